/*
 * Attaches the RecyclerView and SmartRefreshLayout of a MyFollowHospitalFragment layout to the
 * fragment's fields, looked up by id in source, and clears them in unbind.
 */
package com.lannevan.yiling.fragment.hospital.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;

public class MyFollowHospitalFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and the null marks the binding as cleared.
   */
  private MyFollowHospitalFragment target;

  @UiThread
  public MyFollowHospitalFragment_ViewBinding(MyFollowHospitalFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowHospitalFragment target = this.target;
    // A second unbind throws, so the binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.smartRefresh = null;
  }
}
