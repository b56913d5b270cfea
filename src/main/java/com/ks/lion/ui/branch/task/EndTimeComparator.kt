package com.ks.lion.ui.branch.task

import com.ks.lion.repo.data.OrderItem

object EndTimeComparator : Comparator<OrderItem> {
    override fun compare(o1: OrderItem?, o2: OrderItem?): Int {
        // Descending by end_time; a null time counts as empty.
        return ((o2!!.end_time ?: "").compareTo(o1?.end_time ?: ""))
    }
}
