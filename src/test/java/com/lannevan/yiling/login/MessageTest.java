/*
 * Covers the message centre screens against the AppDriver backend, with a stored token written in
 * setUp. MessageUI shows per-type unread counts and opens the type lists. MessageXtxxUI and
 * MessageJyxxUI both page through getXtxxList, told apart by its type parameter, and open a detail
 * screen for a tapped row. MessageYsxxUI loads from getYsxxList on open and again on refresh.
 * Tests either start screens directly or follow the intent a tap started and build the next
 * Activity from it.
 */
package com.lannevan.yiling.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.main.MessageJyxxUI;
import com.lannevan.yiling.ui.main.MessageUI;
import com.lannevan.yiling.ui.main.MessageXtxxUI;
import com.lannevan.yiling.ui.main.MessageYsxxUI;
import com.lannevan.yiling.ui.main.XtxxDetailUI;
import com.lannevan.yiling.ui.mine.ordercourse.CourseOrderDetailsUI;
import com.lannevan.yiling.ui.mine.ordershopping.SaleOrderDetailsUI;
import com.lannevan.yiling.ui.mine.ordershopping.ShoppingOrderDetailsUI;
import com.lannevan.yiling.utils.DataUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Message centre: unread counts, system messages and their detail, transaction messages, doctor messages. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        Ui.resetClicks();
        DataUtil.setStringData(AppDriver.context(), "token", "tk7");
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    private static String text(Activity a, String id) {
        return ((TextView) AppDriver.view(a, id)).getText().toString();
    }

    @Test
    public void messageCentreShowsOnlyNonZeroUnreadCounts() throws Exception {
        // Count type 0 feeds tv_xtxxCount and type 1 feeds tv_jyxxCount. A zero count hides its
        // badge instead of showing 0.
        AppDriver.answer("api/getMessageCount", "[{\"type\":0,\"count\":3},{\"type\":1,\"count\":0}]");
        Activity a = Robolectric.buildActivity(MessageUI.class).setup().get();
        AppDriver.run(1000);
        // The count request carries ch 2.
        assertEquals("2", AppDriver.request("/api/getMessageCount").params.get("ch"));
        assertEquals("3", text(a, "tv_xtxxCount"));
        assertEquals(View.VISIBLE, AppDriver.view(a, "tv_xtxxCount").getVisibility());
        assertEquals(View.GONE, AppDriver.view(a, "tv_jyxxCount").getVisibility());
        Ui.tap(a, "ll_message_jyxx");
        assertEquals(MessageJyxxUI.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void systemMessageOpensItsDetailAndIsMarkedRead() throws Exception {
        AppDriver.answer("api/getXtxxList", "[{\"id\":\"41\",\"title\":\"系统维护\",\"content\":\"今晚维护\",\"createtime\":\"2024-01-02\"}]");
        AppDriver.answer("api/getdetailed", "{\"title\":\"系统维护通知\",\"content\":\"<p>今晚十点维护</p>\"}");
        Activity centre = Robolectric.buildActivity(MessageUI.class).setup().get();
        Ui.tap(centre, "ll_message_xtxx");
        Activity list = AppDriver.startNext();
        assertTrue(list instanceof MessageXtxxUI);
        AppDriver.run(1000);
        // The xtxx list asks for type 0 starting at page 1, while MessageJyxxUI uses the same
        // endpoint with type 1.
        assertEquals("0", AppDriver.request("/api/getXtxxList").params.get("type"));
        assertEquals("1", AppDriver.request("/api/getXtxxList").params.get("page"));
        View row = Ui.row(AppDriver.view(list, "xrv_xtxx"), 0);
        assertTrue(AppDriver.texts(row).contains("系统维护"));
        row.performClick();
        // The row click only starts an intent. The test builds XtxxDetailUI from it, so the id
        // extra reaches the detail screen as sent.
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(XtxxDetailUI.class.getName(), open.getComponent().getClassName());
        assertEquals("41", open.getStringExtra("id"));
        Activity detail = Robolectric.buildActivity(XtxxDetailUI.class, open).setup().get();
        AppDriver.run(1000);
        assertEquals("41", AppDriver.request("/api/getdetailed").params.get("id"));
        // Opening the detail both fetches message 41 and marks it read through allread.
        assertEquals("41", AppDriver.request("/api/allread").params.get("ids"));
        assertEquals("系统维护通知", text(detail, "title"));
        // The HTML content is loaded as data with a base URL rather than as a URL, and the WebView
        // shadow keeps the last such call.
        assertEquals("<p>今晚十点维护</p>", shadowOf((WebView) AppDriver.view(detail, "web_content")).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void loadingMoreSystemMessagesKeepsTheEarlierRows() throws Exception {
        // Builds a first page of ten rows, ids 1 to 10, as a JSON array.
        StringBuilder page = new StringBuilder("[{\"id\":\"1\",\"title\":\"t1\"}");
        for (int i = 2; i <= 10; i++) {
            page.append(",{\"id\":\"").append(i).append("\",\"title\":\"t").append(i).append("\"}");
        }
        AppDriver.answer("api/getXtxxList", page + "]");
        Activity list = Robolectric.buildActivity(MessageXtxxUI.class).setup().get();
        AppDriver.run(1000);
        // The answer is swapped before onLoadMore, so the second request gets a single row with id
        // 11.
        AppDriver.answer("api/getXtxxList", "[{\"id\":\"11\",\"title\":\"t11\"}]");
        ((MessageXtxxUI) list).onLoadMore();
        AppDriver.run(1000);
        // Loading more asks for page 2 and appends, so the adapter holds 10 + 1 = 11 items rather
        // than 1.
        assertEquals("2", AppDriver.request("/api/getXtxxList").params.get("page"));
        assertEquals(11, ((android.support.v7.widget.RecyclerView) AppDriver.view(list, "xrv_xtxx")).getAdapter().getItemCount());
    }

    @Test
    public void noSystemMessagesShowsTheEmptyPage() throws Exception {
        AppDriver.answer("api/getXtxxList", "[]");
        Activity list = Robolectric.buildActivity(MessageXtxxUI.class).setup().get();
        AppDriver.run(1000);
        // An empty answer shows ll_nodata and hides the list view.
        assertEquals(View.VISIBLE, AppDriver.view(list, "ll_nodata").getVisibility());
        assertEquals(View.GONE, AppDriver.view(list, "xrv_xtxx").getVisibility());
    }

    @Test
    public void transactionMessagesOpenTheMatchingOrder() throws Exception {
        // Three rows cover the cases the list maps: rtype 1 with status 3, rtype 1 with status 9,
        // and rtype 2.
        AppDriver.answer("api/getXtxxList", "[{\"id\":\"51\",\"rid\":\"900\",\"rtype\":1,\"status\":3,\"title\":\"已发货\"},"
                + "{\"id\":\"52\",\"rid\":\"901\",\"rtype\":1,\"status\":9,\"title\":\"售后\"},"
                + "{\"id\":\"53\",\"rid\":\"902\",\"rtype\":2,\"status\":1,\"title\":\"课程订单\"}]");
        Activity list = Robolectric.buildActivity(MessageJyxxUI.class).setup().get();
        AppDriver.run(1000);
        assertEquals("1", AppDriver.request("/api/getXtxxList").params.get("type"));
        View rv = AppDriver.view(list, "xrv_jyxx");
        // Each entry holds the expected screen, the extra key and its value. Rows 900 and 901 open
        // by orderid, and the rtype 2 row opens CourseOrderDetailsUI by id.
        String[][] expected = {{ShoppingOrderDetailsUI.class.getName(), "orderid", "900"},
                {SaleOrderDetailsUI.class.getName(), "orderid", "901"}, {CourseOrderDetailsUI.class.getName(), "id", "902"}};
        for (int i = 0; i < 3; i++) {
            // Tapping row i must start the screen in expected[i], with that row's rid as the extra
            // value.
            Ui.row(rv, i).performClick();
            Intent open = shadowOf(list).getNextStartedActivity();
            assertEquals(expected[i][0], open.getComponent().getClassName());
            assertEquals(expected[i][2], open.getStringExtra(expected[i][1]));
        }
    }

    @Test
    public void doctorMessagesLoadOnOpenAndWhenPulledDown() throws Exception {
        AppDriver.answer("api/getYsxxList", "[{\"title\":\"复诊提醒\",\"content\":\"请按时复诊\",\"createtime\":\"2024-03-01\"}]");
        Activity list = Robolectric.buildActivity(MessageYsxxUI.class).setup().get();
        AppDriver.run(1000);
        assertTrue(AppDriver.texts(Ui.row(AppDriver.view(list, "xrv_ysxx"), 0)).contains("请按时复诊"));
        ((com.lannevan.expand.xrecyclerview.XRecyclerView) AppDriver.view(list, "xrv_ysxx")).refresh();
        AppDriver.run(1000);
        assertEquals("1", AppDriver.request("/api/getYsxxList").params.get("page"));
        // After the reload, the first row still shows the same content.
        assertTrue(AppDriver.texts(Ui.row(AppDriver.view(list, "xrv_ysxx"), 0)).contains("请按时复诊"));
    }
}
