/*
 * Connects ConsultCancelUI's four text views to its fields and sends clicks on tv_detail and
 * bt_back_home to its single onViewClicked(View) handler. The clicked view is passed on, so the
 * handler can switch on its id. unbind clears the fields and detaches both listeners, and it may
 * run only once.
 */
package com.lannevan.yiling.ui.hospital.home.doctor.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class ConsultCancelUI_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private ConsultCancelUI target;

  private View view2131298212;

  private View view2131296404;

  @UiThread
  public ConsultCancelUI_ViewBinding(ConsultCancelUI target) {
    // Uses the window's decor view as the search root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultCancelUI_ViewBinding(final ConsultCancelUI target, View source) {
    this.target = target;

    View view;
    // Throws if a view is missing or is not a TextView; the quoted text names the field in the
    // error.
    target.tv_patient_name = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tv_patient_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_hospital_name = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tv_hospital_name'", TextView.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onViewClicked'");
    view2131298212 = view;
    // The debounced listener ignores a second click until the first has been handled on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onViewClicked tell tv_detail from bt_back_home by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back_home, "method 'onViewClicked'");
    view2131296404 = view;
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
    ConsultCancelUI target = this.target;
    // A second unbind throws here because this.target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_patient_name = null;
    target.tv_time = null;
    target.tv_hospital_name = null;
    target.tv_department = null;

    // Detaching the listeners drops each view's reference to the activity through its listener.
    view2131298212.setOnClickListener(null);
    view2131298212 = null;
    view2131296404.setOnClickListener(null);
    view2131296404 = null;
  }
}
