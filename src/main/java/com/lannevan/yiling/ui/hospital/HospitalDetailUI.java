/*
 * Shows one hospital fetched by the hospitalId extra. HospitalP delivers the record to
 * onGetHospitalDetailSuccess, and setView fills the address, traffic and phone rows, hiding each
 * one whose value is empty. setView also renders the remarks as HTML in a WebView with JavaScript
 * and file access off, and builds one clickable chip per department that opens SelectDoctorUI. The
 * follow buttons call focusUpdate, and a successful update fetches the detail again so setView
 * redraws the buttons from the new focus status. Customer service needs a login token in
 * HospitalConst.
 */
package com.lannevan.yiling.ui.hospital;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.hospital.HospitalDeptAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.HospitalDeptBean;
import com.lannevan.yiling.bean.hospital.HospitalHospitalBean;
import com.lannevan.yiling.presenter.hospital.HospitalP;
import com.lannevan.yiling.ui.hospital.home.doctor.SelectDoctorUI;
import com.lannevan.yiling.ui.hospital.utils.params.Param;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.ui.main.ContactWebUI;
import com.lannevan.yiling.utils.ImageLoaderUtil;
import com.lannevan.yiling.utils.MWebViewUtil;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class HospitalDetailUI extends SuperActivity implements HospitalP.OnGetHospitalDetailListener, HospitalP.OnFocusUpdateListener {
    @BindView(R.id.rv_department)
    RecyclerView rvDepartment;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_jiaotong)
    TextView tvJiaotong;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.fl_dept)
    FlowLayout flDept;
    @BindView(R.id.view_guanzhu)
    View viewGuanzhu;//+关注
    @BindView(R.id.view_guanzhu_quxiao)
    View viewGuanzhuQuxiao;
    @Param(key = "param_key_target")
    int target;

    @BindView(R.id.lin_jt)
    LinearLayout lin_jt;
    @BindView(R.id.lin_phone)
    LinearLayout lin_phone;

    @BindView(R.id.lin_address)
    LinearLayout lin_address;


    HospitalP hospitalP;
    HospitalHospitalBean hospitalBean;

    /**
     * Kept so the detail can be fetched again after a follow change.
     */
    private String hospitalId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_hospital_detail;
    }

    private HospitalDeptAdapter hospitalDeptAdapter;

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("中心主页");
        hospitalId = getIntent().getStringExtra("hospitalId");
        initAdapter();
        hospitalP = new HospitalP(this);
        hospitalP.setOnGetHospitalDetailListener(this);
        hospitalP.setOnFocusUpdateListener(this);
        // Results come back through onGetHospitalDetailSuccess or onGetHospitalDetailFailed.
        hospitalP.hospitalDetail(hospitalId);

        // The department grid stays hidden; departments show as chips in flDept instead, though
        // the adapter is still filled.
        rvDepartment.setVisibility(View.GONE);

        initWebview();

    }

    @BindView(R.id.mWebview)
    MWebViewUtil mWebview;

    private void initWebview() {
        WebSettings webSettings = mWebview.getSettings();
        webSettings.setAllowFileAccess(false); // 不允许访问本地文件
        webSettings.setSupportZoom(false);//support zoom
        webSettings.setBuiltInZoomControls(false); // 设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);//多窗口
        webSettings.setAppCacheEnabled(true);// 应用可以有缓存
        webSettings.setDomStorageEnabled(true); // 提供数据存储功能,本地存储，能用
        webSettings.setJavaScriptEnabled(false);// 内容为图文介绍，不执行js
        webSettings.setGeolocationEnabled(true); // 启用地理定位
        webSettings.setTextZoom(280); // 设置文本的缩放表示。default is 100.用来解决字体

        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        mWebview.setHorizontalScrollBarEnabled(false);//使水平不可滚动
        mWebview.setVerticalScrollBarEnabled(false);//使垂直不可滚动

        webSettings.setDomStorageEnabled(true);
        mWebview.setOnCreateContextMenuListener(activity);
        webSettings.setMediaPlaybackRequiresUserGesture(false);//播放音频，多媒体需要用户手动？设置为false为可自动播放
        // setMixedContentMode only exists from API 21, hence the version check.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webSettings.setLoadWithOverviewMode(true);//图片自适应
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 排版适应屏幕

        // 长按事件监听，消费长按事件
        mWebview.setLongClickable(true);
        // Returning true consumes the long press, so the default long-press handling, such as text
        // selection, does not run.
        mWebview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
    }

    private void initAdapter() {
        hospitalDeptAdapter = new HospitalDeptAdapter(new ArrayList<HospitalDeptBean>());
        // Five columns per row.
        rvDepartment.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false));
        hospitalDeptAdapter.bindToRecyclerView(rvDepartment);
        hospitalDeptAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Sends target 3 plus the hospital and the tapped department; the chips in setView
                // send the same bundle.
                bundle.putInt("param_key_target", 3);
                bundle.putSerializable("param_key_hospital", hospitalBean);
                bundle.putSerializable("param_key_dept", hospitalDeptAdapter.getData().get(position));
                startActivity(SelectDoctorUI.class, bundle);
            }
        });
    }

    private void setView() {

        // Nothing to show until a detail response has arrived.
        if (hospitalBean == null) {
            return;
        }
        // Each info row is hidden when its text is null or empty: an empty address gives
        // lin_address GONE, and any text makes it visible again on a later redraw.
        if(TextUtils.isEmpty(hospitalBean.getAddress())){
            lin_address.setVisibility(View.GONE);
        }else {
            lin_address.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(hospitalBean.getTraffic())){
            lin_jt.setVisibility(View.GONE);
        }else {
            lin_jt.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(hospitalBean.getContactphone())){
            lin_phone.setVisibility(View.GONE);
        }else {
            lin_phone.setVisibility(View.VISIBLE);
        }
        tvAddress.setText(hospitalBean.getAddress());
        tvPhone.setText(hospitalBean.getContactphone());
        tvJiaotong.setText(hospitalBean.getTraffic());
        tvIntro.setText(hospitalBean.getRemarks());
        // The remarks appear both as plain text in tvIntro and as HTML in the WebView.
        mWebview.loadData(hospitalBean.getRemarks(), "text/html", "UTF-8");

        if (hospitalBean.getDeptList() != null) {
            hospitalDeptAdapter.setNewData(hospitalBean.getDeptList());
        }
        ImageLoaderUtil.getInstance().LoadImage(hospitalBean.getCoverimg(), ivTop);
        // Focus status 1 shows viewGuanzhu and hides viewGuanzhuQuxiao; any other value shows the
        // reverse.
        if (hospitalBean.getFocusStatus() == 1) {
            viewGuanzhuQuxiao.setVisibility(View.GONE);
            viewGuanzhu.setVisibility(View.VISIBLE);
        } else {
            viewGuanzhuQuxiao.setVisibility(View.VISIBLE);
            viewGuanzhu.setVisibility(View.GONE);
        }
        // Clearing first stops the chips from doubling when setView runs again after a follow
        // update.
        flDept.removeAllViews();
        if (hospitalBean == null)
            return;
        if (hospitalBean.getDeptList() == null)
            return;

        List<HospitalDeptBean> tags = hospitalBean.getDeptList();

        // dept is final so each chip's listener captures its own department.
        for (final HospitalDeptBean dept : tags) {
            View v = View.inflate(this, R.layout.item_hospital_hospital_department_fl, null);
            ((TextView) v.findViewById(R.id.cb_name)).setText(dept.getName());
            v.findViewById(R.id.view_click).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("param_key_target", 3);
                            bundle.putSerializable("param_key_hospital", hospitalBean);
                            bundle.putSerializable("param_key_dept", dept);
                            startActivity(SelectDoctorUI.class, bundle);
                        }
                    }
            );
            flDept.addView(v);
        }
    }

    @Override
    public void onGetHospitalDetailSuccess(HospitalHospitalBean hospitalHospitalBean) {
        // Stored for the click handlers, which send its id and pass it on to SelectDoctorUI.
        hospitalBean = hospitalHospitalBean;
        setView();
    }

    @Override
    public void onGetHospitalDetailFailed(String msg) {
        makeText(msg);
    }

    @OnClick({R.id.view_guanzhu, R.id.view_guanzhu_quxiao, R.id.iv_custom_server})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_guanzhu:
                // Sends "1" and the hospital id, with "1" from viewGuanzhu and "0" from
                // viewGuanzhuQuxiao; hospitalBean must already be loaded.
                hospitalP.focusUpdate("1",hospitalBean.getId()+"","1");
                break;
            case R.id.view_guanzhu_quxiao:
                hospitalP.focusUpdate("1",hospitalBean.getId()+"","0");
                break;
            case R.id.iv_custom_server://在线客服
                // A null or empty token sends the user to LoginUI instead of the chat page.
                if (TextUtils.isEmpty(HospitalConst.token)) {
                    startActivity(LoginUI.class, null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID");
                    bundle.putString("title", "联系客服");
                    startActivity(ContactWebUI.class, bundle);
                }
                break;
        }
    }


    @Override
    public void onFocusUpdateSuccess(String msg) {
        // The message is ignored; fetching the detail again lets setView swap the follow buttons
        // from the new status.
        hospitalP.hospitalDetail(hospitalId);
    }

    @Override
    public void onFocusUpdateFailed(String msg) {
        makeText(msg);
    }
}
