/*
 * Binds SignInUI's refresh layout, text views, image views and three RecyclerViews by id. Taps on
 * the sign and cloud views both go to the single onViewClicked(View), which receives the tapped
 * view and picks a branch by its id. References to both clickable views are kept so unbind can
 * remove their listeners. unbind also nulls every field and throws if it is called a second time.
 */
package com.lannevan.yiling.ui.mine.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;

public class SignInUI_ViewBinding implements Unbinder {
  private SignInUI target;

  private View tvSignView;

  private View tvCloudView;

  @UiThread
  public SignInUI_ViewBinding(SignInUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInUI_ViewBinding(final SignInUI target, View source) {
    this.target = target;

    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.listCalendar = Utils.findRequiredViewAsType(source, R.id.list_calendar, "field 'listCalendar'", RecyclerView.class);
    target.tvAddIntegral = Utils.findRequiredViewAsType(source, R.id.tv_add_integral, "field 'tvAddIntegral'", TextView.class);
    target.imgYesSign = Utils.findRequiredViewAsType(source, R.id.img_yes_sign, "field 'imgYesSign'", ImageView.class);
    target.tvSignNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_num, "field 'tvSignNum'", TextView.class);
    target.listGood = Utils.findRequiredViewAsType(source, R.id.list_good, "field 'listGood'", RecyclerView.class);
    target.listPoint = Utils.findRequiredViewAsType(source, R.id.list_point, "field 'listPoint'", RecyclerView.class);
    View view;
    // The sign view is looked up once and serves both as the tvSign field and as a click target.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    // castView checks that the found view is a TextView, so a layout using another view type for
    // this id fails here.
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    tvSignView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // which holds back repeated sign-in taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgPoint = Utils.findRequiredViewAsType(source, R.id.img_point, "field 'imgPoint'", ImageView.class);
    // The cloud view has no field, only a click handler, so its reference is stored just for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_cloud, "method 'onViewClicked'");
    tvCloudView = view;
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
    SignInUI target = this.target;
    // target is nulled after the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefresh = null;
    target.tvIntegral = null;
    target.listCalendar = null;
    target.tvAddIntegral = null;
    target.imgYesSign = null;
    target.tvSignNum = null;
    target.listGood = null;
    target.listPoint = null;
    target.tvSign = null;
    target.imgPoint = null;

    // Removing the listeners stops taps on these views from reaching the released activity.
    tvSignView.setOnClickListener(null);
    tvSignView = null;
    tvCloudView.setOnClickListener(null);
    tvCloudView = null;
  }
}
