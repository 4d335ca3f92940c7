/*
 * Tests the expert recommendation list and the expert H5 page. Both use a local backend from
 * AppDriver with one canned course row, and setUp registers that row before each test. openList
 * builds ExportRecommandUI with a topicid and waits for the list to load. The detail test builds
 * ExportDetailUI directly and calls its JavaScript bridge through MallUITest.js, as the H5 page
 * would. Each check reads the latest recorded request or the next started Intent.
 */
package com.lannevan.yiling.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.ui.mall.ExportDetailUI;
import com.lannevan.yiling.ui.mall.ExportRecommandUI;
import com.lannevan.yiling.ui.mall.ProductDetailUI;
import com.lannevan.yiling.utils.DataUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Expert recommendations (ExportRecommandUI) and the expert page (ExportDetailUI, H5 with a JS bridge). */
@RunWith(RobolectricTestRunner.class)
public class ExpertTest {
    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        MallUITest.fresh();
        // One row: id 31 becomes the courseid passed to the expert page, expertid 12 is sent as
        // relateid when following, and followExpertCount 25 is shown as "25人关注".
        AppDriver.answer("api/shoptopiccourselist", "[{\"id\":31,\"expertid\":12,\"name\":\"王医生\",\"introduction\":\"护肤讲座\",\"followExpertCount\":25}]");
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    private Activity openList() {
        // The topicid extra is forwarded unchanged as the topicid parameter of the list request.
        Intent start = new Intent(AppDriver.context(), ExportRecommandUI.class).putExtra("topicid", "4");
        Activity a = Robolectric.buildActivity(ExportRecommandUI.class, start).setup().get();
        AppDriver.run(1000);
        return a;
    }

    @Test
    public void expertListOpensTheExpertPage() throws Exception {
        Activity a = openList();
        assertEquals("4", AppDriver.request("/api/shoptopiccourselist").params.get("topicid"));
        ViewGroup list = (ViewGroup) AppDriver.view(a, "rlv");
        assertTrue(AppDriver.texts(list).contains("25人关注"));
        list.getChildAt(0).performClick();
        Intent i = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(ExportDetailUI.class.getName(), i.getComponent().getClassName());
        assertEquals("31", i.getStringExtra("courseid"));
    }

    @Test
    public void followNeedsLoginThenSendsTheExpert() throws Exception {
        Activity a = openList();
        TextView follow = (TextView) AppDriver.view(a, "tv_attention");
        follow.performClick();
        // With no token stored, the follow tap only opens LoginUI and sends nothing.
        assertEquals(LoginUI.class.getName(), Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Storing a token under "token" in DataUtil is what counts as logged in, so the next tap
        // sends isAttention and relabels the button.
        DataUtil.setStringData(a, "token", "tk");
        follow.performClick();
        AppDriver.run(400);
        assertEquals("已关注", follow.getText().toString());
        assertEquals("12", AppDriver.request("/api/isAttention").params.get("relateid"));
    }

    @Test
    public void expertPageLoadsTheH5PageAndItsButtonsWork() throws Exception {
        // The token must be stored before the activity is built, because it is part of the page
        // URL loaded during setup.
        DataUtil.setStringData(AppDriver.context(), "token", "tk");
        Intent start = new Intent(AppDriver.context(), ExportDetailUI.class).putExtra("courseid", "31");
        Activity a = Robolectric.buildActivity(ExportDetailUI.class, start).setup().get();
        WebView web = (WebView) AppDriver.view(a, "mWebView");
        assertEquals("http://127.0.0.1:18765/h5/imgDetail.html?courseid=31&token=tk", Shadows.shadowOf(web).getLastLoadedUrl());
        // The bridge argument is a comma-separated list of five fields. Going by the checks, the
        // fourth is the shop id (2), the fifth the sub-SKU id (51), and the first the skuid (5)
        // used for the detail page.
        MallUITest.js(web, "appshopcar", "5,6,0,2,51");
        AppDriver.run(400);
        assertEquals("51", AppDriver.request("/api/addCartData").params.get("sskuid"));
        assertEquals("2", AppDriver.request("/api/addCartData").params.get("shopid"));
        MallUITest.js(web, "appdetail", "5,6,0,2,51");
        Intent i = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(ProductDetailUI.class.getName(), i.getComponent().getClassName());
        assertEquals("5", i.getStringExtra("skuid"));
    }
}
