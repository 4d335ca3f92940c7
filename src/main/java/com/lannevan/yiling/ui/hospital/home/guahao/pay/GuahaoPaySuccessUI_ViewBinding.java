/*
 * Connects GuahaoPaySuccessUI to its layout. It looks up fifteen views by id into the activity's
 * fields, plus view_see_detail, which is used only for clicks. Clicks on bt_ok, bt_cancel and
 * view_see_detail are routed to the activity's onViewClicked. The three clickable views are kept
 * in this object's own fields, so unbind can detach their listeners after clearing the activity's
 * references. unbind may run only once.
 */
package com.lannevan.yiling.ui.hospital.home.guahao.pay;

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

public class GuahaoPaySuccessUI_ViewBinding implements Unbinder {
  private GuahaoPaySuccessUI target;

  /**
   * Held only so unbind can remove the click listeners; view_see_detail has no field on the
   * activity, so viewSeeDetail is its only reference here.
   */
  private View viewBtOk;
  private View viewBtCancel;
  private View viewSeeDetail;

  @UiThread
  public GuahaoPaySuccessUI_ViewBinding(GuahaoPaySuccessUI target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuahaoPaySuccessUI_ViewBinding(final GuahaoPaySuccessUI target, View source) {
    this.target = target;

    View view;
    target.tvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvMsgTitle'", TextView.class);
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvMsgContent'", TextView.class);
    // The button is first found as a plain View, so the same object can be cast into btOk, kept in
    // viewBtOk and given the listener.
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onViewClicked'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", BLButton.class);
    viewBtOk = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // then passes the view on to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", BLButton.class);
    viewBtCancel = view;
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
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    // Found without a type cast, since nothing but the click listener uses it; the failure message
    // names only the method.
    view = Utils.findRequiredView(source, R.id.view_see_detail, "method 'onViewClicked'");
    viewSeeDetail = view;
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
    GuahaoPaySuccessUI target = this.target;
    // A second call throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tvDoctorName = null;

    // Listeners are removed after the activity's fields are nulled; the click views are still
    // reachable through this object's own fields until these lines clear them.
    viewBtOk.setOnClickListener(null);
    viewBtOk = null;
    viewBtCancel.setOnClickListener(null);
    viewBtCancel = null;
    viewSeeDetail.setOnClickListener(null);
    viewSeeDetail = null;
  }
}
