/*
 * Shows the invitation page from the H5 host in a WebView, passing the stored token and userid in
 * the query string. The activity registers itself with page script as "Android" so the page can
 * open a share popup. The WebViewClient stores each started URL in currentUrl. shareInfo reads
 * that value on the bridge thread and only acts while a page under the H5 host is loaded. The
 * toolbar back button and the hardware back key both step back through WebView history before
 * finishing.
 */
package com.lannevan.yiling.ui.mine;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.pop.SharePopUtil;
import com.lannevan.yiling.utils.DataUtil;

public class InvitationWebViewUI extends SuperActivity {
    @BindView(R.id.mWebView)
    WebView mWebView;

    /**
     * Written by onPageStarted on the UI thread and read by shareInfo on the JavaScript bridge
     * thread; volatile lets that read see the latest write.
     */
    private volatile String currentUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webivew;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initWebView();
        setTitle("邀请赚现金");
    }


    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        WebSettings mSetting = mWebView.getSettings();
        mSetting.setJavaScriptEnabled(true);
        mSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        mSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        mSetting.setBuiltInZoomControls(false);
        //开启DOM缓存，开启LocalStorage存储
        mSetting.setDomStorageEnabled(true);
        mSetting.setSupportMultipleWindows(false);
        mSetting.setSupportZoom(false);
        mSetting.setUseWideViewPort(true);
        mSetting.setLoadWithOverviewMode(true);
        mSetting.setNeedInitialFocus(true);
        mSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mSetting.setBlockNetworkImage(false);
        //注入JS接口，页面通过Android.shareInfo调用分享
        mWebView.addJavascriptInterface(this, "Android");
        // The URL is the H5 host + "inviteNewuser.html?token=<token>&userid=<userId>", with each
        // value read from DataUtil and defaulting to an empty string.
        mWebView.loadUrl(getResources().getString(R.string.service_host_h5_address) + "inviteNewuser.html"
                + "?token=" + DataUtil.getStringData(this, "token", "") + "&userid=" + DataUtil.getStringData(activity, "userId", ""));
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("tag", "++++++++++" + url);
                // Returning false lets the WebView load every link itself; the URL is only logged.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                currentUrl = url;
            }
        });
    }

    /**
     * 分享邀请的信息
     */
    @JavascriptInterface
    public void shareInfo(final String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        String pageUrl = currentUrl;
        // A missing URL or one outside the H5 host prefix drops the call, so pages from other
        // origins cannot trigger a share.
        if (pageUrl == null || !pageUrl.startsWith(getResources().getString(R.string.service_host_h5_address))) {
            return;
        }
        // Splits on commas; for "a,b" the first piece goes into the 4th SharePopUtil argument and
        // the second into the 7th. ",".split(",") yields an empty array, so both arguments become
        // "".
        String sz[] = json.split(",");
        // The page calls in on the WebView's bridge thread; the popup is built and shown on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SharePopUtil sharePop = new SharePopUtil(null, InvitationWebViewUI.this, "1", sz.length > 0 ? sz[0] : "", "邀请赚现金", "示例商城新用户礼包", sz.length > 1 ? sz[1] : "");
                sharePop.setShareClick(new SharePopUtil.ShareInterface() {
                    @Override
                    public void shareSucc(SHARE_MEDIA media) {
                        // Only a successful share gives feedback; cancel and error are silent.
                        makeText("分享成功！");
                    }

                    @Override
                    public void shareCancel(SHARE_MEDIA media) {

                    }

                    @Override
                    public void shareError(SHARE_MEDIA media, Throwable throwable) {

                    }
                });
                sharePop.showAtLocation();
            }
        });
    }

    /**
     * 重写系统后退按钮和返回事件
     */
    @Override
    protected void backClick() {
        // The toolbar back button walks back through page history first and finishes the activity
        // only when no history is left.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finishActivityForResult(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode,
                             KeyEvent event) {
        // A back key with page history is consumed by going back one page.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        // With no history the activity finishes, and the key is still passed to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivityForResult(null);
        }
        return super.onKeyDown(keyCode,
                event);
    }
}
