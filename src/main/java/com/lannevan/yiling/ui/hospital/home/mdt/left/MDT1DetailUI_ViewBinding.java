/*
 * Connects MDT1DetailUI to its layout. The constructor looks up six views by id into the
 * activity's fields and gives bt_yuyue, bt_zixun and iv_custom_server debouncing listeners that
 * all call onViewClicked. unbind clears the fields and detaches the listeners.
 */
package com.lannevan.yiling.ui.hospital.home.mdt.left;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class MDT1DetailUI_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private MDT1DetailUI target;

  private View view2131296427;

  private View view2131296428;

  private View view2131297060;

  @UiThread
  public MDT1DetailUI_ViewBinding(MDT1DetailUI target) {
    // Searches the window's decor view, so this must run after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MDT1DetailUI_ViewBinding(final MDT1DetailUI target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not of the given class; the quoted text names the
    // field in that error.
    target.rvDoctor = Utils.findRequiredViewAsType(source, R.id.rv_doctor, "field 'rvDoctor'", RecyclerView.class);
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    target.tv_hospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tv_hospital'", TextView.class);
    target.tv_hos_keshi = Utils.findRequiredViewAsType(source, R.id.tv_hos_keshi, "field 'tv_hos_keshi'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    // Views used only for clicks are still kept in fields so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.bt_yuyue, "method 'onViewClicked'");
    view2131296427 = view;
    // DebouncingOnClickListener ignores further clicks that arrive before a pending click has been
    // handled, so a double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_zixun, "method 'onViewClicked'");
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_custom_server, "method 'onViewClicked'");
    view2131297060 = view;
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
    MDT1DetailUI target = this.target;
    // Calling unbind a second time fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDoctor = null;
    target.iv_top = null;
    target.tv_school = null;
    target.tv_hospital = null;
    target.tv_hos_keshi = null;
    target.tv_desc = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131297060.setOnClickListener(null);
    view2131297060 = null;
  }
}
