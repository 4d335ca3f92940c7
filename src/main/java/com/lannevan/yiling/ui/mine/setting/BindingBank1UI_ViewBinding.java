/*
 * Wires BindingBank1UI to its layout. Five edit fields are looked up and stored by ID and type.
 * The submit text view is stored as well and given a debounced click listener that calls
 * onViewClicked. unbind nulls all six fields, detaches the submit listener and refuses a second
 * call.
 */
package com.lannevan.yiling.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannevan.yiling.R;

public class BindingBank1UI_ViewBinding implements Unbinder {
  private BindingBank1UI target;

  private View view_tv_submit;

  @UiThread
  public BindingBank1UI_ViewBinding(BindingBank1UI target) {
    // Searches the activity window, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingBank1UI_ViewBinding(final BindingBank1UI target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.editBanknumber = Utils.findRequiredViewAsType(source, R.id.edit_banknumber, "field 'editBanknumber'", EditText.class);
    target.editBank = Utils.findRequiredViewAsType(source, R.id.edit_bank, "field 'editBank'", EditText.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    // The submit view is looked up once for both the field and the click handler, then cast; the
    // plain View is kept in view_tv_submit for unbind.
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
    BindingBank1UI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.editBanknumber = null;
    target.editBank = null;
    target.editAddress = null;
    target.editPhone = null;
    target.tvSubmit = null;

    // Removing the listener drops the closure that holds the activity, so the view no longer
    // references it.
    view_tv_submit.setOnClickListener(null);
    view_tv_submit = null;
  }
}
