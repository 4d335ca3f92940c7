/*
 * Connects the ten view fields of a CourseOrderAdapter row holder to the views in its row, and
 * releases them again. The constructor finds each view by id in the source view, checks its type
 * and stores it on the holder. unbind nulls the stored holder, then the same ten fields, so the
 * holder keeps no views afterwards.
 */
package com.lannevan.yiling.adapter.mine.order;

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

    // Any id missing from the row, or bound to a view of another type, makes construction fail
    // with the quoted field name in the message.
    target.tv_course_code = Utils.findRequiredViewAsType(source, R.id.tv_course_code, "field 'tv_course_code'", TextView.class);
    target.tv_course_status = Utils.findRequiredViewAsType(source, R.id.tv_course_status, "field 'tv_course_status'", TextView.class);
    target.tv_course_name = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
    target.tv_course_price = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tv_course_price'", TextView.class);
    target.iv_course_cover = Utils.findRequiredViewAsType(source, R.id.iv_course_cover, "field 'iv_course_cover'", ImageView.class);
    // The delete, share and cancel buttons are looked up as BLTextView, and the comment and pay
    // buttons as plain TextView, matching the holder's declared field types.
    target.tv_delete_btn = Utils.findRequiredViewAsType(source, R.id.tv_delete_btn, "field 'tv_delete_btn'", BLTextView.class);
    target.tv_share_btn = Utils.findRequiredViewAsType(source, R.id.tv_share_btn, "field 'tv_share_btn'", BLTextView.class);
    target.tv_comment_btn = Utils.findRequiredViewAsType(source, R.id.tv_comment_btn, "field 'tv_comment_btn'", TextView.class);
    target.tv_pay_btn = Utils.findRequiredViewAsType(source, R.id.tv_pay_btn, "field 'tv_pay_btn'", TextView.class);
    target.tv_cacanl_btn = Utils.findRequiredViewAsType(source, R.id.tv_cacanl_btn, "field 'tv_cacanl_btn'", BLTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseOrderAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_course_code = null;
    target.tv_course_status = null;
    target.tv_course_name = null;
    target.tv_course_price = null;
    target.iv_course_cover = null;
    target.tv_delete_btn = null;
    target.tv_share_btn = null;
    target.tv_comment_btn = null;
    target.tv_pay_btn = null;
    target.tv_cacanl_btn = null;
  }
}
