/*
 * Robolectric tests for booking a registration: choosing a disease, a hospital, a department and a
 * doctor, picking a time slot on SelectDoctorTimeUI, and confirming on GuahaoPayUI up to the
 * payment request. Each test registers canned answers for the endpoints its screens call and
 * starts the first screen. It then follows the started activities with AppDriver.startNext and
 * checks the parameters each screen sent. The tests set HospitalConst.patient to a patient or to
 * null before starting GuahaoPayUI, and that static value decides whether the patient check is
 * met.
 */
package com.lannevan.yiling.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.lannevan.yiling.bean.hospital.GuaHaoDoctorTimeBean;
import com.lannevan.yiling.bean.hospital.HospitalDeptBean;
import com.lannevan.yiling.bean.hospital.HospitalDoctorDetailBean;
import com.lannevan.yiling.bean.hospital.HospitalDoctorListBean;
import com.lannevan.yiling.bean.hospital.HospitalHospitalBean;
import com.lannevan.yiling.bean.hospital.HospitalPatientBean;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.hospital.HospitalConst;
import com.lannevan.yiling.ui.hospital.home.department.AllDepartmentUI;
import com.lannevan.yiling.ui.hospital.home.doctor.selecttime.SelectDoctorTimeUI;
import com.lannevan.yiling.ui.hospital.home.guahao.GuahaoMainUI;
import com.lannevan.yiling.ui.hospital.home.guahao.GuahaoSelectHospital;
import com.lannevan.yiling.ui.hospital.home.guahao.SelectJiBingUI;
import com.lannevan.yiling.ui.hospital.home.guahao.SelectedHospitalUI;
import com.lannevan.yiling.ui.hospital.home.guahao.pay.GuahaoPayUI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Booking a registration: disease, hospital, department, time slot, confirmation up to payment. */
@RunWith(RobolectricTestRunner.class)
public class GuahaoTest {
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
    public void diseaseLeadsToHospitalsAndTheirDepartments() throws Exception {
        AppDriver.answer("yy/hospital_common_diseasetype", "[{\"name\":\"内科病\",\"code\":\"N1\"}]");
        AppDriver.answer("yy/hospital_common_diseaseList", "[{\"name\":\"高血压\",\"code\":\"N1-1\",\"did\":15}]");
        AppDriver.answer("yy/search_hospital_List", "[{\"id\":7,\"name\":\"人民医院\"}]");
        AppDriver.answer("yy/hospital_common_getDeptList", "[{\"id\":\"3\",\"name\":\"骨科\"}]");
        AppDriver.answer("yy/getDeptList", "[{\"id\":\"8\",\"name\":\"骨科门诊\"}]");
        AppDriver.answer("yy/hospital_doctor_searchDoctor", "[{\"id\":31,\"name\":\"赵医生\",\"intro\":\"\"}]");
        Activity main = H.start(GuahaoMainUI.class, null);
        H.click(main, "view_jibing");
        Activity jb = AppDriver.startNext();
        assertTrue(jb instanceof SelectJiBingUI);
        AppDriver.run(700);
        // The first disease type's code N1 is sent as diseaseTypeId without any click, so the list
        // of the first type loads on open.
        assertEquals("N1", H.param("/yy/hospital_common_diseaseList", "diseaseTypeId"));
        assertTrue(H.rvTexts(jb, "rv_right").contains("高血压"));
        H.row(jb, "rv_right", 0).performClick();
        Activity hs = AppDriver.startNext();
        assertTrue(hs instanceof GuahaoSelectHospital);
        AppDriver.run(700);
        // Hospital 7 from the search answer is passed on; the department screen shows its name and
        // asks for its departments with hospitalId 7.
        H.row(hs, "rv", 0).performClick();
        Activity dept = AppDriver.startNext();
        assertTrue(dept instanceof AllDepartmentUI);
        AppDriver.run(700);
        assertTrue(H.texts(dept).contains("人民医院"));
        assertEquals("7", H.param("/yy/hospital_common_getDeptList", "hospitalId"));
        H.row(dept, "rv_right", 0).performClick();
        Activity doctors = AppDriver.startNext();
        AppDriver.run(700);
        H.row(doctors, "rv", 0).performClick();
        assertEquals("SelectDoctorTimeUI", H.nextClass());
    }

