/*
 * Pays a hospital registration and an MDT consultation through WeChat and Alipay, then follows
 * each result to its success or fail page. setUp puts the hospital token both in stored data and
 * in the static HospitalConst, along with a static current patient. It also answers the
 * save-order, pay and order-detail endpoints. Every activity built goes through open, which
 * records its controller so tearDown can wind it down before the statics are reset and the backend
 * stops. Navigation is read by draining a screen's started intents with started and searching them
 * with find, so other screens started in between do not break a check.
 */
package com.lannevan.yiling.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lannevan.yiling.bean.hospital.ConsultBean;
import com.lannevan.yiling.bean.hospital.DoctorDetails;
import com.lannevan.yiling.bean.hospital.HospitalPatientBean;
import com.lannevan.yiling.bean.hospital.MDT.PaySuccessBean;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.hospital.HospitalConst;
import com.lannevan.yiling.ui.hospital.home.doctor.pay.ConsultPayFailUI;
import com.lannevan.yiling.ui.hospital.home.doctor.pay.ConsultPaySuccessUI;
import com.lannevan.yiling.ui.hospital.home.guahao.pay.GuahaoPaySuccessUI;
import com.lannevan.yiling.ui.hospital.home.guahao.pay.GuahaoPayUI;
import com.lannevan.yiling.ui.hospital.home.mdt.pay.MDTLeftPayUI;
import com.lannevan.yiling.ui.hospital.im.chat.ChatActivity;
import com.lannevan.yiling.ui.hospital.mine.dingdan.detail.DingDanDetailUI;
import com.lannevan.yiling.utils.DataUtil;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.lannevan.yiling.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Paying a registration (GuahaoPayUI) and an MDT consultation (MDTLeftPayUI): WeChat paid, Alipay cancelled. */
@RunWith(RobolectricTestRunner.class)
public class GuahaoMdtPayTest {
    /**
     * Controllers of every activity built in a test, kept so tearDown can take each through pause,
     * stop and destroy.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        DataUtil.setStringData(AppDriver.context(), "hospitaltoken", "htk");
        // The token and patient are statics shared by all screens; tearDown resets them so the
        // next test does not inherit them.
        HospitalConst.token = "htk";
        HospitalConst.patient = JSON.parseObject("{\"id\":11,\"name\":\"张三\"}", HospitalPatientBean.class);
        AppDriver.answer("yy/hospital_register_saveRegisterOrder", "{\"id\":\"501\",\"createtime\":\"2024-05-01 08:00\"}");
        // The WeChat answer's orderid O5 becomes the order id in the success bean that is checked
        // after payment.
        AppDriver.answer("yy/hospital_pay_wx", "{\"partnerid\":\"p\",\"prepayid\":\"pp\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\",\"orderid\":\"O5\",\"integral\":3}");
        AppDriver.answer("yy/hospital_pay_zfb", "{\"body\":\"signed\"}");
        AppDriver.answer("yy/hospital_order_detail", "{\"id\":\"611\",\"price\":\"300\",\"doctor\":{\"name\":\"王主任\",\"position\":\"主任医师\"}}");
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) {
            // Controllers are wound down in creation order before the statics are cleared.
            c.pause().stop().destroy();
        }
        HospitalConst.patient = null;
        HospitalConst.token = "";
        AppDriver.stopBackend();
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        // Half a second lets startup requests complete, such as the MDT screen's order detail.
        AppDriver.run(500);
        return c.get();
    }

    private static void click(Activity a, String id) {
        AppDriver.view(a, id).performClick();
        // 800 ms after each click covers the request it triggers and the screen it may open.
        AppDriver.run(800);
    }

    /** The started screens, in order, as class names. */
    private static List<Intent> started(Activity a) {
        List<Intent> out = new ArrayList<>();
        // Each getNextStartedActivity call consumes one intent. A second started() on the same
        // screen therefore returns only the intents started since the first.
        for (Intent i; (i = Shadows.shadowOf(a).getNextStartedActivity()) != null; ) {
            out.add(i);
        }
        return out;
    }

