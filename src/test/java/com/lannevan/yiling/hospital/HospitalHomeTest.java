/*
 * Robolectric tests for the hospital home tab and the hospital search screens. Each test starts
 * the backend, gives default replies for departments, home data and famous doctors, and logs out.
 * It then opens HospitalHomeUI on its own or inside MainHospitalUI and checks the shown texts, the
 * Intents the screen starts and the params of recorded requests. The search result tests also page
 * through results with a simulated upward drag, and they reopen or close the result screen while
 * replies are still pending. The backend is stopped after each test.
 */
package com.lannevan.yiling.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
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
import org.robolectric.android.controller.ActivityController;

/** MainHospitalUI's home tab: its data, login-only entries, city choice, famous doctors, search. */
@RunWith(RobolectricTestRunner.class)
public class HospitalHomeTest {
    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        H.logout();
        // These replies are only defaults; a test that answers the same path again replaces them.
        // The paging test relies on this when it changes the search reply between pages.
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
        // The home screen runs as a child of the TabActivity, so it is read through the local
        // activity manager. The longer 1500 ms run covers both the tab host and the child's
        // requests.
        AppDriver.run(1500);
        Activity home = main.getLocalActivityManager().getCurrentActivity();
        assertTrue(home instanceof HospitalHomeUI);
        String t = H.texts(home);
        // Every string must come from the replies in setUp, with servicetimes "12" shown inside a
        // longer sentence. The last entry is the city used when none has been chosen, and the next
        // assertion checks that it is sent as cname.
        for (String s : new String[]{"骨科", "李医生", "已服务12用户", "人民医院", "专业机构", "张三", "琼海"}) {
            assertTrue(s + " in " + t, t.contains(s));
        }
        assertEquals("琼海", H.param("/yy/hospital_getHomeData", "cname"));
    }

    @Test
    public void loginOnlyEntriesAskForLoginThenOpen() {
        Activity home = H.start(HospitalHomeUI.class, null);
        // Without a login the tap only leads to LoginUI. After H.login the same view opens
        // ChangePersonUI with param_key_target 1.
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
        // Only the prefix of the url extra is checked.
        assertTrue(i.getStringExtra("url").startsWith("https://kefu.easemob.com/"));
    }

    @Test
    public void choosingACityReloadsTheHomeForIt() throws Exception {
        AppDriver.answer("yy/hospital_common_city_list", "[{\"name\":\"海口市\",\"code\":\"4601\"}]");
        Activity home = H.start(HospitalHomeUI.class, null);
        H.click(home, "view_location");
        Intent asked = shadowOf(home).getNextStartedActivityForResult().intent;
        // CitySelectUI is built from the exact Intent that the home screen asked for, and its
        // result is then handed back with receiveResult, so the whole result path is exercised.
        Activity city = Robolectric.buildActivity(CitySelectUI.class, asked).setup().get();
        AppDriver.run(700);
        ListView list = (ListView) AppDriver.view(city, "lv_city");
        // Position 0 is the only city in the reply.
        list.performItemClick(null, 0, 0);
        Intent result = shadowOf(city).getResultIntent();
        assertEquals("4601", ((CitysListBean) result.getSerializableExtra("areaBean")).getCode());
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK, result);
        AppDriver.run(700);
        // The request carries the full city name, while tv_location shows it without its last
        // character.
        assertEquals("海口市", H.param("/yy/hospital_getHomeData", "cname"));
        assertEquals("海口", ((TextView) AppDriver.view(home, "tv_location")).getText().toString());
    }

    @Test
    public void famousDoctorOpensAndFollows() {
        // The login comes before the start, so the follow button acts instead of asking for a
        // login.
        H.login();
        Activity home = H.start(HospitalHomeUI.class, null);
        H.row(home, "rv_hospital_home_zhuanjia_list", 0).performClick();
        Intent i = H.next();
        assertEquals(9, i.getIntExtra("detailsId", 0));
        // Records how many requests exist before the follow, so the loop below only looks at
        // requests sent after it.
        int before = backend.BackendStandIn.requests().size();
        H.inRow(home, "rv_hospital_home_zhuanjia_list", 0, "view_guanzhu").performClick();
        AppDriver.run(700);
        // entityId is the id 9 of the doctor from the setUp reply, and type "0" is what a follow
        // of a doctor sends.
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
        // answerRaw sets the whole reply envelope. A nonzero code is a failure, and its desc is
        // expected to show as a toast.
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
        // A new SearchUI still shows the last keyword, so the keyword outlives the screen that
        // entered it.
        assertTrue(AppDriver.texts(H.start(SearchUI.class, null).getWindow().getDecorView()).contains("骨折"));
    }

    /**
     * The first %s fills popularList and the second fills doctorList. Formatting with two empty
     * strings gives a reply in which every list is empty.
     */
    private static final String SEARCH = "{\"teamList\":[],\"hospitalList\":[],\"deptList\":[],\"popularList\":[%s],\"doctorList\":[%s]}";

    /**
     * Opens the result screen directly with the keyword extra and returns the controller, so that
     * a test can destroy the screen itself.
     */
    private static ActivityController<HospitalSearchResultUI> openResults(String keyword) {
        Intent intent = new Intent(AppDriver.context(), HospitalSearchResultUI.class).putExtra("keyword", keyword);
        ActivityController<HospitalSearchResultUI> c = Robolectric.buildActivity(HospitalSearchResultUI.class, intent).setup();
        AppDriver.run(1000);
        return c;
    }

    /** The last search request of the given type (1 the recommended tab, 6 popular science). */
    private static backend.BackendStandIn.Request lastSearch(String type) {
        backend.BackendStandIn.Request found = null;
        for (backend.BackendStandIn.Request r : backend.BackendStandIn.requests()) {
            if (r.path.equals("/yy/hospital_search") && type.equals(r.params.get("searchType"))) {
                found = r;
            }
        }
        return found;
    }

    /** A drag upward over the refresh layout, which asks for the next page. */
    private static void pullUp(View v) {
        // Presses at y=500, moves through 300 to 100 and releases, a 400 px drag upward at one
        // timestamp. The 700 ms run lets the next page's reply arrive.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 500, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 300, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 100, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 100, 0));
        AppDriver.run(700);
    }

    @Test
    public void recommendedTabAddsTheNextPageToTheFirst() throws Exception {
        AppDriver.answer("yy/hospital_search", String.format(SEARCH, "", "{\"id\":21,\"name\":\"王医生\"}"));
        Activity result = openResults("骨折").get();
        AppDriver.answer("yy/hospital_search", String.format(SEARCH, "", "{\"id\":22,\"name\":\"赵医生\"}"));
        pullUp(AppDriver.view(result, "smartrefresh"));
        assertEquals("2", lastSearch("1").params.get("currentPage"));
        String doctors = H.rvTexts(result, "xrv_xgys");
        assertTrue(doctors, doctors.contains("王医生") && doctors.contains("赵医生"));
        AppDriver.answer("yy/hospital_search", String.format(SEARCH, "", ""));
        pullUp(AppDriver.view(result, "smartrefresh"));
        assertEquals("3", lastSearch("1").params.get("currentPage"));
        assertEquals(View.VISIBLE, AppDriver.view(result, "lt_xgys").getVisibility());
        assertEquals(2, ((RecyclerView) AppDriver.view(result, "xrv_xgys")).getAdapter().getItemCount());
    }

    @Test
    public void searchResultsOpenedAgainStartFreshOnEveryTab() throws Exception {
        AppDriver.answer("yy/hospital_search", String.format(SEARCH, "{\"id\":31,\"question\":\"骨折怎么养\"}", "{\"id\":21,\"name\":\"王医生\"}"));
        ActivityController<HospitalSearchResultUI> first = openResults("骨折");
        pullUp(AppDriver.view(first.get(), "smartrefresh"));
        assertEquals("2", lastSearch("1").params.get("currentPage"));
        first.pause().stop().destroy();
        AppDriver.run(300);
        backend.BackendStandIn.clear();
        Activity again = openResults("骨折").get();
        assertEquals("1", lastSearch("1").params.get("currentPage"));
        assertTrue(H.texts(again).contains("王医生"));
        ((ViewPager) AppDriver.view(again, "mViewPager")).setCurrentItem(5);
        AppDriver.run(1000);
        assertEquals("骨折", lastSearch("6").params.get("searchContent"));
        assertEquals("1", lastSearch("6").params.get("currentPage"));
        assertTrue(H.rvTexts(again, "xrv_kp").contains("骨折怎么养"));
    }

    @Test
    public void leavingTheSearchResultsBeforeTheRepliesArriveIsQuiet() throws Exception {
        AppDriver.answer("yy/hospital_search", String.format(SEARCH, "{\"id\":31,\"question\":\"骨折怎么养\"}", "{\"id\":21,\"name\":\"王医生\"}"));
        ActivityController<HospitalSearchResultUI> c = openResults("骨折");
        // the tabs around the team tab send their searches, and the screen closes before any reply
        ((ViewPager) AppDriver.view(c.get(), "mViewPager")).setCurrentItem(4);
        // The screen is destroyed right after the tab switch, so the replies only arrive during
        // the run that follows, after the activity is gone.
        c.pause().stop().destroy();
        AppDriver.run(1000);
        assertEquals("骨折", lastSearch("5").params.get("searchContent"));
    }
}
