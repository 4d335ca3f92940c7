/*
 * Connects SelectDoctorTimeUI's view fields to the views in its layout and sends clicks on the
 * follow and cancel-follow views to onViewClicked. The constructor looks up every view by id,
 * failing if one is missing or of the wrong type. It keeps the two clickable views so that unbind
 * can remove their listeners. unbind nulls every bound field on the activity and may run only
 * once; a second call throws.
 */
package com.lannevan.yiling.ui.hospital.home.doctor.selecttime;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.widget.ExpandTextView;

public class SelectDoctorTimeUI_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a repeated call.
   */
  private SelectDoctorTimeUI target;

  /**
   * Held only so that unbind can remove the click listener from the follow view.
   */
  private View view2131298756;

  private View view2131298757;

  @UiThread
  public SelectDoctorTimeUI_ViewBinding(SelectDoctorTimeUI target) {
    // Binds against the activity's decor view, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDoctorTimeUI_ViewBinding(final SelectDoctorTimeUI target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not found or the view is not of the named class, and names
    // the field in the message.
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rvDate'", RecyclerView.class);
    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
    target.rbShangwu = Utils.findRequiredViewAsType(source, R.id.rb_shangwu, "field 'rbShangwu'", BLRadioButton.class);
    target.rbXiawu = Utils.findRequiredViewAsType(source, R.id.rb_xiawu, "field 'rbXiawu'", BLRadioButton.class);
    target.rbWanshang = Utils.findRequiredViewAsType(source, R.id.rb_wanshang, "field 'rbWanshang'", BLRadioButton.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvZhicheng = Utils.findRequiredViewAsType(source, R.id.tv_zhicheng, "field 'tvZhicheng'", TextView.class);
    target.tvKeshi = Utils.findRequiredViewAsType(source, R.id.tv_keshi, "field 'tvKeshi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_guanzhu, "field 'viewGuanzhu' and method 'onViewClicked'");
    target.viewGuanzhu = Utils.castView(view, R.id.view_guanzhu, "field 'viewGuanzhu'", BLRelativeLayout.class);
    view2131298756 = view;
    // The debouncing listener drops a rapid repeat tap, so a double tap sends a single follow
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_guanzhu_quxiao, "field 'viewGuanzhuQuxiao' and method 'onViewClicked'");
    target.viewGuanzhuQuxiao = Utils.castView(view, R.id.view_guanzhu_quxiao, "field 'viewGuanzhuQuxiao'", BLTextView.class);
    view2131298757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShanchang = Utils.findRequiredViewAsType(source, R.id.tv_shanchang, "field 'tvShanchang'", ExpandTextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.viewFeiyong = Utils.findRequiredViewAsType(source, R.id.view_feiyong, "field 'viewFeiyong'", LinearLayout.class);
    target.tv_keshi_price = Utils.findRequiredViewAsType(source, R.id.tv_keshi_price, "field 'tv_keshi_price'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDoctorTimeUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDate = null;
    target.rvTime = null;
    target.rbShangwu = null;
    target.rbXiawu = null;
    target.rbWanshang = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvZhicheng = null;
    target.tvKeshi = null;
    target.viewGuanzhu = null;
    target.viewGuanzhuQuxiao = null;
    target.tvShanchang = null;
    target.tvHospitalName = null;
    target.tvDate = null;
    target.viewFeiyong = null;
    target.tv_keshi_price = null;
    target.tv_price = null;

    // Removing the listeners means the views no longer hold a reference back to the activity.
    view2131298756.setOnClickListener(null);
    view2131298756 = null;
    view2131298757.setOnClickListener(null);
    view2131298757 = null;
  }
}
