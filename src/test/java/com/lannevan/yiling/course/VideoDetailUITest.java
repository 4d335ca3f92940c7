/*
 * Robolectric tests of VideoDetailUI for one audio course: open() serves the course, its single
 * 300-second chapter and one danmaku, with switches for bought, trial and login, and keeps the
 * activity controller so tearDown can wind the screen down. Tests tap controls through click(),
 * which waits 800 ms, and check toasts, view state, started activities and the parameters the
 * backend recorded. They cover playback and the trial limit, danmaku, comments, collecting,
 * coupons, sharing and buying.
 */
package com.lannevan.yiling.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.course.CourseOrderUI;
import com.lannevan.yiling.ui.course.VideoDetailUI;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.utils.DataUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Course detail: playing and the trial cut-off, danmaku, comments, collect, coupon, share, buy. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailUITest {
    private VideoDetailUI detail;
    /**
     * Controller kept so tearDown can take the screen through pause, stop and destroy.
     */
    private org.robolectric.android.controller.ActivityController<VideoDetailUI> screen;

    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        // Same Butter Knife debounce override as the other course tests.
        java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.setBoolean(null, true);
    }

    @After
    public void tearDown() {
        // Null when a test failed before open ran; the screen is wound down before the backend
        // stops.
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        AppDriver.stopBackend();
    }

    /** Audio course 21 (contenttype 1), bought or not, with one chapter 501 of 300 s. */
    private void open(boolean bought, boolean trial, boolean login) throws Exception {
        if (login) {
            DataUtil.setStringData(AppDriver.context(), "token", "tk1");
        }
        // bought becomes the course's view flag and trial the chapter's trial flag, written into
        // the JSON as true or false.
        AppDriver.answer("api/course_info", "{\"id\":\"21\",\"name\":\"Neck care\",\"contenttype\":1,\"view\":" + bought
                + ",\"price\":\"9.90\",\"oldprice\":\"19.90\",\"chargetype\":1,\"introduction\":\"Ten minutes a day\","
                + "\"couponList\":[{\"id\":\"61\",\"facevalue\":\"5\",\"couponname\":\"Five off\",\"received\":false,\"endtime\":\"2030-01-01 00:00:00\"}]}");
        // The chapter allows 30 trial seconds, which the trial test relies on.
        AppDriver.answer("api/course_chapter_list", "[{\"id\":\"501\",\"name\":\"Lesson one\",\"seconds\":300,\"trial\":" + trial
                + ",\"trialseconds\":30,\"url\":\"http://127.0.0.1:18765/api/a.mp3\"}]");
        AppDriver.answer("api/course_barrage_list", "[{\"seconds\":3,\"content\":\"great\"}]");
        Intent intent = new Intent(AppDriver.context(), VideoDetailUI.class).putExtra("courseid", "21");
        // setup() runs create, start and resume; the wait lets the course, chapter and danmaku
        // replies arrive.
        screen = Robolectric.buildActivity(VideoDetailUI.class, intent).setup();
        detail = screen.get();
        AppDriver.run(1500);
    }

    private View v(String id) {
        return AppDriver.view(detail, id);
    }

    /**
     * Looks an id up in the most recently shown dialog, using the dialog's own context for
     * resources.
     */
    private static View inDialog(String id) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d.findViewById(d.getContext().getResources().getIdentifier(id, "id", d.getContext().getPackageName()));
    }

    private void click(View view) {
        view.performClick();
        AppDriver.run(800);
    }

    @Test
    public void showsCourseAndPlaysFirstChapter() throws Exception {
        open(true, false, true);
        String t = AppDriver.texts(detail.getWindow().getDecorView()).toString();
        // 立减 ¥5 comes from the course's five-off coupon.
        assertTrue(t, t.contains("Neck care") && t.contains("¥9.90") && t.contains("立减 ¥5"));
        assertEquals("21", AppDriver.request("/api/course_chapter_list").params.get("courseid"));
        // Danmaku are requested for the first chapter, 501.
        assertEquals("501", AppDriver.request("/api/course_barrage_list").params.get("chapterid"));
        // 300 s is shown as 05:00.
        assertEquals("05:00", ((TextView) v("durationTv")).getText().toString());
        // A bought course hides the buy button.
        assertEquals(View.GONE, v("tv_buy").getVisibility());
        click(v("iv_start"));
        // A selected start button marks playback as started.
        assertTrue(v("iv_start").isSelected());
    }

    @Test
    public void playWithoutLoginAsksToLogIn() throws Exception {
        open(true, false, false);
        click(v("iv_start"));
        // Without a token, play is refused and LoginUI is opened instead.
        assertFalse(v("iv_start").isSelected());
        assertEquals(LoginUI.class.getName(), Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void trialStopsAtTheTrialSeconds() throws Exception {
        open(false, true, true);
        click(v("iv_start"));
        SeekBar bar = (SeekBar) v("progressSb");
        // setProgress alone does not call onStopTrackingTouch, so the listener is called directly
        // as if the user let go of the bar at 40.
        bar.setProgress(40);
        Shadows.shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        AppDriver.run(2500);
        assertEquals("试听结束！请购买课程学习", ShadowToast.getTextOfLatestToast());
        // After the seek the trial cut-off shows the buy prompt and the shared player held by
        // PIPManager is no longer playing.
        assertFalse(com.lannevan.yiling.utils.PIPManager.getInstance().getVideoView().isPlaying());
    }

    @Test
    public void unboughtChapterWithoutTrialAsksToBuy() throws Exception {
        open(false, false, true);
        click(v("iv_start"));
        AppDriver.run(1500);
        // When the course is not bought and has no trial, play ends on the buy-course toast.
        assertEquals("请购买课程！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendsDanmaku() throws Exception {
        AppDriver.answer("api/course_barrage", "\"\"");
        open(true, false, true);
        click(v("iv_danmu"));
        EditText edt = (EditText) v("edt_send");
        // Sending with an empty field only shows a toast.
        edt.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("请输入弹幕内容!", ShadowToast.getTextOfLatestToast());
        edt.setText("nice");
        edt.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppDriver.run(800);
        java.util.Map<String, String> p = AppDriver.request("/api/course_barrage").params;
        assertEquals("501", p.get("chapterid"));
        assertEquals("nice", p.get("content"));
        assertEquals("发送弹幕成功！", ShadowToast.getTextOfLatestToast());
        // After a successful send the input is cleared.
        assertEquals("", edt.getText().toString());
    }

    @Test
    public void writesAComment() throws Exception {
        AppDriver.answer("api/course_add_comment", "\"\"");
        open(true, false, true);
        click(v("ctl_evaluation"));
        ((EditText) inDialog("edt")).setText("Helped my neck");
        click(inDialog("btn_send"));
        java.util.Map<String, String> p = AppDriver.request("/api/course_add_comment").params;
        assertEquals("Helped my neck", p.get("content"));
        assertEquals("21", p.get("relateid"));
        // Course comments are sent with relateid 21 and type "3".
        assertEquals("3", p.get("type"));
        assertEquals("评论已发送！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collectsTheCourse() throws Exception {
        AppDriver.answer("api/course_collection", "{\"did\":true,\"count\":1}");
        open(true, false, true);
        click(v("tv_collection"));
        assertEquals("21", AppDriver.request("/api/course_collection").params.get("relateid"));
        // The answer did:true switches the button to its cancel-collect label.
        assertEquals("取消收藏", ((TextView) v("tv_collection")).getText().toString());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void takesTheCourseCoupon() throws Exception {
        AppDriver.answer("api/course_couponreceive", "\"\"");
        open(true, false, true);
        click(v("ll_coupon"));
        android.support.v7.widget.RecyclerView rv = (android.support.v7.widget.RecyclerView) inDialog("recycler");
        View row = CourseUITest.item(detail, rv, 0);
        // Tapping the status icon on coupon row 0 takes coupon 61.
        click(row.findViewById(detail.getResources().getIdentifier("iv_status", "id", detail.getPackageName())));
        assertEquals("61", AppDriver.request("/api/course_couponreceive").params.get("couponid"));
        assertEquals("领取成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelledShareIsNotRecorded() throws Exception {
        open(true, false, true);
        click(v("btn_share"));
        android.widget.PopupWindow pop = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        click(pop.getContentView().findViewById(detail.getResources().getIdentifier("rl_wx", "id", detail.getPackageName())));
        // A cancelled share shows its toast and sends no course_share request.
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.request("/api/course_share"));
    }

    @Test
    public void buyOpensTheOrderForThisCourse() throws Exception {
        open(false, false, true);
        // An unbought course shows the buy button, which opens CourseOrderUI for course 21.
        assertEquals(View.VISIBLE, v("tv_buy").getVisibility());
        click(v("tv_buy"));
        Intent i = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(CourseOrderUI.class.getName(), i.getComponent().getClassName());
        assertEquals("21", i.getExtras().getString("courseid"));
    }
}
