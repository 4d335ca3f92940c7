/*
 * Binds the course-order detail screen's views into fields of CourseOrderDetailsUI, connects five
 * buttons to its onclick handler, and undoes both in unbind. The constructor looks up each id
 * under a root view and fails at once if an id is absent or has the wrong type, so the layout must
 * contain all sixteen ids. The button views are also kept in private fields here, because unbind
 * still needs them after the target's own fields are cleared. unbind may run only once per
 * binding.
 */
package com.lannevan.yiling.ui.mine.ordercourse;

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

public class CourseOrderDetailsUI_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already released.
   */
  private CourseOrderDetailsUI target;

  /**
   * Kept apart from the target's fields so that the listener can still be removed after those
   * fields are nulled.
   */
  private View cancelBtnView;
  private View deleteBtnView;
  private View shareBtnView;
  private View commentBtnView;
  private View payBtnView;

  @UiThread
  public CourseOrderDetailsUI_ViewBinding(CourseOrderDetailsUI target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseOrderDetailsUI_ViewBinding(final CourseOrderDetailsUI target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field in its message, when the id is missing or the
    // view has another type, instead of leaving a null field.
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
    // Each button takes two steps: a plain lookup whose description names both the field and the
    // handler, then a cast, so the same View can also receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_cacanl_btn, "field 'tv_cacanl_btn' and method 'onclick'");
    target.tv_cacanl_btn = Utils.castView(view, R.id.tv_cacanl_btn, "field 'tv_cacanl_btn'", BLTextView.class);
    cancelBtnView = view;
    // ButterKnife's debouncing listener filters rapid repeated taps and passes the tapped view to
    // the one onclick handler that all five buttons share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_btn, "field 'tv_delete_btn' and method 'onclick'");
    // Delete, comment and pay are cast to plain TextView, while cancel and share are cast to
    // BLTextView; each cast type must match the layout's widget or castView throws.
    target.tv_delete_btn = Utils.castView(view, R.id.tv_delete_btn, "field 'tv_delete_btn'", TextView.class);
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_btn, "field 'tv_share_btn' and method 'onclick'");
    target.tv_share_btn = Utils.castView(view, R.id.tv_share_btn, "field 'tv_share_btn'", BLTextView.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_btn, "field 'tv_comment_btn' and method 'onclick'");
    target.tv_comment_btn = Utils.castView(view, R.id.tv_comment_btn, "field 'tv_comment_btn'", TextView.class);
    commentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_btn, "field 'tv_pay_btn' and method 'onclick'");
    target.tv_pay_btn = Utils.castView(view, R.id.tv_pay_btn, "field 'tv_pay_btn'", TextView.class);
    payBtnView = view;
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
    CourseOrderDetailsUI target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tv_cacanl_btn = null;
    target.tv_delete_btn = null;
    target.tv_share_btn = null;
    target.tv_comment_btn = null;
    target.tv_pay_btn = null;

    // Listeners are detached so these views no longer hold anonymous classes that reference the
    // target activity.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    commentBtnView.setOnClickListener(null);
    commentBtnView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
  }
}
