/*
 * Binds the single RecyclerView field of SaleProgressUI and clears it on unbind. The one-argument
 * constructor searches under the activity's decor view, and a missing or wrongly typed view throws
 * during the lookup.
 */
package com.lannevan.yiling.ui.mine.ordershopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class SaleProgressUI_ViewBinding implements Unbinder {
  private SaleProgressUI target;

  @UiThread
  public SaleProgressUI_ViewBinding(SaleProgressUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleProgressUI_ViewBinding(SaleProgressUI target, View source) {
    this.target = target;

    target.rv_progress_list = Utils.findRequiredViewAsType(source, R.id.rv_progress_list, "field 'rv_progress_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleProgressUI target = this.target;
    // Because target is nulled before its field is cleared, a second unbind throws here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_progress_list = null;
  }
}
