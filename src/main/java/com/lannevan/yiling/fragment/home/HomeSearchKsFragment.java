/*
 * Lists paged search results for the current title in a pull-to-refresh, load-more list, and
 * switches to an empty-state view when a result list comes back empty. codeLogic builds the list
 * and asks the presenter for page 1. onRefresh, searchKsData and onLoadMore then request again
 * with the shared static title, a page counter and page size 10. The presenter replies through
 * setSearchList, which replaces the rows, or addSearchList, which appends them. A reply shorter
 * than a page turns load-more off until the next refresh or search.
 */
package com.lannevan.yiling.fragment.home;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.home.SearchKsAdapter;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.home.HomeSearchBean;
import com.lannevan.yiling.presenter.home.HomeSearchP;

import java.util.List;

public class HomeSearchKsFragment extends SuperFragment implements XRecyclerView.LoadingListener,HomeSearchP.Face {

    @BindView(R.id.xrv_ks)
    XRecyclerView xrv_ks;
    private SearchKsAdapter<HomeSearchBean> ksAdapter;
    private HomeSearchP homeSearchP;
    /**
     * pageSize doubles as the end-of-data test: a reply with fewer than 10 rows is treated as the
     * last page.
     */
    private int pageIndex=1,pageSize=10;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    /**
     * Both getInstance overloads hand out this one object, which is created when the class loads.
     */
    private static HomeSearchKsFragment instance = new HomeSearchKsFragment();
    /**
     * Title used by every request; getInstance(String) and searchKsData overwrite it.
     */
    private static String titleStr="";

    public static HomeSearchKsFragment getInstance(){
        return instance;
    }
    public static HomeSearchKsFragment getInstance(String title){
        titleStr = title;
        return instance;
    }


    @Override
    protected void initData() {
        super.initData();
        // codeLogic and every loading callback call homeSearchP, so it has to be set before any of
        // them runs.
        homeSearchP =new HomeSearchP(this,activity);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_search_ks;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        initAdapter();
        // Reset because the shared instance may already have paged forward before its view is
        // rebuilt.
        pageIndex=1;
        homeSearchP.getSearchList("5",titleStr,pageIndex,pageSize,"1");
    }

    private void initAdapter(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_ks.setLayoutManager(layoutManager);
        xrv_ks.setLoadingMoreEnabled(true);
        xrv_ks.setPullRefreshEnabled(true);
        xrv_ks.setLoadingListener(this);
        ksAdapter = new SearchKsAdapter<>();
        ksAdapter.setActivity(activity);
        xrv_ks.setAdapter(ksAdapter);

    }

    @Override
    public void onRefresh() {
        pageIndex=1;
        // Re-enabled because an earlier short page may have switched load-more off.
        xrv_ks.setLoadingMoreEnabled(true);
        homeSearchP.getSearchList("5",titleStr,pageIndex,pageSize,"1");
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so after page 1 the next call asks for page 2.
        pageIndex++;
        homeSearchP.getSearchList("5",titleStr,pageIndex,pageSize,"1");
    }

    /**搜索*/
    public void searchKsData(String title){
        titleStr = title;
        pageIndex=1;
        xrv_ks.setLoadingMoreEnabled(true);
        homeSearchP.getSearchList("5",titleStr,pageIndex,pageSize,"1");
    }

    @Override
    public void setSearchList(List<HomeSearchBean> list) {
        // Called before the null check, so the refresh indicator stops even when no list arrives.
        xrv_ks.refreshComplete();
        if(list!=null){
            ksAdapter.setList(list);
            // For example, 7 rows is below 10, so load-more stops; exactly 10 rows keeps it on,
            // and the next request may come back empty.
            if(list.size()<pageSize){
                xrv_ks.setLoadingMoreEnabled(false);
            }
            // Only this replacing path shows the empty-state view; an empty appended page leaves
            // the rows already shown.
            if(list.size()==0){
                ll_nodata.setVisibility(View.VISIBLE);
                xrv_ks.setVisibility(View.GONE);
            }else{
                ll_nodata.setVisibility(View.GONE);
                xrv_ks.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void addSearchList(List<HomeSearchBean> list) {
        // As in setSearchList, the load-more indicator is released before the list is inspected,
        // including on null.
        xrv_ks.loadMoreComplete();
        if(list!=null){
            ksAdapter.addList(list);
            if(list.size()<pageSize){
                xrv_ks.setLoadingMoreEnabled(false);
            }
        }
    }
}
