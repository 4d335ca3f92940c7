/*
 * Binds NewCustomFragment's annotated fields to views in the inflated layout and routes debounced
 * clicks on the more, less and banner images to its onClick. unbind nulls the same six fields,
 * detaches the three listeners and throws if called twice.
 */
package com.lannevan.yiling.fragment.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;

public class NewCustomFragment_ViewBinding implements Unbinder {
  private NewCustomFragment target;

  /**
   * Held so unbind can detach the listeners after the fragment's fields are cleared.
   */
  private View moreView;
  private View lessView;
  private View bannerView;

  @UiThread
  public NewCustomFragment_ViewBinding(final NewCustomFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerTab = Utils.findRequiredViewAsType(source, R.id.recycler_tab, "field 'mRecyclerTab'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onClick'");
    target.mIvMore = Utils.castView(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_less, "field 'mIvLess' and method 'onClick'");
    target.mIvLess = Utils.castView(view, R.id.iv_less, "field 'mIvLess'", ImageView.class);
    lessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The banner gets the debounced onClick route here, but loadListSuccess later sets its own
    // listener on this same view, replacing this one.
    view = Utils.findRequiredView(source, R.id.iv_banner, "field 'mIvBanner' and method 'onClick'");
    target.mIvBanner = Utils.castView(view, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
    bannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCustomFragment target = this.target;
    // target is nulled first so a repeat unbind fails here rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerTab = null;
    target.mIvMore = null;
    target.mIvLess = null;
    target.mIvBanner = null;
    target.mRecycler = null;
    target.mSmartRefresh = null;

    // Detaching the listeners drops their hold on the fragment.
    moreView.setOnClickListener(null);
    moreView = null;
    lessView.setOnClickListener(null);
    lessView = null;
    bannerView.setOnClickListener(null);
    bannerView = null;
  }
}
