// Generated code from Butter Knife. Do not modify!
package com.lannevan.yiling.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lannevan.yiling.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Ties BannerInfoUI's web field to the WebView with id web, using the activity's decor view as the
 * search root when no source view is given.
 */
public class BannerInfoUI_ViewBinding implements Unbinder {
  private BannerInfoUI target;

  @UiThread
  public BannerInfoUI_ViewBinding(BannerInfoUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerInfoUI_ViewBinding(BannerInfoUI target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a WebView, so web is never left null after a bind
    // that succeeds.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerInfoUI target = this.target;
    // A second unbind fails here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
  }
}
