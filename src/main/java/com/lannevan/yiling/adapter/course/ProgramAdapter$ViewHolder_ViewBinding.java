/*
 * Fills the view fields of a ProgramAdapter.ViewHolder from its item view and clears them again.
 * Seven lookups are cast to TextView, BLTextView or BLCheckBox, and the divider is kept as a plain
 * View. unbind nulls all eight fields and drops the holder, so a second call throws.
 */
package com.lannevan.yiling.adapter.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;

public class ProgramAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProgramAdapter.ViewHolder target;

  @UiThread
  public ProgramAdapter$ViewHolder_ViewBinding(ProgramAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    // The layout must hold these background-library view types for the study label and the check
    // box, or the lookup throws with the field name.
    target.mTvStudy = Utils.findRequiredViewAsType(source, R.id.tv_study, "field 'mTvStudy'", BLTextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'mCheckBox'", BLCheckBox.class);
    target.mTvSubscription = Utils.findRequiredViewAsType(source, R.id.tv_subscription, "field 'mTvSubscription'", TextView.class);
    target.mTvPlayNumber = Utils.findRequiredViewAsType(source, R.id.tv_play_number, "field 'mTvPlayNumber'", TextView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    // The divider needs no cast, so this lookup only checks that the id exists.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgramAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mTvStudy = null;
    target.mCheckBox = null;
    target.mTvSubscription = null;
    target.mTvPlayNumber = null;
    target.mTvComment = null;
    target.mViewLine = null;
  }
}
