/*
 * Binds paged order items into list rows showing code, status, and sender and receiver contacts.
 * Taps on the row and on the push button go to the constructor callbacks. The check icon's
 * selected state follows whether the order code is in checkedOrders, which callers change. DIFF
 * lets the paging base class match rows by code.
 */
package com.ks.lion.ui.branch.profile.pushbill

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.ks.common.paging.PagingAdapter
import com.ks.common.widgets.RoundRectTextView
import com.ks.lion.R
import com.ks.lion.repo.data.OrderItem
import com.ks.lion.repo.data.WaybillConstants
import com.ks.lion.setVisible

class PushBillOrderAdapter(
    private val isScheduleDriver: Boolean = false,
    private val itemClick: (OrderItem) -> Unit,
    private val pushBill: (OrderItem) -> Unit,
    retryCallback: () -> Unit
) : PagingAdapter<OrderItem>(DIFF, retryCallback) {

    /**
     * Order codes that are currently checked. Binding only reads this list, so a change shows once
     * the affected rows are rebound.
     */
    var checkedOrders = arrayListOf<String>()

    override fun itemLayout(): Int = R.layout.page_list_item_push_bill

    override fun bindItemView(v: View, item: OrderItem?, position: Int) {
        // A null item returns early and leaves the recycled view as it was last bound.
        item ?: return
        // Only schedule drivers get the send-type tag. It shows one label and color for
        // receiver-paid orders and another otherwise.
        if (isScheduleDriver) {
            v.findViewById<RoundRectTextView>(R.id.order_send_type_text).setVisible(true)
            if (item.isReceiverPay) {
                v.findViewById<RoundRectTextView>(R.id.order_send_type_text).text = "到"
                v.findViewById<RoundRectTextView>(R.id.order_send_type_text)
                    .setRectBackgroundColor(R.color.color_5C508D)
            } else {
                v.findViewById<RoundRectTextView>(R.id.order_send_type_text).text = "寄"
                v.findViewById<RoundRectTextView>(R.id.order_send_type_text)
                    .setRectBackgroundColor(R.color.color_FF5A21)
            }
        }
        with(v.findViewById<TextView>(R.id.tv_order_code)) {
            text = "运单号：" + item.code
        }
        with(v.findViewById<TextView>(R.id.tv_order_status)) {
            text = WaybillConstants.getOrderStatus(item.status)
        }
        with(v.findViewById<TextView>(R.id.order_start_address)) {
            text = item.sender_title + " " + item.supplier_phone
        }
        with(v.findViewById<TextView>(R.id.order_start_address_detail)) {
            text = item.sender_address
        }
        with(v.findViewById<TextView>(R.id.order_end_address)) {
            text = item.recv_shop_title + " " + item.recv_phone
        }
        with(v.findViewById<TextView>(R.id.order_end_address_detail)) {
            text = item.recv_address
        }
        with(v) {
            setOnClickListener {
                itemClick(item)
            }
        }
        with(v.findViewById<TextView>(R.id.tvPushBill)) {
            setOnClickListener {
                pushBill(item)
            }
        }
        with(v.findViewById<ImageView>(R.id.ivCheckBtn)) {
            // This is set on every bind, so a recycled row never keeps the previous order's check
            // state.
            isSelected = (item.code in checkedOrders)
        }

    }

    companion object {
        /**
         * Rows are the same order when their codes match. A change judged by OrderItem equality
         * triggers a rebind.
         */
        val DIFF: DiffUtil.ItemCallback<OrderItem> =
            object : DiffUtil.ItemCallback<OrderItem>() {
                override fun areContentsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean =
                    oldItem == newItem

                override fun areItemsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean =
                    oldItem.code == newItem.code
            }
    }

}
