/*
 * Connects MedicalDocumentUI's rv and smartRefresh fields to views found under a layout root and
 * clears them again on unbind. One binding instance serves one activity and can be unbound only
 * once.
 */
package com.lannevan.yiling.ui.hospital.mine.health.document;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;

public class MedicalDocumentUI_ViewBinding implements Unbinder {
  private MedicalDocumentUI target;

  @UiThread
  public MedicalDocumentUI_ViewBinding(MedicalDocumentUI target) {
    // Uses the window's decor view as the root, so the activity's content must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicalDocumentUI_ViewBinding(MedicalDocumentUI target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalDocumentUI target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.smartRefresh = null;
  }
}
