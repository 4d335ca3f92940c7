/*
 * Binds the coin total text and the record list of MyCloudUI to its fields, failing at bind time
 * if either id is missing or has another type, and clears both fields in unbind.
 */
package com.lannevan.yiling.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;

public class MyCloudUI_ViewBinding implements Unbinder {
  private MyCloudUI target;

  @UiThread
  public MyCloudUI_ViewBinding(MyCloudUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCloudUI_ViewBinding(MyCloudUI target, View source) {
    this.target = target;

    target.tvCloudNum = Utils.findRequiredViewAsType(source, R.id.tv_cloud_num, "field 'tvCloudNum'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCloudUI target = this.target;
    // Throws on a second call, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCloudNum = null;
    target.listView = null;
  }
}
