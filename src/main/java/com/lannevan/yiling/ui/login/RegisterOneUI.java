/*
 * Runs the first sign-up step: the user enters a phone number, requests an SMS code, types the
 * code and ticks the agreement box before the pair is checked. SuperActivity drives setup through
 * getLayoutId, initData and codeLogic. initData builds the two presenters and a 60-second
 * countdown, which starts only when the send-SMS callback reports success. A passed check opens
 * RegisterTwoUI with the phone and code under request 111. An OK result for 111 closes this screen
 * as well.
 */
package com.lannevan.yiling.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMShareAPI;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.enumer.SmsEnum;
import com.lannevan.yiling.presenter.login.RegisterP;
import com.lannevan.yiling.presenter.main.SendSmsP;
import com.lannevan.yiling.ui.main.SingleWebUI;

/**
 * 注册页面（一）
 */
public class RegisterOneUI extends SuperActivity implements SendSmsP.Face, RegisterP.CheckFace {
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.cb_protocol)
    CheckBox cb_protocol;

    /**
     * Both are captured at click time, and checkSuccess forwards them. The phone is re-read on
     * every click, but the code is read only when btn_next is tapped.
     */
    private String codeStr = "";
    private String phoneStr = "";
    private SendSmsP sendSmsP;
    private RegisterP registerP;
    /**
     * Created in initData, started in sendSmsSuccess and cancelled in onDestroy.
     */
    private TimeCount time;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_one;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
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
        registerP = new RegisterP(this, activity);
        // 60000 ms in total with 1000 ms ticks, so the label counts down from about 60 s before it
        // resets.
        time = new TimeCount(60 * 1000, 1000);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("注册");
    }

    @OnClick({R.id.tv_code, R.id.ll_clause, R.id.btn_next})
    public void onViewClicked(View view) {
        // Read before the switch, so the code request and the next step both see the current text,
        // trimmed so that spaces alone count as empty.
        phoneStr = et_phone.getText().toString().trim();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_code:
                // Only emptiness is checked here; the format of the number is not checked.
                if (TextUtils.isEmpty(phoneStr)) {
                    makeText("手机号不能为空！");
                    et_phone.requestFocus();
                } else {
                    sendSmsP.sendSms(phoneStr, SmsEnum.注册, "0");
                }
                break;
            case R.id.ll_clause:
                bundle.putInt("type", 8);
                startActivity(SingleWebUI.class, bundle);
                break;
            case R.id.btn_next:
                codeStr = et_code.getText().toString().trim();
                // Checks run in the order phone, code, agreement box. The first failure shows a
                // toast and stops, and nothing is sent until all three pass.
                if (TextUtils.isEmpty(phoneStr)) {
                    makeText("手机号不能为空！");
                } else if (TextUtils.isEmpty(codeStr)) {
                    makeText("验证码不能为空！");
                } else if (!cb_protocol.isChecked()) {
                    makeText("请阅读并同意《用户注册协议》");
                } else {
                    registerP.registerCheck(phoneStr, codeStr);
                }
                break;
        }
    }

    /**
     * 发送验证码
     */
    @Override
    public void sendSmsSuccess(String result) {
        makeText("验证码已发出");
        // The countdown begins only on a successful send, so a failed send leaves tv_code enabled.
        time.start();
    }

    /**
     * 注册验证
     */
    @Override
    public void checkSuccess(String result) {
        Bundle bundle = new Bundle();
        // The keys "code" and "phone" are the ones RegisterTwoUI.initData reads back.
        bundle.putString("code", codeStr);
        bundle.putString("phone", phoneStr);
        // Request code 111 is the one onActivityResult matches to close this screen.
        startActivityForResult(RegisterTwoUI.class, bundle, 111);
    }

    /**
     * Drives the tv_code label. onTick disables it and shows the remaining seconds, and onFinish
     * restores the text and enables it again.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tv_code.setText("获取验证码");
            tv_code.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59400 ms remaining shows "59s再次获取".
            tv_code.setText(millisUntilFinished / 1000 + "s再次获取");
            tv_code.setEnabled(false);
        }

    }

    /**
     * 页面返回结果回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is handed to UMShareAPI first, whatever the request or result code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 111 closes this screen; any other result leaves it open.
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
        // Back exits only through finishActivity. Other keys get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops onTick and onFinish from touching tv_code after the activity is
        // gone.
        time.cancel();
        super.onDestroy();
    }

}
