/*
 * Collects bank card details from five text fields and, on submit, asks BindingBankP to add the
 * card. BindingBankP reports back through onSuccess, which shows a toast, sets result code 1000
 * and closes the screen. The presenter is created in initData with this activity passed as both
 * arguments.
 */
package com.lannevan.yiling.ui.mine.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.presenter.mine.BindingBankP;

/**
 * 绑定银行卡
 */
public class BindingBank1UI extends SuperActivity implements BindingBankP.IFace {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.edit_banknumber)
    EditText editBanknumber;
    @BindView(R.id.edit_bank)
    EditText editBank;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private BindingBankP bindingBankP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_binding_bank;
    }

    @Override
    protected void initData() {
        super.initData();
        bindingBankP = new BindingBankP(this, this);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("绑定银行卡");
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        String name = etName.getText().toString().trim();
        String bankNum = editBanknumber.getText().toString().trim();
        String bankName = editBank.getText().toString().trim();
        String bankAddr = editAddress.getText().toString().trim();
        String phone = editPhone.getText().toString().trim();
        // Values are trimmed first, so whitespace-only input counts as empty; the address is the
        // only field allowed to stay blank.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(bankNum) || TextUtils.isEmpty(bankName) || TextUtils.isEmpty(phone)) {
            makeText("请填写完整的银行卡信息");
            return;
        }
        // The argument order differs from the field order above: bank name, card number, holder
        // name, address, phone.
        bindingBankP.addbank(bankName, bankNum, name, bankAddr, phone);
    }

    @Override
    public void onSuccess() {
        makeText("绑定成功");
        // WithdrawalUI 收到 1000 重新获取银行卡
        setResult(1000);
        finish();
    }
}
