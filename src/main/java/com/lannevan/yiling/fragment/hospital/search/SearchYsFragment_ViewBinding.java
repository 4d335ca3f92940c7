/*
 * Fills SearchYsFragment's two @BindView fields from the inflated view and clears them on unbind.
 * findRequiredViewAsType throws if an id is absent or the view has another type.
 */
package com.lannevan.yiling.fragment.hospital.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;

public class SearchYsFragment_ViewBinding implements Unbinder {
  private SearchYsFragment target;

  @UiThread
  public SearchYsFragment_ViewBinding(SearchYsFragment target, View source) {
    this.target = target;

    target.xrv_ys = Utils.findRequiredViewAsType(source, R.id.xrv_ys, "field 'xrv_ys'", XRecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchYsFragment target = this.target;
    // Clearing target first makes a second unbind throw. The nulled fields are what the fragment's
    // reply handlers check to drop late replies.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_ys = null;
    target.ll_nodata = null;
  }
}
