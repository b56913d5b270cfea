/*
 * Stores a computed distance text on one list item and redraws only that row; the numeric distance
 * is ignored.
 */
package com.ks.lion.ui.branch.task

import com.ks.lion.repo.data.OrderItem

class ReceiveFragmentStartDistanceCallback(private val item: OrderItem, private val position: Int, private val fragment: ReceiveFragment) :
    (String, Int) -> Unit {

    override fun invoke(distanceText: String, distance: Int) {
        item.viewStartDistance = distanceText
        // If adapter is null the text is kept but nothing redraws.
        fragment.adapter?.notifyItemChanged(position)
    }


}
