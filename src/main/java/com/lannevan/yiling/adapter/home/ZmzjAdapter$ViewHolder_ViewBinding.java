/*
 * Connects the cover image, name text and job text of one person row to a ZmzjAdapter.ViewHolder,
 * and clears them again. The constructor finds each view by id and casts it. unbind sets the three
 * fields and the stored holder to null, and allows only one call.
 */
package com.lannevan.yiling.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class ZmzjAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This becomes null after unbind, which makes a second call throw.
   */
  private ZmzjAdapter.ViewHolder target;

  @UiThread
  public ZmzjAdapter$ViewHolder_ViewBinding(ZmzjAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a mismatched view type fails, and the error names the field.
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZmzjAdapter.ViewHolder target = this.target;
    // This guard stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_cover = null;
    target.tv_name = null;
    target.tv_job = null;
  }
}
