/*
 * Binds ConsultationUI's four view fields (the filter select view, the no-data text, the list and
 * the refresh layout) to views found in a given root, by default the activity's decor view. unbind
 * nulls those fields and the stored target, so a second call throws IllegalStateException. Lookups
 * fail with a message naming the field if an id is absent or its view has a different type.
 */
package com.lannevan.yiling.ui.hospital.mine.consultation;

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

public class ConsultationUI_ViewBinding implements Unbinder {
  private ConsultationUI target;

  @UiThread
  public ConsultationUI_ViewBinding(ConsultationUI target) {
    // Uses the whole window, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultationUI_ViewBinding(ConsultationUI target, View source) {
    this.target = target;

    // Each lookup casts to the declared field type and fails if the id is missing.
    target.selectView = Utils.findRequiredViewAsType(source, R.id.select_view, "field 'selectView'", HospitalDingDanSelectView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultationUI target = this.target;
    // The target is cleared before the fields, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectView = null;
    target.tv_no_data = null;
    target.rv = null;
    target.smartRefresh = null;
  }
}
