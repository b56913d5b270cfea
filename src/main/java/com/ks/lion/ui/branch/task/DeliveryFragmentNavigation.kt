/*
 * Function object that starts the fragment's navigation to a coordinate and address and builds a
 * NavigationCallback from the same arguments plus the code.
 */
package com.ks.lion.ui.branch.task

import com.amap.api.maps.model.LatLng

class DeliveryFragmentNavigation(val fragment: DeliveryFragment) : (String, LatLng, String, String?) -> Unit {
    override fun invoke(code: String, latLng: LatLng, address: String, extra: String?) {
        fragment.navigation(latLng.latitude, latLng.longitude, address, extra, NavigationCallback(this, code, latLng, address))
    }
}
