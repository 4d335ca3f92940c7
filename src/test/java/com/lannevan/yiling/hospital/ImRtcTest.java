/*
 * Robolectric tests of IM conversations and of call windows signalled through the Tencent IM SDK.
 * setUp logs in, clears MApplication.isIntoAliRtc, grants overlay permission, and gives every
 * media player a default media info. It also answers the user detail request and both RTC requests
 * with TOKEN. doctorSignals opens MainUI to register the message listener and then sends a custom
 * C2C message. The Intent this starts opens ChatActivity for a call or ConversationListUI for an
 * MDT meeting. The call window's root is held in the RtcInformation singleton and read through
 * win, winTexts and tap. tearDown destroys every screen opened here and resets the singleton and
 * the flag, because both are static and outlive a test.
 */
package com.lannevan.yiling.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.hospital.chat.activity.RtcInformation;
import com.lannevan.yiling.ui.hospital.db.HospitalDbUI;
import com.lannevan.yiling.ui.hospital.im.ConversationListUI;
import com.lannevan.yiling.ui.hospital.im.chat.ChatActivity;
import com.lannevan.yiling.ui.main.MainUI;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** IM conversations, the to-do chat row, and the doctor's calls and MDT meetings signalled over IM (AliRTC windows). */
@RunWith(RobolectricTestRunner.class)
public class ImRtcTest {
    /**
     * The reply for both getAliRtcChatData and putRtcOperateData; its channelId matches the "ch1"
     * that the calls use.
     */
    private static final String TOKEN = "{\"channelId\":\"ch1\",\"userId\":\"u5\",\"appId\":\"a\",\"nonce\":\"n\",\"timestamp\":\"1\",\"token\":\"t\"}";
    /**
     * Controllers of every screen started through open, destroyed by tearDown in the order they
     * were opened.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        H.login();
        MApplication.isIntoAliRtc = false;
        ShadowSettings.setCanDrawOverlays(true);
        // Any data source gets a default MediaInfo, so sounds the call window plays can be set on
        // the shadowed MediaPlayer.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo());
        AppDriver.answer("yy/hospital_personal_user_detail", "{\"id\":5,\"nickname\":\"小王\"}");
        AppDriver.answer("yy/getAliRtcChatData", TOKEN);
        AppDriver.answer("yy/putRtcOperateData", TOKEN);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        // Closes a call layout that a test left open, so the next test starts without a floating
        // window.
        if (RtcInformation.getInstance().aliRtcChatLayout != null) {
            RtcInformation.getInstance().aliRtcChatLayout.closeRtc();
        }
        RtcInformation.getInstance().mRootView = null;
        MApplication.isIntoAliRtc = false;
        AppDriver.stopBackend();
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        AppDriver.run(500);
        return c.get();
    }

    /** The app's main screen is up (it registers the IM message listener) and the doctor's IM client sends a signal. */
    private Intent doctorSignals(String json) {
        open(MainUI.class, new Intent(AppDriver.context(), MainUI.class));
        // Drains the Intents MainUI started on creation, so the H.next() below returns only what
        // the signal started.
        while (H.next() != null) {
            // drop what MainUI started
        }
        // The message is addressed to "user_5", the IM id that matches userId "5" set by H.login.
        V2TIMManager.getInstance().login("user_5", "sig", null);
        V2TIMManager.getInstance().sendC2CCustomMessage(json.getBytes(), "user_5", null);
        AppDriver.run(300);
        return H.next();
    }

    private static View win(String id) {
        View root = RtcInformation.getInstance().mRootView;
        // Looks the id up inside the floating call window; mRootView must be set, that is, the
        // call window must be open.
        return root.findViewById(root.getResources().getIdentifier(id, "id", root.getContext().getPackageName()));
    }

    private static String winTexts() {
        return String.join("|", AppDriver.texts(RtcInformation.getInstance().mRootView));
    }

    private static void tap(String id) {
        win(id).performClick();
        AppDriver.run(500);
    }

