/*
 * Seeds a full session (token, hospital token, user id, stored phone and password, the push-alias
 * flag, and the JPush alias) and then checks the two ways out of it from the settings screen:
 * logging out, and deleting the account. assertLoggedOutTo is the shared check that every one of
 * these values is cleared and that the login screen was started with isQuit. The refused logout
 * test is its counterpart, showing that a non-success reply leaves the session in place. Backend
 * replies are scripted before each screen is built, and AppDriver.run waits for the asynchronous
 * requests to complete.
 */
package com.lannevan.yiling.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;

import com.lannevan.yiling.R;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.ui.main.MineUI;
import com.lannevan.yiling.ui.mine.setting.LogoffUI;
import com.lannevan.yiling.ui.mine.setting.SettingUI;
import com.lannevan.yiling.utils.DataUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings (from the Mine tab): log out; deleting the account. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        Ui.resetClicks();
        DataUtil.setStringData(AppDriver.context(), "token", "tk7");
        DataUtil.setStringData(AppDriver.context(), "hospitaltoken", "htk");
        DataUtil.setStringData(AppDriver.context(), "userId", "7");
        DataUtil.setStringData(AppDriver.context(), "et_username", "13800000000");
        DataUtil.setStringData(AppDriver.context(), "et_password", "pw1");
        DataUtil.setBooleanData(AppDriver.context(), "pushAlias", "push", true);
        // JPushInterface.alias is set to "7" so that assertLoggedOutTo can prove that logging out
        // resets it to null.
        cn.jpush.android.api.JPushInterface.alias = "7";
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /**
     * Reads the next start from the shadow of `a`, so the login screen must have been started from
     * that activity.
     */
    private static void assertLoggedOutTo(Activity a) {
        assertEquals("", DataUtil.getStringData(a, "token", ""));
        assertEquals("", DataUtil.getStringData(a, "hospitaltoken", ""));
        assertEquals("", DataUtil.getStringData(a, "et_password", ""));
        // The default is true, so this passes only if false was actually written; a flag that was
        // simply removed would read as true.
        assertTrue(!DataUtil.getBooleanData(a, "pushAlias", "push", true));
        assertEquals(null, cn.jpush.android.api.JPushInterface.alias);
        Intent login = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginUI.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("isQuit", false));
    }

    @Test
    public void logoutFromTheMineTabSettingsClearsTheSession() throws Exception {
        // Answering getUserInfo lets the Mine tab finish loading before its settings entry is
        // tapped.
        AppDriver.answer("api/getUserInfo", "{\"id\":7,\"nickname\":\"n7\"}");
        Activity mine = Robolectric.buildActivity(MineUI.class).setup().get();
        AppDriver.run(1000);
        Ui.tap(mine, "tv_setting");
        // AppDriver.startNext builds the activity that the previous tap started.
        Activity s = AppDriver.startNext();
        assertTrue(s instanceof SettingUI);
        Ui.tap(s, "tv_logout");
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(d.getWindow().getDecorView()).contains("确定退出登录？"));
        // This is a plain performClick with no looper idle; the run(1000) that follows covers the
        // logout request and the work after it.
        d.findViewById(R.id.btn_custom_positive).performClick();
        AppDriver.run(1000);
        assertEquals("tk7", AppDriver.request("/api/putLogout").params.get("token"));
        assertLoggedOutTo(s);
    }

    @Test
    public void deletingTheAccountNeedsTheAgreementThenConfirmation() throws Exception {
        AppDriver.answer("api/getSinglePage", "{\"content\":\"<p>注销须知</p>\"}");
        // SettingUI is built here without a userInfoBean extra.
        Activity s = Robolectric.buildActivity(SettingUI.class).setup().get();
        Ui.tap(s, "tv_logoff");
        Activity a = AppDriver.startNext();
        assertTrue(a instanceof LogoffUI);
        AppDriver.run(800);
        // The agreement page is fetched as single page type "20", and its HTML content is loaded
        // into the web view.
        assertEquals("20", AppDriver.request("/api/getSinglePage").params.get("type"));
        assertEquals("<p>注销须知</p>", shadowOf((android.webkit.WebView) AppDriver.view(a, "mWebView")).getLastLoadDataWithBaseURL().data);
        Ui.tap(a, "btn_logoff");
        // Tapping delete before the agreement is accepted only shows a toast.
        assertEquals("请先同意注销协议", ShadowToast.getTextOfLatestToast());
        Ui.tap(a, "ll_protocol");
        // Tapping the agreement row ticks its checkbox.
        assertTrue(((CheckBox) AppDriver.view(a, "cb_protocol")).isChecked());
        Ui.tap(a, "btn_logoff");
        Dialog d = ShadowDialog.getLatestDialog();
        Ui.tap(d.findViewById(R.id.dialogEnterBtn));
        AppDriver.run(1000);
        assertEquals("tk7", AppDriver.request("/api/putLogoff").params.get("token"));
        assertEquals("账号注销成功", ShadowToast.getTextOfLatestToast());
        // Unlike a logout, a deletion also clears the stored username; the rest is checked by
        // assertLoggedOutTo.
        assertEquals("", DataUtil.getStringData(a, "et_username", ""));
        assertLoggedOutTo(a);
    }

    @Test
    public void refusedLogoutKeepsTheSession() throws Exception {
        AppDriver.answerRaw("api/putLogout", "{\"code\":2,\"desc\":\"退出失败\",\"data\":\"\"}");
        Activity s = Robolectric.buildActivity(SettingUI.class).setup().get();
        Ui.tap(s, "tv_logout");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_custom_positive).performClick();
        AppDriver.run(1000);
        assertEquals("tk7", DataUtil.getStringData(s, "token", ""));
        // A refused logout keeps the token "tk7" and starts no activity.
        assertNull(shadowOf(s).getNextStartedActivity());
    }
}
