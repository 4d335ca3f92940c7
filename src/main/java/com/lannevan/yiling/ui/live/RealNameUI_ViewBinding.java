/*
 * Wires RealNameUI to its layout in the ButterKnife style. The constructor assigns the two
 * EditText fields and routes clicks on agreement and start_id to target.onClick through debouncing
 * listeners. unbind reverses this by clearing the fields and listeners. A second call to unbind
 * throws.
 */
package com.lannevan.yiling.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class RealNameUI_ViewBinding implements Unbinder {
  private RealNameUI target;

  private View agreementView;

  private View startIdView;

  @UiThread
  public RealNameUI_ViewBinding(RealNameUI target) {
    // Uses the window's decor view as the root for finding every bound view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameUI_ViewBinding(final RealNameUI target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing or has
    // the wrong type, so layout changes surface on screen creation.
    target.idcard = Utils.findRequiredViewAsType(source, R.id.idcard, "field 'idcard'", EditText.class);
    target.realname = Utils.findRequiredViewAsType(source, R.id.realname, "field 'realname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.agreement, "method 'onClick'");
    agreementView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, in addition to the
    // click throttling done elsewhere.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_id, "method 'onClick'");
    startIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.idcard = null;
    target.realname = null;

    // Listeners are removed so the views no longer hold the activity through their anonymous
    // classes.
    agreementView.setOnClickListener(null);
    agreementView = null;
    startIdView.setOnClickListener(null);
    startIdView = null;
  }
}
