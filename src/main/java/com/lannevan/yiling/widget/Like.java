/*
 * Adds a double-tap gesture to a FrameLayout. Each double tap places a heart glyph centred on the
 * touch point that rises and fades out. It then calls the registered callback, if one is set.
 */
package com.lannevan.yiling.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 双击点赞：双击处飘出一颗心并回调 OnCallBack
 */
public class Like extends FrameLayout {

    public interface OnCallBack {
        void callback();
    }

    private OnCallBack mCallBack;
    private final GestureDetector mDetector;

    public Like(Context context) {
        this(context, null);
    }

    public Like(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                showHeart(e.getX(), e.getY());
                if (mCallBack != null) {
                    mCallBack.callback();
                }
                return true;
            }
        });
    }

    public void setCallBack(OnCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mDetector.onTouchEvent(event);
    }

    private void showHeart(float x, float y) {
        final TextView heart = new TextView(getContext());
        heart.setText("\u2764");
        heart.setTextColor(Color.RED);
        heart.setTextSize(48);
        heart.setGravity(Gravity.CENTER);
        addView(heart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Measuring with unspecified specs gives the heart's size before layout, so it can be
        // centred on the tap point.
        heart.measure(0, 0);
        heart.setX(x - heart.getMeasuredWidth() / 2f);
        heart.setY(y - heart.getMeasuredHeight() / 2f);
        // Rises 200 px while fading over 800 ms, then removes itself so finished hearts do not
        // pile up as children.
        heart.animate().translationYBy(-200).alpha(0f).setDuration(800).withEndAction(new Runnable() {
            @Override
            public void run() {
                removeView(heart);
            }
        }).start();
    }
}
