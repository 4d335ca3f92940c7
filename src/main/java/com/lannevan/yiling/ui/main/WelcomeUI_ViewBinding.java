/*
 * Butter Knife binding for WelcomeUI: it finds the iv_welcomeBg image view under a root view and
 * stores it in the activity's field, and unbind clears that field again.
 */
package com.lannevan.yiling.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class WelcomeUI_ViewBinding implements Unbinder {
  private WelcomeUI target;

  @UiThread
  public WelcomeUI_ViewBinding(WelcomeUI target) {
    // Uses the activity window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeUI_ViewBinding(WelcomeUI target, View source) {
    this.target = target;

    target.iv_welcomeBg = Utils.findRequiredViewAsType(source, R.id.iv_welcomeBg, "field 'iv_welcomeBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeUI target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_welcomeBg = null;
  }
}
