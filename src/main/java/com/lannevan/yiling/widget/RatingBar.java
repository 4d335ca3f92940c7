/*
 * A five-star rating bar limited to whole stars, with a one-method listener that wraps the
 * platform rating-change callback.
 */
package com.lannevan.yiling.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 可点选的五星评分（整星）
 */
public class RatingBar extends android.widget.RatingBar {

    public interface OnRatingChangeListener {
        void onRatingChange(float rating);
    }

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        // Max equals the star count and the step is 1, so each star is one point and ratings run
        // from 0 to 5 in whole steps.
        super(context, attrs);
        setNumStars(5);
        setMax(5);
        setStepSize(1f);
    }

    /**
     * Replaces any earlier OnRatingBarChangeListener, and fromUser is ignored, so the listener
     * fires for user taps and for changes made in code.
     */
    public void setOnRatingChangeListener(final OnRatingChangeListener listener) {
        setOnRatingBarChangeListener(new OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(android.widget.RatingBar ratingBar, float rating, boolean fromUser) {
                listener.onRatingChange(rating);
            }
        });
    }
}
