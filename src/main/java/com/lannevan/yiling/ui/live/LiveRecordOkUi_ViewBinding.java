/*
 * Binds and releases LiveRecordOkUi's single title-bar view: the constructors look up title_bg in
 * the window's decor view or in a given root, and unbind clears the field once.
 */
package com.lannevan.yiling.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class LiveRecordOkUi_ViewBinding implements Unbinder {
  private LiveRecordOkUi target;

  @UiThread
  public LiveRecordOkUi_ViewBinding(LiveRecordOkUi target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveRecordOkUi_ViewBinding(LiveRecordOkUi target, View source) {
    this.target = target;

    target.mTitleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'mTitleBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRecordOkUi target = this.target;
    // A second unbind call fails fast, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBg = null;
  }
}
