/*
 * Binds ContributionFragment's mContributionRl field to the RecyclerView with id contribution_rl
 * inside the given source view, and fails at bind time if that view is missing or has another
 * type. unbind clears the field and throws IllegalStateException when called a second time.
 */
package com.lannevan.yiling.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class ContributionFragment_ViewBinding implements Unbinder {
  private ContributionFragment target;

  @UiThread
  public ContributionFragment_ViewBinding(ContributionFragment target, View source) {
    this.target = target;

    target.mContributionRl = Utils.findRequiredViewAsType(source, R.id.contribution_rl, "field 'mContributionRl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContributionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContributionRl = null;
  }
}
