/*
 * Fixed-size attach popup offering two choices. Tapping either row runs the matching constructor
 * callback and then closes the popup. The rows come from the layout named in getImplLayoutId, so
 * their click handlers are wired in onCreate once that layout exists.
 */
package com.ks.lion.widgets

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.ks.lion.R
import com.ks.lion.utils.DeviceUtil
import com.lxj.xpopup.core.AttachPopupView

class CreateOrderPopup(
    context: Context,
    val scan: () -> Unit,
    val original: () -> Unit
) : AttachPopupView(context) {

    override fun getPopupWidth(): Int {
        return DeviceUtil.dp2px(145)
    }

    override fun getPopupHeight(): Int {
        return DeviceUtil.dp2px(120)
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ConstraintLayout>(R.id.scan_layout).setOnClickListener {
            scan()
            // Dismissal happens after the callback returns, so the callback runs while the popup
            // is still showing.
            dismiss()
        }

        findViewById<ConstraintLayout>(R.id.original_layout).setOnClickListener {
            original()
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.widget_create_order_list_layout
    }

}
