/*
 * Shows the user's balance, handed in as the "balance" intent extra, above a paged list of balance
 * records that XRecyclerView pull-to-refresh and load-more fill through
 * WithdrawalListP.listUserBalance. Each page arrives in onSuccess(ArrayList), which appends to
 * listAll, the list the adapter reads, so a refresh has to clear it first. The withdraw button
 * opens WithdrawalUI for a result, and a 1000 result code reloads the balance through MineP, which
 * answers via showBalance, and restarts the list.
 */
package com.lannevan.yiling.ui.mine.balance;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.MyBalanceAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.UserInfoBean;
import com.lannevan.yiling.bean.mine.WithdrawalList;
import com.lannevan.yiling.presenter.mine.MineP;
import com.lannevan.yiling.presenter.mine.WithdrawalListP;

import java.util.ArrayList;
import java.util.List;

public class MyBalanceUI extends SuperActivity implements XRecyclerView.LoadingListener, WithdrawalListP.IFace, MineP.IFace {

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.listView)
    XRecyclerView listView;

    private String balance;

    private MyBalanceAdapter myBalanceAdapter;
    private WithdrawalListP withdrawalListP;
    private MineP mineP;

    /**
     * 1-based page number sent with each request; reset to 1 on refresh and incremented before
     * each load-more.
     */
    private int pageindex = 1;
    private int pagesize = 20;

    /**
     * Handed to MyBalanceAdapter by reference, so it is only cleared and appended in place here,
     * never replaced.
     */
    private List<WithdrawalList> listAll = new ArrayList<>();


    @Override
    protected void initData() {
        super.initData();
        withdrawalListP = new WithdrawalListP(this, this);
        mineP = new MineP(this, this);

        balance = getIntent().getStringExtra("balance");

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();

        setTitle("我的余额");

        tvBalance.setText("¥" + balance);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        listView.setLayoutManager(linearLayoutManager);
        listView.setLoadingMoreEnabled(true);
        listView.setPullRefreshEnabled(true);
        listView.setLoadingListener(this);

        myBalanceAdapter = new MyBalanceAdapter(this, listAll);
        listView.setAdapter(myBalanceAdapter);

        // Starts the first load through the refresh path registered above; the adapter must
        // already be set because onRefresh notifies it.
        listView.refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_balance;
    }


    @OnClick(R.id.tv_withdrawal)
    public void onViewClicked() {
        Intent intent = new Intent(this, WithdrawalUI.class);
        intent.putExtra("balance", balance);
        // onActivityResult checks only the result code, not this request code.
        startActivityForResult(intent, 1000);
    }

    @Override
    public void onRefresh() {
        // Reset before loading page 1: old rows are dropped and the adapter told at once, and
        // load-more is turned back on in case an earlier short page turned it off.
        pageindex = 1;
        listAll.clear();
        myBalanceAdapter.notifyDataSetChanged();
        listView.setLoadingMoreEnabled(true);

        withdrawalListP.listUserBalance(String.valueOf(pageindex), String.valueOf(pagesize));

    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request, so the first load-more after page 1 asks for
        // page 2 with size 20.
        pageindex++;
        withdrawalListP.listUserBalance(String.valueOf(pageindex), String.valueOf(pagesize));
    }

    @Override
    public void onSuccess(ArrayList<WithdrawalList> list) {
        // The same callback serves both refresh and load-more, and which one is pending isn't
        // tracked, so both indicators are ended.
        listView.refreshComplete();
        listView.loadMoreComplete();

        listAll.addAll(list);
        myBalanceAdapter.notifyDataSetChanged();

        // A page shorter than pagesize means no more data: with pagesize 20, a page of 7 rows
        // turns load-more off until the next refresh, while a full page of 20 leaves it on.
        if (list.size() < pagesize) {
            listView.setLoadingMoreEnabled(false);
        }
    }

    @Override
    public void onSuccess(UserInfoBean bean) {

    }

    @Override
    public void showBalance(String blance) {
        tvBalance.setText("¥" + blance);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1000 is returned by WithdrawalUI after a successful withdrawal
        if (resultCode == 1000) {
            // A withdrawal changes both the balance and the records, so both are reloaded.
            mineP.getbalance();
            listView.refresh();

        }
    }
}
