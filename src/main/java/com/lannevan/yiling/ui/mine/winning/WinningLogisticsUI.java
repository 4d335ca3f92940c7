/*
 * Shows the shipping trail for one prize order. initData reads the "code" and "winningId" extras,
 * which WinningOrderUI supplies. codeLogic builds the list, shows the order number, and asks
 * WinningP for logistics by winning id. getLogisticSuccess then fills the courier line and passes
 * the trace entries to the list adapter.
 */
package com.lannevan.yiling.ui.mine.winning;

import android.os.Bundle;
import android.widget.TextView;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.order.OrderLogisticsAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.LogisticBean;
import com.lannevan.yiling.presenter.mine.WinningP;

/**
 * 功能描述：物流信息
 */
public class WinningLogisticsUI extends SuperActivity implements WinningP.LogisticFace {

    @BindView(R.id.tv_nu)
    TextView tv_nu;//物流单号

    @BindView(R.id.tv_order_code)
    TextView tv_order_code;//订单编号

    @BindView(R.id.rv_logistics_list)
    RecyclerView rv_logistics_list;
    private OrderLogisticsAdapter logisticsAdapter;

    private WinningP winningP;

    /**
     * Starts empty, so without extras the order label shows only its prefix.
     */
    private String codeStr = "";

    private String winningIdStr = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_winning_logistics;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            codeStr = bundle.getString("code");
            winningIdStr = bundle.getString("winningId");
        }
        // The presenter is created after the extras are read, because codeLogic uses both.
        winningP = new WinningP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // The adapter is set up before the request, so it already exists when getLogisticSuccess
        // calls setList.
        initAdapter();
        setTitle("物流信息");
        tv_order_code.setText("订单编号：" + codeStr);
        winningP.getWinningLogisticData(winningIdStr);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // A dark status bar color is applied; fitsSystemWindows keeps the content below the status
        // bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.color1A1A1A)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        // A vertical list lets the trace entries stack top to bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_logistics_list.setLayoutManager(layoutManager);
        logisticsAdapter = new OrderLogisticsAdapter<>();
        logisticsAdapter.setActivity(activity);
        rv_logistics_list.setAdapter(logisticsAdapter);
    }

    @Override
    public void getLogisticSuccess(LogisticBean logisticBean) {
        if (logisticBean != null) {
            // A null tracking number shows only the courier name and a colon, instead of appending
            // the text "null".
            if (logisticBean.getNu() == null) {
                tv_nu.setText(logisticBean.getName() + "：");
            } else {
                tv_nu.setText(logisticBean.getName() + "：" + logisticBean.getNu());
            }
            // A missing or empty list leaves the adapter's current rows as they are, rather than
            // clearing them.
            if (logisticBean.getData() != null && logisticBean.getData().size() > 0) {
                logisticsAdapter.setList(logisticBean.getData());
            }
        }
    }
}
