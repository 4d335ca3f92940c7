/*
 * Wires LearningListAdapter.ViewHolder to its row layout through ButterKnife. The constructor
 * finds the image, title, play area and progress bar in source by id and assigns them to the
 * holder's fields. unbind later nulls those fields and the stored target. The constructor must run
 * before the fields are read, and unbind may run only once.
 */
package com.lannevan.yiling.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class LearningListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LearningListAdapter.ViewHolder target;

  @UiThread
  public LearningListAdapter$ViewHolder_ViewBinding(LearningListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not of the given class; the
    // quoted field name appears in that error.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linPlay = Utils.findRequiredViewAsType(source, R.id.lin_play, "field 'linPlay'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningListAdapter.ViewHolder target = this.target;
    // target is set to null just below, so a second unbind call throws here rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvTitle = null;
    target.linPlay = null;
    target.progressBar = null;
  }
}
