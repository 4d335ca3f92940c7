/*
 * Holds the view references for GuaHaoAdapter's row holder. The constructor resolves eleven
 * required children of the row view into the holder's fields: eight TextViews and three BLTextView
 * buttons. unbind() clears them all once and refuses a second call.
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

public class GuaHaoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(), which clears it to mark the bindings
   * gone.
   */
  private GuaHaoAdapter.MyViewHolder target;

  /**
   * Runs on the UI thread from ButterKnife.bind in the holder's reflectionView. A missing id or
   * wrong view type throws here, naming the field in the quoted text.
   */
  @UiThread
  public GuaHaoAdapter$MyViewHolder_ViewBinding(GuaHaoAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tv_hospital_name = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tv_hospital_name'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_doctor_name = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tv_doctor_name'", TextView.class);
    target.tv_jz_time = Utils.findRequiredViewAsType(source, R.id.tv_jz_time, "field 'tv_jz_time'", TextView.class);
    target.tv_patient_name = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tv_patient_name'", TextView.class);
    target.tv_gh_code = Utils.findRequiredViewAsType(source, R.id.tv_gh_code, "field 'tv_gh_code'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    // The three buttons use BLTextView; prepareData passes them to OrderStatusUtils.StatusBtn.
    target.tv_pay_btn = Utils.findRequiredViewAsType(source, R.id.tv_pay_btn, "field 'tv_pay_btn'", BLTextView.class);
    target.tv_cancel_btn = Utils.findRequiredViewAsType(source, R.id.tv_cancel_btn, "field 'tv_cancel_btn'", BLTextView.class);
    target.tv_pj_btn = Utils.findRequiredViewAsType(source, R.id.tv_pj_btn, "field 'tv_pj_btn'", BLTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuaHaoAdapter.MyViewHolder target = this.target;
    // A repeated unbind() finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so the holder is released even though the local copy is still used
    // below.
    this.target = null;

    target.tv_hospital_name = null;
    target.tv_order_status = null;
    target.tv_doctor_name = null;
    target.tv_jz_time = null;
    target.tv_patient_name = null;
    target.tv_gh_code = null;
    target.tv_total_price = null;
    target.tv_endtime = null;
    target.tv_pay_btn = null;
    target.tv_cancel_btn = null;
    target.tv_pj_btn = null;
  }
}
