/*
 * Binds a SelectDoctorUI screen to its views and routes taps on the custom-server icon to the
 * screen's onclick method, then undoes both in unbind. The one-argument constructor searches under
 * the activity window's decor view. The two-argument one does every lookup, and each lookup fails
 * if the id is absent or the view has another type. unbind is meant to run once after binding, and
 * a second call throws because target is already cleared.
 */
package com.lannevan.yiling.ui.hospital.home.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;
import com.lannevan.yiling.widget.hospital.HospitalDoctorSelectView;

public class SelectDoctorUI_ViewBinding implements Unbinder {
  private SelectDoctorUI target;

  /**
   * Holds the icon so unbind can remove the listener set on it.
   */
  private View view1649;

  @UiThread
  public SelectDoctorUI_ViewBinding(SelectDoctorUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDoctorUI_ViewBinding(final SelectDoctorUI target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.doctorSelector = Utils.findRequiredViewAsType(source, R.id.doctor_selector, "field 'doctorSelector'", HospitalDoctorSelectView.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_custom_server, "method 'onclick'");
    view1649 = view;
    // Butter Knife's debouncing listener filters rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDoctorUI target = this.target;
    // A null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rv = null;
    target.smartRefresh = null;
    target.etInput = null;
    target.doctorSelector = null;
    target.imgClear = null;

    view1649.setOnClickListener(null);
    view1649 = null;
  }
}
