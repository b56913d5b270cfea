/*
 * Binds address rows, each showing the district name joined to the address, with a title chosen by
 * scopeMode. In query mode the first occurrence of the query in the title is colored. Otherwise
 * row 0 gets a rounded "located address" badge and a highlighted indicator. updateDataWithQuery
 * and updatePoiAddressList replace the rows, and removeAllItem clears them, each followed by a
 * full redraw.
 */
package com.ks.lion.ui.billing.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.ks.common.adapter.CommonListAdapter
import com.ks.lion.R
import com.ks.lion.getColorKt
import com.ks.lion.getDrawableKt
import com.ks.lion.ui.billing.data.PoiAddress
import com.ks.lion.widgets.RoundBackgroundColorSpan

class MapAddressAdapter(items :ArrayList<PoiAddress>,
                        private val context:Context,
                        private val withQuery :Boolean,
                        private val scopeMode :String="fence",
                        private val itemClick: (PoiAddress,Int) -> Unit) : CommonListAdapter<PoiAddress>(items){

    /**
     * Set only by updateDataWithQuery and read in bindView. It stays null until that call, so no
     * title is highlighted.
     */
    private var query :String?=null

    override fun itemLayoutId() = R.layout.list_item_search_address

    override fun bindView(v: View, data: PoiAddress, position: Int) {
        v.setOnClickListener {
            itemClick(data,position)
        }
        val addressView = v.findViewById<TextView>(R.id.tv_poi_address)
        addressView.text = "${data.adname}${data.address}"
        // Only "binding" mode uses warehouseName. Every other value, including the default
        // "fence", uses name.
        val title = if(scopeMode == "binding") {
            data.warehouseName
        } else {
            data.name
        }
        if (withQuery) {
            // A null title gives -1, and a null query searches for the empty string, which matches
            // at 0. The isEmpty check below keeps that case unhighlighted.
            val start = title?.indexOf(query?:"") ?:-1
            val titleView = v.findViewById<TextView>(R.id.tv_poi_title)
            val spannableTitle :CharSequence? = if (!TextUtils.isEmpty(query) && start >= 0) {
                val spannableString = SpannableString(title)
                val span = ForegroundColorSpan(context.getColorKt(R.color.color_clock))
                // For the title "Central Park" and the query "Park", start is 8 and the span
                // covers 8 until 12.
                spannableString.setSpan(span, start, start + (query?.length ?:0), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString
            } else {
                title
            }
            titleView.text = spannableTitle
        } else {

            val titleView = v.findViewById<TextView>(R.id.tv_poi_title)
            val spannableTitle :CharSequence? = if (position == 0) {
                // A null title becomes the text "null" here, followed by two spaces and the badge
                // text.
                val title = "$title  定位地址"
                val spannableString = SpannableString(title)
                val start = title.indexOf("定位地址")
                val colorFF9000 = context.getColorKt(R.color.color_FF9000)
                val colorFF9000_10 = context.getColorKt(R.color.color_FF9000_10)
                val textSize = context.resources.getDimension(R.dimen.map_current_location_text_size);
                val span = RoundBackgroundColorSpan(colorFF9000_10, colorFF9000, textSize)
                // The length 4 covers the four characters of the appended badge text.
                spannableString.setSpan(span, start, start + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString
            } else {
                title
            }
            titleView.text = spannableTitle
            val indicatorView = v.findViewById<TextView>(R.id.tv_poi_indicator)
            // Set in both cases, so no row keeps the highlight drawable given to position 0.
            indicatorView.background = context.getDrawableKt(if (position == 0) R.drawable.shape_circle_address_description_highlight else R.drawable.shape_circle_address_description_normal)
        }

    }

    fun updateDataWithQuery(_items: ArrayList<PoiAddress>?,_query: String?){
        // A null list is ignored and leaves both the rows and the query unchanged.
        if(_items == null){
            return
        }
        setItems(_items)
        // The query is stored before notifyDataSetChanged, so rows that are bound again read the
        // new value.
        query = _query
        notifyDataSetChanged()
    }

    fun updatePoiAddressList(_items: ArrayList<PoiAddress>?){
        if(_items == null){
            return
        }
        setItems(_items)
        notifyDataSetChanged()
    }

    /**
     * Empties the list, e.g. when a reverse geocode fails, so no stale rows stay shown.
     */
    fun removeAllItem() {
        items.clear()
        notifyDataSetChanged()
    }

}
