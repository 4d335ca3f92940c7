/*
 * Butter Knife binding for the winning-record screen: the one-argument constructor searches from
 * the window's decor view, the other stores the target and fills its listView, and unbind clears
 * both so the view can be collected.
 */
package com.lannevan.yiling.ui.mine.winning;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;

public class WinningRecordUI_ViewBinding implements Unbinder {
  private WinningRecordUI target;

  @UiThread
  public WinningRecordUI_ViewBinding(WinningRecordUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WinningRecordUI_ViewBinding(WinningRecordUI target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view there is not
    // an XRecyclerView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WinningRecordUI target = this.target;
    // Because the target is cleared below, a second unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
