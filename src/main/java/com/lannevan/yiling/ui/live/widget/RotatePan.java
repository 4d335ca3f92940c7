/*
 * Draws a wheel of equal pie slices, one per prize, with alternating fill colours and each slice's
 * optional name and bitmap along its centre line. The slice count is the longer of the two lists
 * set by setData; LuckPanLayout reads it for the landing angle.
 */
package com.lannevan.yiling.ui.live.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 转盘：按奖项个数等分扇形，每格画文字和图片，第 0 格在正上方，顺时针排列。
 */
public class RotatePan extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private List<String> mNames = new ArrayList<>();
    private final List<Bitmap> mBitmaps = new ArrayList<>();

    public RotatePan(Context context) {
        this(context, null);
    }

    public RotatePan(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> names, List<Integer> images) {
        // Keeps the caller's list itself, not a copy; null becomes an empty list.
        mNames = names == null ? new ArrayList<String>() : names;
        mBitmaps.clear();
        if (images != null) {
            for (Integer res : images) {
                // Each entry is a drawable resource id decoded synchronously; earlier bitmaps were
                // dropped by clear above.
                mBitmaps.add(BitmapFactory.decodeResource(getResources(), res));
            }
        }
        invalidate();
    }

    /**
     * 奖项个数
     */
    public int getCount() {
        // The longer list decides the count, so slices missing a name or bitmap are drawn without
        // it.
        return Math.max(mNames.size(), mBitmaps.size());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        if (count == 0) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = size / 2f;
        mRect.set(cx - r, cy - r, cx + r, cy + r);
        float sweep = 360f / count;
        mPaint.setTextSize(r / 8f);
        for (int i = 0; i < count; i++) {
            // With 8 slices sweep is 45, so slice 0 spans −112.5° to −67.5°, centred on the top
            // (−90°), and later slices follow clockwise.
            float start = -90 - sweep / 2 + i * sweep;
            mPaint.setColor(i % 2 == 0 ? 0xFFFFE9B5 : 0xFFFFFFFF);
            canvas.drawArc(mRect, start, sweep, true, mPaint);
            canvas.save();
            // Rotating by the slice's centre angle lets text and bitmap always be drawn straight
            // above the centre.
            canvas.rotate(i * sweep, cx, cy);
            if (i < mNames.size() && mNames.get(i) != null) {
                mPaint.setColor(0xFFEA003B);
                canvas.drawText(mNames.get(i), cx, cy - r * 0.75f, mPaint);
            }
            Bitmap bitmap = i < mBitmaps.size() ? mBitmaps.get(i) : null;
            if (bitmap != null) {
                // The bitmap box is r/3 square with its top 0.65 r above the centre, under the
                // name drawn at 0.75 r.
                float half = r / 6f;
                RectF dst = new RectF(cx - half, cy - r * 0.65f, cx + half, cy - r * 0.65f + 2 * half);
                canvas.drawBitmap(bitmap, null, dst, null);
            }
            canvas.restore();
        }
    }
}
