/*
 * Robolectric tests of the course tab CourseUI and the screens it opens: the recommended list, the
 * college pages and the live area. setUp serves three category sections, of which only the first
 * holds a course, and the static helpers item, next and texts are shared with the other course
 * tests for reaching RecyclerView rows, the last started Intent and all on-screen text. Each test
 * adds the answers it needs, starts the tab, taps a view and checks the next screen, its request
 * parameters or its texts.
 */
package com.lannevan.yiling.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.course.CollegeUI;
import com.lannevan.yiling.ui.course.RecommendUI;
import com.lannevan.yiling.ui.course.VideoDetailUI;
import com.lannevan.yiling.ui.live.widget.LiveVerticalUi;
import com.lannevan.yiling.ui.main.CourseUI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The course tab: sections, topic → recommended list, colleges, live area. */
@RunWith(RobolectricTestRunner.class)
public class CourseUITest {
    /**
     * Course 21 with four chapters, reused by the search and order tests; its chapterCount 4 is
     * what the tab shows as 已更新4期.
     */
    static final String COURSE = "{\"id\":\"21\",\"name\":\"Neck care\",\"chapterCount\":\"4\",\"chargetype\":1,\"price\":\"9.9\",\"vcount\":12,\"contenttype\":1}";
    /**
     * Three sections, each with one child category; only Health lists a course.
     */
    static final String CATEGORIES = "[{\"name\":\"Health\",\"children\":[{\"id\":\"101\",\"name\":\"Sleep\"}],\"courseList\":[" + COURSE + "]},"
            + "{\"name\":\"Beauty\",\"children\":[{\"id\":\"102\",\"name\":\"Skin\"}],\"courseList\":[]},"
            + "{\"name\":\"Mind\",\"children\":[{\"id\":\"103\",\"name\":\"Calm\"}],\"courseList\":[]}]";

    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        // Same Butter Knife debounce override as the order tests, so repeated clicks are not
        // dropped.
        java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.setBoolean(null, true);
        AppDriver.answer("api/course_category", CATEGORIES);
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /**
     * A RecyclerView creates no rows until it is measured and laid out, so this forces one pass at
     * 1080 wide and up to 1920 high before asking the layout manager for the view at position i; a
     * row outside that area, or not yet scrolled to, comes back null.
     */
    static View item(Activity a, RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 1920);
        return rv.getLayoutManager().findViewByPosition(i);
    }

    /**
     * Intent of the next activity started anywhere in the app, or null when none is pending.
     */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String texts(Activity a) {
        return AppDriver.texts(a.getWindow().getDecorView()).toString();
    }

    /**
     * Starts the tab and gives it 1500 ms for its section requests.
     */
    private CourseUI start() {
        CourseUI course = Robolectric.buildActivity(CourseUI.class).setup().get();
        AppDriver.run(1500);
        return course;
    }

    @Test
    public void tabShowsSectionsAndOpensACourse() throws Exception {
        AppDriver.answer("api/course_list", "[{\"id\":\"22\",\"name\":\"Back care\",\"contenttype\":2,\"chapterCount\":\"1\",\"price\":\"0\",\"chargetype\":0}]");
        AppDriver.answer("api/getRecommendLive", "[{\"liveid\":5,\"liveTitle\":\"Tea talk\",\"liveStatus\":\"1\",\"liveType\":\"1\"}]");
        AppDriver.answer("api/watchSpecialLiveNew", "{\"id\":5}");
        CourseUI course = start();
        String t = texts(course);
        // 已更新4期 comes from Neck care's chapterCount 4, and 直播中 from the live whose liveStatus is
        // "1".
        assertTrue(t, t.contains("Neck care") && t.contains("Back care") && t.contains("已更新4期") && t.contains("直播中"));
        // Row 0 of recycler_more is Back care from course_list, so the detail screen must get
        // courseid 22.
        item(course, (RecyclerView) AppDriver.view(course, "recycler_more"), 0).performClick();
        Intent i = next();
        assertEquals(VideoDetailUI.class.getName(), i.getComponent().getClassName());
        assertEquals("22", i.getStringExtra("courseid"));
        AppDriver.view(course, "live_url").performClick();
        AppDriver.run(800);
        // The live banner calls watchSpecialLiveNew with liveid 5 before the vertical live player
        // opens.
        assertEquals("5", AppDriver.request("/api/watchSpecialLiveNew").params.get("liveId"));
        assertTrue(AppDriver.startNext() instanceof LiveVerticalUi);
    }

    @Test
    public void topicPictureOpensRecommendedList() throws Exception {
        AppDriver.answer("api/course_topic", "{\"id\":\"6\",\"name\":\"Winter picks\",\"titleimg\":\"img/t.png\"}");
        AppDriver.answer("api/course_topic_list", "{\"name\":\"Winter picks\",\"courseList\":[" + COURSE + "]}");
        CourseUI course = start();
        AppDriver.view(course, "iv_ad1").performClick();
        Activity rec = AppDriver.startNext();
        assertTrue(rec instanceof RecommendUI);
        AppDriver.run(800);
        // The topic id 6 from course_topic is sent as typeid for the topic's course list.
        assertEquals("6", AppDriver.request("/api/course_topic_list").params.get("typeid"));
        String t = texts(rec);
        assertTrue(t, t.contains("Winter picks") && t.contains("Neck care"));
    }

    @Test
    public void collegeShowsItsCategoryCourses() throws Exception {
        AppDriver.answer("api/course_list", "[" + COURSE + "]");
        CourseUI course = start();
        AppDriver.view(course, "iv_mlxy").performClick();
        Activity college = AppDriver.startNext();
        assertTrue(college instanceof CollegeUI);
        AppDriver.run(1500);
        // The college button opens CollegeUI on page 1, not on the first page.
        assertEquals(1, ((ViewPager) AppDriver.view(college, "viewPager")).getCurrentItem());
        String t = texts(college);
        assertTrue(t, t.contains("Beauty") && t.contains("直播") && t.contains("Neck care"));
    }

    @Test
    public void liveAreaListsOfficialLives() throws Exception {
        AppDriver.answer("api/findOfficiaInfoListNew", "[{\"liveid\":5,\"liveTitle\":\"Tea talk\",\"liveStatus\":1,\"heat\":\"88\",\"liveCountDown\":\"0\"}]");
        CourseUI course = start();
        AppDriver.view(course, "iv_zb").performClick();
        Activity college = AppDriver.startNext();
        AppDriver.run(1500);
        // The live button opens the paged screen on page 3, where the first live row shows the
        // title and heat 88.
        assertEquals(3, ((ViewPager) AppDriver.view(college, "viewPager")).getCurrentItem());
        View row = item(college, (RecyclerView) AppDriver.view(college, "live_broadcast_rv"), 0);
        String t = AppDriver.texts(row).toString();
        assertTrue(t, t.contains("Tea talk") && t.contains("88"));
    }
    /**
     * Opens the live area the same way as the test above and waits 1500 ms for its requests.
     */
    private Activity liveArea() {
        CourseUI course = start();
        AppDriver.view(course, "iv_zb").performClick();
        Activity college = AppDriver.startNext();
        AppDriver.run(1500);
        return college;
    }

    @Test
    public void liveAreaTabsTakeTheFirstThreeOfFourCategories() throws Exception {
        AppDriver.answer("api/live_category", "[{\"id\":\"1\",\"name\":\"Talks\",\"children\":[{\"id\":\"11\",\"name\":\"Sleep\"}]},"
                + "{\"id\":\"2\",\"name\":\"Yoga\",\"children\":[]},{\"id\":\"3\",\"name\":\"Diet\",\"children\":[]},"
                + "{\"id\":\"4\",\"name\":\"Sport\",\"children\":[]}]");
        Activity college = liveArea();
        // Four categories come back; live_arge1 to live_arge3 show the first three, so the third
        // tab reads Diet and Sport is left out.
        assertEquals("Talks", ((android.widget.TextView) AppDriver.view(college, "live_arge1")).getText().toString());
        assertEquals("Diet", ((android.widget.TextView) AppDriver.view(college, "live_arge3")).getText().toString());
    }

    @Test
    public void liveCategoryTabDropsTheChipOfTheTabBefore() throws Exception {
        AppDriver.answer("api/live_category", "[{\"id\":\"1\",\"name\":\"Talks\",\"children\":[{\"id\":\"11\",\"name\":\"Sleep\"}]},"
                + "{\"id\":\"2\",\"name\":\"Yoga\",\"children\":[{\"id\":\"21\",\"name\":\"Calm\"}]}]");
        AppDriver.answer("api/findYearStr", "[\"2024\"]");
        Activity college = liveArea();
        RecyclerView chips = (RecyclerView) AppDriver.view(college, "live_column_clu");
        // Chip row 1 is scrolled into place before layout so item can find it; it holds the first
        // category's child Sleep.
        chips.scrollToPosition(1);
        View chip = item(college, chips, 1);
        assertTrue(AppDriver.texts(chip).toString(), AppDriver.texts(chip).contains("Sleep"));
        // Tapping the Sleep chip filters replays by its child id 11.
        chip.findViewById(com.lannevan.yiling.R.id.live_arge3).performClick();
        AppDriver.run(800);
        assertEquals("11", AppDriver.request("/api/findAreaReplay").params.get("courseCategoryId"));
        AppDriver.view(college, "live_arge2").performClick();
        AppDriver.run(800);
        java.util.Map<String, String> p = AppDriver.request("/api/findAreaReplay").params;
        // Switching to the second tab sends category 2 with an empty courseCategoryId, so the chip
        // from the previous tab no longer filters.
        assertEquals("2", p.get("categoryId"));
        assertEquals("", p.get("courseCategoryId"));
    }
}
