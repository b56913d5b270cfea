package com.ks.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter for one row layout: subclasses name the layout and bind an item into the
 * inflated row.
 */
abstract class CommonAdapter<T>(list: ArrayList<T>) : RecyclerView.Adapter<CommonAdapter.ViewHolder>() {

    private var items: ArrayList<T> = list

    abstract fun itemLayoutId(): Int

    abstract fun bindView(v: View, item: T, position: Int)

    /**
     * Shows the given list instead of the current one.
     */
    fun updateData(list: ArrayList<T>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(itemLayoutId(), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindView(holder.itemView, items[position], position)
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
