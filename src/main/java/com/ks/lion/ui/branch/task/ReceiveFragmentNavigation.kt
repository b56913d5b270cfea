package com.ks.lion.ui.branch.task

import com.amap.api.maps.model.LatLng
import com.ks.common.utils.MapNavigationUtil

/**
 * Opens the navigation choice for the point latLng; address is shown as the destination name.
 */
class ReceiveFragmentNavigation(val fragment: ReceiveFragment) : (String?, LatLng, String, String?) -> Unit  {
    override fun invoke(code: String?, latLng: LatLng, address: String, vehicleModel: String?) {
        val latitude = latLng.latitude
        val longitude = latLng.longitude


        val ownUserInfo = fragment.viewModel.prefs().getUserInfo()
        val extra = ownUserInfo?.userInfo?.extra
        // The vehicle model from the stored profile wins; vehicleModel is used only when the profile
        // has no extra.
        var vehicleNo: String?
        vehicleNo =
            if (extra != null) {
                extra.vehicleModel
            } else {
                vehicleModel
            }
        // The chosen map is logged, and the in-app choice opens the route search to address;
        // the map picked as default is saved.
        MapNavigationUtil.showNavigationSelect(
            fragment.activity!!,
            fragment.listener!!.progressDialog()!!,
            latitude,
            longitude,
            address,
            vehicleNo ?: "",
            NavigationSelectAction(fragment, code ?: "", latLng, address, address, latitude, longitude),
            fragment.viewModel.prefs().navigation,
            SaveMapAction(fragment)
        )
    }
}
