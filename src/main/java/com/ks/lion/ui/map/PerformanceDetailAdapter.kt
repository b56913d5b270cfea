/*
 * Binds one PerformanceDetailEntity per row of a CommonListAdapter built over the given list,
 * using the list_item_performance_detail layout. The base adapter takes the row layout from
 * itemLayoutId and passes each item with its position to bindView. bindView fills the order
 * number, income and type. It then fills a pickup block and a delivery block the same way: a late
 * or on-time label with its own color, a mileage text, and two amounts that end in 元.
 */
package com.ks.lion.ui.map

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.ks.common.adapter.CommonListAdapter
import com.ks.common.ext.keep2
import com.ks.common.ext.toDistanceText
import com.ks.lion.R
import com.ks.lion.ui.branch.profile.achievements.data.PerformanceDetailEntity
import kotlinx.android.synthetic.main.list_item_performance_detail.view.*

class PerformanceDetailAdapter(items: ArrayList<PerformanceDetailEntity>) :
    CommonListAdapter<PerformanceDetailEntity>(items) {
    override fun itemLayoutId(): Int {
        return R.layout.list_item_performance_detail
    }
    // Every text and color is set on each call, including both branches of each lateness check, so
    // a row view bound again for another item keeps nothing from the earlier one; position is not
    // used.
    override fun bindView(v: View, item: PerformanceDetailEntity, position: Int) {
//        订单号
        v.orderNumberText.text = "订单号：${item.orderNo}"
//        订单收入
        v.orderIncomeText.text = "+${item.performanceAmount}"
//        订单类型
        v.orderTypeText.text = item.orderTypeStr
//        取超时状态
        if (item.isCollectOverTime) {
            // The late and on-time cases use different colors, and both branches must set one,
            // because a TextView keeps the last color it was given.
            v.isCollectOverTimeText.text = "超时"
            v.isCollectOverTimeText.setTextColor(Color.parseColor("#FF5A21"))
        } else {
            v.isCollectOverTimeText.text = "未超时"
            v.isCollectOverTimeText.setTextColor(Color.parseColor("#9894A5"))
        }
//        取件里程
        v.collectDistanceText.text = item.collectMileage.toDistanceText()
//        取件绩效
        v.collectPerformanceText.text = item.collectCommissionAmount.keep2() + "元"
//        取件奖励
        v.collectRewardText.text = item.collectRewardAmount.keep2() + "元"

//        送件超时状态
        if (item.isDeliveryOverTime) {
            // This mirrors the pickup check, but the view id here has no Text suffix.
            v.isDeliveryOverTime.text = "超时"
            v.isDeliveryOverTime.setTextColor(Color.parseColor("#FF5A21"))
        } else {
            v.isDeliveryOverTime.text = "未超时"
            v.isDeliveryOverTime.setTextColor(Color.parseColor("#9894A5"))
        }
//        送件里程
        v.deliveryDistanceText.text = item.signMileage.toDistanceText()
//        送件绩效
        v.deliveryPerformanceText.text = item.signCommissionAmount.keep2() + "元"
//        送件奖励
        v.deliveryRewardText.text = item.signRewardAmount.keep2() + "元"
    }
}
