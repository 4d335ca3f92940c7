/*
 * Binds a ConsultCallUI screen to its two lists and routes taps on the next button and the person
 * label to the shared onClickView method, then undoes both in unbind. The one-argument constructor
 * searches under the window's decor view, and each lookup fails if the id is missing or has the
 * wrong type. unbind may run only once, and a repeat call throws.
 */
package com.lannevan.yiling.ui.hospital.home.doctor.call;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class ConsultCallUI_ViewBinding implements Unbinder {
  private ConsultCallUI target;

  /**
   * Both clickable views are kept so unbind can detach their listeners.
   */
  private View view1579;

  private View view1700;

  @UiThread
  public ConsultCallUI_ViewBinding(ConsultCallUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultCallUI_ViewBinding(final ConsultCallUI target, View source) {
    this.target = target;

    View view;
    target.rvJibing = Utils.findRequiredViewAsType(source, R.id.rv_jibing, "field 'rvJibing'", RecyclerView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "method 'onClickView'");
    view1579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Both views share one handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_person, "method 'onClickView'");
    view1700 = view;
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
    ConsultCallUI target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rvJibing = null;
    target.rvImg = null;

    view1579.setOnClickListener(null);
    view1579 = null;
    view1700.setOnClickListener(null);
    view1700 = null;
  }
}
