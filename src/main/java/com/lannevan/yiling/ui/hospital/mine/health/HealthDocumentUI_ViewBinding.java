/*
 * Connects HealthDocumentUI to its layout. It looks up the name label and five clickable views by
 * id, and sends their clicks to onViewClicked or selectPatient. Each clickable view is kept in a
 * field so that unbind can detach its listener later. unbind may run only once, and afterwards the
 * activity's label field is null.
 */
package com.lannevan.yiling.ui.hospital.mine.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class HealthDocumentUI_ViewBinding implements Unbinder {
  private HealthDocumentUI target;

  private View view2131297048;

  private View view2131297062;

  private View view2131297070;

  private View view2131297139;

  private View view2131298730;

  @UiThread
  public HealthDocumentUI_ViewBinding(HealthDocumentUI target) {
    // Uses the window's decor view as the root for the id lookups, so every id must be inside this
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthDocumentUI_ViewBinding(final HealthDocumentUI target, View source) {
    this.target = target;

    View view;
    // The description text goes into the exception thrown when the id is missing or the view is
    // not a TextView; binding stops at the first such failure.
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_base, "method 'onViewClicked'");
    view2131297048 = view;
    // DebouncingOnClickListener drops a repeat click that comes in right after another. The
    // clicked view is passed on so that onViewClicked can tell the four buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_danger, "method 'onViewClicked'");
    view2131297062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_document, "method 'onViewClicked'");
    view2131297070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report, "method 'onViewClicked'");
    view2131297139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // selectPatient takes no parameter, so the clicked view is not forwarded here.
    view = Utils.findRequiredView(source, R.id.view_current_patient, "method 'selectPatient'");
    view2131298730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPatient();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthDocumentUI target = this.target;
    // A second unbind call fails at this check instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPatientName = null;

    // Removing each listener drops the anonymous listener, which holds a reference back to the
    // activity.
    view2131297048.setOnClickListener(null);
    view2131297048 = null;
    view2131297062.setOnClickListener(null);
    view2131297062 = null;
    view2131297070.setOnClickListener(null);
    view2131297070 = null;
    view2131297139.setOnClickListener(null);
    view2131297139 = null;
    view2131298730.setOnClickListener(null);
    view2131298730 = null;
  }
}
