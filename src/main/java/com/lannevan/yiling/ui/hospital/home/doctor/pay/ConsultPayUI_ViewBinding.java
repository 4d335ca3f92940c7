/*
 * Binds ConsultPayUI's view fields to views found under a root view, and routes taps on the pay
 * button, the patient row and the three payment-option rows to the activity's clickView, which
 * must tell them apart by view id. The constructor must run after the layout exists, since each
 * required lookup throws when its id is absent. unbind reverses the work once, clearing the target
 * fields and detaching the five listeners it attached.
 */
package com.lannevan.yiling.ui.hospital.home.doctor.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLButton;
import com.noober.background.view.BLCheckBox;
import com.lannevan.yiling.R;

public class ConsultPayUI_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null here marks bindings already cleared, which
   * makes a second unbind throw.
   */
  private ConsultPayUI target;

  /**
   * The three payment rows get no field on the activity. They are kept here only so unbind can
   * detach their click listeners.
   */
  private View viewWx;

  private View viewZfb;

  private View viewYl;

  private View btPayView;

  private View viewPatientView;

  @UiThread
  public ConsultPayUI_ViewBinding(ConsultPayUI target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultPayUI_ViewBinding(final ConsultPayUI target, View source) {
    this.target = target;

    View view;
    // The quoted description goes into the exception message thrown when the id is absent or the
    // view is not of the given class.
    target.cbWx = Utils.findRequiredViewAsType(source, R.id.cb_wx, "field 'cbWx'", BLCheckBox.class);
    target.cbZfb = Utils.findRequiredViewAsType(source, R.id.cb_zfb, "field 'cbZfb'", BLCheckBox.class);
    // The pay button is found once and then cast, because it serves both as a field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'clickView'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", BLButton.class);
    btPayView = view;
    // A debouncing listener drops a click that arrives before the main thread has handled the
    // previous one, so a double tap on pay reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.ivDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'ivDoctorAvatar'", ImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorHospital = Utils.findRequiredViewAsType(source, R.id.tv_doctor_hospital, "field 'tvDoctorHospital'", TextView.class);
    target.tvDoctorZhicheng = Utils.findRequiredViewAsType(source, R.id.tv_doctor_zhicheng, "field 'tvDoctorZhicheng'", TextView.class);
    target.tvDoctorKeshi = Utils.findRequiredViewAsType(source, R.id.tv_doctor_keshi, "field 'tvDoctorKeshi'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_patient, "field 'viewPatient' and method 'clickView'");
    target.viewPatient = view;
    viewPatientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // viewTime is bound as a plain View with no listener, so taps on it reach nothing here.
    target.viewTime = Utils.findRequiredView(source, R.id.view_time, "field 'viewTime'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_wx, "method 'clickView'");
    viewWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_zfb, "method 'clickView'");
    viewZfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_yl, "method 'clickView'");
    viewYl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultPayUI target = this.target;
    // The target reference doubles as the "still bound" flag, so a repeated call fails loudly
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbWx = null;
    target.cbZfb = null;
    target.btPay = null;
    target.ivDoctorAvatar = null;
    target.tvDoctorName = null;
    target.tvDoctorHospital = null;
    target.tvDoctorZhicheng = null;
    target.tvDoctorKeshi = null;
    target.tvCost = null;
    target.tvPatientName = null;
    target.tvYue = null;
    target.viewPatient = null;
    target.viewTime = null;
    target.tvTime = null;

    // Removing each listener breaks the path from the view back to the activity that the anonymous
    // listeners capture.
    btPayView.setOnClickListener(null);
    btPayView = null;
    viewPatientView.setOnClickListener(null);
    viewPatientView = null;
    viewWx.setOnClickListener(null);
    viewWx = null;
    viewZfb.setOnClickListener(null);
    viewZfb = null;
    viewYl.setOnClickListener(null);
    viewYl = null;
  }
}
