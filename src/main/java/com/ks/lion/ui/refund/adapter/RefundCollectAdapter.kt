/*
 * Binds each refund order awaiting collection into a row showing the warehouse start address and
 * the receiving shop, and turns taps into calls on the lambdas the owner passes in. The action
 * button's label and the action code it reports both depend on whether status equals "ordering".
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

class RefundCollectAdapter(
    list: ArrayList<RefundOrderEntity>,
    val mapNav: (end: LatLng, endLocationName: String) -> Unit,
    val itemOnclick: (String) -> Unit,
    val takeOrderOrPhoto: (orderId: String, position: Int, type: Int) -> Unit,
) :
    CommonListAdapter<RefundOrderEntity>(list) {
    override fun itemLayoutId(): Int {
        return R.layout.list_item_refund_collecting
    }

    /**
     * These are the action codes passed to takeOrderOrPhoto as its type: 1 takes the order and 2
     * starts photo collection. The private setters keep outside code from reassigning them.
     */
    companion object {
        var TAKE_ORDER = 1
            private set
        var TAKE_PHOTO = 2
            private set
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
        // The label uses the same status test as the click handler below, so the text on the
        // button matches the action it sends.
        if (item.status == "ordering") {
            v.findViewById<TextView>(R.id.takeOrderBtn).text = "确认接单"
        } else {
            v.findViewById<TextView>(R.id.takeOrderBtn).text = "拍照揽件"
        }
        v.findViewById<TextView>(R.id.takeOrderBtn).setOnClickListener {
            // Status is read again at press time from the item captured when the row was bound.
            // For example, an "ordering" item sends (orderNo, position, 1).
            if (item.status == "ordering") {
                takeOrderOrPhoto.invoke(item.orderNo, position, TAKE_ORDER)
            } else {
                takeOrderOrPhoto.invoke(item.orderNo, position, TAKE_PHOTO)
            }
        }

        //去导航
        v.findViewById<TextView>(R.id.navMapBtn).setOnClickListener {
            // Navigates to the start point and passes an empty name when selfWareAddress is null.
            mapNav.invoke(item.getStartAddressLatLng(), item.selfWareAddress ?: "")
        }
        v.setOnClickListener {
            itemOnclick.invoke(item.orderNo)
        }
    }
}
