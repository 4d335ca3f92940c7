/*
 * Runs the second step of an after-sale application. It receives the order id, description,
 * service type, image URLs, product JSON and return type from step one and submits them through
 * OrderSaleP.putApplyafter. The address row is shown only for type "2", and a chosen address comes
 * back from ChoiceAddressUI under request code 111. On success it closes the choose screen and
 * step one through their static references, posts an order refresh and opens SaleOrderDetailsUI
 * for the order.
 */
package com.lannevan.yiling.ui.mine.ordershopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.AddressListBean;
import com.lannevan.yiling.eventbus.EventBusType;
import com.lannevan.yiling.eventbus.EventStatus;
import com.lannevan.yiling.presenter.mine.OrderSaleP;
import com.lannevan.yiling.ui.mine.address.ChoiceAddressUI;
import com.lannevan.yiling.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class ApplySaleSubmintTwoUI extends SuperActivity implements OrderSaleP.OrderSaleFace {
    @BindView(R.id.lin_address)
    LinearLayout lin_address;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.rl_addrss)
    RelativeLayout rl_addrss;
    private OrderSaleP orderSaleP;
    /**
     * addressId stays "" until an address comes back, and for type "1" that empty value is what
     * gets submitted.
     */
    private String addressId = "";
    private String oid = "";
    private String returntype = "";
    private String type = "";
    private String imgs = "";
    private String orderdetaiparams = "";
    private String content = "";


    @Override
    protected void initData() {
        super.initData();
        init();
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        ImmersionBar.with(this).statusBarColor(R.color.color1A1A1A).fitsSystemWindows(true).autoDarkModeEnable(true).init();
    }

    private void init() {
        Bundle bundle = getIntent().getExtras();
        // These keys match the ones ApplySaleSubmintOneUI puts in its bundle.
        if (bundle != null) {
            returntype = bundle.getString("returntype");
            oid = bundle.getString("oid");
            type = bundle.getString("type");
            imgs = bundle.getString("imgs");
            orderdetaiparams = bundle.getString("orderdetaiparams");
            content = bundle.getString("content");
        }
        // Type "1" hides the address row, and any other value shows it.
        if (type.equals("1")) {
            lin_address.setVisibility(View.GONE);
        } else {
            lin_address.setVisibility(View.VISIBLE);
        }
        orderSaleP = new OrderSaleP(this, this);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("申请售后");
        setBackBtn();
    }
    @OnClick({R.id.rl_addrss, R.id.tv_submit_button})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.rl_addrss:
                // Request code 111 is the one onActivityResult checks for.
                startActivityForResult(ChoiceAddressUI.class, null, true, 111);
                break;
            case R.id.tv_submit_button:
                // Only an exchange needs an address, and submit stops with a toast until one is
                // chosen.
                if (type.equals("2")){
                    if (addressId.equals("")){
                        ToastUtil.showMessage(this, R.layout.view_toast_layout, R.mipmap.ic_no_address, "请选择地址");
                        return;
                    }
                }
                // On success the presenter's callback is setApplySuc.
                orderSaleP.putApplyafter(oid, content, type, imgs, orderdetaiparams, returntype, addressId);
                break;
        }
    }

    @Override
    public void setApplySuc(String msg) {
        // Earlier screens are closed first, the details screen is started, and this screen
        // finishes last.
        if (ApplySaleChooseUI.applyServiceActivity != null) {
            ApplySaleChooseUI.applyServiceActivity.finish();
        }
        if (ApplySaleSubmintOneUI.saleSubmintOneUI != null) {
            ApplySaleSubmintOneUI.saleSubmintOneUI.finish();
        }
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
        Bundle bundle = new Bundle();
        bundle.putString("orderid", oid);
        // The details screen receives the order id under the key "orderid".
        startActivity(SaleOrderDetailsUI.class, bundle);
        finishActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_applysale_submint_two;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null data intent is used here; resultCode is not looked at.
        if (111 == requestCode) {
            if (data != null) {
                AddressListBean bean = (AddressListBean) data.getSerializableExtra("addressBean");
                addressId = "" + bean.getId();
                tv_name.setVisibility(View.VISIBLE);
                tv_name.setText(bean.getName() + "       " + bean.getMobile());
                // When province and city names are equal, the province is left out so the name
                // isn't printed twice. For example, province "A", city "A", area "B", address "C"
                // gives "ABC".
                if (bean.getProvincename().equals(bean.getCityname())) {
                    tv_address.setText(bean.getCityname() + bean.getAreaname() + bean.getAddress() + "");
                } else {
                    tv_address.setText(bean.getProvincename() + bean.getCityname() + bean.getAreaname() + bean.getAddress() + "");
                }
            }
        }
    }
}
