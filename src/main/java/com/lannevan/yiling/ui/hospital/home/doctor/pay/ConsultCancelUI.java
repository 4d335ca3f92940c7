/*
 * Shows the summary of a cancelled appointment and links to the detail screen for that order.
 * initData reads orderid and ordertype from the intent extras and asks OrderP for the order's
 * detail, with this activity as the listener. onGetOrderDetailSuccess fills the patient, time,
 * hospital and department views. onViewClicked uses ordertype to pick one of three detail screens,
 * or returns to the hospital main screen.
 */
package com.lannevan.yiling.ui.hospital.home.doctor.pay;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.HospitalOrderBean;
import com.lannevan.yiling.presenter.hospital.OrderP;
import com.lannevan.yiling.ui.hospital.MainHospitalUI;
import com.lannevan.yiling.ui.hospital.mine.dingdan.detail.DingDanDetailUI;
import com.lannevan.yiling.ui.hospital.mine.guahao.GuaHaoOrderDetailUI;
import com.lannevan.yiling.ui.hospital.mine.mdt.MDTDingDanDetailUI;

/**
 * 取消预约
 */
public class ConsultCancelUI extends SuperActivity implements OrderP.OnGetOrderDetailListener{
    @BindView(R.id.tv_patient_name)
    TextView tv_patient_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_hospital_name)
    TextView tv_hospital_name;
    @BindView(R.id.tv_department)
    TextView tv_department;

    //order相关
    private OrderP orderP;
    /**
     * Starts empty and is replaced from the extras only when a bundle is present.
     */
    private String orderid = "";
    private String ordertype = "";      //1线上订单  2挂号订单 3MDT订单

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_yuyue_cancel;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("取消预约");

        // With no extras, orderP stays null and no request is made, so the text views keep what
        // the layout gives them.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            orderid = bundle.getString("orderid");
            ordertype = bundle.getString("ordertype");

            // The listener is registered before orderDetail is called so the result is delivered
            // to this activity.
            orderP = new OrderP(this);
            orderP.setOnGetOrderDetailListener(this);
            orderP.orderDetail(orderid);
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
    }

    @OnClick({R.id.tv_detail, R.id.bt_back_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back_home:
                // Passes no bundle; unlike the detail branch, this branch does not call
                // finishActivity.
                startActivity(MainHospitalUI.class, null);
                break;
            case R.id.tv_detail:
                // Only orderid is forwarded, under the same "orderid" key used for this screen's
                // own extras.
                Bundle bundle = new Bundle();
                bundle.putString("orderid", orderid);
                // Example: ordertype "2" opens GuaHaoOrderDetailUI; a value other than "1", "2" or
                // "3" opens nothing, yet finishActivity below still runs.
                if (ordertype.equals("1")) {
                    startActivity(DingDanDetailUI.class, bundle);
                } else if (ordertype.equals("2")) {
                    startActivity(GuaHaoOrderDetailUI.class, bundle);
                } else if (ordertype.equals("3")) {
                    startActivity(MDTDingDanDetailUI.class, bundle);
                }
                finishActivity();
                break;
        }
    }

    /**
     * A failed request is ignored, and the screen keeps its layout defaults.
     */
    @Override
    public void onGetOrderDetailFailed(String msg) {

    }

    @Override
    public void onGetOrderDetailSuccess(HospitalOrderBean orderBean) {
        if (orderBean != null){
            // Each nested object is checked on its own, so a missing dept leaves only the
            // department view unchanged.
            if (orderBean.getDept() != null) {
                tv_department.setText(orderBean.getDept().getName());
            }
            if (orderBean.getHospital() != null) {
                tv_hospital_name.setText(orderBean.getHospital().getName());
            }
            if (orderBean.getPatient() != null) {
                tv_patient_name.setText(orderBean.getPatient().getName());
            }
            tv_time.setText(orderBean.getOrdertime());
        }
    }
}
