/*
 * Follows the path into a live room: a region list entry, or a direct
 * LiveRuntimeWorker.joinEnterLive call, opens the cover page (LiveVerticalUi), then the password
 * gate (EnterLiveUi), then the viewer. Each test stubs the room requests it needs. Each test
 * sleeps past the one-tap-per-second gate before its first tap. gate() reaches the password page
 * directly, and assertRejected checks both forms of a refused password.
 */
package com.lannevan.yiling.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.live.EnterLiveUi;
import com.lannevan.yiling.ui.live.LiveRegionUI;
import com.lannevan.yiling.ui.live.LiveRuntimeWorker;
import com.lannevan.yiling.ui.live.VerticalLivePushViewerUi;
import com.lannevan.yiling.ui.live.widget.LiveVerticalUi;
import com.lannevan.yiling.utils.DataUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Entering live rooms: the region list, the cover, the password gate, the viewer. */
@RunWith(RobolectricTestRunner.class)
public class EnterLiveTest {
    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        DataUtil.setStringData(AppDriver.context(), "token", "tk1");
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    @Test
    public void passwordRoomFromTheRegionListOpensTheViewer() throws Exception {
        Thread.sleep(1100); // LiveRuntimeWorker lets one tap through per second
        // A single region entry, with liveType 1 and a start time in the past, whose id 7 should
        // reach every later request.
        AppDriver.answer("api/findAreaInfoListNew", "[{\"id\":7,\"userId\":3,\"liveType\":1,\"area\":\"杭州\",\"liveTitle\":\"康复课\","
                + "\"liveStartTime\":\"2000-01-01 10:00:00\",\"liveImageUrl\":\"img/a.png\"}]");
        AppDriver.answer("api/watchSpecialLiveNew", "{\"id\":7,\"verticalimg\":\"img/v.png\"}");
        AppDriver.answer("api/checkPassword", "{\"id\":7}");
        AppDriver.answer("api/watchAreaLive", "{\"id\":7,\"liveTitle\":\"康复课\",\"imGroupId\":\"g7\",\"pullFlowUrlRtmp\":\"rtmp://x/7\"}");
        // The type extra is sent on as the list request's type parameter, as
        // roomNotStartedYetIsNotEntered checks with "2".
        Activity list = Robolectric.buildActivity(LiveRegionUI.class, new Intent().putExtra("type", "1")).setup().get();
        AppDriver.run(800);
        RecyclerView rv = (RecyclerView) AppDriver.view(list, "live_record_rv");
        assertTrue(AppDriver.texts(rv).contains("杭州"));
        // Tapping the entry asks for the room with liveId 7, and the cover page opens.
        rv.getChildAt(0).findViewById(com.lannevan.yiling.R.id.item_rl).performClick();
        AppDriver.run(800);
        assertEquals("7", AppDriver.request("/api/watchSpecialLiveNew").params.get("liveId"));
        Activity cover = AppDriver.startNext();
        assertTrue(cover instanceof LiveVerticalUi);
        AppDriver.view(cover, "start_live").performClick();
        Activity gate = AppDriver.startNext();
        assertTrue(gate instanceof EnterLiveUi);
        Thread.sleep(1000); // typing takes a moment; the room opens through the same one-tap-a-second gate
        ((EditText) AppDriver.view(gate, "live_psw")).setText("1234");
        AppDriver.view(gate, "enter_join_live").performClick();
        // 1500 ms covers the password check, the room request and the start of the viewer.
        AppDriver.run(1500);
        assertTrue(gate.isFinishing());
        // The same typed password must reach both the check and the room request.
        assertEquals("1234", AppDriver.request("/api/checkPassword").params.get("livePassword"));
        assertEquals("1234", AppDriver.request("/api/watchAreaLive").params.get("livePassword"));
        Activity viewer = AppDriver.startNext();
        assertTrue(viewer instanceof VerticalLivePushViewerUi);
    }

    private Activity gate() throws Exception {
        Thread.sleep(1100); // LiveRuntimeWorker lets one tap through per second
        AppDriver.answer("api/watchSpecialLiveNew", "{\"id\":7}");
        // A bare Activity is enough as the starting context for joinEnterLive.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        LiveRuntimeWorker.joinEnterLive(home, 1, "", "7", "img/a.png", "康复课", "每周一讲", 0, 1, 1);
        AppDriver.run(800);
        Activity cover = AppDriver.startNext();
        AppDriver.view(cover, "start_live").performClick();
        Activity gate = AppDriver.startNext();
        // The gate page must show the title and subtitle passed to joinEnterLive.
        assertTrue(AppDriver.texts(gate.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("康复课", "每周一讲")));
        return gate;
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndStays() throws Exception {
        // An error reply whose desc is the expected message.
        AppDriver.answerRaw("api/checkPassword", "{\"code\":1,\"desc\":\"密码错误\",\"data\":\"\"}");
        assertRejected();
    }

    @Test
    public void rejectionCodeShowsWrongPasswordAndStays() throws Exception {
        // A successful reply with the value -1 must give the same result as the error reply.
        AppDriver.answer("api/checkPassword", "-1");
        assertRejected();
    }

    private void assertRejected() throws Exception {
        Activity gate = gate();
        ((EditText) AppDriver.view(gate, "live_psw")).setText("0000");
        AppDriver.view(gate, "enter_join_live").performClick();
        AppDriver.run(800);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // A refused password must not request the room or close the gate.
        assertNull(AppDriver.request("/api/watchAreaLive"));
        assertFalse(gate.isFinishing());
    }

    @Test
    public void emptyPasswordSendsNothing() throws Exception {
        Activity gate = gate();
        AppDriver.view(gate, "enter_join_live").performClick();
        AppDriver.run(500);
        // With the field left empty no password check is sent at all.
        assertNull(AppDriver.request("/api/checkPassword"));
    }

    @Test
    public void roomNotStartedYetIsNotEntered() throws Exception {
        Thread.sleep(1100);
        // Unlike the first test's entry, this one has liveType 0 and a start time in 2099; tapping
        // it must toast and not request the room.
        AppDriver.answer("api/findAreaInfoListNew", "[{\"id\":8,\"liveType\":0,\"area\":\"杭州\",\"liveStartTime\":\"2099-01-01 10:00:00\"}]");
        Activity list = Robolectric.buildActivity(LiveRegionUI.class, new Intent().putExtra("type", "2")).setup().get();
        AppDriver.run(800);
        assertEquals("2", AppDriver.request("/api/findAreaInfoListNew").params.get("type"));
        ((RecyclerView) AppDriver.view(list, "live_record_rv")).getChildAt(0).findViewById(com.lannevan.yiling.R.id.item_rl).performClick();
        AppDriver.run(500);
        assertEquals("直播未开启", ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.request("/api/watchAreaLive"));
    }
}
