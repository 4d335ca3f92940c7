/*
 * Connects the lecturer fragment's four view fields to views under a given root view by id, and
 * clears all of them on unbind.
 */
package com.lannevan.yiling.fragment.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class TransverseLiveLecturerFragment_ViewBinding implements Unbinder {
  private TransverseLiveLecturerFragment target;

  @UiThread
  public TransverseLiveLecturerFragment_ViewBinding(TransverseLiveLecturerFragment target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming its field if the id is missing or the view has
    // another type, so a completed bind leaves none of the four fields null.
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", Button.class);
    target.mLiveAnnoun = Utils.findRequiredViewAsType(source, R.id.live_announ, "field 'mLiveAnnoun'", TextView.class);
    target.expert_rl = Utils.findRequiredViewAsType(source, R.id.expert_rl, "field 'expert_rl'", RecyclerView.class);
    target.endorsement = Utils.findRequiredViewAsType(source, R.id.endorsement, "field 'endorsement'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransverseLiveLecturerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled after the check, so unbind runs once and a second call throws
    // IllegalStateException.
    this.target = null;

    // All four fields are nulled, so the fragment holds no references to the unbound views.
    target.send = null;
    target.mLiveAnnoun = null;
    target.expert_rl = null;
    target.endorsement = null;
  }
}
