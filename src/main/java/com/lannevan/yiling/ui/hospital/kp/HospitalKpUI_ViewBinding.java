/*
 * Connects HospitalKpUI's view fields to the views with matching ids and sends clicks on the
 * clear, new-question and search views to its onViewClicked; unbind undoes both. The one-argument
 * constructor searches the activity's decor view. Every click goes through ButterKnife's
 * DebouncingOnClickListener, which drops rapid repeat clicks.
 */
package com.lannevan.yiling.ui.hospital.kp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;

public class HospitalKpUI_ViewBinding implements Unbinder {
  private HospitalKpUI target;

  /**
   * These click views are kept only so unbind can remove their listeners.
   */
  private View ivClearView;

  private View ivNewQuestionView;

  private View btnGotoView;

  @UiThread
  public HospitalKpUI_ViewBinding(HospitalKpUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalKpUI_ViewBinding(final HospitalKpUI target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted string names the field in that error.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.recyclerMore = Utils.findRequiredViewAsType(source, R.id.recycler_more, "field 'recyclerMore'", RecyclerView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    // iv_clear is both a field and a click target, so it is looked up once, cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvGoto = Utils.findRequiredViewAsType(source, R.id.tv_goto, "field 'tvGoto'", TextView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_new_question, "method 'onViewClicked'");
    ivNewQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goto, "method 'onViewClicked'");
    btnGotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalKpUI target = this.target;
    // target is cleared next, so a second unbind fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefresh = null;
    target.recyclerMore = null;
    target.etInput = null;
    target.ivClear = null;
    target.tvGoto = null;
    target.tv_no_data = null;

    // Removing the listeners stops the views from calling into an activity whose fields are now
    // null.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    ivNewQuestionView.setOnClickListener(null);
    ivNewQuestionView = null;
    btnGotoView.setOnClickListener(null);
    btnGotoView = null;
  }
}
