/*
 * Binds paged receipt-delivery rows from OrderItem: waybill number, sender and receiver shop
 * titles and addresses. A row tap opens details by code, and the commit button passes the item to
 * itemClick. DIFF lets the paging base class match rows across list updates.
 */
package com.ks.lion.ui.branch.task.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil

import com.ks.common.paging.PagingAdapter
import com.ks.lion.R
import com.ks.lion.repo.data.OrderItem
import com.ks.lion.utils.LionUtil

/**
 * 回单配送适配器
 */
class UnreceiptedAdapter(
    private val toDetail: (String) -> Unit,
    retry: () -> Unit,
    private val itemClick: (OrderItem?) -> Unit
) : PagingAdapter<OrderItem>(DIFF, retry) {

    override fun itemLayout(): Int = R.layout.list_item_unreceipted

    override fun bindItemView(v: View, item: OrderItem?, position: Int) {
        // A null item or null code reaches toDetail as an empty string.
        v.setOnClickListener { toDetail(item?.code ?: "") }
        val tvOrderNo = v.findViewById<TextView>(R.id.tv_order_code)
        tvOrderNo.text = StringBuilder().append("运单号：").append(item?.code).toString()
        val tvSendShopName = v.findViewById<TextView>(R.id.order_start_address_1)
        tvSendShopName.text = item?.sender_title
        val tvRecvShopName = v.findViewById<TextView>(R.id.order_end_address_1)
        tvRecvShopName.text = item?.recv_shop_title
        val tvSendShopAddress = v.findViewById<TextView>(R.id.order_start_address_2)
        tvSendShopAddress.text = LionUtil.shopAddress(item!!)
        val tvRecvShopAddress = v.findViewById<TextView>(R.id.order_end_address_2)
        tvRecvShopAddress.text = LionUtil.repairShopAddress(item)
        val btnCommit = v.findViewById<TextView>(R.id.btnCommit)
        btnCommit.setOnClickListener {
            itemClick(item)
        }
    }

    companion object {
        private val PAYLOAD_SCORE = Any()
        /**
         * Rows count as the same order when their codes match. They are rebound only when the old
         * and new items are no longer equal under equals.
         */
        val DIFF = object : DiffUtil.ItemCallback<OrderItem>() {
            override fun areItemsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean {
                return oldItem.code == newItem.code
            }

            override fun areContentsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
