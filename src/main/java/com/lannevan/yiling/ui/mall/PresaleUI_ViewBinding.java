// Generated code from Butter Knife. Do not modify!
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
import com.lannevan.yiling.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up PresaleUI's title background, back button, list, refresh layout, scroll view and
 * presale layout, and wires the back button to onViewClicked; unbind reverses both steps.
 */
public class PresaleUI_ViewBinding implements Unbinder {
  private PresaleUI target;

  /**
   * Holds the back button apart from target.back, so unbind can still remove its click listener
   * after the target fields are nulled.
   */
  private View view2131298946;

  @UiThread
  public PresaleUI_ViewBinding(PresaleUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PresaleUI_ViewBinding(final PresaleUI target, View source) {
    this.target = target;

    View view;
    // titleBg is bound as a plain View, so a view of any class with this id is accepted.
    target.titleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'titleBg'");
    // The back view is looked up once and used both for the typed field and for the listener, so
    // both refer to the same ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131298946 = view;
    // The debouncing listener drops clicks that arrive before the previous click has been
    // released, which keeps a quick double tap from calling onViewClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.llScroll = Utils.findRequiredViewAsType(source, R.id.ll_scroll, "field 'llScroll'", NestedScrollView.class);
    target.rtPresale = Utils.findRequiredViewAsType(source, R.id.rt_presale, "field 'rtPresale'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PresaleUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBg = null;
    target.back = null;
    target.rlv = null;
    target.smartRefresh = null;
    target.llScroll = null;
    target.rtPresale = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the unbound activity.
    view2131298946.setOnClickListener(null);
    view2131298946 = null;
  }
}
