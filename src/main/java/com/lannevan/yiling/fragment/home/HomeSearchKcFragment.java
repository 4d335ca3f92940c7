/*
 * Runs a paged keyword search with category argument "2" and lists the results, opening a detail
 * screen chosen by each item's content type. initData sends the first request, and HomeSearchP
 * calls back setSearchList to replace the list or addSearchList to append to it. Refresh and
 * searchKcData restart at page 1, while load-more requests the next page. The keyword is held in a
 * static field, so it is shared by every instance.
 */
package com.lannevan.yiling.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.home.SearchKcAdapter;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.home.HomeSearchBean;
import com.lannevan.yiling.presenter.home.HomeSearchP;
import com.lannevan.yiling.ui.course.VideoDetailUI;
import com.lannevan.yiling.ui.mall.ExportDetailUI;

import java.util.List;

/**
 * 搜索 课程
 */
public class HomeSearchKcFragment extends SuperFragment implements XRecyclerView.LoadingListener, HomeSearchP.Face {
    @BindView(R.id.xrv_kc)
    XRecyclerView xrv_kc;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    /**
     * The current instance: the one getInstance(String) last created or the one last resumed.
     * titleStr is static, so the keyword is shared with every later request.
     */
    private static HomeSearchKcFragment instance;


    private SearchKcAdapter<HomeSearchBean> kcAdapter;

    /**
     * Pages are 1-based. Refresh and searchKcData reset the page, and onLoadMore increments it.
     */
    private int pageIndex = 1;
    /**
     * A page with fewer than this many items is treated as the last one.
     */
    private int pageSize = 10;

    private HomeSearchP homeSearchP;
    private static String titleStr = "";

    /**
     * Returns null before any instance exists or after the current one is destroyed.
     */
    public static HomeSearchKcFragment getInstance() {
        return instance;
    }

    /**
     * Stores the keyword before returning a new instance. Call it before initData so the
     * first request uses it.
     */
    public static HomeSearchKcFragment getInstance(String titleStr) {
        HomeSearchKcFragment.titleStr = titleStr;
        instance = new HomeSearchKcFragment();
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
        // Only the instance being tracked clears the reference, so destroying an older fragment
        // leaves a newer one reachable.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        homeSearchP = new HomeSearchP(this, activity);
        // Unlike refresh, this does not reset pageIndex, so it requests whatever page the field
        // holds, which is 1 for a new fragment.
        homeSearchP.getSearchList("2", titleStr, pageIndex, pageSize, "1");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_search_kc;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_kc.setLayoutManager(layoutManager);
        xrv_kc.setLoadingMoreEnabled(true);
        xrv_kc.setPullRefreshEnabled(true);
        xrv_kc.setLoadingListener(this);
        kcAdapter = new SearchKcAdapter<>();
        kcAdapter.setActivity(activity);
        xrv_kc.setAdapter(kcAdapter);
        kcAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Type 0 opens ExportDetailUI with a "courseid" bundle, types 1 and 2 open
                // VideoDetailUI with a "courseid" extra, and any other value does nothing.
                switch (kcAdapter.getList().get(position).getContenttype()) {
                    case 0:
                        Bundle bundle = new Bundle();
                        bundle.putString("courseid",kcAdapter.getList().get(position).getId()+"");
                        startActivity(ExportDetailUI.class,bundle);
                        break;
                    case 1:
                    case 2:
                        intent = new Intent(activity, VideoDetailUI.class);
                        intent.putExtra("courseid", kcAdapter.getList().get(position).getId() + "");
                        startActivity(intent);
                        break;
                }
            }
        });
    }


    /**
     * 根据搜索框的文本   更新数据
     */
    public void searchKcData(String titleStr) {
        Log.e("TAG", "searchKcData: " + HomeSearchKcFragment.titleStr + "===" + titleStr);
        HomeSearchKcFragment.titleStr = titleStr;
        // Needs initData and view binding to have run, because it uses homeSearchP and xrv_kc.
        pageIndex = 1;
        // Load-more is turned back on because the previous keyword's last short page may have
        // disabled it.
        xrv_kc.setLoadingMoreEnabled(true);
        homeSearchP.getSearchList("2", HomeSearchKcFragment.titleStr, pageIndex, pageSize, "1");
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        xrv_kc.setLoadingMoreEnabled(true);
        homeSearchP.getSearchList("2", titleStr, pageIndex, pageSize, "1");
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        homeSearchP.getSearchList("2", titleStr, pageIndex, pageSize, "1");
    }

    @Override
    public void setSearchList(List<HomeSearchBean> list) {
        // The refresh indicator is stopped even when the callback brings a null list.
        xrv_kc.refreshComplete();
        if (list != null) {
            kcAdapter.setList(list);
            // For example, 4 results on page 1 disable load-more, since 4 < 10.
            if (list.size() < pageSize) {
                xrv_kc.setLoadingMoreEnabled(false);
            }
            // An empty result hides the list and shows the no-data layout, and any result restores
            // the list.
            if (list.size() == 0) {
                ll_nodata.setVisibility(View.VISIBLE);
                xrv_kc.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.GONE);
                xrv_kc.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void addSearchList(List<HomeSearchBean> list) {
        xrv_kc.loadMoreComplete();
        if (list != null) {
            kcAdapter.addList(list);
            // An appended page shorter than pageSize, including an empty one, ends load-more.
            if (list.size() < pageSize) {
                xrv_kc.setLoadingMoreEnabled(false);
            }
        }
    }
}
