/*
 * Thin ViewModel that forwards each call to the injected Repository and returns its LiveData or
 * value unchanged. It keeps no state of its own, so caching, threading and refetching are all
 * decided by the repository. Callers observe each returned LiveData themselves.
 */
package com.ks.lion.ui.collect.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.amap.api.services.core.LatLonPoint
import com.ks.common.vo.Resource
import com.ks.lion.repo.Repository
import com.ks.lion.repo.SharedPreferenceStorage
import com.ks.lion.repo.data.request.CollectOrderTookBody
import com.ks.lion.repo.data.request.GrabBody
import com.ks.lion.repo.data.request.MapRequest
import com.ks.lion.repo.data.request.NavigationBody
import com.ks.lion.ui.collect.bean.CollectStatusCountResult
import com.ks.lion.ui.collect.bean.CollectWaybillResult
import com.ks.lion.ui.collect.bean.GrabResult
import com.ks.lion.ui.collect.bean.WaybillRequestBody
import com.ks.re_common.base.CommonResult
import com.ks.re_common.user.DriverProfileResult

import javax.inject.Inject

class OrdersViewModel @Inject constructor(val repo: Repository) : ViewModel() {

    /**
     * Exposes the repository's preference storage directly.
     */
    fun prefs(): SharedPreferenceStorage {
        return repo.prefs
    }

    /**
     * Makes the same repository call as loadLoginInfo.
     */
    fun isLogin(): LiveData<Resource<DriverProfileResult>> {
        return repo.branchDriverProfile()
    }

    /**
     * May return null, so callers must handle a missing location.
     */
    fun getLocation(): LatLonPoint? {
        return repo.prefs.getLocation()
    }

    fun queryCompleteCollectWaybillInfo(req: WaybillRequestBody): LiveData<Resource<CollectWaybillResult>> {
        return repo.queryCompleteCollectWaybillInfo(req)
    }

    fun queryCollectStatusCount(): LiveData<Resource<CollectStatusCountResult>> {
        return repo.queryCollectStatusCount()
    }

    fun collectOrderArrived(): LiveData<Resource<CommonResult>> {
        return repo.collectOrderArrived()
    }

    fun collectOrderReceived(orderCode: String): LiveData<Resource<CommonResult>> {
        return repo.collectOrderReceived(orderCode)
    }

    fun collectOrderGrab(body: GrabBody): LiveData<Resource<GrabResult>> {
        return repo.collectOrderGrab(body)
    }

    fun saveMap(req: MapRequest): LiveData<Resource<CommonResult>> {
        return repo.saveMap(req)
    }

    fun recordingNavigationLog(body: NavigationBody): LiveData<Resource<CommonResult>> {
        return repo.recordingNavigationLog(body)
    }

    /**
     * The request body is passed through unchanged.
     */
    fun collectOrderTook(request: CollectOrderTookBody): LiveData<Resource<CommonResult>> {
        return repo.collectOrderTook(request)
    }

    fun loadLoginInfo(): LiveData<Resource<DriverProfileResult>> {
        return repo.branchDriverProfile()
    }

}
