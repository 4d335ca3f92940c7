/*
 * Resets the password with an SMS code. tv_code asks SendSmsP for a forgot-password code for the
 * typed number, and the submit button checks the fields and calls UpdatePwdP.setpwd. Replies
 * arrive in sendSmsSuccess, which starts the countdown on tv_code, and in updateSuccess, which
 * stores the new password locally and closes the screen.
 */
package com.lannevan.yiling.ui.mine.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.enumer.SmsEnum;
import com.lannevan.yiling.presenter.main.SendSmsP;
import com.lannevan.yiling.presenter.mine.UpdatePwdP;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.TVCountDownTimer;

/**
 * 修改密码：手机号、验证码、新密码、确认密码
 */
public class UpdatePwdUI extends SuperActivity implements SendSmsP.Face, UpdatePwdP.IFace {

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.et_newPwd)
    EditText et_newPwd;
    @BindView(R.id.et_rePwd)
    EditText et_rePwd;

    /**
     * Kept as a field because updateSuccess runs later, after the request returns, and needs the
     * password that was submitted.
     */
    private String newPwdStr = "";
    private SendSmsP sendSmsP;
    private UpdatePwdP updatePwdP;
    private TVCountDownTimer time;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_update_pwd;
    }

    @Override
    protected void initData() {
        super.initData();
        sendSmsP = new SendSmsP(this, activity);
        updatePwdP = new UpdatePwdP(this, activity);
        // Countdown on tv_code; started only by sendSmsSuccess and cancelled in onDestroy.
        time = new TVCountDownTimer(tv_code);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Prefills the number from an optional "phone" extra; with no extras the field stays
            // empty.
            et_phone.setText(bundle.getString("phone"));
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("修改密码");
    }

    @OnClick({R.id.tv_code, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Both clicks need the number, so it is checked first; trim makes a blank entry count as
        // empty.
        String phoneStr = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneStr)) {
            makeText("手机号不能为空！");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_code://获取验证码
                sendSmsP.sendSms(phoneStr, SmsEnum.忘记密码, "0");
                break;
            case R.id.btn_submit://确定
                String codeStr = et_code.getText().toString().trim();
                newPwdStr = et_newPwd.getText().toString().trim();
                String rePwdStr = et_rePwd.getText().toString().trim();
                // Checks run in order and stop at the first failure, so an empty code with
                // mismatched passwords shows only the code message. Both passwords are trimmed
                // before comparing, so "abc " and "abc" match.
                if (TextUtils.isEmpty(codeStr)) {
                    makeText("验证码不能为空！");
                } else if (TextUtils.isEmpty(newPwdStr)) {
                    makeText("登录密码不能为空！");
                } else if (TextUtils.isEmpty(rePwdStr)) {
                    makeText("确认密码不能为空！");
                } else if (!newPwdStr.equals(rePwdStr)) {
                    makeText("两次密码不一致！");
                } else {
                    // UpdatePwdP 按顺序交给 Mine.setpwd(code, phone, pwd, pwdagein)
                    updatePwdP.setpwd(codeStr, phoneStr, newPwdStr, rePwdStr);
                }
                break;
        }
    }

    @Override
    public void sendSmsSuccess(String bean) {
        makeText("验证码已发出");
        time.start();
    }

    @Override
    public void updateSuccess() {
        makeText("密码修改成功");
        //自动登录、医院端登录用保存的密码
        DataUtil.setStringData(activity, "et_password", newPwdStr);
        // Closes without passing data back, unlike UpdatePhoneUI, which returns the new number.
        finishActivity();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer writes to tv_code after destroy.
        time.cancel();
        super.onDestroy();
    }
}
