/*
 * Drives the hospital Q&A screens under Robolectric against a backend started in setUp and stopped
 * in tearDown, with replies for the question list, question detail, answer list and answer detail
 * registered before every test. Each test starts a screen, types and clicks through it, then
 * checks the request parameters the app sent, the toasts it showed and the next activity it
 * launched. Tests that need a further reply, such as asking or answering, register it inside the
 * test before the submitting click. Two tests also cover closing a photo popup and an answer
 * detail that fails to load.
 */
package com.lannevan.yiling.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.hospital.kp.HospitalKpUI;
import com.lannevan.yiling.ui.hospital.kp.KPDetailUI;
import com.lannevan.yiling.ui.hospital.kp.NewQuestionUI;
import com.lannevan.yiling.ui.hospital.kp.WriteAnswerUI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Patient-alliance tab: Q&A list and search, asking, reading answers, commenting, collecting, answering. */
@RunWith(RobolectricTestRunner.class)
public class KpTest {
    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        H.login();
        // Ids 81 and 91 recur through every test: 81 is the question, later sent as questionId and
        // popularId, and 91 is its answer, later sent as answerId.
        AppDriver.answer("yy/hospital_kp_list", "[{\"id\":\"81\",\"question\":\"失眠怎么办\",\"watchnum\":\"5\",\"answer\":{\"id\":\"91\",\"answer\":\"早睡早起\",\"likenum\":\"2\",\"commentnum\":\"1\"}}]");
        AppDriver.answer("yy/getPopularDetails", "{\"question\":\"失眠怎么办\",\"remarks\":\"一周了\"}");
        // Here the answer id is a number, unlike the string ids in the other replies; the detail
        // screen still ends up sending "91" for it.
        AppDriver.answer("yy/hospital_kp_answer_list", "[{\"id\":91,\"answer\":\"早睡早起\",\"nickname\":\"王医生\"}]");
        // collectStatus 0 in this reply is the state the collect toggle starts from in
        // answersCanBeReadCommentedAndCollected, where the click sends status 1.
        AppDriver.answer("yy/hospital_kp_answer_detail", "{\"answerDetail\":{\"id\":\"91\",\"answer\":\"早睡早起\",\"commentnum\":\"1\"},\"popular\":{\"question\":\"失眠怎么办\",\"collectnum\":\"3\",\"collectStatus\":0}}");
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    @Test
    public void listSearchesAndOpensAQuestion() {
        Activity a = H.start(HospitalKpUI.class, null);
        // The list loads on start, so the question title is in the recycler before anything is
        // typed.
        assertTrue(H.rvTexts(a, "recycler_more").contains("失眠怎么办"));
        H.type(a, "et_input", "失眠");
        H.click(a, "btn_goto");
        // The typed text must reach the list endpoint as searchContent once the go button is
        // pressed.
        assertEquals("失眠", H.param("/yy/hospital_kp_list", "searchContent"));
        H.row(a, "recycler_more", 0).performClick();
        // The row hands over the list item's id as a string extra, "81", not as an int.
        assertEquals("81", H.next().getStringExtra("questionId"));
    }

    @Test
    public void askingNeedsLoginAndAQuestion() throws Exception {
        // Starting logged out makes the new-question button lead to login instead of the form.
        H.logout();
        Activity tab = H.start(HospitalKpUI.class, null);
        H.click(tab, "iv_new_question");
        assertEquals("LoginUI", H.nextClass());
        // Logging back in while the same tab activity stays open shows that login is checked on
        // each click, not only when the tab is created.
        H.login();
        H.click(tab, "iv_new_question");
        Activity ask = AppDriver.startNext();
        assertTrue(ask instanceof NewQuestionUI);
        // An empty question ends in a toast rather than a submit.
        H.click(ask, "bt_submit");
        assertEquals("请输入您想要问的问题", H.toast());
        // The ask reply is registered only now, just before the first submit that should reach the
        // backend.
        AppDriver.answer("yy/hospital_kp_ask_question", "{}");
        H.type(ask, "et_question", "头晕怎么办");
        H.type(ask, "et_remark", "早上起床时");
        H.click(ask, "bt_submit");
        // Gives the submit 500 ms to complete before its parameters and the success toast are
        // checked.
        AppDriver.run(500);
        assertEquals("头晕怎么办", H.param("/yy/hospital_kp_ask_question", "question"));
        assertEquals("早上起床时", H.param("/yy/hospital_kp_ask_question", "remarks"));
        assertEquals("提交成功", H.toast());
    }

