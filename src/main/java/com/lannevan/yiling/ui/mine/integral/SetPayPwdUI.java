/*
 * Lets the user set a six-digit payment password. The confirm tap validates both fields and passes
 * the password to SetPayPwdP. The presenter's SetSuccess callback then returns result code 1000
 * and closes the screen. The presenter is created in initData, which therefore has to run before
 * any confirm tap.
 */
package com.lannevan.yiling.ui.mine.integral;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.presenter.mine.SetPayPwdP;

/**
 * 设置支付密码
 */
public class SetPayPwdUI extends SuperActivity implements SetPayPwdP.Face {

    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password2)
    EditText etPassword2;
    private SetPayPwdP setPayPwdP;

    @Override
    protected void initData() {
        super.initData();
        setPayPwdP = new SetPayPwdP(this);
        // Registers this activity as the presenter's callback, so the presenter can call
        // SetSuccess.
        setPayPwdP.setFace(this);

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("设置支付密码");
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {


        // Both inputs are trimmed before checking, so " 123456 " counts as six characters.
        String pwd = etPassword.getText().toString().trim();
        String pwd2 = etPassword2.getText().toString().trim();
        //判断新密码为6位
        if (TextUtils.isEmpty(pwd) || pwd.length() != 6) {
            makeText("请输入6位支付密码");
            return;
        }
        if (TextUtils.isEmpty(pwd2)) {
            makeText("请输入确认新密码");
            return;
        }
        if (pwd2.length() != 6) {
            makeText("请输入6位确认新密码");
            return;
        }
        //判断两次输入新密码是否一致
        if (!pwd.equals(pwd2)) {
            // For example, "123456" and "123465" both pass the length checks but stop here with
            // this message.
            makeText("两次输入的新密码不一致");
            return;
        }

        setPayPwdP.setPaypass(pwd);
    }

    @Override
    public void SetSuccess() {
        Intent intent = new Intent();
        // Result code 1000 with an empty intent tells the caller that the password was set.
        setResult(1000, intent);
        this.finishActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pay_pwd;
    }
}
