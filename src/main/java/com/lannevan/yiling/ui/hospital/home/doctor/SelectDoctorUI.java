/*
 * Lists doctors in a paged, pull-to-refresh view filtered by a selector widget, a search box and
 * an optional isExpert extra, and opens the next screen for the doctor that is tapped. Every
 * reload goes through smartRefresh.autoRefresh(); its refresh and load-more callbacks set
 * currentPage and call getData(), which passes the current filters and the trimmed keyword to the
 * presenter. Results come back through getDoctorList or onSearchDoctorFailed, which settle the
 * refresh widget and update doctorList, the list the adapter shows. The selector, the keyboard
 * search key and the clear icon all trigger that same reload.
 */
package com.lannevan.yiling.ui.hospital.home.doctor;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.hospital.SelectDoctorAdapter;
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.HospitalDeptBean;
import com.lannevan.yiling.bean.hospital.HospitalDoctorListBean;
import com.lannevan.yiling.presenter.hospital.HospitalDoctorP;
import com.lannevan.yiling.ui.hospital.HospitalConst;
import com.lannevan.yiling.ui.hospital.home.doctor.selecttime.SelectDoctorTimeUI;
import com.lannevan.yiling.ui.hospital.utils.params.Param;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.ui.main.ContactWebUI;
import com.lannevan.yiling.widget.hospital.HospitalDoctorSelectView;

import java.util.ArrayList;
import java.util.List;

