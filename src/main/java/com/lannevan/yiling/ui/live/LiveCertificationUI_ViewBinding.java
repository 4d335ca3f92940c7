/*
 * Looks up the certification screen's two input fields and its submit button and routes button
 * clicks to the activity's onClick. Unbind clears the fields and removes the click listener, and a
 * second call throws IllegalStateException.
 */
package com.lannevan.yiling.ui.live;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class LiveCertificationUI_ViewBinding implements Unbinder {
  private LiveCertificationUI target;

  private View putCertificationView;

  @UiThread
  public LiveCertificationUI_ViewBinding(LiveCertificationUI target) {
    // With no root view given, the window's decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveCertificationUI_ViewBinding(final LiveCertificationUI target, View source) {
    this.target = target;

    View view;
    target.idcard = Utils.findRequiredViewAsType(source, R.id.idcard, "field 'idcard'", EditText.class);
    target.realname = Utils.findRequiredViewAsType(source, R.id.realname, "field 'realname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.putCertification, "method 'onClick'");
    // The button is kept so that unbind can remove its listener later.
    putCertificationView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, which guards against
    // sending the form twice.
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
    LiveCertificationUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idcard = null;
    target.realname = null;

    // Removing the listener stops a later click from reaching an activity whose fields are now
    // null.
    putCertificationView.setOnClickListener(null);
    putCertificationView = null;
  }
}
