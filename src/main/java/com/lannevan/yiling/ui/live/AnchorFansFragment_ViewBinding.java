/*
 * Fills in the fragment's fans list view from its root view and clears it again on unbind. Unbind
 * is allowed only once, and a second call throws IllegalStateException.
 */
package com.lannevan.yiling.ui.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;

public class AnchorFansFragment_ViewBinding implements Unbinder {
  private AnchorFansFragment target;

  @UiThread
  public AnchorFansFragment_ViewBinding(AnchorFansFragment target, View source) {
    this.target = target;

    // This throws if the layout has no view with this id of type XRecyclerView.
    target.xrv_fans = Utils.findRequiredViewAsType(source, R.id.xrv_fans, "field 'xrv_fans'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnchorFansFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails at the null check above.
    this.target = null;

    target.xrv_fans = null;
  }
}
