/*
 * Covers ConsultPayUI and OrderPayUI paying through WeChat and Alipay, plus the checks
 * ConsultPayUI makes before paying. setUp starts the backend, stores the hospital token and
 * answers both pay endpoints; HospitalConst is not set here. Each activity is built and run
 * briefly. The WeChat result is simulated by building WXPayEntryActivity from the intent the pay
 * screen started. nextScreen reads navigation one started intent at a time.
 */
package com.lannevan.yiling.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lannevan.yiling.bean.hospital.ConsultBean;
import com.lannevan.yiling.bean.hospital.DoctorDetails;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.hospital.MainHospitalUI;
import com.lannevan.yiling.ui.hospital.home.doctor.pay.ConsultPayFailUI;
import com.lannevan.yiling.ui.hospital.home.doctor.pay.ConsultPaySuccessUI;
import com.lannevan.yiling.ui.hospital.home.doctor.pay.ConsultPayUI;
import com.lannevan.yiling.ui.hospital.mine.order.HospitalPaySuccessUI;
import com.lannevan.yiling.ui.hospital.mine.order.OrderPayUI;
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

/** Hospital payments: ConsultPayUI (consult, booking) and OrderPayUI (a pending hospital order). */
@RunWith(RobolectricTestRunner.class)
public class HospitalPayTest {
    /**
     * The answer includes orderid O5, although these tests check only the screens reached.
     */
    private static final String WX = "{\"partnerid\":\"p\",\"prepayid\":\"pp\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\",\"orderid\":\"O5\"}";

    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        PayTesting.fresh();
        DataUtil.setStringData(AppDriver.context(), "hospitaltoken", "htk");
        AppDriver.answer("yy/hospital_pay_wx", WX);
        AppDriver.answer("yy/hospital_pay_zfb", "{\"body\":\"signed\"}");
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    private Activity consult(int target) {
        // Target 0 is the consult case and 1 the booking case. The consult's id 21, not its
        // orderId, is what the pay request sends.
        Intent start = new Intent(AppDriver.context(), ConsultPayUI.class)
                .putExtra("param_key_target", target)
                .putExtra("param_key_consult", JSON.parseObject("{\"id\":\"21\",\"orderId\":\"O21\",\"price\":\"60\"}", ConsultBean.class))
                .putExtra("param_key_doctor_detail", JSON.parseObject("{\"id\":3,\"name\":\"李医生\",\"title\":{\"name\":\"主任医师\"}}", DoctorDetails.class));
        Activity a = Robolectric.buildActivity(ConsultPayUI.class, start).setup().get();
        AppDriver.run(300);
        return a;
    }

    private static void click(Activity a, String id) {
        AppDriver.view(a, id).performClick();
        AppDriver.run(800);
    }

    private static String nextScreen(Activity a) {
        Intent i = Shadows.shadowOf(a).getNextStartedActivity();
        // Returns null once nothing more was started. Each call consumes one intent, so successive
        // calls read the screens in start order.
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void consultIsPaidThroughWeChat() throws Exception {
        Activity a = consult(0);
        assertEquals("李医生", ((TextView) AppDriver.view(a, "tv_doctor_name")).getText().toString());
        assertEquals("¥60", ((TextView) AppDriver.view(a, "tv_cost")).getText().toString());
        click(a, "view_wx");
        click(a, "bt_pay");
        assertEquals("21", AppDriver.request("/yy/hospital_pay_wx").params.get("orderId"));
        Intent wx = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), wx.getComponent().getClassName());
        Robolectric.buildActivity(WXPayEntryActivity.class, wx.putExtra("_wxapi_baseresp_errcode", 0)).setup();
        // A successful payment starts two screens in this order: the success page, then the
        // hospital main screen.
        assertEquals(ConsultPaySuccessUI.class.getName(), nextScreen(a));
        assertEquals(MainHospitalUI.class.getName(), nextScreen(a));
    }

    @Test
    public void cancelledConsultPaymentOpensTheFailPage() throws Exception {
        Activity a = consult(0);
        click(a, "view_wx");
        click(a, "bt_pay");
        // The entry activity is built from the bare WeChat intent, without an errcode extra, and
        // the screen then opens its fail page.
        Robolectric.buildActivity(WXPayEntryActivity.class, Shadows.shadowOf(a).getNextStartedActivity()).setup();
        assertEquals(ConsultPayFailUI.class.getName(), nextScreen(a));
    }

    @Test
    public void consultNeedsAPaymentMethod() throws Exception {
        Activity a = consult(0);
        click(a, "bt_pay");
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        // No WeChat request is recorded, so the method check happens before any network call.
        assertNull(AppDriver.request("/yy/hospital_pay_wx"));
    }

    @Test
    public void bookingNeedsAPatient() throws Exception {
        Activity a = consult(1);
        click(a, "view_wx");
        click(a, "bt_pay");
        // The booking case checks for a chosen patient before paying, even with WeChat picked.
        assertEquals("请选择健康咨询人", ShadowToast.getTextOfLatestToast());
    }

    private Activity order() {
        // The price "120" should show as ¥120.00. The paytime lies far in the future, and
        // ordertype "2" is expected to reach the success page unchanged.
        Intent start = new Intent(AppDriver.context(), OrderPayUI.class).putExtra("orderid", "H9").putExtra("price", "120")
                .putExtra("code", "C9").putExtra("paytime", "2099-01-01T00:00:00").putExtra("ordertype", "2");
        Activity a = Robolectric.buildActivity(OrderPayUI.class, start).setup().get();
        AppDriver.run(300);
        return a;
    }

    @Test
    public void pendingHospitalOrderIsPaidThroughWeChat() throws Exception {
        Activity a = order();
        assertEquals("¥120.00", ((TextView) AppDriver.view(a, "tv_payprice")).getText().toString());
        // No method is chosen, yet the WeChat endpoint is called, so WeChat is this screen's
        // default.
        click(a, "tv_go_pay");
        assertEquals("H9", AppDriver.request("/yy/hospital_pay_wx").params.get("orderId"));
        Intent wx = Shadows.shadowOf(a).getNextStartedActivity();
        Robolectric.buildActivity(WXPayEntryActivity.class, wx.putExtra("_wxapi_baseresp_errcode", 0)).setup();
        Intent done = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(HospitalPaySuccessUI.class.getName(), done.getComponent().getClassName());
        assertEquals("2", done.getStringExtra("ordertype"));
    }

    @Test
    public void cancelledAlipayForAHospitalOrderOpensTheFailPage() throws Exception {
        Activity a = order();
        ((RadioButton) AppDriver.view(a, "rb_pay_alipay")).setChecked(true);
        // Alipay is chosen by checking its radio button directly rather than by clicking it. The
        // extra second of running gives the Alipay call time to report its cancel.
        click(a, "tv_go_pay");
        AppDriver.run(1000);
        assertEquals("H9", AppDriver.request("/yy/hospital_pay_zfb").params.get("orderId"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals(ConsultPayFailUI.class.getName(), nextScreen(a));
    }
}
