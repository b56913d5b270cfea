package com.ks.lion.ui.branch.task

import com.ks.lion.repo.data.OrderItem
import com.ks.lion.repo.data.WayBillResult
import com.ks.lion.ui.branch.task.adapter.ReceiveAdapter

internal class ReceiveListDistanceUpdater
    (private val item: OrderItem
     , private val index: Int
     , private val data: WayBillResult.Data
     , private val items: ArrayList<*>
     , private val fragment: ReceiveFragment) : (String, Int) -> Unit {

    // Only the row at the constructor's index is refreshed; the distance argument has no effect.
    override fun invoke(distanceText: String, distance: Int) {
        item.viewEndDistance = distanceText
        fragment.adapter?.notifyItemChanged(index)
    }

}
