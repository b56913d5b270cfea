/*
 * Fills one row of the honor ranking list for each driver entry. The first three positions show a
 * medal image. Later positions show the zero-padded rank as text. The rankType given at
 * construction decides whether the record column shows an order count or a distance. The level
 * title comes from LionUtil.driverLevelTitle, and the avatar is loaded through Glide with a circle
 * crop and a default placeholder.
 */
package com.ks.lion.ui.branch.profile.honor

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.request.RequestOptions
import com.ks.common.adapter.CommonListAdapter
import com.ks.lion.GlideApp
import com.ks.lion.R
import com.ks.lion.repo.TencentCloudStorage
import com.ks.lion.repo.data.HonorRankResult
import com.ks.lion.toKm
import com.ks.lion.utils.LionUtil

class HonorRankAdapter(
    items:ArrayList<HonorRankResult.Data.DriverHonor>,
    private val rankType: String?
) : CommonListAdapter<HonorRankResult.Data.DriverHonor>(
    items
){
    override fun itemLayoutId(): Int {
        return R.layout.list_item_honor_rank
    }

    override fun bindView(v: View, item: HonorRankResult.Data.DriverHonor, position: Int) {
        val ivIndex = v.findViewById<ImageView>(R.id.iv_honor_rank_index)
        val tvIndex = v.findViewById<TextView>(R.id.tv_honor_rank_index)
        // The medal follows list position while the text follows item.rank, so both views'
        // visibility is set in each branch and the list must be sorted by rank for them to agree.
        if (position < 3){
            ivIndex.visibility = View.VISIBLE
            tvIndex.visibility = View.INVISIBLE
            when (position) {
                0 -> ivIndex.setImageResource(R.mipmap.ic_honor_rank_1)
                1 -> ivIndex.setImageResource(R.mipmap.ic_honor_rank_2)
                2 -> ivIndex.setImageResource(R.mipmap.ic_honor_rank_3)
            }
        }else{
            ivIndex.visibility = View.INVISIBLE
            tvIndex.visibility = View.VISIBLE
            // For example, rank 4 shows "04" and rank 15 shows "15".
            tvIndex.text = if (item.rank < 10){
                "0${ item.rank }"
            }else{
                item.rank.toString()
            }
        }

        v.findViewById<TextView>(R.id.tv_honor_rank_driver_name).text = item.realname
        // When team is null the text is set to null, so the view shows nothing.
        v.findViewById<TextView>(R.id.tv_honor_rank_team).text = item.team?.title

        GlideApp.with(v).load(TencentCloudStorage.src(item.avatar)).apply(RequestOptions.circleCropTransform())
            .placeholder(R.mipmap.ic_default_avatar)
            .into(v.findViewById(R.id.iv_honor_rank_avatar))

        // Any rankType other than "num", null included, falls through to distance, so "num" with
        // num 12 shows "12单".
        v.findViewById<TextView>(R.id.tv_honor_rank_record).text =if (rankType == "num") "${item.num}单" else "${item.distance.toKm()}公里"
        v.findViewById<TextView>(R.id.tv_honor_rank_level).text = LionUtil.driverLevelTitle(item.w_level)
    }
}
