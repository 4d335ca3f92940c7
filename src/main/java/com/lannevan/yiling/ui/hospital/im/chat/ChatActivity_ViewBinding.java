/*
 * Butter Knife binding for ChatActivity. It fills the list, input and send-view fields by id and
 * sends clicks on the send view to onViewClicked. unbind nulls those fields and detaches the click
 * listener, and may be called only once.
 */
package com.lannevan.yiling.ui.hospital.im.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannevan.yiling.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * The send view is kept here so that unbind can still detach its listener after target.tvSend
   * has been nulled.
   */
  private View view_tv_send;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.rvChat = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'rvChat'", RecyclerView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    // A single lookup serves both the tvSend field and the click binding. It throws if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    view_tv_send = view;
    // Butter Knife's debouncing listener filters out rapid repeat clicks, which helps against
    // double sends.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChat = null;
    target.etInput = null;
    target.tvSend = null;

    // Removes the listener, which holds the activity, so the view no longer refers to it.
    view_tv_send.setOnClickListener(null);
    view_tv_send = null;
  }
}
