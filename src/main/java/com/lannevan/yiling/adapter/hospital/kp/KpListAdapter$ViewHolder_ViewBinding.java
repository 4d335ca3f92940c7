/*
 * Connects a KpListAdapter.ViewHolder to the eight views of its row. The constructor looks up each
 * view by id in the source view with its expected type and assigns it to the matching field,
 * failing at the first missing one. unbind nulls every field so the holder no longer refers to the
 * views.
 */
package com.lannevan.yiling.adapter.hospital.kp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class KpListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KpListAdapter.ViewHolder target;

  @UiThread
  public KpListAdapter$ViewHolder_ViewBinding(KpListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The description strings appear only in the exception message when a lookup fails.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_kan = Utils.findRequiredViewAsType(source, R.id.tv_kan, "field 'tv_kan'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_zan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tv_zan'", TextView.class);
    target.tv_pinglun = Utils.findRequiredViewAsType(source, R.id.tv_pinglun, "field 'tv_pinglun'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_kan = null;
    target.iv_img = null;
    target.tv_content = null;
    target.tv_zan = null;
    target.tv_pinglun = null;
    target.iv_avatar = null;
    target.tv_name = null;
  }
}
