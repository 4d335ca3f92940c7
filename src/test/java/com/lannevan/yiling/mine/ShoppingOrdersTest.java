/*
 * Exercises the shopping order list and order detail screens, checking each status's buttons,
 * requests, toasts and next screens. order(status) builds one order record whose only varying
 * field is status; some tests tweak other fields by string replacement on it. detail(status)
 * registers that record for getOrderinfo and opens the detail screen for order 66. Statuses 0, 2,
 * 3 and 4 each unlock different detail buttons. In the list, status 9 routes to the after-sale
 * detail instead.
 */
package com.lannevan.yiling.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.main.PayBean;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.mall.CartUI;
import com.lannevan.yiling.ui.mall.OrderConfirmUI;
import com.lannevan.yiling.ui.main.PayUI;
import com.lannevan.yiling.ui.mine.ordershopping.ApplySaleChooseUI;
import com.lannevan.yiling.ui.mine.ordershopping.EvaluateGoodsUI;
import com.lannevan.yiling.ui.mine.ordershopping.SaleOrderDetailsUI;
import com.lannevan.yiling.ui.mine.ordershopping.ShoppingOrderDetailsUI;
import com.lannevan.yiling.ui.mine.ordershopping.ShoppingOrderUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Shopping orders: list by status, detail, pay, cancel, remind, receive, buy again, review, after-sale entry. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingOrdersTest extends MineBase {
    /**
     * The one product line holds 2 items at 49.75, which matches the 99.5 payprice. Tests that use
     * replace depend on the exact substrings, such as "\"payprice\":99.5" and "\"otype\":1".
     */
    static String order(int status) {
        return "{\"oid\":66,\"code\":\"S001\",\"status\":" + status + ",\"otype\":1,\"ordertype\":1,\"shopid\":3,\"shopname\":\"一龄商城\",\"payprice\":99.5,\"ocount\":1,"
                + "\"groupcode\":\"G1\",\"closetime\":\"2099-01-01 00:00:00\",\"contact\":\"李四\",\"recphone\":\"138\",\"recaddress\":\"北京1号\","
                + "\"pros\":[{\"detailid\":1,\"procount\":2,\"proname\":\"按摩椅\",\"proprice\":49.75,\"skuid\":8,\"sskuid\":0,\"specsvalue\":\"红\"}]}";
    }

    private Activity detail(int status) throws Exception {
        AppDriver.answer("api/getOrderinfo", order(status));
        return start(ShoppingOrderDetailsUI.class, new Intent().putExtra("orderid", "66"));
    }

    @Test
    public void listSplitsFirstThenShowsOrdersAndOpensDetails() throws Exception {
        // The list holds a status 0 order and a status 9 order. Row 0 should open the normal
        // detail with orderid 66, and row 1 the after-sale detail.
        AppDriver.answer("api/getOrder", "[" + order(0) + "," + order(9) + "]");
        Activity a = start(ShoppingOrderUI.class, null);
        AppDriver.run(600);
        // The list screen is expected to call putSplitorderlist as well as getOrder. The 600 ms
        // run gives both calls time to finish.
        assertTrue(AppDriver.request("/api/putSplitorderlist") != null);
        // The first fragment in the manager is the tab shown on open; its list is read straight
        // from that fragment's view.
        View all = ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(0).getView();
        View list = all.findViewById(R.id.rv_order_list);
        assertTrue(rows(list).contains("按摩椅"));
        clickRow(list, 0, null);
        Intent i = nextIntent(a);
        assertEquals(ShoppingOrderDetailsUI.class.getName(), i.getComponent().getClassName());
        assertEquals("66", i.getStringExtra("orderid"));
        clickRow(list, 1, null);
        assertEquals(SaleOrderDetailsUI.class.getName(), next(a));
    }

    @Test
    public void unpaidOrderPaysOrCancels() throws Exception {
        Activity a = detail(0);
        assertEquals("66", param("/api/getOrderinfo", "id"));
        assertEquals("S001", text(a, "tv_code"));
        assertEquals(View.VISIBLE, AppDriver.view(a, "tv_pay_btn").getVisibility());
        click(a, "tv_pay_btn");
        Intent pay = nextIntent(a);
        assertEquals(PayUI.class.getName(), pay.getComponent().getClassName());
        PayBean bean = (PayBean) pay.getSerializableExtra("paybean");
        assertEquals("G1", bean.getGroupnum());
        click(a, "tv_cancel_btn");
        // Cancelling asks for confirmation, so the cancel request and its toast are only checked
        // after confirm().
        confirm();
        assertEquals("66", param("/api/putOrderCancel", "orderid"));
        assertEquals("取消订单成功！", toast());
    }

    @Test
    public void detailRoundsAHalfCentUp() throws Exception {
        // A double parsed from 1.005 sits slightly below 1.005, so plain half-up rounding of that
        // double would give ¥1.00. This test pins the expected ¥1.01.
        AppDriver.answer("api/getOrderinfo", order(2).replace("\"payprice\":99.5", "\"payprice\":1.005"));
        Activity a = start(ShoppingOrderDetailsUI.class, new Intent().putExtra("orderid", "66"));
        assertEquals("¥1.01", text(a, "tv_payprice"));
    }

    @Test
    public void paidOrderRemindsTheSeller() throws Exception {
        Activity a = detail(2);
        click(a, "tv_cfh_btn");
        assertEquals("66", param("/api/putRemindorder", "orderid"));
        assertEquals("提醒卖家发货成功！", toast());
    }

    @Test
    public void shippedOrderIsReceived() throws Exception {
        // Receiving, like cancelling, goes through a confirm dialog before the request is sent.
        Activity a = detail(3);
        click(a, "tv_comfirmreceive_btn");
        confirm();
        assertEquals("66", param("/api/putComfirmreceive", "orderid"));
    }

    @Test
    public void finishedOrderBuysAgainReviewsAndAppliesAfterSale() throws Exception {
        Activity a = detail(4);
        click(a, "tv_again_btn");
        String cart = param("/api/putBuyagain", "cartstr");
        // The buy-again cart string must hold skuid and procount as quoted strings, "8" and "2",
        // taken from the order's product line. The cart itself is the failure message.
        assertTrue(cart, cart.contains("\"skuid\":\"8\"") && cart.contains("\"procount\":\"2\""));
        assertEquals(CartUI.class.getName(), next(a));
        click(a, "tv_evaluate_btn");
        assertEquals(EvaluateGoodsUI.class.getName(), next(a));
        click(a, "tv_sale_btn");
        Intent sale = nextIntent(a);
        assertEquals(ApplySaleChooseUI.class.getName(), sale.getComponent().getClassName());
        // Only the presence of orderlist is checked, not its contents.
        assertTrue(sale.getSerializableExtra("orderlist") != null);
    }

    @Test
    public void allianceOrderBuysAgainWhenItsActivityHasNoFlag() throws Exception {
        // Changing otype to 3 sends buy-again through the path that reads getLjgmData. With this
        // answer, the list row's button leads to order confirmation, whereas the otype 1 detail
        // test leads to the cart.
        AppDriver.answer("api/getOrder", "[" + order(4).replace("\"otype\":1", "\"otype\":3") + "]");
        AppDriver.answer("api/getLjgmData", "{\"count\":1,\"shoplist\":[{\"shopid\":3,\"isselected\":1,\"proinfo\":0,"
                + "\"actlist\":[{\"type\":1,\"actid\":5,\"skulist\":[{\"skuid\":8,\"isselected\":1}]}]}]}");
        Activity a = start(ShoppingOrderUI.class, null);
        AppDriver.run(600);
        View all = ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(0).getView();
        // The button id is passed so the target is the row's buy-again button; elsewhere null
        // targets the row itself.
        clickRow(all.findViewById(R.id.rv_order_list), 0, "tv_again_btn");
        assertEquals(OrderConfirmUI.class.getName(), next(a));
    }
}
