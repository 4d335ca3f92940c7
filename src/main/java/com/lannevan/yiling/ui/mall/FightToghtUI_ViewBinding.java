/*
 * Fills FightToghtUI's view fields with the views found by id and sends clicks on the back view to
 * onViewClicked. unbind later drops those references and the click listener, and may run only
 * once.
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

public class FightToghtUI_ViewBinding implements Unbinder {
  /**
   * Set to null once unbind has run, so a second unbind call throws.
   */
  private FightToghtUI target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View backClickView;

  @UiThread
  public FightToghtUI_ViewBinding(FightToghtUI target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FightToghtUI_ViewBinding(final FightToghtUI target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with a message naming the field and method if the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // Clicks go through a debouncing listener, which drops repeat clicks arriving in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.rtFight = Utils.findRequiredViewAsType(source, R.id.rt_fight, "field 'rtFight'", RelativeLayout.class);
    target.titleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'titleBg'");
    target.llScroll = Utils.findRequiredViewAsType(source, R.id.ll_scroll, "field 'llScroll'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FightToghtUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rlv = null;
    target.smartRefresh = null;
    target.rtFight = null;
    target.titleBg = null;
    target.llScroll = null;

    // Removing the listener ends its reference to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
