/*
 * Fills one list row per order entry with a type badge, the order number, collect and delivery
 * distances, and two timeout states. It overrides the two hooks of CommonListAdapter: the row
 * layout id and the per-row binding.
 */
package com.ks.lion.ui.branch.profile.dayordernum.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.ks.common.adapter.CommonListAdapter
import com.ks.common.ext.toDistanceText
import com.ks.lion.R
import com.ks.lion.ui.branch.profile.dayordernum.data.OrderNumListResult

class OrderNumListAdapter(
    items: ArrayList<OrderNumListResult.list>
): CommonListAdapter<OrderNumListResult.list>(items) {

    override fun bindView(v: View, item: OrderNumListResult.list, position: Int) {
        var orderType = v.findViewById<TextView>(R.id.tv_orderType)
        var orderNo = v.findViewById<TextView>(R.id.tv_orderNo)
        var collectMileage = v.findViewById<TextView>(R.id.tv_collectMileage)
        var signMileage = v.findViewById<TextView>(R.id.tv_signMileage)
        var collectTimeout = v.findViewById<TextView>(R.id.tv_collectTimeout)
        var signTimeout = v.findViewById<TextView>(R.id.tv_signTimeout)

        // Only "instant" and "downwind" are matched, and any other value falls to the third label.
        if(item.orderType == "instant") orderType.text = "专"
        else if(item.orderType == "downwind") orderType.text = "拼"
        else orderType.text = "班"

        orderNo.text = "订单号: ${item.orderNo}"
        // The shared toDistanceText extension formats both distances, so their units and rounding
        // follow that helper.
        collectMileage.text = "揽件里程: ${item.collectMileage.toDistanceText()}"
        signMileage.text = "配送里程: ${item.signMileage.toDistanceText()}"

        // Only 0 counts as on time. Any other value, such as 1 or -1, shows the timeout label in
        // the second colour.
        if (item.collectTimeout == 0) {
            collectTimeout.text = "未超时"
            collectTimeout.setTextColor(Color.parseColor("#9894A5"))
        } else {
            collectTimeout.text = "超时"
            collectTimeout.setTextColor(Color.parseColor("#FF5A21"))
        }

        // The delivery step uses the same rule, checked separately from the collect timeout.
        if (item.signTimeout == 0) {
            signTimeout.text = "未超时"
            signTimeout.setTextColor(Color.parseColor("#9894A5"))
        } else {
            signTimeout.text = "超时"
            signTimeout.setTextColor(Color.parseColor("#FF5A21"))
        }
    }

    override fun itemLayoutId(): Int =  R.layout.list_item_ordernum
}
