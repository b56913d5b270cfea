/*
 * Binds one row of a mileage leaderboard from a RankWorker. The first three list positions show a
 * medal image and later rows show a zero-padded rank number, followed by name, team, a
 * circle-cropped avatar, distance in kilometres and level name. The layout list_item_honor_rank
 * and its view ids are shared with HonorRankAdapter.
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
import com.ks.lion.toKm2
import com.ks.lion.ui.branch.profile.honor.bean.DistanceRankResult.RankWorker

class DistanceRankAdapter(items: ArrayList<RankWorker>) : CommonListAdapter<RankWorker>(items) {

    override fun bindView(v: View, item: RankWorker, position: Int) {
        val ivIndex = v.findViewById<ImageView>(R.id.iv_honor_rank_index)
        val tvIndex = v.findViewById<TextView>(R.id.tv_honor_rank_index)

        // The choice between medal and number follows the list position, while the printed number
        // comes from item.rank. The two agree only when the list is ordered by rank starting at 1.
        if (position < 3) {
            // Each branch sets the visibility of both views, so a row that is bound again under
            // the other branch does not keep the wrong view showing.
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
            // Ranks below 10 get a leading zero: rank 7 shows "07" and rank 12 shows "12".
            tvIndex.text = if (item.rank < 10) "0${item.rank}" else item.rank.toString()
        }

        val tvDriverName = v.findViewById<TextView>(R.id.tv_honor_rank_driver_name)
        tvDriverName.text = item.realName

        val tvTeam = v.findViewById<TextView>(R.id.tv_honor_rank_team)
        tvTeam.text = item.teamName

        val ivAvatar = v.findViewById<ImageView>(R.id.iv_honor_rank_avatar)
        // The avatar value goes through TencentCloudStorage.src before Glide loads it, and the
        // placeholder fills the view while loading.
        GlideApp.with(v).load(TencentCloudStorage.src(item.avatar)).apply(RequestOptions.circleCropTransform())
            .placeholder(R.mipmap.ic_default_avatar)
            .into(ivAvatar)

        val tvRecord = v.findViewById<TextView>(R.id.tv_honor_rank_record)
        tvRecord.text = "${item.distance.toKm2()}公里"

        val tvLevel = v.findViewById<TextView>(R.id.tv_honor_rank_level)
        tvLevel.text = item.levelName
    }


    override fun itemLayoutId(): Int {
        return R.layout.list_item_honor_rank
    }
}
