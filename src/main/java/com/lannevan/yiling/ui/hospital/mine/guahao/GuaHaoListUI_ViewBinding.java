/*
 * Binds GuaHaoListUI's selectView, tv_no_data, rv and smartRefresh fields to the views with
 * matching ids, and clears them on unbind. The one-argument constructor uses the activity window's
 * decor view as the search root. findRequiredViewAsType fails with an error naming the field if an
 * id is missing or its view has another type, so layout ids and these field types must agree.
 */
package com.lannevan.yiling.ui.hospital.mine.guahao;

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

public class GuaHaoListUI_ViewBinding implements Unbinder {
  private GuaHaoListUI target;

  @UiThread
  public GuaHaoListUI_ViewBinding(GuaHaoListUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuaHaoListUI_ViewBinding(GuaHaoListUI target, View source) {
    this.target = target;

    target.selectView = Utils.findRequiredViewAsType(source, R.id.select_view, "field 'selectView'", HospitalDingDanSelectView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target first, so a second unbind throws instead of clearing twice.
    GuaHaoListUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectView = null;
    target.tv_no_data = null;
    target.rv = null;
    target.smartRefresh = null;
  }
}
