/*
 * Stores a computed distance on its order item, then asks the fragment to finish the query over
 * the whole list.
 */
package com.ks.lion.ui.branch.task

import com.ks.lion.repo.data.OrderItem

class DeliveryListCountCallback(
        val item: OrderItem,
        val fragment: DeliveryFragment,
        val serviceTime: Long?,
        val waitingSecond: Int?,
        val items: ArrayList<OrderItem>,
        val isAiSort: Boolean
) : (String,Int) -> Unit {
    override fun invoke(distanceText: String, distance: Int) {
        // A distance of 0 leaves the existing countDistance unchanged.
        if (distance != 0) {
            item.countDistance = distance
        }
        fragment.queryComplete(items, isAiSort)
    }

}
