/*
 * Shows a third home search tab as a paged, pull-to-refresh list loaded through HomeSearchP. A
 * single fragment is created at class load and shared through getInstance. initData builds the
 * presenter, and codeLogic builds the adapter and then asks for page 1. setSearchList replaces the
 * shown items and addSearchList appends later pages. A page of fewer than 10 items stops further
 * loading.
 */
package com.lannevan.yiling.fragment.home;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.home.SearchZjtdAdapter;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.home.HomeSearchBean;
import com.lannevan.yiling.presenter.home.HomeSearchP;

import java.util.List;

public class HomeSearchZjtdFragment extends SuperFragment implements
        XRecyclerView.LoadingListener,
        HomeSearchP.Face{

    /**
     * Created once when the class loads; both getInstance methods return this object.
     */
    private static HomeSearchZjtdFragment instance = new HomeSearchZjtdFragment();

    /**
     * Static, so the term is shared across instances and reused by refresh and load-more.
     */
    private static String titleStr = "";
    private HomeSearchP homeSearchP;
    private int pageIndex = 1;
    private int pageSize = 10;

    @BindView(R.id.xrv_zjtd)
    XRecyclerView xrv_zjtd;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    private SearchZjtdAdapter<HomeSearchBean> zjtdAdapter;
    public static HomeSearchZjtdFragment getInstance() {
        return instance;
    }
    /**
     * Only stores the term; nothing is fetched until codeLogic, a refresh or searchZjtdData.
     */
    public static HomeSearchZjtdFragment getInstance(String title) {
        titleStr = title;
        return instance;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_search_zjtd;
    }

    @Override
    protected void initData() {
        super.initData();
        // Just creates the presenter, which codeLogic then needs for its first request.
        homeSearchP = new HomeSearchP(this,activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        initAdapter();
        // Requested after initAdapter, so zjtdAdapter is ready when results arrive.
        pageIndex = 1;
        homeSearchP.getSearchList("6",titleStr,pageIndex,pageSize,"1");
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_zjtd.setLayoutManager(linearLayoutManager);
        xrv_zjtd.setLoadingMoreEnabled(true);// 是否启用加载更多功能（默认启用）
        xrv_zjtd.setPullRefreshEnabled(true);// 是否启用下拉刷新功能（默认启用）
        xrv_zjtd.setLoadingListener(this);
        zjtdAdapter = new SearchZjtdAdapter<>();
        zjtdAdapter.setActivity(activity);
        xrv_zjtd.setAdapter(zjtdAdapter);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Turns load-more back on in case an earlier short page turned it off.
        xrv_zjtd.setLoadingMoreEnabled(true);// 是否启用加载更多功能（默认启用）
        homeSearchP.getSearchList("6",titleStr,pageIndex,pageSize,"1");
    }

    @Override
    public void onLoadMore() {
        // Advances one page per load-more: after page 1, page 2 is requested.
        pageIndex++;
        homeSearchP.getSearchList("6",titleStr,pageIndex,pageSize,"1");
    }

    /**
     * Replaces the term and starts again from page 1; relies on initData and codeLogic having run.
     */
    public void searchZjtdData(String title) {
        titleStr = title;
        pageIndex = 1;
        xrv_zjtd.setLoadingMoreEnabled(true);// 是否启用加载更多功能（默认启用）
        homeSearchP.getSearchList("6",titleStr,pageIndex,pageSize,"1");
    }

    @Override
    public void setSearchList(List<HomeSearchBean> list) {
        // Ends the refresh indicator first, so it stops even if list is null.
        xrv_zjtd.refreshComplete();
        if (list != null){
            zjtdAdapter.setList(list);
            // With pageSize 10, 9 items ends load-more, and 10 keeps it.
            if(list.size() < pageSize){
                xrv_zjtd.setLoadingMoreEnabled(false);// 是否启用加载更多功能（默认启用）
            }
            // An empty result shows the no-data view in place of the list; otherwise the list is
            // shown.
            if (list.size() == 0){
                ll_nodata.setVisibility(View.VISIBLE);
                xrv_zjtd.setVisibility(View.GONE);
            }else {
                ll_nodata.setVisibility(View.GONE);
                xrv_zjtd.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void addSearchList(List<HomeSearchBean> list) {
        // Appends to the shown items; a page under 10 items turns load-more off.
        xrv_zjtd.loadMoreComplete();
        if (list != null){
            zjtdAdapter.addList(list);
            if(list.size() < pageSize){
                xrv_zjtd.setLoadingMoreEnabled(false);// 是否启用加载更多功能（默认启用）
            }
        }
    }
}
