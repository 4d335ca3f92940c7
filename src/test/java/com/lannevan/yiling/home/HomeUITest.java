/*
 * Robolectric tests for the HomeUI activity's feed, dialogs and click targets. Each test queues
 * backend replies, then calls start, which stores the privacy choice, builds HomeUI and waits for
 * its requests. It then checks displayed texts, request parameters, toasts, dialogs and the
 * intents of started activities. The backend runs from setUp to tearDown. clicksEnabled is static
 * so that HomeScreensTest can reset the same ButterKnife flag before its own tests.
 */
package com.lannevan.yiling.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.course.CollegeUI;
import com.lannevan.yiling.ui.course.CustomCaptureUI;
import com.lannevan.yiling.ui.course.SmallVideoUI;
import com.lannevan.yiling.ui.course.VideoDetailUI;
import com.lannevan.yiling.ui.hospital.home.doctor.DoctorDetailUI;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.ui.main.HomeUI;
import com.lannevan.yiling.ui.main.WebviewUI;
import com.lannevan.yiling.ui.mall.ExportDetailUI;
import com.lannevan.yiling.ui.mall.FunctionListUI;
import com.lannevan.yiling.ui.mall.ProductDetailUI;
import com.lannevan.yiling.ui.mine.coupons.CouponsListUI;
import com.lannevan.yiling.ui.mine.expert.MyCourseUI;
import com.lannevan.yiling.utils.DataUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home tab: feed, privacy dialog, new-user gift, banner and popup targets, quick entries, add to cart, cards. */
@RunWith(RobolectricTestRunner.class)
public class HomeUITest {
    /**
     * One product with skuid 9 and two sub-SKUs, 30 at 15 and 31 at 12. The cart tests expect 31,
     * whose price equals the product price of 12, and the feed shows 12 as "¥12.00".
     */
    private static final String PRODUCT = "[{\"name\":\"Tea set\",\"price\":12,\"oldprice\":20,\"skuid\":9,\"shopid\":2,\"protype\":0,\"actid\":4,"
            + "\"keywords\":\"[]\",\"sskulist\":[{\"sskuid\":30,\"price\":15},{\"sskuid\":31,\"price\":12}]}]";

    @Before
    public void setUp() throws Exception {
        // The backend has to be up before start builds HomeUI, because the feed is requested
        // during setup.
        AppDriver.startBackend();
        clicksEnabled();
    }

