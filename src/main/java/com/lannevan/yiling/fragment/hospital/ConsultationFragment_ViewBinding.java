/*
 * Attaches views, found by id under a root view, to ConsultationFragment's rv and smartRefresh
 * fields, and detaches them again. The constructor fills both fields. unbind clears them and works
 * once: a second call finds target null and throws.
 */
package com.lannevan.yiling.fragment.hospital;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;

public class ConsultationFragment_ViewBinding implements Unbinder {
  private ConsultationFragment target;

  @UiThread
  public ConsultationFragment_ViewBinding(ConsultationFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the requested type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.smartRefresh = null;
  }
}
