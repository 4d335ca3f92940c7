/*
 * Binds MyEvaluateUI's rv and smartRefresh fields to the views found by id, and clears them again
 * on unbind. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType checks that each view exists and has the given type, and names the field
 * in its error if not. unbind works once: a second call finds target null and throws.
 */
package com.lannevan.yiling.ui.hospital.mine.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;

public class MyEvaluateUI_ViewBinding implements Unbinder {
  private MyEvaluateUI target;

  @UiThread
  public MyEvaluateUI_ViewBinding(MyEvaluateUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEvaluateUI_ViewBinding(MyEvaluateUI target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEvaluateUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.smartRefresh = null;
  }
}
