/*
 * Binds the AddAddressUI form fields and sends clicks on the area label, the default switch and
 * the submit button to its onViewClicked. unbind clears the fields and detaches those three
 * listeners.
 */
package com.lannevan.yiling.ui.mine.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class AddAddressUI_ViewBinding implements Unbinder {
    private AddAddressUI target;

    /**
     * These clickable views are kept only so unbind can remove their listeners.
     */
    private View view2131298111;
    private View view2131297094;
    private View view2131296436;

    @UiThread
    public AddAddressUI_ViewBinding(AddAddressUI target) {
        // Searches the whole decor view, so the layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAddressUI_ViewBinding(final AddAddressUI target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type raises IllegalStateException with the quoted field
        // description, so a layout change fails here at bind time.
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_area, "field 'tv_area' and method 'onViewClicked'");
        target.tv_area = Utils.castView(view, R.id.tv_area, "field 'tv_area'", TextView.class);
        view2131298111 = view;
        // Drops a repeat click that comes too quickly, then passes the view to onViewClicked,
        // which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_isdDefault, "field 'iv_isdDefault' and method 'onViewClicked'");
        target.iv_isdDefault = Utils.castView(view, R.id.iv_isdDefault, "field 'iv_isdDefault'", ImageView.class);
        view2131297094 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The submit button has no field on the target; only its listener is bound.
        view = Utils.findRequiredView(source, R.id.btn_address, "method 'onViewClicked'");
        view2131296436 = view;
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
        AddAddressUI target = this.target;
        // Fails on a repeated unbind, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_name = null;
        target.et_phone = null;
        target.tv_area = null;
        target.et_address = null;
        target.iv_isdDefault = null;

        // Detaching the listeners stops later clicks from reaching the released activity.
        view2131298111.setOnClickListener(null);
        view2131298111 = null;
        view2131297094.setOnClickListener(null);
        view2131297094 = null;
        view2131296436.setOnClickListener(null);
        view2131296436 = null;
    }
}
