/*
 * Binds AdDetailUI's mWebView field to the WebView in the activity's view tree with Butter Knife
 * and clears it again on unbind.
 */
package com.lannevan.yiling.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lannevan.yiling.R;

public class AdDetailUI_ViewBinding implements Unbinder {
  private AdDetailUI target;

  @UiThread
  public AdDetailUI_ViewBinding(AdDetailUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdDetailUI_ViewBinding(AdDetailUI target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a WebView, so a layout mismatch fails at bind
    // time.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdDetailUI target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
