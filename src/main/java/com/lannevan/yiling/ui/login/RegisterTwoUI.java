/*
 * Second sign-up step: the user sets a password twice, and the screen submits it with the phone
 * and SMS code passed from RegisterOneUI. initData copies "code" and "phone" from the intent
 * extras before building the presenter. On success it stores isNew, userId and token through
 * DataUtil, posts REFRESH_HOSPITAL_LOGIN on the default EventBus and returns with
 * finishActivityForResult to RegisterOneUI's request 111.
 */
package com.lannevan.yiling.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.main.UserBean;
import com.lannevan.yiling.eventbus.EventBusType;
import com.lannevan.yiling.eventbus.EventStatus;
import com.lannevan.yiling.presenter.login.RegisterP;
import com.lannevan.yiling.utils.DataUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册页面（二）
 */
public class RegisterTwoUI extends SuperActivity implements RegisterP.PutFace {
    @BindView(R.id.et_newPwd)
    EditText et_newPwd;
    @BindView(R.id.et_rePwd)
    EditText et_rePwd;

    private String rePwdStr = "";
    private String newPwdStr = "";
    /**
     * Stay "" when the intent has no extras.
     */
    private String codeStr = "";
    private String phoneStr = "";
    private RegisterP registerP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_two;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            codeStr = bundle.getString("code");
            phoneStr = bundle.getString("phone");
        }
        registerP = new RegisterP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("设置登录密码");
    }

    @OnClick(R.id.btn_register)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                newPwdStr = et_newPwd.getText().toString().trim();
                rePwdStr = et_rePwd.getText().toString().trim();
                // Checks run in the order new password, confirmation, match. Each failure shows a
                // toast and moves focus to the field at fault.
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
                    // Both the password and its confirmation are sent, with an empty string as the
                    // last argument.
                    registerP.putRegisterData(codeStr, phoneStr, newPwdStr, rePwdStr, "");
                }
                break;
        }
    }

    /**
     * 注册成功
     */
    @Override
    public void putRegisterSuccess(UserBean user) {
        makeText("用户注册成功");
        // The flag, user id and token are saved before the refresh event is posted.
        DataUtil.setIntData(activity, "isNew", 1);
        DataUtil.setStringData(activity, "userId", user.getId() + "");
        DataUtil.setStringData(activity, "token", user.getToken());
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_HOSPITAL_LOGIN));
        finishActivityForResult(null);
    }

    /**
     * 页面返回结果回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for request 111 closes this screen.
        switch (resultCode) {
            case RESULT_OK:
                if (111 == requestCode) {
                    finishActivityForResult(null);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finishActivity();
                return true;
        }
        // Back always exits through finishActivity. Other keys get the default handling.
        return super.onKeyDown(keyCode, event);
    }

}
