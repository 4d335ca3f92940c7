/*
 * Connects HospitalDingDanSelectView's view fields and click handler to a view tree, and later
 * disconnects them. The constructor looks up each id under source, checks its type and stores it
 * in the target's field. Six views also get a debouncing click listener that forwards to
 * onViewClicked. Those six are kept in fields of their own so that unbind can remove their
 * listeners before it nulls every target field.
 */
package com.lannevan.yiling.widget.hospital;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLRadioGroup;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;

public class HospitalDingDanSelectView_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees this and throws IllegalStateException.
   */
  private HospitalDingDanSelectView target;

  private View view2131298530;

  private View view2131298534;

  private View view2131298797;

  private View view2131298731;

  private View view2131298130;

  private View view2131298413;

  @UiThread
  public HospitalDingDanSelectView_ViewBinding(HospitalDingDanSelectView target) {
    this(target, target);
  }

  @UiThread
  public HospitalDingDanSelectView_ViewBinding(final HospitalDingDanSelectView target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when an id is missing or has the wrong
    // type, and the message quotes the description string so the failing field is named.
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rvPerson = Utils.findRequiredViewAsType(source, R.id.rv_person, "field 'rvPerson'", RecyclerView.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", BLRadioButton.class);
    target.rbMonth = Utils.findRequiredViewAsType(source, R.id.rb_month, "field 'rbMonth'", BLRadioButton.class);
    target.rbYear = Utils.findRequiredViewAsType(source, R.id.rb_year, "field 'rbYear'", BLRadioButton.class);
    target.rgSelect = Utils.findRequiredViewAsType(source, R.id.rg_select, "field 'rgSelect'", BLRadioGroup.class);
    // tvStart is both a bound field and a click source, so one lookup serves both and castView
    // only checks its type.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", BLTextView.class);
    view2131298530 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a burst of
    // taps runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stop, "field 'tvStop' and method 'onViewClicked'");
    target.tvStop = Utils.castView(view, R.id.tv_stop, "field 'tvStop'", BLTextView.class);
    view2131298534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewDateSelect = Utils.findRequiredView(source, R.id.view_date_select, "field 'viewDateSelect'");
    target.viewPersonSelect = Utils.findRequiredView(source, R.id.view_person_select, "field 'viewPersonSelect'");
    target.ivPerson = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'ivPerson'", ImageView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    // These four views are click sources only, with no matching field on the target.
    view = Utils.findRequiredView(source, R.id.view_person, "method 'onViewClicked'");
    view2131298797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_date, "method 'onViewClicked'");
    view2131298731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131298130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    view2131298413 = view;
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
    HospitalDingDanSelectView target = this.target;
    // Guards against a double unbind: target is cleared first, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPersonName = null;
    target.tvDate = null;
    target.rvPerson = null;
    target.rbAll = null;
    target.rbMonth = null;
    target.rbYear = null;
    target.rgSelect = null;
    target.tvStart = null;
    target.tvStop = null;
    target.viewDateSelect = null;
    target.viewPersonSelect = null;
    target.ivPerson = null;
    target.ivDate = null;

    // Removing the listeners stops clicks from reaching the old target after its fields are set to
    // null.
    view2131298530.setOnClickListener(null);
    view2131298530 = null;
    view2131298534.setOnClickListener(null);
    view2131298534 = null;
    view2131298797.setOnClickListener(null);
    view2131298797 = null;
    view2131298731.setOnClickListener(null);
    view2131298731 = null;
    view2131298130.setOnClickListener(null);
    view2131298130 = null;
    view2131298413.setOnClickListener(null);
    view2131298413 = null;
  }
}
