/*
 * Robolectric tests for the to-do tab of HospitalDbUI, the doctor chat screen and the customer
 * service web page, each run against a backend that setUp starts and tearDown stops. The to-do
 * tests register a canned JSON answer for yy/getTodoList with AppDriver.answer before starting the
 * activity. They then read the text of the xrv_todo rows, single views inside a row, and the
 * parameters the screen sent. Where a test registers a second answer, it does so after the first
 * load and before onRefresh or onLoadMore, so the first answer fills the initial list and the
 * second fills the later request.
 */
package com.lannevan.yiling.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.hospital.db.HospitalDbUI;
import com.lannevan.yiling.ui.hospital.im.chat.ChatActivity;
import com.lannevan.yiling.ui.main.ContactWebUI;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** To-do tab, chat with a doctor, customer service page. */
@RunWith(RobolectricTestRunner.class)
public class ChatAndTodoTest {
    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        H.login();
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    @Test
    public void todoTabOpensAppointmentsAndChats() throws Exception {
        AppDriver.answer("yy/getTodoList", "[{\"id\":\"901\",\"type\":2,\"patientName\":\"张三\",\"appointtime\":\"2024-05-01 08:00\",\"deptName\":\"骨科\",\"hospitalName\":\"人民医院\",\"status\":2},"
                + "{\"id\":\"902\",\"type\":1,\"agencyType\":\"1\",\"doctorId\":31,\"doctorName\":\"赵医生\",\"patientName\":\"李四\"}]");
        Activity a = H.start(HospitalDbUI.class, null);
        String t = H.rvTexts(a, "xrv_todo");
        assertTrue(t, t.contains("预约待确认") && t.contains("人民医院"));
        // When the joined row text starts with "||", an extra leading row comes before the to-do
        // items, so first becomes 1 and row first is still the item with id 901.
        int first = t.startsWith("||") ? 1 : 0;
        // Row first + 1 holds the type 1 item with id 902, whose btn_ddqr1 must be hidden.
        assertEquals(View.GONE, H.inRow(a, "xrv_todo", first + 1, "btn_ddqr1").getVisibility());
        H.row(a, "xrv_todo", first).performClick();
        Intent i = H.next();
        // The regex drops everything up to the last dot, so a short name such as
        // ".ui.x.GuaHaoOrderDetailUI" compares as "GuaHaoOrderDetailUI" whatever its package.
        assertEquals("GuaHaoOrderDetailUI", i.getComponent().getShortClassName().replaceFirst(".*\\.", ""));
        assertEquals("901", i.getStringExtra("orderid"));
    }

    private static String todos(int from, int to) {
        StringBuilder out = new StringBuilder("[");
        for (int i = from; i <= to; i++) {
            out.append(i > from ? "," : "").append("{\"id\":\"").append(900 + i).append("\",\"type\":2,\"patientName\":\"病人").append(i)
                    .append("\",\"appointtime\":\"2024-05-01 08:00\",\"deptName\":\"骨科\",\"hospitalName\":\"人民医院\",\"status\":2}");
        }
        return out.append("]").toString();
    }

    @Test
    public void todoTabLoadsTheNextPageBelowTheFirst() throws Exception {
        AppDriver.answer("yy/getTodoList", todos(1, 10));
        HospitalDbUI a = H.start(HospitalDbUI.class, null);
        // Registered only after the first page is shown, so items 11 and 12 answer the load-more
        // request alone.
        AppDriver.answer("yy/getTodoList", todos(11, 12));
        a.onLoadMore();
        AppDriver.run(700);
        assertEquals("2", H.param("/yy/getTodoList", "currentPage"));
        String t = H.rvTexts(a, "xrv_todo");
        // The "|" after "病人1" makes the check match item 1 only, not item 10, 11 or 12, so both
        // the first page and the appended page must still be listed.
        assertTrue(t, t.contains("病人1|") && t.contains("病人12"));
    }

    @Test
    public void todoRowReusedForAConsultationHidesTheMdtConfirm() throws Exception {
        AppDriver.answer("yy/getTodoList", "[{\"id\":\"903\",\"type\":3,\"mdtType\":1,\"patientName\":\"王五\"}]");
        HospitalDbUI a = H.start(HospitalDbUI.class, null);
        int first = H.rvTexts(a, "xrv_todo").startsWith("||") ? 1 : 0;
        assertEquals(View.VISIBLE, H.inRow(a, "xrv_todo", first, "btn_ddqr1").getVisibility());
        AppDriver.answer("yy/getTodoList", "[{\"id\":\"902\",\"type\":1,\"agencyType\":\"1\",\"doctorId\":31,\"doctorName\":\"赵医生\",\"patientName\":\"李四\"}]");
        // The refresh puts a type 1 item into the same row position that showed the type 3
        // consultation, checking that the reused row hides btn_ddqr1 again instead of keeping the
        // earlier item's state.
        a.onRefresh();
        AppDriver.run(700);
        assertEquals(View.GONE, H.inRow(a, "xrv_todo", first, "btn_ddqr1").getVisibility());
    }

    @Test
    public void todoRowReusedForAnItemWithoutTimeShowsNoCountdown() throws Exception {
        AppDriver.answer("yy/getTodoList", "[{\"id\":\"903\",\"type\":3,\"mdtType\":1,\"patientName\":\"王五\",\"appointtime\":\"2099-01-01 08:00:00\"}]");
        HospitalDbUI a = H.start(HospitalDbUI.class, null);
        int first = H.rvTexts(a, "xrv_todo").startsWith("||") ? 1 : 0;
        assertEquals(View.VISIBLE, H.inRow(a, "xrv_todo", first, "lin_msg").getVisibility());
        // The new item has no appointtime, so after the refresh the same row position must hide
        // the lin_msg that the earlier future-dated item showed.
        AppDriver.answer("yy/getTodoList", "[{\"id\":\"904\",\"type\":3,\"mdtType\":1,\"teamId\":\"7\",\"patientName\":\"王五\"}]");
        a.onRefresh();
        AppDriver.run(1500);
        assertEquals(View.GONE, H.inRow(a, "xrv_todo", first, "lin_msg").getVisibility());
    }

    @Test
    public void todoTabNeedsLogin() {
        // Without a login the tab must open LoginUI and send no request to yy/getTodoList.
        H.logout();
        H.start(HospitalDbUI.class, null);
        assertEquals("LoginUI", H.nextClass());
        assertTrue(AppDriver.request("/yy/getTodoList") == null);
    }

    @Test
    public void chatSendsAndShowsMessages() {
        ChatInfo info = new ChatInfo();
        info.setType(1);
        info.setId("doctor_31");
        info.setChatName("赵医生");
        Activity a = H.start(ChatActivity.class, H.extras("CHAT_INFO", info));
        assertTrue(H.texts(a).contains("赵医生"));
        H.type(a, "et_input", "医生您好");
        H.click(a, "tv_send");
        assertTrue(H.rvTexts(a, "rv_chat").contains("医生您好"));
    }

    @Test
    public void customerServiceOpensThePage() {
        Activity a = H.start(ContactWebUI.class, H.extras("url", "https://kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID", "title", "联系客服"));
        assertTrue(H.texts(a).contains("联系客服"));
        WebView web = (WebView) AppDriver.view(a, "web_contact");
        assertEquals("https://kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID", shadowOf(web).getLastLoadedUrl());
    }
}
