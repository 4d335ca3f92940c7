/*
 * Binds MDTConsultUI's annotated view fields and click handlers to views found under a root view.
 * The constructor looks up each required view, assigns the matching field, and routes clicks on
 * the add-condition icon, the current-patient view and the next button to onClickJibing,
 * onClickPatient and onClickNext. unbind clears the fields and the three click listeners; a second
 * call throws.
 */
package com.lannevan.yiling.ui.hospital.home.mdt.left;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLEditText;
import com.lannevan.yiling.R;

public class MDTConsultUI_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MDTConsultUI target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View view2131297038;

  private View view2131298730;

  private View view2131296412;

  @UiThread
  public MDTConsultUI_ViewBinding(MDTConsultUI target) {
    // With no root given, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MDTConsultUI_ViewBinding(final MDTConsultUI target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type fails with an exception that names the field.
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientInfoName = Utils.findRequiredViewAsType(source, R.id.tv_patient_info_name, "field 'tvPatientInfoName'", TextView.class);
    target.tvPatientInfoAge = Utils.findRequiredViewAsType(source, R.id.tv_patient_info_age, "field 'tvPatientInfoAge'", TextView.class);
    target.tvPatientInfoSex = Utils.findRequiredViewAsType(source, R.id.tv_patient_info_sex, "field 'tvPatientInfoSex'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.rvJibing = Utils.findRequiredViewAsType(source, R.id.fl_jibing, "field 'rvJibing'", RecyclerView.class);
    target.etBingqingziliao = Utils.findRequiredViewAsType(source, R.id.et_bingqingziliao, "field 'etBingqingziliao'", BLEditText.class);
    target.etMiaoshubingqing = Utils.findRequiredViewAsType(source, R.id.et_miaoshubingqing, "field 'etMiaoshubingqing'", BLEditText.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.view_time = Utils.findRequiredView(source, R.id.view_time, "field 'view_time'");
    target.et_time = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'et_time'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add_jibing, "method 'onClickJibing'");
    view2131297038 = view;
    // The debouncing listener guards against rapid repeat clicks, so a double tap calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickJibing();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_current_patient, "method 'onClickPatient'");
    view2131298730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickPatient();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "method 'onClickNext'");
    view2131296412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MDTConsultUI target = this.target;
    // Clearing target first makes any further unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPatientName = null;
    target.tvPatientInfoName = null;
    target.tvPatientInfoAge = null;
    target.tvPatientInfoSex = null;
    target.tvDoctorName = null;
    target.rvJibing = null;
    target.etBingqingziliao = null;
    target.etMiaoshubingqing = null;
    target.rvImg = null;
    target.view_time = null;
    target.et_time = null;

    view2131297038.setOnClickListener(null);
    view2131297038 = null;
    view2131298730.setOnClickListener(null);
    view2131298730 = null;
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
  }
}
