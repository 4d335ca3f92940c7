/*
 * Shows one department's name and introduction above a paged, pull-to-refresh list of its doctors.
 * initData reads the department id from the intent and asks DeptP for the detail, which arrives in
 * OnGetDeptDetailSuccess. It also creates HospitalDoctorP and the adapter over the shared
 * doctorList. codeLogic turns on refresh and load-more and triggers a refresh. That refresh calls
 * onRefresh, which resets the page to 1 and calls getData, and results come back through
 * getDoctorList. The refresh depends on the presenter and adapter from initData, so initData has
 * to run first.
 */
package com.lannevan.yiling.ui.hospital.home.department;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.hospital.SelectDoctorAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.HospitalDeptDetailBean;
import com.lannevan.yiling.bean.hospital.HospitalDoctorListBean;
import com.lannevan.yiling.presenter.hospital.DeptP;
import com.lannevan.yiling.presenter.hospital.HospitalDoctorP;
import com.lannevan.yiling.ui.hospital.HospitalConst;
import com.lannevan.yiling.ui.hospital.home.doctor.DoctorDetailUI;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.ui.main.ContactWebUI;
import com.lannevan.yiling.widget.hospital.HospitalDoctorSelectView;

import java.util.ArrayList;
import java.util.List;

/**
 * 预防室详情
 */
public class DepartmentDetailUI extends SuperActivity implements DeptP.OnGetDeptDetailListener, HospitalDoctorP.OnSelectDoctorListener, HospitalDoctorSelectView.OnSelectRefreshListener, OnRefreshLoadMoreListener {
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.doctor_selector)
    HospitalDoctorSelectView doctorSelector;


    DeptP deptP;
    SelectDoctorAdapter doctorAdapter;
    /**
     * The adapter is built on this same instance, so pages are cleared and appended in place and
     * the list is never reassigned.
     */
    List<HospitalDoctorListBean> doctorList = new ArrayList<>();
    private HospitalDoctorP hospitalDoctorP;
    private String departmentId = "";
    /**
     * 1-based page number. onRefresh sets it to 1 and onLoadMore increments it before each fetch.
     */
    private int currentPage = 1;


    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("预防室详情");
        // This replaces the empty default and is null when the intent has no such extra.
        departmentId = getIntent().getStringExtra("departmentId");
        doctorSelector.hideDepartmentSelect();
        doctorSelector.setActivity(this, this);
        deptP = new DeptP(this);
        deptP.setOnGetDeptDetailListener(this);

        //获取科室详情
        deptP.deptDetail(departmentId, "");

        hospitalDoctorP = new HospitalDoctorP(this);
        hospitalDoctorP.OnSelectDoctorListener(this);

        initAdapter();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnRefreshLoadMoreListener(this);
        smartRefresh.autoRefresh();
    }

    private void initAdapter() {
        // The presenter is handed to the adapter, and focus results come back through
        // onFocusDoctorSuccess.
        doctorAdapter = new SelectDoctorAdapter(doctorList, this, hospitalDoctorP);
        rv.setLayoutManager(new LinearLayoutManager(this));
        doctorAdapter.bindToRecyclerView(rv);
        doctorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes doctorList directly because the adapter shows this same list.
                bundle.putInt("detailsId", doctorList.get(position).getId());
                startActivity(DoctorDetailUI.class, bundle);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_department_detail;
    }

    @OnClick({R.id.iv_custom_server})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_custom_server:
                // Without a login token the user is sent to LoginUI; otherwise the support chat
                // page opens in ContactWebUI.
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

    @Override
    public void OnGetDeptDetailSuccess(HospitalDeptDetailBean bean) {
        if (bean != null) {
            tv_department.setText(bean.getName());
            tvIntro.setText(bean.getIntroduction());
        }
    }

    @Override
    public void OnGetDeptDetailFailed(String errorMessage) {
        makeText(errorMessage);
    }

    @OnClick({R.id.view_guahao})
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("param_key_target", 1);
        // Opens AllDepartmentUI with param_key_target set to 1.
        startActivity(AllDepartmentUI.class, bundle);
    }

    private void getData() {
        // The first argument is 0 and the keyword is empty. Consult type, hospital, selected
        // position and sort order come from the selector's state at call time.
        hospitalDoctorP.searchDoctor(
                0,
                doctorSelector.getConsultType(),
                currentPage,
                departmentId,
                "",
                doctorSelector.getHospitalId(),
                doctorSelector.getSelectPosition(),
                doctorSelector.getSortBy());
    }

    @Override
    public void getDoctorList(List<HospitalDoctorListBean> beanList) {
        // Page 1 replaces the list and later pages append. An empty result ends the matching
        // refresh or load-more in no-more-data state. Example: page 1 with 10 doctors clears the
        // list, finishes the refresh and then adds 10; an empty page 3 finishes load-more with no
        // more data.
        if (currentPage == 1) {
            doctorList.clear();
            if (beanList.isEmpty()) smartRefresh.finishRefreshWithNoMoreData();
            else smartRefresh.finishRefresh();
        } else {
            if (beanList.isEmpty()) smartRefresh.finishLoadMoreWithNoMoreData();
            else smartRefresh.finishLoadMore();
        }

        doctorList.addAll(beanList);
        doctorAdapter.notifyDataSetChanged();
        // The empty view is set only when nothing has been loaded at all, for example when page 1
        // returns no doctors.
        if (doctorList.isEmpty()) doctorAdapter.setEmptyView(R.layout.view_hospital_no_data);
    }

    @Override
    public void onSearchDoctorFailed(String errorMessage) {
        // Both are finished because a failure can come from either a refresh or a load-more.
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        // Undoes the increment from onLoadMore so the next load-more asks for the same page again.
        // Example: a failed page 3 leaves currentPage at 2, and the next load-more requests 3
        // again. Page 1 is never lowered.
        if (currentPage > 1) currentPage--;
        makeText(errorMessage);
    }

    @Override
    public void onFocusDoctorSuccess(int doctorId) {
        // Flips the focus status of every entry with this id: 0 becomes 1, and any other value
        // becomes 0.
        for (int i = 0; i < doctorList.size(); i++) {
            if (doctorList.get(i).getId() == doctorId) {
                if (doctorList.get(i).getFocusStatus() == 0) {
                    doctorList.get(i).setFocusStatus(1);
                } else {
                    doctorList.get(i).setFocusStatus(0);
                }
            }
        }
        doctorAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSelectRefresh() {
        // A filter change restarts from page 1 through onRefresh.
        smartRefresh.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        currentPage++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        currentPage = 1;
        getData();
    }
}
