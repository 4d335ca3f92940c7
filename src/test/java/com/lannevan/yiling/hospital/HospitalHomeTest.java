package com.lannevan.yiling.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.lannevan.yiling.bean.main.CitysListBean;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.hospital.MainHospitalUI;
import com.lannevan.yiling.ui.hospital.home.CitySelectUI;
import com.lannevan.yiling.ui.hospital.home.HospitalHomeUI;
import com.lannevan.yiling.ui.hospital.search.HospitalSearchResultUI;
import com.lannevan.yiling.ui.hospital.search.SearchUI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** MainHospitalUI's home tab: its data, login-only entries, city choice, famous doctors, search. */
@RunWith(RobolectricTestRunner.class)
public class HospitalHomeTest {
    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        H.logout();
        AppDriver.answer("yy/hospital_home_dept", "[{\"id\":\"3\",\"name\":\"骨科\"}]");
        AppDriver.answer("yy/hospital_getHomeData", "{\"hospitalList\":[{\"id\":7,\"name\":\"人民医院\",\"categorys\":1}],\"defaultPatient\":{\"name\":\"张三\"}}");
        AppDriver.answer("yy/hospital_home_doctor", "[{\"id\":9,\"name\":\"李医生\",\"title\":\"主任医师\",\"servicetimes\":\"12\",\"focusStatus\":1}]");
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    @Test
    public void homeTabShowsDepartmentsDoctorsHospitalsAndPatient() {
        TabActivity main = Robolectric.buildActivity(MainHospitalUI.class).setup().get();
        AppDriver.run(1500);
        Activity home = main.getLocalActivityManager().getCurrentActivity();
        assertTrue(home instanceof HospitalHomeUI);
        String t = H.texts(home);
        for (String s : new String[]{"骨科", "李医生", "已服务12用户", "人民医院", "专业机构", "张三", "琼海"}) {
            assertTrue(s + " in " + t, t.contains(s));
        }
        assertEquals("琼海", H.param("/yy/hospital_getHomeData", "cname"));
    }

    @Test
    public void loginOnlyEntriesAskForLoginThenOpen() {
        Activity home = H.start(HospitalHomeUI.class, null);
        H.click(home, "view_person");
        assertEquals("LoginUI", H.nextClass());
        H.login();
        H.click(home, "view_person");
        Intent i = H.next();
        assertEquals("ChangePersonUI", i.getComponent().getShortClassName().replaceFirst(".*\\.", ""));
        assertEquals(1, i.getIntExtra("param_key_target", 0));
        H.click(home, "iv_custom_server");
        i = H.next();
        assertEquals("ContactWebUI", i.getComponent().getShortClassName().replaceFirst(".*\\.", ""));
        assertTrue(i.getStringExtra("url").startsWith("https://kefu.easemob.com/"));
    }

    @Test
    public void choosingACityReloadsTheHomeForIt() throws Exception {
        AppDriver.answer("yy/hospital_common_city_list", "[{\"name\":\"海口市\",\"code\":\"4601\"}]");
        Activity home = H.start(HospitalHomeUI.class, null);
        H.click(home, "view_location");
        Intent asked = shadowOf(home).getNextStartedActivityForResult().intent;
        Activity city = Robolectric.buildActivity(CitySelectUI.class, asked).setup().get();
        AppDriver.run(700);
        ListView list = (ListView) AppDriver.view(city, "lv_city");
        list.performItemClick(null, 0, 0);
        Intent result = shadowOf(city).getResultIntent();
        assertEquals("4601", ((CitysListBean) result.getSerializableExtra("areaBean")).getCode());
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK, result);
        AppDriver.run(700);
        assertEquals("海口市", H.param("/yy/hospital_getHomeData", "cname"));
        assertEquals("海口", ((TextView) AppDriver.view(home, "tv_location")).getText().toString());
    }

    @Test
    public void famousDoctorOpensAndFollows() {
        H.login();
        Activity home = H.start(HospitalHomeUI.class, null);
        H.row(home, "rv_hospital_home_zhuanjia_list", 0).performClick();
        Intent i = H.next();
        assertEquals(9, i.getIntExtra("detailsId", 0));
        int before = backend.BackendStandIn.requests().size();
        H.inRow(home, "rv_hospital_home_zhuanjia_list", 0, "view_guanzhu").performClick();
        AppDriver.run(700);
        assertEquals("9", H.param("/yy/hospital_personal_focus_update", "entityId"));
        assertEquals("0", H.param("/yy/hospital_personal_focus_update", "type"));
        boolean reloaded = false;
        for (int k = before; k < backend.BackendStandIn.requests().size(); k++) {
            reloaded |= backend.BackendStandIn.requests().get(k).path.equals("/yy/hospital_home_doctor");
        }
        assertTrue("the list reloads after a follow", reloaded);
    }

    @Test
    public void homeDataFailureIsShown() throws Exception {
        AppDriver.answerRaw("yy/hospital_getHomeData", "{\"code\":1,\"desc\":\"城市未开通\",\"data\":\"\"}");
        H.start(HospitalHomeUI.class, null);
        assertEquals("城市未开通", H.toast());
    }

    @Test
    public void searchKeepsTheKeywordAndShowsResults() throws Exception {
        AppDriver.answer("yy/hospital_search", "{\"teamList\":[],\"hospitalList\":[],\"deptList\":[],\"popularList\":[],\"doctorList\":[{\"id\":21,\"name\":\"王医生\",\"title\":\"副主任\"}]}");
        Activity home = H.start(HospitalHomeUI.class, null);
        H.click(home, "view_search");
        Activity search = AppDriver.startNext();
        assertTrue(search instanceof SearchUI);
        H.type(search, "et_input", "骨折");
        H.click(search, "btn_goto");
        Activity result = AppDriver.startNext();
        assertTrue(result instanceof HospitalSearchResultUI);
        AppDriver.run(1000);
        assertEquals("骨折", H.param("/yy/hospital_search", "searchContent"));
        assertTrue(H.texts(result).contains("王医生"));
        H.row(result, "xrv_xgys", 0).performClick();
        assertEquals(21, H.next().getIntExtra("detailsId", 0));
        assertTrue(AppDriver.texts(H.start(SearchUI.class, null).getWindow().getDecorView()).contains("骨折"));
    }
}
