/*
 * Fills the view fields of a CourseCouponAdapter.ViewHolder from its item view and clears them
 * again. The constructor looks up five views by id and casts each one to its field's type. unbind
 * nulls those same fields and drops the holder, so it may run only once.
 */
package com.lannevan.yiling.adapter.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class CourseCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseCouponAdapter.ViewHolder target;

  @UiThread
  public CourseCouponAdapter$ViewHolder_ViewBinding(CourseCouponAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if source lacks the id or the view has
    // another type, so the layout must hold all five ids.
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCouponAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvStatus = null;
    target.mTvPrice = null;
    target.mTvContent = null;
    target.mTvName = null;
    target.mTvTime = null;
  }
}
