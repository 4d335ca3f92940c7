// Generated code from Butter Knife. Do not modify!
package com.lannevan.yiling.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lannevan.yiling.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding that sets VerticalLivePushViewerUi's recycler field by id and nulls it on
 * unbind.
 */
public class VerticalLivePushViewerUi_ViewBinding implements Unbinder {
  private VerticalLivePushViewerUi target;

  /**
   * Needs the content view already set, because it searches the decor view.
   */
  @UiThread
  public VerticalLivePushViewerUi_ViewBinding(VerticalLivePushViewerUi target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerticalLivePushViewerUi_ViewBinding(VerticalLivePushViewerUi target, View source) {
    this.target = target;

    // Throws when the recycler id is absent or that view is not a RecyclerView.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerticalLivePushViewerUi target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
  }
}
