/*
 * Exercises LoginUI against the AppDriver backend: password and SMS login, field checks made
 * before any request, a server refusal, and closing as a guest after logout. Each test seeds
 * canned answers, then types into fields and taps views by id name through Ui. It then checks the
 * requests recorded by path and what was written with DataUtil. A successful login is followed
 * through its chained calls: hospital auth, the user-info and user-sig lookups, and the push
 * alias.
 */
package com.lannevan.yiling.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.utils.DataUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** LoginUI: password and SMS login, guest close. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        Ui.resetClicks();
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }


    @Test
    public void passwordLoginStoresTheSessionAndLogsIntoHospitalAndIm() throws Exception {
        AppDriver.answer("api/putPwdLogin", "{\"id\":7,\"token\":\"tk7\",\"isNew\":1}");
        AppDriver.answer("yy/hospital_user_auth", "{\"id\":3,\"token\":\"htk\"}");
        AppDriver.answer("api/getUserInfo", "{\"shopid\":5,\"nickname\":\"n\"}");
        AppDriver.answer("api/getUsersig", "\"sig\"");
        Activity a = Robolectric.buildActivity(LoginUI.class).setup().get();
        Ui.type(a, "et_phone", "13800000000");
        Ui.type(a, "et_password", "pw1");
        Ui.tap(a, "btn_login");
        AppDriver.run(1500);
        // The typed phone and password go to putPwdLogin as given.
        assertEquals("pw1", AppDriver.request("/api/putPwdLogin").params.get("password"));
        assertEquals("13800000000", AppDriver.request("/api/putPwdLogin").params.get("phone"));
        assertEquals("tk7", DataUtil.getStringData(a, "token", ""));
        assertEquals("7", DataUtil.getStringData(a, "userId", ""));
        // The push alias is set to the returned user id 7.
        assertEquals("7", cn.jpush.android.api.JPushInterface.alias);
        assertEquals("htk", DataUtil.getStringData(a, "hospitaltoken", ""));
        // Hospital auth reuses the typed password, and the token it returns is stored as
        // hospitaltoken.
        assertEquals("pw1", AppDriver.request("/yy/hospital_user_auth").params.get("password"));
        // The IM signature is requested for identifier user_ plus the user id, so id 7 gives
        // user_7.
        assertEquals("user_7", AppDriver.request("/api/getUsersig").params.get("identifier"));
        // shopid comes from the getUserInfo answer and is stored as the string 5.
        assertEquals("5", DataUtil.getStringData(a, "shopid", ""));
        assertTrue(a.isFinishing());
    }

    @Test
    public void smsLoginSendsTheLoginCodeAndLogsInWithIt() throws Exception {
        AppDriver.answer("api/putSmsLogin", "{\"id\":8,\"token\":\"tk8\",\"mobile\":\"13900000000\",\"password\":\"p8\"}");
        Activity a = Robolectric.buildActivity(LoginUI.class).setup().get();
        // tv_loginSms switches the form to SMS mode, which shows et_code.
        Ui.tap(a, "tv_loginSms");
        assertTrue(AppDriver.view(a, "et_code").isShown());
        Ui.type(a, "et_phone", "13900000000");
        Ui.tap(a, "tv_code");
        AppDriver.run(800);
        // smstype 2 marks the login code, while the register and reset tests expect 1 and 3.
        assertEquals("2", AppDriver.request("/api/sendSms").params.get("smstype"));
        assertEquals("13900000000", AppDriver.request("/api/sendSms").params.get("phone"));
        assertEquals("验证码已发出", ShadowToast.getTextOfLatestToast());
        Ui.type(a, "et_code", "4321");
        Ui.tap(a, "btn_login");
        AppDriver.run(1000);
        assertEquals("4321", AppDriver.request("/api/putSmsLogin").params.get("code"));
        assertEquals("tk8", DataUtil.getStringData(a, "token", ""));
        // No password was typed, so the password from the SMS login answer is stored under
        // et_password and is the one hospital auth receives.
        assertEquals("p8", DataUtil.getStringData(a, "et_password", ""));
        assertEquals("p8", AppDriver.request("/yy/hospital_user_auth").params.get("password"));
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() {
        Activity a = Robolectric.buildActivity(LoginUI.class).setup().get();
        // Checks run in order: phone, then password, then in SMS mode the code. Each refusal shows
        // its toast at once, without running the driver.
        Ui.tap(a, "btn_login");
        assertEquals("手机号不能为空！", ShadowToast.getTextOfLatestToast());
        Ui.type(a, "et_phone", "13800000000");
        Ui.tap(a, "btn_login");
        assertEquals("密码不能为空！", ShadowToast.getTextOfLatestToast());
        Ui.tap(a, "tv_loginSms");
        Ui.tap(a, "btn_login");
        assertEquals("验证码不能为空！", ShadowToast.getTextOfLatestToast());
        AppDriver.run(300);
        // None of the three taps reached either login endpoint.
        assertNull(AppDriver.request("/api/putPwdLogin"));
        assertNull(AppDriver.request("/api/putSmsLogin"));
    }

    @Test
    public void refusedLoginShowsTheServerMessageAndStoresNothing() throws Exception {
        // answerRaw supplies the whole response body, here with code 1 and a desc, and that desc
        // is what the toast shows.
        AppDriver.answerRaw("api/putPwdLogin", "{\"code\":1,\"desc\":\"密码错误\",\"data\":\"\"}");
        Activity a = Robolectric.buildActivity(LoginUI.class).setup().get();
        Ui.type(a, "et_phone", "13800000000");
        Ui.type(a, "et_password", "bad");
        Ui.tap(a, "btn_login");
        AppDriver.run(1000);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", DataUtil.getStringData(a, "token", ""));
        // No token is stored, hospital auth is not attempted, and the screen stays open.
        assertNull(AppDriver.request("/yy/hospital_user_auth"));
        assertTrue(!a.isFinishing());
    }

    @Test
    public void closingAfterLogoutGoesBackToTheTabsAsGuest() {
        // With isQuit set, closing LoginUI leads into MainUI rather than only finishing.
        android.content.Intent i = new android.content.Intent(AppDriver.context(), LoginUI.class).putExtra("isQuit", true);
        Activity a = Robolectric.buildActivity(LoginUI.class, i).setup().get();
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        Ui.tap(a, "btn_close");
        assertTrue(a.isFinishing());
        assertTrue(AppDriver.startNext() instanceof com.lannevan.yiling.ui.main.MainUI);
        AppDriver.run(1000);
        // As a guest, the app asks appImportAccount for an IM account and never requests a user
        // signature.
        assertNotNull("the guest gets an IM account", AppDriver.request("/api/appImportAccount"));
        assertNull(AppDriver.request("/api/getUsersig"));
    }
}
