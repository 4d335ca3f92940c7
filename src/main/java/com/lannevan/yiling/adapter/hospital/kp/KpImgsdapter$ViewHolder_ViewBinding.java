/*
 * Connects a KpImgsdapter.ViewHolder to its item views. The constructor looks up iv_img and
 * ll_delete by id in the source view and assigns them, failing if either is missing or of the
 * wrong type. unbind nulls both fields.
 */
package com.lannevan.yiling.adapter.hospital.kp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class KpImgsdapter$ViewHolder_ViewBinding implements Unbinder {
  private KpImgsdapter.ViewHolder target;

  @UiThread
  public KpImgsdapter$ViewHolder_ViewBinding(KpImgsdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpImgsdapter.ViewHolder target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.ll_delete = null;
  }
}
