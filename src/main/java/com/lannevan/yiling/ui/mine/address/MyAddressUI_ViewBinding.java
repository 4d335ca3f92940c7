/*
 * Binds MyAddressUI's list and empty-view fields from the decor view and sends debounced clicks on
 * the add row to onViewClicked; unbind clears them and may run only once.
 */
package com.lannevan.yiling.ui.mine.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class MyAddressUI_ViewBinding implements Unbinder {
  private MyAddressUI target;

  /**
   * Held so unbind can remove the add row's listener, which references the activity.
   */
  private View view2131297321;

  @UiThread
  public MyAddressUI_ViewBinding(MyAddressUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAddressUI_ViewBinding(final MyAddressUI target, View source) {
    this.target = target;

    View view;
    target.rv_address = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rv_address'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_address_add, "method 'onViewClicked'");
    view2131297321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressUI target = this.target;
    // Throws on a second call, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_address = null;
    target.ll_nodata = null;

    view2131297321.setOnClickListener(null);
    view2131297321 = null;
  }
}
