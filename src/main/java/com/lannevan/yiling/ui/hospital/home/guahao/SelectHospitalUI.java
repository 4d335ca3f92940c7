/*
 * Shows a paged, pull-to-refresh list of hospitals. The list can be narrowed by region, grade and
 * level, sort order and a typed search term. Tapping a row opens either a hospital's detail page
 * or its departments, depending on how the screen was entered. The layout's refresh and load-more
 * gestures, the selector view and the search box all reset or advance the shared page counter and
 * then call getData, which sends every current filter to SearchHospitalListP. The presenter's
 * success and failure callbacks merge results into hospitalList and close the pending refresh or
 * load-more state.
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
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.HospitalHospitalBean;
import com.lannevan.yiling.bean.hospital.selector.CityBean;
import com.lannevan.yiling.bean.hospital.selector.OrglevelBean;
import com.lannevan.yiling.presenter.hospital.SearchHospitalListP;
import com.lannevan.yiling.ui.hospital.HospitalConst;
import com.lannevan.yiling.ui.hospital.HospitalDetailUI;
import com.lannevan.yiling.ui.hospital.home.department.AllDepartmentUI;
import com.lannevan.yiling.ui.hospital.utils.params.Param;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.ui.main.ContactWebUI;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择医院
 */
public class SelectHospitalUI extends SuperActivity implements SearchHospitalListP.OnGetHospitalList, OnRefreshLoadMoreListener {

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.view_guahao)
    View viewGuahao;
    @BindView(R.id.edit_sreach)
    EditText edit_sreach;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.guahaoHospitalSelectView)
    GuahaoHospitalSelectView hospitalHospitalSelectView;//选择器
    private HospitalListAdapter hospitalAdapter;
    /**
     * Backing list handed to the adapter. Page 1 results replace its contents and later pages
     * append to it, so it holds every row loaded so far.
     */
    private List<HospitalHospitalBean> hospitalList = new ArrayList<>();
    private SearchHospitalListP hospitalP;
    /**
     * Page number sent to the server. It is set to 1 on refresh, on a search and on any filter
     * change, rises by one per load-more, and is stepped back when a load-more fails.
     */
    private int page;
    private int size;

    /**
     * Only 0 and 1 are handled in initData; any other value leaves the title unset and the
     * registration bar's visibility as the layout gives it.
     */
    @Param(key = "param_key_target")
    int from;//进入当前页面的来源，判断是挂号还是查看全部医院

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_all_hospital;
    }

    /**
     * Filter values sent with every request; each stays an empty string until a selector sets it.
     */
    private String area = "";
    private String grade = "";
    private String level = "";
    private String diseaseId = "";
    private String searchContent = "";
    private String sortBy = "0";       //排序

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        switch (from) {
            case 0:
                setTitle("全部中心");
                viewGuahao.setVisibility(View.GONE);
                break;
            case 1:
                setTitle("预约");
                viewGuahao.setVisibility(View.VISIBLE);

                break;
        }
        // The adapter is built on hospitalList, and later setNewData calls pass this same list
        // back to it.
        hospitalAdapter = new HospitalListAdapter(this, hospitalList);
        rv.setLayoutManager(new LinearLayoutManager(this));
        hospitalAdapter.bindToRecyclerView(rv);
        hospitalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //查看全部中心时跳转中心首页，挂号时跳转去科室
                if (from == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("hospitalId", hospitalAdapter.getData().get(position).getId() + "");
                    startActivity(HospitalDetailUI.class, bundle);

                } else {
                    // The whole bean is passed so the department screen has the chosen hospital,
                    // along with a tag naming this row click as the source.
                    HospitalHospitalBean bean = (HospitalHospitalBean) adapter.getData().get(position);
                    startActivity(new Intent(SelectHospitalUI.this, AllDepartmentUI.class)
                            .putExtra("HospitalHospitalBean", bean)
                            .putExtra("fromePage", "SelectHospitalUI_clickItem"));
                }
            }
        });
        hospitalP = new SearchHospitalListP();
        hospitalP.setOnGetHospitalList(this);

        // autoRefresh fires onRefresh, which sets page 1 and fetches the first page, so no
        // separate initial request is made here.
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnRefreshLoadMoreListener(this);
        smartRefresh.autoRefresh();

        hospitalHospitalSelectView.setOnSelectorListener(new GuahaoHospitalSelectView.OnSelectorListener() {

            @Override
            public void onSelectorDiqu(CityBean bean) {
                // Each selector resets to page 1 before fetching so the new filter replaces the
                // list instead of being appended to it.
                page = 1;
                area = bean.getName();
                smartRefresh.autoRefresh();
                getData();
            }

            @Override
            public void onSelectorType(OrglevelBean firstBean, OrglevelBean bean) {
                page = 1;
                // Two-level choice: the first-level key goes to level and the chosen child's key
                // goes to grade.
                grade = bean.getDkey();
                level = firstBean.getDkey();
                smartRefresh.autoRefresh();
                getData();
            }

            @Override
            public void onSelectorSuiji(OrglevelBean bean) {
                page = 1;
                // The numeric sort value is sent as a string; for example, sort 2 becomes "2".
                sortBy = bean.getSort() + "";
                smartRefresh.autoRefresh();
                getData();
            }
        });
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Typing only toggles the clear icon. The search itself runs from the keyboard's search
        // action, not on each change.
        edit_sreach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                iv_clear.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            }
        });
        edit_sreach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The search action restarts at page 1, and getData reads the box text. Returning
                // false reports the action as not consumed.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    getData();
                    return false;
                }
                return false;
            }
        });
    }

    /**
     * Handles the department, disease and clear buttons and the customer-service icon, all wired
     * through the view binding.
     */
    @OnClick({R.id.view_keshi, R.id.view_jibing, R.id.iv_clear,R.id.iv_custom_server})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_keshi:
               startActivity(new Intent(SelectHospitalUI.this, AllDepartmentUI.class)
                        .putExtra("fromePage", "SelectHospitalUI_allkeshi"));

                break;
            case R.id.view_jibing:
                Bundle bundle = new Bundle();
                // Tells the disease picker it was opened for booking, using the constant that
                // picker defines.
                bundle.putInt("page_from", SelectJiBingUI.page_from_select_for_guahao);
                startActivity(SelectJiBingUI.class, bundle);
                break;
            case R.id.iv_clear:
                // Clearing the text hides this icon through the text watcher, but does not reload
                // the list.
                edit_sreach.setText("");
                break;
            case R.id.iv_custom_server:
                // Customer service needs a login: with no token in HospitalConst, the login screen
                // opens instead.
                if (TextUtils.isEmpty(HospitalConst.token)) {
                    startActivity(LoginUI.class, null);
                } else {
                    Bundle bundleWeb = new Bundle();
                    bundleWeb.putString("url", "https://kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID");
                    bundleWeb.putString("title", "联系客服");
                    startActivity(ContactWebUI.class, bundleWeb);
                }
                break;
        }
    }

    @Override
    public void onGetHospitalListSuccess(ArrayList<HospitalHospitalBean> hospitalBeans) {
        // Page 1 replaces the list and finishes a refresh; later pages append and finish a
        // load-more. An empty batch marks no more data, so page 3 returning zero items stops
        // further load-more. The whole list is then given back to the adapter, and the empty-state
        // layout is set only when nothing has been loaded at all.
        if (page == 1) {
            hospitalList.clear();
            if (hospitalBeans.isEmpty()) {
                smartRefresh.finishRefreshWithNoMoreData();
            } else {
                smartRefresh.finishRefresh();
            }
        } else {
            if (hospitalBeans.isEmpty()) {
                smartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                smartRefresh.finishLoadMore();
            }
        }
        hospitalList.addAll(hospitalBeans);
        hospitalAdapter.setNewData(hospitalList);
        if (hospitalList.isEmpty()) {
            hospitalAdapter.setEmptyView(R.layout.view_hospital_no_data);
        }
    }

    @Override
    public void onGetHospitalListFailed(String msg) {
        // A failure is reported to the refresh layout as an unsuccessful refresh or load-more, and
        // the message is shown. A failed load-more steps the page back so it can be retried.
        if (page > 1) {
            page--;
            smartRefresh.finishLoadMore(false);
        } else {
            smartRefresh.finishRefresh(false);
        }
        makeText(msg);
        hospitalAdapter.setEmptyView(R.layout.view_hospital_no_data);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances the page before fetching; onGetHospitalListFailed steps it back on failure. For
        // example, if page 3 fails, page returns to 2, so the next pull asks for 3 again.
        page++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-down restarts at page 1, so the success callback clears the list before adding
        // results.
        page = 1;
        getData();
    }

    /**
     * 搜索医院
     */
    private void getData() {
        // Builds the query from the filter fields, the search box text and the city from
        // MApplication.Location, with page sent as a string. The reply arrives through
        // onGetHospitalListSuccess or onGetHospitalListFailed.
        String name = edit_sreach.getText().toString();
        hospitalP.getSearchHospitalList(sortBy, "" + page, diseaseId, grade, level, name, area, MApplication.Location.getCity());
    }
}
