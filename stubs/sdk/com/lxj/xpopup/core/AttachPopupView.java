// Stand-in for XPopup (com.lxj:xpopup, not served by any registry): a popup attached to a view. It
// opens just below XPopup.Builder.atView, right-aligned with it when that view is in the right half
// of the screen (left-aligned otherwise), moved by offsetX / offsetY and kept on screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo != null ? popupInfo.atView : null;
        if (anchor == null) {
            return;
        }
        int[] anchorPos = new int[2];
        int[] ownPos = new int[2];
        anchor.getLocationInWindow(anchorPos);
        getLocationInWindow(ownPos);
        int anchorLeft = anchorPos[0] - ownPos[0];
        int anchorTop = anchorPos[1] - ownPos[1];
        int width = contentContainer.getMeasuredWidth();
        int height = contentContainer.getMeasuredHeight();
        int x = anchorLeft + anchor.getWidth() / 2 > getWidth() / 2
                ? anchorLeft + anchor.getWidth() - width
                : anchorLeft;
        x = Math.max(0, Math.min(x + popupInfo.offsetX, getWidth() - width));
        int y = Math.max(0, anchorTop + anchor.getHeight() + popupInfo.offsetY);
        contentContainer.layout(x, y, x + width, y + height);
    }
}
