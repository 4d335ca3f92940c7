/*
 * Binds SpellGroupWebViewUI's mWebView field to the R.id.mWebView view and clears it again on
 * unbind.
 */
package com.lannevan.yiling.ui.mine.spell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class SpellGroupWebViewUI_ViewBinding implements Unbinder {
  private SpellGroupWebViewUI target;

  @UiThread
  public SpellGroupWebViewUI_ViewBinding(SpellGroupWebViewUI target) {
    // Searches the window's decor view, which contains the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpellGroupWebViewUI_ViewBinding(SpellGroupWebViewUI target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpellGroupWebViewUI target = this.target;
    // A second unbind throws IllegalStateException because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
