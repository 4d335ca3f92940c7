/*
 * Binds rvRp and attaches a debounced click on tv_rx that forwards to RxDetailUI.onViewClicked. It
 * keeps its own reference to tv_rx so unbind can detach that listener.
 */
package com.lannevan.yiling.ui.hospital.mine.health.document;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class RxDetailUI_ViewBinding implements Unbinder {
  private RxDetailUI target;

  private View tvRx;

  @UiThread
  public RxDetailUI_ViewBinding(RxDetailUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RxDetailUI_ViewBinding(final RxDetailUI target, View source) {
    this.target = target;

    View view;
    target.rvRp = Utils.findRequiredViewAsType(source, R.id.rv_rp, "field 'rvRp'", RecyclerView.class);
    // The description string names the handler, so a missing tv_rx gives a readable error.
    view = Utils.findRequiredView(source, R.id.tv_rx, "method 'onViewClicked'");
    tvRx = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession, so a double tap opens
    // the image screen once.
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
    RxDetailUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRp = null;

    // The listener is removed before the reference is dropped, so tv_rx no longer reaches the
    // activity through it.
    tvRx.setOnClickListener(null);
    tvRx = null;
  }
}
