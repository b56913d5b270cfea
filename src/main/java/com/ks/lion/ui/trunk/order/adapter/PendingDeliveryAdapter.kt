/*
 * Binds each OrderItemBean to a row showing its order number, delivery quantity and the sender and
 * receiver address blocks, and reports taps through toDetail with that row's order number.
 */
package com.ks.lion.ui.trunk.order.adapter

import android.view.View
import android.widget.TextView
import com.ks.common.adapter.CommonListAdapter
import com.ks.lion.R
import com.ks.lion.ui.trunk.order.bean.OrderItemBean
import com.ks.lion.ui.trunk.order.widgets.TrunkAddressView

class PendingDeliveryAdapter(
    items: ArrayList<OrderItemBean>,
    private val toDetail: (String) -> Unit
) : CommonListAdapter<OrderItemBean>(items, R.layout.list_item_receive_tail) {
    override fun bindView(v: View, item: OrderItemBean, position: Int) {

        // The listener is set on each bind, replacing the one a recycled row held for its earlier
        // item.
        v.setOnClickListener {
            toDetail(item.orderNo)
        }

        v.findViewById<TextView>(R.id.tvOrderNo).text = "订单号：" + item.orderNo

        v.findViewById<TextView>(R.id.tvCount).text = "配送数量：" + item.goodsTotal

        v.findViewById<TrunkAddressView>(R.id.addressView)
            .setAddress(
                item.senderName, item.senderAddress, item.senderTel,
                item.recvRealName, item.recvAddressDetail, item.recvTel
            )

    }

    override fun itemLayoutId(): Int {
        return R.layout.list_item_pending_delivery
    }
}
