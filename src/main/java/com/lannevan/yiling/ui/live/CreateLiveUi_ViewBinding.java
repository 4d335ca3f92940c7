/*
 * Connects CreateLiveUi's view fields and click handlers. The constructor looks up each required
 * id in the source view, casts it, and assigns the matching activity field; for the five clickable
 * ids it also installs a debouncing listener that forwards to target.onClick. unbind clears the
 * fields and detaches those listeners, and it may run only once, because a second call throws.
 */
package com.lannevan.yiling.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;
import com.lannevan.yiling.ui.live.widget.SwitchView;

public class CreateLiveUi_ViewBinding implements Unbinder {
  private CreateLiveUi target;

  /**
   * References to the five clickable views are kept so unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View createImgView;
  private View liveCreateTimeView;
  private View addCommodityView;
  private View liveCurriculumView;
  private View startLiveView;

  @UiThread
  public CreateLiveUi_ViewBinding(CreateLiveUi target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this is constructed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateLiveUi_ViewBinding(final CreateLiveUi target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description naming the field and the
    // method is used in that error message.
    view = Utils.findRequiredView(source, R.id.create_img, "field 'mCreateImg' and method 'onClick'");
    target.mCreateImg = Utils.castView(view, R.id.create_img, "field 'mCreateImg'", ImageView.class);
    createImgView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick, which keeps
    // double taps from starting two pickers or two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLiveTitle = Utils.findRequiredViewAsType(source, R.id.live_title, "field 'mLiveTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.live_create_time, "field 'mLiveCreateTime' and method 'onClick'");
    target.mLiveCreateTime = Utils.castView(view, R.id.live_create_time, "field 'mLiveCreateTime'", TextView.class);
    liveCreateTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sw = Utils.findRequiredViewAsType(source, R.id.sw, "field 'sw'", SwitchView.class);
    target.live_create_name = Utils.findRequiredViewAsType(source, R.id.live_create_name, "field 'live_create_name'", EditText.class);
    target.live_create_phone = Utils.findRequiredViewAsType(source, R.id.live_create_phone, "field 'live_create_phone'", EditText.class);
    target.live_content = Utils.findRequiredViewAsType(source, R.id.live_content, "field 'live_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_commodity, "field 'add_commodity' and method 'onClick'");
    target.add_commodity = Utils.castView(view, R.id.add_commodity, "field 'add_commodity'", ImageView.class);
    addCommodityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_curriculum, "field 'live_curriculum' and method 'onClick'");
    target.live_curriculum = Utils.castView(view, R.id.live_curriculum, "field 'live_curriculum'", ImageView.class);
    liveCurriculumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.add_commodity_ll = Utils.findRequiredViewAsType(source, R.id.add_commodity_ll, "field 'add_commodity_ll'", LinearLayout.class);
    target.create_name = Utils.findRequiredViewAsType(source, R.id.create_name, "field 'create_name'", EditText.class);
    target.BringGoods = Utils.findRequiredViewAsType(source, R.id.BringGoods, "field 'BringGoods'", LinearLayout.class);
    // start_live has a click handler but no field, so only its view reference is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.start_live, "method 'onClick'");
    startLiveView = view;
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
    CreateLiveUi target = this.target;
    // Clearing target first makes a second unbind fail fast with IllegalStateException instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCreateImg = null;
    target.mLiveTitle = null;
    target.mLiveCreateTime = null;
    target.sw = null;
    target.live_create_name = null;
    target.live_create_phone = null;
    target.live_content = null;
    target.add_commodity = null;
    target.live_curriculum = null;
    target.add_commodity_ll = null;
    target.create_name = null;
    target.BringGoods = null;

    // Removing the listeners stops late clicks from reaching an activity whose fields are now
    // null.
    createImgView.setOnClickListener(null);
    createImgView = null;
    liveCreateTimeView.setOnClickListener(null);
    liveCreateTimeView = null;
    addCommodityView.setOnClickListener(null);
    addCommodityView = null;
    liveCurriculumView.setOnClickListener(null);
    liveCurriculumView = null;
    startLiveView.setOnClickListener(null);
    startLiveView = null;
  }
}
