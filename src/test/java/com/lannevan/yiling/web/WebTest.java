package com.lannevan.yiling.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.lannevan.yiling.login.Ui;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.ui.main.MessageUI;
import com.lannevan.yiling.ui.main.SingleWebUI;
import com.lannevan.yiling.ui.main.WebviewUI;
import com.lannevan.yiling.ui.mine.InvitationWebViewUI;
import com.lannevan.yiling.utils.DataUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

/** Web pages: a banner link, a server single page, an H5 page with its share, and the error report to the server. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {
    private static final String H5 = "http://127.0.0.1:18765/h5/";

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
    public void bannerLinkOpensInTheWebViewAndItsLoginLinkAsksAGuestToLogIn() {
        Intent i = new Intent(AppDriver.context(), WebviewUI.class).putExtra("url", H5 + "act.html").putExtra("title", "活动");
        Activity a = Robolectric.buildActivity(WebviewUI.class, i).setup().get();
        WebView web = (WebView) AppDriver.view(a, "mWebView");
        assertEquals(H5 + "act.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("活动", ((TextView) AppDriver.view(a, "tv_title")).getText().toString());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "javascript:loginFn()");
        assertEquals(LoginUI.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pointsRulePageLoadsTheH5RulePage() {
        Intent i = new Intent(AppDriver.context(), SingleWebUI.class).putExtra("type", 12);
        Activity a = Robolectric.buildActivity(SingleWebUI.class, i).setup().get();
        assertEquals("直播主播入驻协议", ((TextView) AppDriver.view(a, "tv_title")).getText().toString());
        assertEquals(H5 + "integralRule.html?type=16", shadowOf((WebView) AppDriver.view(a, "mWebView")).getLastLoadedUrl());
    }

    @Test
    public void invitationPageSharesTheLinkItGivesToWeChat() throws Exception {
        DataUtil.setStringData(AppDriver.context(), "token", "tk7");
        DataUtil.setStringData(AppDriver.context(), "userId", "7");
        Activity a = Robolectric.buildActivity(InvitationWebViewUI.class).setup().get();
        WebView web = (WebView) AppDriver.view(a, "mWebView");
        String page = H5 + "inviteNewuser.html?token=tk7&userid=7";
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onPageStarted(web, page, null);
        ((InvitationWebViewUI) a).shareInfo(H5 + "reg.html?inviter=7," + H5 + "img/share.png");
        android.widget.PopupWindow pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        ShareAction.last = null;
        pop.getContentView().findViewById(com.lannevan.yiling.R.id.rl_wx).performClick();
        assertNotNull(ShareAction.last);
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.last.getPlatform());
        assertEquals(H5 + "reg.html?inviter=7", ShareAction.last.getMedia().toUrl());
        assertEquals("邀请赚现金", ShareAction.last.getMedia().getTitle());
        assertTrue(!pop.isShowing());
    }

    @Test
    public void invitationShareFromTheBridgeThreadShowsThePopup() throws Exception {
        Activity a = Robolectric.buildActivity(InvitationWebViewUI.class).setup().get();
        WebView web = (WebView) AppDriver.view(a, "mWebView");
        shadowOf(web).getWebViewClient().onPageStarted(web, H5 + "inviteNewuser.html", null);
        Thread bridge = new Thread(() -> ((InvitationWebViewUI) a).shareInfo(H5 + "reg.html?inviter=7," + H5 + "img/share.png"));
        Throwable[] thrown = {null};
        bridge.setUncaughtExceptionHandler((t, e) -> thrown[0] = e);
        bridge.start();
        bridge.join();
        AppDriver.run(300);
        assertNull(thrown[0]);
        assertTrue(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void shareRequestFromAnotherSiteIsIgnored() {
        Activity a = Robolectric.buildActivity(InvitationWebViewUI.class).setup().get();
        WebView web = (WebView) AppDriver.view(a, "mWebView");
        shadowOf(web).getWebViewClient().onPageStarted(web, "http://evil.example/x.html", null);
        android.widget.PopupWindow before = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((InvitationWebViewUI) a).shareInfo("http://evil.example/,x.png");
        assertEquals(before, shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void serverErrorCodeIsReportedToTheErrorLog() throws Exception {
        DataUtil.setStringData(AppDriver.context(), "token", "tk7");
        AppDriver.answerRaw("api/getMessageCount", "{\"code\":-900,\"desc\":\"err\",\"data\":\"\"}");
        Robolectric.buildActivity(MessageUI.class).setup();
        AppDriver.run(1500);
        java.util.Map<String, String> p = AppDriver.request("/api/putErrorLog").params;
        assertEquals("http://127.0.0.1:18765/api/getMessageCount", p.get("apiaddr"));
        assertTrue(p.get("parms").contains("ch=2"));
        assertEquals("2", p.get("ch"));
        assertEquals("1.0", p.get("v"));
        assertEquals("tk7", p.get("token"));
        assertTrue(p.get("key").length() > 0);
    }
}
