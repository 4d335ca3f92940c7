/*
 * Assigns the seven views of a DocotrCommentAdapter.VH review row to its fields by id, and nulls
 * them on unbind. Each lookup throws if the id is missing from the row or has another type, naming
 * the field in the message. unbind throws if called a second time.
 */
package com.lannevan.yiling.adapter.hospital;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.StarBarUtil;

public class DocotrCommentAdapter$VH_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private DocotrCommentAdapter.VH target;

  @UiThread
  public DocotrCommentAdapter$VH_ViewBinding(DocotrCommentAdapter.VH target, View source) {
    this.target = target;

    // A changed id or view type in item_hospital_doctor_pingjia makes this constructor throw when
    // the row is built.
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", StarBarUtil.class);
    target.tvFen = Utils.findRequiredViewAsType(source, R.id.tv_fen, "field 'tvFen'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocotrCommentAdapter.VH target = this.target;
    // Makes unbind single-use: the second call finds no target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.star = null;
    target.tvFen = null;
    target.tvType = null;
    target.tvContent = null;
    target.imgUser = null;
    target.tvUserName = null;
    target.tvTime = null;
  }
}
