/*
 * Custom-drawn on/off switch: a rounded track, blue when opened and grey otherwise, with a white
 * knob drawn at the right or left end.
 */
package com.lannevan.yiling.ui.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关：点击切换开/关，点击监听在状态切换之后回调，可用 isOpened() 读取新状态。
 */
public class SwitchView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean opened;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isOpened() {
        return opened;
    }

    /**
     * Changes the state and redraws without going through performClick, so click listeners are not
     * notified.
     */
    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    @Override
    public boolean performClick() {
        opened = !opened;
        invalidate();
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // The default size is 48 x 28 dp scaled by density, for example 96 x 56 px at density 2.0;
        // resolveSize gives way when the parent sets an exact or smaller limit.
        setMeasuredDimension(resolveSize((int) (48 * d), widthMeasureSpec), resolveSize((int) (28 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Setting r = h / 2 makes the track ends semicircles; for h = 56 the knob radius is 26,
        // which leaves a 2 px rim.
        float w = getWidth(), h = getHeight(), r = h / 2f;
        mRect.set(0, 0, w, h);
        mPaint.setColor(opened ? 0xFF00A5FF : 0xFFDFDFDF);
        canvas.drawRoundRect(mRect, r, r, mPaint);
        mPaint.setColor(0xFFFFFFFF);
        canvas.drawCircle(opened ? w - r : r, r, r - 2, mPaint);
    }
}
