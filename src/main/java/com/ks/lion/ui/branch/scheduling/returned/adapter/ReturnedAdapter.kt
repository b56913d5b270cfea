/*
 * Binds each OrderItem into a returned-order row of a paged list and sends taps back through
 * constructor callbacks: a row tap passes the order code to toDetail, and a tap on the score view
 * passes the whole item to itemClick. DIFF lets the paging base class match and compare rows, and
 * retry is handed straight to PagingAdapter.
 */
package com.ks.lion.ui.branch.scheduling.returned.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil

import com.ks.common.paging.PagingAdapter
import com.ks.lion.R
import com.ks.lion.repo.data.OrderItem
import com.ks.lion.utils.LionUtil

class ReturnedAdapter(
    private val toDetail: (String) -> Unit,
    retry: () -> Unit,
    private val itemClick: (OrderItem) -> Unit
) : PagingAdapter<OrderItem>(DIFF, retry) {

    override fun bindItemView(v: View, item: OrderItem?, position: Int) {

        v.setOnClickListener { toDetail(item?.code ?: "") }
        v.findViewById<TextView>(R.id.tv_order_code).text = "运单号：${item?.code}"
        v.findViewById<TextView>(R.id.order_start_address_1).text = item?.sender_title
        v.findViewById<TextView>(R.id.order_end_address_1).text = item?.recv_shop_title
        // LionUtil builds both address lines from the whole item, so from this line on the item is
        // used as non-null.
        v.findViewById<TextView>(R.id.order_start_address_2).text = LionUtil.shopAddress(item!!)
        v.findViewById<TextView>(R.id.order_end_address_2).text = LionUtil.repairShopAddress(item)

        val ivOrderScore = v.findViewById<TextView>(R.id.iv_order_score)
        ivOrderScore.setOnClickListener {
            itemClick.invoke(item)
        }
    }

    override fun itemLayout(): Int = R.layout.list_item_returned

    companion object {

        private val PAYLOAD_SCORE = Any()

        val DIFF: DiffUtil.ItemCallback<OrderItem> =
            object : DiffUtil.ItemCallback<OrderItem>() {
                override fun areContentsTheSame(
                    oldItem: OrderItem,
                    newItem: OrderItem
                ): Boolean {
                    return oldItem == newItem
                }

                // Rows are matched by order code, so an item whose other fields change keeps its
                // row and is then compared with equals in areContentsTheSame.
                override fun areItemsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean {

                    return oldItem.code == newItem.code
                }
            }
    }
}
