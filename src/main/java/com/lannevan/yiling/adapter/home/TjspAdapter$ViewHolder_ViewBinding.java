/*
 * Connects the views of one product row to the fields of a TjspAdapter.ViewHolder, and disconnects
 * them later. The constructor looks up eleven views by id in the inflated row, casts each one to
 * its field's type and stores it on the holder. unbind reverses this by setting the same eleven
 * fields to null. It also drops the stored holder, so each binding can be unbound only once.
 */
package com.lannevan.yiling.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.TagTextView1;

public class TjspAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields are filled. It becomes null after unbind, and that is how a
   * second call is detected.
   */
  private TjspAdapter.ViewHolder target;

  @UiThread
  public TjspAdapter$ViewHolder_ViewBinding(TjspAdapter.ViewHolder target, View source) {
    this.target = target;

    // If the id is missing from the row or has the wrong view type, the lookup fails with an error
    // that names the field in the quoted string.
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    // The name is bound as the custom TagTextView1, which lets the adapter attach a tag before the
    // title text.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TagTextView1.class);
    target.tv_payPrice = Utils.findRequiredViewAsType(source, R.id.tv_payPrice, "field 'tv_payPrice'", TextView.class);
    target.tv_oldPrice = Utils.findRequiredViewAsType(source, R.id.tv_oldPrice, "field 'tv_oldPrice'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.btn_addCart = Utils.findRequiredViewAsType(source, R.id.btn_addCart, "field 'btn_addCart'", ImageView.class);
    target.lt = Utils.findRequiredViewAsType(source, R.id.lt, "field 'lt'", LinearLayout.class);
    target.imgFlag = Utils.findRequiredViewAsType(source, R.id.img_flag, "field 'imgFlag'", ImageView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.ltCountry = Utils.findRequiredViewAsType(source, R.id.lt_country, "field 'ltCountry'", LinearLayout.class);
    target.tvSalecount = Utils.findRequiredViewAsType(source, R.id.tv_salecount, "field 'tvSalecount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TjspAdapter.ViewHolder target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding cannot reach the holder again.
    this.target = null;

    target.iv_cover = null;
    target.tv_name = null;
    target.tv_payPrice = null;
    target.tv_oldPrice = null;
    target.tv_intro = null;
    target.btn_addCart = null;
    target.lt = null;
    target.imgFlag = null;
    target.tvCountry = null;
    target.ltCountry = null;
    target.tvSalecount = null;
  }
}
