/*
 * Butter Knife binding for EnterLiveUi. The constructor finds four views under a root view and
 * stores them in the activity's fields. It also sends clicks on the join button to target.onClick
 * through a debouncing listener. unbind clears the fields and the listener.
 */
package com.lannevan.yiling.ui.live;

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

public class EnterLiveUi_ViewBinding implements Unbinder {
    private EnterLiveUi target;

    /**
     * Kept only so unbind can detach the click listener from the join button.
     */
    private View view2131296733;

    @UiThread
    public EnterLiveUi_ViewBinding(EnterLiveUi target) {
        // Searches from the window's decor view, so the content view must already be set; a
        // required id that is missing makes findRequiredView throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnterLiveUi_ViewBinding(final EnterLiveUi target, View source) {
        this.target = target;

        View view;
        target.mListPsw = Utils.findRequiredViewAsType(source, R.id.live_psw, "field 'mListPsw'", EditText.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
        target.context_text = Utils.findRequiredViewAsType(source, R.id.context_text, "field 'context_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.enter_join_live, "method 'onClick'");
        view2131296733 = view;
        // DebouncingOnClickListener drops rapid repeat taps, so one burst of taps sends a single
        // password check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EnterLiveUi target = this.target;
        // A second unbind throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped first so this binding no longer holds the activity.
        this.target = null;

        target.mListPsw = null;
        target.img = null;
        target.nameView = null;
        target.context_text = null;

        view2131296733.setOnClickListener(null);
        view2131296733 = null;
    }
}
