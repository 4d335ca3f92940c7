/*
 * Drives the learning-record, collections and follows screens under Robolectric through MineBase's
 * helpers. Each test first sets the backend's replies with AppDriver.answer, starts the screen,
 * reads the texts its adapters bind, taps a row or a child view, and then checks the parameters of
 * the request sent and the activity started next. RecyclerView pages held in fragments are found
 * with list and read with MineBase.rows. ListView screens are read with listRows and texts
 * instead. A reply must be set before the request it answers is made, which is why the replies
 * come before start and why the follow list is swapped before the unfollow tap.
 */
package com.lannevan.yiling.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import com.lannevan.yiling.fragment.mine.coll.CollCourseFragment;
import com.lannevan.yiling.fragment.mine.coll.CollGoodFragment;
import com.lannevan.yiling.fragment.mine.focus.FocusExpertsFragment;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.hospital.mine.follow.MyFollowUI;
import com.lannevan.yiling.ui.mall.ExportDetailUI;
import com.lannevan.yiling.ui.mine.MyCollUI;
import com.lannevan.yiling.ui.mine.MyFocusUI;
import com.lannevan.yiling.ui.mine.expert.MyCourseUI;
import com.lannevan.yiling.ui.mine.learning.BuyCourseUI;
import com.lannevan.yiling.ui.mine.learning.LearningListUI;
import com.lannevan.yiling.ui.mine.learning.RecentlyLearningUI;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Learning record, collections and follows: the rows the user sees and what a row does. */
@RunWith(RobolectricTestRunner.class)
public class MineListsTest extends MineBase {
    /**
     * Returns the listView inside the first attached support fragment that is an instance of the
     * given page class. If no such fragment is attached, it throws an AssertionError naming the
     * page.
     */
    private static View list(Activity a, Class<? extends Fragment> page) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView().findViewById(com.lannevan.yiling.R.id.listView);
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /**
     * Unlike MineBase.rows, asks the ListView adapter for a fresh view per position (convertView
     * null) and keeps every TextView text untrimmed, including empty and hidden ones. A contains
     * check therefore needs the exact text.
     */
    private static List<String> listRows(Activity a, String id) {
        ListView lv = (ListView) AppDriver.view(a, id);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            texts(lv.getAdapter().getView(i, null, lv), out);
        }
        return out;
    }

    /**
     * Depth-first walk that adds a TextView's text before its children's. A view that is not a
     * ViewGroup stops the recursion because the loop condition fails at once.
     */
    private static void texts(View v, List<String> out) {
        if (v instanceof android.widget.TextView) {
            out.add(((android.widget.TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            texts(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void learningShowsRecentAndBoughtCoursesAndOpensThem() throws Exception {
        // One recent course and one bought course; courseid 8 is the value the bought row must
        // pass on when played.
        AppDriver.answer("api/getStudyList", "[{\"courseName\":\"颈椎操\",\"contenttype\":1,\"courseid\":\"7\",\"totalduration\":100,\"duration\":40}]");
        AppDriver.answer("api/getCourseList", "[{\"courseName\":\"护膝指南\",\"contenttype\":0,\"courseid\":\"8\"}]");
        Activity a = start(LearningListUI.class, null);
        // The recent list asks for only three items.
        assertEquals("3", param("/api/getStudyList", "pagesize"));
        assertTrue(listRows(a, "listView1").contains("颈椎操"));
        assertTrue(listRows(a, "listView2").contains("护膝指南"));
        ListView bought = (ListView) AppDriver.view(a, "listView2");
        // The row is built by the adapter rather than laid out, so the lin_play click runs the
        // adapter's own listener without the ListView being on screen.
        View row = bought.getAdapter().getView(0, null, bought);
        row.findViewById(com.lannevan.yiling.R.id.lin_play).performClick();
        Intent i = nextIntent(a);
        assertEquals(ExportDetailUI.class.getName(), i.getComponent().getClassName());
        assertEquals("8", i.getStringExtra("courseid"));
        // Each click is followed by a 600 ms run, and next pops the oldest started intent, so each
        // assertion sees the intent of the tap just before it.
        click(a, "tv_more1");
        assertEquals(RecentlyLearningUI.class.getName(), next(a));
        click(a, "tv_more2");
        assertEquals(BuyCourseUI.class.getName(), next(a));
    }

    @Test
    public void collectionsShowGoodsAndCoursesAndRemoveAGood() throws Exception {
        AppDriver.answer("api/getCollGoodsList", "[{\"name\":\"护膝\",\"price\":59,\"spuid\":\"s1\"},{\"name\":\"护腰\",\"price\":8.5,\"spuid\":\"s2\"}]");
        AppDriver.answer("api/getCollCourse", "[{\"title\":\"颈椎操\",\"introduction\":\"每天十分钟\",\"id\":\"c1\",\"type\":1}]");
        Activity a = start(MyCollUI.class, null);
        // The extra 600 ms after tapping tv_content gives the course page time to load before its
        // fragment is searched for.
        click(a, "tv_content");
        AppDriver.run(600);
        List<String> courses = rows(list(a, CollCourseFragment.class));
        assertTrue(courses.toString(), courses.contains("颈椎操") && courses.contains("每天十分钟"));
        View goods = list(a, CollGoodFragment.class);
        List<String> before = rows(goods);
        // Prices 59 and 8.5 must read ¥59.00 and ¥8.50, so the goods row shows two decimals.
        assertTrue(before.toString(), before.contains("护膝") && before.contains("¥59.00") && before.contains("¥8.50"));
        // clickRow lays the list out at 1080×4000 and taps tv_delete in row 0, the 护膝 good with
        // spuid s1, which must be sent as relateid with type 1.
        clickRow(goods, 0, "tv_delete");
        assertEquals("s1", param("/api/putCollGoods", "relateid"));
        assertEquals("1", param("/api/putCollGoods", "type"));
        // Reading the adapter again shows the deleted good is gone while 护腰 stays.
        List<String> after = rows(goods);
        assertFalse(after.toString(), after.contains("护膝"));
        assertTrue(after.contains("护腰"));
    }

    @Test
    public void followsShowExpertsOpenTheirPageAndUnfollow() throws Exception {
        AppDriver.answer("api/followList", "[{\"name\":\"王教授\",\"introduction\":\"康复科\",\"count\":\"12\",\"id\":\"9\"}]");
        Activity a = start(MyFocusUI.class, null);
        AppDriver.run(600);
        // The follows screen asks for type 0 when it opens.
        assertEquals("0", param("/api/followList", "type"));
        View experts = list(a, FocusExpertsFragment.class);
        List<String> rows = rows(experts);
        assertTrue(rows.toString(), rows.contains("王教授") && rows.contains("康复科"));
        // Tapping rel_click on expert row 0 opens MyCourseUI carrying that expert's id, 9.
        clickRow(experts, 0, "rel_click");
        Intent home = nextIntent(a);
        assertEquals(MyCourseUI.class.getName(), home.getComponent().getClassName());
        assertEquals("9", home.getStringExtra("id"));
        // The follow list reply is emptied before unfollowing, so a reload after the delete also
        // yields no rows and the size-0 check holds either way.
        AppDriver.answer("api/followList", "[]");
        clickRow(experts, 0, "tv_delete");
        assertEquals("9", param("/api/isAttention", "relateid"));
        assertEquals(0, rows(experts).size());
        click(a, "tv_doctor");
        assertEquals(MyFollowUI.class.getName(), next(a));
    }
}
