/*
 * Adds an indicator bar under the selected tab title of a SlidingTabLayout. It is drawn after the
 * children in dispatchDraw, using one solid colour or a left-to-right gradient set through
 * setIndicatorColors.
 */
package com.lannevan.yiling.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * 指示条为渐变色的 SlidingTabLayout：在当前标签文字下方画一条横向渐变的指示条
 */
public class CustomTabLayout extends SlidingTabLayout {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int[] mColors;
    private boolean mRound;

    public CustomTabLayout(Context context) {
        super(context);
        // A ViewGroup skips its own drawing by default; this turns that drawing on.
        setWillNotDraw(false);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /**
     * @param colors 指示条从左到右的渐变色
     * @param round  指示条是否为圆角
     */
    public void setIndicatorColors(int[] colors, boolean round) {
        mColors = colors;
        mRound = round;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Nothing extra is drawn until setIndicatorColors receives a non-empty array.
        if (mColors == null || mColors.length == 0) {
            return;
        }
        View title = getTitleView(getCurrentTab());
        if (title == null) {
            return;
        }
        float left = title.getLeft();
        ViewParent parent = title.getParent();
        // Adds the left offsets of every container between the title and this view to get the
        // title's x here; e.g. a title at 40 inside a strip at 0 gives 40.
        while (parent instanceof View && parent != this) {
            left += ((View) parent).getLeft();
            parent = parent.getParent();
        }
        float density = getResources().getDisplayMetrics().density;
        float height = 3 * density;
        // The bar is 3 dp high, spans the title's width and ends 2 dp above the bottom edge; at
        // density 3 it is 9 px high with its bottom 6 px up.
        mRect.set(left, getHeight() - height - 2 * density, left + title.getWidth(), getHeight() - 2 * density);
        if (mColors.length == 1) {
            mPaint.setShader(null);
            mPaint.setColor(mColors[0]);
        } else {
            // The gradient is rebuilt on each draw so it follows the bar's current position; CLAMP
            // holds the end colours past the bar's ends.
            mPaint.setShader(new LinearGradient(mRect.left, 0, mRect.right, 0, mColors, null, Shader.TileMode.CLAMP));
        }
        float radius = mRound ? height / 2 : 0;
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }
}
