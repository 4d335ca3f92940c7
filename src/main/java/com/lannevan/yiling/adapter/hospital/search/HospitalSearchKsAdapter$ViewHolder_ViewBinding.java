/*
 * Looks up the icon, name and label views of a department search row and stores them on a
 * HospitalSearchKsAdapter.ViewHolder. unbind clears the stored holder and the three fields.
 * Construction throws if the row lacks any of the three ids. A second unbind throws because the
 * holder reference is already null.
 */
package com.lannevan.yiling.adapter.hospital.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

/**
 * 医院搜索
 */
public class HospitalSearchKsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HospitalSearchKsAdapter.ViewHolder target;

  @UiThread
  public HospitalSearchKsAdapter$ViewHolder_ViewBinding(HospitalSearchKsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_ico = Utils.findRequiredViewAsType(source, R.id.iv_ico, "field 'iv_ico'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalSearchKsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_ico = null;
    target.tv_name = null;
    target.tv_label = null;
  }
}
