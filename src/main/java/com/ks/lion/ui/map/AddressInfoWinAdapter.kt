/*
 * Supplies the AMap info window for a marker: each getInfoWindow call copies the marker's position
 * and title into fields, then inflates a new layout that shows the title as the address.
 */
package com.ks.lion.ui.map

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.ks.lion.R

class AddressInfoWinAdapter : AMap.InfoWindowAdapter {
    private var latLng: LatLng? = null
    var context: Context
    private var address: String? = ""

    constructor(context: Context) {
        this.context = context
    }

    override fun getInfoWindow(marker: Marker?): View {
        initData(marker)
        return initView()
    }

    private fun initData(marker: Marker?) {
        latLng = marker?.position
        // A null marker or a marker without a title leaves address null, and the text view then
        // shows nothing.
        address = marker?.title
    }

    private fun initView(): View {
        // Inflated with a null parent, so the root's layout params from the XML are not applied.
        val mapWindowView =
            LayoutInflater.from(context).inflate(R.layout.window_map_address_info, null)
        val tvAddress = mapWindowView.findViewById<TextView>(R.id.tv_address_info)
        tvAddress.text = address
        return mapWindowView
    }

    /**
     * getInfoWindow always returns a view, so this hook has nothing to add.
     */
    override fun getInfoContents(marker: Marker?): View? {
        return null
    }
}
