/*
 * A WebView that loads pages with JavaScript on and the cache bypassed, keeps link navigation
 * inside itself, and runs a script after each page load that fits images to the view width. Its
 * constructors adjust the context on API 21 and 22 in the same way as LollipopFixedWebView.
 */
package com.lannevan.yiling.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MWebViewUtil extends WebView {

    public MWebViewUtil(Context context) {
        super(getFixedContext(context));
        initWebData();
    }

    public MWebViewUtil(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
        initWebData();
    }

    public MWebViewUtil(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
        initWebData();
    }

    private void initWebData() {

        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); //设置缓存
        // imgReset depends on the JavaScript setting above, because it runs its script through a
        // javascript: URL.
        setWebViewClient(new ArticleWebViewClient());
    }


    private class ArticleWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset();//重置webview中img标签的图片大小
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded in this same view and true is returned, so no URL is handed to
            // another app.
            view.loadUrl(url);
            return true;
        }
    }

    //将网页中图片自适应屏幕
    private void imgReset() {
        // Sets max-width to 100% and height to auto on each img element, so wide images shrink to
        // the page width and keep their aspect ratio.
        loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++) " +
                "{"
                + "var img = objs[i];  "
                + "img.style.maxWidth = '100%'; img.style.height = 'auto'; "
                + "}" +
                "})" +
                "()");
    }

    public static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }

}
