/*
 * Drives the hospital order lists, order detail screens, payment and review under Robolectric;
 * each test has a backend, a logged-in user and the same ORDER answered for both the list and the
 * detail request. The tests check the type or orderId each screen asks with, what row and button
 * clicks launch, and the parameters of the cancel, pay and review requests. clickPositive confirms
 * the dialog the cancel button opens. Two tests answer orders with status 4 and without some
 * nested objects to reach the review path.
 */
package com.lannevan.yiling.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.hospital.mine.consultation.ConsultationUI;
import com.lannevan.yiling.ui.hospital.mine.dafen.PingJiaDaFenUI;
import com.lannevan.yiling.ui.hospital.mine.dingdan.detail.DingDanDetailUI;
import com.lannevan.yiling.ui.hospital.mine.guahao.GuaHaoListUI;
import com.lannevan.yiling.ui.hospital.mine.guahao.GuaHaoOrderDetailUI;
import com.lannevan.yiling.ui.hospital.mine.mdt.MDTDingDanDetailUI;
import com.lannevan.yiling.ui.hospital.mine.mdt.MDTListUI;
import com.lannevan.yiling.ui.hospital.mine.order.OrderPayUI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Hospital orders: consultation, registration and MDT lists, details, cancel, pay, review. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * One order with doctor, consult, team, patient, hospital and dept set, status 0 and price 30,
     * so every list and detail screen finds its own fields in it.
     */
    static final String ORDER = "{\"id\":\"701\",\"code\":\"C701\",\"doctor\":{\"name\":\"赵医生\"},\"consult\":{\"consulttype\":\"1\"},"
            + "\"team\":{\"name\":\"心脑团队\"},\"patient\":{\"name\":\"张三\"},\"hospital\":{\"name\":\"人民医院\"},\"dept\":{\"name\":\"骨科\"},\"status\":0,\"price\":30,\"paytimedeadline\":\"\"}";

    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        H.login();
        AppDriver.answer("yy/hospital_order_list", "[" + ORDER + "]");
        AppDriver.answer("yy/hospital_order_detail", ORDER);
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    @Test
    public void consultOrdersListOpenCancelAndPay() {
        Activity a = H.start(ConsultationUI.class, H.extras("param_key_ordertype", 0));
        // The order type extra 0 is sent as the list request's type.
        assertEquals("0", H.param("/yy/hospital_order_list", "type"));
        // Rows prefix the doctor name with the health-manager label.
        assertTrue(H.rvTexts(a, "rv").contains("健康管理师：赵医生"));
        H.row(a, "rv", 0).performClick();
        Intent i = H.next();
        assertEquals("DingDanDetailUI", i.getComponent().getShortClassName().replaceFirst(".*\\.", ""));
        assertEquals("701", i.getStringExtra("orderid"));
        // The pay and cancel buttons inside row 0 act on order 701, the same id the row click
        // passes.
        H.inRow(a, "rv", 0, "tv_pay_btn").performClick();
        i = H.next();
        assertEquals("OrderPayUI", i.getComponent().getShortClassName().replaceFirst(".*\\.", ""));
        assertEquals("701", i.getStringExtra("orderid"));
        H.inRow(a, "rv", 0, "tv_cancel_btn").performClick();
        // The latest dialog is taken right after the click, then 200 ms pass before its positive
        // button is pressed.
        Dialog d = ShadowDialog.getLatestDialog();
        AppDriver.run(200);
        clickPositive(d);
        AppDriver.run(500);
        // Confirming the cancel posts status 6 for order 701.
        assertEquals("701", H.param("/yy/hospital_order_status", "orderId"));
        assertEquals("6", H.param("/yy/hospital_order_status", "status"));
    }

    /**
     * Finds the positive button by resource name in the dialog's package and clicks it.
     */
    private static void clickPositive(Dialog d) {
        d.findViewById(d.getContext().getResources().getIdentifier("btn_custom_positive", "id", d.getContext().getPackageName())).performClick();
    }

    @Test
    public void orderDetailsLoadForEachKind() {
        // Each detail screen sends its own orderid extra, 701, 702 and 703, while the shared ORDER
        // reply supplies the code, hospital and team name each one shows.
        Activity c = H.start(DingDanDetailUI.class, H.extras("page_from", 0, "orderid", "701"));
        assertEquals("701", H.param("/yy/hospital_order_detail", "orderId"));
        assertTrue(H.texts(c).contains("C701"));
        Activity g = H.start(GuaHaoOrderDetailUI.class, H.extras("page_from", 0, "orderid", "702"));
        assertEquals("702", H.param("/yy/hospital_order_detail", "orderId"));
        assertTrue(H.texts(g).contains("人民医院"));
        Activity m = H.start(MDTDingDanDetailUI.class, H.extras("page_from", 0, "orderid", "703"));
        assertEquals("703", H.param("/yy/hospital_order_detail", "orderId"));
        assertTrue(H.texts(m).contains("心脑团队"));
    }

    @Test
    public void registrationAndMdtListsAskForTheirType() {
        Activity g = H.start(GuaHaoListUI.class, H.extras("param_key_ordertype", 2));
        assertEquals("2", H.param("/yy/hospital_order_list", "type"));
        H.row(g, "rv", 0).performClick();
        assertEquals("GuaHaoOrderDetailUI", H.nextClass());
        Activity m = H.start(MDTListUI.class, H.extras("param_key_ordertype", 3));
        assertEquals("3", H.param("/yy/hospital_order_list", "type"));
        H.row(m, "rv", 0).performClick();
        assertEquals("MDTDingDanDetailUI", H.nextClass());
    }

    @Test
    public void payingAPendingOrderAsksForTheWechatOrder() {
        // All payment data comes from the extras; price 30 is shown as ¥30.
        Activity a = H.start(OrderPayUI.class, H.extras("orderid", "701", "price", "30", "code", "C701", "paytime", "", "ordertype", "1"));
        assertTrue(H.texts(a).contains("¥30"));
        // Going to pay asks for the WeChat order of 701 after a 500 ms wait.
        H.click(a, "tv_go_pay");
        AppDriver.run(500);
        assertEquals("701", H.param("/yy/hospital_pay_wx", "orderId"));
    }

    @Test
    public void aFinishedOrderWithoutConsultCanBeReviewed() throws Exception {
        // Status 4 with no consult object must still show the review button.
        AppDriver.answer("yy/hospital_order_detail", "{\"id\":\"704\",\"code\":\"C704\",\"doctor\":{\"name\":\"赵医生\"},\"status\":4,\"price\":30,\"paytimedeadline\":\"\"}");
        Activity c = H.start(DingDanDetailUI.class, H.extras("page_from", 0, "orderid", "704"));
        H.click(c, "bt_pingjia");
        Intent i = H.next();
        assertEquals("PingJiaDaFenUI", i.getComponent().getShortClassName().replaceFirst(".*\\.", ""));
        // The review screen is started with the intent's own extras, so the doctor name shown must
        // have been handed over by the detail screen.
        Activity r = H.start(PingJiaDaFenUI.class, i.getExtras());
        assertTrue(H.texts(r).contains("健康管理师：赵医生"));
    }

    @Test
    public void aReviewNeedsTextAndIsSent() {
        Activity a = H.start(PingJiaDaFenUI.class, H.extras("orderid", "701", "code", "C701", "consulttype", "1", "doctorname", "赵医生"));
        assertTrue(H.texts(a).contains("健康管理师：赵医生"));
        // An empty review ends in a toast; the typed text is then sent and confirmed by the
        // success toast.
        H.click(a, "tv_sure_btn");
        assertEquals("请输入评价内容！", H.toast());
        H.type(a, "edit_content", "很耐心");
        H.click(a, "tv_sure_btn");
        AppDriver.run(500);
        assertEquals("很耐心", H.param("/yy/hospital_order_comment", "content"));
        assertEquals("评价成功！", H.toast());
    }

    @Test
    public void aFinishedMdtOrderWithoutConsultOrDoctorCanBeReviewedFromTheList() throws Exception {
        // No consult or doctor here, only team and patient; the row's review button must still
        // open the review screen for order 705.
        AppDriver.answer("yy/hospital_order_list", "[{\"id\":\"705\",\"code\":\"C705\",\"team\":{\"name\":\"心脑团队\"},\"patient\":{\"name\":\"张三\"},\"status\":4,\"price\":30,\"paytimedeadline\":\"\"}]");
        Activity m = H.start(MDTListUI.class, H.extras("param_key_ordertype", 3));
        H.inRow(m, "rv", 0, "tv_pj_btn").performClick();
        Intent i = H.next();
        assertEquals("PingJiaDaFenUI", i.getComponent().getShortClassName().replaceFirst(".*\\.", ""));
        assertEquals("705", i.getStringExtra("orderid"));
    }
}
