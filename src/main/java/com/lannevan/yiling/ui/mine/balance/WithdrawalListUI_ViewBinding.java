/*
 * Binds WithdrawalListUI's listView field from its layout and clears it again on unbind; no click
 * handlers are bound for this screen.
 */
package com.lannevan.yiling.ui.mine.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;

public class WithdrawalListUI_ViewBinding implements Unbinder {
  private WithdrawalListUI target;

  @UiThread
  public WithdrawalListUI_ViewBinding(WithdrawalListUI target) {
    // Lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalListUI_ViewBinding(WithdrawalListUI target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalListUI target = this.target;
    // Target is cleared on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
