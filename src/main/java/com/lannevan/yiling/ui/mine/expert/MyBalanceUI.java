/*
 * Shows the expert's balance and a paged list of income records. initData sets up the list
 * adapter, creates ExpertP, which reports back through IncomeFace and RecordFace, and requests the
 * balance and the first page of records. Pull to refresh resets page to 1 and load more increments
 * it, and both request size records. setRecordList passes a list to the adapter's setList and ends
 * the refresh animation; addRecordList passes it to addList and ends load more.
 */
package com.lannevan.yiling.ui.mine.expert;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.expert.BalanceRecordAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.IncomeRecordBean;
import com.lannevan.yiling.presenter.mine.ExpertP;
import com.lannevan.yiling.utils.RecyclerViewUtil;
import com.lannevan.yiling.utils.RefreshUtils;

import java.util.List;

/**
 * 说明：我的余额UI
 */
public class MyBalanceUI extends SuperActivity implements ExpertP.IncomeFace,ExpertP.RecordFace, OnRefreshLoadMoreListener {

    @BindView(R.id.mScrollView)
    ScrollView mScrollView;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.rv_balance_list)
    RecyclerViewUtil rv_balance_list;
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;

    private BalanceRecordAdapter balanceRecordAdapter;
    private ExpertP expertP;

    /**
     * Page numbers start at 1; refresh and load more share this counter.
     */
    private int page=1;
    /**
     * Fixed page length sent with every record request.
     */
    private int size = 10;

    @Override
    protected void initData() {
        super.initData();
        initAdapter();
        expertP = new ExpertP(this,this);
        expertP.getExpertincome();
        // The first request uses page 1, the same value a later refresh resets to.
        expertP.getExpertIncomeRecordlist(page,size);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("我的余额");
        setBackBtn();
        // Starts the screen scrolled to the top.
        mScrollView.smoothScrollTo(0,0);
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
        // The two colour resources are handed to RefreshUtils for the refresh layout.
        RefreshUtils.initRefresh(this,mSmartRefresh,new int[]{R.color.color_F9F9F9,R.color.color999999});
    }

    private void initAdapter(){
        // A vertical linear manager lists the records one per row.
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_balance_list.setLayoutManager(manager);
        balanceRecordAdapter = new BalanceRecordAdapter();
        balanceRecordAdapter.setActivity(activity);
        rv_balance_list.setAdapter(balanceRecordAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_expert_balance;
    }

    @Override
    public void setIncomeSuc(String data) {
        // A null or empty result keeps the balance text already shown.
        if(!TextUtils.isEmpty(data)){
            tv_balance.setText(data);
        }
    }

    @Override
    public void setRecordList(List<IncomeRecordBean> list) {
        // The refresh is finished before the null check, so the spinner stops even when no list
        // arrives.
        mSmartRefresh.finishRefresh();
        if(list!=null){
            balanceRecordAdapter.setList(list);
            balanceRecordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addRecordList(List<IncomeRecordBean> list) {
        // Load more is likewise finished first, so a null page still ends the loading state.
        mSmartRefresh.finishLoadMore();
        if(list!=null){
            balanceRecordAdapter.addList(list);
            balanceRecordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter rises before the request, so the first load more after page 1 asks for page
        // 2 with size 10.
        page++;
        expertP.getExpertIncomeRecordlist(page,size);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 means the next load more asks for page 2 again.
        page=1;
        expertP.getExpertIncomeRecordlist(page,size);
    }
}
