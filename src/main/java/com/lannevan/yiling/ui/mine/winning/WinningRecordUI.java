/*
 * Lists prize records in a pull-to-refresh, load-more XRecyclerView, fetching pages of 20 through
 * WinningP. onRefresh restarts at page 1 and empties the list, while onLoadMore asks for the next
 * page. onSuccess appends each page and turns off load-more once a page comes back short.
 */
package com.lannevan.yiling.ui.mine.winning;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.WinningRecordAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.WinningBean;
import com.lannevan.yiling.presenter.mine.WinningP;

import java.util.ArrayList;
import java.util.List;

/**
 * 中奖记录
 */
public class WinningRecordUI extends SuperActivity implements XRecyclerView.LoadingListener, WinningP.IFace {

    @BindView(R.id.listView)
    XRecyclerView listView;

    private WinningRecordAdapter adapter;
    private WinningP winningP;
    /**
     * 1-based page number, sent to the presenter as a string.
     */
    private int pageindex = 1;
    private int pagesize = 20;
    private List<WinningBean> listAll = new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();
        winningP = new WinningP(this, this);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("中奖记录");

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(manager);
        listView.setLoadingMoreEnabled(true);
        listView.setPullRefreshEnabled(true);
        listView.setLoadingListener(this);
        // The adapter is given listAll itself, so changes to that list show after
        // notifyDataSetChanged.
        adapter = new WinningRecordAdapter(this, listAll);
        listView.setAdapter(adapter);

        listView.refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_winning_record;
    }

    @Override
    public void onRefresh() {
        pageindex = 1;
        // Load-more is re-enabled because an earlier short page may have switched it off.
        listView.setLoadingMoreEnabled(true);
        // The list is emptied before the request, so page 1 is not appended to old rows.
        listAll.clear();
        adapter.notifyDataSetChanged();
        winningP.getWinningList("" + pageindex, "" + pagesize);
    }

    @Override
    public void onLoadMore() {
        // Advances before the request; e.g. after page 1 this asks for page 2.
        pageindex++;
        winningP.getWinningList("" + pageindex, "" + pagesize);
    }

    @Override
    public void onSuccess(ArrayList<WinningBean> list) {
        // Both completion calls run whichever request finished, ending the refresh or load-more
        // indicator.
        listView.refreshComplete();
        listView.loadMoreComplete();

        listAll.addAll(list);
        adapter.notifyDataSetChanged();

        // A full page of 20 keeps load-more on; a page of e.g. 7 items means no further page, so
        // load-more is switched off.
        if (list.size() < pagesize)
            listView.setLoadingMoreEnabled(false);
    }
}
