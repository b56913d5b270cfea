/*
 * Binds each paged gold record into a list_item_gold_record row, showing the shop name, a joined
 * address line and a status label from LionUtil.goldStatus. The contact name is always hidden, and
 * the edit button appears only for saved records. A tap on the row sends the record id and source
 * to itemClick, and a tap on edit also sends the repair shop id to editItem. DIFF matches rows by
 * id and redraws them when equality fails, while retryCallback is handed to PagingAdapter.
 */
package com.ks.lion.ui.branch.profile.gold

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil

import com.ks.common.paging.PagingAdapter
import com.ks.lion.R
import com.ks.lion.repo.data.GoldRecordItem
import com.ks.lion.setVisible
import com.ks.lion.utils.LionUtil
import kotlinx.android.synthetic.main.list_item_gold_record.view.*

class GoldRecordAdapter(
    private val context: Context,
    private val editItem: (id: Int?, corMerRepair: Int?, source: Int?) -> Unit,
    private val itemClick: (id: Int?, source: Int?) -> Unit,
    private val retryCallback: () -> Unit
) : PagingAdapter<GoldRecordItem>(DIFF, retryCallback) {

    override fun itemLayout(): Int = R.layout.list_item_gold_record

    // The item may be null, so every read is null-safe: a null item passes null ids to both
    // callbacks and hides the edit button.
    override fun bindItemView(v: View, item: GoldRecordItem?, position: Int) {
        v.setOnClickListener {
            itemClick.invoke(item?.id, item?.source)
        }
        v.btn_edit.apply {
            // Only the exact status "saved" shows the button; any other value or null uses GONE,
            // so the button takes no space.
            visibility = if (item?.status == "saved") View.VISIBLE else View.GONE
        }

        v.btn_edit.setOnClickListener {
            // corMerRepairShopId is passed as the corMerRepair argument.
            editItem.invoke(item?.id,item?.corMerRepairShopId,item?.source)
        }
        v.tv_gold_record_title.apply {
            text  = item?.repairShopName
        }

        // 联系人不显示
        v.tv_gold_record_name.apply {
            setVisible(false)
        }
        v.tv_gold_record_address.apply {
            // Missing parts become empty strings, never "null": pname "A", cityName "B", null
            // district, address "C" and building "D" give "地址： ABC    D".
            text = "地址： " + (item?.pname ?: "") + (item?.cityName ?: "") + (item?.districtName ?: "") +
                    (item?.address ?: "") + "    " + (item?.buildingName ?: "")
        }
        v.tv_gold_record_status.apply {
            text = LionUtil.goldStatus(item?.status)
        }
    }

    companion object {
        private val PAYLOAD_SCORE = Any()
        val DIFF: DiffUtil.ItemCallback<GoldRecordItem> =
            object : DiffUtil.ItemCallback<GoldRecordItem>() {
                // Rows count as the same record when their ids are equal, even if other fields
                // changed.
                override fun areItemsTheSame(oldItem: GoldRecordItem, newItem: GoldRecordItem): Boolean =
                    oldItem.id == newItem.id

                // Uses GoldRecordItem's equals to decide whether a matched row must be rebound.
                override fun areContentsTheSame(oldItem: GoldRecordItem, newItem: GoldRecordItem): Boolean =
                    oldItem == newItem
            }
    }
}
