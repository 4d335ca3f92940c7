/*
 * Runs the course order screen end to end against a local backend. The screen loads course info,
 * coupons and balance, creates an order, then pays through WeChat or Alipay. setUp sets a user
 * token and answers every endpoint the flow calls, with a price of 30 and a balance of 10;
 * tearDown stops the backend after each test. The WeChat result is simulated by building
 * WXPayEntryActivity with the error code extra set.
 */
package com.lannevan.yiling.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.course.CourseOrderUI;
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

/** Paying a course in CourseOrderUI (as VideoDetailUI opens it): WeChat paid by the test, Alipay cancelled by its stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CoursePayTest {
    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        PayTesting.fresh();
        DataUtil.setStringData(AppDriver.context(), "token", "tk");
        AppDriver.answer("api/course_info", "{\"name\":\"护肤课\",\"price\":\"30\",\"expertName\":\"王医生\"}");
        AppDriver.answer("api/course_couponlist", "[]");
        AppDriver.answer("api/getbalance", "\"10\"");
        AppDriver.answer("api/course_courseorder", "\"C1\"");
        AppDriver.answer("api/course_courseorderstatus", "{\"status\":0}");
        AppDriver.answer("api/getCourseWechatpay", "{\"partnerid\":\"p\",\"prepayid\":\"pp\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}");
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    private Activity open() {
        Intent start = new Intent(AppDriver.context(), CourseOrderUI.class).putExtra("courseid", "12");
        Activity a = Robolectric.buildActivity(CourseOrderUI.class, start).setup().get();
        // One second of queued work lets the course, coupon and balance requests return before the
        // test reads the screen.
        AppDriver.run(1000);
        return a;
    }

    @Test
    public void courseIsOrderedAndPaidThroughWeChatAfterTheBalance() throws Exception {
        Activity a = open();
        // A price of 30 less the balance of 10 leaves ¥20.00 to pay, and the order request sends
        // paymoney as "20.0".
        assertTrue(AppDriver.texts(a.getWindow().getDecorView()).contains("¥20.00"));
        // WeChat has to be picked explicitly. The Alipay test below taps pay with no choice and
        // reaches the Alipay config request.
        AppDriver.view(a, "view_wx").performClick();
        AppDriver.run(100);
        AppDriver.view(a, "tv_pay").performClick();
        AppDriver.run(1200);
        assertEquals("12", AppDriver.request("/api/course_courseorder").params.get("courseid"));
        assertEquals("20.0", AppDriver.request("/api/course_courseorder").params.get("paymoney"));
        assertEquals("C1", AppDriver.request("/api/getCourseWechatpay").params.get("code"));
        Intent wx = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), wx.getComponent().getClassName());
        // An errcode of 0 reports success to the entry activity. The order screen then starts the
        // success page with isCourse true and the order code C1 as groupnum.
        Robolectric.buildActivity(WXPayEntryActivity.class, wx.putExtra("_wxapi_baseresp_errcode", 0)).setup();
        Intent done = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(OrderPaymentSuccessfulUI.class.getName(), done.getComponent().getClassName());
        assertTrue(done.getBooleanExtra("isCourse", false));
        assertEquals("C1", done.getStringExtra("groupnum"));
    }

    @Test
    public void cancelledAlipayShowsTheFailure() throws Exception {
        // Only the Alipay path asks for this config, so it is answered here, with an empty object,
        // rather than in setUp.
        AppDriver.answer("api/getCourseAlipayconfig", "{}");
        Activity a = open();
        AppDriver.view(a, "tv_pay").performClick();
        // The longer run gives the Alipay call time to report its cancelled result, which shows
        // the failure toast and starts no screen.
        AppDriver.run(2000);
        assertEquals("0", AppDriver.request("/api/getCourseAlipayconfig").params.get("type"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(a).getNextStartedActivity());
    }
}
