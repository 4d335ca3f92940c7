/*
 * Assigns the activity's mWebView field to the view with id mWebView found under the given root,
 * and fails if that view is missing or of another type; unbind clears the field and can run only
 * once.
 */
package com.lannevan.yiling.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class PointGoodWebViewUI_ViewBinding implements Unbinder {
  private PointGoodWebViewUI target;

  @UiThread
  public PointGoodWebViewUI_ViewBinding(PointGoodWebViewUI activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PointGoodWebViewUI_ViewBinding(PointGoodWebViewUI target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointGoodWebViewUI target = this.target;
    // A second unbind throws, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
