/*
 * Shows the point balance passed in by the caller, above a paged history list that reloads on pull
 * and grows on load-more. initData builds the presenter and shows the balance. codeLogic sets up
 * the list with this screen as its loading listener and then starts a refresh. Each page the
 * presenter returns arrives in onSuccess, which appends it to the list the adapter shares.
 */
package com.lannevan.yiling.ui.mine.integral;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.IntegralListAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.IntegralBean;
import com.lannevan.yiling.presenter.mine.IntegralListP;

import java.util.ArrayList;
import java.util.List;

public class IntegralListUI extends SuperActivity implements XRecyclerView.LoadingListener, IntegralListP.IFace {
    private IntegralListAdapter integralListAdapter;
    @BindView(R.id.listView)
    XRecyclerView listView;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    private  IntegralListP integralListP;
    /**
     * One-based page number; onRefresh resets it to 1 and onLoadMore advances it before each
     * request.
     */
    private int pageindex = 1;
    private int pagesize = 20;
    private List<IntegralBean.ListBean> listAll = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_list;
    }

    @Override
    protected void initData() {
        super.initData();
        integralListP = new IntegralListP(this, this);
        int point = getIntent().getIntExtra("point", 0);
        // A missing "point" extra shows 0.
        tvPoint.setText(point + "");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("我的积分");

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(layoutManager);
        listView.setLoadingMoreEnabled(true);
        listView.setPullRefreshEnabled(true);
        listView.setLoadingListener(this);
        integralListAdapter = new IntegralListAdapter(this, listAll);
        listView.setAdapter(integralListAdapter);
        listView.refresh();
    }

    @Override
    public void onRefresh() {
        pageindex = 1;
        // Re-enabled here because onSuccess turns load-more off once a short page marks the end of
        // the data.
        listView.setLoadingMoreEnabled(true);
        // Cleared before the request so the reloaded first page does not land after the old rows.
        listAll.clear();
        integralListAdapter.notifyDataSetChanged();
        integralListP.getIntegralList(String.valueOf(pageindex), String.valueOf(pagesize));
    }

    @Override
    public void onLoadMore() {
        pageindex = pageindex + 1;
        integralListP.getIntegralList(String.valueOf(pageindex), String.valueOf(pagesize));
    }

    @Override
    public void onSuccess(IntegralBean result) {
        // Both loading states are closed because this one callback answers both refresh and
        // load-more requests.
        listView.refreshComplete();
        listView.loadMoreComplete();
        listAll.addAll(result.getList());
        integralListAdapter.notifyDataSetChanged();
        // A page shorter than pagesize counts as the last one. With 20 requested and 13 returned,
        // load-more is switched off. A last page of exactly 20 leaves it on until the next request
        // returns fewer.
        if (result.getList().size() < pagesize){
            listView.setLoadingMoreEnabled(false);
        }
    }
}
