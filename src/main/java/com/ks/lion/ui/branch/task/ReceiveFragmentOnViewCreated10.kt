package com.ks.lion.ui.branch.task

import com.amap.api.maps.model.LatLng
import com.ks.common.utils.MapNavigationUtil

/**
 * Opens the navigation choice for the point p; address is shown as the destination name.
 */
class ReceiveFragmentOnViewCreated10(val fragment: ReceiveFragment) : (String?, LatLng, String, String?) -> Unit  {
    override fun invoke(p1: String?, p: LatLng, address: String, p4: String?) {
        val latitude = p.latitude
        val longitude = p.longitude


        val ownUserInfo = fragment.viewModel.prefs().userInfo
        val extra = ownUserInfo?.userInfo?.extra
        // The vehicle model from the stored profile wins; p4 is used only when the profile has no
        // extra.
        var vehicleNo: String?
        vehicleNo =
            if (extra != null) {
                extra.vehicleModel
            } else {
                p4
            }
        // In the route callback, start and destination names are both address; start coordinates
        // come from ourLL.
        MapNavigationUtil.showNavigationSelect(
            fragment.activity!!,
            fragment.listener!!.progressDialog()!!,
            latitude,
            longitude,
            address,
            vehicleNo,
            { type: String?, ourLL: LatLng? ->
                PRouter.t().route(type)
                    .putDouble("slat", ourLL!!.latitude)
                    .putDouble("slng", ourLL.longitude)
                    .putString("sname", address)
                    .putDouble("dlat", latitude)
                    .putDouble("dlng", longitude)
                    .putString("dname", address)
                    .go(fragment.activity!!)
            },
            fragment.viewModel.prefs().navigation,
            {

            }
        )
    }
}
