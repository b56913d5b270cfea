/*
 * Draws a thin divider below each attached child of a RecyclerView except the last, inset by 15dp
 * on both sides. The paint, line height and padding are computed once in init and reused on every
 * onDraw pass.
 */
package com.ks.lion.ui.billing.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.ks.common.utils.ResourceUtils
import com.ks.lion.R
import com.ks.lion.getColorKt

class AddressDecoration(val context: Context) : RecyclerView.ItemDecoration() {

    private val mPaint = Paint()
    private val padding: Int
    private val lineH: Int

    init {
        mPaint.isAntiAlias = true
        mPaint.color = context.getColorKt(R.color.color_B7B4C0_30)
        // toInt() truncates, so at low densities the 0.5dp line is kept at least 1 pixel tall.
        lineH = ResourceUtils.convertDpToPixel(0.5f,context).toInt().coerceAtLeast(1)
        padding = ResourceUtils.convertDpToPixel(15f,context).toInt()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // The index counts attached child views, not adapter positions, so the skipped row is the
        // last one currently laid out.
        parent.children.forEachIndexed { index, view ->
            //最后一个去掉
            if (index < parent.childCount - 1) {
                val top = view.bottom + (view.layoutParams as RecyclerView.LayoutParams).bottomMargin
                val left = padding
                // At density 3 and width 1080px, padding is 45px, so the line runs from x=45 to
                // x=1035.
                val right = parent.measuredWidth - padding
                c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + lineH).toFloat(), mPaint)
            }
        }
    }
}
