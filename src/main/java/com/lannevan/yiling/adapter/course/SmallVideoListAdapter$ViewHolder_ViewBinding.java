/*
 * Fills the one image field of a SmallVideoListAdapter.ViewHolder from its item view and clears it
 * again. unbind nulls the field and drops the holder, so a second call throws.
 */
package com.lannevan.yiling.adapter.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class SmallVideoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SmallVideoListAdapter.ViewHolder target;

  @UiThread
  public SmallVideoListAdapter$ViewHolder_ViewBinding(SmallVideoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws with the field name if the layout lacks an ImageView with this id.
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallVideoListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
  }
}
