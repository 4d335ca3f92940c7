/*
 * Shows a department passed in the intent as a serialized HospitalDeptBean. The name goes into a
 * text view, the introduction HTML into a WebView, and the bean's own doctor list into a list.
 * Pull-to-refresh and load-more are switched off. The refresh callbacks only change currentPage
 * and send no request, and the doctor-list and detail callbacks are empty, so the list shows only
 * what the bean carried. HospitalDoctorP is handed to the adapter, and its focus result toggles an
 * entry's focus status in onFocusDoctorSuccess.
 */
package com.lannevan.yiling.ui.hospital.home.department;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.hospital.DeptDoctorAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.HospitalDeptBean;
import com.lannevan.yiling.bean.hospital.HospitalDeptDetailBean;
import com.lannevan.yiling.bean.hospital.HospitalDoctorListBean;
import com.lannevan.yiling.presenter.hospital.DeptP;
import com.lannevan.yiling.presenter.hospital.HospitalDoctorP;
import com.lannevan.yiling.ui.hospital.HospitalConst;
import com.lannevan.yiling.ui.hospital.home.doctor.DoctorDetailUI;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.ui.main.ContactWebUI;
import com.lannevan.yiling.utils.MWebViewUtil;
import com.lannevan.yiling.widget.hospital.HospitalDoctorSelectView;

import java.util.List;

/**
 * 预防室详情
 */
public class HomeDepartmentDetailUI extends SuperActivity implements DeptP.OnGetDeptDetailListener, HospitalDoctorP.OnSelectDoctorListener, HospitalDoctorSelectView.OnSelectRefreshListener, OnRefreshLoadMoreListener {
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.mWebview)
    MWebViewUtil webView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rv)
    RecyclerView rv;
    DeptP deptP;

    //科室信息
    private HospitalDeptBean deptBean;

    /**
     * Points at the bean's own list without copying. It stays null when no bean is passed, and
     * then no adapter is built.
     */
    List<HospitalDoctorListBean> doctorList;
    DeptDoctorAdapter doctorAdapter;

    private HospitalDoctorP hospitalDoctorP;
    private String departmentId = "";
    /**
     * Changed by onRefresh and onLoadMore but not read anywhere in this class.
     */
    private int currentPage = 1;
    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("预防室详情");
        // Without this extra, departmentId stays empty and doctorList stays null.
        deptBean=(HospitalDeptBean) getIntent().getSerializableExtra("DeptBean");
        if (deptBean != null){
            departmentId="" + deptBean.getId();
            doctorList=deptBean.getDoctors();
            tv_department.setText(deptBean.getName());
        }
        // initWebview reads deptBean, so it has to run after the extra is read.
        initWebview();

        deptP = new DeptP(this);
        deptP.setOnGetDeptDetailListener(this);

        hospitalDoctorP = new HospitalDoctorP(this);
        hospitalDoctorP.OnSelectDoctorListener(this);

        initAdapter();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Both gestures are off, so the list keeps the doctors that came with the bean.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshLoadMoreListener(this);
    }

    private void initAdapter() {
        // Without a doctor list no adapter is created, and doctorAdapter stays null.
        if (doctorList == null ) return;
        doctorAdapter = new DeptDoctorAdapter(doctorList, this, hospitalDoctorP);
        rv.setLayoutManager(new LinearLayoutManager(this));
        doctorAdapter.bindToRecyclerView(rv);
        doctorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("detailsId", doctorList.get(position).getId());
                startActivity(DoctorDetailUI.class, bundle);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_home_department_detail;
    }

    @OnClick({R.id.iv_custom_server})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_custom_server:
                if (TextUtils.isEmpty(HospitalConst.token)) {
                    startActivity(LoginUI.class, null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://kefu.easemob.com/webim/im.html?configId=YOUR_EASEMOB_CONFIG_ID");
                    bundle.putString("title", "联系客服");
                    startActivity(ContactWebUI.class, bundle);
                }
                break;
        }
    }

    /**
     * 初始化WEBView
     */
    private void initWebview() {
        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(false);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        settings.setDomStorageEnabled(true);
        // 8 MB app cache limit: 1024 * 1024 * 8 = 8,388,608 bytes.
        settings.setAppCacheMaxSize(1024 * 1024 * 8);
        webView.setOnCreateContextMenuListener(activity);
        settings.setMediaPlaybackRequiresUserGesture(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and up, compatibility mode lets some HTTP content load inside HTTPS pages.
            // The setter is not called on older versions.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Text is drawn at 280% of its normal size.
        settings.setTextZoom(280);//设置文字放大
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.setLongClickable(true);
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the WebView's default long-press
                // handling does not start.
                return true;
            }
        });
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        if (deptBean != null) {
            // The introduction HTML is loaded with no base URL and no history URL, and only when a
            // bean was passed.
            webView.loadDataWithBaseURL(null,deptBean.getDeptintr(),  "text/html", "UTF-8",null);
        }
        webView.setWebViewClient(new webViewClient());
    }

    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webview, String url) {
            // A null url gives a null scheme and falls into the branch below.
            String scheme = url == null ? null : Uri.parse(url).getScheme();
            // Any scheme other than http or https, for example tel or a custom app scheme, is
            // blocked by returning true.
            if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                return true;
            }
            // http and https links are loaded into this same WebView.
            webview.loadUrl(url);
            return false;
        }
    }

    @Override
    public void OnGetDeptDetailSuccess(HospitalDeptDetailBean bean) {

    }

    @Override
    public void OnGetDeptDetailFailed(String errorMessage) {
        makeText(errorMessage);
    }

    @OnClick({R.id.view_guahao})
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("param_key_target", 1);
        startActivity(AllDepartmentUI.class, bundle);
    }


    @Override
    public void getDoctorList(List<HospitalDoctorListBean> beanList) {

    }

    @Override
    public void onSearchDoctorFailed(String errorMessage) {
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        // Unlike the paged screen, currentPage is not rolled back here.
        makeText(errorMessage);
    }

    @Override
    public void onFocusDoctorSuccess(int doctorId) {
        // Relies on doctorList and doctorAdapter being set, which happens only when a bean with a
        // doctor list was passed. Each entry with this id has its focus status flipped: 0 becomes
        // 1, and any other value becomes 0.
        for (int i = 0; i < doctorList.size(); i++) {
            if (doctorList.get(i).getId() == doctorId){
                if (doctorList.get(i).getFocusStatus() ==0) {
                    doctorList.get(i).setFocusStatus(1);
                }else {
                    doctorList.get(i).setFocusStatus(0);
                }
            }
        }
        doctorAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSelectRefresh() {
        smartRefresh.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Only the counter changes; no request is sent.
        currentPage++;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Only resets the counter; nothing is reloaded.
        currentPage = 1;
    }
}
