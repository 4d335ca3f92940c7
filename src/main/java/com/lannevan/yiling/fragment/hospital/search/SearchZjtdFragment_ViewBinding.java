/*
 * Looks up xrv_zjtd and ll_nodata in the source view for SearchZjtdFragment and nulls them on
 * unbind. A missing or wrongly typed view makes findRequiredViewAsType throw.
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

public class SearchZjtdFragment_ViewBinding implements Unbinder {
  private SearchZjtdFragment target;

  @UiThread
  public SearchZjtdFragment_ViewBinding(SearchZjtdFragment target, View source) {
    this.target = target;

    target.xrv_zjtd = Utils.findRequiredViewAsType(source, R.id.xrv_zjtd, "field 'xrv_zjtd'", XRecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchZjtdFragment target = this.target;
    // target is cleared before the fields, so calling unbind twice throws instead of passing
    // silently. SearchZjtdFragment tests xrv_zjtd for null to ignore late replies.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_zjtd = null;
    target.ll_nodata = null;
  }
}
