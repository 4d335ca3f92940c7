/*
 * Binds CertificationUI. The two text inputs are stored by ID and type. The front image, the
 * reverse image and the submit button are each stored, kept in a private field and given a
 * debounced listener that calls onViewClicked, where the view ID picks the action. unbind clears
 * the five activity fields, then removes the three listeners, and throws if the binding is already
 * cleared.
 */
package com.lannevan.yiling.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannevan.yiling.R;

public class CertificationUI_ViewBinding implements Unbinder {
  private CertificationUI target;

  private View view_iv_front;

  private View view_iv_reverse;

  private View view_tv_submit;

  @UiThread
  public CertificationUI_ViewBinding(CertificationUI target) {
    // Searches the window's decor view, so the content view must already be set; any missing or
    // mistyped view throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationUI_ViewBinding(final CertificationUI target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_front, "field 'ivFront' and method 'onViewClicked'");
    target.ivFront = Utils.castView(view, R.id.iv_front, "field 'ivFront'", ImageView.class);
    view_iv_front = view;
    // After a handled click, clicks that arrive before the main thread's next pass are dropped,
    // and this holds across all three listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reverse, "field 'ivReverse' and method 'onViewClicked'");
    target.ivReverse = Utils.castView(view, R.id.iv_reverse, "field 'ivReverse'", ImageView.class);
    view_iv_reverse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view_tv_submit = view;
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
    CertificationUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind throw at the check above, before any field is
    // touched.
    this.target = null;

    target.etName = null;
    target.etIdcard = null;
    target.ivFront = null;
    target.ivReverse = null;
    target.tvSubmit = null;

    view_iv_front.setOnClickListener(null);
    view_iv_front = null;
    view_iv_reverse.setOnClickListener(null);
    view_iv_reverse = null;
    view_tv_submit.setOnClickListener(null);
    view_tv_submit = null;
  }
}
