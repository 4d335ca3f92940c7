/*
 * Butter Knife binding for WebviewUI: it finds the mWebView view as an MWebViewUtil under a root
 * view and stores it in the activity's field, and unbind clears that field again.
 */
package com.lannevan.yiling.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.MWebViewUtil;

public class WebviewUI_ViewBinding implements Unbinder {
  private WebviewUI target;

  @UiThread
  public WebviewUI_ViewBinding(WebviewUI target) {
    // Uses the activity window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebviewUI_ViewBinding(WebviewUI target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", MWebViewUtil.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebviewUI target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
