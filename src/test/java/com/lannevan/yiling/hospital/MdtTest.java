/*
 * Drives the MDT team list, the TCM hospital list and detail, and the MDT consult form under
 * Robolectric, with a backend started and a user logged in before each test. Each test registers
 * its own replies, opens a screen, acts on it and checks the parameters sent, the toasts shown and
 * the intent of the next activity. The consult form tests build their doctor and price beans from
 * JSON with fastjson, pass them as extras, and answer the form's result-based pickers through
 * Robolectric's activity shadow. pullUp feeds raw touch events to the refresh layout to trigger a
 * load-more.
 */
package com.lannevan.yiling.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lannevan.yiling.bean.hospital.ConsultBean;
import com.lannevan.yiling.bean.hospital.DoctorDetails;
import com.lannevan.yiling.bean.hospital.HospitalPatientBean;
import com.lannevan.yiling.bean.hospital.MDT.MDTZhongyiHospitalPriceBean;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.hospital.home.mdt.left.MDT1UI;
import com.lannevan.yiling.ui.hospital.home.mdt.left.MDTConsultUI;
import com.lannevan.yiling.ui.hospital.home.mdt.right.MDT2DetailUI;
import com.lannevan.yiling.ui.hospital.home.mdt.right.MDT2UI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** MDT team consultation (left), TCM-hospital MDT (right), and the MDT consult form up to payment. */
@RunWith(RobolectricTestRunner.class)
public class MdtTest {
    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        H.login();
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    @Test
    public void teamsListOpensTheTeam() throws Exception {
        AppDriver.answer("yy/MDT_TEAM_LIST", "[{\"id\":51,\"name\":\"心脑团队\",\"detail\":\"人民医院\",\"intro\":\"多学科\"}]");
        Activity a = H.start(MDT1UI.class, null);
        // With no disease chosen, the team list asks for diseaseId -1.
        assertEquals("-1", H.param("/yy/MDT_TEAM_LIST", "diseaseId"));
        assertTrue(H.rvTexts(a, "rv").contains("心脑团队"));
        H.row(a, "rv", 0).performClick();
        Intent i = H.next();
        // The greedy regex drops everything up to the last dot, so a short name like
        // ".ui.x.MDT1DetailUI" becomes "MDT1DetailUI" whatever package it sits in.
        assertEquals("MDT1DetailUI", i.getComponent().getShortClassName().replaceFirst(".*\\.", ""));
        // The team id goes out as an int extra, 51, from the numeric id in the reply.
        assertEquals(51, i.getIntExtra("teamId", 0));
    }

    @Test
    public void tcmHospitalsOpenTheHospitalWhenLoggedIn() throws Exception {
        AppDriver.answer("yy/mdt_zhongyi_hospital_list", "[{\"id\":61,\"doctorList\":[{\"id\":\"1\",\"name\":\"孙中医\",\"title\":\"主任\"}]}]");
        Activity a = H.start(MDT2UI.class, null);
        // The hospital list is requested with categorys 1.
        assertEquals("1", H.param("/yy/mdt_zhongyi_hospital_list", "categorys"));
        assertTrue(H.rvTexts(a, "rv").contains("孙中医"));
        // Rows show doctor names from each hospital's doctorList, while the row click passes the
        // hospital id 61.
        H.row(a, "rv", 0).performClick();
        Intent i = H.next();
        assertEquals("MDT2DetailUI", i.getComponent().getShortClassName().replaceFirst(".*\\.", ""));
        assertEquals(61, i.getIntExtra("hospitalId", 0));
        // After logging out, the same row leads to login instead, so login is checked on each
        // click.
        H.logout();
        H.row(a, "rv", 0).performClick();
        assertEquals("LoginUI", H.nextClass());
    }

