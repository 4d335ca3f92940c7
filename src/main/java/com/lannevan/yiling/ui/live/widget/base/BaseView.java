/*
 * A FrameLayout base for live-room widgets that can inflate a layout when it is constructed and,
 * while attached to a window, subscribes itself to the default EventBus and to the hosting LiveUi
 * activity's touch dispatch. Construction runs onCreateContentView and then onBaseInit.
 * onAttachedToWindow registers and onDetachedFromWindow unregisters, and each registration is
 * guarded by a need flag and a has flag so that repeated attach and detach cycles never register
 * twice. The activity forwards raw touches to dispatchTouchEvent, which hit-tests this view and
 * sends ACTION_DOWN to onTouchDownInside or onTouchDownOutside.
 */
package com.lannevan.yiling.ui.live.widget.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.alivc.live.pusher.LogUtil;
import com.lannevan.yiling.ui.live.LiveUi;
import com.lannevan.yiling.ui.live.LiveViewUtils;
import com.lannevan.yiling.ui.live.tool.SDActivityDispatchTouchEventCallback;

import org.greenrobot.eventbus.EventBus;

public class BaseView extends FrameLayout implements SDActivityDispatchTouchEventCallback {

    /**
     * Both need flags default to true and are read only when the view is attached, so their
     * setters must be called before attachment to take effect. The has flags record whether this
     * instance currently holds each registration.
     */
    private boolean mNeedRegisterActivityEvent;
    private boolean mHasRegisterActivityEvent;

    private boolean mNeedRegisterEventBus;
    private boolean mHasRegisterEventBus;

    public BaseView(Context context) {
        super(context);
        mNeedRegisterActivityEvent = true;
        mHasRegisterActivityEvent = false;

        mNeedRegisterEventBus = true;
        mHasRegisterEventBus = false;

        baseInit();
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mNeedRegisterActivityEvent = true;
        mHasRegisterActivityEvent = false;

        mNeedRegisterEventBus = true;
        mHasRegisterEventBus = false;

        baseInit();
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mNeedRegisterActivityEvent = true;
        mHasRegisterActivityEvent = false;

        mNeedRegisterEventBus = true;
        mHasRegisterEventBus = false;

        baseInit();
    }

    /**
     * Subclass overrides of onCreateContentView and onBaseInit run from here, inside the base
     * constructor, before the subclass's own field initializers and constructor body have run.
     */
    private void baseInit() {
        int layoutId = onCreateContentView();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        onBaseInit();
    }

    public void setNeedRegisterEventBus(boolean needRegisterEventBus) {
        this.mNeedRegisterEventBus = needRegisterEventBus;
    }

    public final void registerEventBus() {
        if (mNeedRegisterEventBus && !mHasRegisterEventBus) {
            LogUtil.e("-------注册EventBus");

            // The isRegistered check avoids a duplicate register call, which EventBus rejects. The
            // has flag is set in either case, so unregisterEventBus will undo the registration
            // later.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
            mHasRegisterEventBus = true;
        }
    }


    /**
     * 是否需要注册接受activity的触摸事件
     */
    public void setNeedRegisterActivityEvent(boolean bl) {
        this.mNeedRegisterActivityEvent = bl;
    }

    /**
     * 注册接受activity的触摸事件
     */
    public final void registerActivityEvent() {
        // Without a LiveUi host the has flag stays false, so the next attach tries again.
        if (mNeedRegisterActivityEvent && getLiveUi() != null && !mHasRegisterActivityEvent) {
            getLiveUi().registerAppView(this);
            mHasRegisterActivityEvent = true;
        }
    }

    /**
     * 解除接受activity的事件注册
     */
    public final void unregisterActivityEvent() {
        if (getLiveUi() != null && mHasRegisterActivityEvent) {
            getLiveUi().unregisterAppView(this);
            mHasRegisterActivityEvent = false;
        }
    }

    public LiveUi getLiveUi() {
        Activity activity = getActivity();
        if (activity instanceof LiveUi) {
            return (LiveUi) activity;
        }
        return null;
    }

    /**
     * Only a Context that is itself an Activity counts here. A wrapped context such as a
     * ContextThemeWrapper yields null, so getLiveUi also returns null and activity registration is
     * skipped.
     */
    public Activity getActivity() {
        Context context = getContext();
        if (context instanceof Activity) {
            return (Activity) context;
        } else {
            return null;
        }
    }

    /**
     * 是否可见
     */
    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    /**
     * removeAllViews runs first so that a repeat call replaces the content instead of stacking it.
     * Inflating with attachToRoot true adds the inflated views as children of this FrameLayout.
     */
    public void setContentView(int viewId) {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(viewId, this, true);
    }

    @Override
    protected void onAttachedToWindow() {
        // Registration happens before super and again on every reattach, because
        // onDetachedFromWindow clears both registrations.
        registerEventBus();
        registerActivityEvent();
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        unregisterEventBus();
        unregisterActivityEvent();
        super.onDetachedFromWindow();
        LogUtil.e("-------解除EventBus");

    }


    public final void unregisterEventBus() {
        if (mHasRegisterEventBus) {
            EventBus.getDefault().unregister(this);
            mHasRegisterEventBus = false;
        }
    }


    /**
     * 触摸事件接受
     */
    @Override
    public boolean dispatchTouchEvent(Activity activity, MotionEvent ev) {
        // A hidden or detached view ignores touches and returns false to the activity.
        if (!isVisible() || getParent() == null)
            return false;
        // Only ACTION_DOWN reaches the hooks. Moves, ups and all other actions fall through to
        // false.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (LiveViewUtils.isViewUnder(this, ev)) {
                    return onTouchDownInside(ev);
                } else {
                    return onTouchDownOutside(ev);
                }
        }
        return false;
    }

    /**
     * 从xml中加载View后，在最后执行用
     */
    protected void onBaseInit() {
    }

    /**
     * 当创建布局的时候
     */
    protected int onCreateContentView() {
        // Returning zero means no layout, so baseInit skips setContentView and the view starts
        // with no children.
        return 0;
    }


    /**
     * view内接受touch事件
     */
    protected boolean onTouchDownInside(MotionEvent ev) {
        return false;
    }

    /**
     * view外接受touch事件
     */
    protected boolean onTouchDownOutside(MotionEvent ev) {
        return false;
    }
}
