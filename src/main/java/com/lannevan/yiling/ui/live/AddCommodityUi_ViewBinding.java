/*
 * Binds AddCommodityUi's title background, goods list and search box from a view and clears those
 * fields again on unbind.
 */
package com.lannevan.yiling.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;

public class AddCommodityUi_ViewBinding implements Unbinder {
  private AddCommodityUi target;

  @UiThread
  public AddCommodityUi_ViewBinding(AddCommodityUi target) {
    // Without an explicit view, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCommodityUi_ViewBinding(AddCommodityUi target, View source) {
    this.target = target;

    // findRequiredView fails, naming the field, when the id is not found in source.
    target.mTitleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'mTitleBg'");
    target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.getskulivelist, "field 'mXRecyclerView'", XRecyclerView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCommodityUi target = this.target;
    // Unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBg = null;
    target.mXRecyclerView = null;
    target.mSearch = null;
  }
}