    private Activity call(int callType) {
        // operateType 0 is an invitation. The tests pass callType 1 for a video call and 0 for a
        // voice call, and the window's prompt changes to match.
        Intent i = doctorSignals("{\"type\":0,\"operateType\":0,\"callType\":" + callType + ",\"channelId\":\"ch1\",\"fromUserInfo\":{\"id\":31,\"name\":\"赵医生\"}}");
        assertEquals(ChatActivity.class.getName(), i.getComponent().getClassName());
        return open(ChatActivity.class, i);
    }

    @Test
    public void conversationListOpensTheChat() {
        ChatInfo info = new ChatInfo();
        info.setType(1);
        info.setId("doctor_31");
        info.setChatName("赵医生");
        Activity chat = open(ChatActivity.class, new Intent(AppDriver.context(), ChatActivity.class).putExtra("CHAT_INFO", info));
        // Sending one text first makes a conversation with doctor_31 exist, so the list has a row
        // to tap.
        H.type(chat, "et_input", "在吗");
        H.click(chat, "tv_send");
        Activity list = open(ConversationListUI.class, new Intent(AppDriver.context(), ConversationListUI.class));
        assertTrue(H.texts(list).contains("消息"));
        conversation(list, "doctor_31").performClick();
        Intent next = H.next();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        ChatInfo opened = (ChatInfo) next.getSerializableExtra("CHAT_INFO");
        assertEquals("doctor_31", opened.getId());
        assertEquals(1, opened.getType());
    }

