/*
 * Connects CouponsListUI to its layout. The constructor looks up the offline and online tabs,
 * their two indicator views, the view pager and the back button by resource ID, and stores them in
 * the activity's fields. Clicks on the two tabs and on the back button all go to the one handler
 * onViewClicked. The three clicked views are also kept here so unbind can detach their listeners;
 * unbind then clears every field it set and may run only once per binding.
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

public class CouponsListUI_ViewBinding implements Unbinder {
  private CouponsListUI target;

  private View view_btn_back;

  private View view_tv_offline;

  private View view_tv_online;

  /**
   * Searches from the window's decor view, so the activity's content must already be set; a
   * missing ID makes the lookups throw IllegalStateException with the quoted field text.
   */
  @UiThread
  public CouponsListUI_ViewBinding(CouponsListUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponsListUI_ViewBinding(final CouponsListUI target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_offline, "field 'tvOffline' and method 'onViewClicked'");
    target.tvOffline = Utils.castView(view, R.id.tv_offline, "field 'tvOffline'", TextView.class);
    view_tv_offline = view;
    // Debounced: after a handled click, any further click that arrives before the main thread's
    // next pass is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_online, "field 'tvOnline' and method 'onViewClicked'");
    target.tvOnline = Utils.castView(view, R.id.tv_online, "field 'tvOnline'", TextView.class);
    view_tv_online = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewOffline = Utils.findRequiredView(source, R.id.view_offline, "field 'viewOffline'");
    target.viewOnline = Utils.findRequiredView(source, R.id.view_online, "field 'viewOnline'");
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
    CouponsListUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOffline = null;
    target.tvOnline = null;
    target.viewOffline = null;
    target.viewOnline = null;
    target.viewPager = null;

    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
    view_tv_offline.setOnClickListener(null);
    view_tv_offline = null;
    view_tv_online.setOnClickListener(null);
    view_tv_online = null;
  }
}
