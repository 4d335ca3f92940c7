/*
 * Connects a LiveItemAdapter row holder to its player container view. It stores the holder, then
 * unbind releases the reference and nulls the field, once only.
 */
package com.lannevan.yiling.ui.live.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class LiveItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveItemAdapter.ViewHolder target;

  @UiThread
  public LiveItemAdapter$ViewHolder_ViewBinding(LiveItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks R.id.container or that view is not a FrameLayout.
    target.mPlayerContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mPlayerContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveItemAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayerContainer = null;
  }
}
