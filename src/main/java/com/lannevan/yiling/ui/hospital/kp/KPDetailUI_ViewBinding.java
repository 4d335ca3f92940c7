/*
 * Connects a KPDetailUI to its layout. The constructor finds each view by id and writes it into
 * the matching activity field. Six clickable views get a DebouncingOnClickListener that forwards
 * to the activity's onViewClicked. Those six views are also kept in private fields so that unbind
 * can detach their listeners. unbind then nulls every activity field it set and can run only once.
 */
package com.lannevan.yiling.ui.hospital.kp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.RecyclerViewUtil;
import com.lannevan.yiling.widget.ExpandTextView;

public class KPDetailUI_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings are already
   * gone.
   */
  private KPDetailUI target;

  /**
   * These View fields hold the clickable views only so that unbind can remove their click
   * listeners.
   */
  private View view7f0905af;

  private View view7f0901cb;

  private View view7f090100;

  private View view7f09028b;

  private View view7f0902e0;

  private View view7f0905fa;

  @UiThread
  public KPDetailUI_ViewBinding(KPDetailUI target) {
    // Binds against the window's decor view, so every required id must be in the content view the
    // activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KPDetailUI_ViewBinding(final KPDetailUI target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted description goes into that exception's message.
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerViewUtil.class);
    view = Utils.findRequiredView(source, R.id.tv_showall, "field 'tvShowall' and method 'onViewClicked'");
    target.tvShowall = Utils.castView(view, R.id.tv_showall, "field 'tvShowall'", TextView.class);
    view7f0905af = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which forwards
    // to the activity's shared click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewHuida = Utils.findRequiredView(source, R.id.view_huida, "field 'viewHuida'");
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", ExpandTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_describe, "field 'tvOpenDescribe' and method 'onViewClicked'");
    target.tvOpenDescribe = Utils.castView(view, R.id.tv_open_describe, "field 'tvOpenDescribe'", TextView.class);
    view7f09028b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_write, "field 'btWrite' and method 'onViewClicked'");
    target.btWrite = Utils.castView(view, R.id.bt_write, "field 'btWrite'", BLTextView.class);
    view7f0901cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAnswerAvatar = Utils.findRequiredViewAsType(source, R.id.iv_popular_avatar, "field 'ivAnswerAvatar'", ImageView.class);
    target.tvAnswerName = Utils.findRequiredViewAsType(source, R.id.tv_popular_name, "field 'tvAnswerName'", TextView.class);
    target.tvAnswerContent = Utils.findRequiredViewAsType(source, R.id.tv_popular_content, "field 'tvAnswerContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    view7f0902e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.tvCommNum = Utils.findRequiredViewAsType(source, R.id.tv_comm_num, "field 'tvCommNum'", TextView.class);
    target.tvCollNum = Utils.findRequiredViewAsType(source, R.id.tv_coll_num, "field 'tvCollNum'", TextView.class);
    target.viewHot = Utils.findRequiredViewAsType(source, R.id.view_hot, "field 'viewHot'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerViewUtil.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.viewAll = Utils.findRequiredViewAsType(source, R.id.view_all, "field 'viewAll'", RelativeLayout.class);
    target.ivColl = Utils.findRequiredViewAsType(source, R.id.iv_coll, "field 'ivColl'", ImageView.class);
    target.mrv_question_imgs = Utils.findRequiredViewAsType(source, R.id.mrv_question_imgs, "field 'mrv_question_imgs'", RecyclerViewUtil.class);
    // view_coll and tv_send_btn have no field in the activity; they are looked up only to attach
    // the click handler.
    view = Utils.findRequiredView(source, R.id.view_coll, "method 'onViewClicked'");
    view7f090100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_btn, "method 'onViewClicked'");
    view7f0905fa = view;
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
    KPDetailUI target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound view fields are null, so any later use of them fails.
    target.rvComment = null;
    target.tvShowall = null;
    target.viewHuida = null;
    target.tvQuestion = null;
    target.tvContent = null;
    target.tvOpenDescribe = null;
    target.btWrite = null;
    target.ivAnswerAvatar = null;
    target.tvAnswerName = null;
    target.tvAnswerContent = null;
    target.tvMore = null;
    target.etInput = null;
    target.tvCommNum = null;
    target.tvCollNum = null;
    target.viewHot = null;
    target.rv = null;
    target.smartRefresh = null;
    target.viewAll = null;
    target.ivColl = null;
    target.mrv_question_imgs = null;

    // Each listener is removed before the reference is dropped, so the views no longer hold
    // listeners that point back at the activity.
    view7f0905af.setOnClickListener(null);
    view7f0905af = null;
    view7f09028b.setOnClickListener(null);
    view7f09028b = null;
    view7f0901cb.setOnClickListener(null);
    view7f0901cb = null;
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
    view7f090100.setOnClickListener(null);
    view7f090100 = null;
    view7f0905fa.setOnClickListener(null);
    view7f0905fa = null;
  }
}
