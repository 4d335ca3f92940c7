/*
 * Draws one line of text that moves left by a fixed number of pixels each frame and restarts at
 * the right screen edge once it has fully left. initScrollTextView must run before starScroll, and
 * detaching from the window stops the motion.
 */
package com.lannevan.yiling.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.WindowManager;

/**
 * 从右向左循环滚动的一行文字（跑马灯）
 */
public class FiveTextView extends AppCompatTextView {

    private String mText = "";
    private float mX;
    private float mScreenWidth;
    private float mTextWidth;
    private int mSpeed = 2;
    private boolean mScrolling;

    public FiveTextView(Context context) {
        super(context);
    }

    public FiveTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param speed 每帧移动的像素
     */
    public void initScrollTextView(WindowManager windowManager, String text, int speed) {
        mText = text == null ? "" : text;
        mSpeed = speed;
        mScreenWidth = windowManager.getDefaultDisplay().getWidth();
        mTextWidth = getPaint().measureText(mText);
        mX = mScreenWidth;
    }

    public void starScroll() {
        mScrolling = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        getPaint().setColor(getCurrentTextColor());
        // Centres the text vertically. This replaces super.onDraw, so only mText is drawn, not
        // text set through setText.
        float y = getHeight() / 2f - (getPaint().descent() + getPaint().ascent()) / 2f;
        canvas.drawText(mText, mX, y, getPaint());
        if (mScrolling) {
            mX -= mSpeed;
            // Wraps only after the whole text has passed the left edge; e.g. a 1080 px screen and
            // 300 px text at 2 px per frame take 690 frames per pass.
            if (mX < -mTextWidth) {
                mX = mScreenWidth;
            }
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mScrolling = false;
    }
}
