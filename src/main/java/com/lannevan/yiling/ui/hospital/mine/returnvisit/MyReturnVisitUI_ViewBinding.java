/*
 * Connects the rv and smartRefresh fields of a MyReturnVisitUI to views by id, using the
 * activity's decor view as the search root when no view is given, and clears them again in unbind.
 */
package com.lannevan.yiling.ui.hospital.mine.returnvisit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;

public class MyReturnVisitUI_ViewBinding implements Unbinder {
  private MyReturnVisitUI target;

  @UiThread
  public MyReturnVisitUI_ViewBinding(MyReturnVisitUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReturnVisitUI_ViewBinding(MyReturnVisitUI target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is of another
    // type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReturnVisitUI target = this.target;
    // A second unbind call throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.smartRefresh = null;
  }
}
