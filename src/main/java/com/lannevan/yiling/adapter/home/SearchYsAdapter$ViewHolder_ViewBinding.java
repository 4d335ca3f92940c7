/*
 * Wires a SearchYsAdapter.ViewHolder to one row. The constructor finds six views in source by id
 * and stores them, cast to their widget types, in the holder's fields. unbind nulls those fields
 * and the held target, so the holder no longer keeps the row's views.
 */
package com.lannevan.yiling.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchYsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchYsAdapter.ViewHolder target;

  @UiThread
  public SearchYsAdapter$ViewHolder_ViewBinding(SearchYsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing or the view has a
    // different type.
    target.iv_ico = Utils.findRequiredViewAsType(source, R.id.iv_ico, "field 'iv_ico'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
    target.btn_focus = Utils.findRequiredViewAsType(source, R.id.btn_focus, "field 'btn_focus'", LinearLayout.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.fl_label = Utils.findRequiredViewAsType(source, R.id.fl_label, "field 'fl_label'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchYsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the null check above.
    this.target = null;

    target.iv_ico = null;
    target.tv_name = null;
    target.tv_job = null;
    target.btn_focus = null;
    target.tv_intro = null;
    target.fl_label = null;
  }
}
