/*
 * Moves the six views of a SearchKcAdapter.ViewHolder from the row view into its fields and clears
 * them on unbind. Every lookup requires the view to exist with the stated type, so a layout
 * without one of these ids fails at bind time. The ids are in snake case and the fields in camel
 * case, for example R.id.tv_update becomes tvUpdate.
 */
package com.lannevan.yiling.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;

public class SearchKcAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchKcAdapter.ViewHolder target;

  @UiThread
  public SearchKcAdapter$ViewHolder_ViewBinding(SearchKcAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    // tvFree must be a BLTextView in the layout; a plain TextView under R.id.tv_free would make
    // this lookup throw.
    target.tvFree = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tvFree'", BLTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchKcAdapter.ViewHolder target = this.target;
    // A repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvView = null;
    target.tvTitle = null;
    target.tvUpdate = null;
    target.tvFree = null;
    target.tvPrice = null;
  }
}
