/*
 * A touch listener that tells single taps from double taps. The first ACTION_DOWN starts a timer
 * of the system double-tap timeout, and a second down within that time reports a double click at
 * once. When the timer runs out, it reports a single click if only one down was counted. Either
 * way it then resets the count.
 */
package com.lannevan.yiling.ui.live;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 区分单击和双击的触摸监听：第二次按下在双击间隔内为双击，否则间隔到后回调单击。
 */
public class SingleDoubleClickListener implements View.OnTouchListener {

    /**
     * The platform's double-tap timeout, read once when the class loads.
     */
    private static final int DOUBLE_TIME = ViewConfiguration.getDoubleTapTimeout();

    private final MyClickCallBack mCallBack;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The number of ACTION_DOWN events in the current window. Only the delayed runnable resets it,
     * and it is touched only on the main thread.
     */
    private int mClickCount = 0;

    public interface MyClickCallBack {
        void oneClick();

        void doubleClick(MotionEvent e);
    }

    public SingleDoubleClickListener(MyClickCallBack callBack) {
        this.mCallBack = callBack;
    }

    @Override
    public boolean onTouch(View v, final MotionEvent event) {
        // Only ACTION_DOWN is counted, so a long press still counts as one tap.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mClickCount++;
            if (mClickCount == 1) {
                // The single click is posted on the main looper rather than fired right away,
                // because a second tap may still turn it into a double.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mClickCount == 1) {
                            mCallBack.oneClick();
                        }
                        // The reset happens whether or not a single click fired. After a double
                        // tap this ends the window.
                        mClickCount = 0;
                    }
                }, DOUBLE_TIME);
            } else if (mClickCount == 2) {
                // Fires at the second press itself. A third press in the same window reaches no
                // branch and triggers nothing.
                mCallBack.doubleClick(event);
            }
        }
        // Consumes every event, so the view's own click handling never sees these touches.
        return true;
    }
}
