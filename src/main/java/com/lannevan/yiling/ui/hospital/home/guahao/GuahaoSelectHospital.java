/*
 * Shows a paged, searchable and filterable hospital list from SearchHospitalListP, and opens
 * AllDepartmentUI with the tapped hospital. Requests always carry the city read from
 * MApplication.Location when the activity object is built. Refresh, keyboard search and each
 * filter change reset the shared page to 1, and load-more increments it; getData then sends page
 * with the filter fields and the current search text. The two presenter callbacks read page to
 * choose between replacing the list and appending to it, and between finishing a refresh and
 * finishing a load-more. Only the clear button has a click handler.
 */
package com.lannevan.yiling.ui.hospital.home.guahao;

import android.content.Intent;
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
import com.lannevan.yiling.adapter.hospital.HospitalListAdapter;
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.HospitalHospitalBean;
import com.lannevan.yiling.bean.hospital.selector.CityBean;
import com.lannevan.yiling.bean.hospital.selector.OrglevelBean;
import com.lannevan.yiling.presenter.hospital.SearchHospitalListP;
import com.lannevan.yiling.ui.hospital.home.department.AllDepartmentUI;

import java.util.ArrayList;
import java.util.List;

public class GuahaoSelectHospital extends SuperActivity implements SearchHospitalListP.OnGetHospitalList, OnRefreshLoadMoreListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private HospitalListAdapter hospitalAdapter;
    private List<HospitalHospitalBean> hospitalList = new ArrayList<>();
    private SearchHospitalListP hospitalP;
    /**
     * Current page number: 1 after refresh, search or any filter change, raised by load-more, and
     * lowered again when a load-more fails.
     */
    private int page, size;
    @BindView(R.id.edit_sreach)
    EditText edit_sreach;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;

    @BindView(R.id.guahaoHospitalSelectView)
    GuahaoHospitalSelectView guahaoHospitalSelectView;

    /**
     * city is read once, when the field is initialised, and never reassigned, so every request in
     * this screen uses that city.
     */
    private String area = "",city = MApplication.Location.getCity(),grade = "",level = "",diseaseId = "",searchContent= "";
    private String sortBy = "0";

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("预约");
        hospitalAdapter = new HospitalListAdapter(this, hospitalList);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Binding the adapter to the RecyclerView lets setEmptyView later take a plain layout id.
        hospitalAdapter.bindToRecyclerView(rv);
        hospitalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HospitalHospitalBean bean = (HospitalHospitalBean) adapter.getData().get(position);
                startActivity(new Intent(GuahaoSelectHospital.this, AllDepartmentUI.class)
                        .putExtra("HospitalHospitalBean", bean)
                        .putExtra("fromePage", "GuahaoHomeUI_clickItem"));
            }
        });
        hospitalP = new SearchHospitalListP();
        hospitalP.setOnGetHospitalList(this);
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // The initial autoRefresh calls onRefresh, which loads page 1 with the initial city.
        smartRefresh.autoRefresh();

        guahaoHospitalSelectView.setOnSelectorListener(new GuahaoHospitalSelectView.OnSelectorListener() {
            @Override
            public void onSelectorDiqu(CityBean bean) {
                page = 1;
                // area takes the selected region's name as it is, because isDefalutl is not
                // checked here.
                area = bean.getName();
                smartRefresh.autoRefresh();
                getData();
            }

            @Override
            public void onSelectorType(OrglevelBean levelBean, OrglevelBean gradeBean) {
                page = 1;
                // Both grade and level are replaced from the one type selection.
                grade = gradeBean.getDkey();
                level = levelBean.getDkey();
                smartRefresh.autoRefresh();
                getData();
            }

            @Override
            public void onSelectorSuiji(OrglevelBean orglevelBean) {
                page = 1;
                // The sort value is stored as a string because getData passes every argument as a
                // string.
                sortBy = orglevelBean.getSort()+"";
                smartRefresh.autoRefresh();
                getData();
            }
        });
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        edit_sreach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String input = editable.toString();
                // The clear button is hidden for an empty box and shown as soon as any text is
                // present.
                iv_clear.setVisibility(TextUtils.isEmpty(input) ? View.GONE : View.VISIBLE);
            }
        });

        edit_sreach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action resets page and queries. Any other action is still
                // consumed by returning true.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    smartRefresh.autoRefresh();
                    getData();
                }
                return true;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Uses the same layout resource as GuahaoMainUI.
        return R.layout.activity_hospital_guahoa_main;
    }

    /**
     * Only iv_clear is bound to this handler, so the switch has a single case.
     */
    @OnClick(R.id.iv_clear)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                edit_sreach.setText("");
                break;
        }
    }

    @Override
    public void onGetHospitalListSuccess(ArrayList<HospitalHospitalBean> list) {
        // On page 1 the old rows are dropped before the new ones are added. An empty reply marks
        // no more data, so further load-more calls stop.
        if (page == 1) {
            hospitalList.clear();
            if (list.isEmpty()) {
                smartRefresh.finishRefreshWithNoMoreData();
            } else {
                smartRefresh.finishRefresh();
            }
        } else {
            if (list.isEmpty()) {
                smartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                smartRefresh.finishLoadMore();
            }
        }
        hospitalList.addAll(list);
        hospitalAdapter.setNewData(hospitalList);
        // The empty view appears only when no rows are left after the update.
        if (hospitalList.isEmpty()) {
            hospitalAdapter.setEmptyView(R.layout.view_hospital_no_data);
        }
    }

    @Override
    public void onGetHospitalListFailed(String error) {
        // page drops back by one so a retried load-more asks for the failed page again. For
        // example, a failure on page 2 leaves page at 1.
        if (page > 1) {
            page--;
            smartRefresh.finishLoadMore(false);
        } else {
            smartRefresh.finishRefresh(false);
        }
        makeText(error);
        // The no-data view is set after every failure, including a failed load-more.
        hospitalAdapter.setEmptyView(R.layout.view_hospital_no_data);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }

    private  void getData(){
        String Input = edit_sreach.getText().toString();
        // The empty third argument and the city from the location lookup are sent with every
        // request.
        hospitalP.getSearchHospitalList(sortBy, page + "", "",grade, level, Input, area, city);
    }
}
