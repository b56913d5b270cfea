/*
 * Thin view model for the trunk order screens: each data method passes its arguments to the
 * injected Repository and returns the LiveData of Resource that the repository gives back.
 * Loading, success and error states therefore come from the repository, not from this class. The
 * class keeps no state of its own, and preference reads go through repo.prefs.
 */
package com.ks.lion.ui.trunk

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.ks.common.vo.Resource
import com.ks.lion.extend.LionConstants
import com.ks.lion.repo.Repository
import com.ks.lion.repo.SharedPreferenceStorage
import com.ks.lion.repo.data.trunk.CurrentBatchOrdersResult
import com.ks.lion.repo.data.trunk.DriverCheckOrderResult
import com.ks.lion.repo.data.trunk.DriverScanResult
import com.ks.lion.repo.data.trunk.RecommendBatchOrdersResult
import com.ks.lion.repo.data.trunk.ScanCompleteRequest
import com.ks.lion.repo.data.trunk.WaybillInfoResult
import com.ks.lion.ui.trunk.order.bean.BatchDetailRequest
import com.ks.lion.ui.trunk.order.bean.BatchStatusResponse
import com.ks.lion.ui.trunk.order.bean.OrderBatchResponse
import com.ks.lion.ui.trunk.order.bean.OrderListResponse
import com.ks.lion.ui.trunk.order.body.InStationBatchBody
import com.ks.lion.ui.trunk.order.body.StationBody
import com.ks.re_common.base.CommonResult

import javax.inject.Inject

class OrdersViewModel @Inject constructor(private val repo: Repository) : ViewModel() {

    fun prefs(): SharedPreferenceStorage = repo.prefs

    /**
     * Returns only the stored user id from preferences, not a full user object.
     */
    fun getUserInfo() = repo.prefs.getUserId()

    fun getDriverBatchCount(status: String): LiveData<Resource<OrderBatchResponse>> = repo.driverBatchCount(status)

    fun getWaybillOrders(batchNo: String): LiveData<Resource<OrderListResponse>> = repo.waybillOrders(batchNo)

    fun getDriverNextStatus(batchNo: String): LiveData<Resource<BatchStatusResponse>> = repo.driverNextStatus(batchNo)

    fun operateBatch(body: StationBody): LiveData<Resource<CommonResult>> = repo.operateBatch(body)

    fun inStationBatch(body: InStationBatchBody): LiveData<Resource<CommonResult>> = repo.inStationBatch(body)

    fun queryWaybillDetail(request: BatchDetailRequest): LiveData<Resource<WaybillInfoResult>> =
        repo.queryWaybillDetail(request)

    fun driverConfirmCompleteBatch(): LiveData<Resource<DriverCheckOrderResult>> = repo.driverConfirmCompleteBatch()

    fun completeBatch(body: ScanCompleteRequest): LiveData<Resource<CommonResult>> = repo.completeBatch(body)

    fun driverScan(body: ScanCompleteRequest): LiveData<Resource<DriverScanResult>> = repo.driverScan(body)

    fun getDriverWaybill(): LiveData<Resource<CurrentBatchOrdersResult>> = repo.getDriverWaybill()

    /**
     * The three filters are passed to the repository unchanged; isForbidTransfer is an Int here,
     * not a Boolean.
     */
    fun getDriverRecommendWaybill(
        lineId: Int,
        corStationCode: String,
        isForbidTransfer: Int
    ): LiveData<Resource<RecommendBatchOrdersResult>> =
        repo.getDriverRecommendWaybill(lineId, corStationCode, isForbidTransfer)

    fun driverRemoveWaybill(orderNo: String): LiveData<Resource<CommonResult>> = repo.driverRemoveWaybill(orderNo)

    /**
     * True only when the stored business type equals LionConstants.BUSINESS_TYPE_SCHEDULING; any
     * other value gives false.
     */
    fun isGZMode() = prefs().businessType == LionConstants.BUSINESS_TYPE_SCHEDULING
}
