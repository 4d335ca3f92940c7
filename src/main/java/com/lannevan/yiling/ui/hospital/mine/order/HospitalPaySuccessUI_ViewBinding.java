/*
 * Connects HospitalPaySuccessUI to its layout. The constructor looks up each view by id under a
 * source view, stores it in the activity's fields, and routes clicks on the OK, cancel, see-detail
 * and back views to onViewClicked. The four clickable views are also kept in this object so unbind
 * can detach their listeners. unbind then clears every field it set and the target reference, so
 * it works once per binding and a second call throws.
 */
package com.lannevan.yiling.ui.hospital.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLButton;
import com.lannevan.yiling.R;

public class HospitalPaySuccessUI_ViewBinding implements Unbinder {
  private HospitalPaySuccessUI target;

  /**
   * The clickable views are held here because see-detail and back have no field on the activity,
   * yet unbind must still remove their listeners.
   */
  private View view2131296405;

  private View view2131296413;

  private View view2131298806;

  private View view2131296441;

  @UiThread
  public HospitalPaySuccessUI_ViewBinding(HospitalPaySuccessUI target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalPaySuccessUI_ViewBinding(final HospitalPaySuccessUI target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view is not of the given class; the quoted field name appears in that message.
    target.tvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvMsgTitle'", TextView.class);
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvMsgContent'", TextView.class);
    // A view that has both a field and a click handler is found once, cast for the field, and then
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onViewClicked'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", BLButton.class);
    view2131296413 = view;
    // DebouncingOnClickListener ignores clicks until a reset posted to the main thread has run, so
    // a quick double tap calls onViewClicked once; the flag is shared by all such listeners, so a
    // tap on another bound view in that window is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", BLButton.class);
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'tvDeptName'", TextView.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    target.llayout_integral = Utils.findRequiredViewAsType(source, R.id.llayout_integral, "field 'llayout_integral'", LinearLayout.class);
    target.llayout_the_patient = Utils.findRequiredViewAsType(source, R.id.llayout_the_patient, "field 'llayout_the_patient'", LinearLayout.class);
    target.llayout_patient_time = Utils.findRequiredViewAsType(source, R.id.llayout_patient_time, "field 'llayout_patient_time'", LinearLayout.class);
    target.llayout_see_hospital = Utils.findRequiredViewAsType(source, R.id.llayout_see_hospital, "field 'llayout_see_hospital'", LinearLayout.class);
    target.llayout_keshi = Utils.findRequiredViewAsType(source, R.id.llayout_keshi, "field 'llayout_keshi'", LinearLayout.class);
    target.llayout_guahao_time = Utils.findRequiredViewAsType(source, R.id.llayout_guahao_time, "field 'llayout_guahao_time'", LinearLayout.class);
    target.tv_guahao_time = Utils.findRequiredViewAsType(source, R.id.tv_guahao_time, "field 'tv_guahao_time'", TextView.class);
    target.llayout_ys = Utils.findRequiredViewAsType(source, R.id.llayout_ys, "field 'llayout_ys'", LinearLayout.class);
    target.tv_doctor_name = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tv_doctor_name'", TextView.class);
    target.llayout_fwmc = Utils.findRequiredViewAsType(source, R.id.llayout_fwmc, "field 'llayout_fwmc'", LinearLayout.class);
    target.tv_service_name = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tv_service_name'", TextView.class);
    // See-detail and back are only click targets, so no activity field is assigned for them.
    view = Utils.findRequiredView(source, R.id.view_see_detail, "method 'onViewClicked'");
    view2131298806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalPaySuccessUI target = this.target;
    // Clearing target first makes a repeated unbind fail with this exception instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the activity from holding references to its views after
    // unbinding.
    target.tvMsgTitle = null;
    target.tvMsgContent = null;
    target.btOk = null;
    target.btCancel = null;
    target.tvPatientName = null;
    target.tvTime = null;
    target.tvHospitalName = null;
    target.tvDeptName = null;
    target.tvJifen = null;
    target.llayout_integral = null;
    target.llayout_the_patient = null;
    target.llayout_patient_time = null;
    target.llayout_see_hospital = null;
    target.llayout_keshi = null;
    target.llayout_guahao_time = null;
    target.tv_guahao_time = null;
    target.llayout_ys = null;
    target.tv_doctor_name = null;
    target.llayout_fwmc = null;
    target.tv_service_name = null;

    // Removing the listeners stops the views from calling back into the activity through the
    // target captured by each listener.
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131298806.setOnClickListener(null);
    view2131298806 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
  }
}
