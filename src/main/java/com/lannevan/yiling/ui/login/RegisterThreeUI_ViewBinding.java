/*
 * Connects RegisterThreeUI to its layout. The constructor binds the centre and manager labels to
 * the activity's fields and sends clicks on them and on btn_enter to onViewClicked. The view7f
 * fields keep those views so that unbind can remove their listeners after clearing the activity's
 * fields. A second unbind throws.
 */
package com.lannevan.yiling.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class RegisterThreeUI_ViewBinding implements Unbinder {
  private RegisterThreeUI target;

  private View view7f0908e1;

  private View view7f0908e0;

  private View view7f0900c8;

  @UiThread
  public RegisterThreeUI_ViewBinding(RegisterThreeUI target) {
    // Looks views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterThreeUI_ViewBinding(final RegisterThreeUI target, View source) {
    this.target = target;

    View view;
    // Each label is both a field and a click target, so it is looked up once, then cast and
    // stored.
    view = Utils.findRequiredView(source, R.id.tv_sshs, "field 'tv_sshs' and method 'onViewClicked'");
    target.tv_sshs = Utils.castView(view, R.id.tv_sshs, "field 'tv_sshs'", TextView.class);
    view7f0908e1 = view;
    // Every click funnels into onViewClicked, which switches on the view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ssgj, "field 'tv_ssgj' and method 'onViewClicked'");
    target.tv_ssgj = Utils.castView(view, R.id.tv_ssgj, "field 'tv_ssgj'", TextView.class);
    view7f0908e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_enter gets only a click handler and no field.
    view = Utils.findRequiredView(source, R.id.btn_enter, "method 'onViewClicked'");
    view7f0900c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterThreeUI target = this.target;
    // Clearing the target first makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sshs = null;
    target.tv_ssgj = null;

    // Detaching the listeners drops the views' reference back to the activity.
    view7f0908e1.setOnClickListener(null);
    view7f0908e1 = null;
    view7f0908e0.setOnClickListener(null);
    view7f0908e0 = null;
    view7f0900c8.setOnClickListener(null);
    view7f0900c8 = null;
  }
}
