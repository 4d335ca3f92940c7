/*
 * Shows an order's number and its shipping tracking list. initData reads the extras "code", "type"
 * and "orderid" and sets up the list. It then asks OrderP for point-order logistics when type is
 * "2" and for regular logistics otherwise. The presenter answers in setLogisticSuc, which shows
 * the carrier name and tracking number and fills the adapter.
 */
package com.lannevan.yiling.ui.mine.ordershopping;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.order.OrderLogisticsAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.LogisticBean;
import com.lannevan.yiling.presenter.mine.OrderP;

/**
 * 我的订单的 物流信息
 */

public class LogisticsUI extends SuperActivity implements OrderP.LogisticFace {


    private OrderP orderP;
    @BindView(R.id.rv_logistics_list)
    RecyclerView rv_logistics_list;
    @BindView(R.id.tv_order_code)
    TextView tv_order_code;
    @BindView(R.id.tv_nu)
    TextView tv_nu;
    private OrderLogisticsAdapter logisticsAdapter;
    private String type = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_logistics;
    }

    @Override
    protected void initData() {
        super.initData();
        tv_order_code.setText("订单编号：" + getIntent().getStringExtra("code"));
        type = getIntent().getStringExtra("type");
        // The adapter is set up before the request, so it exists when setLogisticSuc fills it.
        initAdapter();
        orderP = new OrderP(this, this);
        // Only the exact string "2" picks the point-order lookup; every other value uses
        // getLogistic.
        if (type.equals("2")) {
            orderP.getPointLogistic(getIntent().getStringExtra("orderid"));

        } else {
            orderP.getLogistic(getIntent().getStringExtra("orderid"));

        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("物流信息");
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
        LinearLayoutManager lm = new LinearLayoutManager(activity);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        rv_logistics_list.setLayoutManager(lm);
        logisticsAdapter = new OrderLogisticsAdapter<>();
        logisticsAdapter.setActivity(activity);
        rv_logistics_list.setAdapter(logisticsAdapter);
    }

    @Override
    protected void gotoClick() {

    }

    @Override
    public void setLogisticSuc(LogisticBean logisticBean) {
        if (logisticBean != null) {
            // Without a tracking number only the name and colon are shown, so a name X gives "X："
            // rather than "X：null".
            if (logisticBean.getNu() == null) {
                tv_nu.setText(logisticBean.getName() + "：");

            } else {
                tv_nu.setText(logisticBean.getName() + "：" + logisticBean.getNu());

            }
            // A null or empty data list leaves the adapter's current rows unchanged.
            if (logisticBean.getData() != null && logisticBean.getData().size() > 0) {
                logisticsAdapter.setList(logisticBean.getData());
            }
        }
    }
}
