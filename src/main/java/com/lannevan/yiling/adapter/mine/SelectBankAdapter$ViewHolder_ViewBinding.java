/*
 * Looks up the three views of a bank row by id in the item view, casts each to its widget type and
 * stores it in the holder's fields. Unbind later nulls those fields so the holder stops pointing
 * at views.
 */
package com.lannevan.yiling.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class SelectBankAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectBankAdapter.ViewHolder target;

  @UiThread
  public SelectBankAdapter$ViewHolder_ViewBinding(SelectBankAdapter.ViewHolder target, View source) {
    this.target = target;

    target.relClick = Utils.findRequiredViewAsType(source, R.id.rel_click, "field 'relClick'", RelativeLayout.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBankAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind finds null and throws instead of
    // running again.
    this.target = null;

    target.relClick = null;
    target.tvBank = null;
    target.imgSelect = null;
  }
}
