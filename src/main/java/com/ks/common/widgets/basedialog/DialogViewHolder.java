/*
 * Wraps the view that BaseDialog.onCreateView inflates and gives subclasses its child views by id.
 * Each lookup is cached in a SparseArray, so findViewById runs once per found id. The setters
 * return the holder so that calls can be chained.
 */
package com.ks.common.widgets.basedialog;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Looks up and caches the views of a BaseDialog's layout.
 */
public class DialogViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    private final View convertView;

    private DialogViewHolder(View view) {
        convertView = view;
    }

    public static DialogViewHolder create(View view) {
        return new DialogViewHolder(view);
    }

    public View getConvertView() {
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // An id with no view caches null, so it is searched for again on every later call.
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public DialogViewHolder setText(int viewId, CharSequence text) {
        // The view must be a TextView, or the unchecked cast fails here with ClassCastException.
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public DialogViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
