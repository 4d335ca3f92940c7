/*
 * Lists hospital search results with paging and pull-to-refresh, and opens a hospital's detail
 * screen on tap. Every request goes through the HospitalSearchP presenter made in initData and
 * carries the shared static keyword and the type field. The presenter reports back through
 * onSearchSuccess or onSearchFailed. codeLogic builds the list and fetches page 1. onRefresh and
 * searchYyData go back to page 1, onLoadMore moves forward one page, and a failed load-more moves
 * pageIndex back.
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
import com.lannevan.yiling.adapter.hospital.search.HospitalSearchYyAdapter;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.hospital.HospitalSearchBean;
import com.lannevan.yiling.presenter.hospital.HospitalSearchP;
import com.lannevan.yiling.ui.hospital.HospitalDetailUI;

/**
 * 搜索医院
 */

public class SearchYyFragment extends SuperFragment implements XRecyclerView.LoadingListener, HospitalSearchP.Face {

    private HospitalSearchP homeSearchP;
    @BindView(R.id.xrv_yy)
    XRecyclerView xrv_yy;
    //无数据
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    /**
     * Static: one keyword for every SearchYyFragment, set by getInstance(String) or searchYyData.
     */
    private static String titleStr = "";
    /**
     * Sent as the type argument of every search request from this fragment.
     */
    private String type="3";

    private HospitalSearchYyAdapter<HospitalSearchBean.HospitalListBean> yyAdapter;
    private int pageIndex = 1;
    private int pageSize = 10;

    /**
     * The current screen's fragment. getInstance(String) creates a new one, getInstance() returns
     * it, and onDestroy lets it go.
     */
    private static SearchYyFragment instance;

    public static SearchYyFragment getInstance() {
        return instance;
    }

    /**
     * Replaces both the shared keyword and the held instance; any earlier instance also uses the
     * new keyword on its next request.
     */
    public static SearchYyFragment getInstance(String str) {
        titleStr = str;
        instance = new SearchYyFragment();
        return instance;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the fragment still held clears the static field, so destroying an older one leaves
        // a newer instance in place.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_search_yy;
    }

    @Override
    protected void initData() {
        super.initData();
        homeSearchP = new HospitalSearchP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        initAdapter();

        homeSearchP.search(titleStr, type, pageIndex, pageSize);
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_yy.setLayoutManager(manager);
        xrv_yy.setLoadingMoreEnabled(true);
        xrv_yy.setPullRefreshEnabled(true);
        xrv_yy.setLoadingListener(this);

        yyAdapter = new HospitalSearchYyAdapter<>();
        yyAdapter.setActivity(activity);
        xrv_yy.setAdapter(yyAdapter);

        yyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Bundle bundle = new Bundle();
                // The hospital id is stored as a String under hospitalId, whereas the doctor and
                // team lists pass an int.
                bundle.putString("hospitalId", "" + yyAdapter.getList().get(position).getId());
                startActivity(HospitalDetailUI.class, bundle);
            }
        });
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        homeSearchP.search(titleStr, type, pageIndex, pageSize);
    }

    @Override
    public void onLoadMore() {
        // pageIndex moves ahead before the reply arrives; onSearchFailed undoes this step.
        pageIndex++;
        homeSearchP.search(titleStr, type, pageIndex, pageSize);
    }

    public void searchYyData(String str) {
        titleStr = str;
        pageIndex = 1;
        xrv_yy.setLoadingMoreEnabled(true);
        homeSearchP.search(titleStr, type, pageIndex, pageSize);
    }

    @Override
    public void onSearchSuccess(HospitalSearchBean contentBeans) {
        // unbind sets the views to null, so a reply that arrives afterwards is dropped.
        if (xrv_yy == null) {
            return;
        }
        // Visibility changes only for page 1: an empty first page swaps in ll_nodata, and a
        // non-empty one shows the list again.
        if (contentBeans.getHospitalList()!=null){

            if (pageIndex == 1) {
                yyAdapter.setList(contentBeans.getHospitalList());
                xrv_yy.refreshComplete();
                if (contentBeans.getHospitalList().size() == 0) {
                    //根据自己的需求加入无数据布局
                    ll_nodata.setVisibility(View.VISIBLE);
                    xrv_yy.setVisibility(View.GONE);
                } else {
                    ll_nodata.setVisibility(View.GONE);
                    xrv_yy.setVisibility(View.VISIBLE);
                }
            } else {
                // Example: page 3 returning 0 hospitals leaves the list as it was and only stops
                // the load-more spinner, while pageIndex stays 3.
                if (contentBeans.getHospitalList().size() > 0) {
                    yyAdapter.addList(contentBeans.getHospitalList());
                }
                xrv_yy.loadMoreComplete();
            }
        }
    }

    @Override
    public void onSearchFailed(String err) {
        if (xrv_yy == null) {
            return;
        }
        // Example: a failed load-more for page 2 puts pageIndex back to 1 before the spinner
        // stops.
        if (pageIndex > 1) {
            pageIndex--;
            xrv_yy.loadMoreComplete();
        } else {
            xrv_yy.refreshComplete();
        }
        makeText(err);
    }
}
