/*
 * Looks up SelectJiBingUI's views by id and assigns them to its fields, throwing if an id is
 * missing or a view has the wrong type; unbind clears them again. No click listeners are attached
 * here, since that screen registers its own in code.
 */
package com.lannevan.yiling.ui.hospital.home.guahao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLRelativeLayout;
import com.lannevan.yiling.R;

public class SelectJiBingUI_ViewBinding implements Unbinder {
  private SelectJiBingUI target;

  @UiThread
  public SelectJiBingUI_ViewBinding(SelectJiBingUI target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectJiBingUI_ViewBinding(SelectJiBingUI target, View source) {
    this.target = target;

    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
    target.viewHospital = Utils.findRequiredViewAsType(source, R.id.view_hospital, "field 'viewHospital'", LinearLayout.class);
    target.viewSearch = Utils.findRequiredViewAsType(source, R.id.view_search, "field 'viewSearch'", BLRelativeLayout.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", TextView.class);
    target.img_clear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'img_clear'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectJiBingUI target = this.target;
    // Throws on a second call because the target is cleared on the first, so unbinding must happen
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLeft = null;
    target.rvRight = null;
    target.viewHospital = null;
    target.viewSearch = null;
    target.etInput = null;
    target.img_clear = null;
    target.tvNoData = null;
  }
}
