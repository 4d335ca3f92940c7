/*
 * Connects MyBalanceUI to its layout: looks up tv_balance and listView into the activity's fields
 * and routes taps on tv_withdrawal to onViewClicked, then undoes all of it in unbind. A required
 * lookup throws if its id is not in the layout.
 */
package com.lannevan.yiling.ui.mine.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;

public class MyBalanceUI_ViewBinding implements Unbinder {
  private MyBalanceUI target;

  /**
   * Holds the tv_withdrawal view so unbind can detach its click listener.
   */
  private View view2131298603;

  @UiThread
  public MyBalanceUI_ViewBinding(MyBalanceUI target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBalanceUI_ViewBinding(final MyBalanceUI target, View source) {
    this.target = target;

    View view;
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdrawal, "method 'onViewClicked'");
    view2131298603 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // starts WithdrawalUI once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBalanceUI target = this.target;
    // Target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.listView = null;

    view2131298603.setOnClickListener(null);
    view2131298603 = null;
  }
}
