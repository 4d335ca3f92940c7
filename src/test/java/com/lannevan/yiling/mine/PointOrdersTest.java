/*
 * Tests the points-order list and detail screens against one order built by order, varying only
 * its status and logistics code. The status decides which buttons the detail shows and which
 * request a confirmed action sends with orderid 55. Status 2 with a code shows the code and the
 * receive button. Status 1 shows 暂无 and can be cancelled, and status 5 can be deleted. Each action
 * that asks first is finished with MineBase.confirm.
 */
package com.lannevan.yiling.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lannevan.yiling.R;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.mine.integral.IntegralOrderDetailsUI;
import com.lannevan.yiling.ui.mine.integral.IntegralOrderUI;
import com.lannevan.yiling.ui.mine.ordershopping.LogisticsUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Points orders: list, detail, receive, cancel, delete, logistics. */
@RunWith(RobolectricTestRunner.class)
public class PointOrdersTest extends MineBase {
    /**
     * The status is spliced in unquoted and the logistics code inside quotes, so status stays a
     * JSON number and the code must not contain a quote.
     */
    private static String order(int status, String logistics) {
        return "{\"orderid\":\"55\",\"code\":\"P001\",\"status\":" + status + ",\"proname\":\"保温杯\",\"propoint\":\"300\",\"exchangcount\":\"1\","
                + "\"points\":\"300\",\"logisticscode\":\"" + logistics + "\",\"expername\":\"顺丰\",\"reveiceinfoDto\":{\"address\":\"北京1号\",\"contact\":\"李四\",\"phone\":\"138\"}}";
    }

    /**
     * The reply is set before start because the detail screen asks getPointOrderdetail with
     * orderid 55 when it opens.
     */
    private Activity detail(int status, String logistics) throws Exception {
        AppDriver.answer("api/getPointOrderdetail", order(status, logistics));
        return start(IntegralOrderDetailsUI.class, new Intent().putExtra("orderid", "55"));
    }

    @Test
    public void listShowsOrdersAndOpensTheDetail() throws Exception {
        AppDriver.answer("api/getPointorderlist", "[" + order(2, "") + "]");
        Activity a = start(IntegralOrderUI.class, null);
        View list = a.findViewById(R.id.rv_order_list);
        assertTrue(rows(list).contains("订单编号：P001"));
        clickRow(list, 0, null);
        Intent i = nextIntent(a);
        assertEquals(IntegralOrderDetailsUI.class.getName(), i.getComponent().getClassName());
        assertEquals("55", i.getStringExtra("orderid"));
    }

    @Test
    public void shippedOrderIsReceivedAndShowsLogistics() throws Exception {
        Activity a = detail(2, "SF123");
        assertEquals("55", param("/api/getPointOrderdetail", "orderid"));
        // Code SF123 and expername 顺丰 are shown together as 快递单号SF123(顺丰).
        assertEquals("快递单号SF123(顺丰)", text(a, "tv_logisticscode"));
        assertEquals(View.VISIBLE, AppDriver.view(a, "tv_comfirmreceive_btn").getVisibility());
        assertEquals(View.GONE, AppDriver.view(a, "tv_del_btn").getVisibility());
        click(a, "tv_comfirmreceive_btn");
        confirm();
        assertEquals("55", param("/api/putPointComfirmreceive", "orderid"));

        click(a, "tv_ckwl_btn");
        // startNext yields the screen the logistics tap opened, a LogisticsUI. It is started again
        // through start with the same intent after the getPointLogistic reply is set, so that load
        // gets the reply and orderid 55.
        Activity log = AppDriver.startNext();
        assertTrue(log instanceof LogisticsUI);
        AppDriver.answer("api/getPointLogistic", "{\"name\":\"顺丰\",\"nu\":\"SF123\",\"data\":[{\"time\":\"05-01\",\"context\":\"已揽收\"}]}");
        log = start(LogisticsUI.class, log.getIntent());
        assertEquals("55", param("/api/getPointLogistic", "orderid"));
        assertEquals("顺丰：SF123", text(log, "tv_nu"));
        assertEquals("订单编号：P001", text(log, "tv_order_code"));
    }

    @Test
    public void unshippedOrderCanBeCancelledAndFinishedOneDeleted() throws Exception {
        Activity a = detail(1, "");
        assertEquals("暂无", text(a, "tv_logisticscode"));
        click(a, "tv_qxdd_btn");
        confirm();
        assertEquals("55", param("/api/putPointCancleorder", "orderid"));
        // A second detail screen is started with status 5. Deleting it must send orderid 55 and
        // show the 删除成功！ toast.
        a = detail(5, "");
        click(a, "tv_del_btn");
        confirm();
        assertEquals("55", param("/api/putPointDelorder", "orderid"));
        assertEquals("删除成功！", toast());
    }
}
