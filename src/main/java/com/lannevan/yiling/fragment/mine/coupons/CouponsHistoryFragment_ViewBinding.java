// Generated code from Butter Knife. Do not modify!
package com.lannevan.yiling.fragment.mine.coupons;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class CouponsHistoryFragment_ViewBinding implements Unbinder {
  private CouponsHistoryFragment target;

  @UiThread
  public CouponsHistoryFragment_ViewBinding(CouponsHistoryFragment target, View source) {
    this.target = target;

    // Finds the view with id listView in source and assigns it as an XRecyclerView; when it is
    // missing, Butter Knife throws an exception naming field 'listView'.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponsHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, this binding is spent: the check above throws IllegalStateException on
    // any further unbind.
    this.target = null;

    target.listView = null;
  }
}
