/*
 * Binds ExportDetailUI's back button and WebView. The constructor finds each id under the source
 * view and casts the view to the field's type. unbind sets both fields back to null.
 */
package com.lannevan.yiling.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.MWebViewUtil;

public class ExportDetailUI_ViewBinding implements Unbinder {
  private ExportDetailUI target;

  @UiThread
  public ExportDetailUI_ViewBinding(ExportDetailUI target) {
    // Without a source view, the search runs under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExportDetailUI_ViewBinding(ExportDetailUI target, View source) {
    this.target = target;

    // Throws if either id is missing or has another type, so the layout must contain both.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", LinearLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", MWebViewUtil.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExportDetailUI target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.mWebView = null;
  }
}
