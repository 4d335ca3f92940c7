/*
 * Wires the three views of a HospitalSearchYyAdapter.ViewHolder from an item view, and later
 * clears them. The constructor finds iv_ico, tv_name and fl_label by id with their expected types.
 * unbind nulls the same fields, so both parts must list the same ids and fields.
 */
package com.lannevan.yiling.adapter.hospital.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class HospitalSearchYyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HospitalSearchYyAdapter.ViewHolder target;

  @UiThread
  public HospitalSearchYyAdapter$ViewHolder_ViewBinding(HospitalSearchYyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_ico = Utils.findRequiredViewAsType(source, R.id.iv_ico, "field 'iv_ico'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.fl_label = Utils.findRequiredViewAsType(source, R.id.fl_label, "field 'fl_label'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalSearchYyAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_ico = null;
    target.tv_name = null;
    target.fl_label = null;
  }
}
