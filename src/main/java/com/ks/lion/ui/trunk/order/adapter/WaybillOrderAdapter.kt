/*
 * Draws the waybill detail list. Position 0 is a batch header filled from the constructor's batch
 * values, and every later position shows one order with its addresses and phone numbers.
 */
package com.ks.lion.ui.trunk.order.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ks.common.adapter.CommonListAdapter
import com.ks.lion.R
import com.ks.lion.repo.data.trunk.WaybillInfo
import com.ks.lion.setVisible
import com.ks.lion.widgets.AddressView
import com.ks.lion.widgets.WaybillView

class WaybillOrderAdapter(
    private val batchNo: String? = "",
    private val batchStatus: Int? = -1,
    private val transportRoute: String? = "",
    private val transportShift: String? = "",
    items: ArrayList<WaybillInfo> = arrayListOf()
) : CommonListAdapter<WaybillInfo>(items) {


    override fun bindView(v: View, item: WaybillInfo, position: Int) {
        // Visibility depends on position alone, so callers must put a placeholder item first; both
        // views are still bound on every row.
        v.findViewById<WaybillView>(R.id.waybill_view).setVisible(position == 0)
        v.findViewById<ConstraintLayout>(R.id.waybill_order_view).setVisible(position > 0)
        v.findViewById<WaybillView>(R.id.waybill_view).setWaybillInfo(
            batchStatus,
            "批次号：${batchNo}",
            transportRoute.toString(),
            transportShift.toString()
        )
        v.findViewById<TextView>(R.id.tv_order_code).text = "订单号：" + item.code
        v.findViewById<TextView>(R.id.tv_order_num).text = "配送数量：" + item.goodsTotal

        v.findViewById<AddressView>(R.id.address_view).setAddress(
            item.senderName,
            item.senderAddress,
            item.addresseeName,
            item.addresseeAddress
        )
        v.findViewById<AddressView>(R.id.address_view).senderPhoneView().setVisible(true)
        v.findViewById<AddressView>(R.id.address_view).receiverPhoneView().setVisible(true)
        // INVISIBLE hides the line but keeps its space in the layout, unlike GONE.
        v.findViewById<AddressView>(R.id.address_view).lineText().visibility = View.INVISIBLE
        v.findViewById<AddressView>(R.id.address_view).senderPhoneView()
            .text = item.senderContactPhone
        v.findViewById<AddressView>(R.id.address_view).receiverPhoneView()
            .text = item.addresseeContactPhone

    }


    override fun itemLayoutId(): Int {
        return R.layout.list_item_waybill_order
    }
}
