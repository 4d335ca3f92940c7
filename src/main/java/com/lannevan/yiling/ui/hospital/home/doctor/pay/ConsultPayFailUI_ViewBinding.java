/*
 * Attaches click handling to ConsultPayFailUI's two buttons, bt_re_pay and bt_back_home; it binds
 * no fields. Both clicks go to onViewClicked(View), which switches on the clicked view's id.
 * unbind detaches the listeners and throws if called twice.
 */
package com.lannevan.yiling.ui.hospital.home.doctor.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class ConsultPayFailUI_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the next unbind call checks it.
   */
  private ConsultPayFailUI target;

  private View view2131296417;

  private View view2131296404;

  @UiThread
  public ConsultPayFailUI_ViewBinding(ConsultPayFailUI target) {
    // Searches under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultPayFailUI_ViewBinding(final ConsultPayFailUI target, View source) {
    this.target = target;

    View view;
    // Throws if bt_re_pay is missing under source; the quoted text names the handler method in
    // that error.
    view = Utils.findRequiredView(source, R.id.bt_re_pay, "method 'onViewClicked'");
    view2131296417 = view;
    // The debouncing listener drops a repeat click until the main thread has handled the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back_home, "method 'onViewClicked'");
    view2131296404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultPayFailUI target = this.target;
    // Clearing target first makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the listeners need clearing, because this class binds no fields on the activity.
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296404.setOnClickListener(null);
    view2131296404 = null;
  }
}
