/*
 * Robolectric tests for the online consultation form ConsultDocUI, the order it posts to
 * yy/submit_consult_order, the ConsultPayUI payment step, and photos taken while the form, phone
 * and video screens are recreated. setUp answers the default-patient and disease-list requests and
 * parses the doctor from DoctorTest.DETAIL, so every test starts with patient 11 and doctor 31.
 * The form tests press bt_next after each field is filled and check the toast for the next missing
 * field, so the order in which the form validates its fields is part of what is asserted.
 */
package com.lannevan.yiling.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.lannevan.yiling.bean.hospital.ConsultBean;
import com.lannevan.yiling.bean.hospital.DoctorDetails;
import com.lannevan.yiling.bean.hospital.HospitalPatientBean;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.hospital.home.doctor.call.ConsultCallUI;
import com.lannevan.yiling.ui.hospital.home.doctor.doc.ConsultDocUI;
import com.lannevan.yiling.ui.hospital.home.doctor.pay.ConsultPayUI;
import com.lannevan.yiling.ui.hospital.home.doctor.video.ConsultVideoUI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Online consultation: the form (ConsultDocUI) and the order it sends, up to asking for payment; the phone and video forms' photos. */
@RunWith(RobolectricTestRunner.class)
public class ConsultTest {
    /**
     * Doctor with id 31, parsed in setUp and passed to each screen as param_key_doctor_detail.
     */
    private DoctorDetails doctor;

    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        H.login();
        AppDriver.answer("yy/getDefault_patient", "{\"id\":11,\"name\":\"张三\",\"sex\":\"1\",\"birthday\":\"1990-01-01\"}");
        AppDriver.answer("yy/get_setting_jibing", "[{\"name\":\"头痛\"}]");
        doctor = JSON.parseObject(DoctorTest.DETAIL, DoctorDetails.class);
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    @Test
    public void theFormSendsTheConsultOrderAndOpensPayment() throws Exception {
        AppDriver.answer("yy/submit_consult_order", "{\"id\":\"601\",\"price\":\"30\"}");
        Activity a = H.start(ConsultDocUI.class, H.extras("param_key_consulttype", 1, "param_key_doctor_detail", doctor));
        assertTrue(H.texts(a).contains("张三"));
        H.click(a, "view_current_patient");
        // The patient picker is started for a result and answered directly with patient 12, so the
        // screen must switch from default patient 11 to the returned one.
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("param_key_patient", JSON.parseObject("{\"id\":12,\"name\":\"李四\",\"sex\":\"2\"}", HospitalPatientBean.class)));
        assertTrue(H.texts(a).contains("李四"));
        H.click(a, "bt_next");
        assertEquals("请输入您想要咨询的问题", H.toast());
        H.type(a, "et_bingqingziliao", "头痛三天");
        H.click(a, "bt_next");
        assertEquals("请简单描述病情", H.toast());
        H.type(a, "et_miaoshubingqing", "晚上加重");
        H.click(a, "bt_next");
        AppDriver.run(500);
        // A patientId of 12 rather than 11 shows that the picked patient, not the default one, is
        // sent.
        assertEquals("12", H.param("/yy/submit_consult_order", "patientId"));
        assertEquals("31", H.param("/yy/submit_consult_order", "doctorId"));
        assertEquals("1", H.param("/yy/submit_consult_order", "consulttype"));
        assertEquals("头痛三天", H.param("/yy/submit_consult_order", "question"));
        Intent i = H.next();
        assertEquals("ConsultPayUI", i.getComponent().getShortClassName().replaceFirst(".*\\.", ""));
        // The id 601 from the order answer must reach ConsultPayUI inside the ConsultBean extra.
        assertEquals("601", ((ConsultBean) i.getSerializableExtra("param_key_consult")).getId());
    }

    @Test
    public void aPhotoTakenWhileTheFormIsRecreatedIsUploaded() throws Exception {
        ActivityController<ConsultDocUI> c = H.controller(ConsultDocUI.class, H.extras("param_key_consulttype", 1, "param_key_doctor_detail", doctor));
        H.row(c.get(), "rv_img", 0).performClick();
        H.shotWhileRecreated(c);
        // Exactly one file must reach the upload request after a shot taken while the form is
        // recreated.
        assertEquals(1, AppDriver.request("/yy/hospital_upload").files.size());
    }

    @Test
    public void phoneFormKeepsAPhotoTakenWhileRecreated() throws Exception {
        assertEquals(2, H.photosAfterAShotWhileRecreated(ConsultCallUI.class));
    }

    @Test
    public void videoFormKeepsAPhotoTakenWhileRecreated() throws Exception {
        assertEquals(2, H.photosAfterAShotWhileRecreated(ConsultVideoUI.class));
    }

    @Test
    public void phoneConsultNeedsADiseaseAndATime() {
        Activity a = H.start(ConsultDocUI.class, H.extras("param_key_consulttype", 3, "param_key_doctor_detail", doctor));
        H.type(a, "et_bingqingziliao", "头痛三天");
        H.type(a, "et_miaoshubingqing", "晚上加重");
        H.click(a, "bt_next");
        assertEquals("请选择想要咨询的亚健康", H.toast());
        H.inRow(a, "fl_jibing", 0, "cb_name").performClick();
        H.click(a, "bt_next");
        assertEquals("请输入期望时间", H.toast());
        H.type(a, "et_time", "周六上午");
        H.click(a, "bt_next");
        // The one disease from the yy/get_setting_jibing answer is sent with a trailing comma, as
        // "头痛,".
        assertEquals("头痛,", H.param("/yy/submit_consult_order", "disease"));
    }

    @Test
    public void payingTheConsultAsksForTheChosenMethod() throws Exception {
        ConsultBean order = JSON.parseObject("{\"id\":\"601\",\"price\":\"30\"}", ConsultBean.class);
        Activity a = H.start(ConsultPayUI.class, H.extras("param_key_target", 0, "param_key_consult", order, "param_key_doctor_detail", doctor));
        assertTrue(H.texts(a).contains("赵医生"));
        // Paying without a chosen method only toasts; after view_zfb is clicked, the
        // yy/hospital_pay_zfb request must carry order 601.
        H.click(a, "bt_pay");
        assertEquals("请选择支付方式", H.toast());
        H.click(a, "view_zfb");
        H.click(a, "bt_pay");
        AppDriver.run(500);
        assertEquals("601", H.param("/yy/hospital_pay_zfb", "orderId"));
    }
}
