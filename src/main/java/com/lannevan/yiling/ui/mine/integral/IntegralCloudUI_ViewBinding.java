/*
 * Wires the IntegralCloudUI screen to its layout. The constructor finds the list view and the
 * confirm view under the given root, stores the list in the screen's field and routes confirm
 * clicks to onViewClicked; unbind later undoes both.
 */
package com.lannevan.yiling.ui.mine.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;

public class IntegralCloudUI_ViewBinding implements Unbinder {
  private IntegralCloudUI target;

  /**
   * Kept so that unbind can detach the click listener from the confirm view.
   */
  private View view2131298160;

  @UiThread
  public IntegralCloudUI_ViewBinding(IntegralCloudUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralCloudUI_ViewBinding(final IntegralCloudUI target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131298160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralCloudUI target = this.target;
    // A second unbind call fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    view2131298160.setOnClickListener(null);
    view2131298160 = null;
  }
}
