/*
 * ButterKnife binding for ForgetTwoUI that fills the two password fields from the decor view and
 * routes btn_register clicks to onViewClicked through a debounced listener. unbind clears all of
 * it.
 */
package com.lannevan.yiling.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class ForgetTwoUI_ViewBinding implements Unbinder {
    private ForgetTwoUI target;

    private View btnRegisterView;

    @UiThread
    public ForgetTwoUI_ViewBinding(ForgetTwoUI target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetTwoUI_ViewBinding(final ForgetTwoUI target, View source) {
        this.target = target;

        target.et_newPwd = Utils.findRequiredViewAsType(source, R.id.et_newPwd, "field 'et_newPwd'", EditText.class);
        target.et_rePwd = Utils.findRequiredViewAsType(source, R.id.et_rePwd, "field 'et_rePwd'", EditText.class);
        View view;
        // btn_register has no field in the activity, so only its view is kept here, for unbind to
        // detach the listener.
        view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
        btnRegisterView = view;
        btnRegisterView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetTwoUI target = this.target;
        // Fails fast if unbind is called twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_newPwd = null;
        target.et_rePwd = null;

        btnRegisterView.setOnClickListener(null);
        btnRegisterView = null;
    }
}
