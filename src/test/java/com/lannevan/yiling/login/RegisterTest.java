/*
 * Walks the three-step registration and the password reset against the AppDriver backend. Step one
 * checks the SMS code with registerCheck and hands phone and code to step two through intent
 * extras. Step two posts the passwords and stores the token. Step three binds a service centre and
 * then a manager, each chosen from a popup list. The reset passes phone and code from ForgetOneUI
 * to ForgetTwoUI the same way, and tests follow the started intents or feed a result back to
 * LoginUI.
 */
package com.lannevan.yiling.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.login.ForgetOneUI;
import com.lannevan.yiling.ui.login.ForgetTwoUI;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.ui.login.RegisterOneUI;
import com.lannevan.yiling.ui.login.RegisterThreeUI;
import com.lannevan.yiling.ui.login.RegisterTwoUI;
import com.lannevan.yiling.ui.main.SingleWebUI;
import com.lannevan.yiling.utils.DataUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Registration (three steps) and the forgotten-password reset. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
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
    public void registerStepOneChecksTheCodeAndOpensStepTwo() throws Exception {
        Activity login = Robolectric.buildActivity(LoginUI.class).setup().get();
        // btn_register on the login screen opens RegisterOneUI.
        Ui.tap(login, "btn_register");
        Activity a = AppDriver.startNext();
        assertTrue(a instanceof RegisterOneUI);
        Ui.type(a, "et_phone", "13700000000");
        Ui.tap(a, "tv_code");
        AppDriver.run(800);
        // smstype 1 marks the registration code.
        assertEquals("1", AppDriver.request("/api/sendSms").params.get("smstype"));
        Ui.type(a, "et_code", "1111");
        Ui.tap(a, "btn_next");
        // With the agreement box unchecked, Next is refused with a toast.
        assertEquals("请阅读并同意《用户注册协议》", ShadowToast.getTextOfLatestToast());
        ((CheckBox) AppDriver.view(a, "cb_protocol")).setChecked(true);
        Ui.tap(a, "btn_next");
        AppDriver.run(800);
        // With the box checked, the code is sent to registerCheck before step two opens.
        assertEquals("1111", AppDriver.request("/api/registerCheck").params.get("code"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RegisterTwoUI.class.getName(), next.getComponent().getClassName());
        // Step two receives the phone and code as string extras, which putRegister later sends.
        assertEquals("13700000000", next.getStringExtra("phone"));
        assertEquals("1111", next.getStringExtra("code"));
    }

    @Test
    public void agreementLinkOpensTheRegisterAgreementPage() throws Exception {
        AppDriver.answer("api/getSinglePage", "{\"content\":\"<p>agreement text</p>\"}");
        Activity a = Robolectric.buildActivity(RegisterOneUI.class).setup().get();
        Ui.tap(a, "ll_clause");
        Activity page = AppDriver.startNext();
        assertTrue(page instanceof SingleWebUI);
        AppDriver.run(800);
        // The agreement page is requested as single page type 8.
        assertEquals("8", AppDriver.request("/api/getSinglePage").params.get("type"));
        assertEquals("注册协议", ((TextView) AppDriver.view(page, "tv_title")).getText().toString());
        assertEquals("<p>agreement text</p>",
                shadowOf((android.webkit.WebView) AppDriver.view(page, "mWebView")).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void registerStepTwoSendsThePasswordAndStoresTheToken() throws Exception {
        AppDriver.answer("api/putRegister", "{\"id\":9,\"token\":\"tk9\"}");
        AppDriver.answer("api/getUserInfo", "{\"nickname\":\"n\"}");
        Activity login = Robolectric.buildActivity(LoginUI.class).setup().get();
        Ui.tap(login, "btn_register");
        // The login screen opens registration for a result, and the captured intent lets the test
        // hand RESULT_OK back later.
        Intent asked = shadowOf(login).getNextStartedActivityForResult().intent;
        Intent i = new Intent(AppDriver.context(), RegisterTwoUI.class).putExtra("code", "1111").putExtra("phone", "13700000000");
        Activity a = Robolectric.buildActivity(RegisterTwoUI.class, i).setup().get();
        Ui.type(a, "et_newPwd", "abc123");
        Ui.type(a, "et_rePwd", "abc124");
        Ui.tap(a, "btn_register");
        // Mismatched passwords are refused with a toast before any request.
        assertEquals("两次密码不一致！", ShadowToast.getTextOfLatestToast());
        Ui.type(a, "et_rePwd", "abc123");
        Ui.tap(a, "btn_register");
        AppDriver.run(1000);
        java.util.Map<String, String> p = AppDriver.request("/api/putRegister").params;
        assertEquals("13700000000", p.get("phone"));
        assertEquals("1111", p.get("code"));
        assertEquals("abc123", p.get("pwd"));
        // Both password fields are sent as pwd and pwdagein, along with the phone and code from
        // the extras.
        assertEquals("abc123", p.get("pwdagein"));
        assertEquals("用户注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals("tk9", DataUtil.getStringData(a, "token", ""));
        // On success, step two stores the token, returns RESULT_OK and finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        // receiveResult delivers RESULT_OK to the login screen. It then requests the IM signature
        // for user_9, built from the returned id 9.
        shadowOf(login).receiveResult(asked, Activity.RESULT_OK, null);
        AppDriver.run(1000);
        assertEquals("user_9", AppDriver.request("/api/getUsersig").params.get("identifier"));
    }

    @Test
    public void bindingAServiceCentreAndManagerSavesBothIds() throws Exception {
        AppDriver.answer("api/getShopCenterList", "[{\"id\":\"21\",\"name\":\"东城中心\"}]");
        AppDriver.answer("api/getManagerList", "[{\"id\":\"33\",\"name\":\"王管家\"}]");
        Intent i = new Intent(AppDriver.context(), RegisterThreeUI.class).putExtra("type", 1);
        Activity a = Robolectric.buildActivity(RegisterThreeUI.class, i).setup().get();
        // The centre list is loaded as the screen opens.
        AppDriver.run(800);
        Ui.tap(a, "btn_enter");
        // Saving before a centre is chosen is refused with a toast.
        assertEquals("请选择对应的区域服务中心", ShadowToast.getTextOfLatestToast());
        Ui.tap(a, "tv_sshs");
        pickFirstRow();
        AppDriver.run(800);
        assertEquals("东城中心", ((TextView) AppDriver.view(a, "tv_sshs")).getText().toString());
        // Choosing a centre shows its name and loads the managers for that centre's id, 21.
        assertEquals("21", AppDriver.request("/api/getManagerList").params.get("shopid"));
        Ui.tap(a, "tv_ssgj");
        pickFirstRow();
        assertEquals("王管家", ((TextView) AppDriver.view(a, "tv_ssgj")).getText().toString());
        Ui.tap(a, "btn_enter");
        AppDriver.run(800);
        // The save sends the centre id as shopid and the manager id as pid, then shows a toast and
        // finishes.
        assertEquals("21", AppDriver.request("/api/saveShopManagerData").params.get("shopid"));
        assertEquals("33", AppDriver.request("/api/saveShopManagerData").params.get("pid"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void pickingAnotherCentreClearsTheManagerOfTheFirst() throws Exception {
        AppDriver.answer("api/getShopCenterList", "[{\"id\":\"21\",\"name\":\"东城中心\"},{\"id\":\"22\",\"name\":\"西城中心\"}]");
        AppDriver.answer("api/getManagerList", "[{\"id\":\"33\",\"name\":\"王管家\"}]");
        Intent i = new Intent(AppDriver.context(), RegisterThreeUI.class).putExtra("type", 1);
        Activity a = Robolectric.buildActivity(RegisterThreeUI.class, i).setup().get();
        AppDriver.run(800);
        // Picks centre 0 and its manager, then switches to centre 1.
        Ui.tap(a, "tv_sshs");
        pickRow(0);
        AppDriver.run(800);
        Ui.tap(a, "tv_ssgj");
        pickRow(0);
        Ui.tap(a, "tv_sshs");
        pickRow(1);
        AppDriver.run(800);
        // Switching centre empties the manager label, so saving is refused and no save request is
        // made.
        assertEquals("", ((TextView) AppDriver.view(a, "tv_ssgj")).getText().toString());
        Ui.tap(a, "btn_enter");
        assertEquals("请选择对应的管家", ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.request("/api/saveShopManagerData"));
    }

    /** Taps the first row of the name/value popup on screen. */
    private static void pickFirstRow() {
        pickRow(0);
    }

    /** Taps this row of the name/value popup on screen. */
    private static void pickRow(int index) {
        // Takes the latest popup from Robolectric's application shadow, whose rows live in its
        // mrv_value RecyclerView.
        android.widget.PopupWindow pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.view.View content = pop.getContentView();
        RecyclerView rv = content.findViewById(com.lannevan.yiling.R.id.mrv_value);
        // The list is measured and laid out by hand so its row views exist before getChildAt. A
        // measure spec of 0 is UNSPECIFIED with size 0.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        // index counts laid-out child views, which matches the adapter position only while the
        // list is unscrolled.
        rv.getChildAt(index).performClick();
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        Activity login = Robolectric.buildActivity(LoginUI.class).setup().get();
        // btn_forgetPwd opens ForgetOneUI.
        Ui.tap(login, "btn_forgetPwd");
        Activity one = AppDriver.startNext();
        assertTrue(one instanceof ForgetOneUI);
        Ui.type(one, "et_phone", "13600000000");
        Ui.tap(one, "tv_code");
        AppDriver.run(800);
        // smstype 3 marks the reset code.
        assertEquals("3", AppDriver.request("/api/sendSms").params.get("smstype"));
        Ui.tap(one, "btn_next");
        // An empty code is refused locally with a toast.
        assertEquals("验证码不能为空！", ShadowToast.getTextOfLatestToast());
        Ui.type(one, "et_code", "2222");
        Ui.tap(one, "btn_next");
        Intent next = shadowOf(one).getNextStartedActivity();
        assertEquals(ForgetTwoUI.class.getName(), next.getComponent().getClassName());
        // ForgetTwoUI is built from the started intent, which carries the phone and code that
        // putForgetData sends.
        Activity two = Robolectric.buildActivity(ForgetTwoUI.class, next).setup().get();
        Ui.type(two, "et_newPwd", "new1");
        Ui.type(two, "et_rePwd", "new1");
        Ui.tap(two, "btn_register");
        AppDriver.run(1000);
        java.util.Map<String, String> p = AppDriver.request("/api/putForgetData").params;
        assertEquals("13600000000", p.get("phone"));
        assertEquals("2222", p.get("code"));
        assertEquals("new1", p.get("pwd"));
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(two).getResultCode());
        // A successful reset returns RESULT_OK but does not log in by itself.
        assertNull(AppDriver.request("/api/putPwdLogin"));
    }
}
