/*
 * Binds SpellGroupUI's three tab indicator views and its ViewPager, and sends clicks on the back
 * button and the three tab labels to onViewClicked. The clickable views are kept in fields only so
 * that unbind can remove their listeners.
 */
package com.lannevan.yiling.ui.mine.spell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class SpellGroupUI_ViewBinding implements Unbinder {
  private SpellGroupUI target;

  private View btnBackView;
  private View tvTheView;
  private View tvCompleteView;
  private View tvFailureView;

  @UiThread
  public SpellGroupUI_ViewBinding(SpellGroupUI target) {
    // Searches the window's decor view, which contains the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpellGroupUI_ViewBinding(final SpellGroupUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so a renamed view fails at
    // bind time rather than on first use.
    target.viewThe = Utils.findRequiredView(source, R.id.view_the, "field 'viewThe'");
    target.viewComplete = Utils.findRequiredView(source, R.id.view_complete, "field 'viewComplete'");
    target.viewFailure = Utils.findRequiredView(source, R.id.view_failure, "field 'viewFailure'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous click has been
    // handled, so a double tap switches tabs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_the, "method 'onViewClicked'");
    tvTheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onViewClicked'");
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_failure, "method 'onViewClicked'");
    tvFailureView = view;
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
    SpellGroupUI target = this.target;
    // A second unbind throws IllegalStateException because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewThe = null;
    target.viewComplete = null;
    target.viewFailure = null;
    target.viewPager = null;

    // The listeners are detached before the fields are cleared, so the views no longer call
    // onViewClicked on the unbound activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvTheView.setOnClickListener(null);
    tvTheView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    tvFailureView.setOnClickListener(null);
    tvFailureView = null;
  }
}
