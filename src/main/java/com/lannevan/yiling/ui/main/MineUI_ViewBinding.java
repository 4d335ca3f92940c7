// Generated code from Butter Knife. Do not modify!
package com.lannevan.yiling.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannevan.yiling.R;
import com.lannevan.yiling.ui.live.widget.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds MineUI's profile fields and 27 click targets to the layout in the constructor, and
 * reverses both in unbind. All clicks go to one handler, so adding a target means adding a field,
 * a lookup and a removal here.
 */
public class MineUI_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value afterwards marks the bindings as
   * cleared.
   */
  private MineUI target;

  /**
   * Click targets are kept in these fields, one per listener, because most of them have no MineUI
   * field through which unbind could reach them.
   */
  private View view2131298966;

  private View view2131299595;

  private View view2131299596;

  private View view2131299597;

  private View view2131299598;

  private View view2131299599;

  private View view2131299600;

  private View view2131299601;

  private View view2131299602;

  private View view2131299603;

  /**
   * Declared in the order in which the constructor registers listeners; unbind walks the same
   * order.
   */
  private View view2131299123;

  private View view2131299604;

  private View view2131299605;

  private View view2131299606;

  private View view2131299607;

  private View view2131299608;

  private View view2131299609;

  private View view2131299610;

  private View view2131299611;

  private View view2131299612;

  private View view2131299613;

  private View view2131299614;

  private View view2131299615;

  private View view2131299252;

  private View view2131299616;

  private View view2131299617;

  private View view2131299618;

  /**
   * Uses the activity window's decor view as the search root, so the layout must be in place
   * before construction.
   */
  @UiThread
  public MineUI_ViewBinding(MineUI target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view that contains every listed id. Each lookup is required and throws
   * IllegalStateException, naming the quoted description, when its id is missing.
   */
  @UiThread
  public MineUI_ViewBinding(final MineUI target, View source) {
    this.target = target;

    // Holds each click target briefly until it is stored in its own field.
    View view;
    // imgUser is both a field and a click target: one lookup serves both, and the description
    // names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.img_user, "field 'imgUser' and method 'onViewClicked'");
    // castView type-checks the found view as the project's CircleImageView without searching
    // again.
    target.imgUser = Utils.castView(view, R.id.img_user, "field 'imgUser'", CircleImageView.class);
    view2131298966 = view;
    // DebouncingOnClickListener uses one enabled flag for all its instances and re-enables it
    // through a task posted to the clicked view; clicks on any such view before that task runs are
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same onViewClicked, so MineUI must branch on p0's id to
        // act.
        target.onViewClicked(p0);
      }
    });
    // Text and image fields bound without listeners only need nulling in unbind.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    // tv_balance itself gets no listener; lin_balance below is the registered click target.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // linBottom is typed LinearLayout, so the layout view for lin_bottom must be one.
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
    target.tvPointNum = Utils.findRequiredViewAsType(source, R.id.tv_point_num, "field 'tvPointNum'", TextView.class);
    target.tvCloudNum = Utils.findRequiredViewAsType(source, R.id.tv_cloud_num, "field 'tvCloudNum'", TextView.class);
    // The field tvMemberService is found by the id tv_members_server; only the id matters for the
    // lookup.
    target.tvMemberService = Utils.findRequiredViewAsType(source, R.id.tv_members_server, "field 'tvMemberService'", TextView.class);
    // exportPersnol, exportPersnol1 and tvCoupons also combine a field with a listener, so each
    // view is kept both in MineUI and in a view field here.
    view = Utils.findRequiredView(source, R.id.export_persnol, "field 'exportPersnol' and method 'onViewClicked'");
    target.exportPersnol = Utils.castView(view, R.id.export_persnol, "field 'exportPersnol'", TextView.class);
    view2131299595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A separate lookup on its own id, export_persnol1; it does not share a view with
    // exportPersnol.
    view = Utils.findRequiredView(source, R.id.export_persnol1, "field 'exportPersnol1' and method 'onViewClicked'");
    target.exportPersnol1 = Utils.castView(view, R.id.export_persnol1, "field 'exportPersnol1'", TextView.class);
    view2131299596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCoupons (tv_coupons) and the lin_coupon target registered later are distinct views, each
    // with its own listener.
    view = Utils.findRequiredView(source, R.id.tv_coupons, "field 'tvCoupons' and method 'onViewClicked'");
    target.tvCoupons = Utils.castView(view, R.id.tv_coupons, "field 'tvCoupons'", TextView.class);
    view2131299597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgMember is read-only here: it is bound as a field with no click listener.
    target.imgMember = Utils.findRequiredViewAsType(source, R.id.img_member, "field 'imgMember'", ImageView.class);
    // From here on the views are click-only: MineUI has no field for them, so the view field is
    // the only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.img_setting, "method 'onViewClicked'");
    view2131299598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_balance, "method 'onViewClicked'");
    view2131299599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_cloud, "method 'onViewClicked'");
    view2131299600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_coupon, "method 'onViewClicked'");
    view2131299601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Adding a click-only view here also needs a new view field above and two lines in unbind, or
    // its listener is never removed.
    view = Utils.findRequiredView(source, R.id.lin_member, "method 'onViewClicked'");
    view2131299602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_jf, "method 'onViewClicked'");
    view2131299603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onViewClicked'");
    view2131299123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_setting and img_setting are separate targets with distinct ids; onViewClicked decides
    // whether they act alike.
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
    view2131299604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_winning, "method 'onViewClicked'");
    view2131299605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_medical_order, "method 'onViewClicked'");
    view2131299606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_order, "method 'onViewClicked'");
    view2131299607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invitation, "method 'onViewClicked'");
    view2131299608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer, "method 'onViewClicked'");
    view2131299609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_archives, "method 'onViewClicked'");
    view2131299610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_spell, "method 'onViewClicked'");
    view2131299611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endorsement, "method 'onViewClicked'");
    view2131299612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    view2131299613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_focus, "method 'onViewClicked'");
    view2131299614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coll, "method 'onViewClicked'");
    view2131299615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_integral, "method 'onViewClicked'");
    view2131299252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jf_order, "method 'onViewClicked'");
    view2131299616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_order, "method 'onViewClicked'");
    view2131299617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Final registration; all 27 listeners have a matching setOnClickListener(null) in unbind.
    view = Utils.findRequiredView(source, R.id.tv_learning, "method 'onViewClicked'");
    view2131299618 = view;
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
    MineUI target = this.target;
    // Throws on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps working for the rest of the method after the binding lets go of MineUI.
    this.target = null;

    // Nulling each field stops MineUI from holding these views; MineUI code that reads them
    // afterwards sees null.
    target.imgUser = null;
    target.tvUserName = null;
    target.tvMobile = null;
    target.tvBalance = null;
    target.linBottom = null;
    target.tvCouponNum = null;
    target.tvPointNum = null;
    target.tvCloudNum = null;
    target.tvMemberService = null;
    target.exportPersnol = null;
    target.exportPersnol1 = null;
    target.tvCoupons = null;
    // Only the 13 MineUI fields are nulled; click-only views were never MineUI fields.
    target.imgMember = null;

    // Removing the listener frees the view from the anonymous class that captured target. The
    // field is never null here, because the constructor completes only when every lookup succeeds.
    view2131298966.setOnClickListener(null);
    // Dropping the view field ends the binding's own hold on the view.
    view2131298966 = null;
    view2131299595.setOnClickListener(null);
    view2131299595 = null;
    view2131299596.setOnClickListener(null);
    view2131299596 = null;
    view2131299597.setOnClickListener(null);
    view2131299597 = null;
    view2131299598.setOnClickListener(null);
    view2131299598 = null;
    view2131299599.setOnClickListener(null);
    view2131299599 = null;
    view2131299600.setOnClickListener(null);
    view2131299600 = null;
    view2131299601.setOnClickListener(null);
    view2131299601 = null;
    view2131299602.setOnClickListener(null);
    view2131299602 = null;
    view2131299603.setOnClickListener(null);
    view2131299603 = null;
    view2131299123.setOnClickListener(null);
    view2131299123 = null;
    view2131299604.setOnClickListener(null);
    view2131299604 = null;
    view2131299605.setOnClickListener(null);
    view2131299605 = null;
    view2131299606.setOnClickListener(null);
    view2131299606 = null;
    view2131299607.setOnClickListener(null);
    view2131299607 = null;
    view2131299608.setOnClickListener(null);
    view2131299608 = null;
    view2131299609.setOnClickListener(null);
    view2131299609 = null;
    view2131299610.setOnClickListener(null);
    view2131299610 = null;
    view2131299611.setOnClickListener(null);
    view2131299611 = null;
    view2131299612.setOnClickListener(null);
    view2131299612 = null;
    view2131299613.setOnClickListener(null);
    view2131299613 = null;
    view2131299614.setOnClickListener(null);
    view2131299614 = null;
    view2131299615.setOnClickListener(null);
    view2131299615 = null;
    view2131299252.setOnClickListener(null);
    view2131299252 = null;
    view2131299616.setOnClickListener(null);
    view2131299616 = null;
    view2131299617.setOnClickListener(null);
    view2131299617 = null;
    view2131299618.setOnClickListener(null);
    // After this the binding holds no views and no MineUI, and a further unbind call fails at the
    // target check.
    view2131299618 = null;
  }
}
