// Stand-in for XPopup (com.lxj:xpopup, not served by any registry): a popup drawn over the activity.
// show() adds it to the activity's window (the first time inflating getImplLayoutId() and calling
// onCreate()); a tap outside the popup's content, or dismiss(), removes it again. No animation.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    /** Set by XPopup.Builder.asCustom. */
    public PopupInfo popupInfo;

    /** Holds the inflated popup layout; the rest of this view is the (dimmed) screen around it. */
    protected final FrameLayout contentContainer;

    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        contentContainer = new FrameLayout(context);
        // Taps on the popup itself must not reach this view's dismiss-on-tap.
        contentContainer.setClickable(true);
        addView(contentContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    protected abstract int getImplLayoutId();

    /** Popup width in px; 0 lets the layout decide. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Popup height in px; 0 lets the layout decide. */
    protected int getPopupHeight() {
        return 0;
    }

    /** Called once, after the popup layout is inflated and before it is first shown. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            return this;
        }
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentContainer, true);
            }
            ViewGroup.LayoutParams params = contentContainer.getLayoutParams();
            params.width = getPopupWidth() > 0 ? getPopupWidth() : LayoutParams.WRAP_CONTENT;
            params.height = getPopupHeight() > 0 ? getPopupHeight() : LayoutParams.WRAP_CONTENT;
            contentContainer.setLayoutParams(params);
            onCreate();
        }
        boolean shadow = popupInfo == null || popupInfo.hasShadowBg;
        boolean dark = popupInfo != null && popupInfo.isDarkTheme;
        setBackgroundColor(shadow ? 0x7F000000 : Color.TRANSPARENT);
        contentContainer.setBackgroundColor(dark ? 0xFF333333 : Color.WHITE);
        ViewGroup window = (ViewGroup) activity.getWindow().getDecorView();
        window.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return this;
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
