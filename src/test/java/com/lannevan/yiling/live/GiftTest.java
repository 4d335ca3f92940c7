/*
 * Tests gifts, the contribution ranking and coin recharge inside a live room. setUp reuses
 * ViewerTest's backend and room entry, then stubs the gift list, the coin balance and two coin
 * packs; viewer keeps the entered room for each test. openGifts opens the gift panel from the
 * bottom menu. openRecharge goes on from it to the pack list, picks the first pack and presses
 * recharge. The payment tests then choose WeChat or Alipay from that state.
 */
package com.lannevan.yiling.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Gifts, the contribution ranking and coin recharge in a live room. */
@RunWith(RobolectricTestRunner.class)
public class GiftTest {
    /**
     * The room activity that every test taps into.
     */
    private Activity viewer;

    @Before
    public void setUp() throws Exception {
        ViewerTest.backend();
        AppDriver.answer("api/findLiveGiftList", "[{\"id\":1,\"giftName\":\"鲜花\",\"giftWorth\":1.0},{\"id\":2,\"giftName\":\"火箭\",\"giftWorth\":12.5}]");
        // The balance "30.500" is expected to show as "30.5".
        AppDriver.answer("api/findCoin", "\"30.500\"");
        AppDriver.answer("api/coin", "[{\"id\":\"c1\",\"count\":100,\"androidPrice\":\"10\"},{\"id\":\"c2\",\"count\":600,\"androidPrice\":\"60\"}]");
        viewer = ViewerTest.enter();
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    private View openGifts() {
        ViewerTest.in(viewer, "fl_live_bottom_menu", "menu_send_gift").performClick();
        AppDriver.run(800);
        return AppDriver.view(viewer, "fl_live_send_gift");
    }

    @Test
    public void sendTheChosenGift() {
        View panel = openGifts();
        // The balance text is trimmed: "30.500" becomes "30.5".
        assertEquals("30.5", ((TextView) panel.findViewById(com.lannevan.yiling.R.id.money)).getText().toString());
        RecyclerView gifts = panel.findViewById(com.lannevan.yiling.R.id.gv_gift);
        assertTrue(AppDriver.texts(gifts).contains("12.5"));
        // Child 1 is the 火箭 gift (id 2, worth 12.5), so the reward request carries giftid 2 with
        // room id 7, and the message list shows it.
        gifts.getChildAt(1).performClick();
        panel.findViewById(com.lannevan.yiling.R.id.seng_gift).performClick();
        AppDriver.run(800);
        assertEquals("2", AppDriver.request("/api/addReward").params.get("giftid"));
        assertEquals("7", AppDriver.request("/api/addReward").params.get("liveid"));
        assertTrue(String.join("|", AppDriver.texts(AppDriver.view(viewer, "fl_live_msg"))).contains("赠送了一个火箭"));
    }

    @Test
    public void reopeningThePanelKeepsOneDivider() {
        openGifts();
        View panel = openGifts();
        // Opening the panel twice must still leave one item decoration on the gift grid.
        assertEquals(1, ((RecyclerView) panel.findViewById(com.lannevan.yiling.R.id.gv_gift)).getItemDecorationCount());
    }

    @Test
    public void rankingListsTheGivers() throws Exception {
        AppDriver.answer("api/findRewardRankingList", "[{\"userName\":\"张三\",\"giftWorth\":\"100\"},{\"userName\":\"李四\",\"giftWorth\":\"20\"}]");
        ViewerTest.in(viewer, "fl_live_room_info", "profit").performClick();
        AppDriver.run(800);
        // The ranking request is made for anchor 3, the room's anchor.
        assertEquals("3", AppDriver.request("/api/findRewardRankingList").params.get("anchorId"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(com.lannevan.yiling.R.id.live_contribution_ranking_rv);
        assertEquals(2, rows.getAdapter().getItemCount());
        // The first row shows its rank, the worth with the 云朵 unit, and the name, in the order the
        // texts are read from the row.
        assertEquals("[No.1, 100云朵, 张三]", AppDriver.texts(rows.getChildAt(0)).toString());
    }

    private ViewGroup openRecharge() {
        View panel = openGifts();
        panel.findViewById(com.lannevan.yiling.R.id.send_play).performClick();
        AppDriver.run(800);
        ViewGroup content = panel.findViewById(com.lannevan.yiling.R.id.fl_content);
        RecyclerView packs = content.findViewById(com.lannevan.yiling.R.id.play_list);
        // The first pack is c1 with count 100; the summary line confirms the choice before
        // recharge is pressed.
        packs.getChildAt(0).findViewById(com.lannevan.yiling.R.id.ll_pay_yb).performClick();
        assertEquals("充值云币100x1", ((TextView) content.findViewById(com.lannevan.yiling.R.id.play_view)).getText().toString());
        content.findViewById(com.lannevan.yiling.R.id.btn_play_cz).performClick();
        return content;
    }

    @Test
    public void wechatRechargeOrdersPaysAndRefreshesTheBalance() throws Exception {
        AppDriver.answer("api/coinorder", "\"ORD9\"");
        AppDriver.answer("api/getCourseWechatpay", "{\"prepayid\":\"p1\",\"partnerid\":\"m1\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}");
        ViewGroup content = openRecharge();
        content.findViewById(com.lannevan.yiling.R.id.view_wx).performClick();
        AppDriver.run(1000);
        // The pack id goes into the order request. The order number returned, ORD9, is then sent
        // as code to the WeChat pay request.
        assertEquals("c1", AppDriver.request("/api/coinorder").params.get("coinid"));
        assertEquals("ORD9", AppDriver.request("/api/getCourseWechatpay").params.get("code"));
        Intent pay = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), pay.getComponent().getClassName());
        // The balance stub changes to "130" before the pay result arrives, so the refreshed value
        // proves the balance was fetched again.
        AppDriver.answer("api/findCoin", "\"130\"");
        // An errcode of 0 is the WeChat SDK's success result; after it the recharge content hides
        // and the room's money field shows 130.
        Robolectric.buildActivity(WXPayEntryActivity.class, pay.putExtra("_wxapi_baseresp_errcode", 0)).setup();
        AppDriver.run(800);
        assertEquals(View.GONE, content.getVisibility());
        assertEquals("130", ((TextView) AppDriver.view(viewer, "money")).getText().toString());
    }

    @Test
    public void cancelledAlipayKeepsThePanel() throws Exception {
        AppDriver.answer("api/coinorder", "\"ORD9\"");
        AppDriver.answer("api/getCourseAlipayconfig", "{\"appid\":\"a\"}");
        ViewGroup content = openRecharge();
        content.findViewById(com.lannevan.yiling.R.id.view_zfb).performClick();
        AppDriver.run(1500);
        // The Alipay config request carries type "1".
        assertEquals("1", AppDriver.request("/api/getCourseAlipayconfig").params.get("type"));
        // With only an appid in the config, the test expects the failure toast and the recharge
        // content to stay visible.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, content.getVisibility());
    }

    @Test
    public void noPackageChosenOrdersNothing() {
        View panel = openGifts();
        panel.findViewById(com.lannevan.yiling.R.id.send_play).performClick();
        AppDriver.run(500);
        // No pack is tapped before WeChat is chosen, so no order may be requested.
        panel.findViewById(com.lannevan.yiling.R.id.view_wx).performClick();
        AppDriver.run(500);
        assertNull(AppDriver.request("/api/coinorder"));
    }
}
