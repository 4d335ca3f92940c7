/*
 * Lists the user's withdrawal records page by page, loading through WithdrawalListP.getapplyrecod
 * on pull-to-refresh and load-more and appending each returned page to listAll, which
 * WithDrawalAdapter reads directly. Refresh resets to page 1 and clears the list, load-more
 * advances the page, and a page shorter than pagesize disables further loading until the next
 * refresh.
 */
package com.lannevan.yiling.ui.mine.balance;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.WithDrawalAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.WithdrawalList;
import com.lannevan.yiling.presenter.mine.WithdrawalListP;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalListUI extends SuperActivity implements XRecyclerView.LoadingListener, WithdrawalListP.IFace {


    @BindView(R.id.listView)
    XRecyclerView listView;

    private WithDrawalAdapter withDrawalAdapter;
    private WithdrawalListP withdrawalListP;

    /**
     * 1-based page number sent with each request.
     */
    private int pageindex = 1;
    private int pagesize = 20;

    /**
     * Shared with the adapter by reference; cleared and appended in place.
     */
    private List<WithdrawalList> listAll = new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();
        withdrawalListP = new WithdrawalListP(this, this);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();

        setTitle("提现记录");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        listView.setLayoutManager(linearLayoutManager);
        listView.setLoadingMoreEnabled(true);
        listView.setPullRefreshEnabled(true);
        listView.setLoadingListener(this);

        withDrawalAdapter = new WithDrawalAdapter(this, listAll);
        listView.setAdapter(withDrawalAdapter);

        // Initial load through the refresh path, after the adapter exists because onRefresh
        // notifies it.
        listView.refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal_list;
    }


    @Override
    public void onRefresh() {
        pageindex = 1;
        // Load-more is re-enabled because an earlier short page may have turned it off.
        listView.setLoadingMoreEnabled(true);
        listAll.clear();
        withDrawalAdapter.notifyDataSetChanged();

        withdrawalListP.getapplyrecod(String.valueOf(pageindex), String.valueOf(pagesize));

    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so load-more after the first page asks for page 2.
        pageindex++;
        withdrawalListP.getapplyrecod(String.valueOf(pageindex), String.valueOf(pagesize));
    }

    @Override
    public void onSuccess(ArrayList<WithdrawalList> list) {
        // One callback ends both the refresh and load-more indicators, whichever was running.
        listView.refreshComplete();
        listView.loadMoreComplete();

        listAll.addAll(list);
        withDrawalAdapter.notifyDataSetChanged();

        // With pagesize 20, a page of 12 rows stops load-more, while 20 rows keeps it on.
        if (list.size() < pagesize) {
            listView.setLoadingMoreEnabled(false);
        }
    }
}
