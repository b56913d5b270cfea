package com.ks.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter over an ArrayList with one row layout. One more row follows the items, and
 * callers count it in itemCount: without a tail layout an empty row, always; with one, a row of
 * the tail layout (e.g. an end-of-list note) only while there are items.
 *
 * items is read as a property or through getItems()/setItems(), as callers do.
 */
abstract class CommonListAdapter<T>(
    items: ArrayList<T>,
    private val tailLayoutId: Int = 0
) : RecyclerView.Adapter<CommonListAdapter.ViewHolder>() {

    @JvmField
    var items: ArrayList<T> = items

    abstract fun itemLayoutId(): Int

    abstract fun bindView(v: View, item: T, position: Int)

    fun getItems(): ArrayList<T> = items

    /**
     * Replaces the list without notifying; callers notify afterwards.
     */
    fun setItems(items: ArrayList<T>) {
        this.items = items
    }

    /**
     * Shows the given items instead of the current ones; null shows none. The adapter keeps its
     * own copy, so the list a caller handed in earlier is left as it is.
     */
    fun updateData(list: List<T>?) {
        if (list !== items) {
            items = ArrayList(list.orEmpty())
        }
        notifyDataSetChanged()
    }

    private fun hasTail(): Boolean = tailLayoutId != 0 && items.isNotEmpty()

    override fun getItemCount(): Int = items.size + if (tailLayoutId == 0 || items.isNotEmpty()) 1 else 0

    override fun getItemViewType(position: Int): Int {
        return when {
            position < items.size -> TYPE_ITEM
            hasTail() -> TYPE_TAIL
            else -> TYPE_EMPTY
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            TYPE_EMPTY -> ViewHolder(View(parent.context))
            TYPE_TAIL -> ViewHolder(LayoutInflater.from(parent.context).inflate(tailLayoutId, parent, false))
            else -> ViewHolder(LayoutInflater.from(parent.context).inflate(itemLayoutId(), parent, false))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_ITEM) {
            bindView(holder.itemView, items[position], position)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_TAIL = 1
        private const val TYPE_EMPTY = 2
    }
}
