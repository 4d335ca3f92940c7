/*
 * Exercises the points screens: daily sign-in with its goods list, redeeming a good, converting
 * points to coins and setting the pay password. Tests set AppDriver replies, start a screen, and
 * check shown text, toasts, the next activity and the parameters of sent requests. Where a check
 * must stop a request, assertNull on AppDriver.request shows nothing was sent. The stored
 * isPayPass value decides whether a conversion asks for the password in a dialog or leads to
 * SetPayPwdUI.
 */
package com.lannevan.yiling.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.lannevan.yiling.R;
import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.mine.integral.ExchangeGoodUI;
import com.lannevan.yiling.ui.mine.integral.IntegralCloudUI;
import com.lannevan.yiling.ui.mine.PointGoodWebViewUI;
import com.lannevan.yiling.ui.mine.integral.SetPayPwdUI;
import com.lannevan.yiling.ui.mine.integral.SignInUI;
import com.lannevan.yiling.utils.DataUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Daily sign-in, redeeming goods with points, converting points to coins and the pay password. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest extends MineBase {
    /**
     * One good worth 300 points with spuid 77. It serves both as the goods list reply and, parsed
     * with fastjson into ExchangeGoodBean, as the redeem screen's intent extra.
     */
    private static final String GOOD = "{\"name\":\"保温杯\",\"point\":300,\"spuid\":77,\"imgurl\":\"\"}";

    @Test
    public void signInShowsTodaysPointsAndGoods() throws Exception {
        AppDriver.answer("api/getpoint", "\"120\"");
        AppDriver.answer("api/getpointspulist", "[" + GOOD + "]");
        // The sign-in reply gives point 5 and count 3, which show as +5 and 已连续签到3日. Afterwards
        // tv_sign is no longer clickable.
        AppDriver.answer("api/signIn", "{\"point\":\"5\",\"count\":\"3\",\"conpoint\":0}");
        Activity a = start(SignInUI.class, null);
        assertEquals("120", text(a, "tv_integral"));
        assertTrue(rows(a, "list_good").contains("保温杯"));
        click(a, "tv_sign");
        assertTrue(AppDriver.request("/api/signIn") != null);
        assertEquals("+5", text(a, "tv_add_integral"));
        assertTrue(text(a, "tv_sign_num").contains("已连续签到3日"));
        assertTrue(!AppDriver.view(a, "tv_sign").isClickable());
    }

    @Test
    public void goodsListOpensDetailPageOrRedeem() throws Exception {
        AppDriver.answer("api/getpointspulist", "[" + GOOD + "]");
        Activity a = start(SignInUI.class, null);
        RecyclerView list = (RecyclerView) AppDriver.view(a, "list_good");
        // Laying the list out creates real child views, so row 0 exists with its tv_play and
        // lin_click children. tv_play leads to redeeming and lin_click to the good's web page.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        View row = list.getChildAt(0);
        row.findViewById(R.id.tv_play).performClick();
        assertEquals(ExchangeGoodUI.class.getName(), next(a));
        row.findViewById(R.id.lin_click).performClick();
        assertEquals(PointGoodWebViewUI.class.getName(), next(a));
    }

    @Test
    public void redeemNeedsAnAddressThenOrders() throws Exception {
        Intent in = new Intent().putExtra("exchangeGoodBean", com.alibaba.fastjson.JSON.parseObject(GOOD, com.lannevan.yiling.bean.mine.ExchangeGoodBean.class));
        // The first address has an empty address field, so tapping tv_play only toasts and sends
        // no addpointorder. With the full address 31, the order carries receiveaddrid 31, spuid
        // 77, point 300 and count 1.
        AppDriver.answer("api/getPayaddress", "{\"id\":30,\"name\":\"李四\",\"address\":\"\"}");
        Activity a = start(ExchangeGoodUI.class, in);
        assertEquals("300积分", text(a, "tv_point"));
        click(a, "tv_play");
        assertEquals("请选择收货地址", toast());
        assertNull(AppDriver.request("/api/addpointorder"));
        AppDriver.answer("api/getPayaddress", "{\"id\":31,\"name\":\"李四\",\"mobile\":\"13800001234\",\"provincename\":\"北京\",\"cityname\":\"北京\",\"areaname\":\"东城\",\"address\":\"1号\"}");
        a = start(ExchangeGoodUI.class, in);
        click(a, "tv_play");
        assertEquals("31", param("/api/addpointorder", "receiveaddrid"));
        assertEquals("77", param("/api/addpointorder", "spuid"));
        assertEquals("300", param("/api/addpointorder", "point"));
        assertEquals("1", param("/api/addpointorder", "count"));
    }

    @Test
    public void convertingWithoutPayPasswordAsksToSetOne() throws Exception {
        // One option, id 4, converts 100 points. With no isPayPass stored, confirming starts
        // SetPayPwdUI.
        AppDriver.answer("api/getIntegralCloud", "[{\"id\":4,\"coin\":\"1\",\"point\":\"100\"}]");
        Activity a = start(IntegralCloudUI.class, null);
        assertTrue(rows(a, "listView").contains("100积分"));
        click(a, "tv_confirm");
        assertEquals(SetPayPwdUI.class.getName(), next(a));
    }

    @Test
    public void convertingSendsTheSixDigitPassword() throws Exception {
        // isPayPass 1 makes confirm open the password dialog. Typing six digits into et_pwd and
        // running 600 ms sends exchangeCloud with id 4 and paypass 123456 without any further tap.
        DataUtil.setIntData(AppDriver.context(), "isPayPass", 1);
        AppDriver.answer("api/getIntegralCloud", "[{\"id\":4,\"coin\":\"1\",\"point\":\"100\"}]");
        Activity a = start(IntegralCloudUI.class, null);
        click(a, "tv_confirm");
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_pwd)).setText("123456");
        AppDriver.run(600);
        assertEquals("4", param("/api/exchangeCloud", "id"));
        assertEquals("123456", param("/api/exchangeCloud", "paypass"));
    }

    @Test
    public void payPasswordMustBeSixMatchingDigits() throws Exception {
        Activity a = start(SetPayPwdUI.class, null);
        // Three digits fail the length check and six mismatched digits fail the match, and neither
        // sends setPaypass. Only matching six-digit input sends the password and sets result code
        // 1000.
        type(a, "et_password", "123");
        click(a, "tv_confirm");
        assertEquals("请输入6位支付密码", toast());
        type(a, "et_password", "123456");
        type(a, "et_password2", "654321");
        click(a, "tv_confirm");
        assertEquals("两次输入的新密码不一致", toast());
        assertNull(AppDriver.request("/api/setPaypass"));
        type(a, "et_password2", "123456");
        click(a, "tv_confirm");
        assertEquals("123456", param("/api/setPaypass", "password"));
        assertEquals(1000, shadowOf(a).getResultCode());
    }
}
