/*
 * Keeps a gap of dividerHeight pixels under each row but the last in getItemOffsets, and onDraw
 * fills that same gap with the divider colour between the list's padding plus inset on each side.
 * Both methods use the same position test, so bars appear only where space was reserved.
 */
package com.ks.lion.ui.branch.profile.honor.extent

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ks.lion.R

/**
 * Thin divider under every ranking row except the last one, inset from both sides like the rows'
 * content.
 */
class HonorRankDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val dividerHeight = context.resources.getDimensionPixelSize(R.dimen.honor_rank_divider_height)
    private val inset = context.resources.getDimensionPixelSize(R.dimen.honor_rank_divider_inset)
    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.honor_rank_divider)
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // The last row gets no space below it, so the list ends flush with its last item.
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.set(0, 0, 0, dividerHeight)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        val left = parent.paddingLeft + inset
        val right = parent.width - parent.paddingRight - inset
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Unbound rows and the last adapter position are skipped: with 3 items, rows 0 and 1
            // get a bar and row 2 does not; with no adapter the count is 0 and nothing is drawn.
            if (position == RecyclerView.NO_POSITION || position >= count - 1) {
                continue
            }
            // Starting below the bottom margin puts the bar where the reserved offset begins.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + dividerHeight).toFloat(), paint)
        }
    }
}
