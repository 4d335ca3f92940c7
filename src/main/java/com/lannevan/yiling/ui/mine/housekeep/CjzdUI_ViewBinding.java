/*
 * Binds CjzdUI's avatar image, two text fields and create button by id. The avatar and button each
 * get a debouncing click listener that forwards to onViewClicked. unbind nulls the four fields,
 * detaches both listeners and throws if called twice.
 */
package com.lannevan.yiling.ui.mine.housekeep;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;
import com.lannevan.yiling.ui.live.widget.CircleImageView;

public class CjzdUI_ViewBinding implements Unbinder {
    private CjzdUI target;

    /**
     * The clicked views are kept here so unbind can detach their listeners.
     */
    private View imgUserClickView;
    private View btCjzdClickView;

    @UiThread
    public CjzdUI_ViewBinding(CjzdUI target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CjzdUI_ViewBinding(final CjzdUI target, View source) {
        this.target = target;

        View view;
        // Looked up as a plain View because the same instance is both cast into imgUser and given
        // a listener.
        view = Utils.findRequiredView(source, R.id.img_user, "field 'imgUser' and method 'onViewClicked'");
        target.imgUser = Utils.castView(view, R.id.img_user, "field 'imgUser'", CircleImageView.class);
        imgUserClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both listeners call onViewClicked, which branches on the view id.
                target.onViewClicked(v);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.edDes = Utils.findRequiredViewAsType(source, R.id.ed_des, "field 'edDes'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_cjzd, "field 'btCjzd' and method 'onViewClicked'");
        target.btCjzd = Utils.castView(view, R.id.bt_cjzd, "field 'btCjzd'", Button.class);
        btCjzdClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CjzdUI target = this.target;
        // A null target means unbind already ran; nulling it next makes any later call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgUser = null;
        target.etName = null;
        target.edDes = null;
        target.btCjzd = null;

        // Removing the listeners releases the anonymous objects that capture the activity.
        imgUserClickView.setOnClickListener(null);
        imgUserClickView = null;
        btCjzdClickView.setOnClickListener(null);
        btCjzdClickView = null;
    }
}
