/*
 * Asks the view model whether the order's gold address repeats, sending the address coordinates,
 * and observes the reply against the fragment's lifecycle. Only a successful reply with code 0 or
 * 200 and a positive report count is tagged with the order code and cached.
 */
package com.ks.lion.ui.branch.task

import androidx.lifecycle.Observer

import com.ks.common.vo.Status
import com.ks.lion.repo.data.address.UserAddress
import com.ks.lion.repo.data.request.GeoRequest
import com.ks.re_common.base.LionApplication

/**
 * 检测金牌地址是否重复 callback
 */
internal class GoldAddressRepeatCheck(
    val fragment: DeliveryFragment,
    private val orderCode: String
) : (UserAddress) -> Unit {

    override operator fun invoke(address: UserAddress) {
        fragment.viewModel.checkGoldAddressRepeat(orderCode, GeoRequest().apply {
            // If geo is missing, 0.0 is sent for both latitude and longitude.
            lat = address.geo?.lat ?: 0.0
            lng = address.geo?.lng ?: 0.0
        }).observe(fragment, Observer { response ->
            if (response.status == Status.SUCCESS) {
                if (response.data?.code == 0 ||
                    response.data?.code == 200
                ) {
                    val warn = response.data?.data
                    // A null payload or a report of 0 or below is not cached.
                    if (warn != null && warn.report > 0) {
                        warn.orderCode = orderCode
                        // 缓存 金牌地址危险地址提示信息
                        fragment.viewModel.saveGoldAddressReportInfo(orderCode, warn)
                    }
                } else if (response.data?.code == 401 || response.data?.code == 402
                    || response.data?.code == 201
                ) {
                    // Within 3000 ms of the last login-invalid tip the observer returns early;
                    // otherwise it falls through, and nothing else is done here.
                    if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000L) {
                        return@Observer
                    }
                }
            } else if (response.status == Status.LOADING) {
                // do nothing
            } else if (response.status == Status.ERROR) {
                // do nothing
            }
        })
    }

}
