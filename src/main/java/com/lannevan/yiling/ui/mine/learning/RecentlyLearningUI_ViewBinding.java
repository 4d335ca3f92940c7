/*
 * Binds RecentlyLearningUI's listView field to the XRecyclerView with id listView, looked up under
 * the decor view or a supplied root, and nulls the field in unbind.
 */
package com.lannevan.yiling.ui.mine.learning;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;

public class RecentlyLearningUI_ViewBinding implements Unbinder {
  private RecentlyLearningUI target;

  @UiThread
  public RecentlyLearningUI_ViewBinding(RecentlyLearningUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecentlyLearningUI_ViewBinding(RecentlyLearningUI target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no such view or it is not an XRecyclerView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentlyLearningUI target = this.target;
    // A null target shows the bindings were already cleared, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
