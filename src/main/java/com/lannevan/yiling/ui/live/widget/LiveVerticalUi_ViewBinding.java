/*
 * Connects the img and start_live fields of LiveVerticalUi to views found by id in the layout,
 * failing if either is missing, and unbind clears those fields. Each instance can be unbound only
 * once.
 */
package com.lannevan.yiling.ui.live.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class LiveVerticalUi_ViewBinding implements Unbinder {
  private LiveVerticalUi target;

  @UiThread
  public LiveVerticalUi_ViewBinding(LiveVerticalUi target) {
    // Uses the activity window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveVerticalUi_ViewBinding(LiveVerticalUi target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.start_live = Utils.findRequiredViewAsType(source, R.id.start_live, "field 'start_live'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveVerticalUi target = this.target;
    // A second unbind throws, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.start_live = null;
  }
}
