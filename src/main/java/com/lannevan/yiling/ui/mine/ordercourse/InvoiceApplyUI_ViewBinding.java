/*
 * Binds the views of InvoiceApplyUI. The constructor looks up each id in a source view, casts the
 * view to the field's type, stores it on the activity and attaches the submit button's click
 * handler. unbind reverses this by setting every field to null and removing the listener, and it
 * may run only once for each binding.
 */
package com.lannevan.yiling.ui.mine.ordercourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class InvoiceApplyUI_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private InvoiceApplyUI target;

  /**
   * Keeps the submit button so unbind can remove its click listener after the activity's field has
   * been cleared.
   */
  private View view7f0900c0;

  @UiThread
  public InvoiceApplyUI_ViewBinding(InvoiceApplyUI target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceApplyUI_ViewBinding(final InvoiceApplyUI target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view is not of the
    // requested class, so the layout must contain every id bound here.
    target.rg_type = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rg_type'", RadioGroup.class);
    target.rb_type_ptfp = Utils.findRequiredViewAsType(source, R.id.rb_type_ptfp, "field 'rb_type_ptfp'", RadioButton.class);
    target.rb_type_zyfp = Utils.findRequiredViewAsType(source, R.id.rb_type_zyfp, "field 'rb_type_zyfp'", RadioButton.class);
    target.rb_type_bxyfp = Utils.findRequiredViewAsType(source, R.id.rb_type_bxyfp, "field 'rb_type_bxyfp'", RadioButton.class);
    target.rg_head = Utils.findRequiredViewAsType(source, R.id.rg_head, "field 'rg_head'", RadioGroup.class);
    target.rb_head_gr = Utils.findRequiredViewAsType(source, R.id.rb_head_gr, "field 'rb_head_gr'", RadioButton.class);
    target.rb_head_dw = Utils.findRequiredViewAsType(source, R.id.rb_head_dw, "field 'rb_head_dw'", RadioButton.class);
    target.rg_content = Utils.findRequiredViewAsType(source, R.id.rg_content, "field 'rg_content'", RadioGroup.class);
    target.rb_content_spmx = Utils.findRequiredViewAsType(source, R.id.rb_content_spmx, "field 'rb_content_spmx'", RadioButton.class);
    target.rb_content_splx = Utils.findRequiredViewAsType(source, R.id.rb_content_splx, "field 'rb_content_splx'", RadioButton.class);
    target.tv_companyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tv_companyName'", TextView.class);
    target.et_companyName = Utils.findRequiredViewAsType(source, R.id.et_companyName, "field 'et_companyName'", EditText.class);
    target.ll_company = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'll_company'", LinearLayout.class);
    target.et_companyId = Utils.findRequiredViewAsType(source, R.id.et_companyId, "field 'et_companyId'", EditText.class);
    target.et_companyPhone = Utils.findRequiredViewAsType(source, R.id.et_companyPhone, "field 'et_companyPhone'", EditText.class);
    target.et_companyAddress = Utils.findRequiredViewAsType(source, R.id.et_companyAddress, "field 'et_companyAddress'", EditText.class);
    target.et_companyBank = Utils.findRequiredViewAsType(source, R.id.et_companyBank, "field 'et_companyBank'", EditText.class);
    target.et_companyAccount = Utils.findRequiredViewAsType(source, R.id.et_companyAccount, "field 'et_companyAccount'", EditText.class);
    target.et_userPhone = Utils.findRequiredViewAsType(source, R.id.et_userPhone, "field 'et_userPhone'", EditText.class);
    target.et_userEmail = Utils.findRequiredViewAsType(source, R.id.et_userEmail, "field 'et_userEmail'", EditText.class);
    View view;
    // The button is looked up once and kept as a plain View, so the same object serves both the
    // field cast and the listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onClick'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", TextView.class);
    view7f0900c0 = view;
    // The debouncing listener drops clicks on any debounced view until the main thread re-enables
    // them. This keeps a quick double tap from running onClick, and so a submit, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.et_user = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'et_user'", EditText.class);
    target.et_userAddress = Utils.findRequiredViewAsType(source, R.id.et_userAddress, "field 'et_userAddress'", EditText.class);
    target.lin_name = Utils.findRequiredViewAsType(source, R.id.lin_name, "field 'lin_name'", LinearLayout.class);
    target.lin_email = Utils.findRequiredViewAsType(source, R.id.lin_email, "field 'lin_email'", LinearLayout.class);
    target.lin_address = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'lin_address'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceApplyUI target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg_type = null;
    target.rb_type_ptfp = null;
    target.rb_type_zyfp = null;
    target.rb_type_bxyfp = null;
    target.rg_head = null;
    target.rb_head_gr = null;
    target.rb_head_dw = null;
    target.rg_content = null;
    target.rb_content_spmx = null;
    target.rb_content_splx = null;
    target.tv_companyName = null;
    target.et_companyName = null;
    target.ll_company = null;
    target.et_companyId = null;
    target.et_companyPhone = null;
    target.et_companyAddress = null;
    target.et_companyBank = null;
    target.et_companyAccount = null;
    target.et_userPhone = null;
    target.et_userEmail = null;
    target.btn_commit = null;
    target.et_user = null;
    target.et_userAddress = null;
    target.lin_name = null;
    target.lin_email = null;
    target.lin_address = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
  }
}
