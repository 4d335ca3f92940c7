// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup.core): a popup beside popupInfo.atView.
package com.lxj.xpopup.core;

import android.content.Context;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }
}
