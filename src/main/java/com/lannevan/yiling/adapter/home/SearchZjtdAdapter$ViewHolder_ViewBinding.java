/*
 * Wires a SearchZjtdAdapter.ViewHolder to one row. The constructor looks up five views in source
 * by id and stores each one, cast to its widget type, in the holder. unbind nulls them, so the
 * holder lets go of the row's views.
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

public class SearchZjtdAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchZjtdAdapter.ViewHolder target;

  @UiThread
  public SearchZjtdAdapter$ViewHolder_ViewBinding(SearchZjtdAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups throw, quoting the field name, when an id is missing from the layout or maps to a
    // different view class.
    target.iv_ico = Utils.findRequiredViewAsType(source, R.id.iv_ico, "field 'iv_ico'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_hospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tv_hospital'", TextView.class);
    target.tv_section = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'tv_section'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchZjtdAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, which would find target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_ico = null;
    target.tv_name = null;
    target.tv_hospital = null;
    target.tv_section = null;
    target.tv_intro = null;
  }
}
