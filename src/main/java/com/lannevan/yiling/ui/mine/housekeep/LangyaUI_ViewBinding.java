/*
 * Binds LangyaUI's XRecyclerView and no-data layout from the activity's window, and nulls both on
 * unbind. Both ids are required: a missing view or a wrong type makes construction throw, naming
 * the quoted field.
 */
package com.lannevan.yiling.ui.mine.housekeep;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;

public class LangyaUI_ViewBinding implements Unbinder {
  private LangyaUI target;

  @UiThread
  public LangyaUI_ViewBinding(LangyaUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LangyaUI_ViewBinding(LangyaUI target, View source) {
    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", XRecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LangyaUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the exception above instead of running
    // again.
    this.target = null;

    target.rlv = null;
    target.llNodata = null;
  }
}
