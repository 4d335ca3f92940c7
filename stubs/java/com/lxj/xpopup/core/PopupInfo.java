// Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core): the options an XPopup.Builder gives its popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public View atView;
    public PopupPosition popupPosition;
    public int offsetX;
    public boolean hasShadowBg = true, dismissOnTouchOutside = true, autoOpenSoftInput, moveUpToKeyboard = true;
}
