/*
 * Sorts order items by ascending countDistance; a null item throws NullPointerException.
 */
package com.ks.lion.ui.branch.task

import com.ks.lion.repo.data.OrderItem

object DistanceComparator : Comparator<OrderItem> {
    override fun compare(o1: OrderItem?, o2: OrderItem?): Int {
        return (o1!!.countDistance - o2!!.countDistance)
    }
}
