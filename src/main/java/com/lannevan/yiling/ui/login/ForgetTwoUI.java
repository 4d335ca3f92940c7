/*
 * Second step of password recovery: takes the phone and code from ForgetOneUI's extras, checks the
 * new password against its confirmation, and sends all four values through ForgetP. On
 * putForgetSuccess it finishes with a result so that ForgetOneUI can close as well.
 */
package com.lannevan.yiling.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.presenter.login.ForgetP;

public class ForgetTwoUI extends SuperActivity implements ForgetP.Face {

    @BindView(R.id.et_newPwd)
    EditText et_newPwd;
    @BindView(R.id.et_rePwd)
    EditText et_rePwd;

    private String newPwdStr = "";
    private String rePwdStr = "";

    private String codeStr = "";
    private String phoneStr = "";

    private ForgetP forgetP;

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // Without extras, both fields stay empty strings. A bundle that lacks a key yields null
        // for that field.
        if (bundle != null) {
            codeStr = bundle.getString("code");
            phoneStr = bundle.getString("phone");
        }
        forgetP = new ForgetP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("重置登录密码");
    }

    @OnClick(R.id.btn_register)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_register://完成
                newPwdStr = et_newPwd.getText().toString().trim();
                rePwdStr = et_rePwd.getText().toString().trim();
                // The checks run in order and stop at the first failure, focusing the field that
                // needs fixing. Trimming means a password of only spaces counts as empty, and
                // surrounding spaces are dropped before comparing.
                if (TextUtils.isEmpty(newPwdStr)) {
                    makeText("登录密码不能为空！");
                    et_newPwd.requestFocus();
                } else if (TextUtils.isEmpty(rePwdStr)) {
                    makeText("确认密码不能为空！");
                    et_rePwd.requestFocus();
                } else if (!newPwdStr.equals(rePwdStr)) {
                    makeText("两次密码不一致！");
                    et_rePwd.requestFocus();
                } else {
                    // Both passwords are sent even though they are equal by this point.
                    forgetP.putForgetData(phoneStr, codeStr, newPwdStr, rePwdStr);
                }
                break;
        }
    }

    @Override
    public void putForgetSuccess(String result) {
        makeText("密码重置成功");
        finishActivityForResult(null);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only Back is consumed. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_two;
    }
}
