/*
 * Binds the single tv_lable field of a SpecsLableAdapter.ViewHolder to the view with that id in
 * the row, and sets it back to null on unbind. unbind clears target first, so calling it a second
 * time throws.
 */
package com.lannevan.yiling.adapter.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class SpecsLableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpecsLableAdapter.ViewHolder target;

  @UiThread
  public SpecsLableAdapter$ViewHolder_ViewBinding(SpecsLableAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_lable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'tv_lable'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecsLableAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_lable = null;
  }
}
