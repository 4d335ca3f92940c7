/*
 * Binds ExpertMainUI's four buttons to its onclick method with ButterKnife; no fields of the
 * activity are assigned. The constructor finds each required view under the source view, throwing
 * if one is absent. It stores the view and sets a debouncing listener that forwards the clicked
 * view, so onclick can tell the buttons apart by id. unbind removes the four listeners and may run
 * only once.
 */
package com.lannevan.yiling.ui.mine.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class ExpertMainUI_ViewBinding implements Unbinder {
  private ExpertMainUI target;

  /**
   * Each of these four fields keeps a button only so that unbind can detach its listener.
   */
  private View view2131297961;

  private View view2131297959;

  private View view2131297962;

  private View view2131297960;

  @UiThread
  public ExpertMainUI_ViewBinding(ExpertMainUI target) {
    // Searches the whole decor view of the activity's window for the four ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertMainUI_ViewBinding(final ExpertMainUI target, View source) {
    this.target = target;

    View view;
    // The message string is used in the exception thrown when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.sl_wdkc_btn, "method 'onclick'");
    view2131297961 = view;
    // Debouncing keeps a quick double tap from starting the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sl_kcdd_btn, "method 'onclick'");
    view2131297959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sl_wdsy_btn, "method 'onclick'");
    view2131297962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sl_live_btn, "method 'onclick'");
    view2131297960 = view;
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
    ExpertMainUI target = this.target;
    // Clearing target first lets a repeated unbind fail fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener drops the reference to target held by the anonymous listener.
    view2131297961.setOnClickListener(null);
    view2131297961 = null;
    view2131297959.setOnClickListener(null);
    view2131297959 = null;
    view2131297962.setOnClickListener(null);
    view2131297962 = null;
    view2131297960.setOnClickListener(null);
    view2131297960 = null;
  }
}
