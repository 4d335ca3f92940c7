/*
 * Pages through expert-team search results in a pull-to-refresh list and opens a team's detail
 * screen on tap. Requests go through the HospitalSearchP presenter created in initData, each
 * carrying the static keyword, type "5", the current pageIndex and page size 10. codeLogic fetches
 * page 1 after building the list, refresh and searchZjtdData restart at page 1, and load-more
 * advances one page. While the views are bound, onSearchSuccess and onSearchFailed end whichever
 * loading state is active, and a failed load-more rolls pageIndex back.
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
import com.lannevan.yiling.adapter.hospital.search.HospitalSearchZjtdAdapter;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.hospital.HospitalSearchBean;
import com.lannevan.yiling.presenter.hospital.HospitalSearchP;
import com.lannevan.yiling.ui.hospital.home.mdt.left.MDT1DetailUI;

/**
 * 搜索专家团队
 */

public class SearchZjtdFragment extends SuperFragment implements XRecyclerView.LoadingListener, HospitalSearchP.Face {

    private HospitalSearchP homeSearchP;
    @BindView(R.id.xrv_zjtd)
    XRecyclerView xrv_zjtd;
    //无数据
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    /**
     * Every SearchZjtdFragment shares this because it is static; getInstance(String) and
     * searchZjtdData both overwrite it.
     */
    private static String titleStr = "";

    private HospitalSearchZjtdAdapter<HospitalSearchBean.TeamListBean> zjtdAdapter;
    private int pageIndex = 1;
    private int pageSize = 10;

    /**
     * The current screen's fragment. getInstance(String) creates a new one, getInstance() returns
     * it, and onDestroy lets it go.
     */
    private static SearchZjtdFragment instance;

    public static SearchZjtdFragment getInstance() {
        return instance;
    }

    /**
     * Sets the keyword for the first request in codeLogic and keeps the new fragment for
     * getInstance().
     */
    public static SearchZjtdFragment getInstance(String str) {
        titleStr = str;
        instance = new SearchZjtdFragment();
        return instance;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This check keeps a newer fragment created by getInstance(String) from being cleared when
        // an older one is destroyed.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_search_zjtd;
    }

    @Override
    protected void initData() {
        super.initData();
        // Must run before codeLogic, which sends the first request through this presenter.
        homeSearchP = new HospitalSearchP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        initAdapter();

        homeSearchP.search(titleStr, "5", pageIndex, pageSize);
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_zjtd.setLayoutManager(manager);
        xrv_zjtd.setLoadingMoreEnabled(true);
        xrv_zjtd.setPullRefreshEnabled(true);
        xrv_zjtd.setLoadingListener(this);

        zjtdAdapter = new HospitalSearchZjtdAdapter<>();
        zjtdAdapter.setActivity(activity);
        xrv_zjtd.setAdapter(zjtdAdapter);

        zjtdAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Bundle bundle = new Bundle();
                // The tapped row's team id goes to MDT1DetailUI as an int under teamId.
                bundle.putInt("teamId",zjtdAdapter.getList().get(position).getId());
                startActivity(MDT1DetailUI.class, bundle);
            }
        });
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        homeSearchP.search(titleStr, "5", pageIndex, pageSize);
    }

    @Override
    public void onLoadMore() {
        // Example: after page 2 has loaded, this asks for page 3; a failure brings pageIndex back
        // to 2.
        pageIndex++;
        homeSearchP.search(titleStr, "5", pageIndex, pageSize);
    }

    public void searchZjtdData(String str) {
        titleStr = str;
        pageIndex = 1;
        // Restarts paging for the new keyword and turns load-more on again before the page 1
        // request.
        xrv_zjtd.setLoadingMoreEnabled(true);
        homeSearchP.search(titleStr, "5", pageIndex, pageSize);
    }

    @Override
    public void onSearchSuccess(HospitalSearchBean contentBeans) {

        // unbind sets the views to null, so a result that arrives afterwards is dropped.
        if (xrv_zjtd == null) {
            return;
        }
        // A null team list skips the list update but still ends the refresh or load-more state.
        if (contentBeans.getTeamList() != null){
            if (pageIndex == 1) {
                zjtdAdapter.setList(contentBeans.getTeamList());
                xrv_zjtd.refreshComplete();
                // An empty first page swaps the list for ll_nodata; any other size brings the list
                // back, undoing an earlier empty result.
                if (contentBeans.getTeamList().size() == 0) {
                    //根据自己的需求加入无数据布局
                    ll_nodata.setVisibility(View.VISIBLE);
                    xrv_zjtd.setVisibility(View.GONE);
                } else {
                    ll_nodata.setVisibility(View.GONE);
                    xrv_zjtd.setVisibility(View.VISIBLE);
                }
            } else {
                // Later pages are appended; an empty one adds nothing, and the spinner is stopped
                // either way.
                if (contentBeans.getTeamList().size() > 0) {
                    zjtdAdapter.addList(contentBeans.getTeamList());
                }
                if (xrv_zjtd!=null){
                    xrv_zjtd.loadMoreComplete();
                }
            }
        } else if (pageIndex == 1) {
            xrv_zjtd.refreshComplete();
        } else {
            xrv_zjtd.loadMoreComplete();
        }
    }

    @Override
    public void onSearchFailed(String err) {
        // Checked before makeText too, which needs the activity.
        if (xrv_zjtd == null) {
            return;
        }
        makeText(err);
        // A pageIndex of 1 means the failed request was the first page or a refresh, so no page is
        // rolled back.
        if (pageIndex == 1) {
            xrv_zjtd.refreshComplete();
        } else {
            pageIndex--;
            xrv_zjtd.loadMoreComplete();
        }
    }
}
