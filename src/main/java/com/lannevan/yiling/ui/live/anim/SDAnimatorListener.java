/*
 * An animator listener base class with empty callbacks and an optional target view held through a
 * weak reference. Subclasses override only the callbacks they need.
 */
package com.lannevan.yiling.ui.live.anim;

import android.animation.Animator;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * 动画监听基类，持有动画作用的目标 View（弱引用）。
 */
public class SDAnimatorListener implements Animator.AnimatorListener {

    /**
     * The weak reference keeps a running or cached animation from holding the view in memory.
     */
    private WeakReference<View> mTarget;

    public SDAnimatorListener() {
    }

    public SDAnimatorListener(View target) {
        setTarget(target);
    }

    public void setTarget(View target) {
        // Passing null clears the target.
        mTarget = target == null ? null : new WeakReference<>(target);
    }

    public View getTarget() {
        // Returns null when no target was set or the view has been collected, so callers must
        // check for null.
        return mTarget == null ? null : mTarget.get();
    }

    /**
     * All four callbacks do nothing. Override the ones you need.
     */
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
