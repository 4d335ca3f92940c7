/*
 * Lets the user choose between two after-sale service kinds for an order passed in as the
 * "orderlist" extra. It then forwards the order id, the order's product list and a returntype
 * string to ApplySaleSubmintOneUI. While the activity exists, it is also published through the
 * static applyServiceActivity field; onDestroy clears that field again.
 */
package com.lannevan.yiling.ui.mine.ordershopping;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.OrderBean;

import java.io.Serializable;

/**
 * 申请售后：选择服务类型（退货退款、换货）
 */
public class ApplySaleChooseUI extends SuperActivity {
    /**
     * 提交售后申请后由 ApplySaleSubmintOneUI / ApplySaleSubmintTwoUI 关闭
     */
    public static Activity applyServiceActivity;

    @BindView(R.id.lin_return)
    LinearLayout linReturn;
    @BindView(R.id.lin_exchange)
    LinearLayout linExchange;
    private OrderBean orderBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_apply_sale_choose;
    }

    @Override
    protected void initData() {
        super.initData();
        applyServiceActivity = this;
        orderBean = (OrderBean) getIntent().getSerializableExtra("orderlist");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("选择服务类型");
    }

    @OnClick({R.id.lin_return, R.id.lin_exchange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Return-and-refund sends returntype "4" and exchange sends "5"; the next screen
            // receives the value unchanged.
            case R.id.lin_return://退货退款
                toApply("4");
                break;
            case R.id.lin_exchange://换货
                toApply("5");
                break;
        }
    }

    private void toApply(String returntype) {
        // Without an order from the intent, a tap does nothing and shows no message.
        if (orderBean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("returntype", returntype);
        bundle.putString("oid", orderBean.getOid() + "");
        // The cast lets the Bundle carry the list; it throws ClassCastException if the list's type
        // is not Serializable.
        bundle.putSerializable("pros", (Serializable) orderBean.getPros());
        startActivity(ApplySaleSubmintOneUI.class, bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        applyServiceActivity = null;
    }
}
