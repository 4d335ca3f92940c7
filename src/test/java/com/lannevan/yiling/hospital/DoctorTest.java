/*
 * Robolectric tests for finding a doctor, the DoctorDetailUI page with its follow button, the
 * doctor-row adapter's follow listener, the consultation service buttons, the reviews and
 * agreement screens, and CommitRxDataUI with its agreement popup and image list. setUp starts the
 * backend and answers yy/hospital_doctorDetail with DETAIL, which ConsultTest also parses, so the
 * doctor shown everywhere has id 31. MApplication.isZsServer is a static flag that changes which
 * screen the phone service opens. setUp and tearDown both reset it to false, so one test setting
 * it does not affect another.
 */
package com.lannevan.yiling.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.lannevan.yiling.adapter.hospital.HospitalDoctorAdapter;
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.bean.hospital.HospitalDoctorBean;
import com.lannevan.yiling.presenter.hospital.HospitalP;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.hospital.home.doctor.DoctorDetailUI;
import com.lannevan.yiling.ui.hospital.home.doctor.HealthAgrementUI;
import com.lannevan.yiling.ui.hospital.home.doctor.SelectDoctorUI;
import com.lannevan.yiling.ui.hospital.home.doctor.pingjia.DoctorPingJiaUI;
import com.lannevan.yiling.ui.hospital.home.doctor.rx.CommitRxDataUI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

