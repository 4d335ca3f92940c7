/*
 * Shows a paged, pull-to-refresh list of doctor search results and opens a doctor's detail screen
 * on tap. initData creates the HospitalSearchP presenter with this fragment as its callback.
 * codeLogic builds the list and asks for page 1, and onRefresh, onLoadMore and searchYsData send
 * further requests with the shared keyword and type "2". The presenter answers through
 * onSearchSuccess or onSearchFailed, which replace or extend the adapter's list and end the list's
 * loading state. pageIndex is the only paging state, and a failed load-more steps it back.
 */
package com.lannevan.yiling.fragment.hospital.search;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.hospital.search.HospitalSearchYsAdapter;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.hospital.HospitalSearchBean;
import com.lannevan.yiling.presenter.hospital.HospitalSearchP;
import com.lannevan.yiling.ui.hospital.home.doctor.DoctorDetailUI;

/**
 * 搜索医生
 */

public class SearchYsFragment extends SuperFragment implements XRecyclerView.LoadingListener, HospitalSearchP.Face {

    private HospitalSearchP homeSearchP;
    @BindView(R.id.xrv_ys)
    XRecyclerView xrv_ys;
    //无数据
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    /**
     * Static, so every SearchYsFragment shares it: setting it through getInstance(String) or
     * searchYsData changes the keyword that later requests from any instance send.
     */
    private static String titleStr = "";

    private HospitalSearchYsAdapter<HospitalSearchBean.DoctorListBean> ysAdapter;
    /**
     * Page number of the most recent request, starting at 1; pageSize 10 goes with every request.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    /**
     * The current screen's fragment. getInstance(String) creates a new one, getInstance() returns
     * it, and onDestroy lets it go.
     */
    private static SearchYsFragment instance;

    public static SearchYsFragment getInstance() {
        return instance;
    }

    /**
     * Stores the keyword for the next codeLogic or refresh, then returns a new instance.
     */
    public static SearchYsFragment getInstance(String str) {
        titleStr = str;
        instance = new SearchYsFragment();
        return instance;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_search_ys;
    }

    @Override
    protected void initData() {
        super.initData();
        // codeLogic and the loading callbacks all call this presenter, so it has to exist before
        // they run.
        homeSearchP = new HospitalSearchP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        initAdapter();

        homeSearchP.search(titleStr, "2", pageIndex, pageSize);
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_ys.setLayoutManager(manager);
        // Both gestures reach onRefresh and onLoadMore through the listener set just below.
        xrv_ys.setLoadingMoreEnabled(true);
        xrv_ys.setPullRefreshEnabled(true);
        xrv_ys.setLoadingListener(this);

        ysAdapter = new HospitalSearchYsAdapter<>();
        ysAdapter.setActivity(activity);
        xrv_ys.setAdapter(ysAdapter);

        ysAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Bundle bundle = new Bundle();
                // position indexes the adapter's current list directly, and the doctor's id goes
                // to DoctorDetailUI as an int under detailsId.
                bundle.putInt("detailsId", ysAdapter.getList().get(position).getId());
                startActivity(DoctorDetailUI.class, bundle);
            }
        });
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        homeSearchP.search(titleStr, "2", pageIndex, pageSize);
    }

    @Override
    public void onLoadMore() {
        // Example: with page 1 shown, this asks for page 2 of 10 rows; if that fails,
        // onSearchFailed steps pageIndex back to 1, so the next load-more asks for page 2 again.
        pageIndex++;
        homeSearchP.search(titleStr, "2", pageIndex, pageSize);
    }

    public void searchYsData(String str) {
        titleStr = str;
        pageIndex = 1;
        // A new keyword starts over at page 1, and load-more is turned back on before that
        // request.
        xrv_ys.setLoadingMoreEnabled(true);
        homeSearchP.search(titleStr, "2", pageIndex, pageSize);
    }

    @Override
    public void onSearchSuccess(HospitalSearchBean contentBeans) {
        // unbind sets the views to null, so a reply that arrives afterwards is dropped.
        if (xrv_ys == null) {
            return;
        }
        if (contentBeans.getDoctorList()!=null){
            // The list is shown first, then hidden again below if page 1 comes back empty.
            ll_nodata.setVisibility(View.GONE);
            xrv_ys.setVisibility(View.VISIBLE);

            if (pageIndex == 1) {
                // Page 1 replaces the whole list, whether the request came from codeLogic, a
                // refresh or a new keyword.
                ysAdapter.setList(contentBeans.getDoctorList());
                xrv_ys.refreshComplete();
                if (contentBeans.getDoctorList().size() == 0) {
                    //根据自己的需求加入无数据布局
                    ll_nodata.setVisibility(View.VISIBLE);
                    xrv_ys.setVisibility(View.GONE);
                } else {
                    ll_nodata.setVisibility(View.GONE);
                    xrv_ys.setVisibility(View.VISIBLE);
                }
            } else {
                // An empty later page appends nothing but still stops the load-more spinner.
                if (contentBeans.getDoctorList().size() > 0) {
                    ysAdapter.addList(contentBeans.getDoctorList());
                }
                xrv_ys.loadMoreComplete();
            }
        }
    }

    @Override
    public void onSearchFailed(String err) {
        if (xrv_ys == null) {
            return;
        }
        // A pageIndex above 1 means a load-more failed, so the page count is rolled back;
        // otherwise the failed request was page 1 and only the refresh state ends.
        if (pageIndex > 1) {
            pageIndex--;
            xrv_ys.loadMoreComplete();
        } else {
            xrv_ys.refreshComplete();
        }
        makeText(err);
    }
}