    @Test
    public void aFailedLoadMoreOfTcmHospitalsIsAskedForAgain() throws Exception {
        AppDriver.answer("yy/mdt_zhongyi_hospital_list", "[{\"id\":61,\"doctorList\":[]}]");
        Activity a = H.start(MDT2UI.class, null);
        // The next page gets a failure reply: code 1 and empty data.
        AppDriver.answerRaw("yy/mdt_zhongyi_hospital_list", "{\"code\":1,\"desc\":\"网络错误\",\"data\":\"\"}");
        pullUp(AppDriver.view(a, "smartRefresh"));
        // The first pull asks for page 2 and fails.
        assertEquals("2", H.param("/yy/mdt_zhongyi_hospital_list", "currentPage"));
        AppDriver.answer("yy/mdt_zhongyi_hospital_list", "[{\"id\":62,\"doctorList\":[{\"id\":\"2\",\"name\":\"钱中医\"}]}]");
        pullUp(AppDriver.view(a, "smartRefresh"));
        // The retry must ask for page 2 again rather than 3, so a failed load does not advance the
        // page; its reply then adds the new doctor to the list.
        assertEquals("2", H.param("/yy/mdt_zhongyi_hospital_list", "currentPage"));
        assertTrue(H.rvTexts(a, "rv").contains("钱中医"));
    }

    @Test
    public void morePeopleOnAFeeRowGoOnWithTheShownTotal() throws Exception {
        // A static flag set before the screen starts; tearDown does not restore it.
        com.lannevan.yiling.api.MApplication.isZsServer = false;
        // The fee row starts with basicnum 3, price 100, baseprice 20 and personnum 5.
        AppDriver.answer("yy/mdt_zhongyi_detail_hospital_price_list", "[{\"id\":71,\"name\":\"会诊套餐\",\"basicnum\":\"3\",\"price\":100,\"baseprice\":20,\"personnum\":5}]");
        Activity a = H.start(MDT2DetailUI.class, H.extras("hospitalId", 61));
        // One tap on the add control shows 120.0, which matches price 100 plus one extra person at
        // baseprice 20.
        H.inRow(a, "rv_feiyong", 0, "tvAddNum").performClick();
        assertTrue(H.rvTexts(a, "rv_feiyong").contains("120.0"));
        H.row(a, "rv_feiyong", 0).performClick();
        // The row click hands the bean on as a serializable extra; allNum 1 and allMoney 120.0
        // show it carries the added person and the shown total, not the reply's starting values.
        MDTZhongyiHospitalPriceBean price = (MDTZhongyiHospitalPriceBean) H.next().getSerializableExtra("hospitalPriceBean");
        assertEquals(1, price.getAllNum());
        assertEquals("120.0", price.getAllMoney());
    }

