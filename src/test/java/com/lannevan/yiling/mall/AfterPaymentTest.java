/*
 * OrderPaymentSuccessfulUI is built from an intent carrying the price, the order code (groupnum)
 * and flags, and on start it asks for the points the order earned. Which endpoint it uses depends
 * on the flags: the group endpoint when isGroupGoods is true, the course-status endpoint when
 * isCourse is true, and otherwise the shop endpoint. The earned points appear in jf_tv, and the
 * points link opens SignInUI with the user's points taken from getUserInfo, which setUp answers
 * with 300.
 */
package com.lannevan.yiling.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.mall.OrderPaymentSuccessfulUI;
import com.lannevan.yiling.ui.mine.integral.SignInUI;
import com.lannevan.yiling.utils.DataUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** OrderPaymentSuccessfulUI: the points an order earned and the link to the sign-in page. */
@RunWith(RobolectricTestRunner.class)
public class AfterPaymentTest {
    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        MallUITest.fresh();
        DataUtil.setStringData(AppDriver.context(), "token", "tk");
        AppDriver.answer("api/getUserInfo", "{\"points\":300}");
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /**
     * The 1000 ms run covers the points request and the user-info request made at start.
     */
    private Activity open(Intent start) {
        Activity a = Robolectric.buildActivity(OrderPaymentSuccessfulUI.class, start).setup().get();
        AppDriver.run(1000);
        return a;
    }

    /**
     * "G100" is the order code the screen sends as groupcode, or as code on the course endpoint.
     */
    private static Intent paid(boolean group) {
        return new Intent(AppDriver.context(), OrderPaymentSuccessfulUI.class)
                .putExtra("price", "50").putExtra("groupnum", "G100").putExtra("isGroupGoods", group);
    }

    @Test
    public void shopOrderShowsItsPointsAndLinksToSignIn() throws Exception {
        // The reply data is a bare JSON string, and the screen shows it inside the congratulation
        // text.
        AppDriver.answer("api/putPaymentSuccessPoints", "\"12\"");
        Activity a = open(paid(false));
        assertEquals("G100", AppDriver.request("/api/putPaymentSuccessPoints").params.get("groupcode"));
        assertEquals("恭喜您获得12积分", ((TextView) AppDriver.view(a, "jf_tv")).getText().toString());
        // The price extra "50" is shown as ¥50.0, i.e. as a number with one decimal place.
        assertTrue(AppDriver.texts(a.getWindow().getDecorView()).toString().contains("¥50.0"));
        AppDriver.view(a, "ck_jf_tv").performClick();
        Intent i = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(SignInUI.class.getName(), i.getComponent().getClassName());
        // The points extra 300 comes from the getUserInfo reply scripted in setUp.
        assertEquals(300, i.getIntExtra("points", -1));
    }

    @Test
    public void pointsLinkOpensSignInWithoutUserInfo() throws Exception {
        // When the user-info reply has an empty string as its data, the link still opens SignInUI;
        // the points extra is not checked here.
        AppDriver.answer("api/getUserInfo", "\"\"");
        AppDriver.answer("api/putPaymentSuccessPoints", "\"12\"");
        Activity a = open(paid(false));
        AppDriver.view(a, "ck_jf_tv").performClick();
        assertEquals(SignInUI.class.getName(), Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void groupOrderAsksForGroupPoints() throws Exception {
        AppDriver.answer("api/putPtPaymentSuccessPoints", "\"5\"");
        open(paid(true));
        assertEquals("G100", AppDriver.request("/api/putPtPaymentSuccessPoints").params.get("groupcode"));
        // With the group flag set, only the group endpoint is called.
        assertNull(AppDriver.request("/api/putPaymentSuccessPoints"));
    }

    @Test
    public void courseOrderAsksTheCourseOrderStatus() throws Exception {
        AppDriver.answer("api/course_courseorderstatus", "{\"integralget\":\"8\",\"status\":1}");
        Activity a = open(paid(false).putExtra("isCourse", true));
        assertEquals("G100", AppDriver.request("/api/course_courseorderstatus").params.get("code"));
        // For a course order the points come from the reply's integralget field.
        assertEquals("恭喜您获得8积分", ((TextView) AppDriver.view(a, "jf_tv")).getText().toString());
    }
}
