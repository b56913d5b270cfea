/*
 * Gives the scheduling screens one object for their data access. Each request method passes its
 * arguments straight to Repository and returns that call's LiveData<Resource<…>>, so callers
 * observe it for loading, result or error. The remaining methods read or write values held in
 * repo.prefs, such as location, user address, navigation choice and vehicle model. It keeps no
 * state of its own between calls.
 */
package com.ks.lion.ui.branch.scheduling

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.amap.api.services.core.LatLonPoint
import com.ks.common.vo.Resource
import com.ks.lion.repo.Repository
import com.ks.lion.repo.SharedPreferenceStorage
import com.ks.lion.repo.data.address.UserAddress
import com.ks.lion.repo.data.request.MapRequest
import com.ks.lion.repo.data.request.ReportLogBody
import com.ks.lion.repo.data.request.SignRequest
import com.ks.lion.repo.db.CacheDB
import com.ks.lion.ui.billing.data.OrderSignResponse
import com.ks.lion.ui.branch.bean.CollectSwitchResult
import com.ks.lion.ui.branch.bean.EndBusTaskCountResult
import com.ks.lion.ui.branch.scheduling.data.BatchDetailListRequest
import com.ks.lion.ui.branch.scheduling.data.BatchDetailListResult
import com.ks.lion.ui.branch.scheduling.data.ConfirmCollectRequest
import com.ks.lion.ui.branch.scheduling.data.ConfirmCollectResult
import com.ks.lion.ui.branch.scheduling.data.SchedleDeliveryResult
import com.ks.lion.ui.branch.scheduling.data.SchedleReceiveResult
import com.ks.lion.ui.branch.scheduling.data.ScheduleDeliveryRequest
import com.ks.lion.ui.branch.scheduling.data.request.BatchSignRequest
import com.ks.re_common.base.CommonResult
import java.util.ArrayList
import javax.inject.Inject

class SchedulingViewModel @Inject constructor(
        private val repo: Repository,
        private val cacheDB: CacheDB
) : ViewModel() {

    fun getLocation(): LatLonPoint {
        return repo.prefs.location
    }

    fun prefs(): SharedPreferenceStorage {
        return repo.prefs
    }


    fun getUserAddress(): UserAddress {
        // The !! throws a NullPointerException when no address is stored, and batchSign depends on
        // this.
        return repo.prefs.userAddress!!
    }

    fun branchOrderSignReject(orderCode: String, reason: String, rejectSignGeo: UserAddress?): LiveData<Resource<CommonResult>> {
        // rejectSignGeo is nullable, so a rejection can be sent without an address.
        return repo.branchOrderSignReject(orderCode, reason, rejectSignGeo)
    }

    fun saveMap(req:MapRequest): LiveData<Resource<CommonResult>> {
        return repo.saveMap(req)
    }


    fun reportAddressLog(body: ReportLogBody): LiveData<Resource<CommonResult>> {
        return repo.reportAddressLog(body)
    }

    fun orderSign(body: SignRequest): LiveData<Resource<OrderSignResponse>> {
        return repo.orderSign(body)
    }


    fun orderReject(body: SignRequest): LiveData<Resource<CommonResult>> {
        return repo.orderReject(body)
    }


    fun scheduleReceiveList(): LiveData<Resource<SchedleReceiveResult>> {
        return repo.scheduleReceiveList()
    }

    fun scheduleDeliveryList(body: ScheduleDeliveryRequest): LiveData<Resource<SchedleDeliveryResult>> {
        return repo.scheduleDeliveryList(body)
    }

    fun batchDetailReceiveList(lineId: Int): LiveData<Resource<BatchDetailListResult>> {
        return repo.batchDetailReceiveList(lineId)
    }

    fun batchDetailDeliverList(body: BatchDetailListRequest): LiveData<Resource<BatchDetailListResult>> {
        return repo.batchDetailDeliverList(body)
    }

    fun confirmCollect(body: ConfirmCollectRequest): LiveData<Resource<ConfirmCollectResult>> {
        return repo.confirmCollect(body)
    }


    fun getCollectSwitch(): LiveData<Resource<CollectSwitchResult>> {
        return repo.requestCollectSwitch()
    }

    fun requestEndBusTaskStatusCount(): LiveData<Resource<EndBusTaskCountResult>> {
        // SchedulingTaskFragment uses these counts to show or hide its tab dots.
        return repo.requestEndBusTaskStatusCount()
    }

    fun localNavMap():String{
        // A missing value comes back as an empty string, so callers cannot tell unset apart from a
        // stored empty value.
        return repo.prefs.navigation ?: ""
    }

    fun saveLocalNavMap(navMap :String){
        // Overwrites the stored choice; localNavMap returns it afterwards.
        repo.prefs.navigation=navMap
    }

    fun driverVehicleModel():String{
        // A null anywhere along userInfo, userInfo, extra or vehicleModel leads to the empty
        // string below.
        val type= repo.prefs.userInfo?.userInfo?.extra?.vehicleModel
        if ( type != null){
            return type
        }
        return ""
    }


    fun driverRemoveWaybill(orderNo:String): LiveData<Resource<CommonResult>>{
        return repo.driverRemoveWaybill(orderNo)
    }

    fun batchSign(orderNos:ArrayList<String>): LiveData<Resource<OrderSignResponse>>{
        // The stored address is read before the request is built, so a missing address throws here
        // and no request is sent.
        return repo.batchSign(BatchSignRequest(getUserAddress(),orderNos))
    }

}
