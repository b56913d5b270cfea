/*
 * Thin ViewModel for the photo screens that forwards each call to the injected Repository. Network
 * calls hand back the repository's LiveData of Resource unchanged, so callers observe loading,
 * success and error themselves. Cache-task save and delete calls instead write their result into a
 * MutableLiveData that the caller supplies and observes. User address reads and writes go to the
 * repository's preferences.
 */
package com.ks.lion.ui.photo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ks.common.vo.Resource
import com.ks.lion.repo.Repository
import com.ks.lion.repo.TencentCloudStorage
import com.ks.lion.repo.data.WaybillStatusResult
import com.ks.lion.repo.data.address.UserAddress
import com.ks.lion.repo.data.request.ArrivalsRequest
import com.ks.lion.repo.data.request.CollectOrderTookBody
import com.ks.lion.repo.data.request.ReUploadRequest
import com.ks.lion.repo.data.request.ReceiveRequest
import com.ks.lion.repo.data.request.SignRequest
import com.ks.lion.repo.db.table.UploadCacheTask
import com.ks.re_common.base.CommonResult
import javax.inject.Inject

class TakePhotoViewModel @Inject constructor(val repo: Repository) : ViewModel() {
    fun tencentCloudStorage(): TencentCloudStorage {
        return repo.tencentCloudStorage
    }

    /**
     * ReceiveConfirmCallback calls this and treats response code 0 or 200 as success.
     */
    fun branchDriverReceiveConfirm(req: ReceiveRequest): LiveData<Resource<CommonResult>> {
        return repo.branchDriverReceiveConfirm(req)
    }

    fun branchDeliverySign(request: SignRequest): LiveData<Resource<CommonResult>> {
        return repo.branchDeliverySign(request)
    }

    fun branchReUploadPhotos(request: ReUploadRequest): LiveData<Resource<CommonResult>> {
        return repo.branchReUploadPhotos(request)
    }

    fun branchChangePhotos(request: ReUploadRequest): LiveData<Resource<CommonResult>> {
        return repo.branchChangePhotos(request)
    }

    fun collectOrderTook(request: CollectOrderTookBody): LiveData<Resource<CommonResult>> {
        return repo.collectOrderTook(request)
    }

    fun waybillStatus(orderCode: String): LiveData<Resource<WaybillStatusResult>> {
        return repo.waybillStatus(orderCode)
    }

    /**
     * The result may be null, and ReceiveConfirmCallback passes it straight into its
     * ReceiveRequest.
     */
    fun getUserAddress(): UserAddress? {
        return repo.prefs.getUserAddress()
    }

    fun setUserAddress(userAddress: UserAddress) {
        repo.prefs.setUserAddress(userAddress)
    }

    fun branchDeliveryConfirmArrived(body: ArrivalsRequest): LiveData<Resource<CommonResult>> {
        return repo.branchDeliveryConfirmArrived(body)
    }

    /**
     * The caller observes resultLiveData for a Long. SaveUploadCacheTaskObserver is such an
     * observer and treats a negative value as a failed save.
     */
    fun saveUploadCacheTask(cacheTask: UploadCacheTask, resultLiveData: MutableLiveData<Long>) {
        repo.saveUploadCacheTask(cacheTask, resultLiveData)
    }

    /**
     * Deletes by order code and operation type; the Int result goes into resultLiveData for the
     * caller to observe.
     */
    fun deleteUploadCacheTask(
        order_code: String, operationType: Int,
        resultLiveData: MutableLiveData<Int>
    ) {
        repo.deleteUploadCacheTask(order_code, operationType, resultLiveData)
    }

    fun deleteUploadCacheTaskByType(
        operationType: Int,
        resultLiveData: MutableLiveData<Int>
    ) {
        repo.deleteUploadCacheTaskByType(operationType, resultLiveData)
    }

    /**
     * HandleUploadImageTaskCallback calls this on every upload failure and ignores the returned
     * result.
     */
    fun uploadFailImage(orderCode: String): LiveData<Resource<CommonResult>> {
        return repo.uploadFailImage(orderCode)
    }

    fun branchUnreceiptedConfirm(orderCode: String): LiveData<Resource<CommonResult>> {
        return repo.branchUnreceiptedConfirm(orderCode)
    }
}
