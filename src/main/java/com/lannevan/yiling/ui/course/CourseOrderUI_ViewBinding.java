/*
 * Connects the CourseOrderUI screen to its layout: the constructor looks up each view field inside
 * a source view and puts a debounced click listener on each clickable view. unbind reverses both
 * steps. It clears the stored target, sets the view fields to null and removes the listeners. The
 * click views are kept in fields only so that unbind can reach them again.
 */
package com.lannevan.yiling.ui.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLCheckBox;
import com.lannevan.yiling.R;

/**
 * Butter Knife binding for CourseOrderUI. The click views keep the numeric ids the class names in
 * its @OnClick, and every click goes to CourseOrderUI.onClick.
 */
public class CourseOrderUI_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private CourseOrderUI target;

  /**
   * The eight click views are kept, each under a name taken from its numeric id, so that unbind
   * can remove their listeners later.
   */
  private View view2131297343;

  private View view2131297406;

  private View view2131297350;

  private View view2131297368;

  private View view2131298430;

  private View view2131298844;

  private View view2131298851;

  private View view2131298846;

  /**
   * For use from an activity: the window's decor view is the root of the whole screen, so every id
   * in the content layout can be found under it.
   */
  @UiThread
  public CourseOrderUI_ViewBinding(CourseOrderUI target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so the anonymous click listeners below can capture it; each listener
   * therefore keeps a reference to the activity until unbind removes it.
   */
  @UiThread
  public CourseOrderUI_ViewBinding(final CourseOrderUI target, View source) {
    this.target = target;

    // One local variable is reused for every click view, since each view only needs to live long
    // enough to be stored and given its listener.
    View view;
    // findRequiredViewAsType fails at once when the id is missing or the view has another type,
    // and the quoted field name goes into that error; a layout change therefore shows up on
    // opening the screen rather than later as a null field.
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'mTvTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'mIvPrice'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'mTvCouponPrice'", TextView.class);
    target.mLlCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'mLlCoupon'", LinearLayout.class);
    // mCouponLine and mViewLine are only needed as plain Views, so they are looked up without a
    // type check.
    target.mCouponLine = Utils.findRequiredView(source, R.id.coupon_line, "field 'mCouponLine'");
    target.mTvJf = Utils.findRequiredViewAsType(source, R.id.tv_jf, "field 'mTvJf'", TextView.class);
    target.mTvJfPrice = Utils.findRequiredViewAsType(source, R.id.tv_jf_price, "field 'mTvJfPrice'", TextView.class);
    target.mTvMyPrice = Utils.findRequiredViewAsType(source, R.id.tv_my_price, "field 'mTvMyPrice'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mCbZfb = Utils.findRequiredViewAsType(source, R.id.cb_zfb, "field 'mCbZfb'", BLCheckBox.class);
    target.mTvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'mTvPayPrice'", TextView.class);
    target.mCbWx = Utils.findRequiredViewAsType(source, R.id.cb_wx, "field 'mCbWx'", BLCheckBox.class);
    target.mCbYb = Utils.findRequiredViewAsType(source, R.id.cb_yb, "field 'mCbYb'", BLCheckBox.class);
    target.mLlTuan = Utils.findRequiredViewAsType(source, R.id.ll_tuan, "field 'mLlTuan'", LinearLayout.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mIvTuanPrice = Utils.findRequiredViewAsType(source, R.id.iv_tuan_price, "field 'mIvTuanPrice'", TextView.class);
    // Every click view goes to the same onClick method, so CourseOrderUI has to tell the views
    // apart by their id.
    view = Utils.findRequiredView(source, 2131297343, "method 'onClick'");
    view2131297343 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one has been
    // handled, so a quick double tap does not start the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297406, "method 'onClick'");
    view2131297406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297350, "method 'onClick'");
    view2131297350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297368, "method 'onClick'");
    view2131297368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298430, "method 'onClick'");
    view2131298430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298844, "method 'onClick'");
    view2131298844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298851, "method 'onClick'");
    view2131298851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298846, "method 'onClick'");
    view2131298846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseOrderUI target = this.target;
    // Reading and clearing target first means a second unbind throws instead of clearing the views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to the views, and the activity
    // itself is not touched.
    target.mIvImg = null;
    target.mTvTitle = null;
    target.mTvName = null;
    target.mIvPrice = null;
    target.mTvNum = null;
    target.mTvCouponPrice = null;
    target.mLlCoupon = null;
    target.mCouponLine = null;
    target.mTvJf = null;
    target.mTvJfPrice = null;
    target.mTvMyPrice = null;
    target.mTvTotalPrice = null;
    target.mCbZfb = null;
    target.mTvPayPrice = null;
    target.mCbWx = null;
    target.mCbYb = null;
    target.mLlTuan = null;
    target.mViewLine = null;
    target.mIvTuanPrice = null;

    // Removing each listener breaks the link from the view back to the activity that the captured
    // target created.
    view2131297343.setOnClickListener(null);
    view2131297343 = null;
    view2131297406.setOnClickListener(null);
    view2131297406 = null;
    view2131297350.setOnClickListener(null);
    view2131297350 = null;
    view2131297368.setOnClickListener(null);
    view2131297368 = null;
    view2131298430.setOnClickListener(null);
    view2131298430 = null;
    view2131298844.setOnClickListener(null);
    view2131298844 = null;
    view2131298851.setOnClickListener(null);
    view2131298851 = null;
    view2131298846.setOnClickListener(null);
    view2131298846 = null;
  }
}
