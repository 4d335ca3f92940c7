/*
 * Drives the vertical live viewer end to end under Robolectric against the AppDriver backend. Each
 * test runs backend() to store a session and canned answers for room 7. Most tests then enter
 * through LiveRuntimeWorker.joinLive from a blank host Activity and take the viewer that it
 * started. Assertions read requests recorded by path, toasts, and view text found by id name
 * inside a container, while path and field use reflection to reach private state. The
 * floating-player tests build the viewer through an ActivityController instead, so they can pause
 * it and inspect the LiveInformation singleton.
 */
package com.lannevan.yiling.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.live.LiveRuntimeWorker;
import com.lannevan.yiling.ui.live.VerticalLivePushViewerUi;
import com.lannevan.yiling.ui.live.bean.LiveInformation;
import com.lannevan.yiling.utils.DataUtil;
import com.pili.pldroid.player.widget.PLVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Watching a room in the vertical viewer: heat, chat, follow. */
@RunWith(RobolectricTestRunner.class)
public class ViewerTest {
    /**
     * Canned watchAreaLive answer for room 7. The anchor's userId is 3, which the follow and
     * block-word tests expect to see sent. The RTMP pull URL is the one the player assertions
     * expect.
     */
    static final String ROOM = "{\"id\":7,\"userId\":3,\"userName\":\"李医生\",\"liveTitle\":\"康复课\",\"imGroupId\":\"g7\","
            + "\"pullFlowUrlRtmp\":\"rtmp://x/7\",\"replayPullFlowUrl\":\"http://x/7.m3u8\"}";

    @Before
    public void setUp() throws Exception {
        backend();
    }

