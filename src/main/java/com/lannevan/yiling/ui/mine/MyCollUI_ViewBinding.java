/*
 * Binds the two indicator views and the ViewPager of MyCollUI, and sends taps on the back button
 * and both tab labels to its onViewClicked. The clickable views are kept in their own fields so
 * that unbind can remove their listeners as well as clear the activity's fields.
 */
package com.lannevan.yiling.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class MyCollUI_ViewBinding implements Unbinder {
  private MyCollUI target;

  /**
   * Held only so unbind can detach the listeners; the activity has no field for these views.
   */
  private View btnBackClick;
  private View tvGoodClick;
  private View tvContentClick;

  @UiThread
  public MyCollUI_ViewBinding(MyCollUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollUI_ViewBinding(final MyCollUI target, View source) {
    this.target = target;

    View view;
    // Plain View lookups with no cast, matching the View type the activity declares for these two.
    target.viewGood = Utils.findRequiredView(source, R.id.view_good, "field 'viewGood'");
    target.viewContent = Utils.findRequiredView(source, R.id.view_content, "field 'viewContent'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackClick = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_good, "method 'onViewClicked'");
    tvGoodClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_content, "method 'onViewClicked'");
    tvContentClick = view;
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
    MyCollUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewGood = null;
    target.viewContent = null;
    target.viewPager = null;

    // Listeners are removed before the references are dropped, so a later tap cannot call into the
    // cleared activity.
    btnBackClick.setOnClickListener(null);
    btnBackClick = null;
    tvGoodClick.setOnClickListener(null);
    tvGoodClick = null;
    tvContentClick.setOnClickListener(null);
    tvContentClick = null;
  }
}
