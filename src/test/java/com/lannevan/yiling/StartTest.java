/*
 * Robolectric tests of app start-up from WelcomeUI: each test serves canned backend answers,
 * launches the welcome screen, lets time pass with AppDriver.run, then takes the next started
 * activity from AppDriver.startNext to check where start-up leads. The stored boolean "isFirst"
 * decides the route: while it is unset, the welcome screen leads to GuideUI, whose enter button
 * stores it as true and opens MainUI; when it is already true, the welcome screen goes straight to
 * MainUI.
 */
package com.lannevan.yiling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.TabActivity;
import android.widget.TabHost;

import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.main.GuideUI;
import com.lannevan.yiling.ui.main.HomeUI;
import com.lannevan.yiling.ui.main.MainUI;
import com.lannevan.yiling.ui.main.WelcomeUI;
import com.lannevan.yiling.utils.DataUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** From the launcher to MainUI and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Every test starts with one image answered for getlist and with overlay permission granted,
     * so no permission dialog blocks the flow unless a test revokes it.
     */
    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        AppDriver.answer("api/getlist", "[{\"imgurl\":\"img/guide.png\"}]");
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    @Test
    public void firstRunGoesThroughTheGuideToTheTabs() {
        Robolectric.buildActivity(WelcomeUI.class).setup();
        AppDriver.run(2500);
        // Welcome asks getlist with type 5 and then fetches the image path from that answer;
        // GuideUI later asks the same endpoint with type 6.
        assertEquals("5", AppDriver.request("/api/getlist").params.get("type"));
        assertNotNull("the welcome image is fetched", AppDriver.request("/api/img/guide.png"));
        Activity guide = AppDriver.startNext();
        assertTrue(guide instanceof GuideUI);
        AppDriver.run(500);
        assertEquals("6", AppDriver.request("/api/getlist").params.get("type"));
        AppDriver.view(guide, "btn_enterApp").performClick();
        assertTrue(DataUtil.getBooleanData(guide, "isFirst", false));

        Activity main = AppDriver.startNext();
        assertTrue(main instanceof MainUI);
        TabHost tabs = ((TabActivity) main).getTabHost();
        assertEquals(5, tabs.getTabWidget().getTabCount());
        assertTrue(((TabActivity) main).getLocalActivityManager().getCurrentActivity() instanceof HomeUI);
    }

    @Test
    public void cancellingTheOverlayPermissionStillGoesOn() {
        // With the permission revoked the welcome screen shows its dialog, and cancelling it must
        // not stop the route to GuideUI.
        ShadowSettings.setCanDrawOverlays(false);
        Robolectric.buildActivity(WelcomeUI.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogCancelBtn).performClick();
        AppDriver.run(2500);
        assertTrue(AppDriver.startNext() instanceof GuideUI);
    }

    @Test
    public void laterRunsGoStraightToTheTabs() {
        DataUtil.setBooleanData(AppDriver.context(), "isFirst", true);
        Robolectric.buildActivity(WelcomeUI.class).setup();
        AppDriver.run(2500);
        Activity main = AppDriver.startNext();
        assertNotNull(main);
        assertTrue(main instanceof MainUI);
    }
}
