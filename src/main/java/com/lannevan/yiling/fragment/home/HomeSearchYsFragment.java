/*
 * Shows one tab of home search results as a paged, pull-to-refresh list that HomeSearchP fills. A
 * search term held in a static field goes into every request. initData creates the presenter and
 * requests page 1, and codeLogic builds the list and its adapter. The presenter answers through
 * setSearchList for a first page or addSearchList for later pages. Pages hold up to 10 items, and
 * a shorter page turns load-more off.
 */
package com.lannevan.yiling.fragment.home;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.home.SearchYsAdapter;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.home.HomeSearchBean;
import com.lannevan.yiling.presenter.home.HomeSearchP;

import java.util.List;

public class HomeSearchYsFragment extends SuperFragment implements
        XRecyclerView.LoadingListener,
        HomeSearchP.Face{

    /**
     * The current instance: the one getInstance(String) last created or the one last resumed.
     */
    private static HomeSearchYsFragment instance;

    /**
     * Static, so the term set by getInstance(String) or searchYsData is shared by every instance
     * of this class.
     */
    private static String titleStr = "";
    private HomeSearchP homeSearchP;
    /**
     * 1-based page number: reset to 1 on first load, refresh and new search, and raised by one per
     * load-more.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @BindView(R.id.xrv_ys)
    XRecyclerView xrv_ys;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    private SearchYsAdapter<HomeSearchBean> ysAdapter;

    public static HomeSearchYsFragment getInstance() {
        return instance;
    }
    /**
     * Stores the term before creating the fragment, so its first request in initData uses it; each
     * call replaces what getInstance() returns.
     */
    public static HomeSearchYsFragment getInstance(String title) {
        titleStr = title;
        instance = new HomeSearchYsFragment();
        return instance;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming makes this the instance getInstance() returns, even if a later
        // getInstance(String) call created another.
        instance = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the reference only while it still points here, so destroying an older fragment
        // does not drop a newer one.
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
        homeSearchP = new HomeSearchP(this,activity);
        pageIndex = 1;
        // Page 1 is requested before codeLogic builds ysAdapter, and the result callbacks use that
        // adapter, so they rely on initAdapter having run by the time results arrive.
        homeSearchP.getSearchList("3",titleStr,pageIndex,pageSize,"1");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_ys.setLayoutManager(linearLayoutManager);
        xrv_ys.setLoadingMoreEnabled(true);// 是否启用加载更多功能（默认启用）
        xrv_ys.setPullRefreshEnabled(true);// 是否启用下拉刷新功能（默认启用）
        xrv_ys.setLoadingListener(this);
        ysAdapter = new SearchYsAdapter<>();
        ysAdapter.setActivity(activity);
        xrv_ys.setAdapter(ysAdapter);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Turns load-more back on in case a short page turned it off.
        xrv_ys.setLoadingMoreEnabled(true);// 是否启用加载更多功能（默认启用）
        homeSearchP.getSearchList("3",titleStr,pageIndex,pageSize,"1");
    }

    @Override
    public void onLoadMore() {
        // After pages 1 and 2 have loaded, the next load-more asks for page 3.
        pageIndex++;
        homeSearchP.getSearchList("3",titleStr,pageIndex,pageSize,"1");
    }

    /**
     * Starts a new search from page 1; it uses the presenter and list view, so initData and
     * initAdapter must have run.
     */
    public void searchYsData(String title) {
        titleStr = title;
        pageIndex = 1;
        xrv_ys.setLoadingMoreEnabled(true);// 是否启用加载更多功能（默认启用）
        homeSearchP.getSearchList("3",titleStr,pageIndex,pageSize,"1");
    }

    @Override
    public void setSearchList(List<HomeSearchBean> list) {
        // Stops the refresh indicator first, so it ends even when list is null and nothing else
        // changes.
        xrv_ys.refreshComplete();
        if (list != null){
            ysAdapter.setList(list);
            // Fewer than pageSize items means no further page: 7 items turns load-more off, and
            // exactly 10 leaves it on.
            if(list.size() < pageSize){
                xrv_ys.setLoadingMoreEnabled(false);// 是否启用加载更多功能（默认启用）
            }
            // An empty result swaps the list for the no-data view; any other size shows the list
            // again.
            if (list.size() == 0){
                ll_nodata.setVisibility(View.VISIBLE);
                xrv_ys.setVisibility(View.GONE);
            }else {
                ll_nodata.setVisibility(View.GONE);
                xrv_ys.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void addSearchList(List<HomeSearchBean> list) {
        // Appends rather than replaces; a short or empty page ends load-more but leaves the
        // no-data view as it is.
        xrv_ys.loadMoreComplete();
        if (list != null){
            ysAdapter.addList(list);
            if(list.size() < pageSize){
                xrv_ys.setLoadingMoreEnabled(false);// 是否启用加载更多功能（默认启用）
            }
        }
    }
}
