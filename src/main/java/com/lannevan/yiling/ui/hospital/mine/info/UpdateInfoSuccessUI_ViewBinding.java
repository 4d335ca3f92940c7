/*
 * Connects the success screen's two buttons to its onViewClicked handler and later detaches them.
 * The constructor finds each button under the source view, keeps it in a field, and gives it a
 * listener that forwards clicks. unbind clears the target and both listeners, and may run only
 * once.
 */
package com.lannevan.yiling.ui.hospital.mine.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class UpdateInfoSuccessUI_ViewBinding implements Unbinder {
  private UpdateInfoSuccessUI target;

  private View viewShowInfo;

  private View viewHome;

  @UiThread
  public UpdateInfoSuccessUI_ViewBinding(UpdateInfoSuccessUI target) {
    // Uses the window's decor view as the root, so both ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateInfoSuccessUI_ViewBinding(final UpdateInfoSuccessUI target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent. The text names the handler for that error message.
    view = Utils.findRequiredView(source, R.id.bt_show_info, "method 'onViewClicked'");
    viewShowInfo = view;
    // The debouncing listener suppresses repeated taps in quick succession, so one burst of
    // tapping triggers a single navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_home, "method 'onViewClicked'");
    viewHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target marks bindings already cleared, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener captures the activity, so removing them releases it.
    viewShowInfo.setOnClickListener(null);
    viewShowInfo = null;
    viewHome.setOnClickListener(null);
    viewHome = null;
  }
}
