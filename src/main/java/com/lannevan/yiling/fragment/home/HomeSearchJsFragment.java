/*
 * Runs a paged keyword search with category argument "8" and lists the results. A tap on a result
 * opens MyCourseUI with that item's id. initData sends the request for page 1, and HomeSearchP
 * calls back setSearchList, which replaces the list, or addSearchList, which appends to it.
 * Pull-to-refresh and searchJsData restart from page 1, while load-more asks for the next page.
 * The keyword is static, so it is shared by every instance and every later request.
 */
package com.lannevan.yiling.fragment.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.home.SearchJsAdapter;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.home.HomeSearchBean;
import com.lannevan.yiling.presenter.home.HomeSearchP;
import com.lannevan.yiling.ui.mine.expert.MyCourseUI;

import java.util.List;

/**
 * 搜索 老师
 */
public class HomeSearchJsFragment extends SuperFragment implements XRecyclerView.LoadingListener, HomeSearchP.Face {

    /**
     * The current instance: the one getInstance(String) last created or the one last resumed.
     * titleStr is static, so the keyword outlives any single fragment.
     */
    private static HomeSearchJsFragment instance;
    @BindView(R.id.xrv_js)
    XRecyclerView xrv_js;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;


    private SearchJsAdapter<HomeSearchBean> jsAdapter;

    /**
     * Pages start at 1. Refresh, a new search and initData reset the page, and onLoadMore
     * increments it.
     */
    private int pageIndex = 1;
    /**
     * Also used as the end-of-data test: a page with fewer than 10 items turns off load-more.
     */
    private int pageSize = 10;

    private HomeSearchP homeSearchP;
    private static String titleStr = "";

    /**
     * Returns null until getInstance(String) or onResume has set an instance, and again after that
     * instance is destroyed.
     */
    public static HomeSearchJsFragment getInstance() {
        return instance;
    }

    /**
     * Stores the keyword before returning a new instance. Call it before initData runs so the
     * first request uses it.
     */
    public static HomeSearchJsFragment getInstance(String titleStr) {
        HomeSearchJsFragment.titleStr = titleStr;
        instance = new HomeSearchJsFragment();
        return instance;
    }

    @Override
    public void onResume() {
        super.onResume();
        instance = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps an older fragment's onDestroy from clearing the reference to a newer
        // instance.
        if (instance == this) {
            instance = null;
        }
    }


    @Override
    protected void initData() {
        super.initData();
        Log.e("TAG", "initData: " + titleStr);
        pageIndex = 1;
        homeSearchP = new HomeSearchP(this, activity);
        // The first request uses whatever keyword getInstance(String) or an earlier search stored.
        homeSearchP.getSearchList("8", titleStr, pageIndex, pageSize, "1");
    }

    /**
     * 根据搜索框的文本   更新数据
     */
    public void searchJsData(String title) {
        // Needs homeSearchP and xrv_js to be set, so it can only be called after initData and view
        // binding.
        HomeSearchJsFragment.titleStr = title;
        pageIndex = 1;
        // Load-more is switched back on because a short page from an earlier keyword may have
        // turned it off.
        xrv_js.setLoadingMoreEnabled(true);
        homeSearchP.getSearchList("8", titleStr, pageIndex, pageSize, "1");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_search_js;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_js.setLayoutManager(layoutManager);
        xrv_js.setLoadingMoreEnabled(true);
        xrv_js.setPullRefreshEnabled(true);
        xrv_js.setLoadingListener(this);
        jsAdapter = new SearchJsAdapter<>();
        jsAdapter.setActivity(activity);
        xrv_js.setAdapter(jsAdapter);
        jsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, MyCourseUI.class);
                // The position indexes the adapter's current list, and the id is sent as a string
                // extra named "id".
                intent.putExtra("id", jsAdapter.getList().get(position).getId() + "");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        xrv_js.setLoadingMoreEnabled(true);
        homeSearchP.getSearchList("8", titleStr, pageIndex, pageSize, "1");
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        homeSearchP.getSearchList("8", titleStr, pageIndex, pageSize, "1");
    }

    @Override
    public void setSearchList(List<HomeSearchBean> list) {
        Log.e("TAG", "setSearchList: " + list);
        // The refresh indicator is stopped before the null check, so it also stops when no list
        // comes back.
        xrv_js.refreshComplete();
        if (list != null) {
            jsAdapter.setList(list);
            // For example, a search that returns 7 results disables load-more, because 7 < 10
            // means there is no further page.
            if (list.size() < pageSize) {
                xrv_js.setLoadingMoreEnabled(false);
            }

            // An empty first page swaps the list for the no-data view, and a non-empty one
            // restores the list.
            if (list.size() == 0) {
                //数据为空
                ll_nodata.setVisibility(View.VISIBLE);
                xrv_js.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.GONE);
                xrv_js.setVisibility(View.VISIBLE);
            }
            jsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addSearchList(List<HomeSearchBean> list) {
        xrv_js.loadMoreComplete();
        if (list != null) {
            jsAdapter.addList(list);
            // The short-page test applies to appended pages too; an empty page also ends loading
            // more.
            if (list.size() < pageSize) {
                xrv_js.setLoadingMoreEnabled(false);
            }
            jsAdapter.notifyDataSetChanged();
        }
    }
}
