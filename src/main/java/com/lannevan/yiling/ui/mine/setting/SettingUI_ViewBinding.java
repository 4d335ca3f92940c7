/*
 * Binds SettingUI's views and click handlers. The constructor looks up each view by id under the
 * given root and stores it in the activity's fields. It also gives seven views a debounced
 * listener that forwards to the single onViewClicked(View). unbind() reverses both steps and may
 * run once per binding; a second call throws. The private view fields exist so unbind can detach
 * the listeners, and for the update-phone and update-password rows they are the only references
 * kept.
 */
package com.lannevan.yiling.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannevan.yiling.R;

public class SettingUI_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a later call.
   */
  private SettingUI target;

  /**
   * Kept for unbind: this view has a listener but no field on the target, so without this
   * reference its listener could not be removed.
   */
  private View view_tv_update_phone;

  private View view_tv_update_pwd;

  private View view_tv_bind_wx;

  private View view_tv_bind_qq;

  private View view_tv_yxts;

  private View view_tv_logoff;

  private View view_tv_logout;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity layout and must already be present there, or the required lookups throw.
   */
  @UiThread
  public SettingUI_ViewBinding(SettingUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingUI_ViewBinding(final SettingUI target, View source) {
    this.target = target;

    View view;
    // tvMobile is bound as a field only and gets no click listener; findRequiredViewAsType throws
    // an IllegalStateException naming the field if the id is missing or is not a TextView.
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_update_phone, "method 'onViewClicked'");
    view_tv_update_phone = view;
    // The debounced listener drops a click that arrives before the previous debounced click has
    // been re-enabled on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_pwd, "method 'onViewClicked'");
    view_tv_update_pwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here each view is both a target field and a click source: findRequiredView fetches it
    // once, castView checks the type, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_bind_wx, "field 'tvBindWx' and method 'onViewClicked'");
    target.tvBindWx = Utils.castView(view, R.id.tv_bind_wx, "field 'tvBindWx'", TextView.class);
    view_tv_bind_wx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_qq, "field 'tvBindQq' and method 'onViewClicked'");
    target.tvBindQq = Utils.castView(view, R.id.tv_bind_qq, "field 'tvBindQq'", TextView.class);
    view_tv_bind_qq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yxts, "field 'tvYxts' and method 'onViewClicked'");
    target.tvYxts = Utils.castView(view, R.id.tv_yxts, "field 'tvYxts'", TextView.class);
    view_tv_yxts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logoff, "field 'tvLogoff' and method 'onViewClicked'");
    target.tvLogoff = Utils.castView(view, R.id.tv_logoff, "field 'tvLogoff'", TextView.class);
    view_tv_logoff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    view_tv_logout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first so a repeat call fails at the null check, then nulls the activity's view
   * fields, then detaches each listener, whose anonymous class holds the target.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMobile = null;
    target.tvBindWx = null;
    target.tvBindQq = null;
    target.tvYxts = null;
    target.tvLogoff = null;
    target.tvLogout = null;

    // Every listener set in the constructor is removed here; adding a click view there needs a
    // matching pair of lines here.
    view_tv_update_phone.setOnClickListener(null);
    view_tv_update_phone = null;
    view_tv_update_pwd.setOnClickListener(null);
    view_tv_update_pwd = null;
    view_tv_bind_wx.setOnClickListener(null);
    view_tv_bind_wx = null;
    view_tv_bind_qq.setOnClickListener(null);
    view_tv_bind_qq = null;
    view_tv_yxts.setOnClickListener(null);
    view_tv_yxts = null;
    view_tv_logoff.setOnClickListener(null);
    view_tv_logoff = null;
    view_tv_logout.setOnClickListener(null);
    view_tv_logout = null;
  }
}
