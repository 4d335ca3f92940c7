/*
 * Looks up the HouseKeepUI menu views by id, stores them in the activity's fields, and sends taps
 * on ten of them to its onViewClicked. Every clickable view goes through the same three steps:
 * find the required view, cast it into the target field, and keep it in a private field before
 * attaching a debouncing listener. Only the name label is bound without a listener. unbind
 * reverses this: it clears target first, nulls the eleven fields, then detaches each of the ten
 * listeners. A second unbind throws IllegalStateException.
 */
package com.lannevan.yiling.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class HouseKeepUI_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind tests it for null to detect a repeated call.
   */
  private HouseKeepUI target;

  /**
   * Each of the ten views below is kept only so unbind can call setOnClickListener(null) on it,
   * because the target's fields are nulled first.
   */
  private View battleListView;

  private View langyabangView;

  private View saleinfoView;

  private View livemanagerView;

  private View serverorderView;

  private View employinfoView;

  private View mycodeView;

  private View mytaskView;

  private View mytask1View;

  private View myzdView;

  @UiThread
  public HouseKeepUI_ViewBinding(HouseKeepUI target) {
    // Searches from the window's decor view, so setContentView must already have run on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseKeepUI_ViewBinding(final HouseKeepUI target, View source) {
    this.target = target;

    // view is reused for each lookup, so each view must be saved to its own field before the next
    // lookup overwrites it.
    View view;
    // findRequiredView fails with the given description when the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.battle_list, "field 'battleList' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before it is assigned to the field.
    target.battleList = Utils.castView(view, R.id.battle_list, "field 'battleList'", LinearLayout.class);
    battleListView = view;
    // Each listener calls target.onViewClicked, which switches on the view id to choose the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same pattern repeats for each entry; the ids here must match those listed in
    // HouseKeepUI's @OnClick annotation for its switch to handle them.
    view = Utils.findRequiredView(source, R.id.lt_langyabang, "field 'ltLangyabang' and method 'onViewClicked'");
    target.ltLangyabang = Utils.castView(view, R.id.lt_langyabang, "field 'ltLangyabang'", LinearLayout.class);
    langyabangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lt_saleinfo, "field 'ltSaleinfo' and method 'onViewClicked'");
    target.ltSaleinfo = Utils.castView(view, R.id.lt_saleinfo, "field 'ltSaleinfo'", LinearLayout.class);
    saleinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lt_livemanager, "field 'ltLivemanager' and method 'onViewClicked'");
    target.ltLivemanager = Utils.castView(view, R.id.lt_livemanager, "field 'ltLivemanager'", LinearLayout.class);
    livemanagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lt_serverorder, "field 'ltServerorder' and method 'onViewClicked'");
    target.ltServerorder = Utils.castView(view, R.id.lt_serverorder, "field 'ltServerorder'", LinearLayout.class);
    serverorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lt_employinfo, "field 'ltEmployinfo' and method 'onViewClicked'");
    target.ltEmployinfo = Utils.castView(view, R.id.lt_employinfo, "field 'ltEmployinfo'", LinearLayout.class);
    employinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lt_mycode, "field 'ltMycode' and method 'onViewClicked'");
    target.ltMycode = Utils.castView(view, R.id.lt_mycode, "field 'ltMycode'", LinearLayout.class);
    mycodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lt_mytask, "field 'ltMytask' and method 'onViewClicked'");
    target.ltMytask = Utils.castView(view, R.id.lt_mytask, "field 'ltMytask'", LinearLayout.class);
    mytaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lt_mytask1, "field 'ltMytask1' and method 'onViewClicked'");
    target.ltMytask1 = Utils.castView(view, R.id.lt_mytask1, "field 'ltMytask1'", LinearLayout.class);
    mytask1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The team entry's click leads to the presenter call in HouseKeepUI rather than a direct
    // screen start.
    view = Utils.findRequiredView(source, R.id.myzd, "field 'myzd' and method 'onViewClicked'");
    target.myzd = Utils.castView(view, R.id.myzd, "field 'myzd'", LinearLayout.class);
    myzdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name label gets a field only and no listener.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseKeepUI target = this.target;
    // Detects a repeated unbind; it works because target is nulled on the next line before
    // anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.battleList = null;
    target.ltLangyabang = null;
    target.ltSaleinfo = null;
    target.ltLivemanager = null;
    target.ltServerorder = null;
    target.ltEmployinfo = null;
    target.ltMycode = null;
    target.ltMytask = null;
    target.ltMytask1 = null;
    target.myzd = null;
    target.name = null;

    // Listeners are removed after the fields are nulled; they use the captured constructor
    // parameter, not the activity's fields.
    battleListView.setOnClickListener(null);
    battleListView = null;
    langyabangView.setOnClickListener(null);
    langyabangView = null;
    saleinfoView.setOnClickListener(null);
    saleinfoView = null;
    livemanagerView.setOnClickListener(null);
    livemanagerView = null;
    serverorderView.setOnClickListener(null);
    serverorderView = null;
    employinfoView.setOnClickListener(null);
    employinfoView = null;
    mycodeView.setOnClickListener(null);
    mycodeView = null;
    mytaskView.setOnClickListener(null);
    mytaskView = null;
    mytask1View.setOnClickListener(null);
    mytask1View = null;
    myzdView.setOnClickListener(null);
    myzdView = null;
  }
}
