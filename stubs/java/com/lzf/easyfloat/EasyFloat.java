// Stand-in for EasyFloat (com.lzf.easyfloat): shows a layout floating over the current activity's content at the given
// gravity and offsets, hands it to OnInvokeView, and lets the user drag it (snapping to the nearer side for RESULT_HORIZONTAL).
package com.lzf.easyfloat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;

/**
 * Adds the inflated layout straight into the activity's content view and moves it by translation;
 * the show pattern is stored but never read, and a release under RESULT_HORIZONTAL jumps to the
 * nearer side at once, where EasyFloat animates it.
 */
public class EasyFloat {
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private SidePattern sidePattern;
        private ShowPattern showPattern = ShowPattern.CURRENT_ACTIVITY;
        private int gravity, offsetX, offsetY, layoutId;
        private OnInvokeView invokeView;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setSidePattern(SidePattern sidePattern) {
            this.sidePattern = sidePattern;
            return this;
        }

        public Builder setShowPattern(ShowPattern showPattern) {
            this.showPattern = showPattern;
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        @SuppressLint("ClickableViewAccessibility")
        public void show() {
            final ViewGroup content = activity.findViewById(android.R.id.content);
            final View view = LayoutInflater.from(activity).inflate(layoutId, content, false);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, gravity == 0 ? android.view.Gravity.TOP | android.view.Gravity.START : gravity);
            lp.leftMargin = Math.max(offsetX, 0);
            lp.rightMargin = Math.max(-offsetX, 0);
            lp.topMargin = offsetY;
            content.addView(view, lp);
            if (invokeView != null) invokeView.invoke(view);
            final int slop = ViewConfiguration.get(activity).getScaledTouchSlop();
            view.setOnTouchListener(new View.OnTouchListener() {
                float downX, downY, startX, startY;
                boolean dragging;

                @Override
                public boolean onTouch(View v, MotionEvent e) {
                    switch (e.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            downX = e.getRawX();
                            downY = e.getRawY();
                            startX = v.getTranslationX();
                            startY = v.getTranslationY();
                            dragging = false;
                            // Returning false means a float whose root view does not consume
                            // ACTION_DOWN itself (for example one that is not clickable) receives
                            // no later events and cannot be dragged.
                            return false;
                        case MotionEvent.ACTION_MOVE:
                            float dx = e.getRawX() - downX, dy = e.getRawY() - downY;
                            if (!dragging && Math.abs(dx) + Math.abs(dy) > slop) dragging = true;
                            if (dragging) {
                                v.setTranslationX(startX + dx);
                                v.setTranslationY(startY + dy);
                            }
                            return dragging;
                        case MotionEvent.ACTION_UP:
                            if (dragging && sidePattern == SidePattern.RESULT_HORIZONTAL) {
                                float centre = v.getX() + v.getWidth() / 2f;
                                float target = centre < content.getWidth() / 2f ? 0 : content.getWidth() - v.getWidth();
                                v.setTranslationX(v.getTranslationX() + target - v.getX());
                            }
                            return dragging;
                    }
                    return false;
                }
            });
        }
    }
}
