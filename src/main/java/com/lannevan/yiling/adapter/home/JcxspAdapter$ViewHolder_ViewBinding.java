/*
 * Puts the ImageView found under R.id.iv_cover in the row view into the holder's iv_cover field,
 * and clears it again on unbind. The holder keeps this reference only between the constructor and
 * the unbind call.
 */
package com.lannevan.yiling.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class JcxspAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JcxspAdapter.ViewHolder target;

  @UiThread
  public JcxspAdapter$ViewHolder_ViewBinding(JcxspAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws if the view is missing or is not an ImageView, and the quoted field name
    // goes into that error message.
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JcxspAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_cover = null;
  }
}
