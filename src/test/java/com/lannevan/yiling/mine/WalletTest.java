/*
 * Checks the coupon lists, the cloud coin record, the membership page and the points record
 * against canned answers. The coupon tests start with the 20-row PAGE. appendsSecondPage then
 * scrolls to the end and expects page 2 to be requested and added after the first page's rows. The
 * coin and points screens take their balance from an intent extra. Their list rows get a plus or
 * minus sign by record type.
 */
package com.lannevan.yiling.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.mine.MemberUI;
import com.lannevan.yiling.ui.mine.MyCloudUI;
import com.lannevan.yiling.ui.mine.coupons.CouponsHistoryUI;
import com.lannevan.yiling.ui.mine.coupons.CouponsListUI;
import com.lannevan.yiling.ui.mine.integral.IntegralListUI;
import com.lannevan.yiling.ui.mine.integral.PointsRuleUI;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Coupons, cloud coins, membership level and the points record. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends MineBase {
    /** A full first page (20 rows), so the list keeps its load-more. */
    private static final String PAGE = "[" + String.join(",", Collections.nCopies(20,
            "{\"couponname\":\"满减券\",\"facevalue\":10,\"fullreductionvalue\":100,\"couponusetype\":1,\"outtime\":\"2030-01-01\"}")) + "]";

    /** Scrolls the list to its end: page 2 is asked for and its row is appended. */
    private static void appendsSecondPage(Activity a) throws Exception {
        // The page-2 answer has to be registered before the scroll, because the load can fire as
        // soon as the list settles at its end.
        AppDriver.answer("api/getCouponList", "[{\"couponname\":\"第二页券\"}]");
        RecyclerView list = a.findViewById(com.lannevan.yiling.R.id.listView);
        // Scrolls to the last row, measures and lays out the list at a fixed 1080x1920 so that
        // position is applied, then delivers an IDLE scroll state directly, as a finished scroll
        // would.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        AppDriver.run(600);
        assertEquals("2", param("/api/getCouponList", "pageindex"));
        // The second page must be added to the first page's rows, not replace them, so both coupon
        // names are checked.
        List<String> shown = rows(list);
        assertTrue(shown.toString(), shown.contains("第二页券"));
        assertTrue(shown.contains("满减券"));
    }

    @Test
    public void couponsListOfflineThenOnline() throws Exception {
        AppDriver.answer("api/getCouponList", PAGE);
        Activity a = start(CouponsListUI.class, null);
        AppDriver.run(600);
        // The list opens on offline coupons (isonline 0) with status 1. Tapping tv_online later
        // re-requests with isonline 1.
        assertEquals("0", param("/api/getCouponList", "isonline"));
        assertEquals("1", param("/api/getCouponList", "status"));
        List<String> shown = rows(a.findViewById(com.lannevan.yiling.R.id.listView));
        assertTrue(shown.toString(), shown.contains("满减券"));
        // The expiry row shows outtime after the label seen here.
        assertTrue(shown.contains("有效期：2030-01-01"));
        appendsSecondPage(a);
        click(a, "tv_online");
        AppDriver.run(600);
        assertEquals("1", param("/api/getCouponList", "isonline"));
        click(a, "btn_goto");
        assertEquals(CouponsHistoryUI.class.getName(), next(a));
    }

    @Test
    public void couponHistoryAsksForUsedCoupons() throws Exception {
        AppDriver.answer("api/getCouponList", PAGE);
        Activity a = start(CouponsHistoryUI.class, null);
        AppDriver.run(600);
        assertTrue(AppDriver.request("/api/getCouponList") != null);
        appendsSecondPage(a);
    }

    @Test
    public void cloudCoinsShowBalanceRecordsAndRules() throws Exception {
        AppDriver.answer("api/coinrecord", "[{\"content\":\"签到奖励\",\"createtime\":\"2021-05-01\",\"type\":0,\"coin\":\"2\"}]");
        // The coin extra 3.5 is passed as a double and shown with two decimals as 3.50. A type 0
        // record shows its coin value with a plus sign, so "2" becomes +2.
        Activity a = start(MyCloudUI.class, new Intent().putExtra("coin", 3.5d));
        assertEquals("3.50", text(a, "tv_cloud_num"));
        List<String> shown = rows(a, "listView");
        assertTrue(shown.contains("签到奖励"));
        assertTrue(shown.contains("+2"));
        click(a, "btn_goto");
        Intent i = nextIntent(a);
        assertEquals(PointsRuleUI.class.getName(), i.getComponent().getClassName());
        assertEquals(14, i.getIntExtra("type", 0));
    }

    @Test
    public void memberLevelAndLevelList() throws Exception {
        AppDriver.answer("api/getUserLevel", "{\"level\":2,\"name\":\"白银会员\",\"endtime\":\"2030-01-01\",\"remark\":\"说明\"}");
        // The level list answers only levels 1 and 4. Their fields are expected in the views
        // numbered by level, such as tv_name1 and tv_title4.
        AppDriver.answer("api/getMemberList", "[{\"level\":1,\"name\":\"普通\",\"satisfy\":\"注册即可\"},{\"level\":4,\"name\":\"钻石\",\"satisfy\":\"消费满1万\"}]");
        Activity a = start(MemberUI.class, null);
        assertEquals("白银会员", text(a, "tv_member_name"));
        assertEquals("有效期：2030-01-01", text(a, "tv_time"));
        assertEquals("普通", text(a, "tv_name1"));
        assertEquals("消费满1万", text(a, "tv_title4"));
    }

    @Test
    public void pointsRecordSignsEarnedAndSpent() throws Exception {
        // Type 0 points show as +points and type 1 as -points, so 5 and 30 become +5 and -30. The
        // balance of 40 comes from the intent extra, not from this answer.
        AppDriver.answer("api/mypointslist", "{\"list\":[{\"content\":\"签到\",\"type\":0,\"points\":\"5\"},{\"content\":\"兑换\",\"type\":1,\"points\":\"30\"}]}");
        Activity a = start(IntegralListUI.class, new Intent().putExtra("point", 40));
        assertEquals("40", text(a, "tv_point"));
        List<String> shown = rows(a, "listView");
        assertTrue(shown.toString(), shown.contains("+5"));
        assertTrue(shown.contains("-30"));
    }
}
