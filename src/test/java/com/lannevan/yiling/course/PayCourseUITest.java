/*
 * Robolectric tests of PayCourseUI paying an existing course order: setUp stores a token and opens
 * the screen with a PayBean for order CO7 at price 9.9. Each test then picks a payment way, taps
 * the pay button and checks the request and the outcome. WeChat ends on the success screen once
 * WXPayEntryActivity reports success; Alipay ends on a failure toast with the screen left open.
 */
package com.lannevan.yiling.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioButton;

import com.lannevan.yiling.bean.main.PayBean;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.main.PayCourseUI;
import com.lannevan.yiling.ui.mall.OrderPaymentSuccessfulUI;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Paying an unpaid course order from the course-order details. */
@RunWith(RobolectricTestRunner.class)
public class PayCourseUITest {
    private PayCourseUI pay;

    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        DataUtil.setStringData(AppDriver.context(), "token", "tk1");
        PayBean bean = new PayBean();
        // Groupnum CO7 becomes the code sent for WeChat and the groupnum passed to the success
        // screen, and price 9.9 is shown as ¥9.9.
        bean.setType("0");
        bean.setPrice("9.9");
        bean.setGroupnum("CO7");
        Intent intent = new Intent(AppDriver.context(), PayCourseUI.class).putExtra("paybean", bean);
        pay = Robolectric.buildActivity(PayCourseUI.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    @Test
    public void weChatPaysTheOrder() throws Exception {
        AppDriver.answer("api/getCourseWechatpay", "{\"orderid\":\"CO7\",\"prepayid\":\"p1\"}");
        assertTrue(AppDriver.texts(pay.getWindow().getDecorView()).contains("¥9.9"));
        AppDriver.view(pay, "tv_pay_course_go").performClick();
        AppDriver.run(1000);
        assertEquals("CO7", AppDriver.request("/api/getCourseWechatpay").params.get("code"));
        Intent wx = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), wx.getComponent().getClassName());
        // Delivers errcode 0, the WeChat SDK success code, as if the payment app had returned.
        Robolectric.buildActivity(WXPayEntryActivity.class, wx.putExtra("_wxapi_baseresp_errcode", 0)).setup();
        AppDriver.run(300);
        // The pay screen itself, not the application, is expected to start
        // OrderPaymentSuccessfulUI.
        Intent done = Shadows.shadowOf(pay).getNextStartedActivity();
        assertEquals(OrderPaymentSuccessfulUI.class.getName(), done.getComponent().getClassName());
        assertEquals("CO7", done.getExtras().getString("groupnum"));
    }

    @Test
    public void cancelledAlipayShowsFailure() throws Exception {
        AppDriver.answer("api/getCourseAlipayconfig", "{\"appid\":\"a\"}");
        ((RadioButton) AppDriver.view(pay, "rb_pay_course_zfb")).setChecked(true);
        // With the Alipay radio checked, the same button asks for the Alipay config with type 0.
        AppDriver.view(pay, "tv_pay_course_go").performClick();
        AppDriver.run(1500);
        assertEquals("0", AppDriver.request("/api/getCourseAlipayconfig").params.get("type"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // A failed payment leaves the screen open.
        assertFalse(pay.isFinishing());
    }
}
