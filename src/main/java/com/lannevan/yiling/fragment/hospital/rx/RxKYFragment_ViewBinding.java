/*
 * Binds RxKYFragment's rv RecyclerView with Butter Knife when constructed, and clears it again in
 * unbind.
 */
package com.lannevan.yiling.fragment.hospital.rx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lannevan.yiling.R;

public class RxKYFragment_ViewBinding implements Unbinder {
  private RxKYFragment target;

  @UiThread
  public RxKYFragment_ViewBinding(RxKYFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RxKYFragment target = this.target;
    // The null check makes unbind single-use: a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
