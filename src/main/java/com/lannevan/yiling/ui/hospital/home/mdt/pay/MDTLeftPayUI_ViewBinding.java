/*
 * Connects MDTLeftPayUI's annotated fields and its click handler to views in a layout. The
 * constructor looks up each required view inside source and assigns it to the activity. Clicks on
 * bt_pay, view_patient, view_wx, view_zfb and view_yl are routed to clickView through
 * DebouncingOnClickListener. Each clickable view is also kept here so unbind can detach its
 * listener. unbind clears the activity's fields and those listeners, and a second call throws.
 */
package com.lannevan.yiling.ui.hospital.home.mdt.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLButton;
import com.noober.background.view.BLCheckBox;
import com.lannevan.yiling.R;

public class MDTLeftPayUI_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Being null afterwards is how a repeated unbind is
   * detected.
   */
  private MDTLeftPayUI target;

  /**
   * One field per clickable view. They keep the views reachable so unbind can remove their
   * listeners even where the activity has no field.
   */
  private View view2131296414;

  private View view2131298844;

  private View view2131298851;

  private View view2131298849;

  private View view2131298795;

  @UiThread
  public MDTLeftPayUI_ViewBinding(MDTLeftPayUI target) {
    // Uses the window's decor view as the lookup root, so views anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MDTLeftPayUI_ViewBinding(final MDTLeftPayUI target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, so layout and field types must match.
    target.cbWx = Utils.findRequiredViewAsType(source, R.id.cb_wx, "field 'cbWx'", BLCheckBox.class);
    target.cbZfb = Utils.findRequiredViewAsType(source, R.id.cb_zfb, "field 'cbZfb'", BLCheckBox.class);
    // bt_pay is both a field and a click source. It is found once as a plain View, cast for the
    // field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'clickView'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", BLButton.class);
    view2131296414 = view;
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been handled, which guards clickView against double taps on pay.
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
    view2131298795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.viewTime = Utils.findRequiredView(source, R.id.view_time, "field 'viewTime'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // view_wx, view_zfb and view_yl have no field in the activity. Only the fields here hold them,
    // for unbind.
    view = Utils.findRequiredView(source, R.id.view_wx, "method 'clickView'");
    view2131298844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_zfb, "method 'clickView'");
    view2131298851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_yl, "method 'clickView'");
    view2131298849 = view;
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
    MDTLeftPayUI target = this.target;
    // Fails fast on a second unbind instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so a call made during clean-up already sees the
    // bindings as released.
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
    target.tv_price = null;
    target.recyclerView = null;

    // Removing each listener drops the anonymous class's reference to the activity, so a view that
    // outlives the screen no longer keeps it reachable.
    view2131296414.setOnClickListener(null);
    view2131296414 = null;
    view2131298795.setOnClickListener(null);
    view2131298795 = null;
    view2131298844.setOnClickListener(null);
    view2131298844 = null;
    view2131298851.setOnClickListener(null);
    view2131298851 = null;
    view2131298849.setOnClickListener(null);
    view2131298849 = null;
  }
}
