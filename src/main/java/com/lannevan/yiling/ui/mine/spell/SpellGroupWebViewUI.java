/*
 * Shows one group-buy's details as an H5 page and opens the native share popup when the page asks
 * for it. initData reads the MySpellBean extra. initWebView builds the page URL from the H5 host,
 * the stored token and that bean's tgid and ugnum. The WebViewClient catches navigation to
 * groupDetail.html and calls share, which offers a link back to that page carrying the bean's sku
 * and group ids; any other navigation loads in the WebView as usual. Back presses step back
 * through the page history before the screen closes.
 */
package com.lannevan.yiling.ui.mine.spell;

import android.os.Build;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.MySpellBean;
import com.lannevan.yiling.pop.SharePopUtil;
import com.lannevan.yiling.utils.DataUtil;

public class SpellGroupWebViewUI extends SuperActivity {
    @BindView(R.id.mWebView)
    WebView mWebView;
    /**
     * Must arrive as the "mySpellBean" extra, because both initWebView and share read it without a
     * null check.
     */
    private MySpellBean mySpellBean;

    @Override
    protected void initData() {
        super.initData();
        mySpellBean = (MySpellBean) getIntent().getSerializableExtra("mySpellBean");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("拼团详情");

        initWebView();
    }

    private void initWebView() {
        //设置支持JavaScript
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
        //https页面只加载http图片等被动内容，不加载http脚本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //加载网络图片
        settings.setBlockNetworkImage(false);

        // Login token from DataUtil key "token", or "" when absent. It goes on the page URL only.
        String token = DataUtil.getStringData(SpellGroupWebViewUI.this, "token", "");

        // With host B, token T, tgid 7 and ugnum U, this loads B +
        // "groupbuyinfo.html?token=T&tgid=7&ugnum=U".
        mWebView.loadUrl(getResources().getString(R.string.service_host_h5_address) + "groupbuyinfo.html?" +
                "token=" + token + "&tgid=" + mySpellBean.getTgid() + "&ugnum=" + mySpellBean.getUgnum());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A navigation to groupDetail.html is not loaded; it opens the share popup
                // instead, and returning true cancels it.
                if (url.startsWith(getResources().getString(R.string.service_host_h5_address) + "groupDetail.html")) {
                    share();
                    return true;
                }
                // Returning false lets the WebView load every other URL itself.
                return false;
            }
        });
    }

    private void share() {
        // The link puts the bean's gid in the actid parameter and marks it isShare=true. It
        // carries no token.
        SharePopUtil sharePopUtil = new SharePopUtil(null, this, "1",
                getResources().getString(R.string.service_host_h5_address) + "groupDetail.html?" +
                        "skuid=" + mySpellBean.getSkuid() + "&actid=" + mySpellBean.getGid() + "&sskuid=" + mySpellBean.getSskuid()
                        + "&isShare=true&ugnum=" + mySpellBean.getUgnum(),
                "邀请拼团", "邀请好友一同拼团", null);
        sharePopUtil.setShareClick(new SharePopUtil.ShareInterface() {
            @Override
            public void shareSucc(SHARE_MEDIA share_media) {
                makeText("分享成功！");
            }

            @Override
            public void shareCancel(SHARE_MEDIA share_media) {

            }

            @Override
            public void shareError(SHARE_MEDIA share_media, Throwable throwable) {

            }
        });
        sharePopUtil.showAtLocation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webivew;
    }

    @Override
    protected void backClick() {
        // Walks back through the page history first, and closes the activity only when there is
        // none.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finishActivityForResult(null);
        }
    }

    /**
     * webView可以后退
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With history, Back steps the page back and the key is consumed. Without history, the
        // activity finishes and the key still reaches super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivityForResult(null);
        }
        return super.onKeyDown(keyCode, event);
    }

}
