/*
 * Binds DepartmentDetailUI's text views, refresh layout, list and doctor selector to views found
 * by id with Butter Knife helpers. It also attaches debounced click listeners to two further
 * views: the customer-service icon calls onclick(View) and the registration view calls
 * onViewClicked(). Those two views are kept so unbind can detach their listeners after nulling the
 * fields. A second unbind throws.
 */
package com.lannevan.yiling.ui.hospital.home.department;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;
import com.lannevan.yiling.widget.hospital.HospitalDoctorSelectView;

public class DepartmentDetailUI_ViewBinding implements Unbinder {
  private DepartmentDetailUI target;

  private View ivCustomServerView;

  private View viewGuahaoView;

  @UiThread
  public DepartmentDetailUI_ViewBinding(DepartmentDetailUI target) {
    // Searches from the window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepartmentDetailUI_ViewBinding(final DepartmentDetailUI target, View source) {
    this.target = target;

    View view;
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.doctorSelector = Utils.findRequiredViewAsType(source, R.id.doctor_selector, "field 'doctorSelector'", HospitalDoctorSelectView.class);
    // The customer-service icon has no field on the target; it is looked up only so a click
    // handler can be attached.
    view = Utils.findRequiredView(source, R.id.iv_custom_server, "method 'onclick'");
    ivCustomServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_guahao, "method 'onViewClicked'");
    viewGuahaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentDetailUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind fails at the check above.
    this.target = null;

    target.tvIntro = null;
    target.tv_department = null;
    target.smartRefresh = null;
    target.rv = null;
    target.doctorSelector = null;

    // Removing the listeners drops their references to the target activity.
    ivCustomServerView.setOnClickListener(null);
    ivCustomServerView = null;
    viewGuahaoView.setOnClickListener(null);
    viewGuahaoView = null;
  }
}
