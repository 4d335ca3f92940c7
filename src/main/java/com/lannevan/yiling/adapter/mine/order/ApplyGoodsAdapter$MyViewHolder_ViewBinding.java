/*
 * Connects the five view fields of an ApplyGoodsAdapter row holder to the views in its row, and
 * later releases them. The constructor looks each view up by id in the source view and stores it
 * on the holder. unbind drops the stored holder, then nulls the same five fields, and can run only
 * once per binding.
 */
package com.lannevan.yiling.adapter.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class ApplyGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ApplyGoodsAdapter.MyViewHolder target;

  @UiThread
  public ApplyGoodsAdapter$MyViewHolder_ViewBinding(ApplyGoodsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row or the view has another type,
    // and the quoted field name appears in that error.
    target.cb_good = Utils.findRequiredViewAsType(source, R.id.cb_good, "field 'cb_good'", CheckBox.class);
    target.iv_goods_ico = Utils.findRequiredViewAsType(source, R.id.iv_goods_ico, "field 'iv_goods_ico'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.iv_enter = Utils.findRequiredViewAsType(source, R.id.iv_enter, "field 'iv_enter'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyGoodsAdapter.MyViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_good = null;
    target.iv_goods_ico = null;
    target.tv_goods_name = null;
    target.tv_code = null;
    target.iv_enter = null;
  }
}
