/*
 * Binds LogisticsUI's three annotated views from the layout into its fields and clears them in
 * unbind. It attaches no click handlers.
 */
package com.lannevan.yiling.ui.mine.ordershopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class LogisticsUI_ViewBinding implements Unbinder {
  private LogisticsUI target;

  @UiThread
  public LogisticsUI_ViewBinding(LogisticsUI target) {
    // Searches the activity window's decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsUI_ViewBinding(LogisticsUI target, View source) {
    this.target = target;

    target.rv_logistics_list = Utils.findRequiredViewAsType(source, R.id.rv_logistics_list, "field 'rv_logistics_list'", RecyclerView.class);
    target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
    target.tv_nu = Utils.findRequiredViewAsType(source, R.id.tv_nu, "field 'tv_nu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsUI target = this.target;
    // Unbinding twice throws, because the first call clears target and the check then catches any
    // repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_logistics_list = null;
    target.tv_order_code = null;
    target.tv_nu = null;
  }
}
