/*
 * Connects OrderUI to its layout by finding the pager and the selection view and storing them in
 * the activity's fields. unbind clears both fields and throws if it is called again.
 */
package com.lannevan.yiling.ui.hospital.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;
import com.lannevan.yiling.widget.hospital.HospitalDingDanSelectView;

public class OrderUI_ViewBinding implements Unbinder {
  private OrderUI target;

  @UiThread
  public OrderUI_ViewBinding(OrderUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderUI_ViewBinding(OrderUI target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has another type, so the activity layout
    // must provide viewPager and select_view.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.selectView = Utils.findRequiredViewAsType(source, R.id.select_view, "field 'selectView'", HospitalDingDanSelectView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.selectView = null;
  }
}
