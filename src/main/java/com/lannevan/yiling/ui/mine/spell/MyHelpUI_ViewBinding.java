/*
 * Binds MyHelpUI's three tab labels, three underline views and the ViewPager. btn_back and the
 * three labels get debounced listeners that all call onViewClicked. The underline views and the
 * pager are fields only, while btn_back is a click source only, held in view_btn_back. unbind()
 * nulls all seven activity fields, removes the four listeners and throws if the binding was
 * already cleared.
 */
package com.lannevan.yiling.ui.mine.spell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannevan.yiling.R;

public class MyHelpUI_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private MyHelpUI target;

  /**
   * Only reference to the back button, needed to detach its listener.
   */
  private View view_btn_back;

  private View view_tv_the;

  private View view_tv_complete;

  private View view_tv_failure;

  @UiThread
  public MyHelpUI_ViewBinding(MyHelpUI target) {
    // Searches the window's decor view, so every required id must be in the activity's layout when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHelpUI_ViewBinding(final MyHelpUI target, View source) {
    this.target = target;

    View view;
    // Each tab label is looked up once, and that instance becomes both the field and the click
    // source, so the label the activity sets text on is the one that is clicked.
    view = Utils.findRequiredView(source, R.id.tv_the, "field 'tvThe' and method 'onViewClicked'");
    target.tvThe = Utils.castView(view, R.id.tv_the, "field 'tvThe'", TextView.class);
    view_tv_the = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    view_tv_complete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_failure, "field 'tvFailure' and method 'onViewClicked'");
    target.tvFailure = Utils.castView(view, R.id.tv_failure, "field 'tvFailure'", TextView.class);
    view_tv_failure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The underline views are bound as plain View with findRequiredView, so no type check applies;
    // the pager goes through findRequiredViewAsType and must be a ViewPager.
    target.viewThe = Utils.findRequiredView(source, R.id.view_the, "field 'viewThe'");
    target.viewComplete = Utils.findRequiredView(source, R.id.view_complete, "field 'viewComplete'");
    target.viewFailure = Utils.findRequiredView(source, R.id.view_failure, "field 'viewFailure'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // btn_back is bound last, so a missing id here throws after the earlier fields were already
    // set on the target.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view_btn_back = view;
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
    MyHelpUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the null check above rejects any later call.
    this.target = null;

    target.tvThe = null;
    target.tvComplete = null;
    target.tvFailure = null;
    target.viewThe = null;
    target.viewComplete = null;
    target.viewFailure = null;
    target.viewPager = null;

    // Listeners are removed in a different order than they were added; each pair is independent,
    // so the order has no effect.
    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
    view_tv_the.setOnClickListener(null);
    view_tv_the = null;
    view_tv_complete.setOnClickListener(null);
    view_tv_complete = null;
    view_tv_failure.setOnClickListener(null);
    view_tv_failure = null;
  }
}
