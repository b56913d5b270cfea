/*
 * Paged list adapter for order messages. It reuses the welfare message row layout and binds each
 * item's content and created time. The DIFF callback matches rows by id and then compares whole
 * items.
 */
package com.ks.lion.ui.message

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.ks.common.paging.PagingAdapter
import com.ks.lion.R
import com.ks.lion.repo.data.message.MessageItem

/**
 * desc   : 消息中心 -> 运单消息 adapter
 */

class OrderMessageAdapter(retry: () -> Unit) : PagingAdapter<MessageItem>(DIFF, retry) {

    /**
     * Reuses the welfare message row layout, so both lists show the same row views.
     */
    override fun itemLayout(): Int = R.layout.list_item_welfare_message

    override fun bindItemView(v: View, item: MessageItem?, position: Int) {
        // Only the first row shows the placeholder view; every later row hides it.
        v.findViewById<View>(R.id.v_list_placeholder).visibility = if (position == 0) View.VISIBLE else View.GONE
        // A null item leaves both text views empty.
        v.findViewById<TextView>(R.id.tv_message_title).text = item?.content
        v.findViewById<TextView>(R.id.tv_message_time).text = item?.created
    }

    companion object {

        private val PAYLOAD_SCORE = Any()

        val DIFF: DiffUtil.ItemCallback<MessageItem> = object : DiffUtil.ItemCallback<MessageItem>() {
            override fun areItemsTheSame(oldItem: MessageItem, newItem: MessageItem): Boolean {
                // Rows match when their ids are equal; then areContentsTheSame decides whether to
                // rebind.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: MessageItem, newItem: MessageItem): Boolean {
                // Uses MessageItem's equals. For example, the same id with changed content gives
                // true above and false here, so the row is rebound in place.
                return oldItem == newItem
            }

        }
    }
}
