/*
 * Shows a fixed waybill-change layout in a wrap-content popup placed directly above a given view.
 */
package com.ks.lion.ui.branch.scheduling.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.ks.lion.R
import com.ks.lion.utils.context as appContext

class TransWaybillChangePopWindow : PopupWindow {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        // Inflated with the application context and no parent, then measured without constraints
        // so its height is known before show is called.
        contentView = LayoutInflater
                .from(appContext)
                .inflate(R.layout.pop_waybill_change, null)
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    }

    /**
     * showAsDropDown places the popup under the anchor, and shifting it up by both heights puts
     * its bottom at the anchor's top. An anchor 40 px tall with content 100 px tall gives an
     * offset of -140.
     */
    fun show(view: View) {
        showAsDropDown(
            view, 0, -view.measuredHeight - contentView.measuredHeight
        )
    }
}
