/*
 * Binds paged welfare message rows into list_item_welfare_message views, showing a numbered title
 * and publish time and wiring a click handler that hands the row's fields to the caller. The base
 * PagingAdapter gets DIFF and the retry callback; DIFF matches rows by id and redraws a row when
 * equals reports a change.
 */
package com.ks.lion.ui.message

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil

import com.ks.common.paging.PagingAdapter
import com.ks.lion.R
import com.ks.lion.repo.data.message.WelfareMessageItem

class WelfareMessageAdapter(
    private val itemClick: (
        title: String?,
        time: String?,
        content: String?,
        signature: String?
    ) -> Unit,
    retry: () -> Unit
) :
    PagingAdapter<WelfareMessageItem>(
        diffCallback = DIFF,
        retryCallback = retry
    ) {

    companion object {
        private val PAYLOAD_SCORE = Any()
        val DIFF = object : DiffUtil.ItemCallback<WelfareMessageItem>() {
            override fun areItemsTheSame(
                oldItem: WelfareMessageItem,
                newItem: WelfareMessageItem
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: WelfareMessageItem,
                newItem: WelfareMessageItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun itemLayout(): Int {
        return R.layout.list_item_welfare_message
    }

    override fun bindItemView(v: View, item: WelfareMessageItem?, position: Int) {

        // Only the first row shows the placeholder: position 0 is visible, position 1 gone. Every
        // bind sets it because recycled views keep their earlier visibility.
        v.findViewById<View>(R.id.v_list_placeholder).visibility =
            if (position == 0) View.VISIBLE else View.GONE

        // Fields are read at click time, so a null item passes four nulls.
        v.findViewById<View>(R.id.v_click_item).setOnClickListener {
            itemClick(
                item?.title,
                item?.publish_time,
                item?.note,
                item?.signature
            )
        }

        // Numbering is one-based, so position 4 displays "5. " before the title.
        v.findViewById<TextView>(R.id.tv_message_title).text = "${position +1}. ${item?.title}"
        v.findViewById<TextView>(R.id.tv_message_time).text = item?.publish_time
    }

}
