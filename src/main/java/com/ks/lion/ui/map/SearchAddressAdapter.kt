/*
 * Binds POI search results to list rows. Each row shows the title, then the distance and an
 * address built from province, city, district and street, with the first occurrence of the current
 * query colored in both. The first row gets a highlighted indicator and title color, and an
 * addressType of "当前" or "推荐" shows a label, the latter with a photo. updateDataWithQuery replaces
 * the items and the query together, so highlights always match the query that produced the list.
 */
package com.ks.lion.ui.map

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ks.common.adapter.CommonListAdapter
import com.ks.lion.GlideApp
import com.ks.lion.R
import com.ks.lion.setVisible
import com.ks.lion.toKmText

class SearchAddressAdapter(private val context: Context, items: ArrayList<PoiAddress>, private val itemClick: (PoiAddress) -> Unit): CommonListAdapter<PoiAddress>(items) {
    /**
     * Null until updateDataWithQuery runs; a null or empty query means nothing is highlighted.
     */
    private var query: String? = null
    override fun itemLayoutId(): Int {
        return R.layout.list_item_search_address
    }

    override fun bindView(v: View, item: PoiAddress, position: Int) {
        v.setOnClickListener {
            itemClick(item)
        }
        // indexOf("") returns 0, so without a query this is 0 and the isEmpty check below prevents
        // a zero-length span; a null title gives -1.
        val matchTitlePos = item.title?.indexOf(query ?: "") ?: -1
        var titleText: CharSequence? = item.title
        if (!TextUtils.isEmpty(query) && matchTitlePos >= 0) {
            val sp = SpannableString(item.title)
            val colorSpan = ForegroundColorSpan(context.resources.getColor(R.color.color_clock))
            // Colors only the first case-sensitive match, e.g. title "Central Park" with query
            // "Park" gives the span 8 to 12.
            sp.setSpan(colorSpan, matchTitlePos, matchTitlePos + (query ?: "").length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            titleText = sp
        }
        v.findViewById<TextView>(R.id.tv_poi_title).text = titleText
        // Null parts become empty strings and the parts are joined with no separators.
        var address = (item.provinceName ?: "") + (item.cityName ?: "") + (item.districtName ?: "") + (item.address ?: "")
        val matchPos = address.indexOf(query ?: "")
        var addressText: CharSequence = address

        if (!TextUtils.isEmpty(query) && matchPos >= 0) {
            val sp = SpannableString(address)
            val colorSpan = ForegroundColorSpan(context.resources.getColor(R.color.color_clock))
            sp.setSpan(colorSpan, matchPos, matchPos + (query ?: "").length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            addressText = sp
        }
        val tvAddress = v.findViewById<TextView>(R.id.tv_poilocation)
        // TextUtils.concat keeps the color span of addressText, which plain string concatenation
        // would drop.
        tvAddress.text = TextUtils.concat(item.distance.toKmText() + " | ", addressText)
        // Both branches set the style on every bind, so a recycled row never keeps row-0 styling.
        v.findViewById<View>(R.id.tv_poi_indicator).background = context.resources.getDrawable(if (position == 0) R.drawable.shape_circle_address_description_highlight else R.drawable.shape_circle_address_description_normal)
        v.findViewById<TextView>(R.id.tv_poi_title).setTextColor(context.resources.getColor(if (position == 0) R.color.color_F39E63 else R.color.color_222222))
        val img_recommend = v.findViewById<ImageView>(R.id.img_recommendrecommend)
        val tv_recommend = v.findViewById<TextView>(R.id.tv_recommendrecommend)
        // Each branch sets the visibility of both views so a reused row does not show a stale
        // label or photo.
        if(item.addressType == "当前"){
            tv_recommend.text = item.addressType
            tv_recommend.setVisible(true)
            img_recommend.setVisible(false)
        }else if(item.addressType == "推荐"){
            tv_recommend.text = item.addressType
            tv_recommend.setVisible(true)
            img_recommend.setVisible(true)
            GlideApp.with(v).load(item.photoStr).centerCrop().into(img_recommend)
        }else{
            tv_recommend.setVisible(false)
            img_recommend.setVisible(false)
        }
    }

    fun updateDataWithQuery(_items: ArrayList<PoiAddress>?, _query: String?) {
        // A null list is ignored, keeping both the old items and the old query.
        _items ?: return
        setItems(_items)
        // Set before notifyDataSetChanged so the rebind highlights with the new query.
        this.query = _query
        notifyDataSetChanged()
    }

    /**
     * Empties the list, e.g. when a reverse geocode fails and the old results no longer apply.
     */
    fun removeAllItem() {
        // The query is left as it was.
        items.clear()
        notifyDataSetChanged()
    }
}
