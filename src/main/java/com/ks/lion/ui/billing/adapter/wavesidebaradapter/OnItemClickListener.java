/*
 * Base for row tap callbacks: subclasses must handle clicks, while long clicks do nothing unless
 * overridden.
 */
package com.ks.lion.ui.billing.adapter.wavesidebaradapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class OnItemClickListener{
    public abstract void onItemClick(RecyclerView.ViewHolder vh, int position);
    public void onItemLongClick(RecyclerView.ViewHolder vh, int adapterPosition) {
    }
}
