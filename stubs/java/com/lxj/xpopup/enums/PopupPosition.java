// Stand-in for XPopup's PopupPosition (com.lxj.xpopup.enums): where an attached popup sits relative to its view (default below).
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top
}
