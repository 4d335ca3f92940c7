/*
 * Drives the function-category screens under Robolectric against a local backend run by AppDriver.
 * Each test registers canned JSON replies with AppDriver.answer and builds FunctionListUI or
 * FunctionListInfoUI from an Intent carrying "position" and "tabinfo". It lets AppDriver.run pass
 * time so requests and replies complete, then checks the parameters of the latest request to a
 * path and the Intents recorded by Robolectric's shadows. setUp starts the backend and resets
 * shared statics through MallUITest.fresh, and tearDown stops it, so each test starts with no
 * answers and no recorded requests. openInfo is the common start for the goods-list tests.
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
import android.widget.EditText;

import com.lannevan.yiling.bean.mall.GetGoodListBean;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.mall.FunctionListInfoUI;
import com.lannevan.yiling.ui.mall.FunctionListUI;
import com.lannevan.yiling.ui.mall.ProductDetailUI;

import backend.BackendStandIn;

import com.alibaba.fastjson.JSON;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import q.rorbin.verticaltablayout.VerticalTabLayout;

/** Function categories (FunctionListUI) and one category's goods (FunctionListInfoUI). */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    /**
     * Two top-level categories: index 0 has id 7 and seven children (71 to 77), and index 1 has id
     * 8 and two children (81, 82). Child ids are JSON strings while parent ids are numbers.
     * openInfo parses this and takes index 1, whose first child 81 is the classid expected for the
     * goods request.
     */
    private static final String CATS = "[{\"id\":7,\"name\":\"护肤\",\"children\":[{\"id\":\"71\",\"name\":\"面霜\"},{\"id\":\"72\",\"name\":\"面膜\"},"
            + "{\"id\":\"73\",\"name\":\"乳液\"},{\"id\":\"74\",\"name\":\"精华\"},{\"id\":\"75\",\"name\":\"眼霜\"},{\"id\":\"76\",\"name\":\"洁面\"},{\"id\":\"77\",\"name\":\"防晒\"}]},"
            + "{\"id\":8,\"name\":\"保健\",\"children\":[{\"id\":\"81\",\"name\":\"维生素\"},{\"id\":\"82\",\"name\":\"钙片\"}]}]";

    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        // Runs after the backend is up and before any activity is built, so the network helpers
        // are rebuilt against this test's Application and ButterKnife clicks are not swallowed.
        MallUITest.fresh();
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    @Test
    public void categoryListOpensTheChosenSubcategory() throws Exception {
        // The answer must be registered before setup(), because the category request is made while
        // the activity starts.
        AppDriver.answer("api/getClalist", CATS);
        // Position 1 selects the second entry of CATS, so the category request is expected to
        // carry classid "8".
        Intent start = new Intent(AppDriver.context(), FunctionListUI.class).putExtra("position", 1);
        Activity a = Robolectric.buildActivity(FunctionListUI.class, start).setup().get();
        AppDriver.run(1200);
        assertEquals("8", AppDriver.request("/api/getClalist").params.get("classid"));
        View list = AppDriver.view(a, "rlv_function");
        assertTrue(AppDriver.texts(list).contains("钙片"));
        // withText finds the label "钙片" (child 82 of category 8), and clickItem climbs from it to
        // the nearest ancestor that has a click listener.
        MallUITest.clickItem(MallUITest.withText(list, "钙片"));
        Intent i = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(FunctionListInfoUI.class.getName(), i.getComponent().getClassName());
        // The new screen gets the parent category's position and the whole parent bean, not the
        // tapped child.
        assertEquals(1, i.getIntExtra("position", -1));
        assertEquals("保健", ((GetGoodListBean) i.getSerializableExtra("tabinfo")).getName());
        // a slow drag up the list moves the tab to the first shown row, leaves the list where the finger left it, asks nothing
        RecyclerView rows = (RecyclerView) list;
        // Every event shares downTime t. A MOVE at height y has eventTime t + 100 * (100 - y), so
        // y = 90 gives t + 1000 and y = 50 gives t + 5000, and the UP comes at t + 6000. That is a
        // 50-pixel upward drag spread over six seconds, a slow drag rather than a fling.
        long t = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
        for (int y = 90; y >= 50; y -= 10) {
            rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 100 * (100 - y), MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 6000, MotionEvent.ACTION_UP, 10, 50, 0));
        AppDriver.run(400);
        // Tab 0 selected means the first row left in view belongs to category index 0 (id 7), not
        // the category the screen opened on.
        assertTrue(((VerticalTabLayout) AppDriver.view(a, "vTab")).getTabAt(0).isSelected());
        assertTrue(rows.computeVerticalScrollOffset() > 0);
        // The latest category request still carries "8", so the drag sent no new request for
        // another category.
        assertEquals("8", AppDriver.request("/api/getClalist").params.get("classid"));
    }

    @Test
    public void categoryWithoutSubcategoriesOpens() throws Exception {
        // A category with an empty children array, built directly and passed in; no backend answer
        // is registered for this screen.
        GetGoodListBean tab = JSON.parseArray("[{\"id\":9,\"name\":\"母婴\",\"children\":[]}]", GetGoodListBean.class).get(0);
        Intent start = new Intent(AppDriver.context(), FunctionListInfoUI.class).putExtra("position", 0).putExtra("tabinfo", tab);
        Activity a = Robolectric.buildActivity(FunctionListInfoUI.class, start).setup().get();
        assertEquals("母婴", ((android.widget.TextView) AppDriver.view(a, "title")).getText().toString());
    }

    /** Opens the second category's goods; every page of goods is a full page of 10. */
    private Activity openInfo() throws Exception {
        // The first item has skuid 5 in shop 2 and two sub-SKUs, 51 at 30 and 52 at 25; its own
        // price 25 matches 52, and salescount "12" is what the list shows as "已有12人付款". The loop
        // appends nine more items, giving a full page of 10, which load-more needs in order to ask
        // for page 2.
        StringBuilder goods = new StringBuilder("[{\"name\":\"鱼油\",\"skuid\":5,\"shopid\":2,\"protype\":0,\"actid\":0,"
                + "\"price\":25,\"oldprice\":30,\"salescount\":\"12\",\"sskulist\":[{\"sskuid\":51,\"price\":30},{\"sskuid\":52,\"price\":25}]}");
        for (int i = 1; i < 10; i++) {
            goods.append(",{\"name\":\"钙片").append(i).append("\",\"skuid\":").append(10 + i).append(",\"price\":5,\"sskulist\":[]}");
        }
        AppDriver.answer("api/getskulist", goods.append("]").toString());
        // Index 1 of CATS is the category with id 8, whose first child is 81.
        GetGoodListBean tab = JSON.parseArray(CATS, GetGoodListBean.class).get(1);
        Intent start = new Intent(AppDriver.context(), FunctionListInfoUI.class).putExtra("position", 0).putExtra("tabinfo", tab);
        Activity a = Robolectric.buildActivity(FunctionListInfoUI.class, start).setup().get();
        AppDriver.run(1200);
        return a;
    }

    @Test
    public void subcategoryShowsGoodsAndAddsToCart() throws Exception {
        Activity a = openInfo();
        boolean asked = false;
        for (BackendStandIn.Request r : BackendStandIn.requests()) {
            // Every recorded request is scanned, so the check holds even if a later goods request
            // was the last one sent.
            asked |= r.path.equals("/api/getskulist") && "81".equals(r.params.get("classid"));
        }
        assertTrue("the first subcategory's goods are asked for", asked);
        View list = AppDriver.view(a, "rlv_function");
        assertTrue(AppDriver.texts(list).contains("已有12人付款"));
        // The expected sskuid is 52, the sub-SKU whose price equals the item's price 25, not the
        // first entry in sskulist. The count sent is 1.
        AppDriver.view(a, "btn_addCart").performClick();
        AppDriver.run(500);
        BackendStandIn.Request add = AppDriver.request("/api/addCartData");
        assertEquals("52", add.params.get("sskuid"));
        assertEquals("1", add.params.get("procount"));
        AppDriver.view(a, "rrt").performClick();
        Intent detail = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(ProductDetailUI.class.getName(), detail.getComponent().getClassName());
        assertEquals("5", detail.getStringExtra("skuid"));
    }

    @Test
    public void priceSortTogglesItsDirection() throws Exception {
        Activity a = openInfo();
        AppDriver.view(a, "rt_price").performClick();
        AppDriver.run(400);
        // The first tap on the price header sorts by field 2 with sorttype 1; the second tap below
        // flips sorttype to 2.
        assertEquals("2", AppDriver.request("/api/getskulist").params.get("sortfield"));
        assertEquals("1", AppDriver.request("/api/getskulist").params.get("sorttype"));
        AppDriver.view(a, "rt_price").performClick();
        AppDriver.run(400);
        assertEquals("2", AppDriver.request("/api/getskulist").params.get("sorttype"));
        // load-more asks for the next page in that order, and after a filter for the next page of that filter, appended
        PromotionTest.pullUp(a, "rlv_function");
        assertEquals("2", AppDriver.request("/api/getskulist").params.get("page"));
        assertEquals("2", AppDriver.request("/api/getskulist").params.get("sorttype"));
        AppDriver.view(a, "rt_shaixuan").performClick();
        // The filter opens as a PopupWindow, so its views are found through the latest popup's
        // content view, not through the activity.
        View pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) pop.findViewById(pop.getResources().getIdentifier("et_minprice", "id", a.getPackageName()))).setText("20");
        pop.findViewById(pop.getResources().getIdentifier("shaixuan_ok", "id", a.getPackageName())).performClick();
        AppDriver.run(400);
        PromotionTest.pullUp(a, "rlv_function");
        assertEquals("2", AppDriver.request("/api/getskulist").params.get("page"));
        assertEquals("20", AppDriver.request("/api/getskulist").params.get("minprice"));
        // 20 rows: the filter's first page of 10 plus the appended second page of 10, since the
        // backend returns the same 10 goods for every page.
        assertEquals(20, ((RecyclerView) AppDriver.view(a, "rlv_function")).getAdapter().getItemCount());
    }
}
