/*
 * Rejects signing for one order after the user picks a reason in a dialog, attaching the sender's
 * current location. A one-shot AMap location request runs first, and its result or failure decides
 * which address goes to activity.rejectSign, always with -1 as the last argument.
 */
package com.ks.lion.ui.branch.scheduling.activity

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.ks.lion.LocationListener
import com.ks.lion.repo.data.address.UserAddress
import com.ks.lion.ui.branch.scheduling.data.BatchDetailListResult
import com.ks.lion.utils.DialogUtil

class ItemRejectSignListener(private val activity: BatchDetailActivity) :
        (BatchDetailListResult.OrderDetail) -> Unit {
    override fun invoke(it: BatchDetailListResult.OrderDetail) {
        DialogUtil.showRejectNewSignDialog(activity, listener = { reason ->
            val onLocated: (UserAddress) -> Unit = { address ->
                activity.rejectSign(it, reason, address, -1)
            }
            val onFailed: () -> Unit = {
                activity.rejectSign(it, reason, activity.viewModel.getUserAddress(), -1)
            }
            //单次定位后拒签
            val option = AMapLocationClientOption()
            option.setOnceLocation(true)
            val client = AMapLocationClient(activity.applicationContext)
            client.setLocationOption(option)
            client.setLocationListener(LocationListener(onLocated, onFailed, client))
            client.startLocation()
        })
    }
}
