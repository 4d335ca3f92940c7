/*
 * Loads one ad through AdDetailP using the "id" extra and renders the returned HTML body in a
 * WebView, replacing the placeholder title with the ad's own title.
 */
package com.lannevan.yiling.ui.mall;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mall.AdDetailBean;
import com.lannevan.yiling.presenter.mall.AdDetailP;

/**
 * 广告详情
 */
public class AdDetailUI extends SuperActivity implements AdDetailP.Face {

    @BindView(R.id.mWebView)
    WebView mWebView;
    private AdDetailP adDetailP;
    private String id;

    @Override
    protected void initData() {
        super.initData();
        adDetailP = new AdDetailP(this, this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Left null when the activity starts without extras; codeLogic still passes it to the
            // request.
            id = bundle.getString("id");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("详情");
        adDetailP.getDetai(id);
    }

    @Override
    public void getAdDetail(AdDetailBean bean) {
        if (bean != null) {
            setTitle(bean.getTitle());
            // JavaScript is switched on before loading so scripts inside the ad HTML can run; with
            // a null base URL the body is rendered from the string rather than fetched.
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.loadDataWithBaseURL(null, bean.getContent(), "text/html", "utf-8", null);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_ad_detail;
    }
}
