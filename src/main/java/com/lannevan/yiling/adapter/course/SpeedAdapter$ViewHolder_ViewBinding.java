/*
 * Looks up the single name TextView in a speed row's layout and assigns it to
 * SpeedAdapter.ViewHolder.mName, then clears that field on unbind so the holder no longer
 * references the view.
 */
package com.lannevan.yiling.adapter.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class SpeedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpeedAdapter.ViewHolder target;

  @UiThread
  public SpeedAdapter$ViewHolder_ViewBinding(SpeedAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
  }
}
