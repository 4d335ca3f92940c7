/*
 * Drives the hospital personal-record screens under Robolectric with a backend started, a user
 * logged in and MineTest's region tree answered before every test. The tests open a screen, check
 * what its list shows, follow row clicks to the next activity and check the parameters the forms
 * send. Several flows cross screens: the health record leads to risk factors and reports, the
 * return-visit list to its detail form, and the address list to its edit form.
 */
package com.lannevan.yiling.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.hospital.mine.address.HospitalAddressEditUI;
import com.lannevan.yiling.ui.hospital.mine.address.HospitalAddressUI;
import com.lannevan.yiling.ui.hospital.mine.collection.MyCollectionUI;
import com.lannevan.yiling.ui.hospital.mine.evaluate.MyEvaluateUI;
import com.lannevan.yiling.ui.hospital.mine.follow.MyFollowUI;
import com.lannevan.yiling.ui.hospital.mine.health.HealthDocumentUI;
import com.lannevan.yiling.ui.hospital.mine.health.danger.DangerElementUI;
import com.lannevan.yiling.ui.hospital.mine.health.report.ReportUI;
import com.lannevan.yiling.ui.hospital.mine.info.UpdateInfoSuccessUI;
import com.lannevan.yiling.ui.hospital.mine.returnvisit.MyReturnVisitUI;
import com.lannevan.yiling.ui.hospital.mine.returnvisit.ReturnDetailUI;
import com.lannevan.yiling.ui.hospital.mine.rx.RxListUI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Health record, reports, prescriptions, reviews, return visits, addresses, collection, follows. */
@RunWith(RobolectricTestRunner.class)
public class MineRecordsTest {
    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        H.login();
        // The address edit form needs this tree; its only district, 460105, is the code the
        // address save sends.
        AppDriver.answer("yy/getAllTree", MineTest.TREE);
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    @Test
    public void healthRecordOpensRiskFactorsAndSavesThem() throws Exception {
        // With no default patient answered, the risk-factor entry only shows a toast.
        Activity none = H.start(HealthDocumentUI.class, null);
        H.click(none, "iv_danger");
        assertEquals("请选择健康咨询人", H.toast());
        // With default patient 11 answered, a fresh record screen shows the name and passes the
        // patient on.
        AppDriver.answer("yy/getDefault_patient", "{\"id\":11,\"name\":\"张三\",\"sex\":\"1\"}");
        Activity a = H.start(HealthDocumentUI.class, null);
        assertTrue(H.texts(a).contains("张三"));
        H.click(a, "iv_danger");
        Activity d = AppDriver.startNext();
        assertTrue(d instanceof DangerElementUI);
        AppDriver.run(500);
        // The risk-factor screen loads the patient's existing values with patientId 11.
        assertEquals("11", H.param("/yy/getDangerDeatils", "patientId"));
        ((CompoundButton) AppDriver.view(d, "cb_smoke")).setChecked(true);
        H.click(d, "bt_update");
        assertEquals("11", H.param("/yy/hospital_patient_danger_update", "patientId"));
        // Checking the smoking box is sent as isSmoking 1 along with the same patient id.
        assertEquals("1", H.param("/yy/hospital_patient_danger_update", "isSmoking"));
        assertTrue(AppDriver.startNext() instanceof UpdateInfoSuccessUI);
        // The report entry is clicked on record screen a, which is still open beneath the screens
        // started from it.
        H.click(a, "iv_report");
        Activity r = AppDriver.startNext();
        assertTrue(r instanceof ReportUI);
        AppDriver.run(500);
        H.row(r, "rv", 0).performClick();
        assertEquals("ReportDetailJYUI", H.nextClass());
    }

    @Test
    public void prescriptionOrdersOpenPayment() {
        Activity a = H.start(RxListUI.class, null);
        assertTrue(H.rvTexts(a, "rv").contains("处方订单"));
        H.row(a, "rv", 0).performClick();
        assertEquals("RxPayUI", H.nextClass());
    }

