/*
 * Connects ExpertCourseOrderDetailsUI's fields and click handler to views found under a source
 * view, using ButterKnife's Utils helpers. The constructor looks up eleven display views and four
 * buttons, throwing if one is missing or has the wrong type. Clicks on the four buttons are routed
 * to target.onclick through DebouncingOnClickListener. The button views are kept in fields so that
 * unbind can remove their listeners; unbind also nulls every bound field on the activity and may
 * run only once.
 */
package com.lannevan.yiling.ui.mine.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;

public class ExpertCourseOrderDetailsUI_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private ExpertCourseOrderDetailsUI target;

  /**
   * Holds the delete button so unbind can detach its listener; the next three fields do the same
   * for the share, comment and pay buttons.
   */
  private View view2131298199;

  private View view2131298508;

  private View view2131298157;

  private View view2131298432;

  @UiThread
  public ExpertCourseOrderDetailsUI_ViewBinding(ExpertCourseOrderDetailsUI target) {
    // The one-argument form searches the activity window's decor view, so every id must exist in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertCourseOrderDetailsUI_ViewBinding(final ExpertCourseOrderDetailsUI target,
      View source) {
    this.target = target;

    View view;
    // The string names the field in the exception message raised when the view is missing or of
    // another type.
    target.iv_course_cover = Utils.findRequiredViewAsType(source, R.id.iv_course_cover, "field 'iv_course_cover'", ImageView.class);
    target.tv_course_name = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
    target.tv_course_price = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tv_course_price'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tv_createtime'", TextView.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    target.tv_integralget = Utils.findRequiredViewAsType(source, R.id.tv_integralget, "field 'tv_integralget'", TextView.class);
    target.tv_paytype = Utils.findRequiredViewAsType(source, R.id.tv_paytype, "field 'tv_paytype'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_activitymoney = Utils.findRequiredViewAsType(source, R.id.tv_activitymoney, "field 'tv_activitymoney'", TextView.class);
    target.tv_couponmoney = Utils.findRequiredViewAsType(source, R.id.tv_couponmoney, "field 'tv_couponmoney'", TextView.class);
    // findRequiredView and castView are split because the same view is needed both as a typed
    // field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_delete_btn, "field 'tv_delete_btn' and method 'onclick'");
    target.tv_delete_btn = Utils.castView(view, R.id.tv_delete_btn, "field 'tv_delete_btn'", BLTextView.class);
    view2131298199 = view;
    // The debouncing listener lets a fast double tap reach onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_btn, "field 'tv_share_btn' and method 'onclick'");
    target.tv_share_btn = Utils.castView(view, R.id.tv_share_btn, "field 'tv_share_btn'", BLTextView.class);
    view2131298508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_btn, "field 'tv_comment_btn' and method 'onclick'");
    target.tv_comment_btn = Utils.castView(view, R.id.tv_comment_btn, "field 'tv_comment_btn'", TextView.class);
    view2131298157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_btn, "field 'tv_pay_btn' and method 'onclick'");
    target.tv_pay_btn = Utils.castView(view, R.id.tv_pay_btn, "field 'tv_pay_btn'", TextView.class);
    view2131298432 = view;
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
    ExpertCourseOrderDetailsUI target = this.target;
    // A second unbind throws IllegalStateException instead of trying to clear fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after its bindings are released.
    target.iv_course_cover = null;
    target.tv_course_name = null;
    target.tv_course_price = null;
    target.tv_total_price = null;
    target.tv_createtime = null;
    target.tv_pay_time = null;
    target.tv_integralget = null;
    target.tv_paytype = null;
    target.tv_money = null;
    target.tv_activitymoney = null;
    target.tv_couponmoney = null;
    target.tv_delete_btn = null;
    target.tv_share_btn = null;
    target.tv_comment_btn = null;
    target.tv_pay_btn = null;

    // Each listener holds target, so removing it keeps the views from referencing the activity.
    view2131298199.setOnClickListener(null);
    view2131298199 = null;
    view2131298508.setOnClickListener(null);
    view2131298508 = null;
    view2131298157.setOnClickListener(null);
    view2131298157 = null;
    view2131298432.setOnClickListener(null);
    view2131298432 = null;
  }
}