    private static Intent find(List<Intent> intents, Class<?> cls) {
        for (Intent i : intents) {
            // Intents without a component are skipped. If none matches, the test fails with the
            // missing screen's simple name.
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                return i;
            }
        }
        throw new AssertionError("not started: " + cls.getSimpleName());
    }

    /** The WeChat app answers the payment started by the screen with this code. */
    private void weChatAnswers(Activity a, int errcode) {
        // Reuses the intent the pay screen started for WeChat and adds the error code; 0 is
        // WeChat's success code.
        Intent wx = find(started(a), WXPayEntryActivity.class);
        open(WXPayEntryActivity.class, wx.putExtra("_wxapi_baseresp_errcode", errcode));
    }

    private Activity guahao() {
        return open(GuahaoPayUI.class, new Intent(AppDriver.context(), GuahaoPayUI.class).putExtra("param_key_target", 3));
    }

    private Activity mdt() {
        // The MDT screen gets target 0, the static patient, and a consult whose id 611 is what the
        // order-detail and pay requests send.
        Intent start = new Intent(AppDriver.context(), MDTLeftPayUI.class).putExtra("param_key_target", 0)
                .putExtra("param_key_consult", JSON.parseObject("{\"id\":\"611\",\"orderId\":\"O611\",\"payprice\":\"300\",\"balance\":\"20\"}", ConsultBean.class))
                .putExtra("param_key_patient", HospitalConst.patient);
        return open(MDTLeftPayUI.class, start);
    }

    @Test
    public void registrationPaidThroughWeChatShowsTheBookingAndItsOrder() {
        Activity a = guahao();
        click(a, "view_wx");
        click(a, "bt_pay");
        // The pay request uses the id 501 from the saved registration order.
        assertEquals("501", AppDriver.request("/yy/hospital_pay_wx").params.get("orderId"));
        weChatAnswers(a, 0);
        Intent done = find(started(a), GuahaoPaySuccessUI.class);
        assertEquals("O5", ((PaySuccessBean) done.getSerializableExtra("paySuccessBean")).getOrderid());
        // The success page is built from the very intent the pay screen started. Its texts must
        // include the booking status, the patient's name and the order's creation time.
        Activity s = open(GuahaoPaySuccessUI.class, done);
        String t = String.join("|", AppDriver.texts(s.getWindow().getDecorView()));
        assertTrue(t, t.contains("预约成功") && t.contains("张三") && t.contains("2024-05-01 08:00"));
        click(s, "view_see_detail");
        Intent detail = find(started(s), DingDanDetailUI.class);
        // The order detail opened from the success page gets the registration id 501, not the
        // payment order O5.
        assertEquals("501", detail.getStringExtra("orderid"));
    }

    @Test
    public void cancelledAlipayForARegistrationOpensTheFailPage() {
        Activity a = guahao();
        click(a, "view_zfb");
        click(a, "bt_pay");
        assertEquals("501", AppDriver.request("/yy/hospital_pay_zfb").params.get("orderId"));
        // Alipay's result here is a cancel, so the screen shows the failure toast and starts the
        // fail page.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        find(started(a), ConsultPayFailUI.class);
    }

    @Test
    public void mdtPaymentShowsTheOrderAndIsPaidThroughWeChat() {
        Activity a = mdt();
        assertEquals("611", AppDriver.request("/yy/hospital_order_detail").params.get("orderId"));
        // The doctor name appears only in the order-detail answer, so its showing proves that
        // answer was applied to the screen.
        assertEquals("¥300", ((TextView) AppDriver.view(a, "tv_cost")).getText().toString());
        assertEquals("王主任", ((TextView) AppDriver.view(a, "tv_doctor_name")).getText().toString());
        click(a, "bt_pay");
        // Paying before choosing a method only shows this toast.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        click(a, "view_wx");
        click(a, "bt_pay");
        assertEquals("611", AppDriver.request("/yy/hospital_pay_wx").params.get("orderId"));
        weChatAnswers(a, 0);
        Intent done = find(started(a), ConsultPaySuccessUI.class);
        // The success page is given target 2, the value with which the next test sees its button
        // open the doctor chat.
        assertEquals(2, done.getIntExtra("param_key_target", -1));
        assertEquals("O5", ((PaySuccessBean) done.getSerializableExtra("paySuccessBean")).getOrderid());
    }

    @Test
    public void mdtSuccessPageOpensTheDoctorChat() {
        Intent done = new Intent(AppDriver.context(), ConsultPaySuccessUI.class).putExtra("param_key_target", 2)
                .putExtra("param_key_doctor_detail", JSON.parseObject("{\"id\":41,\"name\":\"王主任\"}", DoctorDetails.class));
        Activity s = open(ConsultPaySuccessUI.class, done);
        click(s, "bt_ok");
        Intent chat = find(started(s), ChatActivity.class);
        // The chat id is the doctor id 41 with a doctor_ prefix.
        assertEquals("doctor_41", ((ChatInfo) chat.getSerializableExtra("CHAT_INFO")).getId());
    }

    @Test
    public void cancelledAlipayForAnMdtConsultationOpensTheFailPage() {
        Activity a = mdt();
        click(a, "view_zfb");
        click(a, "bt_pay");
        assertEquals("611", AppDriver.request("/yy/hospital_pay_zfb").params.get("orderId"));
        find(started(a), ConsultPayFailUI.class);
    }
}
