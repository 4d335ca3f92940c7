/*
 * Finds the list screen's RecyclerView and refresh layout under a root view and assigns them to
 * its fields, failing if either id is missing or has the wrong type. unbind nulls both fields and
 * throws if it is called twice.
 */
package com.lannevan.yiling.ui.hospital.mine.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;

public class HospitalAddressUI_ViewBinding implements Unbinder {
  private HospitalAddressUI target;

  @UiThread
  public HospitalAddressUI_ViewBinding(HospitalAddressUI target) {
    // Defaults the root to the activity's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalAddressUI_ViewBinding(HospitalAddressUI target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalAddressUI target = this.target;
    // Clearing target first makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.smartRefresh = null;
  }
}