    /** ButterKnife's debounce flag is static; a click whose re-enable post died with the last test's looper leaves it off. */
    static void clicksEnabled() throws Exception {
        // getDeclaredField reaches the field whatever its access level, and setBoolean takes a
        // null receiver because the field is static.
        java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.setBoolean(null, true);
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /**
     * The privacy flag is written under "VOSS" before the activity is built, because HomeUI reads
     * it during setup: false makes the privacy dialog show. The 1500 ms wait lets the feed
     * requests finish before the test reads views.
     */
    private HomeUI start(boolean privacyAccepted) {
        DataUtil.setBooleanData(AppDriver.context(), "VOSS", "privacy", privacyAccepted);
        HomeUI home = Robolectric.buildActivity(HomeUI.class).setup().get();
        AppDriver.run(1500);
        return home;
    }

    /**
     * This removes the next started intent from the queue, or returns null if none is left, so
     * each click is matched with one call.
     */
    private static Intent next() {
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Measuring and laying out at 1080 by up to 1920 attaches rows, so findViewByPosition can
     * return row i. It returns null when that row lies beyond the laid-out height.
     */
    private static View item(Activity a, String list, int i) {
        RecyclerView rv = (RecyclerView) AppDriver.view(a, list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 1920);
        return rv.getLayoutManager().findViewByPosition(i);
    }

    @Test
    public void feedShowsLiveExpertKnowledgeAndProducts() throws Exception {
        // liveStatus "0" is expected to be shown as "即将开播".
        AppDriver.answer("api/getsubjectlive", "{\"liveid\":7,\"liveTitle\":\"Spring live\",\"liveStatus\":\"0\",\"liveType\":\"1\",\"liveStartTime\":0}");
        AppDriver.answer("api/getfistexpert", "{\"expertid\":\"3\",\"expertname\":\"Dr Wang\",\"intro\":\"Sleep care\"}");
        AppDriver.answer("api/gettopicskulist", PRODUCT);
        AppDriver.answer("api/jxtopiclist", "[{\"id\":5,\"name\":\"Sleep topic\"}]");
        AppDriver.answer("yy/getfamouslist", "[{\"id\":8,\"name\":\"Dr Li\",\"position\":\"Chief\"}]");
        HomeUI home = start(true);
        String texts = AppDriver.texts(home.getWindow().getDecorView()).toString();
        assertTrue(texts, texts.contains("Spring live") && texts.contains("即将开播"));
        assertTrue(texts, texts.contains("Dr Wang") && texts.contains("Sleep care"));
        assertTrue(texts, texts.contains("Tea set") && texts.contains("¥12.00"));
        assertTrue(texts, texts.contains("Dr Li"));
        // The getlist request is recorded with type "2" even though this test gives it no reply.
        assertEquals("2", AppDriver.request("/api/getlist").params.get("type"));
        // The famous-doctor list is requested with count "5".
        assertEquals("5", AppDriver.request("/yy/getfamouslist").params.get("count"));
    }

    @Test
    public void privacyAcceptedIsRemembered() {
        // Passing false leaves the privacy flag unset, so the dialog appears.
        start(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(AppDriver.context().getResources().getIdentifier("btn_enter", "id", AppDriver.context().getPackageName())).performClick();
        assertFalse(dialog.isShowing());
        // After btn_enter is clicked, the flag reads true under the same "VOSS" key.
        assertTrue(DataUtil.getBooleanData(AppDriver.context(), "VOSS", "privacy", false));
    }

    @Test
    public void newUserGiftOpensCoupons() throws Exception {
        DataUtil.setStringData(AppDriver.context(), "token", "tk1");
        // isNew 1 together with a stored token is the state in which the gift dialog shows.
        DataUtil.setIntData(AppDriver.context(), "isNew", 1);
        AppDriver.answer("api/getnewusergift", "{\"id\":1}");
        start(true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).toString().contains("系统赠送你一张优惠券"));
        // Showing the gift resets isNew to 0, so the dialog does not come back on the next start.
        assertEquals(0, DataUtil.getIntData(AppDriver.context(), "isNew", -1));
        // Views inside a dialog are looked up by resource name through getIdentifier, then clicked
        // directly.
        dialog.findViewById(AppDriver.context().getResources().getIdentifier("btn_xrzcyl", "id", AppDriver.context().getPackageName())).performClick();
        Activity coupons = AppDriver.startNext();
        assertTrue(coupons instanceof CouponsListUI);
        AppDriver.run(800);
        assertTrue(AppDriver.texts(coupons.getWindow().getDecorView()).contains("优惠券"));
        // The coupon list is requested with the token stored at the start of the test.
        assertEquals("tk1", AppDriver.request("/api/getCouponList").params.get("token"));
    }

    @Test
    public void addRecommendedProductToCart() throws Exception {
        DataUtil.setStringData(AppDriver.context(), "token", "tk1");
        AppDriver.answer("api/gettopicskulist", PRODUCT);
        AppDriver.answer("api/addCartData", "\"c1\"");
        HomeUI home = start(true);
        // Only the btn_addCart view inside the first product row is clicked, not the row itself.
        item(home, "mrv_tjsp", 0).findViewById(home.getResources().getIdentifier("btn_addCart", "id", home.getPackageName())).performClick();
        AppDriver.run(800);
        java.util.Map<String, String> p = AppDriver.request("/api/addCartData").params;
        // One click adds one item, sent as procount "1", together with skuid 9 and sub-SKU 31 from
        // PRODUCT.
        assertEquals("1", p.get("procount"));
        assertEquals("31", p.get("sskuid"));
        assertEquals("9", p.get("skuid"));
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addToCartWithoutLoginGoesToLogin() throws Exception {
        AppDriver.answer("api/gettopicskulist", PRODUCT);
        HomeUI home = start(true);
        // No token is stored in this test, so the same click must go to login.
        item(home, "mrv_tjsp", 0).findViewById(home.getResources().getIdentifier("btn_addCart", "id", home.getPackageName())).performClick();
        assertEquals(LoginUI.class.getName(), next().getComponent().getClassName());
        // A null result means no addCartData request was ever recorded.
        assertNull(AppDriver.request("/api/addCartData"));
    }

    @Test
    public void bannerLinkOpensWebPage() throws Exception {
        // jumptype 1 is a web link, and its linkurl is passed on unchanged as the "url" extra.
        AppDriver.answer("api/getlist", "[{\"id\":\"1\",\"jumptype\":1,\"linkurl\":\"http://127.0.0.1:18765/h5/a.html\"}]");
        HomeUI home = start(true);
        // The banner's ViewPager sits somewhere inside mBannerView, so it is found by searching
        // rather than by id.
        ViewPager pager = findPager(AppDriver.view(home, "mBannerView"));
        pager.getChildAt(0).performClick();
        Intent i = next();
        assertEquals(WebviewUI.class.getName(), i.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18765/h5/a.html", i.getExtras().getString("url"));
    }

    /**
     * Depth-first, pre-order search that returns the first ViewPager found, or null if the subtree
     * has none.
     */
    private static ViewPager findPager(View v) {
        if (v instanceof ViewPager) return (ViewPager) v;
        if (v instanceof android.view.ViewGroup) {
            for (int k = 0; k < ((android.view.ViewGroup) v).getChildCount(); k++) {
                ViewPager p = findPager(((android.view.ViewGroup) v).getChildAt(k));
                if (p != null) return p;
            }
        }
        return null;
    }

    @Test
    public void popupButtonOpensProduct() throws Exception {
        // There are two popups. The first, jumptype 5 with jumpid 77, opens the product page with
        // skuid "77". After it is closed, the second, jumptype 2 with jumpid 31, opens the topic
        // page whose URL contains courseid=31.
        AppDriver.answer("api/getpopuplist", "[{\"jumptype\":5,\"jumpid\":77,\"imgurl\":\"\"},{\"jumptype\":2,\"jumpid\":31,\"imgurl\":\"\"}]");
        start(true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        android.widget.Button b = dialog.findViewById(AppDriver.context().getResources().getIdentifier("bt_entry", "id", AppDriver.context().getPackageName()));
        // The entry button is expected to read "进入活动" on the first popup.
        assertEquals("进入活动", b.getText().toString());
        b.performClick();
        Intent i = next();
        assertEquals(ProductDetailUI.class.getName(), i.getComponent().getClassName());
        assertEquals("77", i.getExtras().getString("skuid"));
        dialog.findViewById(AppDriver.context().getResources().getIdentifier("img_off", "id", AppDriver.context().getPackageName())).performClick();
        // After img_off, the latest dialog is the second popup, which reuses the same button id.
        ShadowDialog.getLatestDialog().findViewById(b.getId()).performClick();
        Activity topic = AppDriver.startNext();
        assertTrue(topic instanceof ExportDetailUI);
        String url = shadowOf((android.webkit.WebView) AppDriver.view(topic, "mWebView")).getLastLoadedUrl();
        assertTrue(url, url.contains("/h5/imgDetail.html?courseid=31&"));
    }

    @Test
    public void quickEntriesOpenCollegeAndFunctionList() {
        HomeUI home = start(true);
        AppDriver.view(home, "ll_home_mlxy").performClick();
        // The short wait lets the click's work run before the started intent is read.
        AppDriver.run(100);
        Intent i = next();
        assertEquals(CollegeUI.class.getName(), i.getComponent().getClassName());
        assertEquals(1, i.getIntExtra("type", -1));
        AppDriver.view(home, "ll_home_gybcg").performClick();
        i = next();
        assertEquals(FunctionListUI.class.getName(), i.getComponent().getClassName());
        // The second entry passes position 2 as an int in the extras.
        assertEquals(2, i.getExtras().getInt("position"));
    }

    @Test
    public void scanOpensTheViewfinder() {
        HomeUI home = start(true);
        AppDriver.view(home, "btn_scan").performClick();
        Activity scan = AppDriver.startNext();
        assertTrue(scan instanceof CustomCaptureUI);
        // The viewfinder screen shows the "扫一扫" title.
        assertTrue(AppDriver.texts(scan.getWindow().getDecorView()).contains("扫一扫"));
    }

    @Test
    public void expertAndDoctorCardsOpenTheirPages() throws Exception {
        AppDriver.answer("api/getfistexpert", "{\"expertid\":\"3\",\"expertname\":\"Dr Wang\"}");
        AppDriver.answer("yy/getfamouslist", "[{\"id\":8,\"name\":\"Dr Li\"}]");
        HomeUI home = start(true);
        AppDriver.view(home, "ll_export").performClick();
        AppDriver.run(100);
        Intent i = next();
        assertEquals(MyCourseUI.class.getName(), i.getComponent().getClassName());
        // The expert id arrives as the string "3" and is passed on as a string extra.
        assertEquals("3", i.getStringExtra("id"));
        item(home, "mrv_zmzj", 0).performClick();
        i = next();
        assertEquals(DoctorDetailUI.class.getName(), i.getComponent().getClassName());
        // The doctor id 8 is passed as an int extra named detailsId.
        assertEquals(8, i.getExtras().getInt("detailsId"));
    }

    @Test
    public void liveCardBeforeAnyLiveSaysEnded() {
        // No live reply is queued, so clicking the live card only shows the "直播结束" toast.
        HomeUI home = start(true);
        AppDriver.view(home, "ll_live").performClick();
        assertEquals("直播结束", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoOpensShortVideoPlayer() throws Exception {
        // The video starts with 3 likes. The like reply reports did true and count 4, and the
        // screen is expected to show 4 afterwards.
        AppDriver.answer("api/course_video_list", "[{\"id\":\"41\",\"title\":\"Morning stretch\",\"url\":\"http://127.0.0.1:18765/api/v.mp4\",\"thumbCount\":3}]");
        AppDriver.answer("api/course_thumb", "{\"did\":true,\"count\":4}");
        HomeUI home = start(true);
        item(home, "mrv_jcxsp", 0).performClick();
        Activity small = AppDriver.startNext();
        assertTrue(small instanceof SmallVideoUI);
        AppDriver.run(500);
        String texts = AppDriver.texts(small.getWindow().getDecorView()).toString();
        assertTrue(texts, texts.contains("Morning stretch"));
        AppDriver.view(small, "iv_like").performClick();
        AppDriver.run(800);
        // The like request carries the video id 41 as relateid.
        assertEquals("41", AppDriver.request("/api/course_thumb").params.get("relateid"));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppDriver.texts(small.getWindow().getDecorView()).contains("4"));
    }
}
