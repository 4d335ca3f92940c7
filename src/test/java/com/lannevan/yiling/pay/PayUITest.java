package com.lannevan.yiling.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lannevan.yiling.bean.main.PayBean;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.main.PayUI;
import com.lannevan.yiling.ui.mall.OrderPaymentSuccessfulUI;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** PayUI, the cashier for a pending shop order: WeChat and Alipay (stand-ins answer cancelled; only the test pays). */
@RunWith(RobolectricTestRunner.class)
public class PayUITest {
    @Before
    public void setUp() throws Exception {
        // The backend must start first: it creates the data folder that answer writes into, and it
        // resets statics.
        AppDriver.startBackend();
        PayTesting.fresh();
        DataUtil.setStringData(AppDriver.context(), "token", "tk");
        // AppDriver.answer wraps each of these in an envelope with code 0 before the app reads it.
        AppDriver.answer("api/getMoney", "\"88.5\"");
        AppDriver.answer("api/getWechatpay", "{\"partnerid\":\"p\",\"prepayid\":\"pp\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}");
        AppDriver.answer("api/getAlipayconfig", "{\"orderType\":\"1\"}");
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    private Activity open(String price) {
        PayBean bean = new PayBean();
        bean.setType("1");
        bean.setPrice(price);
        bean.setGroupnum("G7");
        bean.setClosetime("2099-01-01 00:00:00");
        Intent start = new Intent(AppDriver.context(), PayUI.class).putExtra("paybean", bean);
        Activity a = Robolectric.buildActivity(PayUI.class, start).setup().get();
        // 800 ms of looper time lets the getMoney reply arrive and be handled.
        AppDriver.run(800);
        return a;
    }

    @Test
    public void pendingOrderIsPaidThroughWeChat() throws Exception {
        Activity a = open("88.5");
        // Requests are recorded with a leading slash, unlike the paths given to answer; the group
        // number goes out as grouponcode here and as groupnum for WeChat.
        assertEquals("G7", AppDriver.request("/api/getMoney").params.get("grouponcode"));
        // The amount is shown with two decimals: "88.5" becomes "¥88.50".
        assertEquals("¥88.50", ((TextView) AppDriver.view(a, "tv_payprice")).getText().toString());
        AppDriver.view(a, "tv_go_pay").performClick();
        AppDriver.run(600);
        assertEquals("G7", AppDriver.request("/api/getWechatpay").params.get("groupnum"));
        Intent wx = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), wx.getComponent().getClassName());
        // Building WXPayEntryActivity with error code 0 plays WeChat reporting a paid order; PayUI
        // then starts the success screen and finishes.
        Robolectric.buildActivity(WXPayEntryActivity.class, wx.putExtra("_wxapi_baseresp_errcode", 0)).setup();
        Intent done = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(OrderPaymentSuccessfulUI.class.getName(), done.getComponent().getClassName());
        assertEquals("G7", done.getStringExtra("groupnum"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void cancelledAlipayStaysOnTheCashier() throws Exception {
        Activity a = open("88.5");
        ((RadioButton) AppDriver.view(a, "rb_pay_alipay")).setChecked(true);
        AppDriver.view(a, "tv_go_pay").performClick();
        AppDriver.run(1500);
        // The Alipay config request carries the bean's type, which open sets to "1".
        assertEquals("1", AppDriver.request("/api/getAlipayconfig").params.get("type"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(a).getNextStartedActivity());
        ((PayUI) a).paySuccess();
        assertEquals(OrderPaymentSuccessfulUI.class.getName(), Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void zeroPriceOrderNeedsNoPayment() throws Exception {
        // With a zero price PayUI starts the success screen on its own, with no tap and no
        // payment.
        Activity a = open("0.00");
        assertEquals(OrderPaymentSuccessfulUI.class.getName(), Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
