/*
 * Lists paged search results for the current title and opens a product detail screen when a row is
 * tapped. initData creates the presenter and requests page 1, and codeLogic builds the list.
 * Refresh, load-more and searchSpData request again with the shared static title, a page counter
 * and page size 10. Replies arrive through setSearchList, which replaces rows and can show the
 * empty-state view, or addSearchList, which appends them; a reply under 10 rows ends load-more.
 * getInstance(String) creates a new fragment on each call, and the static instance field follows
 * whichever fragment was last created or resumed.
 */
package com.lannevan.yiling.fragment.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.home.SearchSpAdapter1;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.home.HomeSearchBean;
import com.lannevan.yiling.presenter.home.HomeSearchP;
import com.lannevan.yiling.ui.mall.ProductDetailUI;

import java.util.List;

public class HomeSearchSpFragment extends SuperFragment implements XRecyclerView.LoadingListener, HomeSearchP.Face {

    @BindView(R.id.xrv_sp)
    XRecyclerView xrv_sp;
    private SearchSpAdapter1<HomeSearchBean> spAdapter;
    private HomeSearchP homeSearchP;
    private int pageIndex=1,pageSize=10;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    /**
     * The current instance: the one getInstance(String) last created or the one last resumed.
     */
    private static HomeSearchSpFragment instance;
    /**
     * Search text for every request, shared by all instances and overwritten by
     * getInstance(String) and searchSpData.
     */
    private static String titleStr="";

    public static HomeSearchSpFragment getInstance(){
        return instance;
    }
    public static HomeSearchSpFragment getInstance(String title){
        titleStr = title;
        instance = new HomeSearchSpFragment();
        return instance;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes getInstance() return the fragment now on screen, even if a newer one was created
        // after it.
        instance = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the field only if no other fragment has taken it over, so destroying an older
        // fragment leaves a newer one reachable.
        if (instance == this) {
            instance = null;
        }
    }


    @Override
    protected void initData() {
        super.initData();
        homeSearchP =new HomeSearchP(this,activity);
        // The first page is requested here, with pageIndex still at its initial value of 1.
        homeSearchP.getSearchList("1",titleStr,pageIndex,pageSize,"1");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_search_sp;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        initAdapter();

    }

    private void initAdapter(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_sp.setLayoutManager(layoutManager);
        xrv_sp.setLoadingMoreEnabled(true);
        xrv_sp.setPullRefreshEnabled(true);
        xrv_sp.setLoadingListener(this);
        spAdapter = new SearchSpAdapter1<>();
        spAdapter.setActivity(activity);
        xrv_sp.setAdapter(spAdapter);
        spAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "0");
                bundle.putString("actid", "");
                bundle.putString("sskuid", "");
                // position indexes the adapter's current rows; the id is turned into a string for
                // the bundle.
                bundle.putString("skuid", spAdapter.getList().get(position).getId()+"");
                startActivity(ProductDetailUI.class,bundle);

            }
        });
    }

    @Override
    public void onRefresh() {
        pageIndex=1;
        // Re-enabled since a previous short page may have switched load-more off.
        xrv_sp.setLoadingMoreEnabled(true);
        homeSearchP.getSearchList("1",titleStr,pageIndex,pageSize,"1");
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so after page 1 this asks for page 2.
        pageIndex++;
        homeSearchP.getSearchList("1",titleStr,pageIndex,pageSize,"1");
    }

    @Override
    public void setSearchList(List<HomeSearchBean> list) {
        xrv_sp.refreshComplete();
        if(list!=null){
            spAdapter.setList(list);
            if(list.size()<pageSize){
                xrv_sp.setLoadingMoreEnabled(false);
            }
            // The empty-state view replaces the list only when a replacing reply has no rows.
            if(list.size()==0){
                ll_nodata.setVisibility(View.VISIBLE);
                xrv_sp.setVisibility(View.GONE);
            }else{
                ll_nodata.setVisibility(View.GONE);
                xrv_sp.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void addSearchList(List<HomeSearchBean> list) {
        xrv_sp.loadMoreComplete();
        if(list!=null){
            spAdapter.addList(list);
            // A full 10-row reply keeps load-more on, so one more request may come back empty.
            if(list.size()<pageSize){
                xrv_sp.setLoadingMoreEnabled(false);
            }
        }
    }

    public void searchSpData(String title){
        titleStr = title;
        // Starts again from page 1 because the title changed.
        pageIndex=1;
        xrv_sp.setLoadingMoreEnabled(true);
        homeSearchP.getSearchList("1",titleStr,pageIndex,pageSize,"1");
    }
}
