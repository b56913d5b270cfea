/*
 * Binds gold ranking items into list rows: the name, the task count and the address income. The
 * rank marker depends only on the row position. The first three rows show a medal image, and every
 * later row shows its 1-based rank as text.
 */
package com.ks.lion.ui.branch.profile.gold

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ks.common.adapter.CommonListAdapter
import com.ks.lion.R
import com.ks.lion.repo.data.GoldRankResult
import java.util.ArrayList

class GoldRankAdapter(items: ArrayList<GoldRankResult.Data.Item>) :
    CommonListAdapter<GoldRankResult.Data.Item>(items) {

    override fun itemLayoutId(): Int {
        return R.layout.list_item_gold_rank
    }

    override fun bindView(v: View, item: GoldRankResult.Data.Item, position: Int) {
        val indexImg = v.findViewById<ImageView>(R.id.tv_gold_rank_index_img)
        val indexTxt = v.findViewById<TextView>(R.id.tv_gold_rank_index_txt)

        // Positions 0 to 2 hide the text and show the matching medal image.
        if (position <= 2) {
            indexTxt.visibility = View.GONE
            indexImg.visibility = View.VISIBLE
            indexImg.setImageResource(
                when (position) {
                    0 -> R.mipmap.ic_gold_rank_1
                    1 -> R.mipmap.ic_gold_rank_2
                    2 -> R.mipmap.ic_gold_rank_3
                    else -> -1
                }
            )
        } else {
            indexTxt.visibility = View.VISIBLE
            // The rank is shown 1-based, so position 3 is labelled "4".
            indexTxt.text = (position + 1).toString()
            indexImg.visibility = View.GONE
        }

        v.findViewById<TextView>(R.id.tv_gold_rank_user_name).text = item.realname
        v.findViewById<TextView>(R.id.tv_gold_rank_valid_task).text = item.task_num.toString()
        v.findViewById<TextView>(R.id.tv_gold_rank_income).text = item.address_income.toString()
    }
}
