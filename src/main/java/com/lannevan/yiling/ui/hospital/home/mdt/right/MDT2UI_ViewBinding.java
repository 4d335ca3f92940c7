/*
 * Binds MDT2UI's layout views to its fields: each required view is found in the source view, cast
 * and stored, and clicks on the expand and collapse arrows are routed to onViewClicked. unbind
 * undoes all of this and may run only once.
 */
package com.lannevan.yiling.ui.hospital.home.mdt.right;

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
import com.lannevan.yiling.widget.bannerView.BannerView;

public class MDT2UI_ViewBinding implements Unbinder {
  private MDT2UI target;

  private View ivMoreView;
  private View ivLessView;

  @UiThread
  public MDT2UI_ViewBinding(MDT2UI target) {
    // Uses the activity window's decor view as the root in which every view is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MDT2UI_ViewBinding(final MDT2UI target, View source) {
    this.target = target;

    target.rvKeshi = Utils.findRequiredViewAsType(source, R.id.rv_keshi, "field 'rvKeshi'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // The raw view is kept so that unbind can detach its click listener later.
    ivMoreView = view;
    // ButterKnife's debouncing listener ignores rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_less, "field 'ivLess' and method 'onViewClicked'");
    target.ivLess = Utils.castView(view, R.id.iv_less, "field 'ivLess'", ImageView.class);
    ivLessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.mBannerView, "field 'mBannerView'", BannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MDT2UI target = this.target;
    // The target is cleared first, so a second unbind call throws instead of clearing the bindings
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvKeshi = null;
    target.ivMore = null;
    target.ivLess = null;
    target.rv = null;
    target.smartRefresh = null;
    target.mBannerView = null;

    // Detaching the listeners and dropping the references stops the views from calling back into
    // the activity.
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivLessView.setOnClickListener(null);
    ivLessView = null;
  }
}
