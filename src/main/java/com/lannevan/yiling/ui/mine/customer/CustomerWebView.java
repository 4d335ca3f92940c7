/*
 * Shows an online customer-service chat page in a full-screen WebView. codeLogic adds the back
 * button, configures the WebView, loads the page and sets the title, so mWebView must already be
 * bound when it runs. The toolbar back button and the hardware back key follow the same rule: step
 * back through the page history while there is any, and only then close the activity with
 * finishActivityForResult(null).
 */
package com.lannevan.yiling.ui.mine.customer;

import android.annotation.SuppressLint;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;

public class CustomerWebView extends SuperActivity {
    @BindView(R.id.mWebView)
    WebView mWebView;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_webivew;
    }
    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initWebView();
        setTitle("在线客服");
    }

    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        // All settings are applied before loadUrl so the first page load already uses them.
        WebSettings webSettings = mWebView.getSettings();
        // 设置
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setBuiltInZoomControls(false);
        // 开启DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setSupportZoom(false);  //禁止缩放
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setNeedInitialFocus(true); // 当webview调用requestFocus时为webview设置节点
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // https页面不加载http脚本等主动内容，http图片等被动内容照常显示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode only exists from API 21, so older devices keep the WebView
            // default mixed-content handling.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setBlockNetworkImage(false);
        mWebView.loadUrl("https://kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is logged, and returning false lets this WebView load the URL
                // itself instead of handing it to another app.
                Log.e("tag", "++++++++++"+url);
                return false;
            }
        });
    }

    @Override
    protected void backClick() {
        // With history, back moves one page back in the chat; without it, the activity closes.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finishActivityForResult(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press with history is consumed here, so super never sees it.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }else if(keyCode == KeyEvent.KEYCODE_BACK){
            // Without history the activity is finished, and the event still falls through to
            // super.onKeyDown.
            finishActivityForResult(null);
        }
        return super.onKeyDown(keyCode, event);
    }

}
