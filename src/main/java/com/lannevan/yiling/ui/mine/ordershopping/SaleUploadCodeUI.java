/*
 * Lets the user pick a courier company and type a tracking number for an after-sale order, then
 * submits both. init reads the order id from the intent and asks OrderP for the courier list.
 * setLogisticsSuc stores that list along with a parallel list of names for the picker. A pick
 * fills companycode and the label. Submit checks both inputs and sends them through OrderSaleP. On
 * success, setAfterSendSuc opens the progress screen, closes this one and posts two refresh
 * events.
 */
package com.lannevan.yiling.ui.mine.ordershopping;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.LogisticsCompanyBean;
import com.lannevan.yiling.eventbus.EventBusType;
import com.lannevan.yiling.eventbus.EventStatus;
import com.lannevan.yiling.presenter.mine.OrderP;
import com.lannevan.yiling.presenter.mine.OrderSaleP;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SaleUploadCodeUI extends SuperActivity implements OrderP.LogisticsFace, OrderSaleP.AfterSendFace {
    private OrderP orderP;
    private OrderSaleP orderSaleP;

    @BindView(R.id.tv_logisticsname)//快递公司
            TextView tv_logisticsname;
    @BindView(R.id.edit_code)//快递单号
            EditText edit_code;
    private OptionsPickerView mOptionsPickerView;
    /**
     * Stays empty only when the intent has no extras; with extras but no "orderid" key, getString
     * sets it to null.
     */
    private String orderid = "";

    /**
     * Index i here and index i in optionsItem describe the same company, and the picker's selected
     * index is used to read this list.
     */
    private List<LogisticsCompanyBean> companyBeanList;

    /**
     * Empty until a company is picked; submit refuses to send while it is empty.
     */
    private String companycode = "";
    private List<String> optionsItem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_upload_code;
    }

    @Override
    protected void initData() {
        super.initData();
        init();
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

    private void init() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            orderid = bundle.getString("orderid");
        }
        orderP = new OrderP(this, this);
        // The courier list arrives through a callback; until it does, companyBeanList is null and
        // tapping the company label does nothing.
        orderP.getLogisticsCompany(orderid);
        orderSaleP = new OrderSaleP(this, this);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("上传单号");
        setBackBtn();
    }

    @OnClick({R.id.tv_submit_button, R.id.tv_logisticsname})
    public void onclick(View v) {

        switch (v.getId()) {
            case R.id.tv_submit_button:
                String uploadCode = "";
                // The company is checked before the number, so with both empty only the company
                // prompt appears.
                if (TextUtils.isEmpty(companycode)) {
                    makeText("请选择快递公司！");
                    return;
                }
                uploadCode = edit_code.getText().toString();
                if (TextUtils.isEmpty(uploadCode)) {
                    makeText("请输入快递单号！");
                    return;
                }
                // The visible label text is sent with the code, e.g. picking the second entry
                // sends companyBeanList.get(1)'s code together with its name.
                orderSaleP.putAftersend(orderid, companycode, uploadCode, tv_logisticsname.getText().toString());
                break;
            case R.id.tv_logisticsname:
                // A null list means the courier request has not answered yet, so no picker is
                // shown.
                if (null == companyBeanList) {
                    return;
                }
                selectCompany(tv_logisticsname);
                break;
        }

    }

    /**
     * 选择快递公司
     */
    public void selectCompany(final TextView textView) {
        // A new picker is built on every tap. options1 is the row index in optionsItem, which
        // matches companyBeanList because both lists are filled in the same loop.
        mOptionsPickerView = new OptionsPickerBuilder(SaleUploadCodeUI.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                companycode = companyBeanList.get(options1).getCompanycode();
                textView.setText(companyBeanList.get(options1).getLogisticsname());
            }
        })
                .setCancelColor(Color.GRAY)
                .setSubmitColor(Color.parseColor("#EA003B"))
                .build();

        mOptionsPickerView.setPicker(optionsItem);//添加数据
        mOptionsPickerView.show();
    }

    @Override
    public void setLogisticsSuc(List<LogisticsCompanyBean> list) {
        // Both lists are rebuilt together so their indexes keep matching; a null result keeps
        // whatever was there before.
        if (null != list) {
            optionsItem = new ArrayList<>();
            companyBeanList = list;
            for (int x = 0; x < list.size(); x++) {
                optionsItem.add(list.get(x).getLogisticsname());
            }
        }
    }

    @Override
    public void setAfterSendSuc(String bean) {
        makeText("提交成功！");
        Bundle bundle = new Bundle();
        // The order id is passed on under "orderid", the key SaleProgressUI reads in its initData.
        bundle.putString("orderid", orderid);
        startActivity(SaleProgressUI.class, bundle);
        finishActivity();
        // The events are posted after this screen is finished, so any subscriber to these two
        // statuses can reload its data.
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_SALEORDER_DETILSA));
    }
}
