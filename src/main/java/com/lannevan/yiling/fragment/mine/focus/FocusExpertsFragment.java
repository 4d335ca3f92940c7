/*
 * Shows a paged list of followed experts, 20 rows a page, fetched through MyFocusP. The first load
 * starts only when the fragment is visible, its views are built and listAll is empty. Whichever of
 * setUserVisibleHint and initData brings these together last calls listView.refresh(). onRefresh
 * and onLoadMore set pageindex and request that page, and onSuccess merges the reply into listAll,
 * which the adapter shares. The ExportP passed to the adapter reports follow changes through
 * isAttention, which refreshes the list again.
 */
package com.lannevan.yiling.fragment.mine.focus;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.focus.FocusExpertsAdapter;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.mall.ExportRecommandBean;
import com.lannevan.yiling.bean.mall.ISAttentionBean;
import com.lannevan.yiling.bean.mall.MallHomeBean;
import com.lannevan.yiling.bean.mall.MoreExportBean;
import com.lannevan.yiling.bean.mine.MyFocusBean;
import com.lannevan.yiling.presenter.mall.ExportP;
import com.lannevan.yiling.presenter.mine.MyFocusP;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注专家
 */
public class FocusExpertsFragment extends SuperFragment implements XRecyclerView.LoadingListener, MyFocusP.IFace, ExportP.GetExportFace {

    @BindView(R.id.listView)
    XRecyclerView listView;

    private FocusExpertsAdapter focusExpertsAdapter;
    private ExportP exportP;
    private MyFocusP myFocusP;
    private boolean isVisibleToUser = false;
    private boolean isView = false;
    /**
     * One-based page counter, shared by the request methods and onSuccess, which reads it to tell
     * a first page from a later one.
     */
    private int pageindex = 1;
    private int pagesize = 20;
    /**
     * The adapter is built on this same list object, so changing it and then calling
     * notifyDataSetChanged updates the rows.
     */
    private List<MyFocusBean> listAll = new ArrayList<MyFocusBean>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coll;
    }

    @Override
    protected void initData() {
        super.initData();

        isView = true;

        myFocusP = new MyFocusP(this, activity);
        exportP = new ExportP(this, activity);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(manager);
        listView.setLoadingMoreEnabled(true);
        listView.setPullRefreshEnabled(true);
        listView.setLoadingListener(this);

        focusExpertsAdapter = new FocusExpertsAdapter(activity, listAll, exportP);
        listView.setAdapter(focusExpertsAdapter);

        // Covers the case where the pager marked the fragment visible before its views existed,
        // when setUserVisibleHint could not refresh.
        if(isVisibleToUser && isView && listAll.size() == 0){
            listView.refresh();
        }

    }

    @Override
    public void onRefresh() {

        pageindex = 1;
        // A new first page may be followed by more pages again.
        listView.setLoadingMoreEnabled(true);

        // Sends the page number and the page size as strings; the leading 0 is passed through as
        // given.
        myFocusP.followList(0, String.valueOf(pageindex), String.valueOf(pagesize));
    }

    @Override
    public void onLoadMore() {

        // Moves to the next page before asking for it, so onSuccess sees a page above 1 and
        // appends instead of clearing.
        pageindex++;

        myFocusP.followList(0, String.valueOf(pageindex), String.valueOf(pagesize));
    }

    @Override
    public void onSuccess(ArrayList<MyFocusBean> list) {

        // One success handler serves both gestures, so both spinners are stopped whichever one
        // started the request.
        listView.refreshComplete();
        listView.loadMoreComplete();

        // Page 1 replaces the old rows, so the list is cleared only when the reply arrives.
        if(pageindex == 1){
            listAll.clear();
        }
        listAll.addAll(list);
        focusExpertsAdapter.notifyDataSetChanged();

        // A short page ends the list: with pagesize 20, a reply of 12 rows turns load-more off
        // until the next onRefresh turns it back on.
        if(list.size() < pagesize){
            listView.setLoadingMoreEnabled(false);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // isView guards listView, which is only bound after initData has run.
        if(isVisibleToUser && isView && listAll.size() == 0){
            listView.refresh();
        }
    }

    @Override
    public void getHomeBanner(List<MallHomeBean> bean) {

    }

    @Override
    public void getExportList(ExportRecommandBean bean) {

    }

    @Override
    public void getExport(List<MoreExportBean> bean) {

    }

    @Override
    public void getExportList() {

    }

    @Override
    public void isAttention(ISAttentionBean bean) {
        // A follow state changed through the adapter's ExportP, so the list is reloaded to match.
        listView.refresh();
    }
}
