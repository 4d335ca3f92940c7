/*
 * Drives the patient pages through Robolectric against the test backend, which is started before
 * and stopped after each test. Every test reads the same canned patient list unless it replaces
 * it. The tests check that choosing a patient returns it to the caller, and that setting a default
 * or deleting one sends the right patient id. They also check the form's own messages on the add
 * page.
 */
package com.lannevan.yiling.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.lannevan.yiling.bean.hospital.HospitalPatientBean;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.hospital.home.person.AddPersonUI;
import com.lannevan.yiling.ui.hospital.home.person.ChangePersonUI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Choose, add, set default and delete patients (ChangePersonUI, AddPersonUI). */
@RunWith(RobolectricTestRunner.class)
public class PatientTest {
    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        H.login();
        // Row 0 is 张三 (id 11, isdefault 1) and row 1 is 李四 (id 12, sex "2", isdefault 0); the
        // tests below pick rows by these positions.
        AppDriver.answer("yy/hospital_patient_patient_list", "[{\"id\":\"11\",\"name\":\"张三\",\"sex\":\"1\",\"isdefault\":1,\"phone\":\"13800000000\"},{\"id\":\"12\",\"name\":\"李四\",\"sex\":\"2\",\"isdefault\":0}]");
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    @Test
    public void choosingAPatientReturnsIt() {
        // With param_key_target set to 1 the page hands the chosen patient back in its result
        // intent, which the later assertions read.
        Activity a = H.start(ChangePersonUI.class, H.extras("param_key_target", 1));
        String t = H.rvTexts(a, "rv");
        // 李四's sex "2" is expected to show as 女, so this checks how sex codes are rendered as well
        // as the names.
        assertTrue(t, t.contains("张三") && t.contains("李四") && t.contains("女"));
        // Ticking row 1 picks 李四 instead of the default 张三, so the returned name proves the tick
        // took effect.
        H.inRow(a, "rv", 1, "cb_default").performClick();
        H.click(a, "bt_ok");
        Intent result = shadowOf(a).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("李四", ((HospitalPatientBean) result.getSerializableExtra("param_key_patient")).getName());
    }

    @Test
    public void setDefaultAndDeleteSendThePatientId() {
        Activity a = H.start(ChangePersonUI.class, null);
        // Setting row 1 as default is expected to send patientId 12 with isDefault 1, and deleting
        // row 0 to send patientId 11.
        H.inRow(a, "rv", 1, "cb_set_default").performClick();
        AppDriver.run(500);
        assertEquals("12", H.param("/yy/hospital_patient_default_update", "patientId"));
        assertEquals("1", H.param("/yy/hospital_patient_default_update", "isDefault"));
        H.inRow(a, "rv", 0, "tv_delete").performClick();
        AppDriver.run(500);
        assertEquals("11", H.param("/yy/delete_hospital", "patientId"));
    }

    @Test
    public void noneChosenAsksForOne() throws Exception {
        // The only patient here has isdefault 0, so confirming has no choice to return; the toast
        // appears and the page must not finish.
        AppDriver.answer("yy/hospital_patient_patient_list", "[{\"id\":\"12\",\"name\":\"李四\",\"isdefault\":0}]");
        Activity a = H.start(ChangePersonUI.class, H.extras("param_key_target", 1));
        H.click(a, "bt_ok");
        assertEquals("请选择健康咨询人", H.toast());
        assertTrue(!a.isFinishing());
    }

    @Test
    public void addingAnAdultChecksTheFormAndSendsTheCode() {
        Activity list = H.start(ChangePersonUI.class, null);
        H.click(list, "btn_goto");
        Activity add = AppDriver.startNext();
        assertTrue(add instanceof AddPersonUI);
        AppDriver.run(500);
        H.click(add, "bt_ok");
        // An empty form fails on the name first.
        assertEquals("姓名不能为空", H.toast());
        // A seven-digit number is rejected before any code request; the eleven-digit one is sent
        // as the phone parameter.
        H.type(add, "et_phone", "1380000");
        H.click(add, "tv_get_code");
        assertEquals("请输入正确的手机号", H.toast());
        H.type(add, "et_phone", "13800000001");
        H.click(add, "tv_get_code");
        assertEquals("13800000001", H.param("/yy/hospital_personal_send_code", "phone"));
    }
}
