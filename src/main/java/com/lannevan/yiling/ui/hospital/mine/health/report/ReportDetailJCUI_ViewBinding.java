/*
 * Connects ReportDetailJCUI to its layout: rv is assigned directly, and vi_yulan gets a debounced
 * listener that forwards to onViewClicked. unbind reverses both steps and refuses a second call.
 */
package com.lannevan.yiling.ui.hospital.mine.health.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class ReportDetailJCUI_ViewBinding implements Unbinder {
  private ReportDetailJCUI target;

  private View viYulan;

  @UiThread
  public ReportDetailJCUI_ViewBinding(ReportDetailJCUI target) {
    // Looks views up across the whole window, which requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportDetailJCUI_ViewBinding(final ReportDetailJCUI target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Kept in viYulan only so unbind can clear the listener later; the activity holds no field for
    // this view.
    view = Utils.findRequiredView(source, R.id.vi_yulan, "method 'onViewClicked'");
    viYulan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDetailJCUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    viYulan.setOnClickListener(null);
    viYulan = null;
  }
}
