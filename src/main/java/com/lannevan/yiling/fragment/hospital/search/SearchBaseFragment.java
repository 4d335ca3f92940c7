/*
 * Base for a search tab that loads paged results from HospitalSearchP into a RecyclerView inside a
 * SmartRefreshLayout. initData wires the refresh layout, builds the subclass's adapter over the
 * shared dataList, and creates the presenter with this fragment as its callback. Pull-to-refresh
 * resets page to 1 and load-more raises it, and both send keyword, getSearchType() and page to the
 * presenter. The presenter answers through onSearchSuccess, where each subclass picks its own list
 * and hands it to onRequestSuccess, or through onSearchFailed. While the tab is hidden,
 * onNewKeyword only stores the keyword, and setUserVisibleHint replays it when the tab is shown.
 */
package com.lannevan.yiling.fragment.hospital.search;

import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.hospital.HospitalSearchBean;
import com.lannevan.yiling.presenter.hospital.HospitalSearchP;

import java.util.ArrayList;
import java.util.List;

public abstract class SearchBaseFragment<T,K extends BaseViewHolder> extends SuperFragment implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, HospitalSearchP.Face {
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;

    /**
     * Subclasses build the adapter over dataList itself, so the adapter and this fragment share
     * one list.
     */
    public BaseQuickAdapter<T, K> adapter;
    public List<T> dataList = new ArrayList<>();
    public HospitalSearchP dataP;
    public String keyword;

    /**
     * Page numbers start at 1; onLoadMore raises the page before it sends the request, and
     * onSearchFailed lowers it again when a load-more fails.
     */
    public int page = 1;
    public int size = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.view_hospital_refresh_rv;
    }

    @Override
    protected void initData() {
        super.initData();
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnRefreshLoadMoreListener(this);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // createAdapter runs here, after the views are bound, so a subclass may use dataList and
        // getActivity() inside it.
        adapter = createAdapter();
        adapter.bindToRecyclerView(rv);
        adapter.setOnItemClickListener(this);
        // getData goes through dataP, so no refresh or load-more may start before this line has
        // run.
        dataP = new HospitalSearchP(this, getActivity());
    }

    /**
     * 外部调用刷新列表
     */
    public void onNewKeyword(String keyword) {
        this.keyword = keyword;
        // When the tab is hidden or its views are not bound yet, only the keyword is kept, and
        // setUserVisibleHint starts the search once the tab is shown.
        if (smartRefresh != null && isVisible()) {
            smartRefresh.autoRefresh();
        }
    }

    /**
     * 需要提供一个adapter,用于初始化控件
     */
    protected abstract BaseQuickAdapter<T, K> createAdapter();

    /**
     * 根据哪个标签去获取列表
     */
    protected abstract String getSearchType();


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: with page 2 showing, a load-more asks for page 3; if that request fails,
        // onSearchFailed sets page back to 2, so the next load-more asks for page 3 again.
        page++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Setting page back to 1 makes onRequestSuccess replace the list instead of appending to
        // it.
        page = 1;
        getData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Every time the tab becomes visible, the stored keyword is searched again from page
            // 1.
            onNewKeyword(keyword);
        }
    }

    @Override
    public abstract void onItemClick(BaseQuickAdapter adapter, View view, int position);

    private void getData() {
        dataP.search(keyword, getSearchType(), page, size);
    }

    @Override
    public abstract void onSearchSuccess(HospitalSearchBean bean);

    public void onRequestSuccess(ArrayList<T> list) {
        // adapter is null until initData has run, so a reply that comes before then is dropped.
        if (dataList == null || adapter == null) {
            return;
        }
        // Both finish calls are made because this method is not told whether a refresh or a
        // load-more produced the reply.
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        // On page 1 the old results are cleared, so the new list replaces them; on later pages it
        // is appended, for example 10 items plus a page of 10 gives 20.
        if (page == 1) {
            dataList.clear();
        }
        dataList.addAll(list);
        adapter.setNewData(dataList);
        // The empty view is set only when the whole list is empty, not when a later page adds
        // nothing.
        if (dataList.isEmpty()) {
            adapter.setEmptyView(R.layout.view_hospital_no_data);
        }
    }

    @Override
    public void onSearchFailed(String msg) {
        if (dataList == null || adapter == null) {
            return;
        }
        // Passing false ends the refresh or load-more animation as failed.
        smartRefresh.finishRefresh(false);
        smartRefresh.finishLoadMore(false);
        if (page > 1) {
            page--;
        }
        makeText(msg);
    }

}
