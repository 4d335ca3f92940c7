/*
 * Attaches a debounced click on vi_yulan that calls ReportDetailJYUI.onViewClicked. There are no
 * field bindings, so the only state is the target and the clicked view.
 */
package com.lannevan.yiling.ui.hospital.mine.health.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class ReportDetailJYUI_ViewBinding implements Unbinder {
  private ReportDetailJYUI target;

  private View viYulan;

  @UiThread
  public ReportDetailJYUI_ViewBinding(ReportDetailJYUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportDetailJYUI_ViewBinding(final ReportDetailJYUI target, View source) {
    this.target = target;

    View view;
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
    // A null target means unbind already ran, so a repeated call throws before it touches viYulan.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viYulan.setOnClickListener(null);
    viYulan = null;
  }
}
