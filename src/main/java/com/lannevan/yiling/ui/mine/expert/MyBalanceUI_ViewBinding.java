/*
 * Looks up four views of the balance screen by id and stores them in the target activity's fields,
 * then sets them back to null on unbind. The one-argument constructor searches the activity's
 * whole window decor view.
 */
package com.lannevan.yiling.ui.mine.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.RecyclerViewUtil;

public class MyBalanceUI_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null afterwards means the bindings are already
   * cleared.
   */
  private MyBalanceUI target;

  @UiThread
  public MyBalanceUI_ViewBinding(MyBalanceUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBalanceUI_ViewBinding(MyBalanceUI target, View source) {
    this.target = target;

    // Each lookup passes the field's name, so a view that is missing from the layout or has
    // another type is reported by that field name.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.rv_balance_list = Utils.findRequiredViewAsType(source, R.id.rv_balance_list, "field 'rv_balance_list'", RecyclerViewUtil.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBalanceUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails at the check above instead of running
    // again.
    this.target = null;

    target.mScrollView = null;
    target.mSmartRefresh = null;
    target.tv_balance = null;
    target.rv_balance_list = null;
  }
}
