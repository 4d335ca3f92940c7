/*
 * Connects LogoffUI's annotated fields and its click handler to views found under a root view. The
 * one-argument constructor uses the activity window's decor view as that root. Both fields are
 * looked up with a required type, and the three clickable views each get a debounced listener that
 * forwards to onViewClicked. unbind reverses all of this and throws if it is called a second time.
 */
package com.lannevan.yiling.ui.mine.setting;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class LogoffUI_ViewBinding implements Unbinder {
  private LogoffUI target;

  /**
   * Each clickable view is kept in a field so unbind can later remove its listener.
   */
  private View view7f0904dc;

  private View view7f0900f8;

  private View view7f09011c;

  @UiThread
  public LogoffUI_ViewBinding(LogoffUI target) {
    // Using the decor view means the lookup covers the whole window, so the layout must already be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoffUI_ViewBinding(final LogoffUI target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here, with the quoted field name in the error
    // message.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    target.cb_protocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cb_protocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_protocol, "method 'onViewClicked'");
    view7f0904dc = view;
    // The debouncing listener ignores extra clicks that arrive in quick succession, so a fast
    // double tap on btn_logoff opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    view7f0900f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logoff, "method 'onViewClicked'");
    view7f09011c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoffUI target = this.target;
    // A cleared target marks an earlier unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.cb_protocol = null;

    // Listeners are detached before the view references are dropped, so the views no longer call
    // back into the old activity.
    view7f0904dc.setOnClickListener(null);
    view7f0904dc = null;
    view7f0900f8.setOnClickListener(null);
    view7f0900f8 = null;
    view7f09011c.setOnClickListener(null);
    view7f09011c = null;
  }
}
