/*
 * A FrameLayout that holds on to a touch gesture. On ACTION_DOWN it asks its ancestors to stop
 * intercepting, and on ACTION_UP it lets them intercept again, so scrolling containers above it do
 * not take the gesture while a finger is down.
 */
package com.lannevan.yiling.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MParentView extends FrameLayout {


    public MParentView(Context context) {
        super(context);
    }

    public MParentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MParentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(ev);
    }
}
