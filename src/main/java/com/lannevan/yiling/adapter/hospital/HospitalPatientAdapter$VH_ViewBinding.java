/*
 * Points the eleven view fields of HospitalPatientAdapter.VH at views found by id under a row's
 * root view, and nulls them again on unbind. The constructor must run before convert reads any
 * field. findRequiredViewAsType throws when a view is missing or has another type than the one
 * requested. unbind clears the stored target before the fields, so only the first call succeeds
 * and a second throws IllegalStateException.
 */
package com.lannevan.yiling.adapter.hospital;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;

public class HospitalPatientAdapter$VH_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private HospitalPatientAdapter.VH target;

  @UiThread
  public HospitalPatientAdapter$VH_ViewBinding(HospitalPatientAdapter.VH target, View source) {
    this.target = target;

    // Each quoted string names the field in the error raised when its lookup fails.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", BLTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    // cbDefault is looked up as an ImageView, matching its declared type in VH, so the layout must
    // hold an ImageView at cb_default.
    target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cbDefault'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.viewDefault = Utils.findRequiredViewAsType(source, R.id.view_default, "field 'viewDefault'", LinearLayout.class);
    target.cbSetDefault = Utils.findRequiredViewAsType(source, R.id.cb_set_default, "field 'cbSetDefault'", BLCheckBox.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalPatientAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the null check above rejects any later call.
    this.target = null;

    target.tvName = null;
    target.tvAge = null;
    target.tvSex = null;
    target.tvDefault = null;
    target.tvPhone = null;
    target.tvCardNo = null;
    target.cbDefault = null;
    target.rootView = null;
    target.viewDefault = null;
    target.cbSetDefault = null;
    target.tvDelete = null;
  }
}
