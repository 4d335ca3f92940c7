/*
 * Binds MessageJyxxUI's xrv_jyxx and ll_nodata fields to their views by id, and unbind clears them
 * again.
 */
package com.lannevan.yiling.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;

public class MessageJyxxUI_ViewBinding implements Unbinder {
  private MessageJyxxUI target;

  @UiThread
  public MessageJyxxUI_ViewBinding(MessageJyxxUI target) {
    // Searches the whole window from its decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageJyxxUI_ViewBinding(MessageJyxxUI target, View source) {
    this.target = target;

    target.xrv_jyxx = Utils.findRequiredViewAsType(source, R.id.xrv_jyxx, "field 'xrv_jyxx'", XRecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageJyxxUI target = this.target;
    // unbind may run only once; after it both fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_jyxx = null;
    target.ll_nodata = null;
  }
}
