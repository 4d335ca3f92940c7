/*
 * Tests ProductDetailUI: the H5 page it loads for each product type, the bridge calls the page
 * makes, and the native buttons with their popups. open registers one detail reply on all three
 * detail endpoints and builds the screen with type, skuid, actid and sskuid extras. Tests change
 * DETAIL with String.replace to add spec groups, sub-SKUs, group info or a different status. The
 * buy and cart buttons open a PopupWindow, which inPopup, click and pickSpec work inside.
 */
package com.lannevan.yiling.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lannevan.yiling.bean.mall.PayOrderBean;
import com.lannevan.yiling.bean.mine.MyHelpBean;
import com.lannevan.yiling.ui.mine.spell.MyHelpWebViewUI;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.ui.main.ContactWebUI;
import com.lannevan.yiling.ui.mall.OrderConfirmUI;
import com.lannevan.yiling.ui.mall.ProductDetailUI;
import com.lannevan.yiling.utils.DataUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** ProductDetailUI: the H5 detail page, its JS bridge, coupons, collect, cart, buy now, customer service. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {
    /**
     * A listed (status 1) normal product (protype 0): skuid "5", sub-SKU 51 with stock 9, shop
     * "2", price 25, and one coupon 88 not yet taken. Tests rely on the exact substrings
     * "\"protype\":0", "\"price\":25,", "\"status\":1" and "\"couponlist\"" to insert or swap
     * fields, so these must stay in DETAIL verbatim.
     */
    private static final String DETAIL = "{\"name\":\"鱼油\",\"protype\":0,\"status\":1,\"skuid\":\"5\",\"sskuid\":51,\"stock\":9,\"shopid\":\"2\",\"price\":25,"
            + "\"couponlist\":[{\"id\":\"88\",\"couponname\":\"满50减5\",\"facevalue\":\"5\",\"isreceive\":0}]}";

    @Before
    public void setUp() throws Exception {
        AppDriver.startBackend();
        MallUITest.fresh();
    }

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    private Activity open(String type, String detail) throws Exception {
        // The same reply goes to every detail endpoint, because the type picks which one is asked:
        // per these tests, "0" asks getPtGoodDetail and "5" asks getTgGoodDetail.
        AppDriver.answer("api/getPtGoodDetail", detail);
        AppDriver.answer("api/getTgGoodDetail", detail);
        AppDriver.answer("api/getZlGoodDetail", detail);
        Intent start = new Intent(AppDriver.context(), ProductDetailUI.class)
                .putExtra("type", type).putExtra("skuid", "5").putExtra("actid", "0").putExtra("sskuid", "51");
        Activity a = Robolectric.buildActivity(ProductDetailUI.class, start).setup().get();
        AppDriver.run(1000);
        return a;
    }

    private static WebView web(Activity a) {
        return (WebView) AppDriver.view(a, "mWebView");
    }

    private static View inPopup(String idName) {
        PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = pop.getContentView();
        // Reads whichever popup was shown last, so it must be called after a popup has opened; the
        // id is looked up by name in the app's package.
        return content.findViewById(content.getResources().getIdentifier(idName, "id", content.getContext().getPackageName()));
    }

    private static void click(View v) {
        v.performClick();
        // The pause lets requests sent by the tap be answered and their toasts or started Intents
        // appear.
        AppDriver.run(300);
    }

    @Test
    public void normalProductShowsItsDetailPage() throws Exception {
        Activity a = open("0", DETAIL);
        assertEquals("51", AppDriver.request("/api/getPtGoodDetail").params.get("sskuid"));
        // For a normal product the page URL carries skuid, actid, sskuid and type, plus
        // isShare=false.
        assertEquals("http://127.0.0.1:18765/h5/productDetail.html?skuid=5&actid=0&sskuid=51&type=0&isShare=false",
                Shadows.shadowOf(web(a)).getLastLoadedUrl());
    }

    @Test
    public void groupBuyProductShowsTheGroupPageAndButtons() throws Exception {
        Activity a = open("5", DETAIL.replace("\"protype\":0", "\"protype\":5"));
        assertNotNull(AppDriver.request("/api/getTgGoodDetail"));
        assertTrue(Shadows.shadowOf(web(a)).getLastLoadedUrl().contains("/h5/groupDetail.html?skuid=5"));
        assertEquals("原价购买", ((TextView) AppDriver.view(a, "btn_goodBuy")).getText().toString());
        assertEquals("发起拼团", ((TextView) AppDriver.view(a, "btn_goodCart")).getText().toString());
    }

    @Test
    public void couponFromThePageIsTaken() throws Exception {
        DataUtil.setStringData(AppDriver.context(), "token", "tk");
        Activity a = open("0", DETAIL);
        // The page asks for coupons with an empty argument, and the popup labels coupon 88 as not
        // yet taken because isreceive is 0.
        MallUITest.js(web(a), "appCoupon", "");
        AppDriver.run(300);
        TextView take = (TextView) inPopup("lq_tv");
        assertEquals("点击领取", take.getText().toString());
        click(take);
        assertEquals("88", AppDriver.request("/api/putTakeCouponData").params.get("couponid"));
        assertEquals("优惠券领取成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collectNeedsLoginThenSendsTheProduct() throws Exception {
        Activity a = open("0", DETAIL);
        click(AppDriver.view(a, "btn_collect"));
        assertEquals(LoginUI.class.getName(), Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        DataUtil.setStringData(a, "token", "tk");
        click(AppDriver.view(a, "btn_collect"));
        assertEquals("5", AppDriver.request("/api/putProductCollect").params.get("relateid"));
    }

    @Test
    public void buyNowOpensTheOrderConfirmation() throws Exception {
        DataUtil.setStringData(AppDriver.context(), "token", "tk");
        // The reply describes one shop with sub-SKU 51 at count 2 and 50 payable; the screen
        // passes it on as the PayOrderBean.
        AppDriver.answer("api/getLjgmData", "{\"amountpayable\":50,\"count\":2,\"shoplist\":[{\"isselected\":1,\"shopid\":2,\"selectTotalMoney\":50,"
                + "\"actlist\":[{\"type\":0,\"isfalg\":0,\"actid\":0,\"skulist\":[{\"isselected\":1,\"skuid\":5,\"sskuid\":51,\"count\":2}]}]}]}");
        Activity a = open("0", DETAIL);
        click(AppDriver.view(a, "btn_goodBuy"));
        // Raises the popup count from 1 to 2, the count sent to getLjgmData.
        click(inPopup("tv_num_add"));
        click(inPopup("btn_goodBuy"));
        assertEquals("2", AppDriver.request("/api/getLjgmData").params.get("count"));
        assertEquals("51", AppDriver.request("/api/getLjgmData").params.get("sskuid"));
        Intent i = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(OrderConfirmUI.class.getName(), i.getComponent().getClassName());
        PayOrderBean order = (PayOrderBean) i.getSerializableExtra("payOrderBean");
        assertEquals(50.0, order.getPayMoney(), 0.001);
        assertEquals(1, order.getShopList().get(0).getSkuList().size());
    }

    @Test
    public void addToCartFromThePopupSendsTheChosenCount() throws Exception {
        DataUtil.setStringData(AppDriver.context(), "token", "tk");
        Activity a = open("0", DETAIL);
        click(AppDriver.view(a, "btn_goodCart"));
        // Without touching the count, the popup sends its starting count of 1.
        click(inPopup("btn_goodCart"));
        assertEquals("1", AppDriver.request("/api/addCartData").params.get("procount"));
        assertEquals("51", AppDriver.request("/api/addCartData").params.get("sskuid"));
        assertEquals("添加购物车成功", ShadowToast.getTextOfLatestToast());
    }

    /** Taps value {@code value} of spec group {@code group} in the buy popup. */
    private static void pickSpec(int group, int value) {
        android.widget.ListView specs = (android.widget.ListView) inPopup("lv_good_specs");
        // The row is made fresh from the list's adapter and is not attached to the popup. The tap
        // works on its grid only because the grid made by getView has the item-click listener;
        // value is passed as both position and id.
        View row = specs.getAdapter().getView(group, null, specs);
        android.widget.GridView grid = row.findViewById(row.getResources().getIdentifier("gv_goodSpecs", "id", row.getContext().getPackageName()));
        grid.performItemClick(grid.getAdapter().getView(value, null, grid), value, value);
        AppDriver.run(100);
    }

    @Test
    public void productWithAnEmptySpecGroupAndNoSkuListCanBeAddedToTheCart() throws Exception {
        DataUtil.setStringData(AppDriver.context(), "token", "tk");
        // One spec group with no values and no sskuList; adding to the cart still sends sub-SKU
        // 51.
        Activity a = open("0", DETAIL.replace("\"price\":25,", "\"price\":25,\"proSpecsList\":[{\"specsname\":\"规格\",\"proSpecsVals\":[]}],"));
        click(AppDriver.view(a, "btn_goodCart"));
        click(inPopup("btn_goodCart"));
        assertEquals("51", AppDriver.request("/api/addCartData").params.get("sskuid"));
    }

    @Test
    public void plusStopsAtTheStockOfASkuPickedAfterRaisingTheCount() throws Exception {
        DataUtil.setStringData(AppDriver.context(), "token", "tk");
        // Two sub-SKUs: 51 ("大瓶", stock 9, checked at start) and 52 ("小瓶", stock 3).
        Activity a = open("0", DETAIL.replace("\"price\":25,", "\"price\":25,"
                + "\"sskuList\":[{\"skuid\":\"5\",\"sskuid\":51,\"stock\":9,\"price\":25},{\"skuid\":\"5\",\"sskuid\":52,\"stock\":3,\"price\":15}],"
                + "\"proSpecsList\":[{\"specsname\":\"规格\",\"proSpecsVals\":[{\"valuename\":\"大瓶\",\"sskuid\":\"51\",\"ischeck\":1},{\"valuename\":\"小瓶\",\"sskuid\":\"52\",\"ischeck\":0}]}],"));
        click(AppDriver.view(a, "btn_goodCart"));
        for (int i = 0; i < 4; i++) {
            click(inPopup("tv_num_add"));
        }
        // Four taps take the count from 1 to 5, which is within stock 9.
        assertEquals("5", ((TextView) inPopup("tv_num_counts")).getText().toString());
        pickSpec(0, 1);
        assertEquals("库存3件", ((TextView) inPopup("tv_good_stock")).getText().toString());
        click(inPopup("tv_num_add"));
        assertEquals("已达最大购买数", ShadowToast.getTextOfLatestToast());
        // After switching to sub-SKU 52 the count stays at 5 although stock is 3; one more tap
        // shows the limit toast and leaves it at 5.
        assertEquals("5", ((TextView) inPopup("tv_num_counts")).getText().toString());
    }

    @Test
    public void aColourWhoseSizeIsNotChosenSettlesNoSku() throws Exception {
        DataUtil.setStringData(AppDriver.context(), "token", "tk");
        // SKU 4 is red S and SKU 14 blue M; the page opens on blue M.
        Activity a = open("0", DETAIL.replace("\"price\":25,", "\"price\":25,"
                + "\"sskuList\":[{\"skuid\":\"5\",\"sskuid\":4,\"stock\":5,\"price\":25},{\"skuid\":\"5\",\"sskuid\":14,\"stock\":5,\"price\":25}],"
                + "\"proSpecsList\":[{\"specsname\":\"颜色\",\"proSpecsVals\":[{\"valuename\":\"红\",\"sskuid\":\"4\",\"ischeck\":0},{\"valuename\":\"蓝\",\"sskuid\":\"14\",\"ischeck\":1}]},"
                + "{\"specsname\":\"尺码\",\"proSpecsVals\":[{\"valuename\":\"S\",\"sskuid\":\"4\",\"ischeck\":0},{\"valuename\":\"M\",\"sskuid\":\"14\",\"ischeck\":1}]}],"));
        click(AppDriver.view(a, "btn_goodCart"));
        // Red with size M matches no sub-SKU, so adding is refused with a toast and nothing is
        // sent.
        pickSpec(0, 0);
        click(inPopup("btn_goodCart"));
        assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.request("/api/addCartData"));
        // Red with S matches sub-SKU 4.
        pickSpec(1, 0);
        click(inPopup("btn_goodCart"));
        assertEquals("4", AppDriver.request("/api/addCartData").params.get("sskuid"));
    }

    @Test
    public void productWithNoSpecValueCheckedOpensWithoutASku() throws Exception {
        AppDriver.answer("api/getPtGoodDetail", DETAIL.replace("\"price\":25,", "\"price\":25,"
                + "\"proSpecsList\":[{\"specsname\":\"颜色\",\"proSpecsVals\":[{\"valuename\":\"红\",\"sskuid\":\"4\",\"ischeck\":0}]},"
                + "{\"specsname\":\"尺码\",\"proSpecsVals\":[{\"valuename\":\"S\",\"sskuid\":\"4\",\"ischeck\":0}]}],"));
        Intent start = new Intent(AppDriver.context(), ProductDetailUI.class)
                .putExtra("type", "0").putExtra("skuid", "5").putExtra("actid", "0").putExtra("sskuid", "");
        Activity a = Robolectric.buildActivity(ProductDetailUI.class, start).setup().get();
        AppDriver.run(1000);
        assertEquals("http://127.0.0.1:18765/h5/productDetail.html?skuid=5&actid=0&type=0&isShare=false",
                Shadows.shadowOf(web(a)).getLastLoadedUrl());
    }

    @Test
    public void bargainProductStartsABargain() throws Exception {
        // The bargain request returns the launch code "L77", and the MyHelpBean passed to the help
        // page carries it.
        AppDriver.answer("api/putFqHelpList", "\"L77\"");
        Activity a = open("6", DETAIL.replace("\"protype\":0", "\"protype\":6,\"marketid\":\"40\""));
        assertTrue(Shadows.shadowOf(web(a)).getLastLoadedUrl().contains("/h5/bargainDetail.html?skuid=5"));
        assertEquals("邀请好友助力", ((TextView) AppDriver.view(a, "btn_goodCart")).getText().toString());
        click(AppDriver.view(a, "btn_goodCart"));
        assertEquals("40", AppDriver.request("/api/putFqHelpList").params.get("marketid"));
        Intent i = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(MyHelpWebViewUI.class.getName(), i.getComponent().getClassName());
        assertEquals("L77", ((MyHelpBean) i.getSerializableExtra("myHelp")).getLaunchcode());
    }

    @Test
    public void delistedProductCannotBeBought() throws Exception {
        Activity a = open("0", DETAIL.replace("\"status\":1", "\"status\":0"));
        click(AppDriver.view(a, "btn_goodBuy"));
        assertEquals("此商品已下架 请选择其他商品", ShadowToast.getTextOfLatestToast());
        // No popup was shown at all, so buying stops at the delisted check.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void customerServiceOpensTheServicePage() throws Exception {
        Activity a = open("0", DETAIL);
        click(AppDriver.view(a, "btn_service"));
        Intent i = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(ContactWebUI.class.getName(), i.getComponent().getClassName());
        // The started Intent is used to build the service screen, so its loaded page and title can
        // be checked.
        Activity service = Robolectric.buildActivity(ContactWebUI.class, i).setup().get();
        WebView page = (WebView) AppDriver.view(service, "web_contact");
        assertEquals("https://kefu.easemob.com/webim/im.html?configId=YOUR_EASEMOB_CONFIG_ID", Shadows.shadowOf(page).getLastLoadedUrl());
        assertTrue(AppDriver.texts(service.getWindow().getDecorView()).contains("联系客服"));
    }

    @Test
    public void aGroupWithOnePlaceLeftCanBeJoinedAndItsCountdownStopsWithThePopup() throws Exception {
        // Inserts one group, lacking one member, ahead of the coupon list.
        Activity a = open("5", DETAIL.replace("\"protype\":0", "\"protype\":5").replace("\"couponlist\"",
                "\"groupinfolist\":[{\"username\":\"王五\",\"lackcount\":1,\"endtime\":\"2099-01-01 00:00:00\","
                        + "\"membersGroup\":{\"userlist\":[{\"userid\":\"3\",\"username\":\"王五\",\"islaunch\":1}]}}],\"couponlist\""));
        MallUITest.js(web(a), "moreList", "");
        AppDriver.run(300);
        click(inPopup("pt_tv"));
        assertEquals("参与王五拼团", ((TextView) inPopup("tv_name")).getText().toString());
        TextView countdown = (TextView) inPopup("djs_tv");
        String shown = countdown.getText().toString();
        AppDriver.run(1500);
        // The countdown text changes while the popup is open.
        assertTrue(!shown.equals(countdown.getText().toString()));
        click(inPopup("btn_close"));
        // The closed popup's countdown view is still held; its text staying the same for 2.5
        // seconds shows the timer stopped when the popup closed.
        shown = countdown.getText().toString();
        AppDriver.run(2500);
        assertEquals(shown, countdown.getText().toString());
    }
}
