/*
 * Robolectric tests of CourseSearchUI: searchFor opens a fresh screen, types a word and fires the
 * keyboard search action, and the backend answers with one course and one expert not yet followed.
 * Tests check which word each request carried, what the result rows show, the saved search
 * history, and that following an expert first needs a stored token.
 */
package com.lannevan.yiling.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.course.CourseSearchUI;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.utils.DataUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Searching courses and experts, following an expert. */
@RunWith(RobolectricTestRunner.class)
public class CourseSearchUITest {
    private CourseSearchUI search;

    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        AppDriver.answer("api/course_list", "[" + CourseUITest.COURSE + "]");
        AppDriver.answer("api/course_searchexpert", "[{\"expertid\":\"3\",\"expertname\":\"Dr Wang\",\"intro\":\"Sleep\",\"isFollow\":false}]");
        AppDriver.answer("api/isAttention", "\"\"");
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    private void searchFor(String word) {
        search = Robolectric.buildActivity(CourseSearchUI.class).setup().get();
        TextView edt = (TextView) AppDriver.view(search, "edt_search");
        edt.setText(word);
        // The search runs from the IME search action, not from a button.
        edt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.run(1000);
    }

    private View expertRow() {
        // First row of the expert list, laid out fresh on every call.
        return CourseUITest.item(search, (RecyclerView) AppDriver.view(search, "recycler_zj"), 0);
    }

    @Test
    public void findsCoursesAndExpertsAndKeepsHistory() {
        searchFor("neck");
        // The same word goes to both lists, as name for courses and expertName for experts.
        assertEquals("neck", AppDriver.request("/api/course_list").params.get("name"));
        assertEquals("neck", AppDriver.request("/api/course_searchexpert").params.get("expertName"));
        String courses = AppDriver.texts(CourseUITest.item(search, (RecyclerView) AppDriver.view(search, "recycler_kc"), 0)).toString();
        assertTrue(courses, courses.contains("Neck care"));
        assertTrue(AppDriver.texts(expertRow()).contains("Dr Wang"));
        // Search history is kept in the stored string SEARCH.
        assertTrue(DataUtil.getStringData("SEARCH", "").contains("neck"));
    }

    @Test
    public void emptySearchIsRefused() {
        searchFor("");
        assertEquals("请输入课程/专家名称", ShadowToast.getTextOfLatestToast());
        // An empty word is rejected with a toast before any course request is sent.
        assertNull(AppDriver.request("/api/course_list"));
    }

    @Test
    public void followingAnExpertNeedsLogin() {
        searchFor("wang");
        expertRow().findViewById(search.getResources().getIdentifier("ll_attention", "id", search.getPackageName())).performClick();
        AppDriver.run(300);
        // Without a token the follow tap opens LoginUI instead of calling isAttention.
        assertNull(AppDriver.request("/api/isAttention"));
        assertEquals(LoginUI.class.getName(), org.robolectric.Shadows.shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        DataUtil.setStringData(AppDriver.context(), "token", "tk1");
        expertRow().findViewById(search.getResources().getIdentifier("ll_attention", "id", search.getPackageName())).performClick();
        AppDriver.run(800);
        // Once a token is stored, the same tap calls isAttention with the expert's id 3 as
        // relateid.
        assertEquals("3", AppDriver.request("/api/isAttention").params.get("relateid"));
    }
}
