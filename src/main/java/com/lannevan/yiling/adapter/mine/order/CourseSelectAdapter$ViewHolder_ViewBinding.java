/*
 * Connects the checkbox, name, price and cover fields of a CourseSelectAdapter row holder to the
 * row's views. unbind releases them by nulling the holder reference and then each field.
 */
package com.lannevan.yiling.adapter.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class CourseSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseSelectAdapter.ViewHolder target;

  @UiThread
  public CourseSelectAdapter$ViewHolder_ViewBinding(CourseSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_course_name = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
    target.tv_course_price = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tv_course_price'", TextView.class);
    target.iv_course_cover = Utils.findRequiredViewAsType(source, R.id.iv_course_cover, "field 'iv_course_cover'", ImageView.class);
    // The checkbox comes from id checkbox but is stored in mCheckbox. The quoted field name
    // appears in the error if that view is missing or is not a CheckBox.
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseSelectAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_course_name = null;
    target.tv_course_price = null;
    target.iv_course_cover = null;
    target.mCheckbox = null;
  }
}