    /** A pull up from the bottom of the list, as the user's finger makes it. */
    private static void pullUp(View refresh) {
        // All three events share downTime t and move the finger from y 900 up to y 300 over 100 ms
        // with x fixed at 10, an upward drag the refresh layout takes as load-more.
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 900, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 500, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 300, 0));
        // Waits 500 ms for the load request and its reply after the gesture ends.
        AppDriver.run(500);
    }

    @Test
    public void mdtFormChecksAndSendsTheOrder() throws Exception {
        // Default patient 11 is what the form submits unless another patient is chosen.
        AppDriver.answer("yy/getDefault_patient", "{\"id\":11,\"name\":\"张三\",\"sex\":\"1\",\"birthday\":\"1990-01-01\"}");
        // The order reply carries id 611, which must reach the payment screen.
        AppDriver.answer("yy/submit_mdt_consult_order", "{\"id\":\"611\",\"price\":\"300\"}");
        DoctorDetails doctor = JSON.parseObject(DoctorTest.DETAIL, DoctorDetails.class);
        // The price bean sets allNum 3 directly instead of arriving from the fee screen.
        MDTZhongyiHospitalPriceBean price = JSON.parseObject("{\"id\":71,\"name\":\"会诊套餐\",\"allNum\":3,\"price\":300}", MDTZhongyiHospitalPriceBean.class);
        Activity a = H.start(MDTConsultUI.class, H.extras("param_key_doctor_detail", doctor, "hospitalPriceBean", price, "fromPage", 2, "param_key_consulttype", 1));
        // Submitting before a condition is chosen ends in a toast.
        H.click(a, "bt_next");
        assertEquals("请选择想要咨询的亚健康", H.toast());
        H.click(a, "iv_add_jibing");
        // The add-condition button starts an activity for result; the test replies RESULT_OK with
        // page_data itself, so the picker never runs.
        Intent asked = org.robolectric.Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        org.robolectric.Shadows.shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("page_data", "失眠"));
        H.type(a, "et_bingqingziliao", "长期失眠");
        H.type(a, "et_miaoshubingqing", "半年");
        // The order must send patientId 11 from the default patient, teamPriceId 71 from the price
        // bean's id and addpeople 3 from its allNum.
        H.click(a, "bt_next");
        AppDriver.run(500);
        assertEquals("11", H.param("/yy/submit_mdt_consult_order", "patientId"));
        assertEquals("71", H.param("/yy/submit_mdt_consult_order", "teamPriceId"));
        assertEquals("3", H.param("/yy/submit_mdt_consult_order", "addpeople"));
        Intent pay = H.next();
        assertEquals("MDTLeftPayUI", pay.getComponent().getShortClassName().replaceFirst(".*\\.", ""));
        // The consult extra on the payment intent carries id 611 from the order reply.
        assertEquals("611", ((ConsultBean) pay.getSerializableExtra("param_key_consult")).getId());
    }

    @Test
    public void mdtFormTakesTheChosenPatient() throws Exception {
        AppDriver.answer("yy/getDefault_patient", "{\"id\":11,\"name\":\"张三\",\"sex\":\"1\",\"birthday\":\"1990-01-01\"}");
        DoctorDetails doctor = JSON.parseObject(DoctorTest.DETAIL, DoctorDetails.class);
        MDTZhongyiHospitalPriceBean price = JSON.parseObject("{\"id\":71,\"allNum\":3}", MDTZhongyiHospitalPriceBean.class);
        Activity a = H.start(MDTConsultUI.class, H.extras("param_key_doctor_detail", doctor, "hospitalPriceBean", price, "fromPage", 2, "param_key_consulttype", 1));
        // Choosing a patient through the result-based chooser replaces the default 11 with 12 in
        // the submitted order.
        H.click(a, "view_current_patient");
        Intent asked = org.robolectric.Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        org.robolectric.Shadows.shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("param_key_patient", JSON.parseObject("{\"id\":12,\"name\":\"李四\",\"sex\":\"2\"}", HospitalPatientBean.class)));
        // The condition still has to be chosen and the texts filled, or the form stops at a toast
        // before sending.
        H.click(a, "iv_add_jibing");
        asked = org.robolectric.Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        org.robolectric.Shadows.shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("page_data", "失眠"));
        H.type(a, "et_bingqingziliao", "长期失眠");
        H.type(a, "et_miaoshubingqing", "半年");
        H.click(a, "bt_next");
        AppDriver.run(500);
        assertEquals("12", H.param("/yy/submit_mdt_consult_order", "patientId"));
    }

    @Test
    public void mdtFormKeepsAPhotoTakenWhileItIsRecreated() throws Exception {
        DoctorDetails doctor = JSON.parseObject(DoctorTest.DETAIL, DoctorDetails.class);
        // A controller is used so the activity can be recreated; no price bean is given because
        // only the image grid is checked.
        ActivityController<MDTConsultUI> c = H.controller(MDTConsultUI.class, H.extras("param_key_doctor_detail", doctor, "fromPage", 2, "param_key_consulttype", 1));
        // Row 0 of the image grid starts the photo flow.
        H.row(c.get(), "rv_img", 0).performClick();
        H.shotWhileRecreated(c);
        // Two items after recreation means the photo taken during it was kept in the grid.
        assertEquals(2, ((RecyclerView) AppDriver.view(c.get(), "rv_img")).getAdapter().getItemCount());
    }
}
