/*
 * Looks up the three views WinningLogisticsUI needs by id under a root view, using the window's
 * decor view when no root is given. There are no click listeners, so unbind only clears the target
 * and its fields, and throws if the bindings were already cleared.
 */
package com.lannevan.yiling.ui.mine.winning;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class WinningLogisticsUI_ViewBinding implements Unbinder {
  private WinningLogisticsUI target;

  @UiThread
  public WinningLogisticsUI_ViewBinding(WinningLogisticsUI target) {
    // The decor view root means the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WinningLogisticsUI_ViewBinding(WinningLogisticsUI target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type.
    target.rv_logistics_list = Utils.findRequiredViewAsType(source, R.id.rv_logistics_list, "field 'rv_logistics_list'", RecyclerView.class);
    target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
    target.tv_nu = Utils.findRequiredViewAsType(source, R.id.tv_nu, "field 'tv_nu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WinningLogisticsUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_logistics_list = null;
    target.tv_order_code = null;
    target.tv_nu = null;
  }
}
