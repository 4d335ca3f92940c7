/*
 * Finds MessageYsxxUI's XRecyclerView and no-data LinearLayout by id, assigns them to its fields,
 * and unbind sets both back to null. The one-argument constructor searches the window's decor
 * view. A missing id or a wrong view type makes the lookup throw.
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

public class MessageYsxxUI_ViewBinding implements Unbinder {
  private MessageYsxxUI target;

  @UiThread
  public MessageYsxxUI_ViewBinding(MessageYsxxUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageYsxxUI_ViewBinding(MessageYsxxUI target, View source) {
    this.target = target;

    target.xrv_ysxx = Utils.findRequiredViewAsType(source, R.id.xrv_ysxx, "field 'xrv_ysxx'", XRecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageYsxxUI target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_ysxx = null;
    target.ll_nodata = null;
  }
}
