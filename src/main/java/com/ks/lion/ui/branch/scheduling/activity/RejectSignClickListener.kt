/*
 * Handles the reject-sign button. After the reject dialog returns its result, one location fix is
 * requested and rejectSign is called with the fresh address. If locating fails, it uses the
 * address the view model already holds instead.
 */
package com.ks.lion.ui.branch.scheduling.activity

import android.view.View
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.ks.lion.LocationListener
import com.ks.lion.repo.data.address.UserAddress
import com.ks.lion.utils.DialogUtil

/**
 * 拒绝签收点击事件
 */
private class RejectSignClickListener(private val activity: ScheduleOrderWithMapActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        DialogUtil.showRejectSignDialog(activity) { result ->
            var mLocationClient: AMapLocationClient? = null
            //定位参数
            var mLocationOption: AMapLocationClientOption
            // Stores the fix in the view model before rejecting, so a later failed attempt falls
            // back to this address.
            val onLocated: (UserAddress) -> Unit = { address ->
                activity.viewModel.setUserAddress(address)
                activity.rejectSign(result, address)
            }
            val onFailed: () -> Unit = {
                activity.rejectSign(result, activity.viewModel.getUserAddress())
            }
            val context = activity

            if (context == null) {
                onFailed()
            } else {
                //初始化定位参数
                mLocationOption = AMapLocationClientOption()
                //初始化定位客户端
                mLocationClient = AMapLocationClient(context.applicationContext)
                // Asks for a single fix per click. The listener is attached before startLocation
                // so the result cannot arrive unhandled, and rejectSign runs later in that
                // callback, not within onClick.
                mLocationOption.isOnceLocation = true
                //设置定位参数
                mLocationClient!!.setLocationOption(mLocationOption)
                mLocationClient!!.setLocationListener(
                    LocationListener(
                        onLocated,
                        onFailed,
                        mLocationClient!!,
                    )
                )
                mLocationClient!!.startLocation()
            }
        }
    }

}
