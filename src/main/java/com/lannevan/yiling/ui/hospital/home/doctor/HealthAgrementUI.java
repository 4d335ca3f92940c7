/*
 * Shows a service agreement in a web view. initData registers this activity as the presenter's
 * agreement listener and then requests the agreement. The HTML the presenter passes back is
 * rendered with JavaScript enabled.
 */
package com.lannevan.yiling.ui.hospital.home.doctor;

import android.webkit.WebView;

import butterknife.BindView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.presenter.hospital.HospitalDoctorP;

public class HealthAgrementUI extends SuperActivity implements HospitalDoctorP.OnGetArgementListener{

    private HospitalDoctorP hospitalDoctorP;
    @BindView(R.id.mWebView)
    WebView mWebView;


    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("健康管理康复中心服务协议");
        hospitalDoctorP = new HospitalDoctorP(this);
        hospitalDoctorP.setOnGetArgementListener(this);
        hospitalDoctorP.getArgement(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_web;
    }

    @Override
    public void onGetArgement(String html) {
        //支持javascript
        mWebView.getSettings().setJavaScriptEnabled(true);
        // With a null base URL, relative links and resources in the HTML have no site to resolve
        // against.
        mWebView.loadDataWithBaseURL(null, html,"text/html",  "utf-8", null);
    }
}
