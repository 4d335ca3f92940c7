/*
 * Looks up ChangePersonUI's list, refresh layout and OK button from a root view and routes OK
 * clicks to onSelect through a debouncing listener. The one-argument constructor uses the activity
 * window's decor view as that root. unbind clears the fields and the click listener so nothing
 * keeps referring to the activity; a second call throws.
 */
package com.lannevan.yiling.ui.hospital.home.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;

public class ChangePersonUI_ViewBinding implements Unbinder {
  private ChangePersonUI target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View btOkView;

  @UiThread
  public ChangePersonUI_ViewBinding(ChangePersonUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePersonUI_ViewBinding(final ChangePersonUI target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    View view;
    // The description names both the field and the method, so a missing view is reported against
    // both.
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onSelect'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", BLButton.class);
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelect();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePersonUI target = this.target;
    // unbind works only once; the cleared target marks that it has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.smartRefresh = null;
    target.btOk = null;

    btOkView.setOnClickListener(null);
    btOkView = null;
  }
}
