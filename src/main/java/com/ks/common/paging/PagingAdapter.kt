/*
 * Paged list adapter that appends a load-state row after the pages whenever networkState is
 * non-null. The networkState setter checks whether the row existed before and after the change. It
 * then sends the matching insert, remove or change notice, so RecyclerView's positions stay in
 * step with getItemCount. Clicks on the row's retry button call the retryCallback given at
 * construction.
 */
package com.ks.common.paging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ks.common.R
import com.ks.common.vo.NetworkState
import com.ks.common.vo.Status

/**
 * PagedList adapter with one row layout. Once a load state is set, one more row at the end shows
 * it: a progress bar while a page loads, the message and a retry button after a failure, nothing
 * once loaded. Callers count that row in itemCount.
 */
abstract class PagingAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val retryCallback: () -> Unit
) : PagedListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * State of the latest page load; set as a property or through setNetworkState().
     */
    var networkState: NetworkState? = null
        /**
         * For Java the setter is named updateNetworkState, so it does not clash with the explicit
         * setNetworkState below.
         */
        @JvmName("updateNetworkState")
        set(value) {
            // Row presence is read before and after the assignment. Only a change between null and
            // non-null inserts or removes the row.
            val hadExtraRow = hasExtraRow()
            val previousState = field
            field = value
            val hasExtraRow = hasExtraRow()
            if (hadExtraRow != hasExtraRow) {
                if (hadExtraRow) {
                    // super.getItemCount() is the page item count alone, which is also the extra
                    // row's position: with 20 items the row sits at 20.
                    notifyItemRemoved(super.getItemCount())
                } else {
                    notifyItemInserted(super.getItemCount())
                }
            } else if (hasExtraRow && previousState != value) {
                notifyItemChanged(itemCount - 1)
            }
        }

    abstract fun itemLayout(): Int

    abstract fun bindItemView(v: View, item: T?, position: Int)

    fun setNetworkState(newNetworkState: NetworkState?) {
        networkState = newNetworkState
    }

    /**
     * Whether the state row is shown, i.e. a load state was set.
     */
    fun hasExtraRow(): Boolean = networkState != null

    override fun getItemCount(): Int = super.getItemCount() + if (hasExtraRow()) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // itemCount already includes the extra row, so the row is always at itemCount - 1.
        return if (hasExtraRow() && position == itemCount - 1) TYPE_NETWORK_STATE else TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_NETWORK_STATE) {
            NetworkStateViewHolder(inflater.inflate(R.layout.common_item_network_state, parent, false))
        } else {
            ItemViewHolder(inflater.inflate(itemLayout(), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The choice here is made by holder class rather than by view type. Every other holder is
        // an item row.
        if (holder is PagingAdapter<*>.NetworkStateViewHolder) {
            holder.bind(networkState)
        } else {
            // getItem can return null for a placeholder that is not loaded yet, which is why
            // bindItemView takes a nullable item.
            bindItemView(holder.itemView, getItem(position), position)
        }
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class NetworkStateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val progressBar: ProgressBar = view.findViewById(R.id.network_state_progress)
        private val errorMsg: TextView = view.findViewById(R.id.network_state_error_msg)
        private val retry: Button = view.findViewById(R.id.network_state_retry)

        init {
            // NetworkStateViewHolder is an inner class, so the button can reach the adapter's
            // retryCallback.
            retry.setOnClickListener { retryCallback() }
        }

        fun bind(state: NetworkState?) {
            // Each view follows its own field. An ERROR state with a message shows the retry
            // button and the message together. A LOADING state with a message shows the progress
            // bar and the message.
            progressBar.visibility = if (state?.status == Status.LOADING) View.VISIBLE else View.GONE
            retry.visibility = if (state?.status == Status.ERROR) View.VISIBLE else View.GONE
            errorMsg.visibility = if (state?.msg != null) View.VISIBLE else View.GONE
            errorMsg.text = state?.msg
        }
    }

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_NETWORK_STATE = 1
    }
}
