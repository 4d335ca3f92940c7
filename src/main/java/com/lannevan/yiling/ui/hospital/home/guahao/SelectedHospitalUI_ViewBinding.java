/*
 * Looks up the five views of SelectedHospitalUI by id and assigns them to its fields; unbind
 * clears those fields again.
 */
package com.lannevan.yiling.ui.hospital.home.guahao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;
import com.lannevan.yiling.widget.hospital.HospitalHospitalSelectView;

public class SelectedHospitalUI_ViewBinding implements Unbinder {
  private SelectedHospitalUI target;

  @UiThread
  public SelectedHospitalUI_ViewBinding(SelectedHospitalUI target) {
    // Without a source view, lookups run against the activity window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectedHospitalUI_ViewBinding(SelectedHospitalUI target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has a
    // different type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.hospitalHospitalSelectView = Utils.findRequiredViewAsType(source, R.id.hospitalHospitalSelectView, "field 'hospitalHospitalSelectView'", HospitalHospitalSelectView.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    target.edit_sreach = Utils.findRequiredViewAsType(source, R.id.edit_sreach, "field 'edit_sreach'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedHospitalUI target = this.target;
    // A second unbind throws, because target is nulled after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.smartRefresh = null;
    target.hospitalHospitalSelectView = null;
    target.iv_clear = null;
    target.edit_sreach = null;
  }
}
