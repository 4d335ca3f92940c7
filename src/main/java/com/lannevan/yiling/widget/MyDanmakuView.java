/*
 * Floats comment items across the view from right to left, taking four lanes in turn. Each add
 * creates a TextView, animates it off the left edge over six seconds and removes it when the
 * animation ends. mItems tracks the items in flight so pause can stop them and release can drop
 * them all.
 */
package com.lannevan.yiling.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹幕层：每条弹幕从右向左飘过后移除。音频、视频两种样式的文字颜色不同，自己发的带边框。
 */
public class MyDanmakuView extends FrameLayout {

    /**
     * Lanes are 28 dp apart, and the fifth item goes back to the top lane.
     */
    private static final int LINES = 4;
    private final List<TextView> mItems = new ArrayList<>();
    private int mLine;

    public MyDanmakuView(Context context) {
        super(context);
    }

    public MyDanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 音频页样式（深色字）
     */
    public void addDanmakuAudio(String content, boolean isSelf) {
        addDanmaku(content, isSelf, Color.parseColor("#333333"));
    }

    /**
     * 视频页样式（白字）
     */
    public void addDanmakuVideo(String content, boolean isSelf) {
        addDanmaku(content, isSelf, Color.WHITE);
    }

    private void addDanmaku(String content, boolean isSelf, int color) {
        // Items added while the view is hidden are dropped, not queued.
        if (getVisibility() != VISIBLE) {
            return;
        }
        final TextView item = new TextView(getContext());
        item.setText(content);
        item.setTextColor(color);
        item.setSingleLine();
        if (isSelf) {
            item.setBackgroundResource(android.R.drawable.editbox_background);
        }
        float density = getResources().getDisplayMetrics().density;
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = (int) (mLine * 28 * density);
        mLine = (mLine + 1) % LINES;
        addView(item, params);
        mItems.add(item);
        item.measure(0, 0);
        // Before the first layout the width is 0, so the screen width is used as the start offset.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        item.setTranslationX(width);
        // The duration is fixed, so a wider item covers more distance and moves faster.
        item.animate().translationX(-item.getMeasuredWidth()).setDuration(6000).withEndAction(new Runnable() {
            @Override
            public void run() {
                removeView(item);
                mItems.remove(item);
            }
        }).start();
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /**
     * 隐藏并清掉正在飘的弹幕
     */
    public void hide() {
        setVisibility(GONE);
        release();
    }

    /**
     * 停住正在飘的弹幕
     */
    public void pause() {
        for (View item : mItems) {
            // A cancelled animation skips its end action, so paused items stay on screen and in
            // mItems until release.
            item.animate().cancel();
        }
    }

    public void release() {
        pause();
        mItems.clear();
        removeAllViews();
    }
}
