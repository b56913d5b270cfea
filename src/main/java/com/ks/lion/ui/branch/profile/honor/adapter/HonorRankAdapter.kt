/*
 * Binds one row of an order-count honor board from a DriverHonor onto list_item_honor_rank, the
 * same layout DistanceRankAdapter uses. The top three positions get medal images and later rows a
 * two-digit rank, followed by name, team title, a circle-cropped avatar and order count. The level
 * title is derived by LionUtil from w_level.
 */
package com.ks.lion.ui.branch.profile.honor.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.request.RequestOptions
import com.ks.common.adapter.CommonListAdapter
import com.ks.lion.GlideApp
import com.ks.lion.R
import com.ks.lion.repo.TencentCloudStorage
import com.ks.lion.repo.data.HonorRankResult.Data.DriverHonor
import com.ks.lion.utils.LionUtil

class HonorRankAdapter(items: ArrayList<DriverHonor>) : CommonListAdapter<DriverHonor>(items) {
    override fun itemLayoutId(): Int = R.layout.list_item_honor_rank

    override fun bindView(v: View, item: DriverHonor, position: Int) {
        val ivIndex = v.findViewById<ImageView>(R.id.iv_honor_rank_index)
        val tvIndex = v.findViewById<TextView>(R.id.tv_honor_rank_index)

        // Medal rows are picked by position, not by item.rank, and both visibilities are set in
        // each branch so a reused row shows only one of the two views.
        if (position < 3) {
            ivIndex.visibility = View.VISIBLE
            tvIndex.visibility = View.INVISIBLE
            when (position) {
                0 -> {
                    ivIndex.setImageResource(R.mipmap.ic_honor_rank_1)
                }
                1 -> {
                    ivIndex.setImageResource(R.mipmap.ic_honor_rank_2)
                }
                2 -> {
                    ivIndex.setImageResource(R.mipmap.ic_honor_rank_3)
                }
            }
        } else {
            ivIndex.visibility = View.INVISIBLE
            tvIndex.visibility = View.VISIBLE
            // Rank 9 shows "09" and rank 10 shows "10"; ranks of 100 or more print in full.
            tvIndex.text = if (item.rank < 10) "0${item.rank}" else item.rank.toString()
        }

        val tvDriverName = v.findViewById<TextView>(R.id.tv_honor_rank_driver_name)
        tvDriverName.text = item.realname

        val tvTeam = v.findViewById<TextView>(R.id.tv_honor_rank_team)
        // team is nullable, so when there is no team the safe call yields null and the team field
        // is left blank.
        tvTeam.text = item.team?.title

        val ivAvatar = v.findViewById<ImageView>(R.id.iv_honor_rank_avatar)
        GlideApp.with(v).load(TencentCloudStorage.src(item.avatar)).apply(RequestOptions.circleCropTransform())
            .placeholder(R.mipmap.ic_default_avatar)
            .into(ivAvatar)

        val tvRecord = v.findViewById<TextView>(R.id.tv_honor_rank_record)
        // The record column is the order count followed by the order unit, so a num of 36 gives
        // "36单".
        tvRecord.text = "${item.num}单"

        val tvLevel = v.findViewById<TextView>(R.id.tv_honor_rank_level)
        tvLevel.text = LionUtil.driverLevelTitle(item.w_level)
    }

}
