/*
 * Shows a rules page for points or cloud coins in a WebView. codeLogic reads the integer "type"
 * extra and picks the title from it. initWebView then loads the H5 rule page with that same type
 * as a query parameter. Both the back button and the hardware back key step through the page's
 * history before the activity finishes.
 */
package com.lannevan.yiling.ui.mine.integral;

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

/**
 * 积分、云币规则
 */
public class PointsRuleUI extends SuperActivity {


    @BindView(R.id.mWebView)
    WebView mWebView;

    private int type;

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // getExtras returns null when the intent carries no extras, so the caller must pass a
        // bundle. A bundle without a "type" key reads as 0 and gives the cloud-coin title.
        type = getIntent().getExtras().getInt("type");
        // SignInUI passes 7, which gives "积分规则"; any other value, including 0, gives "云币规则".
        if (type == 7) {
            setTitle("积分规则");
        } else {
            setTitle("云币规则");
        }
        initWebView();
    }


    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setBuiltInZoomControls(false);
        settings.setDomStorageEnabled(true);
        settings.setSupportMultipleWindows(false);
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setNeedInitialFocus(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 允许图片等被动混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setBlockNetworkImage(false);
        // Registers this activity with the page under the JavaScript name "Android".
        mWebView.addJavascriptInterface(this, "Android");
        // The URL is the host string resource plus the page name and the type; for type 7 it ends
        // in "integralRule.html?type=7".
        mWebView.loadUrl(getResources().getString(R.string.service_host_h5_address) + "integralRule.html?type=" + type);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("tag", "++++++++++" + url);
                // Returning false lets the WebView load every link the page follows itself, so
                // navigation stays in this screen's history.
                return false;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webivew;
    }

    @Override
    protected void backClick() {
        // Steps back through the page history first and leaves the activity only when there is no
        // earlier page.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finishActivityForResult(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press with history is consumed here. Without history the activity finishes, and
        // the event still passes on to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivityForResult(null);
        }
        return super.onKeyDown(keyCode, event);
    }


}
