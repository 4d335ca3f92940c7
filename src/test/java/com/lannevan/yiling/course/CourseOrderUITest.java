/*
 * Robolectric tests of CourseOrderUI buying course 21: setUp serves price 50, a wallet balance of
 * 30 and one five-off coupon, open() starts the screen, and click() leaves 1000 ms for each reply.
 * Each test checks the total shown and the parameters the order request carried, then follows the
 * payment path: WeChat through WXPayEntryActivity to the success screen, Alipay to a failure
 * toast, or an order that the status call already reports as paid.
 */
package com.lannevan.yiling.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Buying a course: balance and coupon deductions, order, WeChat / Alipay payment, already-paid orders. */
@RunWith(RobolectricTestRunner.class)
public class CourseOrderUITest {
    private CourseOrderUI order;

    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        // Butter Knife's debouncing listener turns a static enabled flag off after a click until a
        // posted reset runs; forcing it on lets several performClick calls in one test all reach
        // their handlers.
        java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.setBoolean(null, true);
        DataUtil.setStringData(AppDriver.context(), "token", "tk1");
        AppDriver.answer("api/course_info", "{\"id\":\"21\",\"name\":\"Neck care\",\"price\":\"50\",\"expertName\":\"Dr Wang\"}");
        AppDriver.answer("api/getbalance", "\"30\"");
        AppDriver.answer("api/course_couponlist", "[{\"id\":\"61\",\"facevalue\":\"5\",\"couponname\":\"Five off\",\"endtime\":\"2030-01-01 00:00:00\"}]");
        // course_courseorder answers with order code CO1, which later payment calls are expected
        // to carry; status 0 means not yet paid.
        AppDriver.answer("api/course_courseorder", "\"CO1\"");
        AppDriver.answer("api/course_courseorderstatus", "{\"status\":0}");
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    private void open() {
        Intent intent = new Intent(AppDriver.context(), CourseOrderUI.class).putExtra("courseid", "21");
        // Opens the order screen for course 21 and waits 1500 ms for its first replies.
        order = Robolectric.buildActivity(CourseOrderUI.class, intent).setup().get();
        AppDriver.run(1500);
    }

    private View v(String id) {
        return AppDriver.view(order, id);
    }

    private void click(View view) {
        view.performClick();
        AppDriver.run(1000);
    }

    private String text(String id) {
        return ((TextView) v(id)).getText().toString();
    }