public class SelectDoctorUI extends SuperActivity implements TextView.OnEditorActionListener, HospitalDoctorP.OnSelectDoctorListener,
        OnRefreshLoadMoreListener, HospitalDoctorSelectView.OnSelectRefreshListener{

    @BindView(R.id.doctor_selector)
    HospitalDoctorSelectView doctorSelector; //科室/医院筛选
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Optional department to preselect in the selector; may be null.
     */
    @Param(key = "param_key_dept")
    HospitalDeptBean deptBean;

    @Param(key = "param_key_target")
    int from; //区分页面, 0：远程咨询, 1/3：选择健康管理师, 2：全部专家
    SelectDoctorAdapter doctorAdapter;
    /**
     * Handed to the adapter in codeLogic, so changes made here show up after
     * notifyDataSetChanged().
     */
    List<HospitalDoctorListBean> doctorList = new ArrayList<>();

    private HospitalDoctorP hospitalDoctorP;

    /**
     * Page to request next; 1 means a fresh load that replaces the list.
     */
    private int currentPage = 1;

    /**
     * Stays -1 when the starting intent has no isExpert extra. The value is passed unchanged to
     * every search.
     */
    private int isExpert = -1; //专家坐诊

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        hospitalDoctorP = new HospitalDoctorP(this);
        // Registers this activity to receive the presenter's doctor-search callbacks.
        hospitalDoctorP.OnSelectDoctorListener(this);
        etInput.setOnEditorActionListener(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            isExpert = bundle.getInt("isExpert",-1);
        }
        // A value outside 0 to 3 leaves the title unset. Modes 1 and 3 share a title but behave
        // differently when a doctor is tapped.
        switch (from) {
            case 0:
                setTitle("远程咨询");
                break;
            case 1:
                setTitle("选择健康管理师");
                break;
            case 2:
                setTitle("全部专家");
                break;
            case 3:
                setTitle("选择健康管理师");
                break;
        }
        // The second argument is this activity as OnSelectRefreshListener, so a filter change
        // calls onSelectRefresh().
        doctorSelector.setActivity(this, this);
        if (deptBean != null) {
            doctorSelector.setSelectDept(deptBean);
        }
    }

    @OnClick({R.id.iv_custom_server})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_custom_server:
                // An empty stored token sends the user to login instead of the customer-service
                // page.
                if (TextUtils.isEmpty(HospitalConst.token))
                    startActivity(LoginUI.class, null);
                else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID");
                    bundle.putString("title","联系客服");
                    startActivity(ContactWebUI.class,bundle);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_select_doctor;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        doctorAdapter = new SelectDoctorAdapter(doctorList, this, hospitalDoctorP);
        rv.setLayoutManager(new LinearLayoutManager(this));
        doctorAdapter.bindToRecyclerView(rv);
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // Starts the first load: the refresh callback resets currentPage to 1 and fetches.
        smartRefresh.autoRefresh();

        //点击列表中某一项
        doctorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The incoming intent's extras are passed on to the next screen, together with the
                // current selector choices and the tapped doctor. These values are added only when
                // extras exist.
                Bundle b = getIntent().getExtras();
                HospitalDoctorListBean selectDoctor = (HospitalDoctorListBean) adapter.getData().get(position);
                if (b != null) {
                    b.putSerializable("param_key_dept", doctorSelector.getSelectDept());
                    b.putSerializable("param_key_hospital", doctorSelector.getSelectHospital());
                    b.putSerializable("param_key_doctor", selectDoctor);
                    b.putInt("detailsId",doctorList.get(position).getId());
                }
                // Mode 3 opens time selection, or the customer-service page when isZsServer is
                // set. Every other mode opens the doctor detail screen.
                if (from == 3){
                    if (MApplication.isZsServer){
                        Bundle bundle = new Bundle();
                        bundle.putString("url","https://kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID");
                        bundle.putString("title","联系客服");
                        startActivity(ContactWebUI.class,bundle);
                    }else {
                        startActivity(SelectDoctorTimeUI.class,b);
                    }
                }else {
                    startActivity(DoctorDetailUI.class, b);
                }
            }
        });
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the box has text.
                if (s.length()>0){
                    imgClear.setVisibility(View.VISIBLE);
                }else {
                    imgClear.setVisibility(View.GONE);
                }
            }
        });
        imgClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text alone would leave the old filtered list on screen, so a reload
                // follows.
                etInput.setText("");
                smartRefresh.autoRefresh();
            }
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action reloads. Returning false leaves the event to the default
        // handling as well.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH: //键盘搜索键
                smartRefresh.autoRefresh();
                break;
        }
        return false;
    }

    @Override
    public void getDoctorList(List<HospitalDoctorListBean> data) {
        // Page 1 replaces the list and ends the refresh; later pages append and end the load-more.
        // An empty reply marks no more data: if page 3 comes back empty, further load-more stops.
        if (currentPage == 1) {
            doctorList.clear();
            if (data.isEmpty()) {
                smartRefresh.finishRefreshWithNoMoreData();
            } else {
                smartRefresh.finishRefresh();
            }
        } else {
            if (data.isEmpty()) {
                smartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                smartRefresh.finishLoadMore();
            }
        }
        doctorList.addAll(data);
        doctorAdapter.notifyDataSetChanged();
        // The empty view is set only when nothing at all has been loaded.
        if (doctorList.isEmpty()) {

            doctorAdapter.setEmptyView(R.layout.view_hospital_no_data);
        }
    }

    @Override
    public void onSearchDoctorFailed(String message) {
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        // Rolls back the failed page so the next load-more asks for it again. If page 3 fails,
        // currentPage returns to 2, and onLoadMore makes it 3 once more. Page 1 is never
        // decremented.
        if (currentPage > 1) {
            currentPage--;
        }
        makeText(message);
    }

    @Override
    public void onFocusDoctorSuccess(int doctorId) {
        // Flips the follow status of every entry with this id: 0 becomes 1, and any other value
        // becomes 0.
        for (int i = 0; i < doctorList.size(); i++) {
            if (doctorList.get(i).getId() == doctorId) {
                if (doctorList.get(i).getFocusStatus() == 0)
                    doctorList.get(i).setFocusStatus(1);
                else
                    doctorList.get(i).setFocusStatus(0);
            }
        }
        doctorAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; onSearchDoctorFailed undoes it if the request fails.
        currentPage++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        currentPage = 1;
        getData();
    }

    private void getData() {
        // Filters are read at call time, so each page uses whatever the selector and search box
        // hold when that page is requested.
        hospitalDoctorP.searchDoctor(isExpert,doctorSelector.getConsultType(), currentPage, doctorSelector.getDeptId(),
                etInput.getText().toString().trim(), doctorSelector.getHospitalId(), doctorSelector.getSelectPosition(),doctorSelector.getSortBy());
    }

    @Override
    public void onSelectRefresh() {
        // Any filter change in the selector reloads the list from page 1 through onRefresh.
        smartRefresh.autoRefresh();
    }
}
