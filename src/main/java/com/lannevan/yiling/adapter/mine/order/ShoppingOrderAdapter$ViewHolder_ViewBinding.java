/*
 * Wires the order row's views into a ShoppingOrderAdapter.ViewHolder and later releases them. The
 * constructor looks up each view by id under the given root view and stores it, cast to the
 * declared type, in the holder's matching field; unbind() then nulls the same fields so the holder
 * stops referencing the row's views. The two lists must stay in step: every field assigned in the
 * constructor is cleared in unbind(), and unbind() may run only once per binding.
 */
package com.lannevan.yiling.adapter.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.RecyclerViewUtil;

public class ShoppingOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; unbind() sets it to null, which is also how a second unbind()
   * is detected.
   */
  private ShoppingOrderAdapter.ViewHolder target;

  @UiThread
  public ShoppingOrderAdapter$ViewHolder_ViewBinding(ShoppingOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent under source or the view
    // is not of the given class; the quoted field name only feeds that error message. Because
    // rv_goods_child is requested as RecyclerViewUtil, the layout must use that class for this id.
    target.rv_goods_child = Utils.findRequiredViewAsType(source, R.id.rv_goods_child, "field 'rv_goods_child'", RecyclerViewUtil.class);
    target.lin_one = Utils.findRequiredViewAsType(source, R.id.lin_one, "field 'lin_one'", LinearLayout.class);
    target.iv_goods_ico = Utils.findRequiredViewAsType(source, R.id.iv_goods_ico, "field 'iv_goods_ico'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_goods_specsvalue = Utils.findRequiredViewAsType(source, R.id.tv_goods_specsvalue, "field 'tv_goods_specsvalue'", TextView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_payprice = Utils.findRequiredViewAsType(source, R.id.tv_payprice, "field 'tv_payprice'", TextView.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.tv_deposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tv_deposit'", TextView.class);
    target.tv_make = Utils.findRequiredViewAsType(source, R.id.tv_make, "field 'tv_make'", TextView.class);
    target.tv_sale_btn = Utils.findRequiredViewAsType(source, R.id.tv_sale_btn, "field 'tv_sale_btn'", TextView.class);
    target.tv_del_btn = Utils.findRequiredViewAsType(source, R.id.tv_del_btn, "field 'tv_del_btn'", TextView.class);
    target.tv_cancel_sale_btn = Utils.findRequiredViewAsType(source, R.id.tv_cancel_sale_btn, "field 'tv_cancel_sale_btn'", TextView.class);
    target.tv_again_btn = Utils.findRequiredViewAsType(source, R.id.tv_again_btn, "field 'tv_again_btn'", TextView.class);
    target.tv_evaluate_btn = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_btn, "field 'tv_evaluate_btn'", TextView.class);
    target.tv_comfirmreceive_btn = Utils.findRequiredViewAsType(source, R.id.tv_comfirmreceive_btn, "field 'tv_comfirmreceive_btn'", TextView.class);
    target.tv_ckwl_btn = Utils.findRequiredViewAsType(source, R.id.tv_ckwl_btn, "field 'tv_ckwl_btn'", TextView.class);
    target.tv_cancel_btn = Utils.findRequiredViewAsType(source, R.id.tv_cancel_btn, "field 'tv_cancel_btn'", TextView.class);
    target.tv_cfh_btn = Utils.findRequiredViewAsType(source, R.id.tv_cfh_btn, "field 'tv_cfh_btn'", TextView.class);
    target.tv_pay_btn = Utils.findRequiredViewAsType(source, R.id.tv_pay_btn, "field 'tv_pay_btn'", TextView.class);
    target.tv_ckxq_btn = Utils.findRequiredViewAsType(source, R.id.tv_ckxq_btn, "field 'tv_ckxq_btn'", TextView.class);
    target.tv_sqfp_btn = Utils.findRequiredViewAsType(source, R.id.tv_sqfp_btn, "field 'tv_sqfp_btn'", TextView.class);
    target.tv_ckfp_btn = Utils.findRequiredViewAsType(source, R.id.tv_ckfp_btn, "field 'tv_ckfp_btn'", TextView.class);
    target.tv_scdh_btn = Utils.findRequiredViewAsType(source, R.id.tv_scdh_btn, "field 'tv_scdh_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderAdapter.ViewHolder target = this.target;
    // Guards against a repeated unbind: the first call nulls target, so a second call finds null
    // and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder's fields so this binding no longer points at the holder, even
    // though the local copy is still used below.
    this.target = null;

    // Nulling each field lets the row's views be released apart from the holder; a field added to
    // the constructor without a matching line here would keep its view referenced.
    target.rv_goods_child = null;
    target.lin_one = null;
    target.iv_goods_ico = null;
    target.tv_goods_name = null;
    target.tv_goods_specsvalue = null;
    target.tv_shop_name = null;
    target.tv_order_status = null;
    target.tv_payprice = null;
    target.tv_total_count = null;
    target.tv_deposit = null;
    target.tv_make = null;
    target.tv_sale_btn = null;
    target.tv_del_btn = null;
    target.tv_cancel_sale_btn = null;
    target.tv_again_btn = null;
    target.tv_evaluate_btn = null;
    target.tv_comfirmreceive_btn = null;
    target.tv_ckwl_btn = null;
    target.tv_cancel_btn = null;
    target.tv_cfh_btn = null;
    target.tv_pay_btn = null;
    target.tv_ckxq_btn = null;
    target.tv_sqfp_btn = null;
    target.tv_ckfp_btn = null;
    target.tv_scdh_btn = null;
  }
}
