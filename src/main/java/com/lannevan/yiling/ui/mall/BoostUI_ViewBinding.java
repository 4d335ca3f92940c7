/*
 * ButterKnife view binding for BoostUI. The constructor looks up each view by id under a source
 * view and assigns it to the activity's fields, then routes clicks on back to onViewClicked
 * through a debouncing listener. unbind clears those fields and the listener, and may be called
 * only once.
 */
package com.lannevan.yiling.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;

public class BoostUI_ViewBinding implements Unbinder {
  private BoostUI target;

  /**
   * Kept so that unbind can detach the click listener from the back view.
   */
  private View view2131296366;

  @UiThread
  public BoostUI_ViewBinding(BoostUI target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoostUI_ViewBinding(final BoostUI target, View source) {
    this.target = target;

    View view;
    target.rlvBoost = Utils.findRequiredViewAsType(source, R.id.rlv_boost, "field 'rlvBoost'", RecyclerView.class);
    // A single lookup serves both the back field and its click binding.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.rtBoost = Utils.findRequiredViewAsType(source, R.id.rt_boost, "field 'rtBoost'", RelativeLayout.class);
    target.titleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'titleBg'");
    target.llScroll = Utils.findRequiredViewAsType(source, R.id.ll_scroll, "field 'llScroll'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoostUI target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvBoost = null;
    target.back = null;
    target.smartRefresh = null;
    target.rtBoost = null;
    target.titleBg = null;
    target.llScroll = null;

    view2131296366.setOnClickListener(null);
    view2131296366 = null;
  }
}
