/*
 * Connects LiveRecordUi's mLiveRecordRv field to the live_record_rv view as an XRecyclerView. It
 * searches the activity's decor view when no root is given, and unbind clears the field again.
 */
package com.lannevan.yiling.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;

public class LiveRecordUi_ViewBinding implements Unbinder {
  private LiveRecordUi target;

  @UiThread
  public LiveRecordUi_ViewBinding(LiveRecordUi target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveRecordUi_ViewBinding(LiveRecordUi target, View source) {
    this.target = target;

    target.mLiveRecordRv = Utils.findRequiredViewAsType(source, R.id.live_record_rv, "field 'mLiveRecordRv'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRecordUi target = this.target;
    // Unbinding twice throws, because the first call nulls target before it clears the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLiveRecordRv = null;
  }
}
