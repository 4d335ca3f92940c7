/*
 * First step of password recovery: the user enters a phone number, asks SendSmsP for a
 * verification code, then passes the phone and code to ForgetTwoUI. A successful send starts a
 * 60-second TimeCount that disables tv_code and shows the seconds left, and onDestroy cancels that
 * timer. ForgetTwoUI is started for result with request code 111. When it returns RESULT_OK for
 * that code, this screen finishes too, so the user leaves the whole flow at once.
 */
package com.lannevan.yiling.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMShareAPI;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.enumer.SmsEnum;
import com.lannevan.yiling.presenter.main.SendSmsP;

public class ForgetOneUI extends SuperActivity implements SendSmsP.Face {

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_code)
    TextView tv_code;

    private String codeStr = "";
    private String phoneStr = "";
    private SendSmsP sendSmsP;

    private TimeCount time;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // A white status bar with fitsSystemWindows keeps the content below it, and
        // autoDarkModeEnable lets ImmersionBar pick dark status-bar icons for the light color.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    protected void initData() {
        super.initData();
        sendSmsP = new SendSmsP(this, activity);
        // The timer runs 60000 ms in total and ticks every 1000 ms.
        time = new TimeCount(60000, 1000);

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("验证手机号");
    }

    @OnClick({R.id.tv_code, R.id.btn_next})
    public void onViewClicked(View view) {
        // The phone number is read before the switch so that both buttons see the current text.
        phoneStr = et_phone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_code://获取验证码
                if (TextUtils.isEmpty(phoneStr)) {
                    makeText("手机号不能为空！");
                    et_phone.requestFocus();
                } else {
                    // The countdown starts only in sendSmsSuccess, so a failed send leaves tv_code
                    // enabled for another try.
                    sendSmsP.sendSms(phoneStr, SmsEnum.忘记密码, "0");
                }
                break;
            case R.id.btn_next://下一步
                // Only emptiness is checked here. The code itself goes on to ForgetTwoUI, which
                // uses it in its request.
                codeStr = et_code.getText().toString().trim();
                if (TextUtils.isEmpty(phoneStr)) {
                    makeText("手机号不能为空！");
                } else if (TextUtils.isEmpty(codeStr)) {
                    makeText("验证码不能为空！");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("code", codeStr);
                    bundle.putString("phone", phoneStr);
                    startActivityForResult(ForgetTwoUI.class, bundle, 111);
                }
                break;
        }
    }


    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            // Restores the button once the full 60 seconds have passed.
            tv_code.setText("获取验证码");
            tv_code.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the remaining time, so 59500 ms shows 59. Disabling on every
            // tick keeps the button off for the whole countdown.
            tv_code.setText(millisUntilFinished / 1000 + "s再次获取");
            tv_code.setEnabled(false);
        }
    }

    /**
     * 验证码发送成功
     */
    @Override
    public void sendSmsSuccess(String result) {
        makeText("验证码已发出");
        time.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is handed to UMShareAPI first, before the result-code filter.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK returns here, so backing out of ForgetTwoUI keeps this
        // screen open.
        switch (resultCode) {
            case Activity.RESULT_OK:
                break;
            case Activity.RESULT_CANCELED:
                return;
            default:
                return;
        }
        if (111 == requestCode) {
            finishActivityForResult(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through finishActivity(). Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops further ticks from touching tv_code after the activity is
        // gone.
        time.cancel();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_one;
    }
}
