/*
 * Connects a ConsultDocUI's views to its fields and sends three clicks to its handler methods,
 * then undoes all of it in unbind. The one-argument constructor searches under the activity
 * window's decor view. The two-argument constructor fills eleven fields and attaches debounced
 * listeners that call onClickJibing, onClickPatient and onClickNext. Each clicked view is kept in
 * its own field so unbind can detach it. unbind may run only once; a second call throws.
 */
package com.lannevan.yiling.ui.hospital.home.doctor.doc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLEditText;
import com.lannevan.yiling.R;

public class ConsultDocUI_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind, which uses null as its "already cleared"
   * marker.
   */
  private ConsultDocUI target;

  /**
   * Holds the view that got the onClickJibing listener so unbind can remove that listener; the
   * next two fields do the same for onClickPatient and onClickNext.
   */
  private View view2131297038;

  private View view2131298730;

  private View view2131296412;

  @UiThread
  public ConsultDocUI_ViewBinding(ConsultDocUI target) {
    // Views are searched under the decor view, so the content layout must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultDocUI_ViewBinding(final ConsultDocUI target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not found under source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientInfoName = Utils.findRequiredViewAsType(source, R.id.tv_patient_info_name, "field 'tvPatientInfoName'", TextView.class);
    target.tvPatientInfoAge = Utils.findRequiredViewAsType(source, R.id.tv_patient_info_age, "field 'tvPatientInfoAge'", TextView.class);
    target.tvPatientInfoSex = Utils.findRequiredViewAsType(source, R.id.tv_patient_info_sex, "field 'tvPatientInfoSex'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.rvJibing = Utils.findRequiredViewAsType(source, R.id.fl_jibing, "field 'rvJibing'", RecyclerView.class);
    target.etBingqingziliao = Utils.findRequiredViewAsType(source, R.id.et_bingqingziliao, "field 'etBingqingziliao'", BLEditText.class);
    target.etMiaoshubingqing = Utils.findRequiredViewAsType(source, R.id.et_miaoshubingqing, "field 'etMiaoshubingqing'", BLEditText.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    // Bound as a plain View, so no class check is made for view_time.
    target.view_time = Utils.findRequiredView(source, R.id.view_time, "field 'view_time'");
    target.et_time = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'et_time'", TextView.class);
    // The local view is reused for each clicked view; the field assignment after each lookup keeps
    // the reference for unbind.
    view = Utils.findRequiredView(source, R.id.iv_add_jibing, "method 'onClickJibing'");
    view2131297038 = view;
    // The debouncing listener ignores a further click until the main thread has handled the
    // current one, so a quick double tap runs onClickJibing once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickJibing();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_current_patient, "method 'onClickPatient'");
    view2131298730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPatient();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "method 'onClickNext'");
    view2131296412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultDocUI target = this.target;
    // Guards against a second unbind; clearing this.target next makes any later call land here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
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

    // Removing the listeners drops each view's reference to the anonymous listener, which holds
    // the activity.
    view2131297038.setOnClickListener(null);
    view2131297038 = null;
    view2131298730.setOnClickListener(null);
    view2131298730 = null;
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
  }
}
