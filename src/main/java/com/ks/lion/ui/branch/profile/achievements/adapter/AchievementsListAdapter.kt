/*
 * Fills one list row per achievement batch: itemLayoutId names the row layout, and bindView writes
 * the batch's labels, counts and money fields into that row. Each row has two click targets: the
 * header strip expands or collapses the income breakdown and rotates an arrow, while a tap on the
 * row itself passes its batch number and time to itemClick.
 */
package com.ks.lion.ui.branch.profile.achievements.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ks.common.adapter.CommonListAdapter
import com.ks.common.ext.keep2
import com.ks.common.ext.toDistanceText
import com.ks.lion.R
import com.ks.lion.setVisible
import com.ks.lion.ui.branch.profile.achievements.data.AchievementsListResult

/**
 * itemClick gets the row's batchNo and batchTime unchanged, so the caller can tell which batch was
 * chosen.
 */
class AchievementsListAdapter(items: ArrayList<AchievementsListResult.list>, val itemClick: (batchNo: String, batchTime: String) -> Unit) : CommonListAdapter<AchievementsListResult.list>(items) {
    override fun itemLayoutId(): Int {
        return R.layout.list_item_achievements
    }

    override fun bindView(v: View, item: AchievementsListResult.list, position: Int) {
        // Views are looked up and listeners set again on every bind, so a reused row view always
        // gets the current item's handlers.
        v.run {
            val tvBatchNo = v.findViewById<TextView>(R.id.tv_batchNo)
            val tvSubsidiesProvision = v.findViewById<TextView>(R.id.tv_subsidiesProvision)
            val tvBatchMileage = v.findViewById<TextView>(R.id.tv_batchMileage)
            val tvCollectNum = v.findViewById<TextView>(R.id.tv_collectNum)
            val tvSignNum = v.findViewById<TextView>(R.id.tv_signNum)
            val tvBatchTime = v.findViewById<TextView>(R.id.tv_batchTime)
            val tvPerformanceAmount = v.findViewById<TextView>(R.id.tv_performanceAmount)
            val llAnimlayout = v.findViewById<LinearLayout>(R.id.ll_animlayout)
            val ivArrow = v.findViewById<ImageView>(R.id.iv_down_arrow)
            val clIncomeStructureContainer =
                findViewById<ConstraintLayout>(R.id.cl_incomestructure_container)
            val tvCommissionAmount = v.findViewById<TextView>(R.id.tv_commissionAmount)
            val tvRewardAmount = v.findViewById<TextView>(R.id.tv_rewardAmount)
            val tvServiceRewardAmount = v.findViewById<TextView>(R.id.tv_serviceRewardAmount)
            val tvDeductAmount = v.findViewById<TextView>(R.id.tv_deductAmount)
            tvBatchNo.text = "批次号: ${item.batchNo}"
            tvSubsidiesProvision.text = item.subsidiesProvision
            tvBatchMileage.text = "批次里程: ${item.batchMileage.toDistanceText()}"
            tvCollectNum.text = "揽件: ${item.collectNum}单"
            tvSignNum.text = "签收: ${item.signNum}单"
            tvBatchTime.text = "配送时间: ${item.batchTime}"
            // The headline amount has no unit suffix, unlike the four breakdown amounts below,
            // which end in 元.
            tvPerformanceAmount.text = "${item.performanceAmount.keep2()}"

            tvCommissionAmount.text = "绩效金额: ${item.commissionAmount.keep2()}元"
            tvRewardAmount.text = "奖励金额: ${item.rewardAmount.keep2()}元"
            tvServiceRewardAmount.text = "服务金额: ${item.serviceRewardAmount.keep2()}元"
            tvDeductAmount.text = "扣除金额: ${item.deductAmount.keep2()}元"
            // Toggle the income breakdown and rotate the arrow accordingly
            llAnimlayout.setOnClickListener {
                // The container's visibility is the only record of expansion state, and any state
                // other than VISIBLE counts as collapsed.
                if (clIncomeStructureContainer.visibility == View.VISIBLE) {
                    clIncomeStructureContainer.setVisible(false)
                    // Rotation targets are absolute (0° collapsed, 180° expanded, over 300 ms), so
                    // repeated taps never add up extra rotation.
                    ivArrow.animate().setDuration(300).rotation(0f)
                        .start()
                } else {
                    clIncomeStructureContainer.setVisible(true)
                    ivArrow.animate().setDuration(300).rotation(180f)
                        .start()
                }
            }

            v.setOnClickListener {
                itemClick.invoke(item.batchNo, item.batchTime)
            }
        }


    }
}
