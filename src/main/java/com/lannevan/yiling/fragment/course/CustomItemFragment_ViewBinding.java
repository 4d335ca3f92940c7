/*
 * Connects CustomItemFragment's three view fields to views in its inflated layout and clears them
 * again on unbind.
 */
package com.lannevan.yiling.fragment.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;

public class CustomItemFragment_ViewBinding implements Unbinder {
  private CustomItemFragment target;

  @UiThread
  public CustomItemFragment_ViewBinding(CustomItemFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id in source and casts it to the field type; a missing or
    // mismatched view throws rather than leaving the field null.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomItemFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mSmartRefresh = null;
    target.mIvBanner = null;
  }
}
