/*
 * Binds ExportRecommandUI's RecyclerView and refresh layout. The constructor finds each id under
 * the source view and casts the view to the field's type. unbind clears both fields and the stored
 * target.
 */
package com.lannevan.yiling.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;

public class ExportRecommandUI_ViewBinding implements Unbinder {
  private ExportRecommandUI target;

  @UiThread
  public ExportRecommandUI_ViewBinding(ExportRecommandUI target) {
    // Without a source view, the search runs under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExportRecommandUI_ViewBinding(ExportRecommandUI target, View source) {
    this.target = target;

    // Throws if either id is missing or has another type, so the layout must contain both.
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExportRecommandUI target = this.target;
    // unbind is allowed only once; a later call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.smartRefresh = null;
  }
}
