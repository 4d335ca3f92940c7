/*
 * Binds ProgramFragment's recycler and refresh layout from the inflated view, throwing if either
 * id is missing or of another type. unbind nulls both fields and throws if called a second time.
 */
package com.lannevan.yiling.fragment.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;

public class ProgramFragment_ViewBinding implements Unbinder {
  private ProgramFragment target;

  @UiThread
  public ProgramFragment_ViewBinding(ProgramFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgramFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second call fail at the check above.
    this.target = null;

    target.mRecycler = null;
    target.mSmartRefresh = null;
  }
}
