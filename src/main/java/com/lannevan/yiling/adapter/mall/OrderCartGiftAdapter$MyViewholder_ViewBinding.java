/*
 * Connects the gift row holder's view fields to the child views of its layout and releases them
 * again. The constructor looks each id up in source, and a lookup fails with the quoted field name
 * when the view is missing or of another type. unbind nulls target first, so a second call throws,
 * then clears every field so the holder no longer references the views.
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

public class OrderCartGiftAdapter$MyViewholder_ViewBinding implements Unbinder {
  private OrderCartGiftAdapter.MyViewholder target;

  @UiThread
  public OrderCartGiftAdapter$MyViewholder_ViewBinding(OrderCartGiftAdapter.MyViewholder target,
      View source) {
    this.target = target;

    // Both row styles' views are bound whatever the item type, since prepareData switches between
    // them by visibility, so every id must exist in the layout.
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.giftLl = Utils.findRequiredViewAsType(source, R.id.gift_ll, "field 'giftLl'", LinearLayout.class);
    target.giftNameTv = Utils.findRequiredViewAsType(source, R.id.gift_name_tv, "field 'giftNameTv'", TextView.class);
    target.giftNumTv = Utils.findRequiredViewAsType(source, R.id.gift_num_tv, "field 'giftNumTv'", TextView.class);
    target.giftLlB = Utils.findRequiredViewAsType(source, R.id.gift_ll_b, "field 'giftLlB'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCartGiftAdapter.MyViewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_cover = null;
    target.tv_name = null;
    target.tv_count = null;
    target.giftLl = null;
    target.giftNameTv = null;
    target.giftNumTv = null;
    target.giftLlB = null;
  }
}
