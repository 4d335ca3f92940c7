/*
 * Binds LiveRegionUI's grid and refresh layout by id with type checks, looking in the window's
 * decor view when no root is given, and nulls both fields in unbind.
 */
package com.lannevan.yiling.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;

public class LiveRegionUI_ViewBinding implements Unbinder {
  private LiveRegionUI target;

  @UiThread
  public LiveRegionUI_ViewBinding(LiveRegionUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveRegionUI_ViewBinding(LiveRegionUI target, View source) {
    this.target = target;

    target.mLiveRecordRv = Utils.findRequiredViewAsType(source, R.id.live_record_rv, "field 'mLiveRecordRv'", RecyclerView.class);
    // Both views are required, so a missing or wrongly typed view fails here instead of leaving a
    // null field.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRegionUI target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLiveRecordRv = null;
    target.mSmartRefresh = null;
  }
}
