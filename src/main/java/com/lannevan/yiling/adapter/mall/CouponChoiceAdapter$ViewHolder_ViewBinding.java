/*
 * Binds the five views of a coupon-choice row holder to their layout ids, and clears them again.
 * The constructor looks up each view in the inflated row and stores it on the holder. unbind then
 * nulls the same five fields. It can run only once per binding: a second call finds no target and
 * throws.
 */
package com.lannevan.yiling.adapter.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class CouponChoiceAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. unbind sets it to null, and that null is how a repeat unbind is
     * detected.
     */
    private CouponChoiceAdapter.ViewHolder target;

    @UiThread
    public CouponChoiceAdapter$ViewHolder_ViewBinding(CouponChoiceAdapter.ViewHolder target,
                                                      View source) {
        this.target = target;

        // Each lookup fails with an exception naming the quoted field if the id is missing from
        // the row or the view is not of the requested class.
        target.tv_money = Utils
                .findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_des = Utils
                .findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
        target.tv_title = Utils
                .findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_time = Utils
                .findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.iv_selector = Utils
                .findRequiredViewAsType(source, R.id.iv_selector, "field 'iv_selector'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local first, so the field can be cleared before the holder's
        // views are nulled through the copy.
        CouponChoiceAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_money = null;
        target.tv_des = null;
        target.tv_title = null;
        target.tv_time = null;
        target.iv_selector = null;
    }
}
