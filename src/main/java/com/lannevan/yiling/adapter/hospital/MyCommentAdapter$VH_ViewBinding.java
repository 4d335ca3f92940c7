/*
 * Points the six view fields of MyCommentAdapter.VH at views found by id under a row view, and
 * nulls them on unbind. star is looked up as StarBarUtil, so the layout's star view must be of
 * that type or the lookup throws. unbind clears the target first, so a second call throws
 * IllegalStateException.
 */
package com.lannevan.yiling.adapter.hospital;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.StarBarUtil;

public class MyCommentAdapter$VH_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind and is null afterwards.
   */
  private MyCommentAdapter.VH target;

  @UiThread
  public MyCommentAdapter$VH_ViewBinding(MyCommentAdapter.VH target, View source) {
    this.target = target;

    // Each quoted string names the field in the error thrown when its view is missing or of
    // another type.
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", StarBarUtil.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommentAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this before the fields makes any repeated unbind fail at the check above.
    this.target = null;

    target.tvNo = null;
    target.tvDate = null;
    target.tvType = null;
    target.tvDoctorName = null;
    target.star = null;
    target.tvContent = null;
  }
}
