/*
 * Connects HospitalMineUI to its layout by looking up the three header views into the activity's
 * fields and attaching a click listener to each of seventeen tile views. Four of those listeners
 * forward to clickOrder and thirteen to onViewClicked. Every listener is a ButterKnife
 * DebouncingOnClickListener, which filters rapid repeated taps before they reach the activity.
 * Each tile view is kept in its own field so unbind can later detach its listener, and unbind may
 * run only once per binding.
 */
package com.lannevan.yiling.ui.hospital.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;
import com.lannevan.yiling.ui.live.widget.CircleImageView;

/**
 * Holds the bound activity plus one field per clickable view, used only so unbind can reach those
 * views again.
 */
public class HospitalMineUI_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and treats null as the "already unbound" marker.
   */
  private HospitalMineUI target;

  /**
   * Tile fields like this one hold no state beyond the view reference needed to clear its
   * listener.
   */
  private View viewWenzhendingdan;

  private View viewChufangdingdan;

  private View viewGuahaodingdan;

  private View viewHuizhendingdan;

  private View viewUser;

  private View viewDingdan;

  private View viewJiankangdangan;

  private View viewWodepingjia;

  private View viewWodehuifang;

  private View viewJiuzhenren;

  private View viewCaidan1;

  private View viewDizhi;

  private View viewShoucang;

  private View viewGuanzhu;

  private View viewKefu;

  private View viewCaidan2;

  private View tvGuanyu;

  @UiThread
  public HospitalMineUI_ViewBinding(HospitalMineUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalMineUI_ViewBinding(final HospitalMineUI target, View source) {
    this.target = target;

    View view;
    // The header views are written straight into the activity's package-visible fields, cast to
    // CircleImageView and TextView.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // One local variable is reused for each tile: it is stored in the matching field, then given
    // its listener.
    view = Utils.findRequiredView(source, R.id.view_wenzhendingdan, "method 'clickOrder'");
    viewWenzhendingdan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOrder(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_chufangdingdan, "method 'clickOrder'");
    viewChufangdingdan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOrder(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_guahaodingdan, "method 'clickOrder'");
    viewGuahaodingdan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOrder(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_huizhendingdan, "method 'clickOrder'");
    viewHuizhendingdan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOrder(p0);
      }
    });
    // From here on, every tile forwards to onViewClicked instead of clickOrder.
    view = Utils.findRequiredView(source, R.id.view_user, "method 'onViewClicked'");
    viewUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_dingdan, "method 'onViewClicked'");
    viewDingdan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_jiankangdangan, "method 'onViewClicked'");
    viewJiankangdangan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_wodepingjia, "method 'onViewClicked'");
    viewWodepingjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_wodehuifang, "method 'onViewClicked'");
    viewWodehuifang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_jiuzhenren, "method 'onViewClicked'");
    viewJiuzhenren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_caidan1, "method 'onViewClicked'");
    viewCaidan1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_dizhi, "method 'onViewClicked'");
    viewDizhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_shoucang, "method 'onViewClicked'");
    viewShoucang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_guanzhu, "method 'onViewClicked'");
    viewGuanzhu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_kefu, "method 'onViewClicked'");
    viewKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_caidan2, "method 'onViewClicked'");
    viewCaidan2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Although tv_guanyu names a text view, it is bound as a plain View because only its clicks
    // are used.
    view = Utils.findRequiredView(source, R.id.tv_guanyu, "method 'onViewClicked'");
    tvGuanyu = view;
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
    HospitalMineUI target = this.target;
    // A second call throws IllegalStateException because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any views are touched, so a repeated unbind fails fast at the
    // check above.
    this.target = null;

    // Nulling the header fields leaves the activity holding no views from this binding.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvPhone = null;

    // Each listener captured the final target, so removing it drops the view's reference to the
    // activity. The field is then cleared as well.
    viewWenzhendingdan.setOnClickListener(null);
    viewWenzhendingdan = null;
    viewChufangdingdan.setOnClickListener(null);
    viewChufangdingdan = null;
    viewGuahaodingdan.setOnClickListener(null);
    viewGuahaodingdan = null;
    viewHuizhendingdan.setOnClickListener(null);
    viewHuizhendingdan = null;
    viewUser.setOnClickListener(null);
    viewUser = null;
    viewDingdan.setOnClickListener(null);
    viewDingdan = null;
    viewJiankangdangan.setOnClickListener(null);
    viewJiankangdangan = null;
    viewWodepingjia.setOnClickListener(null);
    viewWodepingjia = null;
    viewWodehuifang.setOnClickListener(null);
    viewWodehuifang = null;
    viewJiuzhenren.setOnClickListener(null);
    viewJiuzhenren = null;
    viewCaidan1.setOnClickListener(null);
    viewCaidan1 = null;
    viewDizhi.setOnClickListener(null);
    viewDizhi = null;
    viewShoucang.setOnClickListener(null);
    viewShoucang = null;
    viewGuanzhu.setOnClickListener(null);
    viewGuanzhu = null;
    viewKefu.setOnClickListener(null);
    viewKefu = null;
    viewCaidan2.setOnClickListener(null);
    viewCaidan2 = null;
    // The last tile is handled like the others, ending with every tracked view detached and its
    // field null.
    tvGuanyu.setOnClickListener(null);
    tvGuanyu = null;
  }
}
