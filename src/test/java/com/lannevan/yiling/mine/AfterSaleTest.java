/*
 * Runs the after-sale flow in Robolectric through the MineBase helpers: choosing a return,
 * describing it, submitting, shipping the goods back and opening the progress page. Each screen is
 * started from the intent the previous one produced, so the order id 66 and the chosen return type
 * travel down the chain and are checked in the final request. Other tests cover the image slots of
 * the description screen, which keep the add slot after a cancelled pick and drop a removed image
 * from the next submit.
 */
package com.lannevan.yiling.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lannevan.yiling.bean.mine.OrderBean;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.mine.ordershopping.ApplySaleChooseUI;
import com.lannevan.yiling.ui.mine.ordershopping.ApplySaleSubmintOneUI;
import com.lannevan.yiling.ui.mine.ordershopping.ApplySaleSubmintTwoUI;
import com.lannevan.yiling.ui.mine.ordershopping.SaleOrderDetailsUI;
import com.lannevan.yiling.ui.mine.ordershopping.SaleProgressUI;
import com.lannevan.yiling.ui.mine.ordershopping.SaleUploadCodeUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** After-sales: choose the type, describe, submit, ship the goods back, follow the progress. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest extends MineBase {
    @Test
    public void returnIsChosenDescribedAndSubmitted() throws Exception {
        // The order fixture comes from ShoppingOrdersTest; its order id 66 and detail id 1 are
        // what the submit request is checked for.
        OrderBean order = JSON.parseObject(ShoppingOrdersTest.order(4), OrderBean.class);
        Activity choose = start(ApplySaleChooseUI.class, new Intent().putExtra("orderlist", order));
        click(choose, "lin_return");
        Intent one = nextIntent(choose);
        assertEquals(ApplySaleSubmintOneUI.class.getName(), one.getComponent().getClassName());
        // Choosing a return passes returntype "4" to the description screen.
        assertEquals("4", one.getStringExtra("returntype"));

        Activity a = start(ApplySaleSubmintOneUI.class, one);
        click(a, "tv_submit_button");
        // An empty description blocks the submit with a toast and starts no screen.
        assertEquals("请描述一下你遇到的问题！", toast());
        type(a, "edit_content", "坏了");
        click(a, "tv_submit_button");
        Intent two = nextIntent(a);
        assertEquals(ApplySaleSubmintTwoUI.class.getName(), two.getComponent().getClassName());

        Activity b = start(ApplySaleSubmintTwoUI.class, two);
        click(b, "tv_submit_button");
        // The second screen sends the order id, the typed reason, the return type and the order
        // details as one JSON parameter.
        assertEquals("66", param("/api/putApplyafter", "orderid"));
        assertEquals("坏了", param("/api/putApplyafter", "reason"));
        assertEquals("4", param("/api/putApplyafter", "returntype"));
        assertTrue(param("/api/putApplyafter", "orderdetaiparams").contains("\"orderdetailid\":\"1\""));
        Intent detail = nextIntent(b);
        assertEquals(SaleOrderDetailsUI.class.getName(), detail.getComponent().getClassName());
        // After submitting, the after-sale detail opens for the same order id.
        assertEquals("66", detail.getStringExtra("orderid"));
    }

    @Test
    public void cancelledPhotoPickKeepsTheAddImageSlot() throws Exception {
        OrderBean order = JSON.parseObject(ShoppingOrdersTest.order(4), OrderBean.class);
        Activity choose = start(ApplySaleChooseUI.class, new Intent().putExtra("orderlist", order));
        click(choose, "lin_return");
        Activity a = start(ApplySaleSubmintOneUI.class, nextIntent(choose));
        View imgs = AppDriver.view(a, "mrv_aftersale_imgs");
        // Tapping the first image slot opens a popup window; cancelling it must leave the single
        // add-image slot as the adapter's only item.
        clickRow(imgs, 0, "iv_img");
        View pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.findViewById(com.lannevan.yiling.R.id.tv_cancle).performClick();
        AppDriver.run(300);
        assertEquals(1, ((RecyclerView) imgs).getAdapter().getItemCount());
    }

    @Test
    public void anImageRemovedAfterASubmitIsNotSentAgain() throws Exception {
        OrderBean order = JSON.parseObject(ShoppingOrdersTest.order(4), OrderBean.class);
        Activity choose = start(ApplySaleChooseUI.class, new Intent().putExtra("orderlist", order));
        click(choose, "lin_return");
        ApplySaleSubmintOneUI a = (ApplySaleSubmintOneUI) start(ApplySaleSubmintOneUI.class, nextIntent(choose));
        // Feeds one uploaded url straight into the screen as if an upload had finished, skipping
        // the picker.
        a.putUploadSuccess(new java.util.ArrayList<>(java.util.Arrays.asList("u1")), null);
        type(a, "edit_content", "坏了");
        click(a, "tv_submit_button");
        // The imgs extra carries the uploaded url u1.
        assertEquals("u1", nextIntent(a).getStringExtra("imgs"));
        // Row 0 is now the uploaded image; deleting it must empty the imgs extra of the next
        // submit.
        clickRow(AppDriver.view(a, "mrv_aftersale_imgs"), 0, "ll_delete");
        click(a, "tv_submit_button");
        assertEquals("", nextIntent(a).getStringExtra("imgs"));
    }

    @Test
    public void shippingBackNeedsCompanyAndNumber() throws Exception {
        AppDriver.answer("api/getLogistics", "[{\"companycode\":\"SF\",\"logisticsname\":\"顺丰\"}]");
        Activity a = start(SaleUploadCodeUI.class, new Intent().putExtra("orderid", "66"));
        click(a, "tv_submit_button");
        // The company check comes before the tracking number check.
        assertEquals("请选择快递公司！", toast());
        click(a, "tv_logisticsname");
        Dialog picker = ShadowDialog.getLatestDialog();
        // With one company in the list, confirming the picker untouched picks 顺丰, whose code SF is
        // sent later.
        tapText(picker.getWindow().getDecorView(), "确定");
        AppDriver.run(300);
        assertEquals("顺丰", text(a, "tv_logisticsname"));
        click(a, "tv_submit_button");
        assertEquals("请输入快递单号！", toast());
        // No request is made while the tracking number is missing.
        assertNull(AppDriver.request("/api/putAftersend"));
        type(a, "edit_code", "SF999");
        click(a, "tv_submit_button");
        assertEquals("SF", param("/api/putAftersend", "companycode"));
        assertEquals("SF999", param("/api/putAftersend", "logisticscode"));
        // A successful send moves on to the progress screen.
        assertEquals(SaleProgressUI.class.getName(), next(a));
    }

    @Test
    public void progressAsksForTheOrdersAfterSaleInfo() throws Exception {
        start(SaleProgressUI.class, new Intent().putExtra("orderid", "66"));
        // The progress screen asks for the after-sale info of the order id it was started with.
        assertEquals("66", param("/api/getAfterinfo", "orderid"));
    }

    /**
     * Same depth-first walk as in AddressTest: every TextView with exactly this text is clicked.
     */
    private static void tapText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            v.performClick();
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                tapText(((ViewGroup) v).getChildAt(i), text);
            }
        }
    }
}
