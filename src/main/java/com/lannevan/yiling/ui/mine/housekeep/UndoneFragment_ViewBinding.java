/*
 * Connects UndoneFragment's rlv field to the RecyclerView with id rlv under the given root view,
 * and nulls it on unbind. A fragment has no window of its own, so the only constructor takes that
 * root explicitly.
 */
package com.lannevan.yiling.ui.mine.housekeep;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class UndoneFragment_ViewBinding implements Unbinder {
  private UndoneFragment target;

  @UiThread
  public UndoneFragment_ViewBinding(UndoneFragment target, View source) {
    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UndoneFragment target = this.target;
    // Calling unbind twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
  }
}
