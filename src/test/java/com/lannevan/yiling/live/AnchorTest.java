/*
 * Exercises an anchor's tools, starting from the expert main page and its list of the anchor's
 * lives. setUp stores the token and userId 11 and stubs the user info and the three-record LIVES
 * list. myLives waits out the one-tap-per-second gate, opens the list and waits for it to load.
 * button finds a row's action button by the row's title. Each test then follows one branch:
 * starting an approved live, a rejected live's reason, an ended live's statistics, the real-name
 * check, creating a live, and retrying a failed page of the list.
 */
package com.lannevan.yiling.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.live.CreateLiveUi;
import com.lannevan.yiling.ui.live.LiveDataStat;
import com.lannevan.yiling.ui.live.LivePushCreaterUi;
import com.lannevan.yiling.ui.live.LiveRecordOkUi;
import com.lannevan.yiling.ui.live.LiveRecordUi;
import com.lannevan.yiling.ui.live.RealNameUI;
import com.lannevan.yiling.ui.mine.expert.ExpertMainUI;
import com.lannevan.yiling.utils.DataUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The anchor's tools: my lives, real-name check, create live, start pushing, statistics. */
@RunWith(RobolectricTestRunner.class)
public class AnchorTest {
    /**
     * Three lives of user 11: approved and not started (isCheck 1, liveStatus "0"), rejected with
     * a reason (isCheck 2), and ended (liveStatus "2"). button's row 0, 1 and 2 refer to them in
     * this order.
     */
    static final String LIVES = "[{\"id\":21,\"userId\":11,\"liveTitle\":\"已通过\",\"isCheck\":1,\"liveStatus\":\"0\",\"liveStartTimeStr\":\"2030-01-01\"},"
            + "{\"id\":22,\"userId\":11,\"liveTitle\":\"被驳回\",\"isCheck\":2,\"liveStatus\":\"0\",\"reason\":\"封面不清晰\"},"
            + "{\"id\":23,\"userId\":11,\"liveTitle\":\"已结束\",\"isCheck\":1,\"liveStatus\":\"2\",\"liveDurationStr\":\"45\"}]";

    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        DataUtil.setStringData(AppDriver.context(), "token", "tk1");
        // userId 11 is expected back as anchorId in the list and statistics requests, and it
        // prefixes the stored cover key in verifiedAnchorCreatesALive.
        DataUtil.setStringData(AppDriver.context(), "userId", "11");
        AppDriver.answer("api/getUserInfo", "{\"id\":\"11\",\"nickname\":\"李医生\",\"mobile\":\"13812345678\",\"usertype\":7}");
        AppDriver.answer("api/findLiveRecord", LIVES);
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /** Taps a view; the looper then runs so ButterKnife takes the next tap too. */
    private static void click(Activity a, String id) {
        AppDriver.view(a, id).performClick();
        AppDriver.run(100);
    }

    private Activity myLives() throws Exception {
        Thread.sleep(1100); // LiveRuntimeWorker lets one tap through per second
        // The page is built fresh and given 300 ms to load before its live button is tapped.
        Activity expert = Robolectric.buildActivity(ExpertMainUI.class).setup().get();
        AppDriver.run(300);
        click(expert, "sl_live_btn");
        Activity lives = AppDriver.startNext();
        // The message shows what was started instead, including "null" when nothing was.
        assertTrue(String.valueOf(lives), lives instanceof LiveRecordUi);
        // The 800 ms run lets the list request be answered and its rows be bound before any row is
        // looked up.
        AppDriver.run(800);
        return lives;
    }

