/*
 * Binds a GuahaoPayUI screen to its layout: the constructor finds each required view under the
 * given root, stores it in the screen's fields, and sends clicks on five views to the screen's
 * clickView. Those five clicked views are also kept in this object's own fields so that unbind can
 * remove their listeners later. Create the binding on the UI thread once the content view exists,
 * and call unbind at most once.
 */
package com.lannevan.yiling.ui.hospital.home.guahao.pay;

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

public class GuahaoPayUI_ViewBinding implements Unbinder {
  private GuahaoPayUI target;

  private View view2131296414;

  private View view2131298849;

  private View view2131298844;

  private View view2131298795;

  private View view2131298851;

  @UiThread
  public GuahaoPayUI_ViewBinding(GuahaoPayUI target) {
    // The decor view is used as the root, so the activity's content view must already be set or
    // the lookups below will not find their views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuahaoPayUI_ViewBinding(final GuahaoPayUI target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type makes the lookup throw, and the quoted text
    // names the field in that error. Binding then stops partway through.
    target.cbWx = Utils.findRequiredViewAsType(source, R.id.cb_wx, "field 'cbWx'", BLCheckBox.class);
    target.cbZfb = Utils.findRequiredViewAsType(source, R.id.cb_zfb, "field 'cbZfb'", BLCheckBox.class);
    // bt_pay fills a field and also gets a listener, so it is fetched once as a plain View and
    // then cast. Fetching it twice is not needed.
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'clickView'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", BLButton.class);
    // The reference is kept here so unbind can detach the listener even after the target's field
    // is cleared.
    view2131296414 = view;
    // Every click on these views ends in the same clickView, which tells the views apart by
    // p0.getId(). The debouncing base class drops quick repeat clicks.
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
    // view_wx, view_zfb and view_yl have no field on the target, so this binding's own fields are
    // the only place they are held.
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
    GuahaoPayUI target = this.target;
    // A second call finds target already null and throws, so unbinding happens only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views are released, so the binding stops referring to the
    // screen.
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

    // Removing each listener stops the views from holding the screen through the anonymous classes
    // that capture target.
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
