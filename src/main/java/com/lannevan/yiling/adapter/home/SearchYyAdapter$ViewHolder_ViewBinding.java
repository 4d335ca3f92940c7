/*
 * Wires a SearchYyAdapter.ViewHolder to one row by finding three views in source by id and storing
 * them, cast to their types, in the holder's fields. unbind clears them and the target, and throws
 * if it is called a second time.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchYyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchYyAdapter.ViewHolder target;

  @UiThread
  public SearchYyAdapter$ViewHolder_ViewBinding(SearchYyAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, with the quoted field name
    // in its message.
    target.iv_ico = Utils.findRequiredViewAsType(source, R.id.iv_ico, "field 'iv_ico'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.fl_label = Utils.findRequiredViewAsType(source, R.id.fl_label, "field 'fl_label'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchYyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_ico = null;
    target.tv_name = null;
    target.fl_label = null;
  }
}
