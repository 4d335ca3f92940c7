/*
 * Connects the order row holder's view fields, two nested lists and five amount rows, to the child
 * views of its layout and clears them on unbind. Each lookup fails with the quoted field name if
 * the id is missing or the view has another type. unbind nulls target before the fields, so
 * calling it twice throws.
 */
package com.lannevan.yiling.adapter.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.CommonTextView;
import com.lannevan.yiling.R;

public class OrderConfirmAdapter$MyViewholder_ViewBinding implements Unbinder {
  private OrderConfirmAdapter.MyViewholder target;

  @UiThread
  public OrderConfirmAdapter$MyViewholder_ViewBinding(OrderConfirmAdapter.MyViewholder target,
      View source) {
    this.target = target;

    target.skuRv = Utils.findRequiredViewAsType(source, R.id.sku_rv, "field 'skuRv'", RecyclerView.class);
    target.giftRv = Utils.findRequiredViewAsType(source, R.id.gift_rv, "field 'giftRv'", RecyclerView.class);
    target.jeCtv = Utils.findRequiredViewAsType(source, R.id.je_ctv, "field 'jeCtv'", CommonTextView.class);
    target.yfCtv = Utils.findRequiredViewAsType(source, R.id.yf_ctv, "field 'yfCtv'", CommonTextView.class);
    target.yhCtv = Utils.findRequiredViewAsType(source, R.id.yh_ctv, "field 'yhCtv'", CommonTextView.class);
    target.yfjCtv = Utils.findRequiredViewAsType(source, R.id.yfj_ctv, "field 'yfjCtv'", CommonTextView.class);
    target.sfCtv = Utils.findRequiredViewAsType(source, R.id.sf_ctv, "field 'sfCtv'", CommonTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmAdapter.MyViewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the nested RecyclerViews and text rows
    // so they are not held after unbinding.
    target.skuRv = null;
    target.giftRv = null;
    target.jeCtv = null;
    target.yfCtv = null;
    target.yhCtv = null;
    target.yfjCtv = null;
    target.sfCtv = null;
  }
}
