/*
 * Base class for the app's popups. The constructor inflates a layout into a full-size PopupWindow
 * and records the anchor view. Each subclass then calls initLayout itself to bind its views. The
 * show methods differ in where the window appears and how outside touches are handled. dismissPop
 * and setOnDismissListener cover closing, and the listener is reached through a wrapper set up
 * once in the constructor.
 */
package com.lannevan.yiling.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;

public abstract class CorePopUtil {
    protected PopupWindow popupWindow;
    protected PopupWindow.OnDismissListener onDismissListener;

    public CorePopUtil(View mView, Context mContext, int layoutId) {
        // Without a passed view the activity's window is the parent.
        this.anchorView = mView != null ? mView : ((Activity) mContext).getWindow().getDecorView();
        // From here on mView is the inflated content. The show methods that take no anchor use
        // the passed view as the parent.
        this.mView = LayoutInflater.from(mContext).inflate(layoutId, null);
        // The window starts MATCH_PARENT in both directions. showAsDropDown on N and later, and
        // showPopUp, change the height afterwards.
        popupWindow = new PopupWindow(this.mView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // With the keyboard open, the content is resized rather than covered.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // onDismissListener is read when the window closes, so a listener set after construction
        // is still called.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                popupWindow.dismiss();
                if (onDismissListener != null)
                    onDismissListener.onDismiss();
            }
        });
        this.mContext = mContext;
    }

    protected Context mContext;

    protected View mView;

    private View anchorView;

    abstract public void initLayout(View mView, Context mContext);


    public void showAsDropDown(View layout) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            layout.getGlobalVisibleRect(visibleFrame);
            // The height fills the screen below the anchor. Example: a 1920 px screen with the
            // anchor's visible bottom at 300 gives a 1620 px popup.
            final int height = layout.getResources().getDisplayMetrics().heightPixels
                    - visibleFrame.bottom;
            popupWindow.setHeight(height);
            popupWindow.showAsDropDown(layout, 0, 0);
        } else {
            popupWindow.showAsDropDown(layout, 0, 0);
        }
        // ColorDrawable(0) is a fully transparent background.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAsDropDown(layout);
        popupWindow.update();
    }

    /**
     * 根据传入控件的位置显示在其上方
     *
     * @param parent
     */
    public void showPopUp(View parent) {
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        int location[] = new int[2];
        parent.getLocationOnScreen(location);
        // Places the popup above parent by subtracting its content's measured height from the
        // parent's top y, with a 15 px x offset.
        mView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWindow.setHeight(mView.getMeasuredHeight());
        popupWindow.showAtLocation(parent, Gravity.TOP, 15, location[1] - popupWindow.getHeight());
        popupWindow.update();
    }

    /**
     * Centers the popup over the anchor from the constructor, with outside touches not set to
     * close it.
     */
    public void showAsDropDownInstance() {
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        popupWindow.update();
    }

    public void showAtLocation() {
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // A touch outside the window closes it and is consumed; every other event passes through.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        popupWindow.update();
    }

    /**
     * Same setup as showAtLocation(). update() runs only when isFlush is true.
     */
    public void showAtLocation(boolean isFlush) {
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        if (isFlush) {
            popupWindow.update();
        }
    }

    /**
     * Applies the touch, focus and background settings and calls update(), but shows nothing
     * itself. It only changes a window that is already showing.
     */
    public void showAtBottom() {
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        popupWindow.update();
    }

    /**
     * Reports the state of the wrapped PopupWindow.
     */
    public boolean isShow() {
        return popupWindow.isShowing();
    }

    // 取消dissmiss方法
    public void dismissPop() {
        popupWindow.dismiss();
    }

    public void setFocusable(boolean status) {
        popupWindow.setFocusable(status);
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
}
