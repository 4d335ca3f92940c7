/*
 * Assigns the activity's rv and smartRefresh fields from views found under a root view, and sets
 * them back to null on unbind.
 */
package com.lannevan.yiling.ui.hospital.mine.rx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;

public class RxWuLiuUI_ViewBinding implements Unbinder {
  private RxWuLiuUI target;

  @UiThread
  public RxWuLiuUI_ViewBinding(RxWuLiuUI target) {
    // Uses the window's decor view as root, so the activity's content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RxWuLiuUI_ViewBinding(RxWuLiuUI target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RxWuLiuUI target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.smartRefresh = null;
  }
}
