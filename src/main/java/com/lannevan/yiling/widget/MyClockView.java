/*
 * Shows a remaining time as HH:mm:ss. setDownCountTime stores the total and shows it, then
 * startDownCountTimer runs a one-second CountDownTimer that updates the text until it reads
 * 00:00:00.
 */
package com.lannevan.yiling.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * 倒计时显示 “HH:mm:ss”，到点显示 00:00:00
 */
public class MyClockView extends AppCompatTextView {

    private long mDownCountTime;
    private CountDownTimer mTimer;

    public MyClockView(Context context) {
        super(context);
    }

    public MyClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 倒计时总时长（毫秒）
     */
    public void setDownCountTime(long downCountTime) {
        mDownCountTime = downCountTime;
        show(downCountTime);
    }

    public void startDownCountTimer() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new CountDownTimer(mDownCountTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                show(0);
            }
        }.start();
    }

    private void show(long ms) {
        // Truncates to whole seconds; e.g. 3725000 ms is 3725 s, shown as 01:02:05. Hours do not
        // wrap at 24.
        long s = ms / 1000;
        setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the ticks once the view leaves the window.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
