/*
 * Delegates every refund-screen request to the injected ReFundRepository and keeps no state of its
 * own. Order lists, order actions and detail queries return whatever the repository returns. The
 * navigation map, location, user address and vehicle model are read from or written to repo.prefs
 * on each access, so they always match the stored preferences.
 */
package com.ks.lion.ui.refund.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ks.common.vo.Resource
import com.ks.lion.repo.ReFundRepository
import com.ks.lion.repo.TencentCloudStorage
import com.ks.lion.repo.data.OrderDetailResult
import com.ks.lion.repo.data.address.UserAddress
import com.ks.lion.repo.data.request.MapRequest
import com.ks.lion.repo.db.table.UploadCacheTask
import com.ks.lion.ui.refund.entity.request.RefundHandleOrderRequest
import com.ks.lion.ui.refund.entity.request.RefundOrderListRequest
import com.ks.re_common.base.CommonResult

import javax.inject.Inject

class RefundViewModel @Inject constructor(private val repo: ReFundRepository) : ViewModel() {
    fun tencentCloudStorage(): TencentCloudStorage = repo.tencentCloudStorage

    /**
     * Only status is set here; the other request fields keep their constructor defaults.
     */
    fun requestRefundOrderList(status: String) = repo.requestRefundOrderList(RefundOrderListRequest(status = status))
    /**
     * Passes a fixed 100 and the caller's page number by position ahead of status, so the argument
     * order must match RefundOrderListRequest's constructor.
     */
    fun requestRefundCompletedOrderList(status: String, pageNum: Int) = repo.requestRefundOrderList(
            RefundOrderListRequest(100, pageNum, status))


    fun localNavMap() = repo.prefs.navigation


    fun saveLocalNavMap(navMap: String) {
        repo.prefs.navigation = navMap
    }

    /**
     * The getter reads preferences again on every access rather than caching the value.
     */
    val location
        get() = repo.prefs.getLocation()

    fun saveMap(mapRequest: MapRequest) = repo.saveMap(mapRequest)

    fun confirmTakeRefundOrder(orderNo: String) = repo.confirmTakeRefundOrder(orderNo)

    fun rejectRefundOrder(request: RefundHandleOrderRequest) = repo.rejectRefundOrder(request)
    fun takeRefundOrderPhoto(request: RefundHandleOrderRequest) = repo.takeRefundOrderPhoto(request)
    fun signForRefundOrder(request: RefundHandleOrderRequest) = repo.signForRefundOrder(request)

    /**
     * Both accessors go straight to preferences, and assigning null passes null to setUserAddress
     * unchanged.
     */
    var userAddress: UserAddress?
        get() = repo.prefs.getUserAddress()
        set(userAddress) {
            repo.prefs.setUserAddress(userAddress)
        }

    fun requestRedDotData() = repo.requestRedDotData()

    fun branchOrderSignReject(orderCode: String, reason: String, userAddress: UserAddress?): LiveData<Resource<CommonResult>> {
        return repo.branchOrderSignReject(orderCode, reason, userAddress)
    }

    fun branchQueryOrderDetail(orderNo: String): LiveData<Resource<OrderDetailResult>> {
        return repo.branchQueryOrderDetail(orderNo)
    }

    fun driverVehicleModel(): String {
        // Falls back to an empty string when user info, its nested userInfo, extra or vehicleModel
        // is null, so callers never receive null.
        return repo.prefs.getUserInfo()?.userInfo?.extra?.vehicleModel ?: ""
    }

    /**
     * Returns nothing; the repository reports its Long result through the LiveData the caller
     * supplies, so the caller must observe it.
     */
    fun saveUploadCacheTask(cacheTask: UploadCacheTask, resultLiveData: MutableLiveData<Long>) {
        repo.saveUploadCacheTask(cacheTask, resultLiveData)
    }
}
