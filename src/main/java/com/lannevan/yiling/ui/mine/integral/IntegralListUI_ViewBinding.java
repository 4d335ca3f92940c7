/*
 * Binds IntegralListUI's point text view and list view from the given root, or from the activity
 * window's decor view, and clears both fields on unbind.
 */
package com.lannevan.yiling.ui.mine.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;

public class IntegralListUI_ViewBinding implements Unbinder {
  private IntegralListUI target;

  @UiThread
  public IntegralListUI_ViewBinding(IntegralListUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralListUI_ViewBinding(IntegralListUI target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralListUI target = this.target;
    // The target reference is cleared just after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPoint = null;
    target.listView = null;
  }
}
