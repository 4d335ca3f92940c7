/*
 * Binds the six view fields of NewComerGoodUI and sends clicks on its back and share views to
 * onViewClicked, which tells the two apart by view id. The views are looked up under a source
 * view, which is the decor view by default. unbind nulls the fields and removes both listeners,
 * and may run only once.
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

public class NewComerGoodUI_ViewBinding implements Unbinder {
  private NewComerGoodUI target;

  private View view2131296366;

  private View view2131297147;

  @UiThread
  public NewComerGoodUI_ViewBinding(NewComerGoodUI target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewComerGoodUI_ViewBinding(final NewComerGoodUI target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relativeLayout'", RelativeLayout.class);
    target.llScroll = Utils.findRequiredViewAsType(source, R.id.ll_scroll, "field 'llScroll'", NestedScrollView.class);
    // titleBg is taken as a plain View, so no cast is needed.
    target.titleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'titleBg'");
    // The share view has only a click binding and no field on the target.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view2131297147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewComerGoodUI target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rlv = null;
    target.smartRefresh = null;
    target.relativeLayout = null;
    target.llScroll = null;
    target.titleBg = null;

    // Removing the listeners stops the views from keeping the target reachable through them.
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131297147.setOnClickListener(null);
    view2131297147 = null;
  }
}
