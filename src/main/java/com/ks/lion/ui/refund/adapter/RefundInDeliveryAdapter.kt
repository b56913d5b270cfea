/*
 * Binds in-delivery refund orders into rows with the warehouse start and shop end addresses, and
 * routes each button to a lambda from the owner. Navigation here targets the end address. Reject
 * and sign both report the order number together with the row position, so the owner knows which
 * row the action came from.
 */
package com.ks.lion.ui.refund.adapter

import android.view.View
import android.widget.TextView

import com.amap.api.maps.model.LatLng
import com.ks.common.adapter.CommonListAdapter
import com.ks.lion.R
import com.ks.lion.ui.refund.entity.RefundOrderEntity
import com.ks.lion.ui.refund.widget.RefundAddressView

import java.util.ArrayList

class RefundInDeliveryAdapter(
    list: ArrayList<RefundOrderEntity>,
    val mapNav: (end: LatLng, endLocationName: String) -> Unit,
    val signForRefundOrder: (orderId: String, position: Int) -> Unit,
    val itemOnclick: (String) -> Unit,
    val rejectRefundOrder: (orderId: String, position: Int) -> Unit,
) :
    CommonListAdapter<RefundOrderEntity>(list) {
    override fun itemLayoutId(): Int {
        return R.layout.list_item_refund_in_delivery
    }

    override fun bindView(v: View, item: RefundOrderEntity, position: Int) {
        v.findViewById<RefundAddressView>(R.id.startAddressView).setStartContent(
            address = item.selfWareTitle,
            addressDetail = item.selfWareAddress,
            phone = item.sendAddrDetail.contactPhone,
        )
        v.findViewById<RefundAddressView>(R.id.endAddressView).setEndContent(
            shopName = item.receAddrDetail.shopName,
            addressDetail = item.receAddrDetail.getAddressStr(),
            phone = item.receAddrDetail.contactPhone,
        )
        //去导航
        v.findViewById<TextView>(R.id.mapNavBtn).setOnClickListener {
            // Uses the receiving end's coordinates and passes an empty name when receiptAddress is
            // null.
            mapNav.invoke(item.getEndAddressLatLng(), item.receiptAddress ?: "")
        }
        //拒绝揽件
        v.findViewById<TextView>(R.id.rejectRefundOrderBtn).setOnClickListener {
            // A null order number is sent as an empty string, so the callback always receives a
            // non-null id. Signing below does the same.
            rejectRefundOrder.invoke(item.orderNo ?: "", position)
        }
        //确认揽件
        v.findViewById<TextView>(R.id.signForRefundOrderBtn).setOnClickListener {
            signForRefundOrder.invoke(item.orderNo ?: "", position)
        }
        v.setOnClickListener {
            itemOnclick.invoke(item.orderNo)
        }
    }
}
