// Stand-in (Robolectric shadow) for AMap's place search web service; see the class comment and the README.
package com.ks.lion.map

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * AMap's place search (search 7.9.0), which asks AMap's web host: here it finds, among the places the
 * test hands to ShadowGeocodeSearch.place, those whose name or address holds the query's keyword, at
 * most a page of them. Results reach the listener on the main thread, as the SDK's do.
 */
@Implements(PoiSearch::class)
class ShadowPoiSearch {
    private var listener: PoiSearch.OnPoiSearchListener? = null
    private var query: PoiSearch.Query? = null

    @Implementation
    fun __constructor__(context: Context, query: PoiSearch.Query?) {
        this.query = query
    }

    @Implementation
    fun setOnPoiSearchListener(listener: PoiSearch.OnPoiSearchListener?) {
        this.listener = listener
    }

    @Implementation
    fun setQuery(query: PoiSearch.Query?) {
        this.query = query
    }

    @Implementation
    fun searchPOIAsyn() {
        val query = this.query ?: return
        val found = ShadowGeocodeSearch.places
            .filter { it.title.contains(query.queryString) || it.address.contains(query.queryString) }
            .take(query.pageSize)
            .mapTo(ArrayList()) { place ->
                PoiItem("", LatLonPoint(place.lat, place.lng), place.title, place.address).apply { cityCode = place.cityCode }
            }
        val result = PoiResult.createPagedResult(query, null, emptyList(), emptyList(), query.pageSize, 1, found)
        Handler(Looper.getMainLooper()).post { listener?.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS) }
    }
}
