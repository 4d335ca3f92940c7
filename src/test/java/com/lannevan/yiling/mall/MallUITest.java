/*
 * Tests the mall tab, meaning the category grid and tabs, the banner jumps, the ad detail page and
 * the cart entry. It also holds static helpers that the other mall test classes share. fresh
 * resets statics that survive from one test to the next, and the other test classes call it right
 * after starting the backend. js calls a WebView's JavaScript bridge by reflection. withText and
 * clickItem find a row by its label and tap the part of it that listens for clicks. MallUI tests
 * build the activity through open and read started Intents through next.
 */
package com.lannevan.yiling.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.ui.main.MallUI;
import com.lannevan.yiling.ui.mall.AdDetailUI;
import com.lannevan.yiling.ui.mall.CartUI;
import com.lannevan.yiling.ui.mall.FunctionListUI;
import com.lannevan.yiling.ui.mall.ProductDetailUI;
import com.lannevan.yiling.utils.DataUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The mall tab: categories, banner jumps, cart entry. */
@RunWith(RobolectricTestRunner.class)
public class MallUITest {
    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        fresh();
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /**
     * MallUI is built with no Intent extras; the pause lets its startup requests (categories,
     * banners, cart count) be answered.
     */
    private Activity open() {
        Activity a = Robolectric.buildActivity(MallUI.class).setup().get();
        AppDriver.run(1500);
        return a;
    }

    private static Intent next(Activity a) {
        // Robolectric removes the Intent it returns, so each call yields the next activity started
        // and a second call does not see the same one.
        return Shadows.shadowOf(a).getNextStartedActivity();
    }

    /**
     * Statics that outlive a test: the network helpers keep the Application of the first test, and
     * ButterKnife's click debounce stays off when its re-enable post was dropped with the last test's looper.
     */
    static void fresh() throws Exception {
        java.lang.reflect.Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        // The static "enabled" flag is forced back on, so the first click in a new test is
        // delivered.
        debounce.set(null, true);
        // Every static field of NetworkUtils except networkUtils is set to null, so each helper is
        // built again on first use. This requires each such field to be of a reference type,
        // because Field.set with null on a primitive field throws.
        for (java.lang.reflect.Field f : com.lannevan.yiling.network.NetworkUtils.class.getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && !f.getName().equals("networkUtils")) {
                f.setAccessible(true);
                f.set(null, null);
            }
        }
    }

    /** Calls a method of a page's JavaScript bridge, as the H5 page would. */
    static void js(android.webkit.WebView web, String name, String arg) throws Exception {
        // "Android" is the name under which the page registered its bridge object. The method is
        // looked up with exactly one String parameter, so only single-string bridge methods can be
        // called. It is invoked directly on the test thread.
        Object bridge = Shadows.shadowOf(web).getJavascriptInterface("Android");
        java.lang.reflect.Method m = bridge.getClass().getDeclaredMethod(name, String.class);
        m.setAccessible(true);
        m.invoke(bridge, arg);
    }

    /**
     * A depth-first, pre-order search that returns the first TextView whose whole text equals the
     * given string, or null when none matches.
     */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * The given view must not be null, and one of its ancestors must have a click listener;
     * otherwise the climb leaves the view tree and the cast fails.
     */
    static void clickItem(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    @Test
    public void categoriesFillTheGridAndTabsAndOpenTheirList() throws Exception {
        // Two categories; "保健" is at index 1, so tapping it in the grid must pass position 1.
        AppDriver.answer("api/getClalist", "[{\"id\":7,\"name\":\"护肤\"},{\"id\":8,\"name\":\"保健\"}]");
        Activity a = open();
        View grid = AppDriver.view(a, "good_list");
        assertTrue(AppDriver.texts(grid).contains("保健"));
        assertTrue(AppDriver.texts(AppDriver.view(a, "mSlidingTabLayout")).contains("推荐商品"));
        clickItem(withText(grid, "保健"));
        Intent i = next(a);
        assertEquals(FunctionListUI.class.getName(), i.getComponent().getClassName());
        assertEquals(1, i.getIntExtra("position", -1));
    }

    @Test
    public void bannerJumpsOpenTheAdOrTheProduct() throws Exception {
        // jumptype 2 opens the ad page with the banner's "id" (44), and jumptype 5 opens the
        // product page with "jumpid" (91) as the skuid.
        AppDriver.answer("api/getlist", "[{\"imgurl\":\"a.png\",\"jumptype\":2,\"id\":\"44\"},"
                + "{\"imgurl\":\"b.png\",\"jumptype\":5,\"jumpid\":91}]");
        Activity a = open();
        assertEquals("1", AppDriver.request("/api/getlist").params.get("type"));
        // The first child of loop_layout is taken as the pager, and its children are taken as the
        // banner images in order.
        ViewGroup pager = (ViewGroup) ((ViewGroup) AppDriver.view(a, "loop_layout")).getChildAt(0);
        java.util.List<ImageView> pages = new java.util.ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) pages.add((ImageView) pager.getChildAt(i));
        pages.get(0).performClick();
        Intent ad = next(a);
        assertEquals(AdDetailUI.class.getName(), ad.getComponent().getClassName());
        assertEquals("44", ad.getStringExtra("id"));
        pages.get(1).performClick();
        Intent product = next(a);
        assertEquals(ProductDetailUI.class.getName(), product.getComponent().getClassName());
        assertEquals("91", product.getStringExtra("skuid"));
    }

    @Test
    public void adDetailShowsTheAdFromTheServer() throws Exception {
        AppDriver.answer("api/getdetail", "{\"title\":\"春季大促\",\"content\":\"<p>全场八折</p>\"}");
        Intent start = new Intent(AppDriver.context(), AdDetailUI.class).putExtra("id", "44");
        Activity a = Robolectric.buildActivity(AdDetailUI.class, start).setup().get();
        AppDriver.run(800);
        assertEquals("44", AppDriver.request("/api/getdetail").params.get("id"));
        assertTrue(AppDriver.texts(a.getWindow().getDecorView()).contains("春季大促"));
        // The ad's HTML content is loaded into the WebView with loadDataWithBaseURL, not by URL.
        assertEquals("<p>全场八折</p>", Shadows.shadowOf((android.webkit.WebView) AppDriver.view(a, "mWebView")).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void cartNeedsLoginAndShowsItsCount() throws Exception {
        AppDriver.answer("api/getCartNumData", "\"3\"");
        Activity a = open();
        AppDriver.view(a, "img_car").performClick();
        // Before a token is stored, the cart icon leads to login.
        assertEquals(LoginUI.class.getName(), next(a).getComponent().getClassName());

        DataUtil.setStringData(AppDriver.context(), "token", "tk");
        // A second MallUI is built after the token is stored, so the cart count request is sent
        // with it.
        a = open();
        assertEquals("3", ((TextView) AppDriver.view(a, "gwc_num_tv")).getText().toString());
        assertEquals("tk", AppDriver.request("/api/getCartNumData").params.get("token"));
        AppDriver.view(a, "img_car").performClick();
        assertEquals(CartUI.class.getName(), next(a).getComponent().getClassName());
    }
}