    @Test
    public void reviewsAndReturnVisits() throws Exception {
        AppDriver.answer("yy/hospital_personal_comment_list", "[{\"comments\":\"很耐心\",\"star\":5}]");
        // The visit's id 801 is later sent as orderId in the update.
        AppDriver.answer("yy/hospital_personal_visit_list", "[{\"id\":\"801\",\"code\":\"V801\",\"doctorName\":\"赵医生\",\"hasVisit\":0}]");
        AppDriver.answer("yy/hospital_personal_visit_detail", "{}");
        Activity e = H.start(MyEvaluateUI.class, null);
        assertTrue(H.rvTexts(e, "rv").contains("很耐心"));
        Activity v = H.start(MyReturnVisitUI.class, null);
        assertTrue(H.rvTexts(v, "rv").contains("赵医生"));
        H.row(v, "rv", 0).performClick();
        Activity d = AppDriver.startNext();
        assertTrue(d instanceof ReturnDetailUI);
        AppDriver.run(500);
        // Submitting before a symptom is typed ends in a toast.
        H.click(d, "bt_submit");
        assertEquals("请填写现有症状", H.toast());
        H.type(d, "et_current_status", "好多了");
        // Each radio button's number is what is sent: rb_taidu_2 gives attitude 2, rb_zhuanye_1
        // gives isbetter 1.
        H.click(d, "rb_taidu_2");
        H.click(d, "rb_zhuanye_1");
        H.click(d, "bt_submit");
        assertEquals("801", H.param("/yy/hospital_personal_visit_update", "orderId"));
        assertEquals("2", H.param("/yy/hospital_personal_visit_update", "attitude"));
        assertEquals("1", H.param("/yy/hospital_personal_visit_update", "isbetter"));
        assertEquals("好多了", H.param("/yy/hospital_personal_visit_update", "symptom"));
        // Switching to rb_zhuanye_3 and submitting again sends isbetter 3, so a second submit from
        // the same form goes out too.
        H.click(d, "rb_zhuanye_3");
        H.click(d, "bt_submit");
        assertEquals("3", H.param("/yy/hospital_personal_visit_update", "isbetter"));
    }

    @Test
    public void addressesAreListedCheckedAndSaved() throws Exception {
        AppDriver.answer("yy/hospital_personal_address_list", "[{\"id\":\"61\",\"username\":\"张三\",\"phone\":\"13800000000\",\"pname\":\"海南省\",\"cname\":\"海口市\",\"aname\":\"秀英区\",\"address\":\"海府路1号\"}]");
        Activity a = H.start(HospitalAddressUI.class, null);
        assertTrue(H.rvTexts(a, "rv").contains("张三"));
        // btn_goto on the list opens the edit form; on the edit form the same id is the save
        // button.
        H.click(a, "btn_goto");
        Activity e = AppDriver.startNext();
        assertTrue(e instanceof HospitalAddressEditUI);
        AppDriver.run(500);
        // Saving an empty form stops at the missing-name toast.
        H.click(e, "btn_goto");
        assertEquals("请输入收件人姓名！", H.toast());
        H.type(e, "et_name", "李四");
        H.type(e, "et_phone", "13900000000");
        H.type(e, "et_address", "滨海大道2号");
        H.click(e, "btn_goto");
        assertEquals("李四", H.param("/yy/hospital_personal_address_update", "username"));
        // No region was picked, yet the save carries acode 460105, the one district in the tree
        // from setUp.
        assertEquals("460105", H.param("/yy/hospital_personal_address_update", "acode"));
    }

    @Test
    public void collectionAndFollowedDoctorsOpenTheirPages() throws Exception {
        // The collection row passes its string id 81 as questionId, and the follow row its int id
        // 31 as detailsId.
        AppDriver.answer("yy/hospital_personal_collect_list", "[{\"id\":\"81\",\"question\":\"失眠怎么办\"}]");
        AppDriver.answer("yy/hospital_personal_focus_list", "[{\"id\":31,\"name\":\"赵医生\"}]");
        Activity c = H.start(MyCollectionUI.class, null);
        assertTrue(H.rvTexts(c, "rv").contains("失眠怎么办"));
        H.row(c, "rv", 0).performClick();
        assertEquals("81", H.next().getStringExtra("questionId"));
        Activity f = H.start(MyFollowUI.class, null);
        assertTrue(H.rvTexts(f, "rv").contains("赵医生"));
        H.row(f, "rv", 0).performClick();
        Intent i = H.next();
        assertEquals(31, i.getIntExtra("detailsId", 0));
    }
}
