/*
 * Binds CommitRxDataUI's image list field and sends taps on the next button and on the patient
 * switch to onClickView, which tells them apart by view id. unbind clears the field and detaches
 * both listeners, and may run only once.
 */
package com.lannevan.yiling.ui.hospital.home.doctor.rx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class CommitRxDataUI_ViewBinding implements Unbinder {
  private CommitRxDataUI target;

  /**
   * These two views get no field on the activity. They are kept here only so unbind can remove
   * their listeners.
   */
  private View btNextView;

  private View tvPersonView;

  @UiThread
  public CommitRxDataUI_ViewBinding(CommitRxDataUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitRxDataUI_ViewBinding(final CommitRxDataUI target, View source) {
    this.target = target;

    View view;
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "method 'onClickView'");
    btNextView = view;
    // The debouncing listener lets one click through per main-thread pass, so a double tap calls
    // onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person, "method 'onClickView'");
    tvPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitRxDataUI target = this.target;
    // target is nulled by the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvImg = null;

    btNextView.setOnClickListener(null);
    btNextView = null;
    tvPersonView.setOnClickListener(null);
    tvPersonView = null;
  }
}
