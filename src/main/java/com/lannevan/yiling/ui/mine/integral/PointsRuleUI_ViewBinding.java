/*
 * Assigns PointsRuleUI's WebView field from the view with id mWebView when constructed, and nulls
 * it on unbind.
 */
package com.lannevan.yiling.ui.mine.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class PointsRuleUI_ViewBinding implements Unbinder {
  private PointsRuleUI target;

  @UiThread
  public PointsRuleUI_ViewBinding(PointsRuleUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointsRuleUI_ViewBinding(PointsRuleUI target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsRuleUI target = this.target;
    // target is cleared after the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
