/*
 * Butter Knife binder that finds the view with id mWebView in the activity's decor view, or in a
 * given source view, and stores it in the activity's mWebView field. unbind clears that field.
 */
package com.lannevan.yiling.ui.mine.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class CustomerWebView_ViewBinding implements Unbinder {
  private CustomerWebView target;

  @UiThread
  public CustomerWebView_ViewBinding(CustomerWebView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerWebView_ViewBinding(CustomerWebView target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerWebView target = this.target;
    // The first unbind nulls target, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
