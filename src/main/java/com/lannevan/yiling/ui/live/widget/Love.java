/*
 * Floats an icon up from a point. Each addLoveView adds a 150 by 150 ImageView, turns the point
 * into a start position and random control points, and runs the icon toward the top edge over 2000
 * ms, fading and scaling it. The view is removed when its animation ends. initView fills four icon
 * slots and four interpolators, and one of each is picked at random for every icon.
 */
package com.lannevan.yiling.ui.live.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alivc.live.pusher.LogUtil;
import com.lannevan.yiling.R;

import java.util.Random;

public class Love extends RelativeLayout {
    /**
     * Kept to build each new ImageView in addLoveView.
     */
    private Context context;

    public Love(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Four slots so nextInt(4) can pick one. initView loads the same drawable into all four.
     */
    private Drawable[] icons = new Drawable[4];
    /**
     * One of these is chosen at random per icon, so speed along the path varies between taps.
     */
    private TimeInterpolator[] interpolators = new TimeInterpolator[4];

    private void initView() {
        icons[0] = getResources().getDrawable(R.mipmap.live_collection_icon);
        icons[1] = getResources().getDrawable(R.mipmap.live_collection_icon);
        icons[2] = getResources().getDrawable(R.mipmap.live_collection_icon);
        icons[3] = getResources().getDrawable(R.mipmap.live_collection_icon);
        interpolators[0] = new AccelerateDecelerateInterpolator();
        interpolators[1] = new AccelerateInterpolator();
        interpolators[2] = new DecelerateInterpolator();
        interpolators[3] = new LinearInterpolator();
    }

    public void addLoveView(float x,float y) {
        LogUtil.e("....x..."+x+".....y...."+y);
        // Clamping keeps mWidth at least 1 and mHeight at least 2, so x = 40 gives mWidth = 1.
        if (y < 102) {
            // With y below 102, mHeight becomes 2 and mHeight / 2 becomes 1. That is the smallest
            // bound Random.nextInt accepts in getPointFs.
            y = 100 + 2;
        }
        if (x < 101) {
            x = 100 + 1;
        }
        // The start point is offset by 100 on both axes. For example, a tap at (300, 500) gives
        // mWidth 200, mHeight 400 and a start point of (200, 400).
        mWidth = (int) (x - 100);
        mHeight = (int) (y - 100);
        final ImageView iv = new ImageView(context);
        // Stored in the field because getPointFs adds params.height (150) to the lower control
        // point.
        params = new LayoutParams(150, 150);
        iv.setLayoutParams(params);
        iv.setImageDrawable(icons[new Random().nextInt(4)]);
        addView(iv);
        AnimatorSet animatorSet = getAnimatorSet(iv);
        animatorSet.start();
        // Listener added after start. It still fires at the end, and removes the icon so finished
        // views do not pile up in the layout.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                removeView(iv);
            }
        });
    }

    private AnimatorSet getAnimatorSet(ImageView iv) {
        // Fades from 0.3 to 1 and grows from 0.2 to full size over 2000 ms, in parallel with the
        // path animator.
        ObjectAnimator fade = ObjectAnimator.ofFloat(iv, "alpha", 0.3f, 1.0f);
        ObjectAnimator sx = ObjectAnimator.ofFloat(iv, "scaleX", 0.2f, 1.0f);
        ObjectAnimator sy = ObjectAnimator.ofFloat(iv, "scaleY", 0.2f, 1.0f);
        AnimatorSet set1 = new AnimatorSet();
        set1.playTogether(fade, sx, sy);
        set1.setDuration(2000);

        ValueAnimator bzierAnim = getBzierAnimator(iv);

        AnimatorSet set3 = new AnimatorSet();
        // Runs the appear effect and the path movement together, and both last 2000 ms.
        set3.playTogether(set1, bzierAnim);
        set3.setTarget(iv);
        return set3;
    }

    private ValueAnimator getBzierAnimator(final ImageView iv) {
        PointF[] pfs = getPointFs(iv);
        // The evaluator gets the two middle points, while the animator runs from pfs[0] to pfs[3].
        ValueAnimator animator = ValueAnimator.ofObject(new BasEvaluator(pfs[1], pfs[2]), pfs[0], pfs[3]);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                iv.setX(pointF.x);
                iv.setY(pointF.y);
                // Alpha also falls from 1 to 0 with the animated fraction on every update, so the
                // icon fades out as it moves.
                iv.setAlpha(1 - animation.getAnimatedFraction());
            }
        });
        animator.setTarget(iv);
        animator.setDuration(2000);
        animator.setInterpolator(interpolators[new Random().nextInt(4)]);
        return animator;
    }
    private RelativeLayout.LayoutParams params;
    private int mWidth;
    private int mHeight;

    /**
     * Gives the start point (mWidth, mHeight), two random control points and an end point at a
     * random x with y 0. For example, with mHeight 400 the lower control y is nextInt(200) + 200 +
     * 150, which is 350 to 549, and the upper control y is 0 to 199.
     */
    private PointF[] getPointFs(ImageView iv) {
        PointF[] pfs = new PointF[4];
        try {
            pfs[0] = new PointF();
            pfs[0].x = mWidth;
            pfs[0].y = mHeight;

            pfs[1] = new PointF();
            // nextInt needs a positive bound. The clamping in addLoveView keeps mWidth at least 1.
            pfs[1].x = new Random().nextInt(mWidth);
            pfs[1].y = new Random().nextInt(mHeight / 2) + mHeight / 2 + params.height;

            pfs[2] = new PointF();
            pfs[2].x = new Random().nextInt(mWidth);
            pfs[2].y = new Random().nextInt(mHeight / 2) ;

            pfs[3] = new PointF();
            pfs[3].x = new Random().nextInt(mWidth);
            pfs[3].y = 0;
        } catch (Exception e) {
        }

        return pfs;

    }


}
