/*
 * A CountDownTimer that runs for 60 seconds in 1-second ticks. During the count it keeps a
 * verification-code TextView disabled with a countdown label, then re-enables it.
 */
package com.lannevan.yiling.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的 60 秒倒计时
 */
public class TVCountDownTimer extends CountDownTimer {

    private final TextView textView;

    public TVCountDownTimer(TextView textView) {
        // 60000 ms total with a 1000 ms interval; the caller still has to call start().
        super(60000, 1000);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Disabling on every tick keeps the view disabled for the whole countdown without the
        // caller doing it.
        textView.setEnabled(false);
        // Integer division truncates, so about 59999 ms left shows "59s后重新获取".
        textView.setText(millisUntilFinished / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setText("重新获取");
    }
}
