/*
 * Connects the layout's recycler and smartRefresh views to the MallMainFragment fields of the same
 * names, and clears them again on unbind.
 */
package com.lannevan.yiling.fragment.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.RecyclerViewUtil;

public class MallMainFragment_ViewBinding implements Unbinder {
  private MallMainFragment target;

  @UiThread
  public MallMainFragment_ViewBinding(MallMainFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent from source or the view has
    // another type, so layout and field types must match.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerViewUtil.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  /**
   * After the first call target is null, so a second unbind throws instead of silently running
   * again.
   */
  @Override
  @CallSuper
  public void unbind() {
    MallMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.smartRefresh = null;
  }
}
