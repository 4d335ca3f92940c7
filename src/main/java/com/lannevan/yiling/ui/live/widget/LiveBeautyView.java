/*
 * Builds, in code, a bottom-aligned translucent panel with seven labelled 0–100 sliders and
 * forwards each user drag to the matching PusherBeauty setter. Each slider's position in the names
 * array is its type, which setBeauty maps to one setter, so the array order and the switch cases
 * must stay aligned. A touch-down outside the panel makes it call LiveViewUtils.setGone on itself.
 */
package com.lannevan.yiling.ui.live.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lannevan.yiling.ui.live.LiveViewUtils;
import com.lannevan.yiling.ui.live.RoomView;

/**
 * 主播美颜面板：七个滑杆（0-100），拖动时把级别交给 PusherBeauty，点面板外隐藏。
 */
public class LiveBeautyView extends RoomView {

    /**
     * May be null; setBeauty then ignores every change.
     */
    private PusherBeauty mPusherBeauty;

    public interface PusherBeauty {
        void setBeautyWhite(int level);

        void setBeautyBuffing(int level);

        void setBeautyRuddy(int level);

        void setBeautyCheekPink(int level);

        void setBeautySlimFace(int level);

        void setBeautyShortenFace(int level);

        void setBeautyBigEye(int level);
    }

    public LiveBeautyView(Context context, PusherBeauty pusherBeauty) {
        super(context);
        this.mPusherBeauty = pusherBeauty;
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xCC000000);
        // 15 dp in pixels; at density 2.0 this is 30 px, and labels get at least four times that.
        int pad = (int) (15 * getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        String[] names = {"美白", "磨皮", "红润", "腮红", "瘦脸", "收下巴", "大眼"};
        for (int i = 0; i < names.length; i++) {
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            TextView label = new TextView(getContext());
            label.setText(names[i]);
            label.setTextColor(Color.WHITE);
            label.setMinWidth(pad * 4);
            SeekBar seekBar = new SeekBar(getContext());
            seekBar.setMax(100);
            // Final copy of the loop index for the listener; for "瘦脸" at index 4 this reaches
            // setBeautySlimFace.
            final int type = i;
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only user drags are forwarded, so a programmatic setProgress does not reach
                    // PusherBeauty; sliders start at 0 and no initial level is sent.
                    if (fromUser) {
                        setBeauty(type, progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            row.addView(label);
            // Zero width with weight 1 lets the slider take whatever row width the label leaves.
            row.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            content.addView(row);
        }
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private void setBeauty(int type, int level) {
        if (mPusherBeauty == null) {
            return;
        }
        switch (type) {
            case 0:
                mPusherBeauty.setBeautyWhite(level);
                break;
            case 1:
                mPusherBeauty.setBeautyBuffing(level);
                break;
            case 2:
                mPusherBeauty.setBeautyRuddy(level);
                break;
            case 3:
                mPusherBeauty.setBeautyCheekPink(level);
                break;
            case 4:
                mPusherBeauty.setBeautySlimFace(level);
                break;
            case 5:
                mPusherBeauty.setBeautyShortenFace(level);
                break;
            case 6:
                mPusherBeauty.setBeautyBigEye(level);
                // Types outside 0–6 match no case and are ignored.
                break;
        }
    }

    @Override
    protected boolean onTouchDownOutside(MotionEvent ev) {
        LiveViewUtils.setGone(this);
        return true;
    }
}
