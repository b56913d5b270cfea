/*
 * Binds one row of a good-review leaderboard from an EvaluateRankerBean onto
 * list_item_evaluate_rank, following the same pattern as the other rank adapters. The first three
 * positions show a medal image and later rows a padded rank number, followed by name, team, a
 * circle-cropped avatar, review count and work level name.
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
import com.ks.lion.repo.data.EvaluateRankerBean
import com.ks.lion.setVisibleOrInvisible

class EvaluateRankAdapter(items: ArrayList<EvaluateRankerBean>) : CommonListAdapter<EvaluateRankerBean>(items) {
    override fun itemLayoutId(): Int = R.layout.list_item_evaluate_rank

    override fun bindView(v: View, item: EvaluateRankerBean, position: Int) {
        val ivIndex = v.findViewById<ImageView>(R.id.iv_evaluate_rank_index)
        val tvIndex = v.findViewById<TextView>(R.id.tv_evaluate_rank_index)

        val isTopThree = position < 3

        // The two calls receive opposite flags, so the medal and number views are toggled together
        // for both cases before either is filled in.
        ivIndex.setVisibleOrInvisible(isTopThree)
        tvIndex.setVisibleOrInvisible(isTopThree.not())

        if (isTopThree){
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
            // Only non-medal rows set this text, padded to two digits, so rank 4 shows "04". On
            // medal rows the text stays as it was but is hidden.
            tvIndex.text = if (item.rank < 10) "0${item.rank}" else item.rank.toString()
        }

        val tvDriverName = v.findViewById<TextView>(R.id.tv_evaluate_rank_driver_name)
        tvDriverName.text = item.realName

        val tvTeam = v.findViewById<TextView>(R.id.tv_evaluate_rank_team)
        tvTeam.text = item.teamName

        val ivAvatar = v.findViewById<ImageView>(R.id.iv_evaluate_rank_avatar)
        GlideApp.with(v).load(TencentCloudStorage.src(item.avatar)).apply(RequestOptions.circleCropTransform())
            .placeholder(R.mipmap.ic_default_avatar)
            .into(ivAvatar)

        val tvRecord = v.findViewById<TextView>(R.id.tv_evaluate_rank_record)
        // The record column shows the count followed by the good-review unit, so a number of 25
        // gives "25个好评".
        tvRecord.text = "${item.number}个好评"

        val tvLevel = v.findViewById<TextView>(R.id.tv_evaluate_rank_level)
        tvLevel.text = item.workLevelName
    }

}
