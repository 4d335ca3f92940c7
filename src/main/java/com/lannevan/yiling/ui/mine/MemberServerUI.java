/*
 * Shows a member service page in a WebView. codeLogic configures the settings and builds the URL
 * from the host string resource, a fixed path, the stored crm_username and a sign parameter. It
 * then loads that URL and registers a JavaScript bridge named Android, whose back method finishes
 * the activity. The back key first steps back through the web history and finishes the activity
 * only when there is none.
 */
package com.lannevan.yiling.ui.mine;

import android.os.Build;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.utils.DataUtil;

public class MemberServerUI extends SuperActivity {
    @BindView(R.id.mWebView)
    WebView mWebView;

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("一龄服务");
        getWebViewData();
    }


    /**
     * Settings and the WebViewClient are applied before loadUrl, so the first page already runs
     * with JavaScript and DOM storage on.
     */
    private void getWebViewData() {
        WebSettings ws = mWebView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setBuiltInZoomControls(false);// 设置是否允许通过 UI 控件缩放
        ws.setDomStorageEnabled(true);  // 开启 DOM 存储 API
        ws.setSupportMultipleWindows(false);// 不支持多窗口
        ws.setSupportZoom(false);//是否允许缩放
        ws.setUseWideViewPort(true);// 大视图模式
        ws.setLoadWithOverviewMode(true);
        ws.setNeedInitialFocus(true);//当 WebView 调用 requestFocus 时为 webview 设置节点
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//排版适应屏幕
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // setMixedContentMode exists only from Lollipop on, hence the version check.
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        ws.setBlockNetworkImage(false);// 不阻止加载网络图片
        // Returning false keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;//返回 false，由当前 WebView 处理 url
            }
        });
        // If no username was ever stored, the empty default is used and the URL ends up with an
        // empty loginname.
        String name = DataUtil.getStringData(activity,"crm_username", "");
        String url = getResources().getString(R.string.service_host_h5_address)+"report/vipService.html?loginname="+name+"&sign=YOUR_SIGN";
        mWebView.loadUrl(url);
        /** 支持html内部按钮事件的交互 , 同时也支持JavaScriptInterface声明对象 */
        mWebView.addJavascriptInterface(new JSInterface(), "Android");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {  //表示按返回键 时的操作
            mWebView.goBack();   //后退
            return true;    //已处理
        }
        // Reached only when there is no web history: the activity finishes and the key still goes
        // to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_server;
    }

    class JSInterface {

        JSInterface() {
        }

        /**
         * Pages call this as Android.back(...), and it closes the whole screen whatever it is
         * passed.
         */
        @JavascriptInterface
        public void back(String content) {
            finishActivity();
        }
    }
}
