/*
 * Wires MyAddressAdapter.ViewHolder to its address row through ButterKnife. The constructor finds
 * eight views in source by id and assigns them to the holder's fields. Six of them are TextViews,
 * and btn_addressEdit and lin_address are LinearLayouts. unbind nulls every field and the stored
 * target, so it must not be called twice.
 */
package com.lannevan.yiling.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class MyAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyAddressAdapter.ViewHolder target;

  @UiThread
  public MyAddressAdapter$ViewHolder_ViewBinding(MyAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is absent or the view has another class.
    // For example, the layout's btn_addressEdit must be a LinearLayout even though its name
    // suggests a button.
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_userPhone = Utils.findRequiredViewAsType(source, R.id.tv_userPhone, "field 'tv_userPhone'", TextView.class);
    target.tv_isdDefault = Utils.findRequiredViewAsType(source, R.id.tv_isdDefault, "field 'tv_isdDefault'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.btn_addressEdit = Utils.findRequiredViewAsType(source, R.id.btn_addressEdit, "field 'btn_addressEdit'", LinearLayout.class);
    target.btn_isdDefault = Utils.findRequiredViewAsType(source, R.id.btn_isdDefault, "field 'btn_isdDefault'", TextView.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    target.lin_address = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'lin_address'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressAdapter.ViewHolder target = this.target;
    // The target is cleared just below, so a repeated unbind throws here instead of nulling an
    // already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_userName = null;
    target.tv_userPhone = null;
    target.tv_isdDefault = null;
    target.tv_address = null;
    target.btn_addressEdit = null;
    target.btn_isdDefault = null;
    target.btn_delete = null;
    target.lin_address = null;
  }
}
