/*
 * Finds the order list screen's four views (filter bar, empty-state text, list and refresh layout)
 * in a source view and stores them in the activity's fields; unbind sets the same fields to null
 * again. Construction fails if any view is missing or has the wrong class. No click listeners are
 * set here.
 */
package com.lannevan.yiling.ui.hospital.mine.mdt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;
import com.lannevan.yiling.widget.hospital.HospitalDingDanSelectView;

public class MDTListUI_ViewBinding implements Unbinder {
  private MDTListUI target;

  @UiThread
  public MDTListUI_ViewBinding(MDTListUI target) {
    // Searches from the window's decor view, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MDTListUI_ViewBinding(MDTListUI target, View source) {
    this.target = target;

    target.selectView = Utils.findRequiredViewAsType(source, R.id.select_view, "field 'selectView'", HospitalDingDanSelectView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MDTListUI target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectView = null;
    target.tv_no_data = null;
    target.rv = null;
    target.smartRefresh = null;
  }
}
