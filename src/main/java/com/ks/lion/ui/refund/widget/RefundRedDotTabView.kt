/*
 * Shows a count badge on a tab whose second child, at index 1, must be a TextView. The shown value
 * is capped at "99+", and the badge is hidden for zero or less.
 */
package com.ks.lion.ui.refund.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ks.lion.setVisibleOrInvisible

class RefundRedDotTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    fun showRedDot(count: Int) {
        val redDotView = getChildAt(1) as TextView
        if (count > 0) {
            // For example, 150 shows "99+" and 99 shows "99".
            if (count > 99) {
                redDotView.text = "99+"
            } else {
                redDotView.text = count.toString()
            }
            redDotView.setVisibleOrInvisible(true)
        } else {
            redDotView.setVisibleOrInvisible(false)
        }
    }


}