    @Test
    public void answersCanBeReadCommentedAndCollected() throws Exception {
        Activity a = H.start(KPDetailUI.class, H.extras("questionId", "81"));
        // Opening the detail alone asks for the question, with the questionId extra sent as
        // popularId.
        assertEquals("81", H.param("/yy/getPopularDetails", "popularId"));
        assertTrue(H.rvTexts(a, "rv").contains("早睡早起"));
        // Tapping the answer row leads to two requests, the answer detail and its comment list,
        // both keyed by answer 91.
        H.row(a, "rv", 0).performClick();
        AppDriver.run(500);
        assertEquals("91", H.param("/yy/hospital_kp_answer_detail", "answerId"));
        assertEquals("91", H.param("/yy/getCommentList", "answerId"));
        // Sending with an empty box ends in a toast; the typed comment is then sent with the
        // answer id from the loaded detail.
        H.click(a, "tv_send_btn");
        assertEquals("请输入评论内容！", H.toast());
        H.type(a, "et_input", "有用");
        H.click(a, "tv_send_btn");
        assertEquals("有用", H.param("/yy/hospital_kp_comment_answer", "content"));
        assertEquals("91", H.param("/yy/hospital_kp_comment_answer", "answerId"));
        // The detail reply has collectStatus 0, and the collect click sends status 1 for question
        // 81.
        H.click(a, "view_coll");
        assertEquals("1", H.param("/yy/hospital_personal_collect_update", "status"));
        assertEquals("81", H.param("/yy/hospital_personal_collect_update", "popularId"));
    }

    @Test
    public void writingAnAnswerSendsItForTheQuestion() throws Exception {
        AppDriver.answer("yy/hospital_kp_answer_question", "{}");
        Activity d = H.start(KPDetailUI.class, H.extras("questionId", "81"));
        // The write button opens WriteAnswerUI, which must stay open and show the question title.
        H.click(d, "bt_write");
        Activity w = AppDriver.startNext();
        assertTrue(w instanceof WriteAnswerUI);
        assertTrue(!w.isFinishing());
        assertTrue(H.texts(w).contains("失眠怎么办"));
        // An empty answer gives a toast; the filled one is sent with the question id as popularId.
        H.click(w, "bt_submit");
        assertEquals("回答不问为空", H.toast());
        H.type(w, "et_answer", "多运动");
        H.click(w, "bt_submit");
        assertEquals("多运动", H.param("/yy/hospital_kp_answer_question", "answer"));
        assertEquals("81", H.param("/yy/hospital_kp_answer_question", "popularId"));
        assertEquals("已提交", H.toast());
    }

    @Test
    public void closingThePhotoPopupKeepsTheAddTile() throws Exception {
        // Started with no extras, the grid holds a single tile, and row 0 is that tile.
        Activity ask = H.start(NewQuestionUI.class, null);
        RecyclerView grid = (RecyclerView) AppDriver.view(ask, "mrv_question_imgs");
        // Two rounds cover the two ways the popup closes: round 0 presses its cancel view, round 1
        // dismisses it directly; after either, the grid must still hold exactly one item.
        for (int i = 0; i < 2; i++) {
            H.inRow(ask, "mrv_question_imgs", 0, "iv_img").performClick();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (i == 0) {
                // The cancel view's id is looked up by resource name in the app's package.
                popup.getContentView().findViewById(ask.getResources().getIdentifier("tv_cancle", "id", ask.getPackageName())).performClick();
            } else {
                popup.dismiss(); // back or a touch outside
            }
            // Waits 200 ms so any change the popup's closing makes to the adapter has happened
            // before counting.
            AppDriver.run(200);
            assertEquals(1, grid.getAdapter().getItemCount());
        }
    }

    @Test
    public void commentingWhenTheAnswerFailedToLoadSendsNothing() throws Exception {
        // The answer detail reply carries code 1 with an empty data string, so no answer is loaded
        // when the row is tapped.
        AppDriver.answerRaw("yy/hospital_kp_answer_detail", "{\"code\":1,\"desc\":\"网络错误\",\"data\":\"\"}");
        Activity a = H.start(KPDetailUI.class, H.extras("questionId", "81"));
        H.row(a, "rv", 0).performClick();
        AppDriver.run(500);
        H.type(a, "et_input", "有用");
        H.click(a, "tv_send_btn");
        // With no loaded answer, the comment must not reach the backend, so no request to the
        // comment endpoint is recorded.
        assertNull(AppDriver.request("/yy/hospital_kp_comment_answer"));
    }
}
