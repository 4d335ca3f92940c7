/*
 * Butter Knife binding for SearchKpsFragment: the constructor finds the required views xrv_kp and
 * ll_nodata in the inflated layout and stores them on the fragment, and unbind sets both to null.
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

public class SearchKpsFragment_ViewBinding implements Unbinder {
  private SearchKpsFragment target;

  @UiThread
  public SearchKpsFragment_ViewBinding(SearchKpsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a
    // mismatched layout fails at bind time.
    target.xrv_kp = Utils.findRequiredViewAsType(source, R.id.xrv_kp, "field 'xrv_kp'", XRecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchKpsFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_kp = null;
    target.ll_nodata = null;
  }
}
