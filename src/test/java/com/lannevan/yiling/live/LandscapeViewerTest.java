/*
 * Tests the landscape viewer against a backend that AppDriver starts and answers with canned
 * replies. setUp stores a token and user id and registers the default replies, enter() goes
 * through LiveRuntimeWorker.joinLive to the screen it starts, and each test then checks the
 * requests that screen sent and the text it shows. Timed refreshes and holiday gifts are reached
 * by idling Robolectric's main looper, and AppDriver.run gives pending replies time to land. The
 * viewer field is shared with tearDown, which finishes the screen before the backend stops.
 */
package com.lannevan.yiling.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.eventbus.IMBus;
import com.lannevan.yiling.ui.mine.expert.MyCourseUI;
import com.pili.pldroid.player.widget.PLVideoView;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.live.LiveRuntimeWorker;
import com.lannevan.yiling.ui.live.TransverseLivePushViewerUi;
import com.lannevan.yiling.ui.live.bean.LiveInformation;
import com.lannevan.yiling.utils.DataUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The landscape viewer of official lives: stream quality, heat and rewards, lecturer and ranking tabs, holiday gifts. */
@RunWith(RobolectricTestRunner.class)
public class LandscapeViewerTest {
    /**
     * Room reply for watchSpecialLiveNew: userId 3 comes back as the ranking's anchorId, expertIds
     * "31,32" as the lecturer tab's ids, pullFlowUrlRtmp is the default stream, lldpullFlowUrlRtmp
     * the one live_lc picks, and fdreplayPullFlowUrl the one live_lc picks in a replay.
     */
    static final String ROOM = "{\"id\":7,\"userId\":3,\"userName\":\"李医生\",\"liveTitle\":\"康复课\",\"imGroupId\":\"g7\",\"liveStatus\":1,"
            + "\"expertIds\":\"31,32\",\"liveAnnoun\":\"每周一讲\",\"isscrollshow\":\"1\",\"livescroll\":\"\","
            + "\"pullFlowUrlRtmp\":\"rtmp://x/7\",\"lldpullFlowUrlRtmp\":\"rtmp://x/7ld\",\"fdreplayPullFlowUrl\":\"http://x/7fd.m3u8\"}";
    /**
     * Set by enter(); tearDown only finishes it when a test got that far.
     */
    private Activity viewer;

    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        // LiveInformation is a process-wide singleton, so its flag is reset before each test so
        // that no state carries over from an earlier one.
        LiveInformation.getInstance().isOpenLive = false;
        DataUtil.setStringData(AppDriver.context(), "token", "tk1");
        DataUtil.setStringData(AppDriver.context(), "userId", "11");
        // Replies are registered after startBackend and before enter(), because the viewer asks
        // for all of them while it opens.
        AppDriver.answer("api/watchSpecialLiveNew", ROOM);
        AppDriver.answer("api/getUserInfo", "{\"id\":\"11\",\"nickname\":\"小王\",\"mobile\":\"13812345678\",\"usertype\":1}");
        // Heat and reward come back as JSON strings; the screen shows "12.50" as "12.5", so the
        // text is built from the number, not copied.
        AppDriver.answer("api/findHeat", "\"4\"");
        AppDriver.answer("api/getrewardmoney", "\"12.50\"");
    }

    @After
    public void tearDown() {
        // Null only when a test failed before enter() assigned it.
        if (viewer != null) {
            viewer.finish();
            AppDriver.run(500); // replies still on their way arrive before the backend stops
        }
        AppDriver.stopBackend();
    }

    /**
     * isPlayback is 0 for a live and 1 for a replay; the host is a plain Activity that only serves
     * as the context joinLive starts from.
     */
    private Activity enter(int isPlayback) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LiveRuntimeWorker.joinLive(host, "", "7", isPlayback, true, 0, 1, -1);
        // joinLive first fetches the room and only then starts the viewer, so the start has to be
        // waited for before startNext picks it up.
        AppDriver.run(800);
        viewer = AppDriver.startNext();
        // Leaves time for the viewer's own loads: heat, reward money and the player's stream.
        AppDriver.run(1500);
        return viewer;
    }

    /**
     * Views are found by their id name through AppDriver rather than by R.id constants.
     */
    private PLVideoView player() {
        return (PLVideoView) AppDriver.view(viewer, "VideoView");
    }

    private String text(String id) {
        return ((TextView) AppDriver.view(viewer, id)).getText().toString();
    }

    @Test
    public void officialLiveOpensLandscapeWithHeatAndRewards() {
        // A live enter, so the player must be on pullFlowUrlRtmp, not on either of the other two
        // streams.
        enter(0);
        assertTrue(viewer instanceof TransverseLivePushViewerUi);
        // Both the room fetch and the heat increment carry the live id "7" that joinLive was
        // given.
        assertEquals("7", AppDriver.request("/api/watchSpecialLiveNew").params.get("liveId"));
        assertEquals("7", AppDriver.request("/api/addHeat").params.get("liveId"));
        assertEquals("rtmp://x/7", ViewerTest.path(player()));
        assertTrue(player().isPlaying());
        assertEquals("4", text("line_nomber"));
        assertEquals("12.5", text("profit"));
        // The three tabs must all be present; other tabs, if any, are not checked.
        assertTrue(AppDriver.texts(AppDriver.view(viewer, "tabLayout")).containsAll(java.util.Arrays.asList("互动", "主讲", "贡献榜")));
    }

    @Test
    public void heatFollowsViewersAndTheTenSecondRefresh() throws Exception {
        // Heat starts at 0 here so that a leave can test the lower limit.
        AppDriver.answer("api/findHeat", "\"0\"");
        enter(0);
        // imType 2 is a viewer leaving: 0 minus 1 would be -1, and the label shows 1 instead.
        IMBus left = new IMBus();
        left.setImType(2);
        EventBus.getDefault().post(left);
        assertEquals("1", text("line_nomber")); // never below one
        // imType 5 is a viewer arriving and adds one to the shown heat: 1 becomes 2.
        IMBus came = new IMBus();
        came.setImType(5);
        EventBus.getDefault().post(came);
        assertEquals("2", text("line_nomber"));
        // New replies are registered before the clock moves, so the refresh that follows fetches
        // them.
        AppDriver.answer("api/findHeat", "\"9\"");
        AppDriver.answer("api/getrewardmoney", "\"3.0\"");
        // Ten seconds of main-looper time fires the periodic refresh; the run after it lets its
        // two replies arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        AppDriver.run(500);
        assertEquals("9", text("line_nomber"));
        // "3.0" is shown as "3", the same number formatting as "12.50" to "12.5".
        assertEquals("3", text("profit"));
    }

    @Test
    public void qualityPicksTheLiveStream() {
        enter(0);
        // live_lc switches the player to the lldpullFlowUrlRtmp stream, and playback must resume
        // on it.
        AppDriver.view(viewer, "live_lc").performClick();
        AppDriver.run(200);
        assertEquals("rtmp://x/7ld", ViewerTest.path(player()));
        assertTrue(player().isPlaying());
    }

    @Test
    public void replayPicksTheReplayStreamAndSpeed() {
        enter(1);
        // The speed control is only shown in a replay.
        assertEquals(View.VISIBLE, AppDriver.view(viewer, "speed_ll").getVisibility());
        // In a replay the same live_lc button picks fdreplayPullFlowUrl instead of the rtmp
        // stream.
        AppDriver.view(viewer, "live_lc").performClick();
        AppDriver.run(200);
        assertEquals("http://x/7fd.m3u8", ViewerTest.path(player()));
        // Each tap on speed steps the rate, and after two taps the label reads "2x".
        AppDriver.view(viewer, "speed").performClick();
        AppDriver.run(100);
        AppDriver.view(viewer, "speed").performClick();
        AppDriver.run(100);
        assertEquals("2x", text("speed"));
    }

    @Test
    public void lecturerTabFollowsAndOpensTheExpert() throws Exception {
        // isfollow "false" makes the row's follow button read "关注".
        AppDriver.answer("api/selectIds", "[{\"id\":\"31\",\"expertname\":\"王教授\",\"isfollow\":\"false\"}]");
        enter(0);
        ((ViewPager) AppDriver.view(viewer, "viewPager")).setCurrentItem(1);
        // Page 1 is the lecturer tab, which fetches the experts only once it is shown.
        AppDriver.run(500);
        // The ids are the room's expertIds string, passed on unchanged.
        assertEquals("31,32", AppDriver.request("/api/selectIds").params.get("ids"));
        RecyclerView experts = viewer.findViewById(R.id.expert_rl);
        View row = experts.getChildAt(0);
        assertTrue(AppDriver.texts(row).containsAll(java.util.Arrays.asList("王教授", "关注")));
        // Following sends isAttention with the expert id as relateid and flips the button to "已关注"
        // on the same row.
        row.findViewById(R.id.is_follow).performClick();
        AppDriver.run(500);
        assertEquals("已关注", ((TextView) row.findViewById(R.id.is_follow)).getText().toString());
        assertEquals("31", AppDriver.request("/api/isAttention").params.get("relateid"));
        // Tapping the head opens MyCourseUI with the expert id "31" as its "id" extra.
        row.findViewById(R.id.live_lecturer_head).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyCourseUI.class.getName(), next.getComponent().getClassName());
        assertEquals("31", next.getStringExtra("id"));
    }

    @Test
    public void rankingTabListsTheGivers() throws Exception {
        // One giver with giftWorth "100", shown as "100云朵".
        AppDriver.answer("api/findRewardRankingList", "[{\"userName\":\"张三\",\"giftWorth\":\"100\"}]");
        enter(0);
        ((ViewPager) AppDriver.view(viewer, "viewPager")).setCurrentItem(2);
        // Page 2 is the ranking tab.
        AppDriver.run(600);
        // anchorId is the room's userId 3, not the viewer's own userId 11.
        assertEquals("3", AppDriver.request("/api/findRewardRankingList").params.get("anchorId"));
        RecyclerView rows = viewer.findViewById(R.id.live_contribution_ranking_rv);
        // The row's texts in order are rank, worth and giver name.
        assertEquals("[No.1, 100云朵, 张三]", AppDriver.texts(rows.getChildAt(0)).toString());
    }

    @Test
    public void holidayPointsComeAfterTheirMinutes() throws Exception {
        // duration "2" means two minutes, 120 seconds; mode "0" is the points kind.
        AppDriver.answer("api/gdc", "[{\"id\":\"5\",\"duration\":\"2\",\"mode\":\"0\"}]");
        AppDriver.answer("api/adp", "{\"name\":\"端午\",\"integral\":\"20\"}");
        enter(0);
        // The holiday gift config is asked for with the live id "7".
        assertEquals("7", AppDriver.request("/api/gdc").params.get("id"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100));
        // At 100 seconds, 20 short of 120, no points have been claimed yet.
        assertEquals(null, AppDriver.request("/api/adp"));
        // 21 more seconds make 121, past the 120 that duration "2" sets, so the claim goes out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        AppDriver.run(500);
        // The claim carries the gift config id "5" as ids.
        assertEquals("5", AppDriver.request("/api/adp").params.get("ids"));
        android.app.Dialog gift = ShadowDialog.getLatestDialog();
        // The points dialog shows the reply's name and the integral "20" as "+20积分".
        assertTrue(AppDriver.texts(gift.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("端午", "+20积分")));
    }

    @Test
    public void holidayDrawOpensTheDrawPage() throws Exception {
        // mode "1" with duration "1" is a draw that is due after 60 seconds.
        AppDriver.answer("api/gdc", "[{\"id\":\"6\",\"duration\":\"1\",\"mode\":\"1\"}]");
        enter(0);
        // 61 seconds is one past the 60 that duration "1" sets.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        AppDriver.run(300);
        android.app.Dialog festival = null;
        // The FestivalDialog is searched for among all shown dialogs, since another one may have
        // been shown after it.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof com.lannevan.yiling.ui.live.dialog.FestivalDialog) festival = d;
        }
        android.webkit.WebView draw = festival.findViewById(R.id.web_view);
        // The draw page URL carries the gift id 6 and the token "tk1" stored in setUp.
        assertTrue(shadowOf(draw).getLastLoadedUrl().endsWith("h5/draw.html?id=6&token=tk1"));
        // A draw opens the page instead of claiming points, so adp is never called.
        assertEquals(null, AppDriver.request("/api/adp"));
    }
}
