/*
 * A small five-star RatingBar. It shows read-only ratings by default in steps of 0.1, and can be
 * switched to touch input and whole-star steps.
 */
package com.lannevan.yiling.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * 五星评分条；默认只显示，setCanTouch(true) 后可点选
 */
public class StarBarUtil extends RatingBar {

    /**
     * Chains to the two-argument constructor, so both paths apply the same five-star,
     * indicator-only defaults.
     */
    public StarBarUtil(Context context) {
        this(context, null);
    }

    public StarBarUtil(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
        setNumStars(5);
        setMax(5);
        // A 0.1 step lets ratings such as 4.3 show partly filled stars.
        setStepSize(0.1f);
        setIsIndicator(true);
    }

    public void setStarMark(float mark) {
        setRating(mark);
    }

    public float getStarMark() {
        return getRating();
    }

    /**
     * true 时只取整星
     */
    public void setIntegerMark(boolean integerMark) {
        // Passing false restores the default 0.1 step rather than leaving the last value.
        setStepSize(integerMark ? 1f : 0.1f);
    }

    /**
     * RatingBar's indicator mode blocks touch, so touch is enabled by turning indicator mode off.
     */
    public void setCanTouch(boolean canTouch) {
        setIsIndicator(!canTouch);
    }
}
