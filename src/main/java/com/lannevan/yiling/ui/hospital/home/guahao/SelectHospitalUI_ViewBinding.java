/*
 * Connects SelectHospitalUI's view fields to views found by id and routes clicks on the clear,
 * department, disease and customer-service views to onViewClicked. Each listener is a
 * DebouncingOnClickListener, which drops a click that follows another before the first is handled.
 * The clickable views are kept in fields so unbind can remove their listeners; unbind then nulls
 * every field and may run only once.
 */
package com.lannevan.yiling.ui.hospital.home.guahao;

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

public class SelectHospitalUI_ViewBinding implements Unbinder {
  private SelectHospitalUI target;

  /**
   * Holds the clear icon so unbind can detach its listener; the next three fields do the same for
   * the department, disease and customer-service views.
   */
  private View view2131297054;

  private View view2131298774;

  private View view2131298770;

  private View view2131297060;

  @UiThread
  public SelectHospitalUI_ViewBinding(SelectHospitalUI target) {
    // Uses the activity window's decor view as the root, so every id must exist somewhere in the
    // content the activity set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectHospitalUI_ViewBinding(final SelectHospitalUI target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type, naming the field
    // in the message, so a changed layout id fails here at bind time.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.viewGuahao = Utils.findRequiredView(source, R.id.view_guahao, "field 'viewGuahao'");
    target.edit_sreach = Utils.findRequiredViewAsType(source, R.id.edit_sreach, "field 'edit_sreach'", EditText.class);
    // The clear icon is both a field and a click target, so it is found once, cast to ImageView,
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onViewClicked'");
    target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    view2131297054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hospitalHospitalSelectView = Utils.findRequiredViewAsType(source, R.id.guahaoHospitalSelectView, "field 'hospitalHospitalSelectView'", GuahaoHospitalSelectView.class);
    view = Utils.findRequiredView(source, R.id.view_keshi, "method 'onViewClicked'");
    view2131298774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_jibing, "method 'onViewClicked'");
    view2131298770 = view;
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
    SelectHospitalUI target = this.target;
    // A second unbind call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.smartRefresh = null;
    target.viewGuahao = null;
    target.edit_sreach = null;
    target.iv_clear = null;
    target.hospitalHospitalSelectView = null;

    // Listeners are removed before the references are dropped, so these views no longer point back
    // to the activity.
    view2131297054.setOnClickListener(null);
    view2131297054 = null;
    view2131298774.setOnClickListener(null);
    view2131298774 = null;
    view2131298770.setOnClickListener(null);
    view2131298770 = null;
    view2131297060.setOnClickListener(null);
    view2131297060 = null;
  }
}
