/*
 * Adds a gap of dividerWidth pixels below rows and fills it with dividerColor. getItemOffsets
 * reserves the gap and onDraw paints it into that space, both applying the same test on the
 * adapter position, so a line is drawn only where space was made. For five items, rows 0 to 3 get
 * a line and row 4 none.
 */
package com.ks.lion.widgets

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts a split line of dividerWidth pixels in dividerColor below every row except the last one.
 */
class SplitLineItemDecoration(
    private val dividerWidth: Int,
    private val dividerColor: Int
) : RecyclerView.ItemDecoration() {

    /**
     * One paint serves every onDraw call, and its colour is fixed when the decoration is built.
     */
    private val paint = Paint().apply {
        isAntiAlias = true
        color = dividerColor
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With no adapter the count is 0, so count - 1 is -1 and no row gets a gap.
        val count = parent.adapter?.itemCount ?: 0
        // The last row gets no line, so the list ends flush.
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.set(0, 0, 0, dividerWidth)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // A row with no adapter position, or the last row, was given no gap in getItemOffsets,
            // so nothing is drawn for it.
            if (position == RecyclerView.NO_POSITION || position >= count - 1) continue
            // The reserved gap starts below the child's bottom margin, so the line begins there.
            val top = (child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin).toFloat()
            c.drawRect(left, top, right, top + dividerWidth, paint)
        }
    }
}
