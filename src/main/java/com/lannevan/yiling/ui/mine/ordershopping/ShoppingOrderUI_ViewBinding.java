/*
 * Binds the tab layout and view pager of ShoppingOrderUI to its fields on construction and nulls
 * them on unbind. Both views are required, so a missing id or a view of the wrong type throws
 * during construction.
 */
package com.lannevan.yiling.ui.mine.ordershopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;
import com.lannevan.yiling.widget.CustomTabLayout;

public class ShoppingOrderUI_ViewBinding implements Unbinder {
  private ShoppingOrderUI target;

  @UiThread
  public ShoppingOrderUI_ViewBinding(ShoppingOrderUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingOrderUI_ViewBinding(ShoppingOrderUI target, View source) {
    this.target = target;

    target.mCustomTabLayout = Utils.findRequiredViewAsType(source, R.id.mCustomTabLayout, "field 'mCustomTabLayout'", CustomTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderUI target = this.target;
    // Because this.target is cleared right after this check, a second unbind call throws here
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomTabLayout = null;
    target.mViewPager = null;
  }
}
