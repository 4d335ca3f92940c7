/*
 * Connects the seven views of one topic row to a ZsbdListAdapter.ViewHolder and clears them again.
 * The constructor finds each view by id and casts it to its field's type. unbind sets every field
 * and the stored holder to null, and allows only one call.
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

public class ZsbdListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder is kept so unbind can reach it. It is null once unbind has run.
   */
  private ZsbdListAdapter.ViewHolder target;

  @UiThread
  public ZsbdListAdapter$ViewHolder_ViewBinding(ZsbdListAdapter.ViewHolder target, View source) {
    this.target = target;

    // If any id is missing or has another view type, binding fails with an error that names the
    // field.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.totalScan = Utils.findRequiredViewAsType(source, R.id.total_scan, "field 'totalScan'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvFree = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tvFree'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.img_top = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'img_top'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZsbdListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.totalScan = null;
    target.title = null;
    target.tvCount = null;
    target.tvFree = null;
    target.price = null;
    target.img_top = null;
  }
}
