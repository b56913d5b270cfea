/*
 * Runs when the user picks a map type and vehicle model to navigate to an order's destination. It
 * first records a navigation log for the order, observed for the fragment's view lifetime. Only
 * for TYPE_LION does it go on to open the in-app route screen.
 */
package com.ks.lion.ui.branch.task

import com.amap.api.maps.model.LatLng
import com.ks.amap.AMapUtil
import com.ks.common.utils.MapNavigationUtil
import com.ks.lion.expand.SearchPoint
import com.ks.lion.repo.data.request.NavigationBody
import com.ks.lion.ui.map.SearchRouteActivity

internal class NavigationCallback(
    val navigation: DeliveryFragmentNavigation,
    val orderCode: String,
    val latLng: LatLng,
    val address: String
) : (Int, String) -> Unit {

    /**
     * The map type is turned into a map name for the log, vehicleModel is logged as
     * navigate_params, and NavigationLogObserver handles the reply.
     */
    override operator fun invoke(mapType: Int, vehicleModel: String) {
        // 记录导航日志
        navigation.fragment.viewModel.recordingNavigationLog(
            NavigationBody(
                order_code = orderCode,
                navigate_type = MapNavigationUtil.getNavigationMapName(mapType),
                navigate_params = vehicleModel,
                to_location = NavigationBody.Location(latLng.latitude, latLng.longitude, address)
            )
        ).observe(navigation.fragment.viewLifecycleOwner, NavigationLogObserver)
        // The start is the device location from the view model under a fixed label. The
        // destination is rebuilt from the coordinates of latLng.
        if (mapType == MapNavigationUtil.TYPE_LION) {
            // The mode is bicycling when the vehicle model is "electric", otherwise driving.
            SearchRouteActivity.start(navigation.fragment.context,
                SearchPoint(
                    "我的位置",
                    AMapUtil.convertToLatLng(navigation.fragment.viewModel.getLocation()),
                    true
                ),
                SearchPoint(address, LatLng(latLng.latitude, latLng.longitude)),
                if (vehicleModel == "electric") "bicycling" else "driving")
        }
    }

}
