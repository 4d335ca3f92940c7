/*
 * Tests the anchor's push screen that LiveRuntimeWorker.pushCreateLive starts for live 21. push()
 * builds that screen and fires its surface callbacks, and it is shared with ModerationTest. Tests
 * read the pusher's URL through reflection to see whether pushing started or stopped, trigger
 * close, cancel and the ranking from the bottom menu, and check the endpoints hit and the
 * settlement shown.
 */
package com.lannevan.yiling.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.live.FindLiveRecordBean;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.live.LivePushCreaterUi;
import com.lannevan.yiling.ui.live.LiveRuntimeWorker;
import com.lannevan.yiling.utils.DataUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The anchor's push screen: the stream, the gift ranking, closing the live and its settlement. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Replaced in theAnchorGetsNoHolidayGift, so tearDown finishes whichever screen is current.
     */
    private Activity push;

    /**
     * The profile reply is registered before push() so that the screen sees an expert anchor as it
     * opens.
     */
    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        DataUtil.setStringData(AppDriver.context(), "token", "tk1");
        DataUtil.setStringData(AppDriver.context(), "userId", "11");
        // usertype 7, an expert.
        AppDriver.answer("api/getUserInfo", "{\"id\":\"11\",\"nickname\":\"李医生\",\"mobile\":\"13812345678\",\"usertype\":7}");
        push = push();
    }

    @After
    public void tearDown() {
        if (push != null) {
            push.finish();
            AppDriver.run(500); // replies still on their way arrive before the backend stops
        }
        AppDriver.stopBackend();
    }

    /** The anchor's approved live 21 (as LiveRecordUi hands it over), on screen with its camera surface created. */
    static Activity push() throws Exception {
        Thread.sleep(1100); // LiveRuntimeWorker lets one tap through per second
        // Parsed with Gson as the live record bean: id 21 is the live id, userId 11 the anchor,
        // g21 the IM group, and goodsNum 3 is shown as the goods count.
        FindLiveRecordBean rec = new Gson().fromJson("{\"id\":21,\"userId\":11,\"liveTitle\":\"康复课\",\"imGroupId\":\"g21\",\"goodsNum\":3,"
                + "\"userName\":\"李医生\",\"isCheck\":1,\"liveStatus\":\"0\"}", FindLiveRecordBean.class);
        // A plain Activity serves only as the context the push screen is started from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The push URL is handed over here, and pushUrl() later reads it back from the pusher.
        LiveRuntimeWorker.pushCreateLive(host, "rtmp://push/21", rec);
        // The started screen must be LivePushCreaterUi, which pushUrl() casts to
        // LiveLayoutCreaterActivity.
        Activity push = AppDriver.startNext();
        assertTrue(push instanceof LivePushCreaterUi);
        SurfaceView preview = (SurfaceView) AppDriver.view(push, "preview_view");
        // Robolectric's fake surface holder never creates a surface by itself, so each registered
        // callback is told that the surface exists.
        for (SurfaceHolder.Callback c : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(preview.getHolder());
        }
        // Leaves time for the loads that start once the surface exists, such as the block words.
        AppDriver.run(800);
        return push;
    }

    /** The URL the Aliyun pusher stand-in pushes to (null once destroyed). */
    static String pushUrl(Activity push) throws ReflectiveOperationException {
        // Read through ViewerTest.field because the pusher keeps the URL in a field the test
        // cannot reach directly.
        return (String) ViewerTest.field(((com.lannevan.yiling.ui.live.widget.LiveLayoutCreaterActivity) push).mAlivcLivePusher, "pushUrl");
    }

    /**
     * Taps close and returns the confirm dialog, checking that it asks "是否关闭当前直播？".
     */
    private Dialog askToClose() {
        AppDriver.view(push, "view_close_room").performClick();
        AppDriver.run(200);
        // The dialog is taken as the latest one shown, so no other dialog may open in between.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains("是否关闭当前直播？"));
        return dialog;
    }

    @Test
    public void pushStartsOnTheGivenUrlAfterTheFirstFrame() throws Exception {
        assertEquals("rtmp://push/21", pushUrl(push));
        // The goods count comes from the record's goodsNum 3.
        assertEquals("3", ((TextView) ViewerTest.in(push, "fl_live_bottom_menu", "count")).getText().toString());
        // Block words are loaded for the anchor id 11.
        assertEquals("11", AppDriver.request("/api/findBlockWord").params.get("anchorId"));
    }

    @Test
    public void closingStopsTheLiveAndShowsTheSettlement() throws Exception {
        // Settlement data: heatCount 300 and giftWorthCount 66 appear on the settlement screen.
        AppDriver.answer("api/findliveDataStat", "{\"orderCount\":\"8\",\"followCount\":\"5\",\"heatCount\":\"300\",\"browseGoodsCount\":\"40\","
                + "\"giftWorthCount\":\"66\",\"giftRewardUserCount\":\"3\",\"time\":65,\"userName\":\"李医生\"}");
        // Confirming stops the live on the server and also destroys the pusher.
        askToClose().findViewById(R.id.tv_sd_confirm).performClick();
        AppDriver.run(800);
        assertEquals("21", AppDriver.request("/api/stopLive").params.get("liveId"));
        // A null URL shows that the pusher was destroyed.
        assertNull(pushUrl(push));
        assertEquals("21", AppDriver.request("/api/findliveDataStat").params.get("liveId"));
        View settlement = AppDriver.view(push, "fl_live_settlement");
        assertEquals("李医生", ((TextView) settlement.findViewById(R.id.settlement_name)).getText().toString());
        // live_watch_number shows heatCount, not a viewer count.
        assertEquals("300", ((TextView) settlement.findViewById(R.id.live_watch_number)).getText().toString());
        assertEquals("66", ((TextView) settlement.findViewById(R.id.live_fans_money)).getText().toString());
        // The bottom menu's first child is hidden once the settlement is shown.
        assertEquals(View.GONE, ((android.view.ViewGroup) AppDriver.view(push, "fl_live_bottom_menu")).getChildAt(0).getVisibility());
        // clean on the settlement finishes the push screen.
        settlement.findViewById(R.id.clean).performClick();
        assertTrue(push.isFinishing());
    }

    @Test
    public void aRefusedStopStillEndsTheLive() throws Exception {
        // stopLive is refused with code 1.
        AppDriver.answerRaw("api/stopLive", "{\"code\":1,\"desc\":\"直播不存在\",\"data\":\"\"}");
        askToClose().findViewById(R.id.tv_sd_confirm).performClick();
        AppDriver.run(800);
        // The pusher is destroyed even though the server refused the stop.
        assertNull(pushUrl(push));
        assertEquals(View.VISIBLE, ((android.view.ViewGroup) AppDriver.view(push, "fl_live_settlement")).getChildAt(0).getVisibility());
        // The settlement data is still fetched, with anchorId 11.
        assertEquals("11", AppDriver.request("/api/findliveDataStat").params.get("anchorId"));
    }

    @Test
    public void cancelKeepsPushing() throws Exception {
        askToClose().findViewById(R.id.tv_sd_cancel).performClick();
        AppDriver.run(300);
        // Cancel sends no stop request.
        assertNull(AppDriver.request("/api/stopLive"));
        assertEquals("rtmp://push/21", pushUrl(push));
    }

    /**
     * Opens the ranking from the gift menu and checks the second giver's row.
     */
    @Test
    public void giftRankingOfThisLive() throws Exception {
        // Two givers, in the order the server sends them.
        AppDriver.answer("api/findRewardRankingList", "[{\"userName\":\"张三\",\"giftWorth\":\"100\"},{\"userName\":\"李四\",\"giftWorth\":\"20\"}]");
        ViewerTest.in(push, "fl_live_bottom_menu", "menu_send_gift").performClick();
        AppDriver.run(800);
        assertEquals("21", AppDriver.request("/api/findRewardRankingList").params.get("liveId"));
        assertEquals("11", AppDriver.request("/api/findRewardRankingList").params.get("anchorId"));
        RecyclerView rows = AppDriver.view(push, "fl_live_contribution").findViewById(R.id.live_contribution_ranking_rv);
        // Row index 1 shows rank "No.2" with a worth of "20云朵".
        assertEquals("[No.2, 20云朵, 李四]", AppDriver.texts(rows.getChildAt(1)).toString());
    }

    /**
     * Holiday gifts are checked only when the screen starts, so the screen is rebuilt after the
     * reply is registered.
     */
    @Test
    public void theAnchorGetsNoHolidayGift() throws Exception {
        // A points gift due after one minute.
        AppDriver.answer("api/gdc", "[{\"id\":5,\"duration\":\"1\",\"mode\":\"0\"}]");
        // The first screen is finished before the second one starts.
        push.finish();
        push = push();
        assertEquals("21", AppDriver.request("/api/gdc").params.get("id"));
        // Two minutes is well past the one-minute duration.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(2));
        AppDriver.run(300);
        // The anchor's screen never claims the points.
        assertNull(AppDriver.request("/api/adp"));
    }
}
