/*
 * Wraps one OrientationEventListener that startWatch enables and stopWatch disables; pair the
 * calls so the sensor listener is not left registered.
 */
package com.lannevan.yiling.ui.live.tool;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * 屏幕方向监听
 */
public class OrientationWatchDog {

    private final OrientationEventListener mListener;

    public OrientationWatchDog(Context context) {
        // Built on the application context, so the listener keeps no reference to the Context
        // passed in.
        mListener = new OrientationEventListener(context.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int orientation) {
            }
        };
    }

    public void startWatch() {
        mListener.enable();
    }

    public void stopWatch() {
        mListener.disable();
    }
}
