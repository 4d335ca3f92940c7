/*
 * Runs a two-step phone change on one screen. Step 1 verifies the current number with an SMS code
 * via updphoneone, and step 2 binds a new number via updphonetwo. SendSmsP and
 * UpdateBindingMobileP report back through sendSmsSuccess and bindingSuccess. The step field
 * decides both which request a click sends and what a success does. On step-2 success the new
 * number is saved locally and returned to the caller under the key "phone".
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
import com.lannevan.yiling.presenter.mine.UpdateBindingMobileP;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.TVCountDownTimer;

/**
 * 更换手机号：第一步验证原手机号，第二步绑定新手机号
 */
public class UpdatePhoneUI extends SuperActivity implements SendSmsP.Face, UpdateBindingMobileP.IFace {

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.btn_next)
    TextView btn_next;

    /**
     * 1 while verifying the old number, 2 after the first bindingSuccess; it never goes back to 1
     * within one instance.
     */
    private int step = 1;
    /**
     * Refreshed on every click, so a step-2 success saves and returns the number as typed at the
     * last click, not the field's current text.
     */
    private String phoneStr = "";
    private SendSmsP sendSmsP;
    private UpdateBindingMobileP updateBindingMobileP;
    private TVCountDownTimer time;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_update_phone;
    }

    @Override
    protected void initData() {
        super.initData();
        sendSmsP = new SendSmsP(this, activity);
        updateBindingMobileP = new UpdateBindingMobileP(this, activity);
        // Countdown shown on tv_code; started after a code is sent, and cancelled on the switch to
        // step 2 and in onDestroy.
        time = new TVCountDownTimer(tv_code);
        // An optional "phone" extra prefills the number field; with no extras the field stays
        // empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            et_phone.setText(bundle.getString("phone"));
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("验证原手机号");
    }

    @OnClick({R.id.tv_code, R.id.btn_next})
    public void onViewClicked(View view) {
        // Both buttons need a number, so the empty check runs before the switch; whitespace-only
        // input counts as empty after trim.
        phoneStr = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneStr)) {
            makeText("手机号不能为空！");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_code://获取验证码：原手机号按找回密码，新手机号按注册
                sendSmsP.sendSms(phoneStr, step == 1 ? SmsEnum.忘记密码 : SmsEnum.注册, "0");
                break;
            case R.id.btn_next://下一步 / 确定
                String codeStr = et_code.getText().toString().trim();
                if (TextUtils.isEmpty(codeStr)) {
                    makeText("验证码不能为空！");
                } else if (step == 1) {
                    updateBindingMobileP.updphoneone(phoneStr, codeStr);
                } else {
                    updateBindingMobileP.updphonetwo(phoneStr, codeStr);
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
    public void bindingSuccess() {
        if (step == 1) {
            // Switching to step 2 resets the UI. The running countdown is cancelled and tv_code
            // re-enabled so a code can be sent to the new number at once, and both inputs are
            // cleared so the old number isn't submitted as the new one.
            step = 2;
            time.cancel();
            tv_code.setEnabled(true);
            tv_code.setText(R.string.setting_get_code);
            et_phone.setText("");
            et_code.setText("");
            btn_next.setText(R.string.setting_ok);
            setTitle("绑定新手机号");
        } else {
            makeText("手机号修改成功");
            //自动登录、医院端登录用保存的手机号
            DataUtil.setStringData(activity, "et_username", phoneStr);
            // The caller receives the new number under "phone", the same key initData reads.
            Bundle bundle = new Bundle();
            bundle.putString("phone", phoneStr);
            finishActivityForResult(bundle);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer updates tv_code after the activity is destroyed.
        time.cancel();
        super.onDestroy();
    }
}
