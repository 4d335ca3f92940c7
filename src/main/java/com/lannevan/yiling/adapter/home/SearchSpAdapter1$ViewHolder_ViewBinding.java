/*
 * Wires a SearchSpAdapter1.ViewHolder to the views of one inflated row. The constructor looks up
 * eight views by id in source and stores each one, cast to its widget type, in the holder's
 * fields. unbind clears those fields again, and it may run only once per instance.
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

public class SearchSpAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private SearchSpAdapter1.ViewHolder target;

  @UiThread
  public SearchSpAdapter1$ViewHolder_ViewBinding(SearchSpAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if the id is absent from
    // source or the view is not of the given class. A layout that drops or retypes a view
    // therefore fails here at bind time.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.imgFlag = Utils.findRequiredViewAsType(source, R.id.img_flag, "field 'imgFlag'", ImageView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TagTextView1.class);
    target.vipPrice = Utils.findRequiredViewAsType(source, R.id.vip_price, "field 'vipPrice'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.ltCountry = Utils.findRequiredViewAsType(source, R.id.lt_country, "field 'ltCountry'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSpAdapter1.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.imgFlag = null;
    target.tvCountry = null;
    target.tvBuy = null;
    target.title = null;
    target.vipPrice = null;
    target.price = null;
    target.ltCountry = null;
  }
}
