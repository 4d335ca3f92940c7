/*
 * Shows a checkout screen for an existing order. It reads the order id, price, code, payment
 * deadline and order type from the launching intent, shows the price and a countdown to the
 * deadline, and lets the user choose WeChat or Alipay. Tapping the pay button asks PayP for
 * payment data for that order, and getAliPaySuccess or getWxPaySuccess hands that data to
 * PayUtils. Alipay results come back through an inline callback, while WeChat results come back as
 * an EventBus event, which is why the activity registers with EventBus in initData and unregisters
 * in onDestroy.
 */
package com.lannevan.yiling.ui.hospital.mine.order;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.MDT.PaySuccessBean;
import com.lannevan.yiling.bean.main.WeChatBean;
import com.lannevan.yiling.eventbus.EventBusWechatPay;
import com.lannevan.yiling.presenter.main.PayP;
import com.lannevan.yiling.ui.hospital.home.doctor.pay.ConsultPayFailUI;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.TimeUtils;
import com.lannevan.yiling.utils.payutils.PayUtils;
import com.lannevan.yiling.wxapi.WXPayEntryActivity;

import java.text.ParseException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderPayUI extends SuperActivity implements PayP.PayStrFace, PayP.MoneyFace, PayUtils.AlipayResult {
    /**
     * Holds the raw price from the intent until getMoney replaces it with the formatted value.
     */
    private String payprice = "";
    private PayP payP;
    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;
    @BindView(R.id.tv_sy_time)
    TextView tv_sy_time;
    @BindView(R.id.tv_payprice)
    TextView tv_payprice;
    WeChatBean weChatBean;
    private CountDownTimer countDownTimer = null;
    private String endtimeStr = "";
    /**
     * Payment channel as a string code, 1 for WeChat and 2 for Alipay; it stays 1 until the radio
     * group reports a different choice.
     */
    private String paytype = "1";
    private String orderid = "";
    private String code = "";
    private String paytime = "";
    private String ordertype = "";

    @Override
    protected void initData() {
        super.initData();
        // greenrobot EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//EventBus注册register
        }
        // Without extras every order field keeps its empty-string default; a bundle that lacks a
        // key sets that field to null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderid = bundle.getString("orderid");
            payprice = bundle.getString("price");
            code = bundle.getString("code");
            paytime = bundle.getString("paytime");
            ordertype=bundle.getString("ordertype");

        }
        payP = new PayP(this, this);
        tv_payprice.setText("¥" + DataFlageUtil.formatPrice(payprice));
        rg_pay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_pay_wx) {
                    paytype = "1";//微信支付
                } else if (checkedId == R.id.rb_pay_alipay) {
                    paytype = "2";//支付宝支付
                }
            }
        });
        if (!TextUtils.isEmpty(paytime)) {
            // Swaps the T separator for a space so the value matches the pattern parsed below.
            endtimeStr = paytime.replace("T", " ");//yyyy-MM-dd HH:mm:ss
            try {
                long endtime = TimeUtils.stringToLong(endtimeStr, "yyyy-MM-dd HH:mm:ss");
                long currenttime = System.currentTimeMillis();//系统时间
                // Example: a deadline 90 seconds ahead gives 90000 ms and a timer that ticks once
                // per second, hiding the label when it runs out; a deadline already passed hides
                // the label at once.
                long countdown = endtime - currenttime;//毫秒数差值
                if (countdown > 0) {
                    // Cancels any earlier timer so two countdowns never write to the same label.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    countDownTimer = new CountDownTimer(countdown, 1000) {
                        public void onTick(long millisUntilFinished) {
                            String sfm = TimeUtils.formatTime(millisUntilFinished);
                            tv_sy_time.setText("剩余支付时间：" + sfm);
                        }

                        public void onFinish() {
                            tv_sy_time.setVisibility(View.GONE);
                        }
                    }.start();
                } else {
                    tv_sy_time.setVisibility(View.GONE);
                }
            } catch (ParseException e) {
                // A deadline in another format is only logged, and the label then stays visible
                // without a countdown.
                e.printStackTrace();
            }
        } else {
            tv_sy_time.setVisibility(View.GONE);
        }

    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        ImmersionBar.with(this).statusBarColor(R.color.color1A1A1A).fitsSystemWindows(true).autoDarkModeEnable(true).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pay;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("收银台");
        setBackBtn();
    }

    @OnClick({R.id.tv_go_pay, R.id.btn_back})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finishActivity();
                break;
            case R.id.tv_go_pay:
                // A paytype other than 1 or 2 makes the button do nothing.
                if (paytype.equals("2")) {//type支付类型 1 微信 2 支付宝
                    payP.payZfb(orderid);

                } else if (paytype.equals("1")) {
                    payP.payWx(orderid);
                }
                break;
        }

    }

    //eventbus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEventBus(EventBusWechatPay myevent) {
        // Only events whose origin equals hospital_order_pay are handled, so WeChat results for
        // other pages are ignored. Success opens the success page and closes this one; failure or
        // cancel opens the shared failure page and leaves this screen open for another try.
        if (myevent.getPayStatus().equals("refreshpay") && myevent.getFromPagePay() == WXPayEntryActivity.hospital_order_pay) {
            makeText("支付成功");
            onToPaySuc();
            finishActivity();
        } else if ((myevent.getPayStatus().equals("failPay") || myevent.getPayStatus().equals("cancelPay")) && myevent.getFromPagePay() == WXPayEntryActivity.hospital_order_pay) {
            makeText("支付失败");
            startActivity(ConsultPayFailUI.class, null);
        }
    }

    //微信支付回调
    @Override
    public void paySuccess() {
        makeText("支付成功");
        onToPaySuc();
    }

    @Override
    public void payFalue() {
        makeText("支付失败");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    //跳转支付成功页面
    private void onToPaySuc() {
        // Passes orderid and ordertype on under the same keys they were read from.
        Bundle bundle = new Bundle();
        bundle.putString("orderid", orderid);
        bundle.putString("ordertype", ordertype);
        startActivity(HospitalPaySuccessUI.class, bundle);
    }

    //支付宝支付结果
    @Override
    public void getAliPaySuccess(PaySuccessBean paySuccessBean) {
        // Passes the body from paySuccessBean to PayUtils together with a new callback instead of
        // this activity, so an Alipay success both opens the success page and closes the checkout.
        PayUtils.getInstance().alipay1(paySuccessBean.getBody(), this, new PayUtils.AlipayResult() {
            @Override
            public void paySuccess() {
                //跳转成功页面
                onToPaySuc();
                finishActivity();
            }

            @Override
            public void payFalue() {
                makeText("支付失败");
                startActivity(ConsultPayFailUI.class, null);
            }
        });
    }

    @Override
    public void getWxPaySuccess(WeChatBean bean) {

        weChatBean = bean;
        // payEventBus compares each event's origin against this same constant, so it is stored
        // before WeChat is launched.
        WXPayEntryActivity.from_page_pay = WXPayEntryActivity.hospital_order_pay;
        PayUtils.getInstance().wxpay(weChatBean, this);
    }

    @Override
    public void getMoney(String money) {
        // A null amount leaves the price from the intent on screen.
        if (money != null) {

            // The stored value is the formatted one, whereas the intent value is formatted only
            // for display.
            payprice = DataFlageUtil.formatPrice(money);
            tv_payprice.setText("¥" + payprice);
        }
    }
}
