/*
 * Robolectric tests for the expert's home page, the expert's course orders and the income screen.
 * The home helper sets the replies for the detail, live info, course list and video list, then
 * opens the page for user "9". liveAt builds live info replies with a chosen status and start
 * time, so one helper covers the running, upcoming and ended cards. Several tests change a reply
 * in mid-test so that the next reload shows the new state, and the live tests clear a static click
 * throttle by reflection before tapping.
 */
package com.lannevan.yiling.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.live.LiveRuntimeWorker;
import com.lannevan.yiling.ui.live.widget.LiveVerticalUi;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.ui.main.PayCourseUI;
import com.lannevan.yiling.ui.mall.ExportDetailUI;
import com.lannevan.yiling.ui.mine.expert.CourseOrderListUI;
import com.lannevan.yiling.ui.mine.expert.ExpertCourseOrderDetailsUI;
import com.lannevan.yiling.ui.mine.expert.ExpertMainUI;
import com.lannevan.yiling.ui.mine.expert.MyBalanceUI;
import com.lannevan.yiling.ui.mine.expert.MyCourseUI;
import com.lannevan.yiling.utils.DataUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Expert tools: the expert's home page (follow, courses, small videos, live), course orders, income. */
@RunWith(RobolectricTestRunner.class)
public class ExpertToolsTest extends MineBase {
    /**
     * Expert detail reply with 12 fans and the follow state left as %d: 0 gives the unfollowed
     * label and 1 gives the followed one.
     */
    private static final String DETAIL = "{\"fans\":12,\"expertDetailDTO\":{\"expertname\":\"王教授\",\"intro\":\"康复科\","
            + "\"description\":\"<p>从业二十年</p>\",\"exlabel\":\"骨科\",\"isFollow\":%d}}";

    /**
     * Opens the expert page for user "9" with the detail not followed, the given live info, one
     * small video and two courses. The first course has contenttype 0 and vcount 30, and the
     * second has contenttype 2 and no vcount.
     */
    private Activity home(String live) throws Exception {
        AppDriver.answer("api/getExpertDetail", String.format(DETAIL, 0));
        AppDriver.answer("api/getLiveInfo", live);
        AppDriver.answer("api/course_list", "[{\"id\":\"5\",\"name\":\"颈椎康复\",\"vcount\":30,\"contenttype\":0},"
                + "{\"id\":\"6\",\"name\":\"腰椎操\",\"contenttype\":2}]");
        AppDriver.answer("api/getvideolist", "[{\"title\":\"三分钟护腰\"}]");
        return start(MyCourseUI.class, new Intent().putExtra("id", "9"));
    }

