/*
 * Butter Knife binding that finds the three views of a cart shop row by id and stores them in the
 * holder's fields, then sets them back to null on unbind.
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
import com.lannevan.yiling.utils.RecyclerViewUtil;

public class CartAdapter$MyViewholder_ViewBinding implements Unbinder {
  private CartAdapter.MyViewholder target;

  @UiThread
  public CartAdapter$MyViewholder_ViewBinding(CartAdapter.MyViewholder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type.
    target.btn_allSelected = Utils.findRequiredViewAsType(source, R.id.btn_allSelected, "field 'btn_allSelected'", ImageView.class);
    target.tv_shopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tv_shopName'", TextView.class);
    target.mrv_activity = Utils.findRequiredViewAsType(source, R.id.mrv_activity, "field 'mrv_activity'", RecyclerViewUtil.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartAdapter.MyViewholder target = this.target;
    // A second unbind throws, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_allSelected = null;
    target.tv_shopName = null;
    target.mrv_activity = null;
  }
}
