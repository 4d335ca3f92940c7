/*
 * Each test drives a real screen under Robolectric against the local backend that setUp starts and
 * tearDown stops. Stored login values are seeded first and backend replies are scripted before the
 * activity is built, because building it sends the screen's first request. AppDriver.run then lets
 * the asynchronous work finish before the test checks recorded requests, stored values and the
 * next started activity. A -401 reply starts the re-login handling, and kick-offline is driven by
 * posting KickOfflineMes on the default EventBus.
 */
package com.lannevan.yiling.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lannevan.yiling.bean.KickOfflineMes;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.ui.login.RegisterThreeUI;
import com.lannevan.yiling.ui.main.MessageUI;
import com.lannevan.yiling.utils.DataUtil;

import backend.BackendStandIn;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Expired session (-401): silent re-login with the stored account, login screen, and being kicked offline by IM. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        // Resets static state through AppDriver.resetStatics, so state left from an earlier test
        // does not carry into this one.
        Ui.resetClicks();
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /**
     * Seeds the stored values the app reads as a logged-in session; the stored phone and password
     * are what a silent re-login sends.
     */
    private static void loggedIn() {
        DataUtil.setStringData(AppDriver.context(), "token", "old");
        DataUtil.setStringData(AppDriver.context(), "userId", "7");
        DataUtil.setStringData(AppDriver.context(), "et_username", "13800000000");
        DataUtil.setStringData(AppDriver.context(), "et_password", "pw1");
    }

    /**
     * Reads the application-level record of started activities, so it sees starts made through any
     * context, not only through the activity built in the test.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void expiredTokenLogsInAgainWithTheStoredAccount() throws Exception {
        loggedIn();
        // answerRaw supplies the whole code/desc/data reply, which is needed here because the
        // reply carries a non-success code.
        AppDriver.answerRaw("api/getMessageCount", "{\"code\":-401,\"desc\":\"请重新登录\",\"data\":\"\"}");
        AppDriver.answer("api/putPwdLogin", "{\"id\":7,\"token\":\"fresh\"}");
        Robolectric.buildActivity(MessageUI.class).setup();
        // Leaves time for the whole chain to run: the count request, the -401 reply, the re-login,
        // and saving the new token.
        AppDriver.run(1500);
        assertEquals("13800000000", AppDriver.request("/api/putPwdLogin").params.get("phone"));
        assertEquals("pw1", AppDriver.request("/api/putPwdLogin").params.get("password"));
        // The token "fresh" from the re-login reply replaces the seeded "old".
        assertEquals("fresh", DataUtil.getStringData(AppDriver.context(), "token", ""));
    }

    @Test
    public void refusedSilentLoginClearsTheAccountAndOpensLogin() throws Exception {
        loggedIn();
        AppDriver.answerRaw("api/getMessageCount", "{\"code\":-401,\"desc\":\"请重新登录\",\"data\":\"\"}");
        // A non-zero code on the re-login counts as refused: the stored token and password are
        // wiped, and the login screen opens.
        AppDriver.answerRaw("api/putPwdLogin", "{\"code\":1,\"desc\":\"密码已修改\",\"data\":\"\"}");
        Robolectric.buildActivity(MessageUI.class).setup();
        AppDriver.run(1500);
        assertEquals("", DataUtil.getStringData(AppDriver.context(), "token", ""));
        assertEquals("", DataUtil.getStringData(AppDriver.context(), "et_password", ""));
        assertEquals(LoginUI.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void silentLoginThatCannotReachTheServerKeepsTheAccount() throws Exception {
        loggedIn();
        AppDriver.answerRaw("api/getMessageCount", "{\"code\":-401,\"desc\":\"请重新登录\",\"data\":\"\"}");
        Robolectric.buildActivity(MessageUI.class).setup();
        // the -401 comes back, then the device goes offline before the re-login is sent
        for (int i = 0; i < 100 && AppDriver.request("/api/getMessageCount") == null; i++) {
            // Polls every 20 ms, up to 100 times (about 2 s), until the first request has been
            // recorded.
            Thread.sleep(20);
        }
        // The extra 300 ms lets the -401 reply reach the app before the backend goes away, so that
        // only the re-login fails.
        Thread.sleep(300);
        BackendStandIn.stop();
        AppDriver.run(1500);
        // A re-login that fails at the network level leaves the seeded token and password
        // untouched.
        assertEquals("old", DataUtil.getStringData(AppDriver.context(), "token", ""));
        assertEquals("pw1", DataUtil.getStringData(AppDriver.context(), "et_password", ""));
    }

    @Test
    public void needingLoginWithoutAnAccountOpensLogin() throws Exception {
        // loggedIn is not called, so no stored account exists when the -401 arrives.
        AppDriver.answerRaw("api/getShopCenterList", "{\"code\":-401,\"desc\":\"未登录\",\"data\":\"\"}");
        Robolectric.buildActivity(RegisterThreeUI.class, new Intent().putExtra("type", 1)).setup();
        AppDriver.run(1000);
        assertEquals(LoginUI.class.getName(), nextStarted().getComponent().getClassName());
        // With no stored credentials, the app goes straight to the login screen and never tries a
        // silent re-login.
        assertEquals(null, AppDriver.request("/api/putPwdLogin"));
    }

    @Test
    public void kickedOfflineUserWhoDeclinesIsLoggedOut() throws Exception {
        loggedIn();
        Activity a = Robolectric.buildActivity(MessageUI.class).setup().get();
        // Lets the screen's start-up work settle before the event is posted.
        AppDriver.run(300);
        EventBus.getDefault().post(new KickOfflineMes());
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(d.getWindow().getDecorView()).contains("您已经在其他端登录了当前账号，是否重新登录？"));
        // Ui.tap idles the main looper after the click, so the work the cancel button posts has
        // run before the assertions.
        Ui.tap(d.findViewById(com.lannevan.yiling.R.id.dialogCancelBtn));
        assertEquals("", DataUtil.getStringData(a, "token", ""));
        assertEquals("", DataUtil.getStringData(a, "et_username", ""));
        Intent login = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginUI.class.getName(), login.getComponent().getClassName());
        // The login intent carries isQuit=true on this path.
        assertTrue(login.getBooleanExtra("isQuit", false));
    }

    @Test
    public void kickedOfflineUserWhoConfirmsLogsIntoImAgain() throws Exception {
        loggedIn();
        AppDriver.answer("api/getUserInfo", "{\"id\":7,\"nickname\":\"n7\",\"mobile\":\"13800000000\"}");
        Robolectric.buildActivity(MessageUI.class).setup();
        AppDriver.run(300);
        EventBus.getDefault().post(new KickOfflineMes());
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        Ui.tap(d.findViewById(com.lannevan.yiling.R.id.dialogEnterBtn));
        AppDriver.run(1000);
        // Confirming first re-fetches the user info with the stored token "old".
        assertEquals("old", AppDriver.request("/api/getUserInfo").params.get("token"));
        // The IM identifier is the user id 7 with a user_ prefix.
        assertEquals("user_7", AppDriver.request("/api/getUsersig").params.get("identifier"));
    }
}
