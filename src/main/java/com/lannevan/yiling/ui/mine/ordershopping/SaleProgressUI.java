/*
 * Shows the after-sale progress of one order as a vertical list. initData builds the adapter, then
 * asks OrderSaleP for the progress of the order id passed in the "orderid" intent extra. The
 * presenter reports back through setAfterInfoSuc, which fills the adapter.
 */
package com.lannevan.yiling.ui.mine.ordershopping;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.order.SaleProgressAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.SaleProgressBean;
import com.lannevan.yiling.presenter.mine.OrderSaleP;

import java.util.List;

/**
 * 售后进度
 */
public class SaleProgressUI extends SuperActivity implements OrderSaleP.AfterInfoFace {
    private SaleProgressAdapter progressAdapter;
    private OrderSaleP orderSaleP;

    @BindView(R.id.rv_progress_list)
    RecyclerView rv_progress_list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_sale_progress;
    }

    @Override
    protected void initData() {
        super.initData();
        // The adapter is built before the request so that progressAdapter already exists when the
        // callback arrives.
        initAdapter();
        orderSaleP = new OrderSaleP(this, this);
        // getStringExtra gives null when the extra is absent, and that null is passed on to the
        // presenter unchanged.
        orderSaleP.getAfterinfo(getIntent().getStringExtra("orderid"));
    }

    @Override
    protected void gotoClick() {

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("售后进度");
        setBackBtn();
    }


    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.color1A1A1A)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
    }

    private void initAdapter() {
        LinearLayoutManager adapterManager = new LinearLayoutManager(activity);
        adapterManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_progress_list.setLayoutManager(adapterManager);
        progressAdapter = new SaleProgressAdapter();
        progressAdapter.setActivity(activity);
        rv_progress_list.setAdapter(progressAdapter);
    }

    @Override
    public void setAfterInfoSuc(List<SaleProgressBean> bean) {
        if (bean != null) {
            progressAdapter.setList(bean);
            progressAdapter.notifyDataSetChanged();
        }
    }
}
