/*
 * Binds each AddressInfo into a numbered list row showing its address, distance and time, and
 * hands the tapped row's geo point to the caller's callback.
 */
package com.ks.lion.ui.map

import android.view.View
import android.widget.TextView
import com.amap.api.services.core.LatLonPoint
import com.ks.common.adapter.CommonListAdapter
import com.ks.lion.R

class AddressAdapter(items: ArrayList<AddressInfo>, private val itemClick: (geo: LatLonPoint?) -> Unit) :
    CommonListAdapter<AddressInfo>(items) {

    override fun bindView(v: View, item: AddressInfo, position: Int) {
        val mapIndex: TextView = v.findViewById(R.id.map_item_index)
        // The shown index is one-based, so position 0 displays 1.
        mapIndex.text = "${position + 1}"
        val mapAddress: TextView = v.findViewById(R.id.map_item_address)
        mapAddress.text = item.address
        val mapDistance: TextView = v.findViewById(R.id.tv_map_item_dis_time)
        // Both values are set outside this class; if one is still null, the string template prints
        // the word null.
        mapDistance.text = "距离${item.friendlyDistance}（大约${item.friendlyTime}）"
        v.setOnClickListener {
            // geo is nullable, so the callback must handle a null point.
            itemClick.invoke(item.geo)
        }
    }

    override fun itemLayoutId(): Int {
        return R.layout.list_item_order_map_address
    }
}
