/*
 * Binds CouponsHistoryUI's two tab texts, two underline views and its ViewPager, and routes the
 * back button and both tabs to onViewClicked(View). unbind clears the fields and removes the three
 * listeners, and it may run only once.
 */
package com.lannevan.yiling.ui.mine.coupons;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannevan.yiling.R;

public class CouponsHistoryUI_ViewBinding implements Unbinder {
  private CouponsHistoryUI target;

  /**
   * Kept only so unbind can detach the listener; the activity has no field for the back button.
   */
  private View view_btn_back;

  private View view_tv_used;

  private View view_tv_expired;

  @UiThread
  public CouponsHistoryUI_ViewBinding(CouponsHistoryUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponsHistoryUI_ViewBinding(final CouponsHistoryUI target, View source) {
    this.target = target;

    View view;
    // One lookup feeds both the typed tvUsed field and the click listener, so a missing view, or
    // one that is not a TextView, fails the whole bind.
    view = Utils.findRequiredView(source, R.id.tv_used, "field 'tvUsed' and method 'onViewClicked'");
    target.tvUsed = Utils.castView(view, R.id.tv_used, "field 'tvUsed'", TextView.class);
    view_tv_used = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so onViewClicked tells the tabs apart by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expired, "field 'tvExpired' and method 'onViewClicked'");
    target.tvExpired = Utils.castView(view, R.id.tv_expired, "field 'tvExpired'", TextView.class);
    view_tv_expired = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The underline views are untyped, so a view of any class with these ids is accepted.
    target.viewUsed = Utils.findRequiredView(source, R.id.view_used, "field 'viewUsed'");
    target.viewExpired = Utils.findRequiredView(source, R.id.view_expired, "field 'viewExpired'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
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
    CouponsHistoryUI target = this.target;
    // Clearing target first turns a second unbind into an exception instead of a repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUsed = null;
    target.tvExpired = null;
    target.viewUsed = null;
    target.viewExpired = null;
    target.viewPager = null;

    // Each listener is removed before its reference is cleared, so these views stop calling into
    // the activity after unbind.
    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
    view_tv_used.setOnClickListener(null);
    view_tv_used = null;
    view_tv_expired.setOnClickListener(null);
    view_tv_expired = null;
  }
}
