/*
 * Binds MessageUI's three count TextViews and connects three clickable rows to its onViewClicked,
 * then undoes both in unbind. The one-argument constructor looks views up under the window's decor
 * view, while the two-argument one takes any root view. All three rows share one handler, which
 * receives the clicked View so onViewClicked can tell the rows apart by id. Call unbind at most
 * once, because a second call finds target null and throws.
 */
package com.lannevan.yiling.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class MessageUI_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also records whether the bindings are still live.
   */
  private MessageUI target;

  /**
   * Kept only so unbind can detach the click listener from the R.id.ll_message_ysxx row.
   */
  private View view7f090460;

  private View view7f09045f;

  private View view7f09045e;

  @UiThread
  public MessageUI_ViewBinding(MessageUI target) {
    // The views must already be in the activity's content, since the search starts at the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageUI_ViewBinding(final MessageUI target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // quoted text names the field in that error.
    target.tv_ysxxCount = Utils.findRequiredViewAsType(source, R.id.tv_ysxxCount, "field 'tv_ysxxCount'", TextView.class);
    target.tv_xtxxCount = Utils.findRequiredViewAsType(source, R.id.tv_xtxxCount, "field 'tv_xtxxCount'", TextView.class);
    target.tv_jyxxCount = Utils.findRequiredViewAsType(source, R.id.tv_jyxxCount, "field 'tv_jyxxCount'", TextView.class);
    // The same id lookup without a type check. The quoted text names the handler method if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.ll_message_ysxx, "method 'onViewClicked'");
    view7f090460 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding one to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message_xtxx, "method 'onViewClicked'");
    view7f09045f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message_jyxx, "method 'onViewClicked'");
    view7f09045e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other steps makes any later unbind throw instead of touching the
    // views again.
    this.target = null;

    target.tv_ysxxCount = null;
    target.tv_xtxxCount = null;
    target.tv_jyxxCount = null;

    // Removing each listener drops the anonymous class's reference to target, so the views stop
    // holding the activity.
    view7f090460.setOnClickListener(null);
    view7f090460 = null;
    view7f09045f.setOnClickListener(null);
    view7f09045f = null;
    view7f09045e.setOnClickListener(null);
    view7f09045e = null;
  }
}
