/*
 * Callback given an Activity and a MotionEvent at touch dispatch, which returns a boolean.
 */
package com.lannevan.yiling.ui.live.tool;

import android.app.Activity;
import android.view.MotionEvent;

public interface SDActivityDispatchTouchEventCallback {

    public boolean dispatchTouchEvent(Activity activity, MotionEvent e);
}
