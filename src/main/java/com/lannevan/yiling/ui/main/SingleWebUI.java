/*
 * Shows one agreement or rules document in a WebView, chosen by the integer "type" extra. initData
 * creates the presenter and reads the type, and codeLogic depends on that value already being set.
 * codeLogic sets the title from the type. Type 12 loads a fixed H5 page directly, with WebView
 * settings applied first. Every other type asks SinglePageP for the page, and getPageSuccess then
 * renders the returned HTML.
 */
package com.lannevan.yiling.ui.main;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.main.SinglePageBean;
import com.lannevan.yiling.presenter.main.SinglePageP;

/**
 * 协议说明：
 */

public class SingleWebUI extends SuperActivity implements SinglePageP.Face {

    /**
     * Filled in by SingleWebUI_ViewBinding, so it stays null until binding has run.
     */
    @BindView(R.id.mWebView)
    WebView mWebView;
    private SinglePageP singlePageP;
    /**
     * Stays 0 when the activity has no extras. 0 matches no title case but is still sent to the
     * presenter as "0".
     */
    private int singleType;

    @Override
    protected void initData() {
        super.initData();
        singlePageP = new SinglePageP(this, this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 when the "type" key is missing from a non-null bundle.
            singleType = bundle.getInt("type");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // Types not listed here, such as 0, leave the title unchanged.
        switch (singleType) {
            case 15:
                setTitle("用户充值协议");
                break;
            case 12:
                setTitle("直播主播入驻协议");
                break;
            case 11:
                setTitle("隐私政策");
                break;
            case 9:
                setTitle("用户购买须知");
                break;
            case 8:
                setTitle("注册协议");
                break;
            case 7:
                setTitle("积分规则");
                break;
            case 5:
                setTitle("一龄云生态分销说明");
                break;
            case 4:
                setTitle("一龄云生态分销协议");
                break;
        }
        // For example, type 8 requests page "8" through the presenter. Only type 12 bypasses the
        // presenter and loads a URL itself.
        if (singleType != 12){
            singlePageP.getSinglePage(singleType + "");
        }else {
            WebSettings settings = mWebView.getSettings();
            //允许网页执行js代码
            settings.setJavaScriptEnabled(true);
            ///允许JS调用window.open弹出窗口
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            //提高渲染的优先级
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            //是否使用内置的缩放机制
            settings.setBuiltInZoomControls(false);
            //启用或禁用WebView内的DOM存储API
            settings.setDomStorageEnabled(true);
            //不支持多窗口
            settings.setSupportMultipleWindows(false);
            //是否支持缩放
            settings.setSupportZoom(false);
            //设置广视角
            settings.setUseWideViewPort(true);
            //让Html自适应屏幕
            settings.setLoadWithOverviewMode(true);
            //拿到焦点
            settings.setNeedInitialFocus(true);
            //设置支持排版算法
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            // setMixedContentMode only exists from API 21 onward, so older devices skip it.
            if(Build.VERSION.SDK_INT  >= Build.VERSION_CODES.LOLLIPOP){
                //允许加载混合内容
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            //支持自动加载图片
            settings.setBlockNetworkImage(false);
            // The URL is the H5 host from string resources followed by a fixed page name and query
            // string.
            mWebView.loadUrl(getResources().getString(R.string.service_host_h5_address) + "integralRule.html?type=16");
        }
    }

    @Override
    public void getPageSuccess(SinglePageBean bean) {
        // A null bean leaves the WebView blank and shows no error.
        if (bean != null) {
            // JavaScript must be enabled here because the settings block in codeLogic only runs
            // for type 12.
            mWebView.getSettings().setJavaScriptEnabled(true);
            // With a null base URL the content loads as about:blank, so relative links inside the
            // HTML have no server to resolve against.
            mWebView.loadDataWithBaseURL(null, bean.getContent(), "text/html", "utf-8", null);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_web;
    }
}
