/*
 * Fills one row of the evaluation ranking list for each entry through CommonListAdapter's
 * itemLayoutId and bindView hooks. The first three positions show a medal image and hide the
 * numbered text. Later positions show the rank as text, padded with a leading zero below 10. Name,
 * team, level and good-review count are set as text. The avatar is loaded through Glide with a
 * circle crop and a default placeholder.
 */
package com.ks.lion.ui.branch.profile.evaluate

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

class EvaluateRankAdapter(items: ArrayList<EvaluateRankerBean>):CommonListAdapter<EvaluateRankerBean>(
    items
){
    override fun itemLayoutId(): Int {
        return R.layout.list_item_evaluate_rank
    }

    override fun bindView(v: View, item: EvaluateRankerBean, position: Int) {
        val ivIndex = v.findViewById<ImageView>(R.id.iv_evaluate_rank_index)
        val tvIndex = v.findViewById<TextView>(R.id.tv_evaluate_rank_index)
        // The medal is picked by list position while the text uses item.rank, so the two agree
        // only when the list is sorted by rank.
        val isTop = position < 3
        ivIndex.setVisibleOrInvisible(isTop)
        tvIndex.setVisibleOrInvisible(
            isTop.not()
        )

        if (isTop){
            when (position) {
                0 -> ivIndex.setImageResource(R.mipmap.ic_honor_rank_1)
                1 -> ivIndex.setImageResource(R.mipmap.ic_honor_rank_2)
                2 -> ivIndex.setImageResource(R.mipmap.ic_honor_rank_3)
            }
        }else{
            // For example, rank 7 shows "07" and rank 12 shows "12".
            tvIndex.text = if (item.rank < 10){
                "0${ item.rank }"
            }else{
                item.rank.toString()
            }
        }
        v.findViewById<TextView>(R.id.tv_evaluate_rank_driver_name).text = item.realName
        v.findViewById<TextView>(R.id.tv_evaluate_rank_team).text = item.teamName
        GlideApp.with(v).load(TencentCloudStorage.src(item.avatar))
            .apply(RequestOptions.circleCropTransform())
            .placeholder(R.mipmap.ic_default_avatar)
            .into(v.findViewById(R.id.iv_evaluate_rank_avatar))
        // Appends the count to a fixed label, so a count of 5 shows "5个好评".
        v.findViewById<TextView>(R.id.tv_evaluate_rank_record).text = "${item.number}个好评"
        v.findViewById<TextView>(R.id.tv_evaluate_rank_level).text = item.workLevelName
    }
}
