/*
 * Connects the ranking fragment's RecyclerView field to the view with the matching id under a
 * given root view, and clears that field again on unbind.
 */
package com.lannevan.yiling.fragment.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class TransverseLiveContributionRankingFragment_ViewBinding implements Unbinder {
  private TransverseLiveContributionRankingFragment target;

  @UiThread
  public TransverseLiveContributionRankingFragment_ViewBinding(
      TransverseLiveContributionRankingFragment target, View source) {
    this.target = target;

    // The lookup throws an exception naming mContributionRv if the id is absent or the view is not
    // a RecyclerView, so a completed bind never leaves the field null.
    target.mContributionRv = Utils.findRequiredViewAsType(source, R.id.live_contribution_ranking_rv, "field 'mContributionRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransverseLiveContributionRankingFragment target = this.target;
    // target is nulled after this check, so unbind works once and a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContributionRv = null;
  }
}
