/*
 * Animation evaluator that moves a PointF along a cubic curve from the animator's start value p0
 * to its end value p3, using the fixed control points p1 and p2.
 */
package com.lannevan.yiling.ui.live.widget;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * @desc   贝塞尔曲线
 */
public class BasEvaluator implements TypeEvaluator<PointF> {
    private PointF p1, p2;

    public BasEvaluator(PointF p1, PointF p2) {
        this.p1 = p1;
        this.p2 = p2;
    }

    @Override
    public PointF evaluate(float t, PointF p0, PointF p3) {
        PointF pointF = new PointF();
        // At t = 0.5 the four points are weighted 1/8, 3/8, 3/8 and 1/8; at t = 0 the result is
        // p0, and at t = 1 it is p3.
        pointF.x = p0.x * (1 - t) * (1 - t) * (1 - t) + 3 * p1.x * t * (1 - t) * (1 - t) + 3 * p2.x * t * t * (1 - t) + p3.x * t * t * t;
        pointF.y = p0.y * (1 - t) * (1 - t) * (1 - t) + 3 * p1.y * t * (1 - t) * (1 - t) + 3 * p2.y * t * t * (1 - t) + p3.y * t * t * t;
        return pointF;
    }

}
