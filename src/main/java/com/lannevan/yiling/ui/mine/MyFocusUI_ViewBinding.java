/*
 * Binds the tab labels, indicator views and paging view of MyFocusUI, and sends taps on both
 * labels to its onViewClicked. Each label is looked up once and used both as the field and as the
 * click target. The click views are kept separately so that unbind can detach their listeners.
 */
package com.lannevan.yiling.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;
import com.lannevan.yiling.widget.NoScrollViewPager;

public class MyFocusUI_ViewBinding implements Unbinder {
  private MyFocusUI target;

  private View tvExpertsClick;
  private View tvDoctorClick;

  @UiThread
  public MyFocusUI_ViewBinding(MyFocusUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFocusUI_ViewBinding(final MyFocusUI target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_experts, "field 'tvExperts' and method 'onViewClicked'");
    // castView checks the view already found against TextView and fails, naming the field, if the
    // type differs, so a single lookup serves as both field and click source.
    target.tvExperts = Utils.castView(view, R.id.tv_experts, "field 'tvExperts'", TextView.class);
    tvExpertsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_doctor, "field 'tvDoctor' and method 'onViewClicked'");
    target.tvDoctor = Utils.castView(view, R.id.tv_doctor, "field 'tvDoctor'", TextView.class);
    tvDoctorClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewExperts = Utils.findRequiredView(source, R.id.view_experts, "field 'viewExperts'");
    target.viewDoctor = Utils.findRequiredView(source, R.id.view_doctor, "field 'viewDoctor'");
    // The layout must hold a NoScrollViewPager under this id, not a plain ViewPager, or binding
    // fails.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFocusUI target = this.target;
    // Throws if unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExperts = null;
    target.tvDoctor = null;
    target.viewExperts = null;
    target.viewDoctor = null;
    target.viewPager = null;

    // Listeners are removed before the references are dropped, so a later tap cannot reach
    // onViewClicked on the cleared activity.
    tvExpertsClick.setOnClickListener(null);
    tvExpertsClick = null;
    tvDoctorClick.setOnClickListener(null);
    tvDoctorClick = null;
  }
}
