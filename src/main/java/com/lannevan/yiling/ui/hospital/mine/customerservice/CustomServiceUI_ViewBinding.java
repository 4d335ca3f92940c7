/*
 * Binds CustomServiceUI's view fields by resource id under a root view and routes five clickable
 * views to target.onViewClicked. The one-argument constructor uses the window's decor view as
 * root, so the layout must already be set. References to the clickable views are kept so unbind
 * can detach their listeners. unbind nulls target first, so one instance can be unbound only once
 * and a second call throws.
 */
package com.lannevan.yiling.ui.hospital.mine.customerservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;

public class CustomServiceUI_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private CustomServiceUI target;

  /**
   * Kept only so unbind can remove each listener from the exact view it was set on.
   */
  private View viewGuanzhuClick;
  private View viewGuanzhuQuxiaoClick;
  private View ivPictureClick;
  private View ivPhotoClick;
  private View ivAddClick;

  @UiThread
  public CustomServiceUI_ViewBinding(CustomServiceUI target) {
    // The decor view contains the content view, so every id set by setContentView can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomServiceUI_ViewBinding(final CustomServiceUI target, View source) {
    this.target = target;

    View view;
    // Looks up the view, casts it to the given class and throws if it is missing or of the wrong
    // type; the quoted text names the field in that error.
    target.ivDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'ivDoctorAvatar'", ImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorZhicheng = Utils.findRequiredViewAsType(source, R.id.tv_doctor_zhicheng, "field 'tvDoctorZhicheng'", TextView.class);
    target.tvDoctorKeshi = Utils.findRequiredViewAsType(source, R.id.tv_doctor_keshi, "field 'tvDoctorKeshi'", BLTextView.class);
    target.tvDoctorShuoming = Utils.findRequiredViewAsType(source, R.id.tv_doctor_shuoming, "field 'tvDoctorShuoming'", TextView.class);
    // Views that are both a field and a click target are found once, then cast, so the field and
    // the listener's host are the same instance.
    view = Utils.findRequiredView(source, R.id.view_guanzhu, "field 'viewGuanzhu' and method 'onViewClicked'");
    target.viewGuanzhu = Utils.castView(view, R.id.view_guanzhu, "field 'viewGuanzhu'", BLRelativeLayout.class);
    viewGuanzhuClick = view;
    // The debouncing listener drops further clicks until the current one's posted reset runs, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_guanzhu_quxiao, "field 'viewGuanzhuQuxiao' and method 'onViewClicked'");
    target.viewGuanzhuQuxiao = Utils.castView(view, R.id.view_guanzhu_quxiao, "field 'viewGuanzhuQuxiao'", BLTextView.class);
    viewGuanzhuQuxiaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only fields and get no listener.
    target.tvBingqingTitle = Utils.findRequiredViewAsType(source, R.id.tv_bingqing_title, "field 'tvBingqingTitle'", TextView.class);
    target.tvBingqingContent = Utils.findRequiredViewAsType(source, R.id.tv_bingqing_content, "field 'tvBingqingContent'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.viewInput = Utils.findRequiredViewAsType(source, R.id.view_input, "field 'viewInput'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_picture, "field 'ivPicture' and method 'onViewClicked'");
    target.ivPicture = Utils.castView(view, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    ivPictureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    ivPhotoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewBottom is bound here and is the panel that onViewClicked shows and hides.
    target.viewBottom = Utils.findRequiredViewAsType(source, R.id.view_bottom, "field 'viewBottom'", LinearLayout.class);
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and nulls the field before clearing, so any later unbind sees null
    // and throws.
    CustomServiceUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping references to its old views after
    // unbinding.
    target.ivDoctorAvatar = null;
    target.tvDoctorName = null;
    target.tvDoctorZhicheng = null;
    target.tvDoctorKeshi = null;
    target.tvDoctorShuoming = null;
    target.viewGuanzhu = null;
    target.viewGuanzhuQuxiao = null;
    target.tvBingqingTitle = null;
    target.tvBingqingContent = null;
    target.rv = null;
    target.viewInput = null;
    target.ivPicture = null;
    target.ivPhoto = null;
    target.ivAdd = null;
    target.viewBottom = null;
    target.viewTop = null;

    // Removing the listeners breaks the link from each view back to target through the anonymous
    // listener.
    viewGuanzhuClick.setOnClickListener(null);
    viewGuanzhuClick = null;
    viewGuanzhuQuxiaoClick.setOnClickListener(null);
    viewGuanzhuQuxiaoClick = null;
    ivPictureClick.setOnClickListener(null);
    ivPictureClick = null;
    ivPhotoClick.setOnClickListener(null);
    ivPhotoClick = null;
    ivAddClick.setOnClickListener(null);
    ivAddClick = null;
  }
}
