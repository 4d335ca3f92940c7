/*
 * Wires the three text views of a balance record row into BalanceRecordAdapter.ViewHolder and
 * later releases them. The constructor fills the holder's fields from the row view, and unbind
 * clears the held target and those fields.
 */
package com.lannevan.yiling.adapter.mine.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class BalanceRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BalanceRecordAdapter.ViewHolder target;

  @UiThread
  public BalanceRecordAdapter$ViewHolder_ViewBinding(BalanceRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks that id or the view is not a TextView, so the holder
    // never ends with a null field here.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceRecordAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_time = null;
    target.tv_money = null;
  }
}
