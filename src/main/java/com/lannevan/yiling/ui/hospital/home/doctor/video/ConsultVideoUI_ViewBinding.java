/*
 * Connects the consultation screen to its layout: it finds the two list views in the given root
 * and stores them in the screen's fields, and it routes clicks on bt_next and tv_person to
 * onClickView. unbind undoes all of this and may run only once.
 */
package com.lannevan.yiling.ui.hospital.home.doctor.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class ConsultVideoUI_ViewBinding implements Unbinder {
  private ConsultVideoUI target;

  private View view2131296412;

  private View view2131298444;

  @UiThread
  public ConsultVideoUI_ViewBinding(ConsultVideoUI target) {
    // Uses the activity's decor view as the root in which every view is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultVideoUI_ViewBinding(final ConsultVideoUI target, View source) {
    this.target = target;

    View view;
    target.rvJibing = Utils.findRequiredViewAsType(source, R.id.rv_jibing, "field 'rvJibing'", RecyclerView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "method 'onClickView'");
    view2131296412 = view;
    // The debouncing listener drops a second click that arrives right after the first, so
    // onClickView is not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person, "method 'onClickView'");
    view2131298444 = view;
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
    ConsultVideoUI target = this.target;
    // A second unbind throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvJibing = null;
    target.rvImg = null;

    // Removing the listeners releases the anonymous listeners that hold the screen.
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
    view2131298444.setOnClickListener(null);
    view2131298444 = null;
  }
}
