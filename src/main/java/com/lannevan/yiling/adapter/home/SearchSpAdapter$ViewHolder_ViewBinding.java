/*
 * Fills the twelve view fields of a SearchSpAdapter.ViewHolder from the row view and clears all of
 * them on unbind. Each lookup needs the id to exist with the given type; title must be a
 * TagTextView1, and lt_country and rrt must be LinearLayouts. Because every view is required, a
 * layout missing any of them fails when the holder is bound.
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

public class SearchSpAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchSpAdapter.ViewHolder target;

  @UiThread
  public SearchSpAdapter$ViewHolder_ViewBinding(SearchSpAdapter.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.imgFlag = Utils.findRequiredViewAsType(source, R.id.img_flag, "field 'imgFlag'", ImageView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    // title uses the TagTextView1 type, which prepareData needs in order to call setContentAndTag.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TagTextView1.class);
    target.vipPrice = Utils.findRequiredViewAsType(source, R.id.vip_price, "field 'vipPrice'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.effect = Utils.findRequiredViewAsType(source, R.id.effect, "field 'effect'", TextView.class);
    target.btnAddCart = Utils.findRequiredViewAsType(source, R.id.btn_addCart, "field 'btnAddCart'", ImageView.class);
    target.ltCountry = Utils.findRequiredViewAsType(source, R.id.lt_country, "field 'ltCountry'", LinearLayout.class);
    target.tvSalecount = Utils.findRequiredViewAsType(source, R.id.tv_salecount, "field 'tvSalecount'", TextView.class);
    // rrt is bound as a LinearLayout; the holder attaches its second click callback to it.
    target.rrt = Utils.findRequiredViewAsType(source, R.id.rrt, "field 'rrt'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSpAdapter.ViewHolder target = this.target;
    // After the first unbind, target is null, so any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.imgFlag = null;
    target.tvCountry = null;
    target.tvBuy = null;
    target.title = null;
    target.vipPrice = null;
    target.price = null;
    target.effect = null;
    target.btnAddCart = null;
    target.ltCountry = null;
    target.tvSalecount = null;
    target.rrt = null;
  }
}
