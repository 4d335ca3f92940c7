/*
 * Binds the five views of a course row to ExpertCourseAdapter.ViewHolder: the count, name and
 * description text views, plus the cover and the content-type icon. The constructor resolves each
 * view by id from the row view, and unbind nulls the target and then those fields.
 */
package com.lannevan.yiling.adapter.mine.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class ExpertCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpertCourseAdapter.ViewHolder target;

  @UiThread
  public ExpertCourseAdapter$ViewHolder_ViewBinding(ExpertCourseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a mismatched view class makes the lookup throw, naming the field in its
    // message.
    target.tv_course_count = Utils.findRequiredViewAsType(source, R.id.tv_course_count, "field 'tv_course_count'", TextView.class);
    target.tv_course_name = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
    target.tv_course_des = Utils.findRequiredViewAsType(source, R.id.tv_course_des, "field 'tv_course_des'", TextView.class);
    target.iv_course_cover = Utils.findRequiredViewAsType(source, R.id.iv_course_cover, "field 'iv_course_cover'", ImageView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertCourseAdapter.ViewHolder target = this.target;
    // Guards against a repeated unbind, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_course_count = null;
    target.tv_course_name = null;
    target.tv_course_des = null;
    target.iv_course_cover = null;
    target.iv_status = null;
  }
}
