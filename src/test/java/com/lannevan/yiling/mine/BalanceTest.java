/*
 * Robolectric tests for the balance screens. Each test sets canned server replies with
 * AppDriver.answer before starting a screen, drives it through the MineBase helpers, and then
 * checks the views, the toasts, the request parameters sent and the next intent. Replies must be
 * set before start so that the screen's first load uses them.
 */
package com.lannevan.yiling.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lannevan.yiling.testing.AppDriver;
import com.lannevan.yiling.ui.mine.balance.MyBalanceUI;
import com.lannevan.yiling.ui.mine.balance.WithdrawalListUI;
import com.lannevan.yiling.ui.mine.balance.WithdrawalUI;
import com.lannevan.yiling.ui.mine.setting.BindingBank1UI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Balance, withdrawal, withdrawal records and binding a bank card. */
@RunWith(RobolectricTestRunner.class)
public class BalanceTest extends MineBase {
    /**
     * One-row record reply with the status left as %d. String.format(RECORD, 1) gives "status":1
     * for the balance list, and String.format(RECORD, 4) gives "status":4 for the withdrawal
     * records.
     */
    private static final String RECORD = "[{\"price\":\"60\",\"bankname\":\"工商银行\",\"banknum\":\"6222001234\",\"status\":%d,\"createtime\":\"2021-05-01\"}]";

    @Test
    public void balanceScreenListsRecordsAndOpensWithdrawal() throws Exception {
        AppDriver.answer("api/listUserBalance", String.format(RECORD, 1));
        Activity a = start(MyBalanceUI.class, new Intent().putExtra("balance", "88.00"));
        assertEquals("¥88.00", text(a, "tv_balance"));
        // The first load of the list asks for page 1.
        assertEquals("1", param("/api/listUserBalance", "pageindex"));
        // The account line puts the full card number in brackets after the bank name.
        assertTrue(AppDriver.texts(AppDriver.view(a, "listView")).contains("收款账户：工商银行(6222001234)"));
        click(a, "tv_withdrawal");
        Intent i = nextIntent(a);
        assertEquals(WithdrawalUI.class.getName(), i.getComponent().getClassName());
        // The raw extra "88.00" is passed on to the withdrawal screen, not the "¥88.00" shown on
        // screen.
        assertEquals("88.00", i.getStringExtra("balance"));
    }

    @Test
    public void withdrawalChecksCardAndAmountThenApplies() throws Exception {
        Activity a = start(WithdrawalUI.class, new Intent().putExtra("balance", "100"));
        assertEquals("当前余额 ¥100", text(a, "tv_balance"));
        // No getbanks reply is set yet, so no card is selected and confirm only toasts, while
        // tv_play leads to binding a card.
        click(a, "tv_confirm");
        assertEquals("请选择要提现的银行卡", toast());
        click(a, "tv_play");
        assertEquals(BindingBank1UI.class.getName(), next(a));

        AppDriver.answer("api/getbanks", "{\"id\":5,\"bankname\":\"工商银行\",\"banknum\":\"6222001234\"}");
        // Starting again after the getbanks reply gives a selected card with id 5, and the label
        // keeps only the last four digits, so "6222001234" shows as "(1234)".
        a = start(WithdrawalUI.class, new Intent().putExtra("balance", "100"));
        assertTrue(text(a, "tv_bank").endsWith("工商银行(1234)"));
        click(a, "tv_confirm");
        assertEquals("请输入要提现的金额", toast());
        type(a, "et_money", "40");
        click(a, "tv_confirm");
        // 40 is below the 50 yuan minimum.
        assertEquals("提现金额不能小于50元", toast());
        type(a, "et_money", ".");
        // A lone "." counts as no amount.
        click(a, "tv_confirm");
        assertEquals("请输入要提现的金额", toast());
        type(a, "et_money", "150");
        click(a, "tv_confirm");
        assertEquals("提现金额不能大于余额", toast());
        // None of the rejected amounts sent an apply request.
        assertNull(AppDriver.request("/api/txapply"));
        // tv_all fills in the whole balance, so the apply sends price "100" with bankId 5.
        click(a, "tv_all");
        click(a, "tv_confirm");
        assertEquals("5", param("/api/txapply", "bankId"));
        assertEquals("100", param("/api/txapply", "price"));
        assertEquals(1000, shadowOf(a).getResultCode());
    }

    @Test
    public void withdrawalRecordsShowTheirStatus() throws Exception {
        AppDriver.answer("api/getapplyrecod", String.format(RECORD, 4));
        Activity a = start(WithdrawalListUI.class, null);
        assertTrue(AppDriver.texts(AppDriver.view(a, "listView")).contains("已到账"));
    }

    @Test
    public void bankCardNeedsAllFieldsAndIsBound() throws Exception {
        Activity a = start(BindingBank1UI.class, null);
        type(a, "et_name", "李四");
        // Only the holder name is filled, so submit is refused.
        click(a, "tv_submit");
        assertEquals("请填写完整的银行卡信息", toast());
        type(a, "edit_banknumber", "6222001234");
        type(a, "edit_bank", "工商银行");
        type(a, "edit_phone", "13800001234");
        click(a, "tv_submit");
        // Each field goes to addbank under its own name: the card number as banknum, the holder as
        // cardholder and the bank as bankname.
        assertEquals("6222001234", param("/api/addbank", "banknum"));
        assertEquals("李四", param("/api/addbank", "cardholder"));
        assertEquals("工商银行", param("/api/addbank", "bankname"));
        assertEquals(1000, shadowOf(a).getResultCode());
    }
}
