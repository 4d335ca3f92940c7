/*
 * Binds and releases the single follow label declared on ExportRecommandAdapter itself, separate
 * from the row holders' labels. The constructor looks it up in the given view. unbind nulls it and
 * throws on a second call.
 */
package com.lannevan.yiling.adapter.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class ExportRecommandAdapter_ViewBinding implements Unbinder {
    private ExportRecommandAdapter target;

    @UiThread
    public ExportRecommandAdapter_ViewBinding(ExportRecommandAdapter target, View source) {
        this.target = target;

        // Fails with an error naming tvAttention if the id is absent or the view is not a
        // TextView.
        target.tvAttention = Utils
                .findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'",
                        TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExportRecommandAdapter target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvAttention = null;
    }
}
