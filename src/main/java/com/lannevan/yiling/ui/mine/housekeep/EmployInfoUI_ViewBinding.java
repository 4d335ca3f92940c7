/*
 * Binds EmployInfoUI's RecyclerView from the activity's window and clears it on unbind. The lookup
 * throws, naming the quoted field, if the layout lacks that id or the view has another type.
 */
package com.lannevan.yiling.ui.mine.housekeep;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class EmployInfoUI_ViewBinding implements Unbinder {
  private EmployInfoUI target;

  @UiThread
  public EmployInfoUI_ViewBinding(EmployInfoUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployInfoUI_ViewBinding(EmployInfoUI target, View source) {
    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployInfoUI target = this.target;
    // A repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
  }
}
