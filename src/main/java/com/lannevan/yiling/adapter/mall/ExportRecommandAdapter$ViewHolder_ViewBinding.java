/*
 * Binds the six views of an expert recommendation row holder, two images and four texts, to their
 * ids and clears them again. The constructor stores each found view on the holder. unbind nulls
 * the same six fields and throws if run a second time.
 */
package com.lannevan.yiling.adapter.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class ExportRecommandAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here marks the binding as already released.
     */
    private ExportRecommandAdapter.ViewHolder target;

    @UiThread
    public ExportRecommandAdapter$ViewHolder_ViewBinding(ExportRecommandAdapter.ViewHolder target,
                                                         View source) {
        this.target = target;

        // Each lookup fails with an error naming the field when the id is missing or the view is
        // of a different class.
        target.img = Utils
                .findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'",
                TextView.class);
        target.imgExport = Utils.findRequiredViewAsType(source, R.id.img_export, "field 'imgExport'",
                ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        // The two string pieces join into the same field description that the other lookups use.
        target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field " + "'tvAttention'", TextView.class);
        target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local before the field is cleared, so the six views can still
        // be nulled through it.
        ExportRecommandAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.img = null;
        target.content = null;
        target.imgExport = null;
        target.name = null;
        target.tvAttention = null;
        target.total = null;
    }
}
