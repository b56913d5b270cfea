/*
 * Pages BatchInfo items into waybill cards and passes each tap to itemClick together with the
 * tapped view, the item and its position; retry is handed on to PagingAdapter.
 */
package com.ks.lion.ui.trunk.order.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.ks.common.paging.PagingAdapter
import com.ks.lion.R
import com.ks.lion.repo.data.trunk.BatchInfo
import com.ks.lion.widgets.WaybillView

class WaybillPagingAdapter(
    val itemClick: (View, BatchInfo?, Int) -> Unit,
    retry: () -> Unit
) : PagingAdapter<BatchInfo>(DIFF, retry) {
    companion object {
        /**
         * Rows count as the same item when their ids match, and as unchanged when == holds; this
         * decides whether a row is moved or rebound.
         */
        val DIFF: DiffUtil.ItemCallback<BatchInfo> = object : DiffUtil.ItemCallback<BatchInfo>() {

            override fun areItemsTheSame(
                oldItem: BatchInfo, newItem: BatchInfo
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: BatchInfo, newItem: BatchInfo
            ): Boolean = oldItem == newItem
        }
    }

    override fun itemLayout(): Int {
        return R.layout.list_item_waybill
    }

    override fun bindItemView(v: View, item: BatchInfo?, position: Int) {
        // item is nullable, so a null item gives a null status and header text ending in "null".
        v.findViewById<WaybillView>(R.id.waybill_view).setWaybillInfo(
            item?.getIntStatus(),
            "批次号：${item?.batchNo}",
            item?.lineName.toString(),
            item?.shiftName.toString()
        )
        v.setOnClickListener {
            itemClick.invoke(it, item, position)
        }

    }


}
