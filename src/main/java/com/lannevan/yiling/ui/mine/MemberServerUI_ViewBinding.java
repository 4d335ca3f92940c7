/*
 * A Butter Knife binding that looks up the view with id mWebView as a WebView and stores it in the
 * activity's field. The lookup fails if the view is missing or has the wrong type. unbind clears
 * the field once and throws if called again.
 */
package com.lannevan.yiling.ui.mine;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class MemberServerUI_ViewBinding implements Unbinder {
  private MemberServerUI target;

  @UiThread
  public MemberServerUI_ViewBinding(MemberServerUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberServerUI_ViewBinding(MemberServerUI target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that this.target can be cleared first and the view field still reset
    // afterwards.
    MemberServerUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
