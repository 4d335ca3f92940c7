/*
 * Stand-alone search page for type "6" results, built on XRecyclerView and not on
 * SearchBaseFragment. getInstance(String) stores the search text in a static field, and codeLogic
 * sets up the list and requests page 1 through the presenter that initData creates, so initData
 * must run first. Pull-to-refresh, load-more and searchKpData all send the text, the page and the
 * page size to HospitalSearchP. Replies come back through onSearchSuccess and onSearchFailed: page
 * 1 replaces the list and switches between the list and the no-data view, later pages append, and
 * a failed load-more lowers the page again.
 */
package com.lannevan.yiling.fragment.hospital.search;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.hospital.search.HospitalSearchKpAdapter;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.hospital.HospitalSearchBean;
import com.lannevan.yiling.presenter.hospital.HospitalSearchP;
import com.lannevan.yiling.ui.hospital.kp.KPDetailUI;

public class SearchKpsFragment extends SuperFragment implements XRecyclerView.LoadingListener, HospitalSearchP.Face {
    @BindView(R.id.xrv_kp)
    XRecyclerView xrv_kp;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    private HospitalSearchP homeSearchP;
    private HospitalSearchKpAdapter<HospitalSearchBean.PopularListBean> kpAdapter;
    /**
     * The search text is static, so all instances of this class share it, and searchKpData changes
     * it for all of them.
     */
    private static String titleStr = "";
    /**
     * Page numbers start at 1; onLoadMore raises the page before it sends the request.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * The current screen's fragment. getInstance(String) creates a new one, getInstance() returns
     * it, and onDestroy lets it go.
     */
    private static SearchKpsFragment instance;

    public static SearchKpsFragment getInstance() {
        return instance;
    }

    /**
     * The text is stored before the fragment exists, so the first search in codeLogic uses it.
     */
    public static SearchKpsFragment getInstance(String str) {
        titleStr = str;
        instance = new SearchKpsFragment();
        return instance;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is cleared only if it still points to this fragment, so destroying an older
        // one does not drop a newer fragment that getInstance(String) created.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_search_kp;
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
        // First request, for page 1, made once the list is ready.
        homeSearchP.search(titleStr, "6", pageIndex, pageSize);
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(OrientationHelper.VERTICAL);
        xrv_kp.setLayoutManager(manager);
        xrv_kp.setLoadingMoreEnabled(true);
        xrv_kp.setPullRefreshEnabled(true);
        xrv_kp.setLoadingListener(this);
        kpAdapter = new HospitalSearchKpAdapter<>();
        kpAdapter.setActivity(activity);
        xrv_kp.setAdapter(kpAdapter);
        kpAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the adapter's own list, and "" + id turns the id into the
                // string that questionId carries.
                bundle.putString("questionId", ""+ kpAdapter.getList().get(position).getId());
                startActivity(KPDetailUI.class, bundle);
            }
        });
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        homeSearchP.search(titleStr, "6", pageIndex, pageSize);
    }

    @Override
    public void onLoadMore() {
        pageIndex ++;
        homeSearchP.search(titleStr, "6", pageIndex, pageSize);
    }

    @Override
    public void onSearchFailed(String msg) {
        // unbind sets the views to null, so a reply that arrives afterwards is dropped.
        if (xrv_kp == null) {
            return;
        }
        // A page above 1 means the failed request was a load-more; for example, a failed page 3
        // sets pageIndex back to 2, so the next load-more asks for page 3 again.
        if (pageIndex > 1) {
            pageIndex --;
            xrv_kp.loadMoreComplete();
        } else {
            xrv_kp.refreshComplete();
        }
    }

    /**
     * 传递标题
     */
    public void searchKpData(String titleStr) {
        this.titleStr = titleStr;
        pageIndex = 1;
        // Load-more is turned on again so that the new search can page.
        xrv_kp.setLoadingMoreEnabled(true);
        homeSearchP.search(this.titleStr, "6", pageIndex, pageSize);
    }

    @Override
    public void onSearchSuccess(HospitalSearchBean bean) {
        // The same check as in onSearchFailed drops a reply that comes after unbind.
        if (xrv_kp == null) {
            return;
        }
        // A reply without a popular list changes nothing.
        if (bean.getPopularList() != null) {
            // Page 1 replaces the adapter's list, and an empty result shows ll_nodata in place of
            // the list.
            if (pageIndex == 1) {
                kpAdapter.setList(bean.getPopularList());
                xrv_kp.refreshComplete();
                if (bean.getPopularList().size() == 0) {
                    ll_nodata.setVisibility(View.VISIBLE);
                    xrv_kp.setVisibility(View.GONE);
                } else {
                    ll_nodata.setVisibility(View.GONE);
                    xrv_kp.setVisibility(View.VISIBLE);
                }

            } else {
                // An empty later page appends nothing but still ends the load-more animation.
                if (bean.getPopularList().size() > 0) {
                    kpAdapter.addList(bean.getPopularList());
                }
                if (xrv_kp != null) {
                    xrv_kp.loadMoreComplete();
                }
            }
        }
    }
}
