/*
 * Connects SaleInfoUI's ten TextView fields to views in its layout by id, and clears them again on
 * unbind. The one-argument constructor searches from the activity window's decor view. The
 * two-argument constructor searches from any given root view. A binding can be unbound only once.
 */
package com.lannevan.yiling.ui.mine.housekeep;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class SaleInfoUI_ViewBinding implements Unbinder {
  private SaleInfoUI target;

  @UiThread
  public SaleInfoUI_ViewBinding(SaleInfoUI target) {
    // The decor view is the root of the whole window, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleInfoUI_ViewBinding(SaleInfoUI target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the source view
    // or the view is not a TextView.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPaymoney = Utils.findRequiredViewAsType(source, R.id.tv_paymoney, "field 'tvPaymoney'", TextView.class);
    target.tvPerprice = Utils.findRequiredViewAsType(source, R.id.tv_perprice, "field 'tvPerprice'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.tvVisitor = Utils.findRequiredViewAsType(source, R.id.tv_visitor, "field 'tvVisitor'", TextView.class);
    target.tvMembernum = Utils.findRequiredViewAsType(source, R.id.tv_membernum, "field 'tvMembernum'", TextView.class);
    target.tvWaitcount = Utils.findRequiredViewAsType(source, R.id.tv_waitcount, "field 'tvWaitcount'", TextView.class);
    target.tvRefundcount = Utils.findRequiredViewAsType(source, R.id.tv_refundcount, "field 'tvRefundcount'", TextView.class);
    target.tvZxsp = Utils.findRequiredViewAsType(source, R.id.tv_zxsp, "field 'tvZxsp'", TextView.class);
    target.tvKcgs = Utils.findRequiredViewAsType(source, R.id.tv_kcgs, "field 'tvKcgs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleInfoUI target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind every bound field is null, so activity code that runs later must not touch
    // these views.
    target.tvCount = null;
    target.tvPaymoney = null;
    target.tvPerprice = null;
    target.tvPercent = null;
    target.tvVisitor = null;
    target.tvMembernum = null;
    target.tvWaitcount = null;
    target.tvRefundcount = null;
    target.tvZxsp = null;
    target.tvKcgs = null;
  }
}
