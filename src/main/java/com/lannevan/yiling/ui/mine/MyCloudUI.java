/*
 * Shows the user's coin total and a paged list of coin records. The total comes from the launching
 * intent and is formatted once in initData. The list is driven by the pull-to-refresh and
 * load-more callbacks, which request pages through MyCloudP and collect the results into listAll.
 * Refresh starts over at page 1, load more asks for the next page, and a short page turns load
 * more off.
 */
package com.lannevan.yiling.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.MyCloudAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.MyCoinBean;
import com.lannevan.yiling.presenter.mine.MyCloudP;
import com.lannevan.yiling.ui.mine.integral.PointsRuleUI;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的云币
 */

public class MyCloudUI extends SuperActivity implements XRecyclerView.LoadingListener, MyCloudP.Face {

    @BindView(R.id.tv_cloud_num)
    TextView tvCloudNum;
    @BindView(R.id.listView)
    XRecyclerView listView;

    private MyCloudAdapter adapter;
    private MyCloudP myCloudP;

    private int pageindex = 1;
    private int pagesize = 20;
    /**
     * The adapter is built with this list; it is cleared and appended in place and never
     * reassigned.
     */
    private List<MyCoinBean> listAll = new ArrayList<>();


    @Override
    protected void initData() {
        super.initData();
        myCloudP = new MyCloudP(this, this);

        //云币总额
        double coin = getIntent().getDoubleExtra("coin", 0);
        DecimalFormat df = new DecimalFormat("0.00");
        // The 0.00 pattern always prints two decimals: 12.5 becomes 12.50, and a missing extra
        // gives 0.00.
        tvCloudNum.setText("" + df.format(coin));
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("我的云币");
        setGotoBtn("云币规则");

        //初始化 recycleView
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(manager);
        listView.setLoadingMoreEnabled(true);
        listView.setPullRefreshEnabled(true);
        listView.setLoadingListener(this);
        adapter = new MyCloudAdapter(this, listAll);
        listView.setAdapter(adapter);

        // Called after the listener and adapter are set, so the first load finds both in place;
        // onRefresh also uses myCloudP, which initData must already have created.
        listView.refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_cloud;
    }

    @Override
    protected void gotoClick() {
        super.gotoClick();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 14);
        startActivity(PointsRuleUI.class, bundle);
    }

    @Override
    public void onRefresh() {
        pageindex = 1;
        listView.setLoadingMoreEnabled(true);
        // Clearing before the request keeps page 1 from being appended after stale rows.
        listAll.clear();
        adapter.notifyDataSetChanged();
        myCloudP.coinrecord("" + pageindex, "" + pagesize);
    }

    @Override
    public void onLoadMore() {
        // The counter moves before the request, so after a refresh and two load-mores the call
        // asks for page 3.
        pageindex++;
        myCloudP.coinrecord("" + pageindex, "" + pagesize);
    }

    @Override
    public void coinrecord(List<MyCoinBean> list) {
        // Both spinners are stopped because this one callback serves both refresh and load more.
        listView.refreshComplete();
        listView.loadMoreComplete();

        listAll.addAll(list);
        adapter.notifyDataSetChanged();

        // A page shorter than pagesize means there is no more data: with pagesize 20, a page of 7
        // disables load more until the next refresh turns it back on.
        if (list.size() < pagesize)
            listView.setLoadingMoreEnabled(false);
    }

}
