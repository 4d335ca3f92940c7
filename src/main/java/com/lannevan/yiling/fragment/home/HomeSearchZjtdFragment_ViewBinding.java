/*
 * Connects HomeSearchZjtdFragment's list and no-data fields to the views inside a given layout,
 * and clears them again on unbind, which may run only once.
 */
package com.lannevan.yiling.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;

public class HomeSearchZjtdFragment_ViewBinding implements Unbinder {
  private HomeSearchZjtdFragment target;

  @UiThread
  public HomeSearchZjtdFragment_ViewBinding(HomeSearchZjtdFragment target, View source) {
    this.target = target;

    // Looks each view up by id in source; a missing view or a wrong type fails at bind time.
    target.xrv_zjtd = Utils.findRequiredViewAsType(source, R.id.xrv_zjtd, "field 'xrv_zjtd'", XRecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSearchZjtdFragment target = this.target;
    // Calling unbind a second time throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields so the fragment no longer refers to the views.
    target.xrv_zjtd = null;
    target.ll_nodata = null;
  }
}
