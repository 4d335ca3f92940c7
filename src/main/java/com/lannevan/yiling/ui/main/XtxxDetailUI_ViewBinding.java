/*
 * Butter Knife binding for XtxxDetailUI: it finds the title TextView and the web_content WebView
 * under a root view and stores them in the activity's fields, and unbind clears both fields again.
 */
package com.lannevan.yiling.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class XtxxDetailUI_ViewBinding implements Unbinder {
  private XtxxDetailUI target;

  @UiThread
  public XtxxDetailUI_ViewBinding(XtxxDetailUI target) {
    // Uses the activity window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XtxxDetailUI_ViewBinding(XtxxDetailUI target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The layout id web_content is bound to the field named web.
    target.web = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'web'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XtxxDetailUI target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.web = null;
  }
}