    /** The backend with a logged-in user and a room to watch. */
    static void backend() throws Exception {
        AppDriver.startBackend();
        LiveInformation.getInstance().isOpenLive = false; // a fresh process; the singleton outlives a test
        // Token and userId are written to stored data before entering, so every viewer in this
        // class opens as user 11.
        DataUtil.setStringData(AppDriver.context(), "token", "tk1");
        DataUtil.setStringData(AppDriver.context(), "userId", "11");
        AppDriver.answer("api/watchAreaLive", ROOM);
        AppDriver.answer("api/getUserInfo", "{\"id\":\"11\",\"nickname\":\"小王\",\"mobile\":\"13812345678\",\"usertype\":1}");
        // findHeat answers 4, and enteringPlaysTheStreamAndCountsHeat expects the watch count to
        // read 5, one above this value.
        AppDriver.answer("api/findHeat", "\"4\"");
        AppDriver.answer("api/findAreaInfoListNew", "[]");
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    static Activity enter() {
        // setup() drives the blank host through create, start and resume, so joinLive gets a
        // running Activity to launch from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LiveRuntimeWorker.joinLive(host, "", "7", 0, true, 1, 1, -1);
        // Each AppDriver.run lets pending work proceed. The first runs before the started viewer
        // is taken, and the second runs before the returned viewer is inspected.
        AppDriver.run(800);
        Activity viewer = AppDriver.startNext();
        AppDriver.run(1500);
        return viewer;
    }

    static View in(Activity a, String container, String id) {
        // Resolves the id by name at run time with getIdentifier and searches only inside the
        // named container. A name used in several containers therefore resolves to the copy under
        // that container.
        return ((ViewGroup) AppDriver.view(a, container)).findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
    }

    static String path(PLVideoView p) {
        try {
            // Reads PLVideoView's private videoPath field so tests can check which URL was handed
            // to the player.
            java.lang.reflect.Field f = PLVideoView.class.getDeclaredField("videoPath");
            f.setAccessible(true);
            return (String) f.get(p);
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes an AssertionError. The helper then needs no checked
            // exception, and a renamed field fails the test outright.
            throw new AssertionError(e);
        }
    }

    /**
     * Depth-first, pre-order search that returns the first PLVideoView met, or null when the tree
     * holds none.
     */
    static PLVideoView player(View v) {
        if (v instanceof PLVideoView) return (PLVideoView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                PLVideoView p = player(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }

    @Test
    public void enteringPlaysTheStreamAndCountsHeat() {
        Activity viewer = enter();
        assertTrue(viewer instanceof VerticalLivePushViewerUi);
        // Entering alone must report heat for liveId 7.
        assertEquals("7", AppDriver.request("/api/addHeat").params.get("liveId"));
        PLVideoView p = player(viewer.getWindow().getDecorView());
        // The live RTMP URL is played, not the replay m3u8 URL from the same room answer.
        assertEquals("rtmp://x/7", path(p));
        assertTrue(p.isPlaying());
        assertEquals("李医生", ((TextView) in(viewer, "fl_live_room_info", "name")).getText().toString());
        // findHeat answered 4, so the shown watch count of 5 is one higher.
        assertEquals("5", ((TextView) in(viewer, "fl_live_room_info", "live_watch")).getText().toString());
    }

    @Test
    public void chatTextIsSentShownAndSaved() {
        Activity viewer = enter();
        EditText box = (EditText) in(viewer, "fl_live_bottom_menu", "context_text");
        box.setText("老师好");
        box.requestFocus();
        // Enter is dispatched on the bottom-menu container, with focus already on the box so that
        // the key reaches it.
        AppDriver.view(viewer, "fl_live_bottom_menu").dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppDriver.run(800);
        assertEquals("老师好", AppDriver.request("/api/addmsg").params.get("content"));
        assertEquals("7", AppDriver.request("/api/addmsg").params.get("liveid"));
        // A sent message clears the box. The text must also appear among the texts under
        // fl_live_msg, joined with a pipe only so they can be searched at once.
        assertEquals("", box.getText().toString());
        assertTrue(String.join("|", AppDriver.texts(AppDriver.view(viewer, "fl_live_msg"))).contains("老师好"));
    }

    @Test
    public void blockedWordStopsTheMessage() throws Exception {
        // Registered before enter() because the block-word list is fetched while entering, with
        // the anchor id 3 taken from ROOM.
        AppDriver.answer("api/findBlockWord", "[{\"blocKword\":\"广告\"}]");
        Activity viewer = enter();
        assertEquals("3", AppDriver.request("/api/findBlockWord").params.get("anchorId"));
        EditText box = (EditText) in(viewer, "fl_live_bottom_menu", "context_text");
        box.setText("看广告啦");
        box.requestFocus();
        AppDriver.view(viewer, "fl_live_bottom_menu").dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppDriver.run(500);
        assertEquals("文字包含屏蔽词广告，请修改后重新发送", ShadowToast.getTextOfLatestToast());
        // A message containing the blocked word is refused locally: a toast names the word, no
        // addmsg request is made, and the text stays in the box for editing.
        assertNull(AppDriver.request("/api/addmsg"));
        assertEquals("看广告啦", box.getText().toString());
    }

    @Test
    public void followTheAnchor() {
        Activity viewer = enter();
        TextView follow = (TextView) in(viewer, "fl_live_room_info", "live_follow");
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        AppDriver.run(500);
        // Following sends isAttention with relateid 3 (the anchor's userId) and type 2, and the
        // label then changes from 关注 to 已关注.
        assertEquals("3", AppDriver.request("/api/isAttention").params.get("relateid"));
        assertEquals("2", AppDriver.request("/api/isAttention").params.get("type"));
        assertEquals("已关注", follow.getText().toString());
    }

    @Test
    public void shareOffersTheRoomPage() throws Exception {
        Activity viewer = enter();
        ViewerTest.in(viewer, "fl_live_bottom_menu", "menu_share").performClick();
        // The share menu opens a PopupWindow, and Robolectric's application shadow returns the
        // most recent one.
        android.widget.PopupWindow pop = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        View wx = pop.getContentView().findViewById(R.id.rl_wx);
        // this$0 is the enclosing-instance reference of rl_wx's click listener, that is, the
        // object holding the share url.
        Object util = field(org.robolectric.Shadows.shadowOf(wx).getOnClickListener(), "this$0");
        // The expected url is the configured H5 host plus shuVideo.html, with liveId 7, an empty
        // livePassword and pullFlowUrl 0.
        assertEquals(AppDriver.context().getString(R.string.service_host_h5_address) + "shuVideo.html?liveId=7&livePassword=&pullFlowUrl=0", field(util, "url"));
        wx.performClick();
        // Under Robolectric, tapping rl_wx ends with the cancel toast.
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingKeepsAFloatingPlayerThatClosesWithLessHeat() throws Exception {
        // Overlay permission is granted, so leaving the viewer keeps a floating player instead of
        // asking for permission.
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LiveRuntimeWorker.joinLive(host, "", "7", 0, true, 1, 1, -1);
        AppDriver.run(800);
        android.content.Intent intent = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Built from the captured intent with an ActivityController, so the test can call pause()
        // on it.
        org.robolectric.android.controller.ActivityController<VerticalLivePushViewerUi> c = Robolectric.buildActivity(VerticalLivePushViewerUi.class, intent).setup();
        AppDriver.run(1500);
        c.pause();
        // The window is captured before closing, because closing sets the singleton's field to
        // null.
        View window = LiveInformation.getInstance().mWindowsView;
        assertTrue(LiveInformation.getInstance().getMVideoView().isPlaying());
        assertEquals("rtmp://x/7", path(LiveInformation.getInstance().getMVideoView()));
        // Pausing alone does not lower heat. lessHeat is sent only once the floating window's
        // iv_close is tapped, after which LiveInformation drops mWindowsView.
        assertNull(AppDriver.request("/api/lessHeat"));
        window.findViewById(R.id.iv_close).performClick();
        AppDriver.run(500);
        assertEquals("7", AppDriver.request("/api/lessHeat").params.get("liveId"));
        assertNull(LiveInformation.getInstance().mWindowsView);
    }

    @Test
    public void leavingWithoutOverlayPermissionAsksForIt() {
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(false);
        DataUtil.setStringData(AppDriver.context(), "isChoice", "");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LiveRuntimeWorker.joinLive(host, "", "7", 0, true, 1, 1, -1);
        AppDriver.run(800);
        android.content.Intent intent = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<VerticalLivePushViewerUi> c = Robolectric.buildActivity(VerticalLivePushViewerUi.class, intent).setup();
        AppDriver.run(1500);
        c.pause();
        // The extra run gives the pause handling time to show its dialog, and the assertion
        // searches every text in the latest dialog's window.
        AppDriver.run(300);
        assertTrue(String.join("|", AppDriver.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView())).contains("当前无权限，请授权悬浮权限"));
    }

    static Object field(Object o, String name) throws ReflectiveOperationException {
        // Walks up from the runtime class to the first class that declares a field of that name.
        // If none does before Object, getDeclaredField throws NoSuchFieldException to the caller.
        Class<?> c = o.getClass();
        while (c.getSuperclass() != null && !java.util.Arrays.stream(c.getDeclaredFields()).anyMatch(x -> x.getName().equals(name))) c = c.getSuperclass();
        java.lang.reflect.Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
