/*
 * Wires the five views of a HospitalSearchZjtdAdapter.ViewHolder from an item view, and clears
 * them on unbind. Each lookup is required, so a layout without one of the five ids fails in the
 * constructor instead of leaving a field null.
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

public class HospitalSearchZjtdAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HospitalSearchZjtdAdapter.ViewHolder target;

  @UiThread
  public HospitalSearchZjtdAdapter$ViewHolder_ViewBinding(HospitalSearchZjtdAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_ico = Utils.findRequiredViewAsType(source, R.id.iv_ico, "field 'iv_ico'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_hospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tv_hospital'", TextView.class);
    target.tv_section = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'tv_section'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalSearchZjtdAdapter.ViewHolder target = this.target;
    // Bindings can be cleared only once: target is nulled before the fields are, so a repeated
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder no longer holds the item's
    // views.
    target.iv_ico = null;
    target.tv_name = null;
    target.tv_hospital = null;
    target.tv_section = null;
    target.tv_intro = null;
  }
}
