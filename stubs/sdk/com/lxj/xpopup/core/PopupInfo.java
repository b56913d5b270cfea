// Stand-in for XPopup (com.lxj:xpopup, not served by any registry): the options XPopup.Builder
// collects and hands to the popup it shows.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {

    /** The popup is placed next to this view. */
    public View atView;
    /** Dims the screen behind the popup. */
    public boolean hasShadowBg = true;
    public boolean isDarkTheme;
    public int offsetX;
    public int offsetY;
    /** Show inside the activity's own window (this stand-in always does). */
    public boolean isViewMode;
    /** Kept for the caller; this stand-in shows the popup without animation. */
    public PopupAnimation popupAnimation;
}
