/*
 * Points the nine view fields of MyReVisitAdapter.VH at views found by id under a row view, and
 * nulls them on unbind. Seven are TextViews, and lin_sfhz and lin_xzzz are LinearLayouts. The
 * layout must hold those types at those ids or the lookup throws. unbind clears the target before
 * the fields, so only the first call succeeds and later ones throw IllegalStateException.
 */
package com.lannevan.yiling.adapter.hospital;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class MyReVisitAdapter$VH_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind and is null afterwards.
   */
  private MyReVisitAdapter.VH target;

  @UiThread
  public MyReVisitAdapter$VH_ViewBinding(MyReVisitAdapter.VH target, View source) {
    this.target = target;

    // Each quoted string names the field in the error thrown if its view is missing or of another
    // type.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvYitianxie = Utils.findRequiredViewAsType(source, R.id.tv_yitianxie, "field 'tvYitianxie'", TextView.class);
    target.tvLeixing = Utils.findRequiredViewAsType(source, R.id.tv_leixing, "field 'tvLeixing'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvHaozhuan = Utils.findRequiredViewAsType(source, R.id.tv_haozhuan, "field 'tvHaozhuan'", TextView.class);
    target.tvXianzhuang = Utils.findRequiredViewAsType(source, R.id.tv_xianzhuang, "field 'tvXianzhuang'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.lin_sfhz = Utils.findRequiredViewAsType(source, R.id.lin_sfhz, "field 'lin_sfhz'", LinearLayout.class);
    target.lin_xzzz = Utils.findRequiredViewAsType(source, R.id.lin_xzzz, "field 'lin_xzzz'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReVisitAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the null check above rejects a second unbind.
    this.target = null;

    target.tvNum = null;
    target.tvYitianxie = null;
    target.tvLeixing = null;
    target.tvDoctorName = null;
    target.tvHaozhuan = null;
    target.tvXianzhuang = null;
    target.tvDate = null;
    target.lin_sfhz = null;
    target.lin_xzzz = null;
  }
}
