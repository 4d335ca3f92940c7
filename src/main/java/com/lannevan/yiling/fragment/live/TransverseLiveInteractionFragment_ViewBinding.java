/*
 * Connects the chat fragment's RecyclerView field to the chat_rl view under a given root view, and
 * clears it again on unbind.
 */
package com.lannevan.yiling.fragment.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class TransverseLiveInteractionFragment_ViewBinding implements Unbinder {
  private TransverseLiveInteractionFragment target;

  @UiThread
  public TransverseLiveInteractionFragment_ViewBinding(TransverseLiveInteractionFragment target,
      View source) {
    this.target = target;

    // The lookup throws an exception naming mChatList if chat_rl is missing or is not a
    // RecyclerView, so a completed bind leaves the field set.
    target.mChatList = Utils.findRequiredViewAsType(source, R.id.chat_rl, "field 'mChatList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransverseLiveInteractionFragment target = this.target;
    // target is nulled right after this check, so unbind works once and a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChatList = null;
  }
}
