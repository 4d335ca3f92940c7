/*
 * Binds the icon, name and label views of a SearchKsAdapter.ViewHolder from the row view and nulls
 * them on unbind. A missing id or a wrong view type makes the constructor throw.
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

public class SearchKsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchKsAdapter.ViewHolder target;

  @UiThread
  public SearchKsAdapter$ViewHolder_ViewBinding(SearchKsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_ico = Utils.findRequiredViewAsType(source, R.id.iv_ico, "field 'iv_ico'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // tv_label is looked up as a TextView, and the holder shows the bean's description in it.
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchKsAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_ico = null;
    target.tv_name = null;
    target.tv_label = null;
  }
}
