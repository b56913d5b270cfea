package com.ks.lion.ui.branch.task.adapter

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for the order card lists: every card is kept 10dp from the one above it (the first one
 * from the top of the list), and the last card 10dp from the bottom.
 */
class MyItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val space = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, view.resources.displayMetrics).toInt()
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.top = space
        outRect.bottom = if (position != RecyclerView.NO_POSITION && position == count - 1) space else 0
    }
}