    @Test
    public void searchingHospitalsSendsTheTypedNameOnEveryPage() throws Exception {
        AppDriver.answer("yy/search_hospital_List", "[{\"id\":7,\"name\":\"人民医院\"}]");
        SelectedHospitalUI a = H.start(SelectedHospitalUI.class, null);
        // The keyboard search action sends the typed text. The load more below must repeat that
        // same searchContent with currentPage 2, so the search term survives paging.
        H.type(a, "edit_sreach", "人民");
        ((android.widget.EditText) AppDriver.view(a, "edit_sreach")).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppDriver.run(500);
        assertEquals("人民", H.param("/yy/search_hospital_List", "searchContent"));
        a.onLoadMore((com.scwang.smartrefresh.layout.SmartRefreshLayout) AppDriver.view(a, "smartRefresh"));
        AppDriver.run(500);
        assertEquals("2", H.param("/yy/search_hospital_List", "currentPage"));
        assertEquals("人民", H.param("/yy/search_hospital_List", "searchContent"));
    }

    @Test
    public void aTimeSlotOpensTheConfirmation() throws Exception {
        AppDriver.answer("yy/hospital_doctor_doctorDetail", "{\"id\":\"31\",\"name\":\"赵医生\",\"intro\":\"擅长骨科\",\"registrationfee\":\"20\"}");
        // One day with a morning slot 77 at 08:00-09:00 and an afternoon slot 78 at 14:00-15:00,
        // so switching between rb_shangwu and rb_xiawu changes which slot row 0 shows.
        AppDriver.answer("yy/hospital_register_getTimeList", "{\"registerGroupList\":[{\"date\":\"2024-05-01\",\"week\":\"周三\",\"morningRegisterList\":[{\"id\":\"77\",\"from\":\"08:00\",\"to\":\"09:00\"}],\"afternoonRegisterList\":[{\"id\":\"78\",\"from\":\"14:00\",\"to\":\"15:00\"}]}]}");
        HospitalDoctorListBean doctor = JSON.parseObject("{\"id\":31,\"name\":\"赵医生\"}", HospitalDoctorListBean.class);
        HospitalDeptBean dept = JSON.parseObject("{\"id\":\"3\",\"name\":\"骨科\"}", HospitalDeptBean.class);
        Activity a = H.start(SelectDoctorTimeUI.class, H.extras("param_key_target", 3, "param_key_doctor", doctor, "param_key_dept", dept));
        assertEquals("31", H.param("/yy/hospital_register_getTimeList", "doctorId"));
        assertTrue(H.rvTexts(a, "rv_time").contains("08:00-09:00"));
        // The morning button is clicked while morning slots already show, then afternoon, then
        // morning again, checking that each switch reloads rv_time with the right half-day.
        H.click(a, "rb_shangwu");
        H.click(a, "rb_xiawu");
        assertTrue(H.rvTexts(a, "rv_time").contains("14:00-15:00"));
        H.click(a, "rb_shangwu");
        assertTrue(H.rvTexts(a, "rv_time").contains("08:00-09:00"));
        H.row(a, "rv_time", 0).performClick();
        Intent i = H.next();
        assertEquals("GuahaoPayUI", i.getComponent().getShortClassName().replaceFirst(".*\\.", ""));
        // Row 0 after switching back is the morning slot, so the extra must be slot 77.
        assertEquals("77", ((GuaHaoDoctorTimeBean.RegisterGroupListBean.MorningRegisterListBean) i.getSerializableExtra("param_key_guahoa_doctor_details_time")).getId());
        // The doctor extra is a HospitalDoctorDetailBean built from the
        // yy/hospital_doctor_doctorDetail answer.
        assertEquals("赵医生", ((HospitalDoctorDetailBean) i.getSerializableExtra("param_key_guahao_doctor_detail")).getName());
    }

    @Test
    public void followingFromTheTimePageShowsTheDetailsState() throws Exception {
        // The detail answer says focusStatus 0 while the list bean passed in says 1, so a visible
        // view_guanzhu shows that the screen uses the detail answer.
        AppDriver.answer("yy/hospital_doctor_doctorDetail", "{\"id\":\"31\",\"name\":\"赵医生\",\"intro\":\"擅长骨科\",\"focusStatus\":0}");
        HospitalDoctorListBean doctor = JSON.parseObject("{\"id\":31,\"name\":\"赵医生\",\"focusStatus\":1}", HospitalDoctorListBean.class);
        Activity a = H.start(SelectDoctorTimeUI.class, H.extras("param_key_target", 3, "param_key_doctor", doctor));
        assertEquals(android.view.View.VISIBLE, AppDriver.view(a, "view_guanzhu").getVisibility());
        H.click(a, "view_guanzhu");
        assertEquals("31", H.param("/yy/hospital_personal_focus_update", "entityId"));
        assertEquals(android.view.View.GONE, AppDriver.view(a, "view_guanzhu").getVisibility());
        assertEquals(android.view.View.VISIBLE, AppDriver.view(a, "view_guanzhu_quxiao").getVisibility());
    }

