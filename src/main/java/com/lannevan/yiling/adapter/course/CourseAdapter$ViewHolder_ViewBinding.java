/*
 * Connects CourseAdapter.ViewHolder to the views of one adapter_yhs_list row. ButterKnife.bind in
 * the holder constructor finds this class by name, and the constructor fetches each annotated view
 * by id into the holder. unbind nulls them again, and it may run only once.
 */
package com.lannevan.yiling.adapter.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.lannevan.yiling.R;

public class CourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseAdapter.ViewHolder target;

  @UiThread
  public CourseAdapter$ViewHolder_ViewBinding(CourseAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a mismatched view type throws an IllegalStateException that quotes the field
    // name.
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mView = Utils.findRequiredViewAsType(source, R.id.view, "field 'mView'", BLView.class);
    target.mTvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'mTvView'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'mTvUpdate'", TextView.class);
    target.mTvFree = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'mTvFree'", BLTextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    // mViewLine is a plain View, so it is fetched without a type cast.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mView = null;
    target.mTvView = null;
    target.mTvTitle = null;
    target.mTvUpdate = null;
    target.mTvFree = null;
    target.mTvPrice = null;
    target.mViewLine = null;
  }
}
