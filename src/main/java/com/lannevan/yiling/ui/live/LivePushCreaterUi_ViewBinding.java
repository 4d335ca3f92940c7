/*
 * Binds the SurfaceView with id preview_view into the activity's mPreviewView, looking it up in
 * the window's decor view when no source view is given; unbind clears that field.
 */
package com.lannevan.yiling.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class LivePushCreaterUi_ViewBinding implements Unbinder {
  private LivePushCreaterUi target;

  @UiThread
  public LivePushCreaterUi_ViewBinding(LivePushCreaterUi target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePushCreaterUi_ViewBinding(LivePushCreaterUi target, View source) {
    this.target = target;

    target.mPreviewView = Utils.findRequiredViewAsType(source, R.id.preview_view, "field 'mPreviewView'", SurfaceView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePushCreaterUi target = this.target;
    // A second unbind throws, because the first one sets the target reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreviewView = null;
  }
}
