/*
 * Shows a points-product detail page in a WebView. It loads pointDetail.html from the configured
 * H5 address, using the spuid of the product passed in the "exchangeGoodBean" Intent extra. Pages
 * on the H5 address's own host stay inside the WebView, and links to any other host go to an
 * external ACTION_VIEW activity. The tv_play button passes the same bean on to ExchangeGoodUI. The
 * toolbar back button and the hardware back key both step back through the WebView history first,
 * and finish the page only when there is nothing left to go back to.
 */
package com.lannevan.yiling.ui.mine;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.ExchangeGoodBean;
import com.lannevan.yiling.ui.mine.integral.ExchangeGoodUI;

/**
 * 积分商品详情页
 */
public class PointGoodWebViewUI extends SuperActivity {

    @BindView(R.id.mWebView)
    WebView mWebView;

    private ExchangeGoodBean exchangeGoodBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_webivew;
    }

    @Override
    protected void initData() {
        super.initData();
        // Must be non-null before codeLogic runs, because initWebView reads its spuid when it
        // builds the page URL.
        exchangeGoodBean = (ExchangeGoodBean) getIntent().getSerializableExtra("exchangeGoodBean");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("商品详情");
        initWebView();
        findViewById(R.id.tv_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PointGoodWebViewUI.this, ExchangeGoodUI.class);
                intent.putExtra("exchangeGoodBean",exchangeGoodBean);
                startActivity(intent);
            }
        });
    }

    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置支持javascript脚本
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setBuiltInZoomControls(false);//是否启用内置缩放
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setNeedInitialFocus(true);//当webview调用requestFocus时为webview设置节点
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setBlockNetworkImage(false);//解决图片不显示
        // Exposes this activity to page scripts under the name Android; the lint suppression on
        // initWebView covers this call.
        mWebView.addJavascriptInterface(this, "Android");
        String urlStr = getResources().getString(R.string.service_host_h5_address);
        // The host is computed once; when the configured address has no host this is null, and the
        // check below then keeps every URL inside the WebView.
        final String h5Host = Uri.parse(urlStr).getHost();
        // The resource is used as a prefix with nothing inserted, so a product with spuid 12 loads
        // the address followed directly by pointDetail.html?spuid=12.
        mWebView.loadUrl(urlStr + "pointDetail.html?spuid=" + exchangeGoodBean.getSpuid());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                // Returning false lets the WebView load the URL itself; a URL without a host never
                // matches a non-null h5Host, so it goes to an external activity.
                if (h5Host == null || h5Host.equalsIgnoreCase(uri.getHost())) {
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // Returning true tells the WebView not to load the URL, even when no activity
                // could open it and the exception was only printed.
                return true;
            }
        });
    }

    @Override
    protected void backClick() {
        if (mWebView.canGoBack())
            mWebView.goBack();
        else
            finishActivityForResult(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the activity stays open while page history remains.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();// 返回前一个页面
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivityForResult(null);
        }
        return super.onKeyDown(keyCode, event);
    }
}
