package com.ks.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter over an ArrayList with one row layout. With a tail layout, one more row
 * of that layout follows the items (only while there are items), e.g. an end-of-list note.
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
     * Shows the given items instead of the current ones; null shows none.
     */
    fun updateData(list: List<T>?) {
        if (list !== items) {
            items.clear()
            list?.let { items.addAll(it) }
        }
        notifyDataSetChanged()
    }

    private fun hasTail(): Boolean = tailLayoutId != 0 && items.isNotEmpty()

    override fun getItemCount(): Int = items.size + if (hasTail()) 1 else 0

    override fun getItemViewType(position: Int): Int {
        return if (hasTail() && position == items.size) TYPE_TAIL else TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutId = if (viewType == TYPE_TAIL) tailLayoutId else itemLayoutId()
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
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
    }
}
