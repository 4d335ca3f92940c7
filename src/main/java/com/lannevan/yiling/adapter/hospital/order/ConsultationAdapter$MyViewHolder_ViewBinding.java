/*
 * Holds the view references for ConsultationAdapter's row holder. The constructor looks up each
 * required child of the row view and writes it into the holder's package-visible fields. unbind()
 * hands the target back once, setting every one of those fields to null so the holder stops
 * referencing the views. A second unbind() call fails instead of running twice.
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

public class ConsultationAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); unbind() uses null here to detect a
   * repeated call.
   */
  private ConsultationAdapter.MyViewHolder target;

  /**
   * Runs on the UI thread when ButterKnife.bind is called from the holder's reflectionView. Every
   * lookup below fails straight away if the row layout lacks that id or the view has a different
   * type. The quoted field name goes into that error message.
   */
  @UiThread
  public ConsultationAdapter$MyViewHolder_ViewBinding(ConsultationAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The first eight lookups are plain TextViews. The last three are BLTextView buttons, which
    // prepareData later styles and wires with click listeners.
    target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_doctor_name = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tv_doctor_name'", TextView.class);
    target.tv_yy_time = Utils.findRequiredViewAsType(source, R.id.tv_yy_time, "field 'tv_yy_time'", TextView.class);
    target.tv_consultation_price = Utils.findRequiredViewAsType(source, R.id.tv_consultation_price, "field 'tv_consultation_price'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_pay_btn = Utils.findRequiredViewAsType(source, R.id.tv_pay_btn, "field 'tv_pay_btn'", BLTextView.class);
    target.tv_cancel_btn = Utils.findRequiredViewAsType(source, R.id.tv_cancel_btn, "field 'tv_cancel_btn'", BLTextView.class);
    target.tv_pj_btn = Utils.findRequiredViewAsType(source, R.id.tv_pj_btn, "field 'tv_pj_btn'", BLTextView.class);
  }

  /**
   * Subclasses overriding this must call super so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConsultationAdapter.MyViewHolder target = this.target;
    // The target is read into a local and the field is nulled before the views are cleared. This
    // makes any later call hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order_code = null;
    target.tv_order_status = null;
    target.tv_doctor_name = null;
    target.tv_yy_time = null;
    target.tv_consultation_price = null;
    target.tv_total_price = null;
    target.tv_endtime = null;
    target.tv_type = null;
    target.tv_pay_btn = null;
    target.tv_cancel_btn = null;
    target.tv_pj_btn = null;
  }
}
