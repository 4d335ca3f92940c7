/*
 * Connects HomeSearchYyFragment's list and no-data fields to the views inside a given layout, and
 * clears them again on unbind, which may run only once.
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

public class HomeSearchYyFragment_ViewBinding implements Unbinder {
  private HomeSearchYyFragment target;

  @UiThread
  public HomeSearchYyFragment_ViewBinding(HomeSearchYyFragment target, View source) {
    this.target = target;

    // Each lookup is by id in source and fails at bind time if the view is missing or of another
    // type.
    target.xrv_yy = Utils.findRequiredViewAsType(source, R.id.xrv_yy, "field 'xrv_yy'", XRecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSearchYyFragment target = this.target;
    // A repeated unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields so the fragment stops holding the views.
    target.xrv_yy = null;
    target.ll_nodata = null;
  }
}