/** Find a doctor, the doctor's page, follow, reviews, agreement, services, prescription data. */
@RunWith(RobolectricTestRunner.class)
public class DoctorTest {
    /**
     * The on-screen values checked in doctorPageShowsTheDoctorAndFollows come from here: one entry
     * in commentList gives "1个评价", star 5 gives "5分", title.imprice "30" gives "¥30", and both
     * parts of professional appear. focusStatus 0 is the state the follow test starts from.
     */
    static final String DETAIL = "{\"id\":31,\"name\":\"赵医生\",\"title\":{\"name\":\"主任医师\",\"imprice\":\"30\"},\"dept\":{\"name\":\"骨科\"},"
            + "\"star\":5,\"servicetimes\":\"8\",\"focusStatus\":0,\"professional\":\"骨折,关节\",\"intro\":\"从医二十年\","
            + "\"commentList\":[{\"username\":\"小明\",\"comments\":\"很好\",\"star\":5}]}";

    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        H.login();
        MApplication.isZsServer = false;
        AppDriver.answer("yy/hospital_doctorDetail", DETAIL);
    }

    @After
    public void tearDown() {
        MApplication.isZsServer = false;
        AppDriver.stopBackend();
    }

    @Test
    public void findADoctorByNameAndOpenThePage() throws Exception {
        AppDriver.answer("yy/hospital_doctor_searchDoctor", "[{\"id\":31,\"name\":\"赵医生\",\"title\":\"主任医师\",\"intro\":\"专治骨折\",\"servicetimes\":8}]");
        Activity a = H.start(SelectDoctorUI.class, H.extras("param_key_target", 0, "isExpert", 0));
        assertTrue(H.rvTexts(a, "rv").contains("赵医生"));
        EditText input = (EditText) AppDriver.view(a, "et_input");
        input.setText("赵");
        // Sends the keyboard search action, which must trigger a new search request carrying the
        // typed text as doctorName.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.run(700);
        assertEquals("赵", H.param("/yy/hospital_doctor_searchDoctor", "doctorName"));
        H.row(a, "rv", 0).performClick();
        Intent i = H.next();
        assertEquals("DoctorDetailUI", i.getComponent().getShortClassName().replaceFirst(".*\\.", ""));
        assertEquals(31, i.getIntExtra("detailsId", 0));
    }

    @Test
    public void doctorPageShowsTheDoctorAndFollows() {
        Activity a = H.start(DoctorDetailUI.class, H.extras("detailsId", 31, "param_key_target", 0));
        assertEquals("31", H.param("/yy/hospital_doctorDetail", "doctorId"));
        String t = H.texts(a);
        for (String s : new String[]{"赵医生", "主任医师", "骨科", "1个评价", "5分", "骨折", "关节", "¥30"}) {
            assertTrue(s + " in " + t, t.contains(s));
        }
        // Starting from focusStatus 0, this click must post a focus update for entity 31 and then
        // show view_guanzhu while hiding view_guanzhu_quxiao.
        H.click(a, "view_guanzhu_quxiao");
        assertEquals("31", H.param("/yy/hospital_personal_focus_update", "entityId"));
        assertEquals(View.VISIBLE, AppDriver.view(a, "view_guanzhu").getVisibility());
        assertEquals(View.GONE, AppDriver.view(a, "view_guanzhu_quxiao").getVisibility());
    }

    @Test
    public void followOnADoctorRowIsReportedToTheList() {
        // Builds a bare activity holding a RecyclerView so HospitalDoctorAdapter is tested on its
        // own; the list takes the app's rv id so its rows can be found by that name.
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(a);
        rv.setId(a.getResources().getIdentifier("rv", "id", a.getPackageName()));
        rv.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(a));
        HospitalDoctorBean doctor = com.alibaba.fastjson.JSON.parseObject("{\"id\":31,\"name\":\"赵医生\",\"position\":\"1\"}", HospitalDoctorBean.class);
        HospitalDoctorAdapter adapter = new HospitalDoctorAdapter(new java.util.ArrayList<>(java.util.Collections.singletonList(doctor)), a);
        // A one-element array lets the anonymous listener record the outcome, since a captured
        // local must be effectively final. Success stores "followed" and failure stores its
        // message, which then shows in the failed assertion.
        final String[] told = {null};
        adapter.setFocusUpdateListener(new HospitalP.OnFocusUpdateListener() {
            @Override
            public void onFocusUpdateSuccess(String msg) {
                told[0] = "followed";
            }

            @Override
            public void onFocusUpdateFailed(String msg) {
                told[0] = msg;
            }
        });
        rv.setAdapter(adapter);
        a.setContentView(rv);
        H.inRow(a, "rv", 0, "view_guanzhu").performClick();
        AppDriver.run(500);
        assertEquals("31", H.param("/yy/hospital_personal_focus_update", "entityId"));
        assertEquals("followed", told[0]);
    }

    @Test
    public void consultServicesOpenTheFormOrServiceOrLogin() {
        Activity a = H.start(DoctorDetailUI.class, H.extras("detailsId", 31, "param_key_target", 0));
        H.click(a, "view_fuwu_doc");
        Intent i = H.next();
        assertEquals("ConsultDocUI", i.getComponent().getShortClassName().replaceFirst(".*\\.", ""));
        assertEquals(1, i.getIntExtra("param_key_consulttype", 0));
        assertTrue(i.getSerializableExtra("param_key_doctor_detail") != null);
        H.click(a, "view_fuwu_video");
        assertEquals(2, H.next().getIntExtra("param_key_consulttype", 0));
        // Switched on only before the phone button, so the document and video buttons above were
        // checked with the flag off; with it on, view_fuwu_call must open ContactWebUI.
        MApplication.isZsServer = true;
        H.click(a, "view_fuwu_call");
        assertEquals("ContactWebUI", H.nextClass());
        H.logout();
        // After logout, the same document button must lead to LoginUI instead of the form.
        H.click(a, "view_fuwu_doc");
        assertEquals("LoginUI", H.nextClass());
    }

    @Test
    public void reviewsAndAgreementLoad() throws Exception {
        AppDriver.answer("yy/hospital_order_getCommentList", "[{\"username\":\"小红\",\"comments\":\"耐心细致\",\"star\":4}]");
        // The agreement answer is a JSON string, hence the escaped quotes around the HTML.
        AppDriver.answer("yy/get_agrment", "\"<p>服务协议正文</p>\"");
        Activity a = H.start(DoctorDetailUI.class, H.extras("detailsId", 31, "param_key_target", 0));
        H.click(a, "tv_pingjia");
        Activity p = AppDriver.startNext();
        assertTrue(p instanceof DoctorPingJiaUI);
        AppDriver.run(700);
        assertEquals("31", H.param("/yy/hospital_order_getCommentList", "doctorId"));
        assertTrue(H.rvTexts(p, "rv").contains("耐心细致"));
        H.click(a, "tv_agrement");
        Activity g = AppDriver.startNext();
        assertTrue(g instanceof HealthAgrementUI);
        AppDriver.run(700);
        WebView web = (WebView) AppDriver.view(g, "mWebView");
        // The agreement HTML must be loaded into the WebView with loadDataWithBaseURL.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("服务协议正文"));
    }

    @Test
    public void refreshedReviewWithoutANameShowsNoOtherName() throws Exception {
        AppDriver.answer("yy/hospital_order_getCommentList", "[{\"username\":\"小红\",\"comments\":\"耐心细致\",\"star\":4}]");
        Activity a = H.start(DoctorDetailUI.class, H.extras("detailsId", 31, "param_key_target", 0));
        H.click(a, "tv_pingjia");
        Activity p = AppDriver.startNext();
        AppDriver.run(700);
        // The username "小红" must be shown masked as "小**".
        assertTrue(H.rvTexts(p, "rv").contains("小**"));
        // The refreshed answer has an empty username, so the reused row must not keep showing the
        // previous masked name.
        AppDriver.answer("yy/hospital_order_getCommentList", "[{\"username\":\"\",\"comments\":\"很专业\",\"star\":5}]");
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) AppDriver.view(p, "smartRefresh")).autoRefresh();
        AppDriver.run(700);
        String t = H.rvTexts(p, "rv");
        assertTrue(t, t.contains("很专业") && !t.contains("小**"));
    }

    @Test
    public void prescriptionDataNeedsTheAgreementAndTakesSixImages() {
        Activity a = H.start(CommitRxDataUI.class, null);
        // Reads the latest popup window from the shadow of AppDriver.context() cast to Application
        // when its application context is an Application, otherwise from the shadow of null; here
        // that popup holds bt_agree and cb_agree.
        PopupWindow agree = shadowOf(AppDriver.context().getApplicationContext() instanceof android.app.Application ? (android.app.Application) AppDriver.context() : null).getLatestPopupWindow();
        View ok = agree.getContentView().findViewById(a.getResources().getIdentifier("bt_agree", "id", a.getPackageName()));
        // Pressing bt_agree before cb_agree is checked must only show the toast; after it is
        // checked, the same press must close the popup.
        ok.performClick();
        AppDriver.run(300);
        assertEquals("请先同意《互联网医院服务协议》", H.toast());
        ((android.widget.CheckBox) agree.getContentView().findViewById(a.getResources().getIdentifier("cb_agree", "id", a.getPackageName()))).setChecked(true);
        ok.performClick();
        assertTrue(!agree.isShowing());
        RecyclerView rv = (RecyclerView) AppDriver.view(a, "rv_img");
        // Seven times, clicks the last row of rv_img, chooses tv_photo in the popup and answers
        // the ACTION_PICK request with a different file, p0.jpg to p6.jpg; after seven picks the
        // adapter must hold exactly six items.
        for (int k = 0; k < 7; k++) {
            H.row(a, "rv_img", rv.getAdapter().getItemCount() - 1).performClick();
            View photo = shadowOf(AppDriver.context().getApplicationContext() instanceof android.app.Application ? (android.app.Application) AppDriver.context() : null).getLatestPopupWindow().getContentView();
            photo.findViewById(a.getResources().getIdentifier("tv_photo", "id", a.getPackageName())).performClick();
            Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, asked.getAction());
            shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new java.io.File(android.os.Environment.getExternalStorageDirectory(), "DCIM/p" + k + ".jpg"))));
        }
        assertEquals(6, rv.getAdapter().getItemCount());
    }

    @Test
    public void prescriptionDataKeepsAPhotoTakenWhileRecreated() throws Exception {
        assertEquals(2, H.photosAfterAShotWhileRecreated(CommitRxDataUI.class));
    }
}