    private View button(Activity lives, int row) {
        RecyclerView rv = (RecyclerView) AppDriver.view(lives, "live_record_rv");
        // Only positions on screen have view holders, so each position is scrolled into view
        // before its holder is read.
        for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
            rv.scrollToPosition(p);
            AppDriver.run(100);
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(p);
            // The row is matched by its title, not its adapter position; for example, row 1 looks
            // for "被驳回".
            if (h != null && AppDriver.texts(h.itemView).contains(new String[] {"已通过", "被驳回", "已结束"}[row])) {
                return h.itemView.findViewById(R.id.open_data);
            }
        }
        // Fails when no bound row carries the title.
        throw new AssertionError("row " + row + " not shown");
    }

    @Test
    public void approvedLiveStartsPushing() throws Exception {
        AppDriver.answer("api/startLiveNew", "{\"imGroupId\":\"g21\",\"pushFlowUrl\":\"rtmp://push/21\"}");
        Activity lives = myLives();
        // The list request carries the stored userId 11 as anchorId.
        assertEquals("11", AppDriver.request("/api/findLiveRecord").params.get("anchorId"));
        View start = button(lives, 0);
        assertEquals("开始直播", ((TextView) start).getText().toString());
        start.performClick();
        AppDriver.run(800);
        // Tapping the approved row's button sends its id 21, and the push page then receives the
        // stubbed pushFlowUrl under url_key.
        assertEquals("21", AppDriver.request("/api/startLiveNew").params.get("liveId"));
        Intent push = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LivePushCreaterUi.class.getName(), push.getComponent().getClassName());
        assertEquals("rtmp://push/21", push.getStringExtra("url_key"));
    }

    @Test
    public void rejectedLiveShowsTheReason() throws Exception {
        Activity lives = myLives();
        button(lives, 1).performClick();
        // The toast repeats the rejected record's reason, and no start request is made for it.
        assertEquals("封面不清晰", ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.request("/api/startLiveNew"));
    }

    @Test
    public void endedLiveShowsItsStatistics() throws Exception {
        AppDriver.answer("api/findliveDataStat", "{\"orderCount\":\"8\",\"followCount\":\"5\",\"heatCount\":\"300\",\"browseGoodsCount\":\"40\","
                + "\"giftWorthCount\":\"66\",\"giftRewardUserCount\":\"3\",\"time\":65,\"userName\":\"李医生\"}");
        Activity lives = myLives();
        View data = button(lives, 2);
        assertEquals("查看数据", ((TextView) data).getText().toString());
        data.performClick();
        Activity stat = AppDriver.startNext();
        assertTrue(stat instanceof LiveDataStat);
        AppDriver.run(800);
        // The ended record's id 23 and the anchor id 11 go out. The stub's heatCount 300 and
        // orderCount 8 come back in the watch and order fields.
        assertEquals("23", AppDriver.request("/api/findliveDataStat").params.get("liveId"));
        assertEquals("11", AppDriver.request("/api/findliveDataStat").params.get("anchorId"));
        assertEquals("300", ((TextView) AppDriver.view(stat, "live_watch_number")).getText().toString());
        assertEquals("8", ((TextView) AppDriver.view(stat, "live_order_number")).getText().toString());
        assertEquals("李医生", ((TextView) AppDriver.view(stat, "settlement_name")).getText().toString());
    }

    @Test
    public void unverifiedAnchorGivesRealNameFirst() throws Exception {
        // Verification status "0" sends btn_goto to the real-name page instead of the create page.
        AppDriver.answer("api/getverifiedstatus", "\"0\"");
        Activity lives = myLives();
        click(lives, "btn_goto");
        AppDriver.run(500);
        Activity real = AppDriver.startNext();
        assertTrue(real instanceof RealNameUI);
        click(real, "start_id");
        // The id card is checked before the name, and nothing is submitted until both are filled
        // in.
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        ((EditText) AppDriver.view(real, "idcard")).setText("330102199001011234");
        click(real, "start_id");
        assertEquals("输入您的真实姓名", ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.request("/api/addverifiedinfo"));
        ((EditText) AppDriver.view(real, "realname")).setText("李四");
        click(real, "start_id");
        AppDriver.run(500);
        assertEquals("330102199001011234", AppDriver.request("/api/addverifiedinfo").params.get("idcard"));
        assertEquals("李四", AppDriver.request("/api/addverifiedinfo").params.get("realname"));
        assertEquals("审核成功", ShadowToast.getTextOfLatestToast());
        // Once both fields are sent, the success toast appears and the page finishes.
        assertTrue(real.isFinishing());
    }

    @Test
    public void verifiedAnchorCreatesALive() throws Exception {
        AppDriver.answer("api/getverifiedstatus", "\"1\"");
        AppDriver.answer("api/addLiveNew", "{\"id\":30}");
        // The key is the userId followed by live_create_url, so "11live_create_url"; this stored
        // path is expected back as liveImageUrl.
        DataUtil.setStringData(AppDriver.context(), "11live_create_url", "img/cover.png"); // the cover uploaded last time
        Activity lives = myLives();
        click(lives, "btn_goto");
        AppDriver.run(500);
        Activity create = AppDriver.startNext();
        assertTrue(create instanceof CreateLiveUi);
        AppDriver.run(500);
        click(create, "start_live");
        // An empty title is refused first.
        assertEquals("直播名称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) AppDriver.view(create, "live_title")).setText("膝关节康复");
        ((TextView) AppDriver.view(create, "live_create_time")).setText("2030-05-01 10:00:00"); // as the date picker sets it
        ((EditText) AppDriver.view(create, "live_create_name")).setText("王五");
        ((EditText) AppDriver.view(create, "live_create_phone")).setText("13900000000");
        ((EditText) AppDriver.view(create, "live_content")).setText("讲解康复");
        click(create, "start_live");
        // With every other field filled, the anchor name field is the one still missing.
        assertEquals("请填写主播姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) AppDriver.view(create, "create_name")).setText("李医生");
        click(create, "start_live");
        AppDriver.run(800);
        // The live is submitted as one JSON string in the dto parameter, which is parsed here to
        // check its fields.
        com.alibaba.fastjson.JSONObject dto = com.alibaba.fastjson.JSON.parseObject(AppDriver.request("/api/addLiveNew").params.get("dto"));
        assertEquals("膝关节康复", dto.getString("liveTitle"));
        assertEquals("img/cover.png", dto.getString("liveImageUrl"));
        assertEquals("2030-05-01 10:00:00", dto.getString("liveStartTimeStr"));
        assertEquals("2", dto.getString("isOfficialLive"));
        // After creating, the page finishes and the success page is started.
        assertTrue(create.isFinishing());
        assertTrue(AppDriver.startNext() instanceof LiveRecordOkUi);
    }

    @Test
    public void aFailedPageOfLivesIsAskedForAgain() throws Exception {
        StringBuilder ten = new StringBuilder("[");
        // Ten ended lives fill the first page, so scrolling to the end asks for page 2.
        for (int i = 0; i < 10; i++) {
            ten.append(i == 0 ? "" : ",").append("{\"id\":" + (30 + i) + ",\"userId\":11,\"liveTitle\":\"第" + i + "场\",\"isCheck\":1,\"liveStatus\":\"2\",\"liveDurationStr\":\"45\"}");
        }
        AppDriver.answer("api/findLiveRecord", ten + "]");
        RecyclerView rv = (RecyclerView) AppDriver.view(myLives(), "live_record_rv");
        // The next page request gets an error reply with code 1.
        AppDriver.answerRaw("api/findLiveRecord", "{\"code\":1,\"desc\":\"服务器繁忙\",\"data\":\"\"}");
        // Pass one receives the failure. The stub then changes to LIVES, and pass two must ask for
        // page 2 again rather than page 3.
        for (int i = 0; i < 2; i++) { // the second try, after the failed one, is answered
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            AppDriver.run(100);
            // Reporting an idle scroll at the last position is what triggers the request for the
            // next page here.
            rv.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            AppDriver.run(800);
            assertEquals("2", AppDriver.request("/api/findLiveRecord").params.get("page"));
            AppDriver.answer("api/findLiveRecord", LIVES);
        }
        // The ten rows of page 1 plus the three of the retried page 2 give 13 rows.
        assertEquals(13, rv.getAdapter().getItemCount());
    }
}
