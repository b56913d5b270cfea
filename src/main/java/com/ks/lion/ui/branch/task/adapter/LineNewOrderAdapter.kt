/*
 * Fills one order row of a list from an OrderItem. The row shows the route addresses and distance
 * indicators, call buttons, an optional block for the original driver, the collection fee, a
 * remark, the product and vehicle type, the pickup place, and an accept button. The adapter takes
 * no action itself. A tap on the row, on a phone button or on the confirm button goes back to the
 * owner through the toDetail, call and receivingOrder callbacks. Bus orders are told apart by
 * order_type or isBus and change several parts of the row.
 */
package com.ks.lion.ui.branch.task.adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ks.common.adapter.CommonListAdapter
import com.ks.lion.R
import com.ks.lion.repo.data.OrderItem
import com.ks.lion.setVisible
import com.ks.lion.toYuan
import com.ks.lion.utils.LionUtil
import com.ks.lion.utils.MapUtil
import com.ks.lion.widgets.AddressView
import com.ks.lion.widgets.DriverInfoItemView
import java.util.ArrayList

class LineNewOrderAdapter(
    items: ArrayList<OrderItem>,
    private val toDetail: (orderCode: String) -> Unit,
    private val receivingOrder: (item: OrderItem, pos: Int) -> Unit,
    private val call: (phone: String?) -> Unit,
) : CommonListAdapter<OrderItem>(items, R.layout.list_item_receive_tail) {

    override fun bindView(v: View, item: OrderItem, position: Int) {
        // A tap anywhere on the row opens the detail screen; a null order code is passed on as an
        // empty string.
        v.setOnClickListener { toDetail(item.code ?: "") }

        v.findViewById<AddressView>(R.id.address_view)
            .run {
                setAddress(
                    item.sender_title,
                    LionUtil.shopAddress(item),
                    item.recv_shop_title,
                    LionUtil.repairShopAddress(item),
                    false,
                    false
                )
                // Only the order types "bus_direct" and "bus_non_direct" count as bus orders here.
                val isBusOrder = when (item.order_type) {
                    "bus_direct", "bus_non_direct" -> true
                    else -> false
                }
                val textRes = if (isBusOrder) {
                    // 巴士单显示提货地址
                    item.self_ware_address
                } else {
                    item.sender_address
                }
                // The end indicator always shows the formatted countDistance, whatever the order
                // type.
                setAddressIndicatorType3End(MapUtil.formatDistance(item.countDistance))
                // Bus orders use the TYPE2 start indicator. All other orders show
                // viewStartDistance in a TYPE3 start indicator.
                if (item.order_type == "bus_direct" || item.order_type == "bus_non_direct") {
                    setAddressIndicatorTypeStart(AddressView.IndicatorType.TYPE2)
                    fitType2ToType3()
                } else {
                    // 类型3距离显示消息
                    setAddressIndicatorTypeStart(AddressView.IndicatorType.TYPE3)
                    setAddressIndicatorType3Start(item.viewStartDistance)
                    fitType3ToType2()
                }
                displaySenderCallButton()
                // If the view has no sender call button, the safe call leaves it without a
                // listener.
                senderCallButton()?.setOnClickListener {
                    call(item.senderContactPhone)
                }
                displayReceiverCallButton()
                receiverCallButton()?.setOnClickListener {
                    call(item.recv_phone)
                }
            }
        // The original-driver block is shown and filled only when o_driver_unionid is non-null.
        // Otherwise it stays hidden and its previous contents are left as they were.
        v.findViewById<LinearLayout>(R.id.container_driver_info_origin)
            .setVisible(item.o_driver_unionid != null)
        if (item.o_driver_unionid != null) {
            v.findViewById<DriverInfoItemView>(R.id.widget_driver_info_origin)
                .apply {
                    title()?.text = "原小狮哥:"
                    content()?.text = LionUtil.nameAndPhone(
                        item.o_driver_name,
                        item.o_driver_phone
                    )
                    // The original driver can only be phoned here, so the SMS button is hidden.
                    smsButton()?.visibility = View.GONE
                    callButton()?.setOnClickListener {
                        call(item.o_driver_phone)
                    }
                }
        }

        // coll_fee is converted by toYuan and prefixed with the yuan sign.
        v.findViewById<TextView>(R.id.tv_proxy_pay).text =
            "¥" + item.coll_fee.toYuan()
        val tvRemarkTip = v.findViewById<TextView>(R.id.tv_order_remark_tip)
        val tvRemarkLine = v.findViewById<TextView>(R.id.textView28)
        val tvRemark = v.findViewById<TextView>(R.id.tv_order_remark)
        // The remark, its tip label and its divider line are shown or hidden together. Newlines
        // are removed, so "a\nb" is shown as "ab".
        var isRemarkVisible = !item.remark.isNullOrEmpty()
        tvRemark.text = (item.remark ?: "").replace("\n", "")
        tvRemark.setVisible(isRemarkVisible)
        tvRemarkTip.setVisible(isRemarkVisible)
        tvRemarkLine.setVisible(isRemarkVisible)

        v.findViewById<TextView>(R.id.tv_order_send_type).text =
            item.logisticsProductName
        val isBus = item.isBus
        // The vehicle label appears only for non-bus orders. "minivan" and "midvan" map to 微面, and
        // every other value, including "electric" and null, maps to 电单车.
        if (!isBus) {
            v.findViewById<TextView>(R.id.tvOrderCarType).setVisible(true)
            v.findViewById<TextView>(R.id.tvOrderCarType).text = when (item.vehicle_mode) {
                "minivan" -> "微面"
                "midvan" -> "微面"
                "electric" -> "电单车"
                else -> "电单车"
            }
        } else {
            v.findViewById<TextView>(R.id.tvOrderCarType).setVisible(false)
        }

        // 揽件地点
        var isVisible = false
        // The pickup place is visible only for a bus order with a non-empty self_ware_title. Its
        // text is set in every case, even when the view is hidden.
        isVisible = if (TextUtils.isEmpty(item.self_ware_title) || !isBus
        ) {
            false
        } else {
            true
        }
        v.findViewById<TextView>(R.id.tvSalesDepartment)
            .setVisible(isVisible)
        v.findViewById<TextView>(R.id.tvSalesDepartment).text =
            "揽件地点【${item.self_ware_title}】"

        // The confirm button passes both the item and its adapter position, so the owner can
        // update that row.
        v.findViewById<TextView>(R.id.btn_confirm_submit).setOnClickListener {
            receivingOrder(item, position)
        }
    }

    override fun itemLayoutId() = R.layout.list_item_line_new_order
}
