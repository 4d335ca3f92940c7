/*
 * These tests open SettingUI the way the Mine tab does, passing a UserInfoBean extra, and follow
 * its flows into the password form, the phone form and the bind/unbind dialogs. setUp seeds the
 * token tk7 and the stored phone and password. Every activity built through start is kept so that
 * tearDown can end its lifecycle before the backend stops. openNext turns an activity start that a
 * tap recorded into a live activity built from that same intent. The local tap waits 600 ms after
 * each click, so backend replies have been handled before the test asserts.
 */
package com.lannevan.yiling.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mine.UserInfoBean;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.mine.setting.SettingUI;
import com.lannevan.yiling.ui.mine.setting.UpdatePhoneUI;
import com.lannevan.yiling.ui.mine.setting.UpdatePwdUI;
import com.lannevan.yiling.utils.DataUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings, as the Mine tab opens them: change password, change phone, bind and unbind WeChat / QQ. */
@RunWith(RobolectricTestRunner.class)
public class SettingAccountTest {
    /**
     * Holds the controllers of every activity built through start; tearDown walks this list to
     * pause, stop and destroy each one.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        DataUtil.setStringData(AppDriver.context(), "token", "tk7");
        DataUtil.setStringData(AppDriver.context(), "et_username", "13800000000");
        DataUtil.setStringData(AppDriver.context(), "et_password", "old1");
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        AppDriver.stopBackend();
    }

    /** SettingUI as MineUI starts it, with the user's bean. */
    private SettingUI settings(String openid, String qqopenid) {
        // An empty openid or qqopenid makes the matching row show its bind label; a non-empty one
        // makes it show its unbind label.
        UserInfoBean bean = new UserInfoBean();
        bean.setMobile("13800000000");
        bean.setOpenid(openid);
        bean.setQqopenid(qqopenid);
        return start(SettingUI.class, new Intent().putExtra("userInfoBean", bean));
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() runs create, start and resume before the activity is returned.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    @SuppressWarnings("unchecked")
    private Activity openNext(Activity from) throws Exception {
        Intent i = shadowOf(from).getNextStartedActivity();
        return start((Class<Activity>) Class.forName(i.getComponent().getClassName()), i);
    }

    /**
     * The cast also works for EditText fields such as et_phone, because EditText extends TextView.
     */
    private static String text(Activity a, String id) {
        return ((TextView) AppDriver.view(a, id)).getText().toString();
    }

    private static void tap(Activity a, String id) {
        Ui.tap(a, id);
        // The 600 ms wait runs after Ui.tap has idled the looper, leaving time for any request the
        // tap sent.
        AppDriver.run(600);
    }

    private static Map<String, String> sent(String path) {
        // This throws if no request was recorded for the path, so tests that expect no request
        // call AppDriver.request directly and assertNull.
        return AppDriver.request(path).params;
    }

    @Test
    public void changePasswordWithAnSmsCode() throws Exception {
        Activity s = settings("", "");
        tap(s, "tv_update_pwd");
        Activity p = openNext(s);
        assertTrue(p instanceof UpdatePwdUI);
        assertEquals("13800000000", text(p, "et_phone"));
        tap(p, "tv_code");
        // Password changes request SMS type "3"; binding a new phone number uses "1".
        assertEquals("3", sent("/api/sendSms").get("smstype"));
        assertEquals("13800000000", sent("/api/sendSms").get("phone"));
        Ui.type(p, "et_code", "1234");
        Ui.type(p, "et_newPwd", "new1");
        Ui.type(p, "et_rePwd", "new1");
        tap(p, "btn_submit");
        Map<String, String> req = sent("/api/setpwd");
        assertEquals("1234", req.get("code"));
        assertEquals("13800000000", req.get("phone"));
        assertEquals("new1", req.get("pwd"));
        assertEquals("new1", req.get("pwdagein"));
        assertEquals("tk7", req.get("token"));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // The new password is stored, so a later silent re-login sends it instead of "old1".
        assertEquals("new1", DataUtil.getStringData(p, "et_password", ""));
        assertTrue(p.isFinishing());
    }

    /**
     * The code is checked before the two passwords are compared, so the first submit reports the
     * missing code even though the passwords differ; no request is sent either time.
     */
    @Test
    public void passwordFormNeedsACodeAndTwoEqualPasswords() throws Exception {
        Activity p = start(UpdatePwdUI.class, new Intent().putExtra("phone", "13800000000"));
        Ui.type(p, "et_newPwd", "new1");
        Ui.type(p, "et_rePwd", "new2");
        tap(p, "btn_submit");
        assertEquals("验证码不能为空！", ShadowToast.getTextOfLatestToast());
        Ui.type(p, "et_code", "1234");
        tap(p, "btn_submit");
        assertEquals("两次密码不一致！", ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.request("/api/setpwd"));
    }

    @Test
    public void refusedPasswordChangeKeepsTheFormAndTheStoredPassword() throws Exception {
        // The reply's desc text is what the form shows as a toast.
        AppDriver.answerRaw("api/setpwd", "{\"code\":2,\"desc\":\"验证码错误\",\"data\":\"\"}");
        Activity p = start(UpdatePwdUI.class, new Intent().putExtra("phone", "13800000000"));
        Ui.type(p, "et_code", "9999");
        Ui.type(p, "et_newPwd", "new1");
        Ui.type(p, "et_rePwd", "new1");
        tap(p, "btn_submit");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A refused change leaves the form open and the stored password at "old1".
        assertFalse(p.isFinishing());
        assertEquals("old1", DataUtil.getStringData(p, "et_password", ""));
    }

    @Test
    public void changePhoneVerifiesTheOldNumberThenBindsTheNewOne() throws Exception {
        SettingUI s = settings("", "");
        assertEquals("13800000000", text(s, "tv_mobile"));
        tap(s, "tv_update_phone");
        Activity p = openNext(s);
        assertTrue(p instanceof UpdatePhoneUI);
        assertEquals("13800000000", text(p, "et_phone"));
        Ui.type(p, "et_code", "1111");
        // Step one checks the old number with the typed code through updphoneone.
        tap(p, "btn_next");
        assertEquals("1111", sent("/api/updphoneone").get("code"));
        assertEquals("13800000000", sent("/api/updphoneone").get("phone"));
        // On success the same screen switches to step two: the title changes and the phone field
        // is cleared for the new number.
        assertEquals("绑定新手机号", text(p, "tv_title"));
        assertEquals("", text(p, "et_phone"));
        Ui.type(p, "et_phone", "13900000000");
        tap(p, "tv_code");
        assertEquals("1", sent("/api/sendSms").get("smstype"));
        Ui.type(p, "et_code", "2222");
        tap(p, "btn_next");
        assertEquals("2222", sent("/api/updphonetwo").get("code"));
        assertEquals("13900000000", sent("/api/updphonetwo").get("phone"));
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
        // The new number replaces the stored username, which is the phone a silent re-login sends.
        assertEquals("13900000000", DataUtil.getStringData(p, "et_username", ""));
        assertTrue(p.isFinishing());
        // Robolectric does not deliver activity results on its own, so the finished form's result
        // code and intent are handed back to SettingUI, matched to its startActivityForResult
        // request; SettingUI then shows the new number.
        shadowOf(s).receiveResult(shadowOf(s).getNextStartedActivityForResult().intent,
                shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        assertEquals("13900000000", text(s, "tv_mobile"));
    }

    @Test
    public void refusedFirstPhoneStepStaysOnTheOldNumber() throws Exception {
        AppDriver.answerRaw("api/updphoneone", "{\"code\":2,\"desc\":\"验证码错误\",\"data\":\"\"}");
        Activity p = start(UpdatePhoneUI.class, new Intent().putExtra("phone", "13800000000"));
        // With no code typed, the empty-code check runs before any request is sent.
        tap(p, "btn_next");
        assertEquals("验证码不能为空！", ShadowToast.getTextOfLatestToast());
        Ui.type(p, "et_code", "9999");
        tap(p, "btn_next");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("验证原手机号", text(p, "tv_title"));
        assertEquals("13800000000", text(p, "et_phone"));
        // After a refused first step the screen keeps its first-step title and the old number, and
        // step two is never sent.
        assertNull(AppDriver.request("/api/updphonetwo"));
    }

    @Test
    public void unbindingWechatAsksThenShowsItUnbound() throws Exception {
        SettingUI s = settings("wx-open-1", "");
        // A non-empty openid makes the WeChat row offer to unbind.
        assertEquals(s.getString(R.string.setting_unbind_wx), text(s, "tv_bind_wx"));
        tap(s, "tv_bind_wx");
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确定解除微信绑定？"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_custom_positive).performClick();
        AppDriver.run(800);
        assertEquals("tk7", sent("/api/unbindwx").get("token"));
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        // After a successful unbind the row switches back to its bind label.
        assertEquals(s.getString(R.string.setting_bind_wx), text(s, "tv_bind_wx"));
    }

    @Test
    public void unbindingQqLeavesWechatBound() throws Exception {
        SettingUI s = settings("wx-open-1", "qq-open-1");
        tap(s, "tv_bind_qq");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_custom_positive).performClick();
        AppDriver.run(800);
        assertEquals("tk7", sent("/api/unbindqq").get("token"));
        // Only the QQ endpoint is called; the WeChat binding and its label stay as they were.
        assertNull(AppDriver.request("/api/unbindwx"));
        assertEquals(s.getString(R.string.setting_bind_qq), text(s, "tv_bind_qq"));
        assertEquals(s.getString(R.string.setting_unbind_wx), text(s, "tv_bind_wx"));
    }

    @Test
    public void refusedUnbindKeepsWechatBound() throws Exception {
        AppDriver.answerRaw("api/unbindwx", "{\"code\":2,\"desc\":\"解绑失败\",\"data\":\"\"}");
        SettingUI s = settings("wx-open-1", "");
        tap(s, "tv_bind_wx");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_custom_positive).performClick();
        AppDriver.run(800);
        assertEquals("解绑失败", ShadowToast.getTextOfLatestToast());
        // A refused unbind shows the server's desc text and leaves the row on its unbind label.
        assertEquals(s.getString(R.string.setting_unbind_wx), text(s, "tv_bind_wx"));
    }

    /** The WeChat authorisation is the Umeng stand-in, which answers "cancelled": nothing is bound. */
    @Test
    public void bindingWechatStopsWhenTheAuthorisationIsCancelled() throws Exception {
        SettingUI s = settings("", "");
        assertEquals(s.getString(R.string.setting_bind_wx), text(s, "tv_bind_wx"));
        tap(s, "tv_bind_wx");
        assertEquals("授权已取消", ShadowToast.getTextOfLatestToast());
        // Because the authorisation never succeeds, bindwx is never requested.
        assertNull(AppDriver.request("/api/bindwx"));
        assertEquals(s.getString(R.string.setting_bind_wx), text(s, "tv_bind_wx"));
    }
}
