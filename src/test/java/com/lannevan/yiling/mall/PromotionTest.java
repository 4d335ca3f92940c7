/*
 * Drives the promotion screens (new goods, full-gift tabs and group buy) inside Robolectric
 * against the AppDriver backend, whose canned answers are registered per API path before a screen
 * opens. Each test opens a screen, lets the driver run so the first request completes, then checks
 * the shown texts, the recorded request parameters and the intent started by a tap. The paging
 * test relies on AppDriver.request returning the latest call to a path, since its page parameter
 * is expected to read 2, then 1, then 2 again.
 */
package com.lannevan.yiling.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.ui.mall.FightToghtUI;
import com.lannevan.yiling.ui.mall.FullZengUI;
import com.lannevan.yiling.ui.mall.NewGoodUI;
import com.lannevan.yiling.ui.mall.ProductDetailUI;
import com.lannevan.yiling.utils.DataUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Promotion screens: new goods, full-gift, group buy. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {
    /**
     * Two goods for the new-goods screen: the first has an empty sskulist and sales count "3", the
     * second carries shop, activity id 6 and one sku entry with sskuid 21, which the tap and
     * add-to-cart tests expect to travel onward.
     */
    private static final String GOODS = "[{\"name\":\"头牌面霜\",\"subtitle\":\"保湿\",\"skuid\":1,\"price\":9.5,\"oldprice\":12,\"salescount\":\"3\",\"keywords\":\"[]\",\"sskulist\":[]},"
            + "{\"name\":\"第二款\",\"skuid\":2,\"shopid\":4,\"protype\":0,\"actid\":6,\"price\":20,\"keywords\":\"[\\\"润\\\"]\",\"sskulist\":[{\"sskuid\":21,\"price\":20}]}]";

    /**
     * Every test starts the driver backend and resets the mall state through MallUITest.fresh
     * before opening a screen, and tearDown stops the backend afterwards.
     */
    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        MallUITest.fresh();
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /**
     * Builds the activity through create, start and resume, then runs the driver for 1200 so the
     * screen's first request and its answer are handled before the test asserts.
     */
    private Activity open(Class<? extends Activity> cls) {
        Activity a = Robolectric.buildActivity(cls).setup().get();
        AppDriver.run(1200);
        return a;
    }

    /**
     * Robolectric hands out started intents one at a time, so each call consumes the next one.
     */
    private static Intent next(Activity a) {
        return Shadows.shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void newGoodsShowTheFirstOnTopAndTheRestInTheGrid() throws Exception {
        AppDriver.answer("api/gettopicskulist", GOODS);
        Activity a = open(NewGoodUI.class);
        // New goods are fetched as topic type "2".
        assertEquals("2", AppDriver.request("/api/gettopicskulist").params.get("type"));
        java.util.List<String> page = AppDriver.texts(a.getWindow().getDecorView());
        // The first good fills the top block: price 9.5 is shown with two decimals as ¥9.50 and
        // its sales count 3 appears in the payment caption.
        assertTrue(page.toString(), page.contains("¥9.50") && page.contains("已有3人付款"));
        View grid = AppDriver.view(a, "rlv");
        assertTrue(AppDriver.texts(grid).toString(), AppDriver.texts(grid).toString().contains("第二款"));
        ((ViewGroup) grid).getChildAt(0).findViewById(a.getResources().getIdentifier("rrt", "id", a.getPackageName())).performClick();
        Intent i = next(a);
        assertEquals(ProductDetailUI.class.getName(), i.getComponent().getClassName());
        assertEquals("2", i.getStringExtra("skuid"));
        assertEquals("21", i.getStringExtra("sskuid"));
    }

    @Test
    public void addToCartFromTheGridNeedsLogin() throws Exception {
        AppDriver.answer("api/gettopicskulist", GOODS);
        Activity a = open(NewGoodUI.class);
        View add = ((ViewGroup) AppDriver.view(a, "rlv")).getChildAt(0)
                .findViewById(a.getResources().getIdentifier("btn_addCart", "id", a.getPackageName()));
        // With no token stored the add-to-cart button opens the login screen instead of sending a
        // request.
        add.performClick();
        assertEquals(LoginUI.class.getName(), next(a).getComponent().getClassName());
        // Once a token is saved, the same button sends the add-to-cart call with the row's sskuid
        // 21 and activity id 6.
        DataUtil.setStringData(a, "token", "tk");
        add.performClick();
        AppDriver.run(400);
        assertEquals("21", AppDriver.request("/api/addCartData").params.get("sskuid"));
        assertEquals("6", AppDriver.request("/api/addCartData").params.get("actid"));
    }

    @Test
    public void fullGiftTabsListTheirGoods() throws Exception {
        AppDriver.answer("api/getfullgiftclalist", "[{\"id\":3,\"name\":\"满199赠\"}]");
        AppDriver.answer("api/getfullgiftskulist", "[{\"name\":\"赠品套装\",\"skuid\":8,\"marketid\":30,\"price\":5,\"sskulist\":[]}]");
        Activity a = open(FullZengUI.class);
        assertTrue(AppDriver.texts(AppDriver.view(a, "mSlidingTabLayout")).contains("满199赠"));
        // The id 3 of the only tab becomes the classid of that tab's goods request.
        assertEquals("3", AppDriver.request("/api/getfullgiftskulist").params.get("classid"));
        assertTrue(AppDriver.texts(AppDriver.view(a, "rlv")).toString().contains("赠品套装"));
    }

    @Test
    public void noFullGiftTabsShowsTheEmptyPage() throws Exception {
        AppDriver.answer("api/getfullgiftclalist", "[]");
        Activity a = open(FullZengUI.class);
        // An empty tab list swaps the pager for the no-data layout.
        assertEquals(View.VISIBLE, AppDriver.view(a, "ll_nodata").getVisibility());
        assertEquals(View.GONE, AppDriver.view(a, "vp").getVisibility());
    }

    @Test
    public void groupBuyOpensTheProductAsAGroupBuy() throws Exception {
        AppDriver.answer("api/getskugroupon", "[{\"name\":\"拼团鱼油\",\"skuid\":9,\"sskuid\":91,\"marketid\":77,\"totalcount\":4,\"price\":10,\"tgprice\":8,\"endtime\":4102444800000}]");
        Activity a = open(FightToghtUI.class);
        View list = AppDriver.view(a, "rlv");
        // The total count 4 is shown joined to the group-buy suffix.
        assertTrue(AppDriver.texts(list).contains("4参团"));
        ((ViewGroup) list).getChildAt(0).performClick();
        Intent i = next(a);
        assertEquals(ProductDetailUI.class.getName(), i.getComponent().getClassName());
        // The group buy opens the detail as type "5", and its actid extra carries the item's
        // marketid 77.
        assertEquals("5", i.getStringExtra("type"));
        assertEquals("77", i.getStringExtra("actid"));
    }

    /**
     * Builds a ten-item JSON array named name0 to name9 with skuid 0 to 9, so each answered page
     * adds ten rows: 10 after opening, 20 after one pull-up.
     */
    private static String gifts(String name) {
        StringBuilder b = new StringBuilder("[");
        for (int i = 0; i < 10; i++) {
            b.append(i == 0 ? "" : ",").append("{\"name\":\"").append(name).append(i).append("\",\"skuid\":").append(i).append(",\"price\":5,\"sskulist\":[]}");
        }
        return b.append("]").toString();
    }

    /** Scrolls the grid to its end and drags upward over it, which asks for the next page. */
    static void pullUp(Activity a, String list) {
        RecyclerView grid = (RecyclerView) AppDriver.view(a, list);
        // Scrolling to the last item first puts the grid at its end, where an upward drag loads
        // more rather than scrolling.
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        AppDriver.run(200);
        View refresh = AppDriver.view(a, "smartRefresh");
        long t = SystemClock.uptimeMillis();
        // All four events share one timestamp and drag from y 400 to 150, a 250-pixel upward pull,
        // before the driver runs 600 for the next page to load.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 400, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 300, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 150, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 150, 0));
        AppDriver.run(600);
    }

    @Test
    public void fullGiftSortAfterMorePagesStartsAgainAndPagesOnSorted() throws Exception {
        AppDriver.answer("api/getfullgiftclalist", "[{\"id\":3,\"name\":\"满199赠\"}]");
        AppDriver.answer("api/getfullgiftskulist", gifts("赠品"));
        Activity a = open(FullZengUI.class);
        RecyclerView grid = (RecyclerView) AppDriver.view(a, "rlv");
        assertEquals(10, grid.getAdapter().getItemCount());
        pullUp(a, "rlv");
        assertEquals("2", AppDriver.request("/api/getfullgiftskulist").params.get("page"));
        assertEquals(20, grid.getAdapter().getItemCount());
        // Answers are swapped so the sorted reload is served with different names.
        AppDriver.answer("api/getfullgiftskulist", gifts("热销"));
        // Choosing the volume sort restarts at page 1 with sortfield "1" and replaces the 20 rows
        // with 10.
        AppDriver.view(a, "rt_volume").performClick();
        AppDriver.run(600);
        assertEquals("1", AppDriver.request("/api/getfullgiftskulist").params.get("page"));
        assertEquals("1", AppDriver.request("/api/getfullgiftskulist").params.get("sortfield"));
        assertEquals(10, grid.getAdapter().getItemCount());
        // The next pull-up keeps sortfield "1" and asks for page 2, growing the grid back to 20.
        pullUp(a, "rlv");
        assertEquals("2", AppDriver.request("/api/getfullgiftskulist").params.get("page"));
        assertEquals("1", AppDriver.request("/api/getfullgiftskulist").params.get("sortfield"));
        assertEquals(20, grid.getAdapter().getItemCount());
    }
}
