/*
 * Lists hospitals in a paged, pull-to-refresh RecyclerView and opens doctor selection for the
 * tapped hospital. Every query goes through SearchHospitalListP.getSearchHospitalList. Results
 * come back to onGetHospitalListSuccess or onGetHospitalListFailed, which read the shared page
 * field to decide whether to replace or append the shared hospitalList. Refresh, the area, level
 * and filter selectors and the keyboard search set page to 1, while load-more increments it. The
 * disease id, area and city are sent with every request.
 */
package com.lannevan.yiling.ui.hospital.home.guahao;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.hospital.HospitalListAdapter;
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.HospitalHospitalBean;
import com.lannevan.yiling.bean.hospital.selector.CityBean;
import com.lannevan.yiling.bean.hospital.selector.OrglevelBean;
import com.lannevan.yiling.presenter.hospital.SearchHospitalListP;
import com.lannevan.yiling.ui.hospital.home.doctor.SelectDoctorUI;
import com.lannevan.yiling.widget.hospital.HospitalHospitalSelectView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is both the presenter's result callback and SmartRefresh's refresh and load-more
 * listener, so every response and gesture lands in this class.
 */
public class SelectedHospitalUI extends SuperActivity implements SearchHospitalListP.OnGetHospitalList, OnRefreshLoadMoreListener {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.hospitalHospitalSelectView)
    HospitalHospitalSelectView hospitalHospitalSelectView;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.edit_sreach)
    EditText edit_sreach;


    private String title;
    /**
     * Stays -1 when the activity starts without extras, and is sent as text, so requests then
     * carry "-1".
     */
    private int diseaseId = -1;

    /**
     * Area name chosen in the selector view; it starts empty and, once set, goes out with every
     * later request, including refresh and load-more.
     */
    private String area = "";
    /**
     * Read from the application's location once, when this object is created, and passed unchanged
     * as the last argument of every request.
     */
    private String city = MApplication.Location.getCity();
    private HospitalListAdapter hospitalAdapter;
    /**
     * Backing list shared with the adapter: success callbacks clear it for page 1 and append to it
     * otherwise, and item clicks index into it by position.
     */
    private List<HospitalHospitalBean> hospitalList = new ArrayList<>();

    private SearchHospitalListP searchHospitalListP;
    private String sortBy = "";

    private int currentPage = 1;//当前页
    /**
     * Page of the most recent request; it starts at 0, and the callbacks compare it with 1 to
     * choose between replacing and appending.
     */
    private int page;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_select_hospital;
    }

    @Override
    protected void initData() {
        super.initData();
        get_intent();
        setTitle(title);
        setBackBtn();
        searchHospitalListP = new SearchHospitalListP();
        // Argument order, as the calls in this class show: a fixed "0", the page, the disease id,
        // a level key, a filter key, the search text, the area and the city.
        searchHospitalListP.getSearchHospitalList("0", "1", diseaseId + "", "", "", "", area, city);
        searchHospitalListP.setOnGetHospitalList(this);

        hospitalAdapter = new HospitalListAdapter(this, hospitalList);
        rv.setLayoutManager(new LinearLayoutManager(this));
        hospitalAdapter.bindToRecyclerView(rv);
        hospitalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Forwards the extras this screen was started with, plus the target flag and the
                // chosen hospital, so SelectDoctorUI gets both; with no extras a new Bundle is
                // used.
                Bundle b = getIntent().getExtras();
                if (null == b) {
                    b = new Bundle();
                }
                b.putInt("param_key_target", 3);
                // The cast needs the bean to be Serializable at runtime, and position indexes
                // hospitalList, which is the list the adapter shows after setNewData.
                b.putSerializable("param_key_hospital", (Serializable) hospitalList.get(position));
                startActivity(SelectDoctorUI.class, b);
            }
        });

        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // autoRefresh triggers onRefresh, which sets page to 1 and loads the first page with the
        // current search text.
        smartRefresh.autoRefresh();

        hospitalHospitalSelectView.setOnSelectorListener(new HospitalHospitalSelectView.OnSelectorListener() {
            @Override
            public void onSelectorDiqu(CityBean selectorBean) {
                // Only the area is sent with a value here; the level and filter keys go blank and
                // the typed search text is not included, unlike in getData.
                area = selectorBean.getName();
                page = 1;
                searchHospitalListP.getSearchHospitalList("0", "1", diseaseId + "", "", "", "", area, city);
            }

            @Override
            public void onSelectorType(OrglevelBean orglevelBean) { //医院等级
                page = 1;
                // The level key is sent once with page 1 and is not stored, so a later refresh or
                // load-more through getData sends a blank level key.
                searchHospitalListP.getSearchHospitalList("0", "1", diseaseId + "", orglevelBean.getDkey(), "", "", area, city);
            }

            @Override
            public void onSelectorSuiji(OrglevelBean orglevelBean) {  //筛选
                page = 1;
                searchHospitalListP.getSearchHospitalList("0", "1", diseaseId + "", "", orglevelBean.getDkey(), "", area, city);
            }
        });
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears only the text; no request is made until a search, refresh or selector
                // change.
                edit_sreach.setText("");
            }
        });

        edit_sreach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard search action starts a query; returning true consumes it,
                // while other actions return false and keep their default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH){
                    page = 1;
                    searchHospitalListP.getSearchHospitalList("0", "1", diseaseId + "", "", "", edit_sreach.getText().toString(), area, city);
                    return true;
                }
                return false;
            }
        });
    }
    private void get_intent() {
        Bundle b = getIntent().getExtras();
        if (null != b) {
            // If the extras lack these keys, title becomes null and diseaseId 0, since
            // Bundle.getInt defaults to 0; with no extras at all, both keep their field values.
            title=b.getString("type");
            diseaseId = b.getInt("diseaseId");
        }
    }

    @Override
    public void onGetHospitalListSuccess(ArrayList<HospitalHospitalBean> beans) {
        // Page 1 replaces the list and any other page appends to it. E.g. with 10 shown, a page 2
        // of 10 more grows the list to 20 and ends load-more normally, while an empty page 2 marks
        // no more data.
        if (page == 1) {
            hospitalList.clear();
            if (beans.isEmpty()){
                smartRefresh.finishRefreshWithNoMoreData();
            }else {
                smartRefresh.finishRefresh();
            }
        } else {
            if (beans.isEmpty()){
                smartRefresh.finishLoadMoreWithNoMoreData();
            }else {
                smartRefresh.finishLoadMore();
            }
        }
        hospitalList.addAll(beans);
        // The same list object is passed again so the adapter redraws after the in-place change;
        // the empty view is set only when nothing is left after the merge.
        hospitalAdapter.setNewData(hospitalList);
        if (hospitalList.isEmpty()){
            hospitalAdapter.setEmptyView(R.layout.view_hospital_no_data);
        }
    }

    @Override
    public void onGetHospitalListFailed(String msg) {
        // A failed load-more rolls the page back, so the next load-more asks for the same page
        // again: page 3 fails, page drops to 2, and the next onLoadMore requests 3.
        if (page > 1) {
            page--;
            smartRefresh.finishLoadMore(false);
        }
        // Runs for every failure, so a failed refresh also stops its refresh indicator.
        smartRefresh.finishRefresh(false);
        makeText(msg);
        hospitalAdapter.setEmptyView(R.layout.view_hospital_no_data);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Increments before requesting; onGetHospitalListFailed undoes this if the request fails.
        page++;
        getData();

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }
    /**
     * Uses the current page, the typed search text, area and city, with the level and filter keys
     * left blank.
     */
    private void getData() {
        searchHospitalListP.getSearchHospitalList("0", "" + page, diseaseId + "", "", "", edit_sreach.getText().toString(), area, city);
    }
}