    @Test
    public void confirmationNeedsPatientAndMethodThenOrdersAndAsksForPayment() throws Exception {
        AppDriver.answer("yy/hospital_register_saveRegisterOrder", "{\"id\":\"501\",\"price\":\"20\"}");
        HospitalDoctorDetailBean doctor = JSON.parseObject("{\"id\":\"31\",\"name\":\"赵医生\",\"registrationfee\":\"20\"}", HospitalDoctorDetailBean.class);
        GuaHaoDoctorTimeBean.RegisterGroupListBean.MorningRegisterListBean time = JSON.parseObject("{\"id\":\"77\",\"date\":\"08:00-09:00\"}", GuaHaoDoctorTimeBean.RegisterGroupListBean.MorningRegisterListBean.class);
        GuaHaoDoctorTimeBean.RegisterGroupListBean date = JSON.parseObject("{\"date\":\"2024-05-01\"}", GuaHaoDoctorTimeBean.RegisterGroupListBean.class);
        // Cleared because HospitalConst.patient is static; a patient left by aRefusedOrderIsShown
        // would otherwise satisfy the patient check that this test expects to fail.
        HospitalConst.patient = null;
        Activity a = H.start(GuahaoPayUI.class, H.extras("param_key_target", 3, "param_key_guahao_doctor_detail", doctor,
                "param_key_guahoa_doctor_details_time", time, "param_key_guahao_doctor_details_date", date,
                "param_key_hospital", JSON.parseObject("{\"id\":7,\"name\":\"人民医院\"}", HospitalHospitalBean.class)));
        String t = H.texts(a);
        // ¥20 comes from registrationfee "20"; the slot text and hospital name come from the time
        // and hospital extras.
        assertTrue(t, t.contains("赵医生") && t.contains("¥20") && t.contains("08:00-09:00") && t.contains("人民医院"));
        H.click(a, "bt_pay");
        // Validation order: first the patient, then the payment method, each with its own toast.
        assertEquals("请选择健康咨询人", H.toast());
        H.click(a, "view_patient");
        // The patient picker is answered with patient 11 instead of being run.
        Intent asked = org.robolectric.Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        HospitalPatientBean p = JSON.parseObject("{\"id\":11,\"name\":\"张三\"}", HospitalPatientBean.class);
        org.robolectric.Shadows.shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("param_key_patient", p));
        assertTrue(H.texts(a).contains("张三"));
        H.click(a, "bt_pay");
        assertEquals("请选择支付方式", H.toast());
        H.click(a, "view_wx");
        H.click(a, "bt_pay");
        AppDriver.run(700);
        // The order must carry patient 11, doctor 31 and slot 77, and the yy/hospital_pay_wx
        // request must carry the id 501 from the order answer.
        assertEquals("11", H.param("/yy/hospital_register_saveRegisterOrder", "patientId"));
        assertEquals("31", H.param("/yy/hospital_register_saveRegisterOrder", "doctorId"));
        assertEquals("77", H.param("/yy/hospital_register_saveRegisterOrder", "registerId"));
        assertEquals("501", H.param("/yy/hospital_pay_wx", "orderId"));
    }

    @Test
    public void aRefusedOrderIsShown() throws Exception {
        // The raw answer has code 1 and a desc; the screen must toast that desc and send no
        // request to yy/hospital_pay_zfb.
        AppDriver.answerRaw("yy/hospital_register_saveRegisterOrder", "{\"code\":1,\"desc\":\"号源已满\",\"data\":\"\"}");
        // Setting the static patient here lets the test reach the order with only view_zfb
        // clicked.
        HospitalConst.patient = JSON.parseObject("{\"id\":11,\"name\":\"张三\"}", HospitalPatientBean.class);
        Activity a = H.start(GuahaoPayUI.class, H.extras("param_key_target", 3));
        H.click(a, "view_zfb");
        H.click(a, "bt_pay");
        AppDriver.run(500);
        assertEquals("号源已满", H.toast());
        assertTrue(AppDriver.request("/yy/hospital_pay_zfb") == null);
    }
}
