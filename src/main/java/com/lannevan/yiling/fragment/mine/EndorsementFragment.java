/*
 * Shows a paged, pull-to-refresh list of CommissionBean records fetched through EndorsementP.
 * initData wires the XRecyclerView and adapter over listAll. Refresh and load-more gestures call
 * the presenter with a page number, and onSuccess appends each returned page. Loading is lazy: the
 * first refresh fires only when the view is built and the fragment is visible with an empty list,
 * whichever of initData or setUserVisibleHint happens last.
 */
package com.lannevan.yiling.fragment.mine;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.EndorsementAdapter;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.mine.CommissionBean;
import com.lannevan.yiling.presenter.mine.EndorsementP;
import com.lannevan.yiling.ui.mine.endorsement.EndorsementYesUI;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 代言收益
 */

public class EndorsementFragment extends SuperFragment implements XRecyclerView.LoadingListener, EndorsementP.IFace {

    /**
     * Both flags must be true before a refresh is triggered, since setUserVisibleHint can run
     * before the views exist.
     */
    private boolean isVisibleToUser = false; // fragment是否可见
    private boolean isView = false; // 是否创建完成
    @BindView(R.id.listView)
    XRecyclerView listView;
    private EndorsementAdapter endorsementAdapter;
    /**
     * Shared with the adapter, so it is changed in place and never reassigned.
     */
    private List<CommissionBean> listAll = new ArrayList<>();

    private EndorsementP endorsementP;
    private int pageindex = 1;
    private int pagesize = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coll;
    }

    @Override
    protected void initData() {
        super.initData();
        isView = true;
        endorsementP = new EndorsementP(this, activity);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(manager);
        listView.setLoadingMoreEnabled(true);//如果设置为false，则不会触发加载下拉事件
        listView.setPullRefreshEnabled(true);
        listView.setLoadingListener(this);
        endorsementAdapter = new EndorsementAdapter(activity, listAll);
        listView.setAdapter(endorsementAdapter);

        // 可见且尚无数据时自动刷新
        if (isVisibleToUser && isView && listAll.size() == 0) {
            listView.refresh();
        }
    }

    @Override
    public void onRefresh() {
        pageindex = 1;
        listAll.clear();
        endorsementAdapter.notifyDataSetChanged();
        listView.setLoadingMoreEnabled(true);
        // The host must be an EndorsementYesUI or the cast throws; a host pageIndex of 0 sends 1
        // as the last argument, and any other value sends 0.
        endorsementP.getCommissionrecod(pageindex + "", pagesize + "", ((EndorsementYesUI) activity).pageIndex != 0 ? 0 : 1);
    }

    @Override
    public void onLoadMore() {
        pageindex++;
        endorsementP.getCommissionrecod(pageindex + "", pagesize + "", ((EndorsementYesUI) activity).pageIndex != 0 ? 0 : 1);
    }

    @Override
    public void onSuccess(ArrayList<CommissionBean> list) {
        listView.refreshComplete();
        listView.loadMoreComplete();
        listAll.addAll(list);
        endorsementAdapter.notifyDataSetChanged();
        // A short page ends paging: with pagesize 20, a page of 13 disables load-more, while a
        // full page of 20 leaves it on until a later page comes back short or empty.
        if (list.size() < pagesize) {
            listView.setLoadingMoreEnabled(false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser && isView && listAll.size() == 0) {
            listView.refresh();
        }
    }
}
