/*
 * Butter Knife binding that finds the six views of a cart activity row by id and stores them in
 * the holder's fields, then sets those fields back to null on unbind.
 */
package com.lannevan.yiling.adapter.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.RecyclerViewUtil;

public class CartActivityAdapter$MyViewholder_ViewBinding implements Unbinder {
  private CartActivityAdapter.MyViewholder target;

  @UiThread
  public CartActivityAdapter$MyViewholder_ViewBinding(CartActivityAdapter.MyViewholder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in the error message.
    target.ll_activity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'll_activity'", LinearLayout.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", TextView.class);
    target.mrv_good = Utils.findRequiredViewAsType(source, R.id.mrv_good, "field 'mrv_good'", RecyclerView.class);
    target.mrv_gift = Utils.findRequiredViewAsType(source, R.id.mrv_gift, "field 'mrv_gift'", RecyclerViewUtil.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartActivityAdapter.MyViewholder target = this.target;
    // unbind works only once; the second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_activity = null;
    target.tv_type = null;
    target.tv_intro = null;
    target.btn_add = null;
    target.mrv_good = null;
    target.mrv_gift = null;
  }
}
