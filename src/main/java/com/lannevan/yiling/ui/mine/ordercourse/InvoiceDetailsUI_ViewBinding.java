/*
 * Binds the views of an InvoiceDetailsUI layout onto that activity's fields and sends taps on the
 * more-info text to its onclick method. The constructor fills all fifteen fields in one pass, and
 * unbind nulls them again and removes the only click listener it attached. The target reference is
 * the shared state: it is set by the constructor and cleared by the first unbind.
 */
package com.lannevan.yiling.ui.mine.ordercourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class InvoiceDetailsUI_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and unbind checks it to refuse a second call.
   */
  private InvoiceDetailsUI target;

  /**
   * Kept only so unbind can take the click listener back off this view.
   */
  private View tvMoreInfoView;

  @UiThread
  public InvoiceDetailsUI_ViewBinding(InvoiceDetailsUI target) {
    // Searches the whole window from the decor view, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceDetailsUI_ViewBinding(final InvoiceDetailsUI target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws when the id is absent. The description string names
    // both the field and the method, so the error says what needed this view.
    view = Utils.findRequiredView(source, R.id.tv_more_info, "field 'tv_more_info' and method 'onclick'");
    target.tv_more_info = Utils.castView(view, R.id.tv_more_info, "field 'tv_more_info'", TextView.class);
    tvMoreInfoView = view;
    // The debouncing listener drops rapid repeat taps before calling target.onclick, which
    // receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Each remaining lookup must find its id and cast to the given class, or construction fails
    // here.
    target.tv_invoic_status = Utils.findRequiredViewAsType(source, R.id.tv_invoic_status, "field 'tv_invoic_status'", TextView.class);
    target.tv_invoic_title = Utils.findRequiredViewAsType(source, R.id.tv_invoic_title, "field 'tv_invoic_title'", TextView.class);
    target.tv_invoic_num = Utils.findRequiredViewAsType(source, R.id.tv_invoic_num, "field 'tv_invoic_num'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tv_createtime'", TextView.class);
    target.tv_mailbox = Utils.findRequiredViewAsType(source, R.id.tv_mailbox, "field 'tv_mailbox'", TextView.class);
    target.lin_more = Utils.findRequiredViewAsType(source, R.id.lin_more, "field 'lin_more'", LinearLayout.class);
    target.tv_addrss = Utils.findRequiredViewAsType(source, R.id.tv_addrss, "field 'tv_addrss'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    target.tv_banknum = Utils.findRequiredViewAsType(source, R.id.tv_banknum, "field 'tv_banknum'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.lin_ccode = Utils.findRequiredViewAsType(source, R.id.lin_ccode, "field 'lin_ccode'", LinearLayout.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceDetailsUI target = this.target;
    // A second unbind fails fast instead of quietly nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_more_info = null;
    target.tv_invoic_status = null;
    target.tv_invoic_title = null;
    target.tv_invoic_num = null;
    target.tv_money = null;
    target.tv_createtime = null;
    target.tv_mailbox = null;
    target.lin_more = null;
    target.tv_addrss = null;
    target.tv_phone = null;
    target.tv_bank = null;
    target.tv_banknum = null;
    target.tv_remark = null;
    target.lin_ccode = null;
    target.tv_type = null;

    // Removing the listener stops the view from keeping the anonymous class alive, and with it the
    // activity it captured.
    tvMoreInfoView.setOnClickListener(null);
    tvMoreInfoView = null;
  }
}
