/*
 * Binds finished refund orders into rows that show sender and receiver shop titles with addresses
 * built from the order's fields. Tapping a row hands the whole entity to itemClick.
 */
package com.ks.lion.ui.refund.adapter

import android.view.View

import com.ks.common.adapter.CommonListAdapter
import com.ks.lion.R
import com.ks.lion.ui.refund.entity.RefundOrderEntity
import com.ks.lion.ui.refund.widget.RefundAddressView

import java.util.ArrayList

class RefundCompletedAdapter(
    items: ArrayList<RefundOrderEntity>,
    private val toDetail: (String) -> Unit,
    retry: () -> Unit,
    private val itemClick: (RefundOrderEntity) -> Unit
) : CommonListAdapter<RefundOrderEntity>(items) {

    override fun itemLayoutId(): Int {
        return R.layout.list_item_refund_completed
    }

    override fun bindView(v: View, item: RefundOrderEntity, position: Int) {
        // Each address joins adname, name and doorCard in that order, and any null part becomes
        // empty. For example, "A" + null + "3" gives "A3", and all-null parts give an empty
        // string.
        val startAddress =
            (item.sendAddrDetail.adname ?: "") + (item.sendAddrDetail.name ?: "") + (item.sendAddrDetail.doorCard ?: "")
        val endAddress =
            (item.receAddrDetail.adname ?: "") + (item.receAddrDetail.name ?: "") + (item.receAddrDetail.doorCard ?: "")
        // Both shop titles come from extraDTO, so both are null when extraDTO is null, while the
        // phones still come from the address details.
        v.findViewById<RefundAddressView>(R.id.startAddressView).setStartContent(
            address = item.extraDTO?.sendShopTitle,
            addressDetail = startAddress,
            phone = item.sendAddrDetail.contactPhone
        )
        v.findViewById<RefundAddressView>(R.id.endAddressView).setEndContent(
            shopName = item.extraDTO?.recvShopTitle,
            addressDetail = endAddress,
            phone = item.receAddrDetail.contactPhone
        )
        v.setOnClickListener { itemClick(item) }
    }
}
