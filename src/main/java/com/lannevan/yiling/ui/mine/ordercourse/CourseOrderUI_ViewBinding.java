/*
 * Binds CourseOrderUI's empty-state label and order list from a root view, throwing if either id
 * is missing or has the wrong type, and clears both fields in unbind.
 */
package com.lannevan.yiling.ui.mine.ordercourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;

public class CourseOrderUI_ViewBinding implements Unbinder {
  private CourseOrderUI target;

  @UiThread
  public CourseOrderUI_ViewBinding(CourseOrderUI target) {
    // Uses the window's decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseOrderUI_ViewBinding(CourseOrderUI target, View source) {
    this.target = target;

    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.xrv_course_order = Utils.findRequiredViewAsType(source, R.id.xrv_course_order, "field 'xrv_course_order'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseOrderUI target = this.target;
    // A second unbind finds target null and throws, so each binding is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_no_data = null;
    target.xrv_course_order = null;
  }
}
