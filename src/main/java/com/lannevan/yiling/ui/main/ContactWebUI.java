/*
 * Shows the page passed in the extras inside a JavaScript-enabled WebView. codeLogic uses the
 * values that initData stored, so initData must run first. The back key steps through page history
 * before the activity handles it, and onDestroy releases the WebView.
 */
package com.lannevan.yiling.ui.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;

/**
 * 联系客服：在 WebView 里打开传入的 "url"，标题为 "title"。
 */
public class ContactWebUI extends SuperActivity {

    private WebView mWebView;
    /**
     * Empty defaults keep loadUrl and setTitle from getting null when the extras or the keys are
     * missing.
     */
    private String urlStr = "";
    private String titleStr = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_web_ch;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            urlStr = bundle.getString("url", "");
            titleStr = bundle.getString("title", "");
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle(titleStr);
        mWebView = (WebView) findViewById(R.id.web_contact);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // 页面内的链接继续在本页打开
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(urlStr);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The activity gets the back key only when the WebView is unset or has no earlier page.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // This is null when the activity is destroyed before codeLogic has created the WebView.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
