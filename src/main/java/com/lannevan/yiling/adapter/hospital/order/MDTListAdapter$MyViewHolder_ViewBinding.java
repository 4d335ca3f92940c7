/*
 * Attaches the twelve views of an MDT order row to the fields of an MDTListAdapter.MyViewHolder,
 * and later detaches them. The constructor looks up each id inside the given row view and stores
 * the result on the holder. unbind drops the holder and sets each of those fields back to null.
 * The two calls come in pairs: construction fills the fields, and a single unbind clears them.
 */
package com.lannevan.yiling.adapter.hospital.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;

/**
 * MDT订单列表
 */
public class MDTListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. The constructor sets it, and unbind sets it to null, which is
   * how a second unbind is detected.
   */
  private MDTListAdapter.MyViewHolder target;

  /**
   * Each lookup throws an exception naming the field if the id is missing from source or the view
   * has the wrong class. So a layout that lacks any of these ids breaks construction of the
   * holder.
   */
  @UiThread
  public MDTListAdapter$MyViewHolder_ViewBinding(MDTListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_hospital_name = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tv_hospital_name'", TextView.class);
    target.tv_yy_time = Utils.findRequiredViewAsType(source, R.id.tv_yy_time, "field 'tv_yy_time'", TextView.class);
    target.tv_service_name = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tv_service_name'", TextView.class);
    target.tv_patient_name = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tv_patient_name'", TextView.class);
    target.tv_service_content = Utils.findRequiredViewAsType(source, R.id.tv_service_content, "field 'tv_service_content'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    // The three action buttons are looked up as BLTextView, so the layout must declare them with
    // that class or a subclass.
    target.tv_pay_btn = Utils.findRequiredViewAsType(source, R.id.tv_pay_btn, "field 'tv_pay_btn'", BLTextView.class);
    target.tv_cancel_btn = Utils.findRequiredViewAsType(source, R.id.tv_cancel_btn, "field 'tv_cancel_btn'", BLTextView.class);
    target.tv_pj_btn = Utils.findRequiredViewAsType(source, R.id.tv_pj_btn, "field 'tv_pj_btn'", BLTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MDTListAdapter.MyViewHolder target = this.target;
    // A second unbind throws here instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order_code = null;
    target.tv_order_status = null;
    target.tv_hospital_name = null;
    target.tv_yy_time = null;
    target.tv_service_name = null;
    target.tv_patient_name = null;
    target.tv_service_content = null;
    target.tv_total_price = null;
    target.tv_endtime = null;
    target.tv_pay_btn = null;
    target.tv_cancel_btn = null;
    target.tv_pj_btn = null;
  }
}