    /**
     * Builds the live reply for live 77 with the given status and a start time formatted as
     * yyyy-MM-dd HH:mm:ss in the default time zone; for example, now plus 3600_000 ms is a live
     * starting in an hour.
     */
    private static String liveAt(int status, long startMillis) {
        String t = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(startMillis));
        return "{\"liveid\":77,\"liveType\":\"1\",\"liveTitle\":\"康复直播\",\"liveStatus\":" + status + ",\"liveStartTime\":\"" + t + "\"}";
    }

    @Test
    public void expertHomeShowsTheExpertCoursesAndVideosAndFollows() throws Exception {
        Activity a = home(liveAt(1, System.currentTimeMillis()));
        // The "9" extra is sent as userId for the detail and as expertid for the video list.
        assertEquals("9", param("/api/getExpertDetail", "userId"));
        assertEquals("9", param("/api/getvideolist", "expertid"));
        assertEquals("王教授", text(a, "tv_expert_name"));
        // A fans value of 12 is shown as "12粉丝".
        assertEquals("12粉丝", text(a, "tv_fans_count"));
        assertEquals("关注", text(a, "tv_attention"));
        List<String> courses = rows(a, "rv_course_list");
        // vcount 30 becomes the learners line of the first course.
        assertTrue(courses.toString(), courses.contains("颈椎康复") && courses.contains("30人加入学习"));
        assertTrue(rows(a, "rv_video_list").contains("三分钟护腰"));
        // Changed before the click, so the reload after following returns isFollow 1 and the label
        // switches.
        AppDriver.answer("api/getExpertDetail", String.format(DETAIL, 1));
        click(a, "tv_attention");
        assertEquals("9", param("/api/isAttention", "relateid"));
        // Following sends the expert id as relateid with type 0.
        assertEquals("0", param("/api/isAttention", "type"));
        assertEquals("已关注", text(a, "tv_attention"));
    }

    @Test
    public void liveCardJoinsTheRunningLive() throws Exception {
        Activity a = home(liveAt(1, System.currentTimeMillis()));
        // Status 1 with a start time of now shows the in-progress marker.
        assertEquals(View.VISIBLE, AppDriver.view(a, "have_in_hand").getVisibility());
        AppDriver.answer("api/watchSpecialLiveNew", "{\"verticalimg\":\"v.jpg\"}");
        // lastClickTime is a static field, as setLong(null, …) shows, that throttles taps on the
        // live card; setting it to 0 lets this tap through whatever was tapped before in the same
        // run.
        java.lang.reflect.Field last = LiveRuntimeWorker.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        click(a, "rl_live_bg");
        // Joining asks watchSpecialLiveNew for live 77, and with a verticalimg in the reply it
        // opens the vertical player with the id as the string "77".
        assertEquals("77", param("/api/watchSpecialLiveNew", "liveId"));
        Intent live = nextIntent(a);
        assertEquals(LiveVerticalUi.class.getName(), live.getComponent().getClassName());
        assertEquals("77", live.getStringExtra("liveId"));
    }

    @Test
    public void liveCardCountsDownOrShowsEnded() throws Exception {
        // Status 0 with a start an hour ahead shows the about-to-start text and the visible
        // countdown clock.
        Activity soon = home(liveAt(0, System.currentTimeMillis() + 3600_000));
        assertEquals("即将开播", text(soon, "live_begin"));
        assertEquals(View.VISIBLE, AppDriver.view(soon, "clockView").getVisibility());
        // Status 2 with a start an hour ago shows the ended text and hides the clock.
        Activity ended = home(liveAt(2, System.currentTimeMillis() - 3600_000));
        assertEquals("直播结束", text(ended, "live_begin"));
        assertEquals(View.GONE, AppDriver.view(ended, "clockView").getVisibility());
    }

    @Test
    public void courseRowsOpenByContentTypeAndTabsAskTheirType() throws Exception {
        Activity a = home("{}");
        // Row 0 has contenttype 0 and opens the detail with courseid "5"; row 1, with contenttype
        // 2, carries its own id "6".
        clickRow(AppDriver.view(a, "rv_course_list"), 0, null);
        Intent text = nextIntent(a);
        assertEquals(ExportDetailUI.class.getName(), text.getComponent().getClassName());
        assertEquals("5", text.getStringExtra("courseid"));
        clickRow(AppDriver.view(a, "rv_course_list"), 1, null);
        assertEquals("6", nextIntent(a).getStringExtra("courseid"));
        // The tv_tw tab asks course_list for contenttype 0.
        click(a, "tv_tw");
        assertEquals("0", param("/api/course_list", "contenttype"));
        // The tv_xsp tab shows the video list in place of the course list.
        click(a, "tv_xsp");
        assertEquals(View.VISIBLE, AppDriver.view(a, "rv_video_list").getVisibility());
        assertEquals(View.GONE, AppDriver.view(a, "rv_course_list").getVisibility());
    }

    @Test
    public void followWithoutLoginOpensLogin() throws Exception {
        Activity a = home("{}");
        // With an empty token the follow tap opens login and sends no follow request.
        DataUtil.setStringData(a, "token", "");
        click(a, "tv_attention");
        assertEquals(LoginUI.class.getName(), next(a));
        assertNull(AppDriver.request("/api/isAttention"));
    }

    @Test
    public void courseOrdersListByIncomeStateAndOpenTheDetail() throws Exception {
        AppDriver.answer("api/getExpertcourseorderlist", "[{\"id\":3,\"courseId\":41,\"courseName\":\"颈椎康复\",\"paymoney\":99,\"expertincome\":60,\"status\":0}]");
        // Starts from the expert main screen, so the order list gets the intent that the entry
        // builds.
        Activity main = start(ExpertMainUI.class, null);
        click(main, "sl_kcdd_btn");
        Activity a = start(CourseOrderListUI.class, nextIntent(main));
        // Lets the list requests complete before the rows are read.
        AppDriver.run(600);
        View list = AppDriver.view(a, "rv_order_list");
        List<String> row = rows(list);
        // The amounts arrive as JSON numbers and are shown with one decimal, so 99 becomes
        // "实付¥99.0" and 60 becomes "¥60.0".
        assertTrue(row.toString(), row.contains("颈椎康复") && row.contains("实付¥99.0") && row.contains("¥60.0"));
        // Collects the incomestatus of every order list request; the screen must have asked both
        // with an empty value and with "0".
        java.util.Set<String> asked = new java.util.HashSet<>();
        for (backend.BackendStandIn.Request r : backend.BackendStandIn.requests()) {
            if (r.path.equals("/api/getExpertcourseorderlist")) {
                asked.add(r.params.get("incomestatus"));
            }
        }
        assertTrue(asked.toString(), asked.contains("") && asked.contains("0"));
        // The detail opens with the row's courseId 41, not its id 3.
        clickRow(list, 0, null);
        Intent detail = nextIntent(a);
        assertEquals(ExpertCourseOrderDetailsUI.class.getName(), detail.getComponent().getClassName());
        assertEquals("41", detail.getStringExtra("id"));
    }

    @Test
    public void courseOrderDetailShowsTheActionOfItsStatus() throws Exception {
        AppDriver.answer("api/getCourseorderinfo", "{\"courseName\":\"颈椎康复\",\"paymoney\":\"99\",\"code\":\"C1\",\"money\":\"120\","
                + "\"couponmoney\":\"21\",\"status\":0}");
        Activity a = start(ExpertCourseOrderDetailsUI.class, new Intent().putExtra("id", "41"));
        assertEquals("41", param("/api/getCourseorderinfo", "id"));
        // The total shows paymoney "99", and couponmoney "21" is shown as a negative amount.
        assertEquals("¥99", text(a, "tv_total_price"));
        assertEquals("-¥21", text(a, "tv_couponmoney"));
        // A status 0 order offers payment and hides delete.
        assertEquals(View.GONE, AppDriver.view(a, "tv_delete_btn").getVisibility());
        click(a, "tv_pay_btn");
        assertEquals(PayCourseUI.class.getName(), next(a));
        // A status 3 order hides payment and offers delete, and deleting sends the id extra "42"
        // and finishes the screen.
        AppDriver.answer("api/getCourseorderinfo", "{\"courseName\":\"颈椎康复\",\"status\":3}");
        Activity closed = start(ExpertCourseOrderDetailsUI.class, new Intent().putExtra("id", "42"));
        assertEquals(View.GONE, AppDriver.view(closed, "tv_pay_btn").getVisibility());
        click(closed, "tv_delete_btn");
        assertEquals("42", param("/api/putCourseorderdel", "id"));
        assertTrue(closed.isFinishing());
    }

    @Test
    public void courseOrderDetailSharesTheLinkTheServerGives() throws Exception {
        AppDriver.answer("api/getCourseorderinfo", "{\"courseId\":41,\"courseName\":\"颈椎康复\",\"status\":2,\"nowcount\":1,\"buycount\":3}");
        // The share reply is a JSON string, hence the escaped quotes around the link.
        AppDriver.answer("api/getGroupshare", "\"http://h5.example/give.html?c=41\"");
        Activity a = start(ExpertCourseOrderDetailsUI.class, new Intent().putExtra("id", "41"));
        click(a, "tv_share_btn");
        // The share link is requested for courseId 41.
        assertEquals("41", param("/api/getGroupshare", "courseid"));
        android.widget.PopupWindow pop = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Tapping rl_wx in the share popup passes the server's link to the share action unchanged,
        // with a fixed title.
        pop.getContentView().findViewById(com.lannevan.yiling.R.id.rl_wx).performClick();
        assertEquals("http://h5.example/give.html?c=41", com.umeng.socialize.ShareAction.last.getMedia().toUrl());
        assertEquals("一龄云生态", com.umeng.socialize.ShareAction.last.getMedia().getTitle());
    }

    @Test
    public void incomeShowsBalanceAndRecordsAndPagesOn() throws Exception {
        // The balance reply is a JSON string and is shown as given, with no currency sign.
        AppDriver.answer("api/getExpertincome", "\"268.50\"");
        // Type 0 with operatetype 0 shows as course income with a plus amount, and type 1 with
        // operatetype 1 as other with a minus amount.
        AppDriver.answer("api/getExpertIncomeRecordlist", "[{\"type\":0,\"operatetype\":0,\"variable\":\"60\",\"createtime\":\"2021-06-01\"},"
                + "{\"type\":1,\"operatetype\":1,\"variable\":\"20\",\"createtime\":\"2021-06-02\"}]");
        Activity main = start(ExpertMainUI.class, null);
        click(main, "sl_wdsy_btn");
        Activity a = start(MyBalanceUI.class, nextIntent(main));
        assertEquals("268.50", text(a, "tv_balance"));
        List<String> rows = rows(a, "rv_balance_list");
        assertTrue(rows.toString(), rows.contains("课程收益") && rows.contains("+¥60") && rows.contains("其他") && rows.contains("-¥20"));
        ((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) a).onLoadMore(
                (com.scwang.smartrefresh.layout.api.RefreshLayout) AppDriver.view(a, "mSmartRefresh"));
        // The activity itself is the load-more listener, so calling it directly and running the
        // loop asks for page 2.
        AppDriver.run(600);
        assertEquals("2", param("/api/getExpertIncomeRecordlist", "pageindex"));
        // Page 2 gets the same two records, so the list holds 2 + 2 = 4.
        assertEquals(4, ((android.support.v7.widget.RecyclerView) AppDriver.view(a, "rv_balance_list")).getAdapter().getItemCount());
    }
}
