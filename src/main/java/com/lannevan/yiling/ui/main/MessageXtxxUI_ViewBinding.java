/*
 * Finds MessageXtxxUI's XRecyclerView and no-data LinearLayout by id, assigns them to its fields,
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

public class MessageXtxxUI_ViewBinding implements Unbinder {
  private MessageXtxxUI target;

  @UiThread
  public MessageXtxxUI_ViewBinding(MessageXtxxUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageXtxxUI_ViewBinding(MessageXtxxUI target, View source) {
    this.target = target;

    target.xrv_xtxx = Utils.findRequiredViewAsType(source, R.id.xrv_xtxx, "field 'xrv_xtxx'", XRecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageXtxxUI target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_xtxx = null;
    target.ll_nodata = null;
  }
}
