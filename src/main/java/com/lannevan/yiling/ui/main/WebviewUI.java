/*
 * Shows a web page whose address and title come from the "url" and "title" extras. initData reads
 * the extras, and codeLogic then configures and loads the MWebViewUtil view before setting the
 * title. The page's navigation is intercepted for links containing "loginFn()", which open the
 * login screen when no token is stored. The back key steps through the WebView's history before it
 * closes the screen.
 */
package com.lannevan.yiling.ui.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.MWebViewUtil;

public class WebviewUI extends SuperActivity {

    @BindView(R.id.mWebView)
    MWebViewUtil mWebView;

    /**
     * getString returns null for a missing key, so both fields can end up null despite the ""
     * defaults.
     */
    private String urlStr = "";
    private String titleStr = "";

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            urlStr = bundle.getString("url");
            titleStr = bundle.getString("title");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initWebView();
        setTitle(titleStr);
    }

    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        mWebView.addJavascriptInterface(new JSInterface(), "Android");
        mWebView.loadUrl(urlStr);
        // Ordinary links load in the WebView itself. Only a loginFn() link is intercepted and
        // handled here.
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("---------->",url);
                if (url.contains("loginFn()")){
                    // A missing or empty stored token counts as logged out. When a token exists,
                    // the link is consumed and nothing else happens.
                    if (TextUtils.isEmpty(DataUtil.getStringData(WebviewUI.this, "token", ""))){
                        Intent intent = new Intent(WebviewUI.this, LoginUI.class);
                        startActivity(intent);
                    }
                    // Returning true stops the WebView from navigating to the loginFn() URL in
                    // both cases.
                    return true;
                }
                // Returning false lets the WebView load every other URL itself.
                return false;
            }
        });
    }

    class JSInterface{
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the WebView has history, back moves one page back and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With no history left, the screen finishes with a null result, and the key is still
            // passed on to super.
            finishActivityForResult(null);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webivew;
    }
}
