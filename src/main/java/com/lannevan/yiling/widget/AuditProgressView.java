/*
 * Draws one step of a horizontal progress track: a dot, a line on each side and a caption beneath.
 * Several instances sit side by side, each measured to an equal share of the screen width. The
 * caller sets for each step whether it and the following step are complete, so the lines join into
 * one track coloured up to the last finished step.
 */
package com.lannevan.yiling.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 审核进度中的一步：圆点、左右连线、下方文字。横向排列 stepCount 个组成整条进度。
 */
public class AuditProgressView extends View {

    private static final int DONE = Color.parseColor("#EA003B");
    private static final int TODO = Color.parseColor("#DDDDDD");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /**
     * Number of steps that share the screen width; onMeasure treats values below 1 as 1.
     */
    private int stepCount = 1;
    private boolean isCurrentComplete;
    private boolean isNextComplete;
    private boolean isFirstStep;
    private boolean isLastStep;
    private String text = "";

    public AuditProgressView(Context context) {
        this(context, null);
    }

    public AuditProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * density);
    }

    /**
     * 宽度为屏宽 / stepCount
     */
    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
        requestLayout();
    }

    public void setIsCurrentComplete(boolean isCurrentComplete) {
        this.isCurrentComplete = isCurrentComplete;
        invalidate();
    }

    public void setIsNextComplete(boolean isNextComplete) {
        this.isNextComplete = isNextComplete;
        invalidate();
    }

    public void setIsFirstStep(boolean isFirstStep) {
        this.isFirstStep = isFirstStep;
        invalidate();
    }

    public void setIsLastStep(boolean isLastStep) {
        this.isLastStep = isLastStep;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a 1080 px screen with 4 steps gives 270 px per step. Height is always 48 dp,
        // and the parent's specs are ignored.
        int width = getResources().getDisplayMetrics().widthPixels / Math.max(stepCount, 1);
        setMeasuredDimension(width, (int) (48 * density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = 12 * density;
        float radius = 5 * density;
        paint.setStrokeWidth(2 * density);
        // The left half-line takes this step's colour and the right half-line takes the next
        // step's, so the lines of adjoining views meet in the same colour. The first and last
        // steps leave out their outer line.
        if (!isFirstStep) {
            paint.setColor(isCurrentComplete ? DONE : TODO);
            canvas.drawLine(0, cy, cx - radius, cy, paint);
        }
        if (!isLastStep) {
            paint.setColor(isNextComplete ? DONE : TODO);
            canvas.drawLine(cx + radius, cy, getWidth(), cy, paint);
        }
        paint.setColor(isCurrentComplete ? DONE : TODO);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(isCurrentComplete ? DONE : Color.GRAY);
        // The baseline sits at 12 + 5 + 18 = 35 dp; unfinished captions are gray rather than the
        // pale line colour.
        canvas.drawText(text, cx, cy + radius + 18 * density, paint);
    }
}
