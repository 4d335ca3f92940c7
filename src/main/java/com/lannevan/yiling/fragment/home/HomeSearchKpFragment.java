/*
 * Runs a paged keyword search with category argument "7" and lists the results, with no click
 * handling. One instance is created when the class loads and is returned by both getInstance
 * methods. initData only creates the presenter, and codeLogic builds the adapter and sends the
 * page-1 request. HomeSearchP calls back setSearchList to replace the list or addSearchList to
 * append to it.
 */
package com.lannevan.yiling.fragment.home;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.home.SearchKpAdapter;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.home.HomeSearchBean;
import com.lannevan.yiling.presenter.home.HomeSearchP;

import java.util.List;

/**
 * 搜索 考评
 */
public class HomeSearchKpFragment extends SuperFragment implements XRecyclerView.LoadingListener, HomeSearchP.Face {

    /**
     * Created when the class is initialised, so every caller gets this same object for the life of
     * the process.
     */
    private static HomeSearchKpFragment instance = new HomeSearchKpFragment();
    @BindView(R.id.xrv_kp)
    XRecyclerView xrv_kp;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    private SearchKpAdapter<HomeSearchBean> kpAdapter;

    private int pageIndex = 1;
    private int pageSize = 10;

    private HomeSearchP homeSearchP;
    private static String titleStr = "";

    public static HomeSearchKpFragment getInstance() {
        return instance;
    }

    /**
     * Only the static keyword changes; the same instance comes back whether or not it is already
     * shown.
     */
    public static HomeSearchKpFragment getInstance(String titleStr) {
        HomeSearchKpFragment.titleStr = titleStr;
        return instance;
    }

    @Override
    protected void initData() {
        super.initData();
        homeSearchP = new HomeSearchP(this, activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_search_kp;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        initAdapter();
        // The request here uses homeSearchP, so initData must already have run. The adapter is
        // built first so that a response has somewhere to go.
        pageIndex = 1;
        homeSearchP.getSearchList("7", titleStr, pageIndex, pageSize, "1");
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_kp.setLayoutManager(layoutManager);
        xrv_kp.setLoadingMoreEnabled(true);
        xrv_kp.setPullRefreshEnabled(true);
        xrv_kp.setLoadingListener(this);
        kpAdapter = new SearchKpAdapter<>();
        kpAdapter.setActivity(activity);
        xrv_kp.setAdapter(kpAdapter);
    }

    @Override
    public void onRefresh() {
        // Refresh restarts at page 1 and re-enables load-more, which an earlier short page may
        // have switched off.
        pageIndex = 1;
        xrv_kp.setLoadingMoreEnabled(true);
        homeSearchP.getSearchList("7", titleStr, pageIndex, pageSize, "1");
    }

    @Override
    public void onLoadMore() {
        // Increments before the request, so the call asks for the page after the last one shown.
        pageIndex++;
        homeSearchP.getSearchList("7", titleStr, pageIndex, pageSize, "1");
    }

    /**
     * 根据搜索框的文本   更新数据
     */
    public void searchKpData(String title) {
        // Needs initData and view binding to have run, because it uses homeSearchP and xrv_kp.
        HomeSearchKpFragment.titleStr = title;
        pageIndex = 1;
        xrv_kp.setLoadingMoreEnabled(true);
        homeSearchP.getSearchList("7", HomeSearchKpFragment.titleStr, pageIndex, pageSize, "1");
    }

    @Override
    public void setSearchList(List<HomeSearchBean> list) {
        xrv_kp.refreshComplete();
        if (list != null) {
            kpAdapter.setList(list);
            // For example, 3 results on a page turn load-more off, since 3 < 10.
            if (list.size() < pageSize) {
                xrv_kp.setLoadingMoreEnabled(false);
            }

            // An empty first page shows the no-data layout in place of the list.
            if (list.size() == 0) {
                //数据为空
                ll_nodata.setVisibility(View.VISIBLE);
                xrv_kp.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.GONE);
                xrv_kp.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void addSearchList(List<HomeSearchBean> list) {
        xrv_kp.loadMoreComplete();
        if (list != null) {
            kpAdapter.addList(list);
            // An appended page shorter than pageSize, including an empty one, ends load-more.
            if (list.size() < pageSize) {
                xrv_kp.setLoadingMoreEnabled(false);
            }
        }
    }
}
