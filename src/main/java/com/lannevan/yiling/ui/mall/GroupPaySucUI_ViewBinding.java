/*
 * Butter Knife binding for GroupPaySucUI: it finds the web view in the root view and assigns it to
 * the activity's field, requiring it to be an MWebViewUtil. unbind nulls the field, and a second
 * call throws IllegalStateException.
 */
package com.lannevan.yiling.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.MWebViewUtil;

public class GroupPaySucUI_ViewBinding implements Unbinder {
  private GroupPaySucUI target;

  @UiThread
  public GroupPaySucUI_ViewBinding(GroupPaySucUI target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupPaySucUI_ViewBinding(GroupPaySucUI target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", MWebViewUtil.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupPaySucUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
