/*
 * Handles reject-sign by collecting a reason from a dialog, taking one location fix and then
 * submitting the rejection with an address. On success the fresh address is also saved to prefs;
 * on failure the view model's user address is used instead.
 */
package com.ks.lion.ui.branch.task

import android.content.Context

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.ks.lion.LocationListener
import com.ks.lion.repo.data.address.UserAddress
import com.ks.lion.utils.DialogUtil

/**
 * rejectSign
 */
internal class DeliveryFragmentRejectSign(
    val fragment: DeliveryFragment
) : (String, String, Int) -> Unit {

    override operator fun invoke(code: String, orderType: String, position: Int) {
        DialogUtil.showRejectSignDialog(fragment.activity!!) { reason ->
            var context: Context? = fragment.activity!!

            // The fix is written to prefs before rejectSign runs with that same address.
            val success: (UserAddress) -> Unit = {
                fragment.viewModel.prefs().setUserAddress(it)
                fragment.rejectSign(code, orderType, reason, position, userAddress = it)
            }

            val failure: () -> Unit = {
                fragment.rejectSign(code, orderType, reason, position, userAddress = fragment.viewModel.getUserAddress())
            }

            if (context == null) {
                failure.invoke()
            } else {
                // isOnceLocation asks the AMap client for a single fix rather than continuous
                // updates.
                val option = AMapLocationClientOption().apply {
                    isOnceLocation = true
                }
                val locationClient = AMapLocationClient(context.applicationContext)
                locationClient.setLocationOption(option)
                // The listener gets both callbacks and the client itself, and nothing is requested
                // until startLocation is called.
                locationClient.setLocationListener(LocationListener(success, failure, locationClient))
                locationClient.startLocation()
            }
        }
    }

}
