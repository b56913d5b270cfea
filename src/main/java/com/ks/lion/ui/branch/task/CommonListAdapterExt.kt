package com.ks.lion.ui.branch.task

import com.ks.common.adapter.CommonListAdapter

/**
 * Drops the row at position from the adapter's list and animates its removal. The rows after it
 * are rebound, because their click handlers hold the position they were bound at.
 */
fun <T> CommonListAdapter<T>.removeItem(position: Int) {
    items.removeAt(position)
    notifyItemRemoved(position)
    notifyItemRangeChanged(position, items.size - position)
}
