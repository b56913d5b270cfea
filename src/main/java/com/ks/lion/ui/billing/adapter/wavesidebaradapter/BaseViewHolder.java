/*
 * Wraps a RecyclerView row and caches child views by id in a SparseArray, so once a lookup finds a
 * view, later lookups for that id skip searching the item view.
 */
package com.ks.lion.ui.billing.adapter.wavesidebaradapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder  extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.mViews = new SparseArray();
    }

    public <T extends View> T findViewById(int viewId) {
        View view = this.mViews.get(viewId);
        if (view == null) {
            view = this.itemView.findViewById(viewId);
            this.mViews.put(viewId, view);
        }

        return (T) view;
    }

}
