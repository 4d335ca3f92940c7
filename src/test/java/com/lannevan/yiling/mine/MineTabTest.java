/*
 * Tests the Mine tab by building MineUI directly with Robolectric after setting replies for user
 * info, balance and level, then checking its texts, entry visibility and what each entry opens.
 * The usertype in the user reply selects the role line. With 6 the tab reads 一龄会员服务 and
 * export_persnol is invisible; with 8 it reads 一龄总裁服务 and export_persnol opens HouseKeepUI with id
 * 2. An empty token is the logged-out case, checked separately without any replies.
 */
package com.lannevan.yiling.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.ui.main.MineUI;
import com.lannevan.yiling.ui.mine.HouseKeepUI;
import com.lannevan.yiling.ui.mine.endorsement.EndorsementUI;
import com.lannevan.yiling.ui.mine.endorsement.EndorsementYesUI;
import com.lannevan.yiling.utils.DataUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Mine tab: the overview of a logged-in user, the role entries, the login gate, the endorsement branch. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends MineBase {
    /**
     * Sets the three replies the tab reads, builds MineUI and runs 1500 ms so the replies are
     * shown before any text is read. The balance reply is a bare JSON string, "12.50".
     */
    private Activity mine(String user) throws Exception {
        AppDriver.answer("api/getUserInfo", user);
        AppDriver.answer("api/getbalance", "\"12.50\"");
        AppDriver.answer("api/getUserLevel", "{\"level\":3,\"name\":\"黄金\"}");
        Activity a = Robolectric.buildActivity(MineUI.class).setup().get();
        AppDriver.run(1500);
        return a;
    }

    @Test
    public void overviewShowsTheUsersNumbers() throws Exception {
        // Worked values: mobile 13800001234 is masked to 138****1234, coin 3.5 shows as 3.50, the
        // balance "12.50" as ¥12.50, and couponCount 2 and points 40 as plain numbers.
        Activity a = mine("{\"id\":\"9\",\"nickname\":\"小李\",\"mobile\":\"13800001234\",\"coin\":3.5,\"couponCount\":2,\"points\":40,\"usertype\":6}");
        assertEquals("小李", text(a, "tv_userName"));
        assertEquals("138****1234", text(a, "tv_mobile"));
        assertEquals("¥12.50", text(a, "tv_balance"));
        assertEquals("3.50", text(a, "tv_cloud_num"));
        assertEquals("2", text(a, "tv_coupon_num"));
        assertEquals("40", text(a, "tv_point_num"));
        assertEquals("一龄会员服务", text(a, "tv_members_server"));
        assertEquals(View.INVISIBLE, AppDriver.view(a, "export_persnol").getVisibility());
    }

    @Test
    public void withoutTokenAnEntryOpensLogin() {
        // With the stored token emptied, the name reads 未登录 and tapping tv_address starts LoginUI.
        DataUtil.setStringData(AppDriver.context(), "token", "");
        Activity a = Robolectric.buildActivity(MineUI.class).setup().get();
        assertEquals("未登录", text(a, "tv_userName"));
        click(a, "tv_address");
        assertEquals(LoginUI.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void presidentEntryOpensHouseKeepWithId2() throws Exception {
        Activity a = mine("{\"id\":\"9\",\"nickname\":\"王\",\"mobile\":\"13900001111\",\"usertype\":8}");
        assertEquals("一龄总裁服务", text(a, "tv_members_server"));
        click(a, "export_persnol");
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(HouseKeepUI.class.getName(), i.getComponent().getClassName());
        assertEquals(2, i.getIntExtra("id", 0));
    }

    @Test
    public void endorsementOpensByStatus() throws Exception {
        Activity a = mine("{\"id\":\"9\",\"mobile\":\"13900001111\",\"usertype\":6}");
        // getdistribution is asked again on each tap. onelevelstatus -1 opens EndorsementUI and 1
        // opens EndorsementYesUI. 0 starts no screen but shows a dialog with the under-review
        // message, whose texts are gathered from its decor view.
        AppDriver.answer("api/getdistribution", "{\"onelevelstatus\":-1}");
        click(a, "tv_endorsement");
        assertEquals(EndorsementUI.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        AppDriver.answer("api/getdistribution", "{\"onelevelstatus\":1}");
        click(a, "tv_endorsement");
        assertEquals(EndorsementYesUI.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        AppDriver.answer("api/getdistribution", "{\"onelevelstatus\":0}");
        click(a, "tv_endorsement");
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您的代言申请正在审核中,请耐心等待！"));
    }

    @Test
    public void entriesOpenTheirScreens() throws Exception {
        Activity a = mine("{\"id\":\"9\",\"mobile\":\"13900001111\",\"usertype\":6}");
        // Each pair is an entry id and its class path after com.lannevan.yiling. The id is the
        // assertion message, so a failure names the entry.
        String[][] entries = {{"tv_customer", "ui.mine.customer.CustomerUI"}, {"tv_winning", "ui.mine.winning.WinningRecordUI"},
            {"tv_help", "ui.mine.spell.MyHelpUI"}, {"tv_setting", "ui.mine.setting.SettingUI"}, {"lin_coupon", "ui.mine.coupons.CouponsListUI"},
            {"tv_archives", "ui.hospital.mine.health.HealthDocumentUI"}, {"tv_buy_order", "ui.mine.ordershopping.ShoppingOrderUI"}};
        for (String[] e : entries) {
            click(a, e[0]);
            assertEquals(e[0], "com.lannevan.yiling." + e[1], next(a));
        }
        // The medical order entry opens the hospital main screen with type "4" as a String extra.
        click(a, "tv_medical_order");
        Intent i = nextIntent(a);
        assertEquals("com.lannevan.yiling.ui.hospital.MainHospitalUI", i.getComponent().getClassName());
        assertEquals("4", i.getStringExtra("type"));
    }
}
