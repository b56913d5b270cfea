/*
 * Binds each row of a paged bill list to its time, a type label built by LionUtil.billType, and a
 * signed, coloured amount. DIFF tells the paging list which rows are the same entry, by id, and
 * whether their content changed, by equality.
 */
package com.ks.lion.ui.branch.profile.bill

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.ks.common.paging.PagingAdapter
import com.ks.lion.R
import com.ks.lion.repo.data.BillResult
import com.ks.lion.toYuan
import com.ks.lion.utils.LionUtil

class BillAdapter(private val context: Context, private val retryCallback: () -> Unit) : PagingAdapter<BillResult.Data.Item>(DIFF, retryCallback) {
    companion object {
        private val PAYLOAD_SCORE = Any()
        val DIFF = object : DiffUtil.ItemCallback<BillResult.Data.Item>() {
            override fun areItemsTheSame(oldItem: BillResult.Data.Item, newItem: BillResult.Data.Item): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: BillResult.Data.Item, newItem: BillResult.Data.Item): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun bindItemView(v: View, item: BillResult.Data.Item?, position: Int) {
        // Paged lists can supply null for positions not yet loaded; such rows are left untouched.
        if(null ==item){
            return
        }
        v.findViewById<TextView>(R.id.tv_bill_item_time).text = item.created
        v.findViewById<TextView>(R.id.tv_bill_item_specification).text = LionUtil.billType(item.opt_type, item.is_approve)
        // The sign comes from amount times settle_flg, but the text shows item.amount. For
        // example, amount 1500 with settle_flg -1 gives -1500, so the row uses color_amount_2 and
        // shows "-" followed by 1500.toYuan().
        val amount = item.amount * item.settle_flg
        val amount_tv = v.findViewById<TextView>(R.id.tv_bill_item_amount)
        // The view's original colours are saved in its tag on first bind. A recycled row tinted
        // earlier can then be reset when the amount is zero.
        val defaultColors = (amount_tv.getTag(R.id.tv_bill_item_amount) as? ColorStateList)
            ?: amount_tv.textColors.also { amount_tv.setTag(R.id.tv_bill_item_amount, it) }
        if(amount > 0) {
            amount_tv.setTextColor(context.resources.getColor(R.color.color_amount))
            amount_tv.text = "+${item.amount.toYuan()}"

        }else if(amount < 0){
            amount_tv.setTextColor(context.resources.getColor(R.color.color_amount_2))
            amount_tv.text = "-${item.amount.toYuan()}"
        }else{
            amount_tv.setTextColor(defaultColors)
            amount_tv.text = "0"
        }


    }

    override fun itemLayout(): Int = R.layout.page_list_item_bill
}
