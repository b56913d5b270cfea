/*
 * Gives a screen order sign-reject, waybill list and detail queries, session and version calls,
 * and the stored location and user address. Each method forwards to the injected Repository or
 * reads and writes its prefs, and no state is kept here.
 */
package com.ks.lion.ui.branch.scheduling.viewmodel

import androidx.lifecycle.ViewModel

import com.amap.api.services.core.LatLonPoint
import com.ks.lion.extend.LionConstants
import com.ks.lion.repo.Repository
import com.ks.lion.repo.data.address.UserAddress

import javax.inject.Inject

class ScheduleOrderDetailViewModel @Inject constructor(
    private val repo: Repository
) : ViewModel() {

    fun prefs() = repo.prefs

    fun branchOrderSignReject(orderCode: String, reason: String, userAddress: UserAddress?) =
        repo.branchOrderSignReject(orderCode, reason, userAddress)

    fun queryScheduleWaybillDetail(orderNo: String) =
        repo.queryScheduleWaybillDetail(orderNo)

    fun clearLoginCache() {
        repo.clearLoginCache()
    }

    fun logout() = repo.logout()

    fun appVersionCheck() = repo.appVersionCheck()

    /**
     * True only when the stored business type equals the scheduling constant; any other or unset
     * value gives false.
     */
    fun isScheduleDriver(): Boolean{
        return prefs().businessType==LionConstants.BUSINESS_TYPE_SCHEDULING
    }

    fun getLocation(): LatLonPoint? {
        return repo.prefs.location
    }

    fun getUserAddress(): UserAddress? {
        return repo.prefs.userAddress
    }

    /**
     * Writes the same prefs field that getUserAddress reads, so the next read returns this
     * address.
     */
    fun setUserAddress(userAddress: UserAddress) {
        repo.prefs.userAddress = userAddress
    }

    fun branchQueryOrderDetail(code: String) =
        repo.branchQueryOrderDetail(code)

    /**
     * The dates default to empty, but status has no default and comes after them, so callers that
     * skip the dates must pass status by name.
     */
    fun branchWayBillList(beginDate: String="", endDate: String="", status: String) =
        repo.branchWayBillList(beginDate, endDate, status)

    fun getUploadCacheTasksByOrderCode(orderCode: String) =
        repo.getUploadCacheTasksByOrderCode(orderCode)
}
