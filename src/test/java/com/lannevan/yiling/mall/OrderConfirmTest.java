/*
 * Tests OrderConfirmUI from loading the order through to payment. Each test builds the screen from
 * a PayOrderBean parsed from the ORDER template. setUp stores a token and registers default
 * answers for every request the screen makes, and individual tests override some of them before
 * calling open. pay taps the payment button and returns the next started Intent. For WeChat, the
 * test builds WXPayEntryActivity from that Intent itself, adding an errcode extra, to act out the
 * payment result.
 */
package com.lannevan.yiling.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.lannevan.yiling.bean.mall.PayOrderBean;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.mall.OrderConfirmUI;
import com.lannevan.yiling.ui.mall.OrderPaymentSuccessfulUI;
import com.lannevan.yiling.ui.mine.ordershopping.ShoppingOrderUI;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** OrderConfirmUI: address, freight, order creation and payment (WeChat stand-in answers cancelled; only the test pays). */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmTest {
    /**
     * The template has one shop (2) with one line: cart row 301, skuid 5, sub-SKU 51, count 2 at
     * 25, for a total of 50. SKUTYPE and GIFTS are filled in by open, and the template is invalid
     * JSON until both are replaced.
     */
    private static final String ORDER = "{\"totalMoney\":50,\"payMoney\":50,\"shopList\":[{\"shopid\":2,\"payMoney\":50,\"totalMoney\":50,\"proinfo\":0,"
            + "\"giftList\":GIFTS,\"skuList\":[{\"shopcartproid\":301,\"skuid\":5,\"sskuid\":51,\"count\":2,\"price\":25,\"actid\":0,\"acttype\":0,\"protype\":0,\"skutype\":SKUTYPE}]}]}";

    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        MallUITest.fresh();
        DataUtil.setStringData(AppDriver.context(), "token", "tk");
        // Defaults: no balance, address 9, no freight, no coupons, createOrder returns the group
        // number "G100", getMoney says 50 is still to pay, and getWechatpay returns the signed
        // WeChat parameters.
        AppDriver.answer("api/getbalance", "\"0\"");
        AppDriver.answer("api/getPayaddress", "{\"id\":9,\"name\":\"张三\",\"mobile\":\"13800000000\",\"provincename\":\"浙江\",\"cityname\":\"杭州\",\"areaname\":\"西湖\",\"address\":\"文三路1号\"}");
        AppDriver.answer("api/getFreightData", "{\"freight\":0}");
        AppDriver.answer("api/getPayCouponList", "[]");
        AppDriver.answer("api/getUserInfo", "{\"usertype\":5,\"shopname\":\"中心\"}");
        AppDriver.answer("api/createOrder", "\"G100\"");
        AppDriver.answer("api/getMoney", "\"50\"");
        AppDriver.answer("api/getWechatpay", "{\"partnerid\":\"p\",\"prepayid\":\"pp\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}");
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    private Activity open(String skutype) {
        return open(skutype, "[]");
    }

    private Activity open(String skutype, String gifts) {
        PayOrderBean order = JSON.parseObject(ORDER.replace("SKUTYPE", skutype).replace("GIFTS", gifts), PayOrderBean.class);
        Intent start = new Intent(AppDriver.context(), OrderConfirmUI.class).putExtra("payOrderBean", order);
        Activity a = Robolectric.buildActivity(OrderConfirmUI.class, start).setup().get();
        AppDriver.run(1200);
        return a;
    }

    private Intent pay(Activity a) {
        AppDriver.view(a, "payment_tv").performClick();
        AppDriver.run(1500);
        // Returns null when the tap started no activity, as when the order is refused before it is
        // created.
        return Shadows.shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void orderIsCreatedAndPaidThroughWeChat() throws Exception {
        Activity a = open("0");
        assertEquals("9", AppDriver.request("/api/getFreightData").params.get("addressid"));
        // The address line is province, city, area and street joined with no separators.
        assertTrue(AppDriver.texts(a.getWindow().getDecorView()).contains("浙江杭州西湖文三路1号"));
        Intent wx = pay(a);
        String orderparams = AppDriver.request("/api/createOrder").params.get("orderparams");
        // totalMoney is written as a double ("50.0"). Each line is
        // "sskuID:…-proCount:…-actid:…-protype:…" and ends with ";".
        assertTrue(orderparams, orderparams.startsWith("shopID:2,totalMoney:50.0,") && orderparams.endsWith("sskuID:51-proCount:2-actid:0-protype:0;"));
        assertEquals("301", AppDriver.request("/api/createOrder").params.get("scids"));
        assertEquals("9", AppDriver.request("/api/createOrder").params.get("receiveaddrid"));
        assertEquals("G100", AppDriver.request("/api/getWechatpay").params.get("groupnum"));
        assertEquals(WXPayEntryActivity.class.getName(), wx.getComponent().getClassName());

        // errcode 0 is treated as a successful payment; leaving it out, as in the next test, is
        // treated as cancelled.
        wx.putExtra("_wxapi_baseresp_errcode", 0);
        Robolectric.buildActivity(WXPayEntryActivity.class, wx).setup();
        assertEquals("付款成功", ShadowToast.getTextOfLatestToast());
        Intent done = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(OrderPaymentSuccessfulUI.class.getName(), done.getComponent().getClassName());
        // The amount shown on the success page is the getMoney reply ("50"), and the group number
        // is the createOrder reply.
        assertEquals("50", done.getStringExtra("price"));
        assertEquals("G100", done.getStringExtra("groupnum"));
    }

    @Test
    public void cancelledWeChatPaymentGoesToTheOrderList() throws Exception {
        Activity a = open("0");
        Intent wx = pay(a);
        Robolectric.buildActivity(WXPayEntryActivity.class, wx).setup();
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertEquals(ShoppingOrderUI.class.getName(), Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void zeroPriceSkipsThePaymentProvider() throws Exception {
        // With nothing left to pay, no WeChat payment is requested and the success page opens
        // directly.
        AppDriver.answer("api/getMoney", "\"0\"");
        Activity a = open("0");
        Intent next = pay(a);
        assertNull(AppDriver.request("/api/getWechatpay"));
        assertEquals(OrderPaymentSuccessfulUI.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void noAddressStopsTheOrder() throws Exception {
        // No address at all, and an address reply with no address text
        for (String reply : new String[]{"\"\"", "{\"id\":9,\"name\":\"张三\",\"mobile\":\"13800000000\",\"address\":\"\"}"}) {
            AppDriver.answer("api/getPayaddress", reply);
            // Each reply gets a freshly built screen; in both cases the order stops at the address
            // check and createOrder is never sent.
            Activity a = open("0");
            pay(a);
            assertEquals("请先选择收货地址", ShadowToast.getTextOfLatestToast());
            assertNull(AppDriver.request("/api/createOrder"));
        }
    }

    @Test
    public void droppingTheCouponBalanceNoLongerCoversPaysThroughWeChat() throws Exception {
        // Balance 45 plus coupon 10 covers the 50 total, so the WeChat option starts hidden.
        // Without the coupon, 45 < 50, so the order has to be paid through WeChat.
        AppDriver.answer("api/getbalance", "\"45\"");
        AppDriver.answer("api/getPayCouponList", "[{\"couponid\":7,\"facevalue\":10}]");
        AppDriver.answer("api/getMoney", "\"5\"");
        Activity a = open("0");
        assertFalse(AppDriver.view(a, "wx_ctv").isShown());
        AppDriver.view(a, "yhj_ctv").performClick(); // the coupon is dropped while the list is open
        // Consumes the Intent for the coupon list opened by the tap, so that pay returns the
        // WeChat Intent.
        Shadows.shadowOf(a).getNextStartedActivity();
        AppDriver.run(300);
        assertTrue(AppDriver.view(a, "fp_ctv").isShown());
        Intent wx = pay(a);
        // The whole balance of 45 is still applied, written as "45.0".
        assertEquals("45.0", AppDriver.request("/api/createOrder").params.get("balance"));
        assertEquals(WXPayEntryActivity.class.getName(), wx.getComponent().getClassName());
    }

    @Test
    public void retryAfterAFailedOrderSendsTheGiftOnce() throws Exception {
        // A raw reply with code 1: its desc is shown as a toast, and no group number is produced.
        AppDriver.answerRaw("api/createOrder", "{\"code\":1,\"desc\":\"库存不足\",\"data\":\"\"}");
        Activity a = open("0", "[{\"type\":1,\"sskuid\":88,\"count\":1}]");
        pay(a);
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        AppDriver.answer("api/createOrder", "\"G100\"");
        pay(a);
        String orderparams = AppDriver.request("/api/createOrder").params.get("orderparams");
        // The gift (sub-SKU 88, count 1) is appended after "|" with protype 10 and appears once,
        // even though the first attempt failed.
        assertTrue(orderparams, orderparams.endsWith(",sskuID:51-proCount:2-actid:0-protype:0|sskuID:88-proCount:1-actid:0-protype:10;"));
    }

    @Test
    public void globalPurchaseNeedsTheRealName() throws Exception {
        // skutype "1" marks a global-purchase line. Pay then fetches user info and refuses without
        // a real name, before any createOrder.
        Activity a = open("1");
        pay(a);
        assertEquals("请输入您的真实姓名", ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.request("/api/createOrder"));
        assertNotNull(AppDriver.request("/api/getUserInfo"));
    }
}
