/*
 * Binds MyCollectionUI's list and refresh-layout fields to views in a given root, by default the
 * activity's decor view, and clears them again on unbind. A second unbind throws because the
 * target is set to null on the first call.
 */
package com.lannevan.yiling.ui.hospital.mine.collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;

public class MyCollectionUI_ViewBinding implements Unbinder {
  private MyCollectionUI target;

  @UiThread
  public MyCollectionUI_ViewBinding(MyCollectionUI target) {
    // Searches the whole window, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionUI_ViewBinding(MyCollectionUI target, View source) {
    this.target = target;

    // The lookup fails with a message naming the field if the id is missing or the view has the
    // wrong type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionUI target = this.target;
    // The target is cleared before the fields, so repeated unbinds are rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.smartRefresh = null;
  }
}
