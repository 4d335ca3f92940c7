/*
 * Connects the six views of a course order row to CourseOrderAdapter.ViewHolder: three plain text
 * views, two BLTextView status labels and the cover ImageView. The constructor looks each one up
 * in the row view by id and casts it to the field's type. unbind clears target and then every
 * field, so the holder keeps no view references afterwards.
 */
package com.lannevan.yiling.adapter.mine.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;

public class CourseOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseOrderAdapter.ViewHolder target;

  @UiThread
  public CourseOrderAdapter$ViewHolder_ViewBinding(CourseOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws instead of returning null when the id is absent or the view has
    // another type, so a layout change surfaces here at bind time.
    target.tv_course_price = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tv_course_price'", TextView.class);
    target.tv_course_name = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
    // Both status labels are bound as BLTextView; prepareData switches between them by visibility.
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", BLTextView.class);
    target.tv_status1 = Utils.findRequiredViewAsType(source, R.id.tv_status1, "field 'tv_status1'", BLTextView.class);
    target.iv_course_cover = Utils.findRequiredViewAsType(source, R.id.iv_course_cover, "field 'iv_course_cover'", ImageView.class);
    target.tv_course_expertincome = Utils.findRequiredViewAsType(source, R.id.tv_course_expertincome, "field 'tv_course_expertincome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseOrderAdapter.ViewHolder target = this.target;
    // Because target is nulled just below, calling unbind twice reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_course_price = null;
    target.tv_course_name = null;
    target.tv_status = null;
    target.tv_status1 = null;
    target.iv_course_cover = null;
    target.tv_course_expertincome = null;
  }
}
