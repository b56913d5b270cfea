package com.ks.lion

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.ks.lion.repo.data.Location
import com.ks.lion.repo.data.address.UserAddress

/**
 * Listener for a single location fix: a valid fix goes to success as a UserAddress, anything else
 * to error. Either way the client is stopped and released, so it reports only once.
 */
class LocationListener(
    private val success: (userAddress: UserAddress) -> Unit,
    private val error: () -> Unit,
    private val client: AMapLocationClient
) : AMapLocationListener {

    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        client.stopLocation()
        client.onDestroy()
        // An error code of 0 means a valid fix.
        if (aMapLocation != null && aMapLocation.errorCode == 0) {
            success(
                UserAddress(
                    aMapLocation.province, aMapLocation.city, aMapLocation.district, aMapLocation.address, "", "",
                    aMapLocation.cityCode,
                    aMapLocation.adCode,
                    Location(aMapLocation.longitude, aMapLocation.latitude)
                )
            )
        } else {
            error()
        }
    }
}
