/*
 * Robolectric tests for the screens reached from the home tab: the search box, its tabbed results,
 * a knowledge playlist and the web-based topic page with its JavaScript bridge. Each test
 * registers replies with AppDriver.answer, builds one activity with the extras that screen reads,
 * and advances time with AppDriver.run so requests finish. It then checks the parameters recorded
 * for an endpoint and the intent of the next started activity. The local backend is started before
 * each test and stopped after it, and the static click flag is reset through
 * HomeUITest.clicksEnabled.
 */
package com.lannevan.yiling.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.lannevan.yiling.fragment.home.HomeSearchTjFragment;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.course.VideoDetailUI;
import com.lannevan.yiling.ui.home.HomeSearchResultUI;
import com.lannevan.yiling.ui.home.HomeSearchUI;
import com.lannevan.yiling.ui.home.KnowledgeListUI;
import com.lannevan.yiling.ui.mall.ExportDetailUI;
import com.lannevan.yiling.utils.DataUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Screens the home tab opens: global search, knowledge playlist, the expert/topic page. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    /**
     * The backend has to be running before any activity is built, because screens send requests
     * during setup.
     */
    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        HomeUITest.clicksEnabled();
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /**
     * Measuring at exactly 1080 wide and at most 1920 tall, then laying out, makes the layout
     * manager bind and attach children. Without this, findViewByPosition has no attached views to
     * return. A row that falls below 1920 pixels still comes back null.
     */
    private static View row(Activity a, RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 1920);
        return rv.getLayoutManager().findViewByPosition(i);
    }

    /**
     * Each call removes one intent from the application's queue of started activities, so calls
     * must follow the order the clicks happened in. It returns null once the queue is empty.
     */
    private static Intent next() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** What the page's script does: Android.name(arg). */
    private static void call(Object bridge, String name, String arg) throws Exception {
        // getMethod only finds public methods that take exactly one String. Anything the bridge
        // method throws reaches the test wrapped in InvocationTargetException.
        java.lang.reflect.Method m = bridge.getClass().getMethod(name, String.class);
        m.setAccessible(true);
        m.invoke(bridge, arg);
    }

    @Test
    public void globalSearchListsCoursesAndRemembersTheWord() throws Exception {
        // The single course has numeric id 21, which later reaches the video page as the string
        // extra "21".
        AppDriver.answer("api/getsearchlist", "[{\"id\":21,\"name\":\"Neck care\",\"periodical\":\"4\",\"contenttype\":1,\"type\":2}]");
        Bundle b = new Bundle();
        // historyKey names the preference under which the screen stores past search words; it is
        // read back with the same key below.
        b.putString("historyKey", "HomeUI");
        HomeSearchUI search = Robolectric.buildActivity(HomeSearchUI.class, new Intent(AppDriver.context(), HomeSearchUI.class).putExtras(b)).setup().get();
        EditText edt = (EditText) AppDriver.view(search, "et_search");
        // Searching with an empty field must only show the toast and start no result screen.
        edt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容不能为空！", ShadowToast.getTextOfLatestToast());
        edt.setText("neck");
        edt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // History is stored as a JSON array string, so one search gives ["neck"].
        assertEquals("[\"neck\"]", DataUtil.getStringData(search, "HomeUI", ""));
        Activity result = AppDriver.startNext();
        assertTrue(result instanceof HomeSearchResultUI);
        // The wait lets the result screen's request finish before its recorded parameters are
        // read.
        AppDriver.run(1500);
        assertEquals("neck", AppDriver.request("/api/getsearchlist").params.get("name"));
        // the 推荐 tab filled only its course section: one 更多
        assertEquals(1, java.util.Collections.frequency(AppDriver.texts(HomeSearchTjFragment.getInstance().getView()), "更多"));
        ((android.support.v4.view.ViewPager) AppDriver.view(result, "mViewPager")).setCurrentItem(2);
        // Switching the pager to index 2 creates or shows that tab, and the wait lets its list
        // fill before row 0 is read.
        AppDriver.run(800);
        View course = row(result, (RecyclerView) AppDriver.view(result, "xrv_kc"), 0);
        assertTrue(AppDriver.texts(course).toString(), AppDriver.texts(course).contains("Neck care"));
        course.performClick();
        Intent i = next();
        assertEquals(VideoDetailUI.class.getName(), i.getComponent().getClassName());
        // The numeric id 21 from the reply arrives as the string extra "21".
        assertEquals("21", i.getStringExtra("courseid"));
    }

    @Test
    public void searchingAnOlderWordMovesItToTheFront() {
        // Seeded history with the newest word first: c, then b, then a.
        DataUtil.setStringData(AppDriver.context(), "HomeUI", "[\"c\",\"b\",\"a\"]");
        Bundle b = new Bundle();
        b.putString("historyKey", "HomeUI");
        HomeSearchUI search = Robolectric.buildActivity(HomeSearchUI.class, new Intent(AppDriver.context(), HomeSearchUI.class).putExtras(b)).setup().get();
        EditText edt = (EditText) AppDriver.view(search, "et_search");
        edt.setText("b");
        edt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching "b" removes it from its old place and puts it first, so the list stays free of
        // duplicates: [b, c, a].
        assertEquals("[\"b\",\"c\",\"a\"]", DataUtil.getStringData(search, "HomeUI", ""));
    }

    @Test
    public void knowledgePlaylistOpensItsCourses() throws Exception {
        AppDriver.answer("api/jxtopiccourselist", "[{\"id\":33,\"name\":\"Breathing\",\"chapterCount\":2,\"contenttype\":0}]");
        Bundle b = new Bundle();
        // The topicid extra is passed through unchanged as the topicid request parameter, checked
        // after the wait.
        b.putString("topicid", "5");
        KnowledgeListUI list = Robolectric.buildActivity(KnowledgeListUI.class, new Intent(AppDriver.context(), KnowledgeListUI.class).putExtras(b)).setup().get();
        AppDriver.run(1000);
        assertEquals("5", AppDriver.request("/api/jxtopiccourselist").params.get("topicid"));
        View item = row(list, (RecyclerView) AppDriver.view(list, "rlv"), 0);
        assertTrue(AppDriver.texts(item).contains("Breathing"));
        item.performClick();
        Intent i = next();
        assertEquals(ExportDetailUI.class.getName(), i.getComponent().getClassName());
        // The id 33 comes back as a string extra read through getExtras.
        assertEquals("33", i.getExtras().getString("courseid"));
    }

    @Test
    public void topicPageLoadsWithTokenAndItsBridgeAddsToCart() throws Exception {
        // The token must be stored before the page is built, because the URL loaded during setup
        // already carries it: courseid=21 plus token=tk1.
        DataUtil.setStringData(AppDriver.context(), "token", "tk1");
        AppDriver.answer("api/addCartData", "\"c1\"");
        Bundle b = new Bundle();
        b.putString("courseid", "21");
        ExportDetailUI page = Robolectric.buildActivity(ExportDetailUI.class, new Intent(AppDriver.context(), ExportDetailUI.class).putExtras(b)).setup().get();
        WebView web = (WebView) AppDriver.view(page, "mWebView");
        String url = Shadows.shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/h5/imgDetail.html?courseid=21&token=tk1"));
        // "Android" is the name the page's script uses for the object this activity registers.
        Object bridge = Shadows.shadowOf(web).getJavascriptInterface("Android");
        // The argument is one comma-separated string. The checks below show its first field
        // becoming skuid 9 and its last becoming sskuid 31.
        call(bridge, "appshopcar", "9,4,0,2,31");
        AppDriver.run(800);
        java.util.Map<String, String> p = AppDriver.request("/api/addCartData").params;
        assertEquals("9", p.get("skuid"));
        assertEquals("31", p.get("sskuid"));
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        // "22,2" sent to tocourseDetail starts VideoDetailUI, with no request or wait needed
        // first.
        call(bridge, "tocourseDetail", "22,2");
        assertEquals(VideoDetailUI.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void searchOnARecreatedResultScreenFillsEveryTab() throws Exception {
        AppDriver.answer("api/getsearchlist", "[{\"id\":21,\"name\":\"Neck care\",\"periodical\":\"4\",\"contenttype\":1,\"type\":2}]");
        // The result screen is started directly with keyword "neck" and no search screen in front
        // of it.
        org.robolectric.android.controller.ActivityController<HomeSearchResultUI> c = Robolectric.buildActivity(HomeSearchResultUI.class,
                new Intent(AppDriver.context(), HomeSearchResultUI.class).putExtra("keyword", "neck")).setup();
        AppDriver.run(1200);
        // the user has looked at every tab before the screen is recreated
        ((android.support.v4.view.ViewPager) AppDriver.view(c.get(), "mViewPager")).setCurrentItem(3);
        // Visiting index 3 and then going back to 0 makes every tab exist before recreate, which
        // is the situation this test covers.
        AppDriver.run(800);
        ((android.support.v4.view.ViewPager) AppDriver.view(c.get(), "mViewPager")).setCurrentItem(0);
        AppDriver.run(800);
        // recreate destroys the activity and builds a new one. From here on, c.get() returns the
        // new instance, so every view lookup must go through it again.
        c.recreate();
        AppDriver.run(800);
        // The new reply replaces the earlier one, so only a fresh request can produce "Hip care".
        AppDriver.answer("api/getsearchlist", "[{\"id\":23,\"name\":\"Hip care\",\"periodical\":\"2\",\"contenttype\":1,\"type\":2}]");
        ((EditText) AppDriver.view(c.get(), "et_search")).setText("hip");
        // tv_goto starts the search from the result screen itself rather than from the search
        // screen.
        AppDriver.view(c.get(), "tv_goto").performClick();
        AppDriver.run(800);
        assertEquals("hip", AppDriver.request("/api/getsearchlist").params.get("name"));
        java.util.List<String> t = AppDriver.texts(AppDriver.view(c.get(), "mrv_kc"));
        assertTrue(t.toString(), t.contains("Hip care"));
        // Tab n is checked against lists[n - 1]: tab 1 against xrv_sp, tab 2 against xrv_kc and
        // tab 3 against xrv_js.
        String[] lists = {"xrv_sp", "xrv_kc", "xrv_js"};
        for (int tab = 1; tab <= 3; tab++) {
            ((android.support.v4.view.ViewPager) AppDriver.view(c.get(), "mViewPager")).setCurrentItem(tab);
            AppDriver.run(800);
            String shown = AppDriver.texts(row(c.get(), (RecyclerView) AppDriver.view(c.get(), lists[tab - 1]), 0)).toString();
            // The list id goes into the failure message so a failing tab can be told apart.
            assertTrue(lists[tab - 1] + shown, shown.contains("Hip care"));
        }
    }
}
