// Generated code from Butter Knife. Do not modify!
package com.lannevan.yiling.ui.hospital;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lannevan.yiling.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the one image view of HospitalShowImageUI by R.id.iv_img, failing at once if it is
 * missing or is not an ImageView, and sets it back to null on unbind.
 */
public class HospitalShowImageUI_ViewBinding implements Unbinder {
  private HospitalShowImageUI target;

  @UiThread
  public HospitalShowImageUI_ViewBinding(HospitalShowImageUI target) {
    // An activity's decor view is the root under which its layout ids are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalShowImageUI_ViewBinding(HospitalShowImageUI target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalShowImageUI target = this.target;
    // Clearing target first makes a second unbind throw instead of doing the work twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
  }
}
