/*
 * Takes an unpaid course order from the "paybean" extra, shows its price, and lets the user pay it
 * by WeChat or Alipay through PayP. The radio group sets payType, and the pay button asks PayP for
 * the matching payment data. PayP answers through getAliPaySuccess or getWxPaySuccess, which hand
 * that data to PayUtils. Alipay reports back through paySuccess or payFalue, while the WeChat path
 * ends with a "refreshpay" event bus message, so the activity registers for events in initData and
 * unregisters in onDestroy. Both success paths end in onToPaySuc, which opens the success screen
 * and closes this one.
 */
package com.lannevan.yiling.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.EventUtils;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.main.AliPayBean;
import com.lannevan.yiling.bean.main.PayBean;
import com.lannevan.yiling.bean.main.WeChatBean;
import com.lannevan.yiling.presenter.main.PayP;
import com.lannevan.yiling.ui.mall.OrderPaymentSuccessfulUI;
import com.lannevan.yiling.utils.payutils.PayUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程订单收银台：从 "paybean" 取订单号（groupnum）和金额，选择微信或支付宝支付未付款的课程订单。
 */
public class PayCourseUI extends SuperActivity implements PayP.PayFace, PayUtils.AlipayResult {

    private TextView tvPrice;
    /**
     * Starts as an empty bean so the price and groupnum getters still have a receiver when the
     * "paybean" extra is missing.
     */
    private PayBean payBean = new PayBean();
    private PayP payP;
    /**
     * 0 微信，1 支付宝
     */
    private int payType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_course_ch;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        // The null check keeps the default bean when the key is absent or holds null.
        if (extras != null && extras.getSerializable("paybean") != null) {
            payBean = (PayBean) extras.getSerializable("paybean");
        }
        payP = new PayP(this, this);
        // Paired with the unregister in onDestroy; without it the bus would keep a reference to
        // the finished activity.
        EventUtils.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("收银台");
        setBackBtn();
        tvPrice = (TextView) findViewById(R.id.tv_pay_course_price);
        tvPrice.setText("¥" + payBean.getPrice());
        ((RadioGroup) findViewById(R.id.rg_pay_course)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the Alipay button maps to 1; any other checked id, including the WeChat
                // one, maps to 0.
                payType = checkedId == R.id.rb_pay_course_zfb ? 1 : 0;
            }
        });
        findViewById(R.id.tv_pay_course_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WeChat gets the order number up front, while the Alipay config is filled with
                // this order's price and number later, in getAliPaySuccess.
                if (payType == 1) {
                    payP.getCourseAlipayconfig("0");
                } else {
                    payP.getCourseWechatpay(payBean.getGroupnum(), "0");
                }
            }
        });
    }

    @Override
    public void getAliPaySuccess(AliPayBean aliPayBean) {
        if (aliPayBean != null) {
            // The order fields are written onto the returned config before PayUtils uses it.
            // Passing this twice makes the activity both the context and the AlipayResult receiver
            // of paySuccess or payFalue.
            aliPayBean.setBody("示例平台订单");
            aliPayBean.setPrice(payBean.getPrice());
            aliPayBean.setOutTradeNo(payBean.getGroupnum());
            aliPayBean.setSubject("示例平台订单");
            PayUtils.getInstance().alipay(aliPayBean, this, this);
        }
    }

    @Override
    public void getWxPaySuccess(WeChatBean weChatBean) {
        PayUtils.getInstance().wxpay(weChatBean, this);
    }

    /**
     * 微信支付完成后发送 "refreshpay"
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEventBus(String msg) {
        // Any other string message on the bus is ignored.
        if ("refreshpay".equals(msg)) {
            onToPaySuc();
        }
    }

    @Override
    public void paySuccess() {
        makeText("支付成功");
        onToPaySuc();
    }

    @Override
    public void payFalue() {
        makeText("支付失败");
    }

    /**
     * Passes the price and order number to OrderPaymentSuccessfulUI with isCourse set, then
     * finishes, so Back does not return to the cashier for a paid order.
     */
    private void onToPaySuc() {
        Bundle bundle = new Bundle();
        bundle.putString("price", payBean.getPrice());
        bundle.putString("groupnum", payBean.getGroupnum());
        bundle.putBoolean("isCourse", true);
        startActivity(OrderPaymentSuccessfulUI.class, bundle);
        finishActivity();
    }
}
