/*
 * Butter Knife binder for EndorsementYesUI. It finds the balance text, both tab headers, both
 * underline views and the ViewPager, and assigns them to the activity fields. Clicks on the two
 * headers go to onViewClicked through debouncing listeners; unbind clears all fields and removes
 * those listeners.
 */
package com.lannevan.yiling.ui.mine.endorsement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class EndorsementYesUI_ViewBinding implements Unbinder {
  private EndorsementYesUI target;

  private View yesView;

  private View noView;

  @UiThread
  public EndorsementYesUI_ViewBinding(EndorsementYesUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EndorsementYesUI_ViewBinding(final EndorsementYesUI target, View source) {
    this.target = target;

    View view;
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // The same view is found once, then cast and stored, and it also gets the click listener, so
    // the field and the click source are the same object.
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onViewClicked'");
    target.tvYes = Utils.castView(view, R.id.tv_yes, "field 'tvYes'", TextView.class);
    yesView = view;
    // Debouncing ignores a repeated tap that arrives before the previous click is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The underline views are bound as plain View, with no cast check.
    target.viewYes = Utils.findRequiredView(source, R.id.view_yes, "field 'viewYes'");
    target.viewNo = Utils.findRequiredView(source, R.id.view_no, "field 'viewNo'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EndorsementYesUI target = this.target;
    // Calling unbind twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.tvYes = null;
    target.tvNo = null;
    target.viewYes = null;
    target.viewNo = null;
    target.viewPager = null;

    // Both listener references are kept only so they can be removed here.
    yesView.setOnClickListener(null);
    yesView = null;
    noView.setOnClickListener(null);
    noView = null;
  }
}
