/*
 * Fills the nine view fields of an OrderGoodAdapter.MyViewholder from the row view it is given,
 * and clears them again on request. The constructor looks up each view by its id inside source and
 * casts it to the field's type. The row layout must therefore hold all nine ids; if a view is
 * missing or has another type, the whole binding fails with an exception that names the field.
 * unbind undoes exactly those assignments.
 */
package com.lannevan.yiling.adapter.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class OrderGoodAdapter$MyViewholder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which also marks this binding as used up.
   */
  private OrderGoodAdapter.MyViewholder target;

  @UiThread
  public OrderGoodAdapter$MyViewholder_ViewBinding(OrderGoodAdapter.MyViewholder target,
      View source) {
    this.target = target;

    target.iv_selected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'iv_selected'", ImageView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.ll_soldOut = Utils.findRequiredViewAsType(source, R.id.ll_soldOut, "field 'll_soldOut'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_goodSpecs = Utils.findRequiredViewAsType(source, R.id.tv_goodSpecs, "field 'tv_goodSpecs'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_num_del = Utils.findRequiredViewAsType(source, R.id.tv_num_del, "field 'tv_num_del'", TextView.class);
    target.tv_num_count = Utils.findRequiredViewAsType(source, R.id.tv_num_count, "field 'tv_num_count'", TextView.class);
    target.tv_num_add = Utils.findRequiredViewAsType(source, R.id.tv_num_add, "field 'tv_num_add'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderGoodAdapter.MyViewholder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_selected = null;
    target.iv_cover = null;
    target.ll_soldOut = null;
    target.tv_name = null;
    target.tv_goodSpecs = null;
    target.tv_price = null;
    target.tv_num_del = null;
    target.tv_num_count = null;
    target.tv_num_add = null;
  }
}
