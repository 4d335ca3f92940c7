/*
 * Checks the Mine sub-screens one by one: group buys, bargains, prizes, invitation, endorsement,
 * customer service, the butler team, the expert home and settings. Each test starts a screen with
 * MineBase.start, sometimes with an intent extra or a prior AppDriver.answer. It then checks what
 * a tap leads to: a request, a toast, a loaded WebView URL or the next activity. The token "tok"
 * and userId "9" stored by MineBase's setup are what the invitation URL must carry. Dialog steps
 * are finished with MineBase.confirm.
 */
package com.lannevan.yiling.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.ui.mine.HouseKeepUI;
import com.lannevan.yiling.ui.mine.InvitationWebViewUI;
import com.lannevan.yiling.ui.mine.customer.CustomerUI;
import com.lannevan.yiling.ui.mine.endorsement.EndorsementUI;
import com.lannevan.yiling.ui.mine.expert.ExpertMainUI;
import com.lannevan.yiling.ui.mine.expert.MyCourseUI;
import com.lannevan.yiling.ui.mine.housekeep.CjzdUI;
import com.lannevan.yiling.ui.mine.housekeep.MyZdUI;
import com.lannevan.yiling.ui.mine.setting.SettingUI;
import com.lannevan.yiling.ui.mine.spell.MyHelpUI;
import com.lannevan.yiling.ui.mine.spell.SpellGroupUI;
import com.lannevan.yiling.ui.mine.winning.WinningOrderUI;
import com.lannevan.yiling.ui.mine.winning.WinningRecordUI;
import com.lannevan.yiling.utils.DataUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Group buys, bargains, prizes, invitation, endorsement, customer service, butler and expert tools, settings. */
@RunWith(RobolectricTestRunner.class)
public class MineMoreTest extends MineBase {
    @Test
    public void groupBuysAndBargainsAreAskedByTab() throws Exception {
        // Only a change is checked, not the values: after tapping tv_complete, getSpellList must
        // be asked with a status different from the first load.
        Activity a = start(SpellGroupUI.class, null);
        AppDriver.run(600);
        String first = param("/api/getSpellList", "status");
        click(a, "tv_complete");
        AppDriver.run(600);
        assertNotEquals(first, param("/api/getSpellList", "status"));
        // The bargain screen only has to ask getHelpList when it opens.
        Activity b = start(MyHelpUI.class, null);
        AppDriver.run(600);
        assertNotNull(AppDriver.request("/api/getHelpList"));
    }

    @Test
    public void prizeRecordsAndPrizeOrder() throws Exception {
        AppDriver.answer("api/winningList", "[{\"prizeName\":\"电饭煲\",\"prizeImageUrl\":\"\"}]");
        Activity a = start(WinningRecordUI.class, null);
        assertTrue(rows(a, "listView").contains("电饭煲"));
        // The winningId extra 8 is sent as id both to load the order and, after tv_orderQrqs, to
        // confirm receipt.
        Activity o = start(WinningOrderUI.class, new Intent().putExtra("winningId", "8"));
        assertEquals("8", param("/api/getWinningOrder", "id"));
        click(o, "tv_orderQrqs");
        assertEquals("8", param("/api/putWinningHarvest", "id"));
    }

    @Test
    public void invitationPageCarriesTheUser() {
        Activity a = start(InvitationWebViewUI.class, null);
        String url = shadowOf((WebView) AppDriver.view(a, "mWebView")).getLastLoadedUrl();
        // tok and 9 are the token and userId stored in MineBase's setup.
        assertTrue(url, url.endsWith("h5/inviteNewuser.html?token=tok&userid=9"));
    }

    @Test
    public void endorsementNeedsTheAgreement() throws Exception {
        Activity a = start(EndorsementUI.class, null);
        // The first apply tap, before lin_xy is tapped, only shows the agreement toast. The
        // second, after lin_xy, sends applydistribution and shows lin_success.
        click(a, "tv_apply");
        assertEquals("请阅读并同意相应协议", toast());
        click(a, "lin_xy");
        click(a, "tv_apply");
        assertNotNull(AppDriver.request("/api/applydistribution"));
        assertEquals(View.VISIBLE, AppDriver.view(a, "lin_success").getVisibility());
    }

    @Test
    public void customerServiceOpensTheChatPage() {
        Activity a = start(CustomerUI.class, null);
        assertTrue(shadowOf((WebView) AppDriver.view(a, "mWebView")).getLastLoadedUrl().contains("kefu"));
    }

    @Test
    public void butlerTeamOpensCreateOrMyTeam() throws Exception {
        // An empty myteam reply leads to the create-team screen and a reply holding a team leads
        // to MyZdUI. The reply is replaced between the two taps, so each tap asks myteam again.
        AppDriver.answer("api/myteam", "{}");
        Activity a = start(HouseKeepUI.class, new Intent().putExtra("id", 1));
        click(a, "myzd");
        assertEquals(CjzdUI.class.getName(), next(a));
        AppDriver.answer("api/myteam", "{\"team\":{\"teamname\":\"一队\"}}");
        click(a, "myzd");
        assertEquals(MyZdUI.class.getName(), next(a));
    }

    @Test
    public void expertHomeOpensTheExpertsCourses() {
        // The String extra id "9" is passed on unchanged to MyCourseUI.
        Activity a = start(ExpertMainUI.class, new Intent().putExtra("id", "9"));
        click(a, "sl_wdkc_btn");
        Intent i = nextIntent(a);
        assertEquals(MyCourseUI.class.getName(), i.getComponent().getClassName());
        assertEquals("9", i.getStringExtra("id"));
    }

    @Test
    public void logoutClearsTheTokenAndGoesToLogin() throws Exception {
        Activity a = start(SettingUI.class, null);
        click(a, "tv_logout");
        // Only after the dialog's positive button is pressed is putLogout sent, the stored token
        // reset to empty and LoginUI started.
        confirm();
        assertNotNull(AppDriver.request("/api/putLogout"));
        assertEquals("", DataUtil.getStringData(a, "token", ""));
        assertEquals(LoginUI.class.getName(), next(a));
    }
}
