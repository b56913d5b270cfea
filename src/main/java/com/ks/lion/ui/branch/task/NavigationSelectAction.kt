/*
 * Handles a navigation-map choice made for a ReceiveFragment. It logs the chosen map name, vehicle
 * model and current position through the view model. For the in-app map type it also opens
 * SearchRouteActivity from the user's location to the stored end point.
 */
package com.ks.lion.ui.branch.task

import androidx.lifecycle.Observer
import com.amap.api.maps.model.LatLng
import com.ks.amap.AMapUtil
import com.ks.common.utils.MapNavigationUtil
import com.ks.lion.expand.SearchPoint
import com.ks.lion.repo.data.request.NavigationBody
import com.ks.lion.ui.map.SearchRouteActivity

class NavigationSelectAction(val fragment: ReceiveFragment, val code: String, val latLng: LatLng, val address: String,
                             val endAddress: String, val endPointLat: Double, val endPointLng: Double)
    : (Int, String) -> Unit {

    override fun invoke(mapType: Int, vehicleModel: String) {
        // The observer, tied to the fragment's view lifecycle, ignores the logging result.
        fragment.viewModel.recordingNavigationLog(NavigationBody(code, MapNavigationUtil.getNavigationMapName(mapType), vehicleModel,
                NavigationBody.Location(latLng.latitude, latLng.longitude, address))).observe(fragment.viewLifecycleOwner, Observer {

        })
        if (mapType == MapNavigationUtil.TYPE_LION) {
            // "electric" routes by bicycling; every other vehicle model, including an empty one,
            // routes by driving.
            val type = when (vehicleModel) {
                "electric" -> "bicycling"
                else -> "driving"
            }
            SearchRouteActivity.start(
                    fragment.context,
                    SearchPoint("我的位置", AMapUtil.convertToLatLng(fragment.viewModel.getLocation()), true),
                    SearchPoint(endAddress, LatLng(endPointLat, endPointLng)),
                    type
            )
        }
    }
}
