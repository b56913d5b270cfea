package com.ks.lion.ui.map

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.ks.common.adapter.CommonListAdapter
import com.ks.lion.R

/**
 * Rows of the navigation address search: the place name, with the searched text coloured, over
 * its address. Shows either the search history or the results of the last query; tapping a row
 * passes its item to itemClick.
 */
class NavigationSearchAddressAdapter(
    private val context: Context,
    data: ArrayList<PoiAddress>,
    private val itemClick: (PoiAddress) -> Unit
) : CommonListAdapter<PoiAddress>(data) {

    private var query: String? = null

    override fun itemLayoutId(): Int {
        return R.layout.list_item_navigation_search_address
    }

    override fun bindView(v: View, item: PoiAddress, position: Int) {
        v.setOnClickListener {
            itemClick(item)
        }
        v.findViewById<TextView>(R.id.tv_poi_title).text = highlight(item.title ?: "")
        // History items saved without a display address fall back to the plain address.
        v.findViewById<TextView>(R.id.tv_poi_address).text = item.displayAddress ?: item.address
    }

    /**
     * Colours the first occurrence of the query in text; without a query, or without a match,
     * the text stays plain.
     */
    private fun highlight(text: String): CharSequence {
        val key = query
        if (TextUtils.isEmpty(key)) {
            return text
        }
        val start = text.indexOf(key!!)
        if (start < 0) {
            return text
        }
        val sp = SpannableString(text)
        sp.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.color_clock)),
            start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return sp
    }

    /**
     * Shows the search results for _query; a null list changes nothing. The query keeps colouring
     * rows until the next call.
     */
    fun updateDataWithQuery(_items: ArrayList<PoiAddress>?, _query: String?) {
        _items ?: return
        setItems(_items)
        this.query = _query
        notifyDataSetChanged()
    }
}
