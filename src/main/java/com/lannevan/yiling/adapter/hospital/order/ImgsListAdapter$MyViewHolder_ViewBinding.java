/*
 * Holds the single image reference for ImgsListAdapter's row holder. The constructor resolves the
 * required iv_ico ImageView from the row view. unbind() clears it once and throws if called again.
 */
package com.lannevan.yiling.adapter.hospital.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class ImgsListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a second call is detected.
   */
  private ImgsListAdapter.MyViewHolder target;

  @UiThread
  public ImgsListAdapter$MyViewHolder_ViewBinding(ImgsListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no iv_ico or it is not an ImageView.
    target.iv_ico = Utils.findRequiredViewAsType(source, R.id.iv_ico, "field 'iv_ico'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImgsListAdapter.MyViewHolder target = this.target;
    // A second unbind() call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_ico = null;
  }
}