    private static View conversation(Activity list, String title) {
        // Returns the first touchable TextView whose text equals the title, or null. The deletion
        // test uses the null case to prove the row is gone.
        for (View v : list.getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && title.contentEquals(((TextView) v).getText())) {
                return v;
            }
        }
        return null;
    }

    /** Long-presses the conversation and returns the menu's list. */
    private static ListView menu(Activity list, String title) {
        conversation(list, title).performLongClick();
        AppDriver.run(200);
        // The long press shows its menu as a popup. The list is measured and laid out at 600x600
        // so that its child item views exist for getChildAt.
        PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView lv = pop.getContentView().findViewById(R.id.pop_menu_list);
        lv.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        lv.layout(0, 0, 600, 600);
        return lv;
    }

    @Test
    public void longPressPinsUnpinsAndDeletesAConversation() {
        V2TIMManager.getInstance().sendC2CTextMessage("你好", "doctor_33", null);
        Activity list = open(ConversationListUI.class, new Intent(AppDriver.context(), ConversationListUI.class));
        ListView lv = menu(list, "doctor_33");
        assertEquals("置顶聊天|删除聊天", String.join("|", AppDriver.texts(lv)));
        // Item 0 pins the conversation, which turns its menu's first entry into the unpin label.
        // Item 1 then deletes the conversation, and its row disappears.
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        AppDriver.run(200);
        lv = menu(list, "doctor_33");
        assertEquals("取消置顶|删除聊天", String.join("|", AppDriver.texts(lv)));
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        AppDriver.run(200);
        assertNull(conversation(list, "doctor_33"));
    }

    @Test
    public void chatShowsTheDoctorsRepliesOnly() {
        ChatInfo info = new ChatInfo();
        info.setType(1);
        info.setId("doctor_31");
        Activity chat = open(ChatActivity.class, new Intent(AppDriver.context(), ChatActivity.class).putExtra("CHAT_INFO", info));
        // Two messages are sent under two different IM logins. Only the message from doctor_31,
        // the id of the open chat, may appear, and it shows in the left-hand bubble.
        V2TIMManager.getInstance().login("doctor_31", "sig", null);
        V2TIMManager.getInstance().sendC2CTextMessage("请描述症状", "doctor_31", null);
        V2TIMManager.getInstance().login("doctor_32", "sig", null);
        V2TIMManager.getInstance().sendC2CTextMessage("别的病人", "doctor_32", null);
        AppDriver.run(300);
        String t = H.rvTexts(chat, "rv_chat");
        assertTrue(t, t.contains("请描述症状") && !t.contains("别的病人"));
        assertEquals(View.VISIBLE, H.row(chat, "rv_chat", 0).findViewById(R.id.tv_left).getVisibility());
    }

    @Test
    public void consultToDoRowOpensTheDoctorChat() throws Exception {
        AppDriver.answer("yy/getTodoList", "[{\"id\":\"903\",\"type\":4,\"agencyType\":\"1\",\"doctorId\":31,\"doctorName\":\"赵医生\",\"patientName\":\"李四\",\"status\":2}]");
        Activity a = open(HospitalDbUI.class, new Intent(AppDriver.context(), HospitalDbUI.class));
        String t = H.rvTexts(a, "xrv_todo");
        // When the to-do list starts with a row that has no text, rvTexts begins with "||", so the
        // consult row is at position 1 instead of 0.
        int first = t.startsWith("||") ? 1 : 0;
        assertTrue(t, t.contains("图文问询") && t.contains("赵医生"));
        H.row(a, "xrv_todo", first).performClick();
        Intent i = H.next();
        assertEquals(ChatActivity.class.getName(), i.getComponent().getClassName());
        ChatInfo info = (ChatInfo) i.getSerializableExtra("CHAT_INFO");
        // doctorId 31 becomes the IM id "doctor_31", and doctorName becomes the chat name.
        assertEquals("doctor_31", info.getId());
        assertEquals("赵医生", info.getChatName());
    }

    @Test
    public void doctorsVideoCallRingsIsAnsweredAndHungUp() {
        Activity chat = call(1);
        assertTrue(H.texts(chat).contains("赵医生"));
        assertEquals("ch1", H.param("/yy/getAliRtcChatData", "channelId"));
        assertTrue(winTexts(), winTexts().contains("赵医生") && winTexts().contains("邀请您进行视频问询"));
        // Answering switches the lower button to its hang-up label and shows the camera control.
        // Hanging up then reports operateType 2 with this call's type, channel and the user id 5,
        // removes the window and clears the flag.
        tap("ll_bottom_jieting");
        assertEquals("挂断", ((TextView) win("tv_guanduan")).getText().toString());
        assertEquals(View.VISIBLE, win("ll_bottom_shexiangtou").getVisibility());
        tap("ll_bottom_guaduan");
        assertEquals("2", H.param("/yy/putRtcOperateData", "operateType"));
        assertEquals("1", H.param("/yy/putRtcOperateData", "callType"));
        assertEquals("5", H.param("/yy/putRtcOperateData", "calledId"));
        assertEquals("ch1", H.param("/yy/putRtcOperateData", "channelId"));
        assertNull(RtcInformation.getInstance().mRootView);
        assertFalse(MApplication.isIntoAliRtc);
    }

    @Test
    public void rejectingARingingVoiceCallReportsARefusal() {
        call(0);
        assertTrue(winTexts(), winTexts().contains("邀请您进行语音问询"));
        // Hanging up while the call is still ringing reports operateType 1 instead of the 2 sent
        // after an answer.
        tap("ll_bottom_guaduan");
        assertEquals("1", H.param("/yy/putRtcOperateData", "operateType"));
        assertEquals("0", H.param("/yy/putRtcOperateData", "callType"));
        assertNull(RtcInformation.getInstance().mRootView);
    }

    @Test
    public void aHangUpTheServerFailsToTakeStillEndsTheCall() throws Exception {
        // The hang-up report fails on the server, yet the window must still close and the flag
        // must still be cleared.
        AppDriver.answerRaw("yy/putRtcOperateData", "{\"code\":1,\"desc\":\"网络错误\",\"data\":\"\"}");
        call(0);
        tap("ll_bottom_jieting");
        tap("ll_bottom_guaduan");
        assertEquals("2", H.param("/yy/putRtcOperateData", "operateType"));
        assertNull(RtcInformation.getInstance().mRootView);
        assertFalse(MApplication.isIntoAliRtc);
    }

    @Test
    public void doctorCancellingClosesTheCallAndASecondCallIsIgnoredMeanwhile() {
        Activity chat = call(1);
        // A second invitation arrives while the first call is open and must start nothing. The
        // doctor's operateType 2 message then finishes the chat and removes the window, without
        // the app sending its own putRtcOperateData.
        V2TIMManager.getInstance().sendC2CCustomMessage("{\"type\":0,\"operateType\":0,\"callType\":1,\"channelId\":\"ch2\",\"fromUserInfo\":{\"id\":32,\"name\":\"钱医生\"}}".getBytes(), "user_5", null);
        AppDriver.run(300);
        assertNull("no second call while one is open", H.next());
        V2TIMManager.getInstance().sendC2CCustomMessage("{\"type\":0,\"operateType\":2}".getBytes(), "user_5", null);
        AppDriver.run(300);
        assertTrue(chat.isFinishing());
        assertNull(RtcInformation.getInstance().mRootView);
        assertNull(AppDriver.request("/yy/putRtcOperateData"));
    }

    @Test
    public void withoutOverlayPermissionTheCallAsksForIt() {
        // With overlay drawing denied, no call window is created and a dialog shows the permission
        // prompt instead.
        ShadowSettings.setCanDrawOverlays(false);
        call(1);
        assertNull(RtcInformation.getInstance().mRootView);
        String shown = String.join("|", AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        assertTrue(shown, shown.contains("当前无权限，请授权悬浮权限"));
    }

    @Test
    public void mdtMeetingRingsListsTheOthersAndHangUpReportsToTheTeam() {
        // An MDT signal (type 3) opens ConversationListUI rather than ChatActivity. The window
        // lists the other invitees but not the logged-in user, whose id 5 is also in
        // toUserInfoList. The hang-up reports the meeting's tid 88, type 3 and userId 5, and the
        // list screen finishes.
        Intent i = doctorSignals(MDT_MEETING);
        assertEquals(ConversationListUI.class.getName(), i.getComponent().getClassName());
        Activity list = open(ConversationListUI.class, i);
        assertEquals("m1", H.param("/yy/getAliRtcChatData", "channelId"));
        String t = winTexts();
        assertTrue(t, t.contains("健康管理师已开启视频问询，请接听") && t.contains("李医生") && !t.contains("小王"));
        tap("ll_bottom_jieting");
        assertEquals("挂断", ((TextView) win("tv_guanduan")).getText().toString());
        tap("ll_bottom_guaduan");
        assertEquals("2", H.param("/yy/putRtcOperateData", "operateType"));
        assertEquals("88", H.param("/yy/putRtcOperateData", "tid"));
        assertEquals("3", H.param("/yy/putRtcOperateData", "type"));
        assertEquals("5", H.param("/yy/putRtcOperateData", "userId"));
        assertTrue(list.isFinishing());
    }

    /**
     * toUserInfoList includes the logged-in user (id 5) and one other doctor (id 41), which lets
     * the test check that the user's own name is left out of the window.
     */
    private static final String MDT_MEETING = "{\"type\":3,\"operateType\":0,\"callType\":1,\"channelId\":\"m1\",\"tid\":\"88\",\"fromUserInfo\":{\"id\":40,\"name\":\"王主任\"},"
            + "\"toUserInfoList\":[{\"id\":5,\"name\":\"小王\"},{\"id\":41,\"name\":\"李医生\"}]}";

    @Test
    public void anMdtHangUpTheServerFailsToTakeStillEndsTheMeeting() throws Exception {
        // As with a single call, a failed hang-up report still removes the window and finishes the
        // screen.
        AppDriver.answerRaw("yy/putRtcOperateData", "{\"code\":1,\"desc\":\"网络错误\",\"data\":\"\"}");
        Activity list = open(ConversationListUI.class, doctorSignals(MDT_MEETING));
        tap("ll_bottom_jieting");
        tap("ll_bottom_guaduan");
        assertNull(RtcInformation.getInstance().mRootView);
        assertTrue(list.isFinishing());
    }
}
