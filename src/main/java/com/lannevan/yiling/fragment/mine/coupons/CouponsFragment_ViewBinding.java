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

public class CouponsFragment_ViewBinding implements Unbinder {
  private CouponsFragment target;

  @UiThread
  public CouponsFragment_ViewBinding(CouponsFragment target, View source) {
    this.target = target;

    // Takes R.id.listView from source as an XRecyclerView; Butter Knife throws, citing field
    // 'listView', when no such view exists.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first lets the binder release the fragment, and any later unbind call throws
    // at the check above.
    this.target = null;

    target.listView = null;
  }
}
