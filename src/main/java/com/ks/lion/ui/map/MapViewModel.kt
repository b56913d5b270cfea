/*
 * Thin ViewModel over Repository. Location, address-search history and user info come from
 * repo.prefs, while the profile, batch line and map search calls go straight to the repository.
 */
package com.ks.lion.ui.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.amap.api.services.core.LatLonPoint
import com.ks.common.vo.Resource
import com.ks.lion.repo.Repository
import com.ks.lion.ui.map.bean.MapSearchRequest
import com.ks.lion.ui.map.bean.MapSearchResult
import com.ks.re_common.user.DriverProfileResult

import javax.inject.Inject

class MapViewModel @Inject constructor(private val repo: Repository) : ViewModel() {
    fun getLocation(): LatLonPoint = repo.prefs.getLocation()

    fun loadUserProfile(): LiveData<Resource<DriverProfileResult>> = repo.branchDriverProfile()

    fun clearAddressSearch() {
        repo.prefs.clearAddressSearch()
    }

    fun getAddressSearch(): ArrayList<PoiAddress>? {
        return repo.prefs.getAddressSearch()
    }

    fun setAddressSearch(list: ArrayList<PoiAddress>) {
        repo.prefs.setAddressSearch(list)
    }

    fun requestOrderBatchLine(orderNo: String) = repo.requestOrderBatchLine(OrderBatchLineRequest(orderNo))

    /**
     * True unless the stored vehicleModel is exactly "electric"; a missing user info, extra or
     * model also gives true, since null != "electric".
     */
    fun isDriverCar() = repo.prefs.getUserInfo()?.userInfo?.extra?.vehicleModel != "electric"
    fun amapSearch(request: MapSearchRequest): LiveData<Resource<MapSearchResult>> = repo.amapSearch(request)
}
