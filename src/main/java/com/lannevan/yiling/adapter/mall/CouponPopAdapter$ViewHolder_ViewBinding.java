/*
 * Binds the five views of a coupon pop-up row holder, including the claim label, to their layout
 * ids. The constructor writes the holder fields. unbind nulls them, and it throws if the binding
 * was already cleared.
 */
package com.lannevan.yiling.adapter.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class CouponPopAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and the null check there rejects a second call.
     */
    private CouponPopAdapter.ViewHolder target;

    @UiThread
    public CouponPopAdapter$ViewHolder_ViewBinding(CouponPopAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name when the id is absent or the view has
        // another class.
        target.lqTv = Utils.findRequiredViewAsType(source, R.id.lq_tv, "field 'lqTv'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponPopAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lqTv = null;
        target.tv_money = null;
        target.tv_des = null;
        target.tv_title = null;
        target.tv_time = null;
    }
}
