/*
 * Shows a list of batches, one row per BatchDistance, with a 1-based row number, completion time,
 * mileage in kilometres and batch number. Tapping a row passes that batch's number to the
 * itemClick callback supplied by the owner.
 */
package com.ks.lion.ui.branch.profile.honor.adapter

import android.view.View
import android.widget.TextView
import com.ks.common.adapter.CommonListAdapter
import com.ks.lion.R
import com.ks.lion.toKm2
import com.ks.lion.ui.branch.profile.honor.bean.BatchDistanceResult.BatchDistance

class BatchAdapter(items: ArrayList<BatchDistance>, private val itemClick: (String) -> Unit) : CommonListAdapter<BatchDistance>(items) {

    override fun itemLayoutId(): Int {
        return R.layout.list_item_batch
    }

    override fun bindView(v: View, item: BatchDistance, position: Int) {
        val tvPosition = v.findViewById<TextView>(R.id.tvPosition)
        val tvBatchTime = v.findViewById<TextView>(R.id.tvBatchTime)
        val tvTotalMileage = v.findViewById<TextView>(R.id.tvTotalMileage)
        val tvBatchNo = v.findViewById<TextView>(R.id.tvBatchNo)

        // The row number comes from the list position rather than the data, so position 0 shows
        // "1" and position 9 shows "10".
        tvPosition.text = "${position + 1}"
        tvBatchTime.text = item.batchCompleteTime
        tvTotalMileage.text = "${item.batchMileAge.toKm2()}公里"
        tvBatchNo.text = item.batchNo

        v.setOnClickListener{
            itemClick(item.batchNo)
        }
    }
}
