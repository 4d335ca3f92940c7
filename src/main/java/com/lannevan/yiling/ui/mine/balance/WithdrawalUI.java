/*
 * Withdrawal form: shows the balance handed in as the "balance" extra, loads the user's bank card
 * through BindingBankP, and submits card id plus amount via WithdrawalListP.txapply. The confirm
 * tap checks, in order, that a card is known, an amount is entered, it is numeric, at least 50 and
 * not above the balance, stopping at the first failure with a toast. With no card, tv_play opens
 * BindingBank1UI, and its 1000 result reloads the card. A successful apply sends result 1000 back
 * and closes the screen.
 */
package com.lannevan.yiling.ui.mine.balance;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.BankBean;
import com.lannevan.yiling.presenter.mine.BindingBankP;
import com.lannevan.yiling.presenter.mine.WithdrawalListP;
import com.lannevan.yiling.ui.mine.setting.BindingBank1UI;

public class WithdrawalUI extends SuperActivity implements WithdrawalListP.WithFace, BindingBankP.BankFace {

    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_play)
    TextView tvPlay;

    private WithdrawalListP withdrawalListP;
    private BindingBankP bindingBankP;

    /**
     * Balance text from the intent, used for the display, the "all" button and the upper-bound
     * check.
     */
    private String balance;
    /**
     * Null until getBankInfo delivers a card; confirm and tv_play both branch on it.
     */
    private BankBean bankListBean;

    @Override
    protected void initData() {
        super.initData();

        withdrawalListP = new WithdrawalListP(this, this);
        bindingBankP = new BindingBankP(this, this);

        balance = getIntent().getStringExtra("balance");

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("提现");
        // Top-right button that opens the withdrawal records screen through gotoClick.
        setGotoBtn("记录");

        tvBalance.setText("当前余额 ¥" + balance);

        bindingBankP.getbanks();

    }


    @Override
    protected void gotoClick() {
        super.gotoClick();
        startActivity(WithdrawalListUI.class, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal;
    }


    @OnClick({R.id.tv_all, R.id.tv_confirm, R.id.tv_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                // Fills the field with the full balance text exactly as received.
                etMoney.setText(balance);
                break;
            case R.id.tv_confirm:
                String money = etMoney.getText().toString().trim();

                // The card is checked first, so with no card the user is told to pick one even if
                // the amount is empty.
                if (bankListBean == null) {
                    makeText("请选择要提现的银行卡");
                    return;
                }

                if (TextUtils.isEmpty(money)) {
                    makeText("请输入要提现的金额");
                    return;
                }

                // Non-numeric text such as "abc" gets the same prompt as an empty field.
                double amount;
                try {
                    amount = Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    makeText("请输入要提现的金额");
                    return;
                }

                // 49.99 is rejected, 50 passes.
                if (amount < 50) {
                    makeText("提现金额不能小于50元");
                    return;
                }

                // With balance "120.5", input "200" is rejected and "120.5" passes.
                if (Double.parseDouble(money) > Double.parseDouble(balance)) {
                    makeText("提现金额不能大于余额");
                    return;
                }

                // Sends the trimmed text as typed, not the parsed number, so "050" goes out as
                // "050".
                withdrawalListP.txapply(String.valueOf(bankListBean.getId()), money);

                break;
            case R.id.tv_play:
                // Only opens card binding when no card is loaded; once one is, getBankInfo hides
                // this button.
                if (bankListBean == null) {
                    startActivityForResult(BindingBank1UI.class, null, 1000);
                }
                break;
        }
    }


    @Override
    public void getBankInfo(BankBean bean) {
        // A null result keeps any earlier card and leaves tv_play visible.
        if (bean == null) {
            return;
        }
        this.bankListBean = bean;
        // Shows the bank name and the last four digits, so card number "6222000012345678" shows
        // "5678", coloured through an HTML font tag.
        tvBank.setText(Html.fromHtml("到账银行卡  <font color=\"#00A5FF\">" + bankListBean.getBankname() +
                "(" + bankListBean.getBanknum().substring(bankListBean.getBanknum().length() - 4) + ")</font>"));

        tvPlay.setVisibility(View.GONE);
    }

    @Override
    public void onWithSuccess() {
        // MyBalanceUI checks this result code to reload its balance and list.
        setResult(1000, new Intent());
        finishActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 1000 result from the binding screen starts a fresh card lookup, which returns through
        // getBankInfo.
        if (resultCode == 1000) {
            bindingBankP.getbanks();
        }
    }
}
