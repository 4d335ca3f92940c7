/*
 * Shows the user's own comments in a paged list with pull-to-refresh and load-more. codeLogic sets
 * up a linear RecyclerView with MyCommentAdapter, attaches MyCommentP with this activity as its
 * result listener, and starts an automatic refresh. Refresh resets page to 1 and load-more raises
 * it, and both end in getData. The presenter answers through the success or failure callback,
 * which reads the same page field to decide whether to replace or append.
 */
package com.lannevan.yiling.ui.hospital.mine.evaluate;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.hospital.MyCommentAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.MyCommentBean;
import com.lannevan.yiling.presenter.hospital.MyCommentP;

import java.util.ArrayList;

public class MyEvaluateUI extends SuperActivity implements MyCommentP.OnGetCommentListListener, OnRefreshLoadMoreListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    MyCommentP myCommentP;
    MyCommentAdapter adapter;
    /**
     * 1-based page sent with each request. onRefresh resets it to 1, onLoadMore raises it, and a
     * failed load-more lowers it again.
     */
    int page = 1;// 页码
    int size = 10;// 数量

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_only_title_and_rv;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("我的评价");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // 列表
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyCommentAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(rv);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // 获取
        myCommentP = new MyCommentP(this);
        myCommentP.setOnGetCommentListListener(this);
        // 刷新加载
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // autoRefresh fires onRefresh, so the presenter and listener above must already be set.
        // This is what loads page 1 when the screen opens.
        smartRefresh.autoRefresh();
    }

    @Override
    public void onGetCommentListSuccess(ArrayList<MyCommentBean> data) {
        // Both are finished because this callback cannot tell whether a refresh or a load-more
        // started the request.
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        // page decides the mode: page 1 replaces the adapter contents and later pages append.
        if (page == 1) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // Checked on the merged data, so an empty page 2 after 10 loaded rows shows no empty view.
        // Only an empty first page does.
        if (adapter.getData().isEmpty()) {
            // 空
            adapter.setEmptyView(R.layout.view_hospital_no_data);
        }
    }

    @Override
    public void onGetCommentListFailed(String msg) {
        // Passing false ends the header and footer in their failed state instead of the success
        // state. A failed load-more steps the page counter back.
        if (page > 1) page--;
        smartRefresh.finishRefresh(false);
        smartRefresh.finishLoadMore(false);
        makeText(msg);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }

    /**
     * 获取列表
     */
    private void getData() {
        myCommentP.myComment(page, size);
    }
}
