/*
 * Registers the test itself on the default EventBus and builds WXPayEntryActivity with the extras
 * WeChat sends back for a pay request. It then records the String events, and the page numbers
 * carried by EventBusWechatPay, that the activity posts. The static from_page_pay says which page
 * started the payment, so a test sets it first and tearDown puts it back.
 */
package com.lannevan.yiling.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lannevan.yiling.eventbus.EventBusWechatPay;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.wxapi.WXPayEntryActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** WXPayEntryActivity turns WeChat's pay result into the app's events and closes. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryTest {
    /**
     * String events posted by the activity, in order.
     */
    private final List<String> plain = new ArrayList<>();
    private final List<Integer> pages = new ArrayList<>();

    @Subscribe
    public void on(String event) {
        plain.add(event);
    }

    @Subscribe
    public void on(EventBusWechatPay event) {
        pages.add(event.getFromPagePay());
    }

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // from_page_pay is static and would otherwise reach the next test.
        WXPayEntryActivity.from_page_pay = -1;
    }

    private Activity result(int errCode) {
        // as WeChat answers a pay request (command type 5)
        Intent i = new Intent(AppDriver.context(), WXPayEntryActivity.class)
                .putExtra("_wxapi_command_type", 5).putExtra("_wxapi_baseresp_errcode", errCode);
        // setup runs create through resume, so the result is handled before this returns.
        return Robolectric.buildActivity(WXPayEntryActivity.class, i).setup().get();
    }

    @Test
    public void failedPaymentIsReportedWithItsPage() {
        WXPayEntryActivity.from_page_pay = WXPayEntryActivity.hospital_order_pay;
        Activity a = result(-1);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("[failPay]", plain.toString());
        // The failed result reports the page that was set, hospital_order_pay, as 2.
        assertEquals("[2]", pages.toString());
        assertTrue(a.isFinishing());
    }

    @Test
    public void paidResultIsReported() {
        result(0);
        assertEquals("付款成功", ShadowToast.getTextOfLatestToast());
        assertEquals("[refreshpay]", plain.toString());
    }
}
