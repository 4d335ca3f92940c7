/*
 * Shows a payment failure result with two actions: bt_back_home opens the hospital main screen,
 * and bt_re_pay only calls finishActivity. The re-pay button starts no payment itself.
 */
package com.lannevan.yiling.ui.hospital.home.doctor.pay;

import android.view.View;

import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.ui.hospital.MainHospitalUI;

/**
 * 支付结果 -- 支付失败
 */

public class ConsultPayFailUI extends SuperActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_consult_pay_fail;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("支付结果");
    }

    @OnClick({R.id.bt_back_home, R.id.bt_re_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back_home:
                // Opens the main screen without finishing this one.
                startActivity(MainHospitalUI.class, null);
                break;
            case R.id.bt_re_pay:
                finishActivity();
                break;
        }
    }

}
