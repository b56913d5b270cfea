// Stand-in for XPopup (com.lxj:xpopup, not served by any registry): the popup's show animation.
// ScaleAlphaFromRightTop: grows and fades in from its top-right corner.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromRightTop
}
