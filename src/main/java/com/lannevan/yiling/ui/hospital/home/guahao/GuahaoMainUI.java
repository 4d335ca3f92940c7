/*
 * Shows a paged list of hospitals from SearchHospitalListP and opens AllDepartmentUI for a tapped
 * hospital. The user can filter the list by region, type and sort order, and search it by keyword.
 * initData wires up the adapter, presenter, refresh layout and filter callbacks, and codeLogic
 * wires up the search box. Every path to a request sets the shared page first and then calls
 * getData, which sends the current filter fields and the search text. The presenter answers
 * through onGetHospitalListSuccess or onGetHospitalListFailed, which read page to decide whether
 * to replace the list or append to it.
 */
package com.lannevan.yiling.ui.hospital.home.guahao;

import android.content.Intent;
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
import com.lannevan.yiling.adapter.hospital.HospitalListAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.HospitalHospitalBean;
import com.lannevan.yiling.bean.hospital.selector.CityBean;
import com.lannevan.yiling.bean.hospital.selector.OrglevelBean;
import com.lannevan.yiling.presenter.hospital.SearchHospitalListP;
import com.lannevan.yiling.ui.hospital.home.department.AllDepartmentUI;

import java.util.ArrayList;
import java.util.List;

public class GuahaoMainUI extends SuperActivity implements SearchHospitalListP.OnGetHospitalList, OnRefreshLoadMoreListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private HospitalListAdapter hospitalAdapter;
    private List<HospitalHospitalBean> hospitalList = new ArrayList<>();
    private SearchHospitalListP hospitalP;
    /**
     * Page number for the next request. Refresh, search and each filter change set it to 1,
     * load-more raises it, and a failed load-more steps it back.
     */
    private int page, size;
    @BindView(R.id.view_guahao)
    View viewGuahao;
    @BindView(R.id.edit_sreach)
    EditText edit_sreach;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;

    @BindView(R.id.guahaoHospitalSelectView)
    GuahaoHospitalSelectView guahaoHospitalSelectView;

    /**
     * Filter values that getData reads on every request. city is assigned only here, so it is
     * always sent as an empty string.
     */
    private String area = "",city = "",grade = "",level = "",diseaseId = "",searchContent= "";
    /**
     * Sort key sent with each request. It starts at "0" and is replaced by the sort value of
     * whatever the user picks.
     */
    private String sortBy = "0";

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("健康咨询");
        viewGuahao.setVisibility(View.VISIBLE);
        hospitalAdapter = new HospitalListAdapter(this, hospitalList);
        rv.setLayoutManager(new LinearLayoutManager(this));
        hospitalAdapter.bindToRecyclerView(rv);
        hospitalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data. The bean travels as an Intent
                // extra, so its type must be Serializable or Parcelable.
                HospitalHospitalBean bean = (HospitalHospitalBean) adapter.getData().get(position);
                startActivity(new Intent(GuahaoMainUI.this, AllDepartmentUI.class)
                        .putExtra("HospitalHospitalBean", bean)
                        .putExtra("fromePage", "GuahaoHomeUI_clickItem"));
            }
        });
        hospitalP = new SearchHospitalListP();
        hospitalP.setOnGetHospitalList(this);
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // autoRefresh starts the refresh state, and that calls onRefresh, which loads page 1 when
        // the screen opens.
        smartRefresh.autoRefresh();

        guahaoHospitalSelectView.setOnSelectorListener(new GuahaoHospitalSelectView.OnSelectorListener() {
            @Override
            public void onSelectorDiqu(CityBean bean) {
                page = 1;
                // A default region entry clears the area filter rather than sending its name.
                if(!bean.isDefalutl()){
                    area = bean.getName();
                }else{
                    area = "";
                }
                smartRefresh.autoRefresh();
                getData();
            }

            @Override
            public void onSelectorType(OrglevelBean levelBean, OrglevelBean gradeBean) {
                page = 1;
                // One callback sets both grade and level, so a single type selection replaces both
                // filters.
                grade = gradeBean.getDkey();
                level = levelBean.getDkey();
                smartRefresh.autoRefresh();
                getData();
            }

            @Override
            public void onSelectorSuiji(OrglevelBean orglevelBean) {
                page = 1;
                // The int sort value becomes a string by concatenation, for example 2 becomes "2".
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
                // The clear button is visible only while the box has text: typing one character
                // shows it, and emptying the box hides it.
                iv_clear.setVisibility(TextUtils.isEmpty(input) ? View.GONE : View.VISIBLE);
            }
        });

        edit_sreach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a new query. Ordinary typing never
                // sends a request.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    smartRefresh.autoRefresh();
                    getData();
                }
                // true is returned for every editor action, so other actions are consumed as well
                // and do nothing.
                return true;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_guahoa_main;
    }

    @OnClick({R.id.view_keshi, R.id.view_jibing, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_keshi:
                startActivity(new Intent(this, AllDepartmentUI.class).putExtra("fromePage", "GuahaoHomeUI_allkeshi"));
                break;
            case R.id.view_jibing:
                Bundle bundle = new Bundle();
                // SelectJiBingUI receives page_from=1 in its bundle.
                bundle.putInt("page_from", 1);
                startActivity(SelectJiBingUI.class, bundle);
                break;
            case R.id.iv_clear:
                // Setting empty text fires afterTextChanged, which hides the clear button. No new
                // request is sent until the next search.
                edit_sreach.setText("");
                break;
        }
    }

    @Override
    public void onGetHospitalListSuccess(ArrayList<HospitalHospitalBean> list) {
        // Page 1 replaces the list and later pages append to it. An empty reply ends the current
        // refresh or load-more with no more data. For example, page 1 returns 10 items, giving 10
        // rows; page 2 then returns none, so the rows stay at 10 and load-more stops.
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
        // The adapter is handed the whole accumulated list each time, not just the new page.
        hospitalAdapter.setNewData(hospitalList);
        // The no-data view is set only when the combined list is empty, not when just the latest
        // page is empty.
        if (hospitalList.isEmpty()) {
            hospitalAdapter.setEmptyView(R.layout.view_hospital_no_data);
        }
    }

    @Override
    public void onGetHospitalListFailed(String error) {
        // A failed load-more rolls page back so the next load-more asks for the same page again.
        // For example, if page 3 fails, page returns to 2, and the next load-more increments it
        // back to 3.
        if (page > 1) {
            smartRefresh.finishLoadMore(false);
            page--;
        } else {
            smartRefresh.finishRefresh(false);
        }
        makeText(error);
        // The no-data view is set on every failure, whichever page failed.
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
        // Arguments are sort key, page as a string, an always-empty third value, grade, level,
        // search text, area and city.
        hospitalP.getSearchHospitalList(sortBy, page + "", "",grade, level, Input, area, city);
    }
}
