/*
 * Spins the first RotatePan child, or the layout itself when there is none, with an ObjectAnimator
 * on rotation and reports the landing slice index when the animation ends. The slice count comes
 * from that RotatePan, or defaults to 8.
 */
package com.lannevan.yiling.ui.live.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import java.util.Random;

/**
 * 转盘容器：rotate 让其中的 RotatePan（没有时转自身）转动若干圈后停在指定奖项，
 * 结束时回调 AnimationEndListener.endAnimation(奖项下标)。
 */
public class LuckPanLayout extends FrameLayout {

    private AnimationEndListener mAnimationEndListener;

    public interface AnimationEndListener {
        void endAnimation(int rewardValue);
    }

    public LuckPanLayout(Context context) {
        super(context);
    }

    public LuckPanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimationEndListener(AnimationEndListener listener) {
        this.mAnimationEndListener = listener;
    }

    /**
     * @param pos   停止的奖项下标，小于 0 时随机
     * @param delay 开始转动前的延迟（毫秒）
     */
    public void rotate(int pos, int delay) {
        View pan = this;
        int count = 8;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RotatePan) {
                pan = getChildAt(i);
                // At least 1 so the modulo and Random.nextInt below never get zero.
                count = Math.max(1, ((RotatePan) pan).getCount());
                break;
            }
        }
        // pos 10 with 8 slices lands on slice 2; a negative pos picks any slice uniformly.
        final int target = pos < 0 ? new Random().nextInt(count) : pos % count;
        float start = pan.getRotation() % 360;
        // 第 target 格转到正上方：逆向转过 target 格的角度，再加 5 圈
        float end = 360 * 5 + (360 - target * 360f / count);
        ObjectAnimator animator = ObjectAnimator.ofFloat(pan, "rotation", start, end);
        animator.setStartDelay(delay);
        // Four seconds with deceleration, so the spin slows into the final angle.
        animator.setDuration(4000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimationEndListener != null) {
                    mAnimationEndListener.endAnimation(target);
                }
            }
        });
        animator.start();
    }
}