    @Test
    public void balanceAndCouponLowerTheTotalAndWeChatPaysIt() throws Exception {
        AppDriver.answer("api/getCourseWechatpay", "{\"orderid\":\"CO1\",\"prepayid\":\"p1\"}");
        open();
        assertTrue(text("tv_titles").equals("Neck care") && text("tv_name").equals("专家：Dr Wang"));
        // The balance comes off the price first: 50 - 30 = 20.
        assertEquals("¥20.00", text("tv_total_price"));
        click(v("ll_coupon"));
        View row = CourseUITest.item(order, (android.support.v7.widget.RecyclerView) ShadowDialog.getLatestDialog()
                .findViewById(order.getResources().getIdentifier("recycler", "id", order.getPackageName())), 0);
        click(row);
        assertEquals("已减5元", text("tv_coupon_price"));
        // Coupon 5 then brings it to 15, and the order sends paymoney 15.0 with the full 30.0
        // balance and couponid 61.
        assertEquals("¥15.00", text("tv_total_price"));
        click(v("view_wx"));
        click(v("tv_pay"));
        Map<String, String> p = AppDriver.request("/api/course_courseorder").params;
        assertEquals("21", p.get("courseid"));
        assertEquals("15.0", p.get("paymoney"));
        assertEquals("30.0", p.get("balancemoney"));
        assertEquals("61", p.get("couponid"));
        assertEquals("CO1", AppDriver.request("/api/getCourseWechatpay").params.get("code"));
        // The WeChat request is expected to open WXPayEntryActivity; the test builds that activity
        // itself with errcode 0, the success code, and the order screen must then open
        // OrderPaymentSuccessfulUI for CO1 and finish.
        Intent wx = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), wx.getComponent().getClassName());
        Robolectric.buildActivity(WXPayEntryActivity.class, wx.putExtra("_wxapi_baseresp_errcode", 0)).setup();
        AppDriver.run(500);
        Intent done = org.robolectric.Shadows.shadowOf(order).getNextStartedActivity();
        assertEquals(OrderPaymentSuccessfulUI.class.getName(), done.getComponent().getClassName());
        assertEquals("CO1", done.getExtras().getString("groupnum"));
        assertTrue(order.isFinishing());
    }

    /**
     * Opens the coupon dialog and taps row i of its list.
     */
    private void pickCoupon(int i) {
        click(v("ll_coupon"));
        click(CourseUITest.item(order, (android.support.v7.widget.RecyclerView) ShadowDialog.getLatestDialog()
                .findViewById(order.getResources().getIdentifier("recycler", "id", order.getPackageName())), i));
    }

    @Test
    public void anotherCouponReplacesTheFirst() throws Exception {
        AppDriver.answer("api/course_couponlist", "[{\"id\":\"61\",\"facevalue\":\"5\",\"couponname\":\"Five off\",\"endtime\":\"2030-01-01 00:00:00\"},"
                + "{\"id\":\"62\",\"facevalue\":\"10\",\"couponname\":\"Ten off\",\"endtime\":\"2030-01-01 00:00:00\"}]");
        open();
        pickCoupon(0);
        // The second coupon replaces the first rather than adding to it: 50 - 30 - 10 = 10, with
        // couponid 62.
        pickCoupon(1);
        assertEquals("¥10.00", text("tv_total_price"));
        click(v("tv_pay"));
        Map<String, String> p = AppDriver.request("/api/course_courseorder").params;
        assertEquals("10.0", p.get("paymoney"));
        assertEquals("30.0", p.get("balancemoney"));
        assertEquals("62", p.get("couponid"));
    }

    @Test
    public void couponOverTheRestLowersTheBalanceUsed() throws Exception {
        AppDriver.answer("api/course_couponlist", "[{\"id\":\"63\",\"facevalue\":\"25\",\"couponname\":\"Big\",\"endtime\":\"2030-01-01 00:00:00\"}]");
        open();
        // Coupon 25 is more than the 20 left after the balance, so nothing is paid and the balance
        // used drops to 25: 50 - 25 = 25.
        pickCoupon(0);
        click(v("tv_pay"));
        Map<String, String> p = AppDriver.request("/api/course_courseorder").params;
        assertEquals("0.0", p.get("paymoney"));
        assertEquals("25.0", p.get("balancemoney"));
    }

    @Test
    public void cancelledAlipayStaysOnTheOrder() throws Exception {
        AppDriver.answer("api/getCourseAlipayconfig", "{\"appid\":\"a\"}");
        open();
        // With WeChat not chosen, paying goes the Alipay way: config type 0 is expected, then the
        // failure toast, with the order left open.
        click(v("tv_pay"));
        AppDriver.run(1500);
        assertEquals("0", AppDriver.request("/api/getCourseAlipayconfig").params.get("type"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(!order.isFinishing());
    }

    @Test
    public void alreadyPaidOrderGoesToSuccess() throws Exception {
        // Status 1 means the order is already paid: the screen goes straight to
        // OrderPaymentSuccessfulUI and never asks for the Alipay config.
        AppDriver.answer("api/course_courseorderstatus", "{\"status\":1}");
        open();
        click(v("tv_pay"));
        Activity done = AppDriver.startNext();
        assertTrue(done instanceof OrderPaymentSuccessfulUI);
        assertEquals(null, AppDriver.request("/api/getCourseAlipayconfig"));
    }
}
