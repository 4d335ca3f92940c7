/*
 * Drives a checkout screen for the order passed in as a serialized PayBean under "paybean". It
 * fetches the amount to charge through PayP and lets the user choose WeChat or Alipay with a radio
 * group. The pay button asks PayP for that provider's payment data, and the result is handed to
 * PayUtils. A countdown built from the bean's close time shows how long is left to pay. Success
 * can come from paySuccess, a "refreshpay" string on EventBus, or a zero price at start; each
 * opens the success screen, posts an order-refresh event and closes this screen.
 */
package com.lannevan.yiling.ui.main;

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
import com.lannevan.yiling.bean.main.AliPayBean;
import com.lannevan.yiling.bean.main.PayBean;
import com.lannevan.yiling.bean.main.WeChatBean;
import com.lannevan.yiling.eventbus.EventBusType;
import com.lannevan.yiling.eventbus.EventStatus;
import com.lannevan.yiling.presenter.main.PayP;
import com.lannevan.yiling.ui.mall.OrderPaymentSuccessfulUI;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.TimeUtils;
import com.lannevan.yiling.utils.payutils.PayUtils;

import java.text.ParseException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付
 */
public class PayUI extends SuperActivity implements PayP.PayFace, PayP.MoneyFace, PayUtils.AlipayResult {

    @BindView(R.id.tv_payprice)
    TextView tv_payprice;
    @BindView(R.id.rg_pay)
    RadioGroup rg_pay;
    @BindView(R.id.tv_sy_time)
    TextView tv_sy_time;

    private PayP payP;
    /**
     * Only the radio listener changes this, so until the user picks Alipay the pay button goes
     * down the WeChat branch.
     */
    private String paytype = "1";//1是微信支付，2是支付宝支付
    /**
     * Stays empty until getMoney delivers the fetched amount, and getAliPaySuccess refuses to pay
     * while it is empty.
     */
    private String payprice = "";//金额
    private String ordertype = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pay;
    }

    private PayBean payBean;

    @Override
    protected void initData() {
        super.initData();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Every later step reads payBean, so the screen relies on this extra being present.
            payBean = (PayBean) extras.getSerializable("paybean");
            ordertype = payBean.getType();
            // Matches only the exact strings "0.00" and "0.0", so a price of "0" would not skip
            // payment. The rest of initData still runs after onToPaySuc finishes the screen.
            if (payBean.getPrice().equals("0.00") || payBean.getPrice().equals("0.0")) {
                //金额为0
                onToPaySuc();
            }
        }
        payP = new PayP(this, this);
        // The price shown and sent to Alipay comes from this request through getMoney, not from
        // payBean's price.
        payP.getMoney(payBean.getGroupnum());//获取总支付金额
        rg_pay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_pay_wx) {
                    paytype = "1";
                } else if (checkedId == R.id.rb_pay_alipay) {
                    paytype = "2";
                }
            }
        });

        //倒计时
        endtimeStr = payBean.getClosetime();
        try {
            // Milliseconds left before the close time. A close time ten minutes ahead gives about
            // 600000, which the timer counts down in 1000 ms ticks.
            long stamp = TimeUtils.stringToLong(endtimeStr, "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis();
            if (stamp > 0) {
                // Cancels any earlier timer first, so only one timer ever writes to the label.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                countDownTimer = new CountDownTimer(stamp, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        TimeUtils.getTimeByLong(millisUntilFinished, new TimeUtils.TimeBack() {
                            @Override
                            public void getSelectTime(String mDay, String mHours, String mMinute) {
                                // Shows days, hours and minutes as TimeUtils returns them, with no
                                // seconds.
                                tv_sy_time.setText("剩余支付时间" + mDay + ":" + mHours + ":" + mMinute);
                            }
                        });
                    }

                    @Override
                    public void onFinish() {
                        tv_sy_time.setVisibility(View.GONE);
                    }
                };
                countDownTimer.start();
            } else {
                // If the close time is now or already past, the label is hidden and no timer
                // starts. An unparseable close time instead leaves the label unchanged and runs no
                // countdown.
                tv_sy_time.setVisibility(View.GONE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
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

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("收银台");
        setBackBtn();
    }

    @OnClick({R.id.btn_back, R.id.tv_go_pay})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.btn_back://返回按钮
                finishActivity();
                break;
            case R.id.tv_go_pay://去支付
                // The Alipay request sends only the order type, while the WeChat request also
                // sends the group number.
                if (paytype.equals("2")) {
                    payP.getAliPayData(ordertype);
                } else if (paytype.equals("1")) {
                    payP.getWxPayData(payBean.getGroupnum(), ordertype);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEventBus(String type) {
        // Only the exact string "refreshpay" triggers success; any other String event is ignored.
        if (type.equals("refreshpay")) {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData; the timer is cancelled so it stops touching
        // views after destruction.
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    //跳转到支付成功
    private void onToPaySuc() {
        Bundle bundle = new Bundle();
        // The success screen gets the bean's original price, not the fetched payprice.
        bundle.putString("price", payBean.getPrice());
        bundle.putString("groupnum", payBean.getGroupnum());
        startActivity(OrderPaymentSuccessfulUI.class, bundle);
        // Notifies REFRESH_ORDER subscribers before this screen closes.
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
        finishActivity();
    }

    @Override
    public void getAliPaySuccess(AliPayBean bean) {
        // Guards against paying before getMoney has set the amount.
        if (TextUtils.isEmpty(payprice)) {
            makeText("支付金额获取中，请稍后重试");
            return;
        }
        if (bean != null) {
            // Fills the order with fixed body and subject text, the fetched price, and the group
            // number as the out-trade number. A null bean does nothing.
            bean.setBody("示例商城订单");
            bean.setPrice(payprice);
            bean.setOutTradeNo(payBean.getGroupnum());
            bean.setSubject("示例商城订单");//显示名称信息
            PayUtils.getInstance().alipay(bean, this, PayUI.this);
        }
    }

    @Override
    public void getWxPaySuccess(WeChatBean bean) {
        // WeChat data is passed on as received, without the amount check that Alipay has.
        PayUtils.getInstance().wxpay(bean, PayUI.this);
    }

    private CountDownTimer countDownTimer = null;
    private String endtimeStr = "";

    //设置支付金额
    @Override
    public void getMoney(String price) {
        if (price != null) {
            // A null price leaves the previous amount and label untouched.
            payprice = DataFlageUtil.formatPrice(price);
            tv_payprice.setText("¥" + payprice);
        }
    }

}
