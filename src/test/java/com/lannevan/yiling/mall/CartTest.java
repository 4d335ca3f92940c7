/*
 * CartUI loads the cart from getCartData when it is built. Each test scripts that reply, and an
 * empty spec reply, through open and then checks what the screen shows and which cart requests its
 * buttons send. CART is a one-shop, one-line template whose selected count is filled in per test.
 * Checkout hands a PayOrderBean to OrderConfirmUI through the start intent, and the line's name
 * and spec views open the product page and a spec popup. Edit mode switches the bottom bar to
 * deleting; a left swipe on a line reveals a delete for that line alone.
 */
package com.lannevan.yiling.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannevan.yiling.bean.mall.PayOrderBean;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.mall.CartUI;
import com.lannevan.yiling.ui.mall.OrderConfirmUI;
import com.lannevan.yiling.ui.mall.ProductDetailUI;
import com.lannevan.yiling.utils.DataUtil;

import backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** CartUI: the cart list and its lines (product, spec, swipe delete), selection, clearing and checkout. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    /**
     * A single line with 2 × 25 = 50, matching amountpayable 50. SEL is replaced with the selected
     * count; 301 is the cart line id that the select and delete requests send.
     */
    private static final String CART = "{\"amountpayable\":50,\"delmoney\":5,\"selectedcount\":SEL,\"isselect\":1,\"shoplist\":[{\"shopid\":2,\"shopname\":\"自营店\",\"isselected\":1,\"proinfo\":0,\"selectTotalMoney\":50,"
            + "\"actlist\":[{\"type\":0,\"isfalg\":0,\"actid\":0,\"skulist\":[{\"shopcartproid\":301,\"name\":\"鱼油\",\"skuid\":5,\"sskuid\":51,\"count\":2,\"price\":25,\"protype\":0,\"status\":1,\"stock\":9,\"acttype\":0,\"isselected\":1}]}]}]}";

    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        MallUITest.fresh();
        DataUtil.setStringData(AppDriver.context(), "token", "tk");
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    private Activity open(String cart) throws Exception {
        AppDriver.answer("api/getCartData", cart);
        // The empty spec reply lets the spec popup be built when a line's spec is tapped.
        AppDriver.answer("api/getCommoditySpecifications", "{}");
        Activity a = Robolectric.buildActivity(CartUI.class).setup().get();
        AppDriver.run(1000);
        return a;
    }

    private static String text(Activity a, String id) {
        return ((TextView) AppDriver.view(a, id)).getText().toString();
    }

    @Test
    public void cartShowsTotalsAndChecksOutTheSelectedGoods() throws Exception {
        Activity a = open(CART.replace("SEL", "1"));
        // amountpayable 50 is shown with two decimals, and the checkout label carries
        // selectedcount 1.
        assertEquals("¥50.00", text(a, "tv_totalMoney"));
        assertEquals("结算（1）", text(a, "btn_goPay"));
        // The first argument prints the list's texts if the assertion fails.
        assertTrue(AppDriver.texts(AppDriver.view(a, "mrv_cart")).toString(), AppDriver.texts(AppDriver.view(a, "mrv_cart")).contains("鱼油"));
        AppDriver.view(a, "btn_goPay").performClick();
        Intent i = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(OrderConfirmUI.class.getName(), i.getComponent().getClassName());
        PayOrderBean order = (PayOrderBean) i.getSerializableExtra("payOrderBean");
        assertEquals(50.0, order.getPayMoney(), 0.001);
        // The order carries the line's sub-sku 51 from the cart reply.
        assertEquals(51, (int) order.getShopList().get(0).getSkuList().get(0).getSskuid());
        // a line's name opens its product
        AppDriver.view(a, "tv_name").performClick();
        i = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(ProductDetailUI.class.getName(), i.getComponent().getClassName());
        // The product page receives skuid 5 and sskuid 51 as string extras.
        assertEquals("5", i.getStringExtra("skuid"));
        assertEquals("51", i.getStringExtra("sskuid"));
        // its spec opens the spec popup; OK saves the spec and reloads the cart
        AppDriver.view(a, "tv_goodSpecs").performClick();
        // Clearing the recorded requests here means the getCartData checked below must be the
        // reload after OK, not the first load.
        BackendStandIn.clear();
        View pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The OK button is looked up by its resource name inside the popup's content view.
        pop.findViewById(pop.getResources().getIdentifier("ok_bt", "id", a.getPackageName())).performClick();
        AppDriver.run(600);
        assertEquals("301", AppDriver.request("/api/putEditSpecification").params.get("scids"));
        assertNotNull(AppDriver.request("/api/getCartData"));
    }

    @Test
    public void mergeableShopsOfOneDepotGoOnToConfirmation() throws Exception {
        // Template for one shop; each uppercase N becomes the shop number, so shops 2 and 3 get
        // line ids 302 and 303.
        String shop = "{\"shopid\":N,\"shopname\":\"店N\",\"isselected\":1,\"proinfo\":1,\"depotname\":\"保税仓\",\"selectTotalMoney\":20,\"delmoney\":2,"
                + "\"actlist\":[{\"type\":0,\"isfalg\":0,\"actid\":0,\"skulist\":[{\"shopcartproid\":30N,\"name\":\"鱼油\",\"skuid\":5,\"sskuid\":51,\"count\":1,\"price\":20,\"protype\":0,\"status\":1,\"stock\":9,\"acttype\":0,\"isselected\":1}]}]}";
        // Both shops have proinfo 1 and the same depot name, and checkout sends them on together.
        Activity a = open("{\"amountpayable\":36,\"selectedcount\":2,\"isselect\":1,\"shoplist\":[" + shop.replace("N", "2") + "," + shop.replace("N", "3") + "]}");
        AppDriver.view(a, "btn_goPay").performClick();
        Intent i = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(OrderConfirmUI.class.getName(), i.getComponent().getClassName());
        PayOrderBean order = (PayOrderBean) i.getSerializableExtra("payOrderBean");
        // Both shops reach the confirmation page.
        assertEquals(2, order.getShopList().size());
        // each shop charges 20 less its discount of 2
        assertEquals(36.0, order.getTotalMoney(), 0.001);
    }

    @Test
    public void checkoutNeedsASelectedGood() throws Exception {
        Activity a = open(CART.replace("SEL", "0"));
        AppDriver.view(a, "btn_goPay").performClick();
        // With selectedcount 0, checkout shows a toast and starts nothing.
        assertEquals("至少选择一个商品", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void selectAllTogglesEveryLine() throws Exception {
        Activity a = open(CART.replace("SEL", "1"));
        AppDriver.view(a, "btn_allSelNomal").performClick();
        AppDriver.run(400);
        assertEquals("301", AppDriver.request("/api/selCartList").params.get("ids"));
        assertEquals("0", AppDriver.request("/api/selCartList").params.get("sels"));
    }

    @Test
    public void editModeDeletesTheSelectedLines() throws Exception {
        Activity a = open(CART.replace("SEL", "1"));
        // tv_goto switches to edit mode: its label changes and the delete bar is shown.
        AppDriver.view(a, "tv_goto").performClick();
        AppDriver.run(100);
        assertEquals("完成", text(a, "tv_goto"));
        assertEquals(View.VISIBLE, AppDriver.view(a, "ll_bottom_delete").getVisibility());
        AppDriver.view(a, "btn_deleteCart").performClick();
        AppDriver.run(400);
        assertEquals("301", AppDriver.request("/api/deleteCartIds").params.get("ids"));
        // a line swiped left shows its delete, which deletes that line alone
        ViewGroup goods = (ViewGroup) AppDriver.view(a, "mrv_good");
        int w = goods.getWidth();
        long t = SystemClock.uptimeMillis();
        // Drags from the right edge (w - 1) through w / 2 to x = 1 at y = 1, a leftward swipe
        // across the first row.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, w - 1}, {MotionEvent.ACTION_MOVE, w / 2}, {MotionEvent.ACTION_MOVE, 1}, {MotionEvent.ACTION_UP, 1}}) {
            goods.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], e[1], 1, 0));
        }
        // A positive scrollX on the first row means the swipe revealed its delete button.
        assertTrue(goods.getChildAt(0).getScrollX() > 0);
        AppDriver.view(a, "tv_delete").performClick();
        AppDriver.run(400);
        // The swipe delete uses deleteCartId with one id, unlike the batch deleteCartIds above.
        assertEquals("301", AppDriver.request("/api/deleteCartId").params.get("id"));
    }

    @Test
    public void emptyCartShowsTheEmptyPage() throws Exception {
        // An empty shoplist shows the empty page and hides the cart.
        Activity a = open("{\"isselect\":0,\"selectedcount\":0,\"shoplist\":[]}");
        assertEquals(View.VISIBLE, AppDriver.view(a, "ll_empty").getVisibility());
        assertEquals(View.GONE, AppDriver.view(a, "ll_cart").getVisibility());
    }
}
