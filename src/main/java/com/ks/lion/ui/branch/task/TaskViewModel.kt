/*
 * Gives the branch task screens access to the Repository. Most methods forward straight to one
 * repository call and return its LiveData of Resource, so callers observe results instead of
 * receiving them synchronously. A few methods read or write local values through repo.prefs
 * instead, such as the stored location, the user address and the telephone cache. Gold address
 * reports are handled per waybill code: the save, get and clear methods all act on the same key.
 * The only state held here is isClearCache, which limits clearTelNumber to one delete per
 * ViewModel instance.
 */
package com.ks.lion.ui.branch.task

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.amap.api.services.core.LatLonPoint
import com.ks.common.vo.Resource
import com.ks.lion.repo.Repository
import com.ks.lion.repo.SharedPreferenceStorage
import com.ks.lion.repo.data.BatchRouteResult
import com.ks.lion.repo.data.CheckMixResult
import com.ks.lion.repo.data.CollectionChannelResult
import com.ks.lion.repo.data.Countdown
import com.ks.lion.repo.data.GoldIsErrorResult
import com.ks.lion.repo.data.WayBillResult
import com.ks.lion.repo.data.address.UserAddress
import com.ks.lion.repo.data.body.AcceptOrderBody
import com.ks.lion.repo.data.body.CheckMixBody
import com.ks.lion.repo.data.body.WorkStatusBody
import com.ks.lion.repo.data.body.WorkerStatisticsBody
import com.ks.lion.repo.data.request.GeoCheckBody
import com.ks.lion.repo.data.request.GeoRequest
import com.ks.lion.repo.data.request.MapRequest
import com.ks.lion.repo.data.request.NavigationBody
import com.ks.lion.repo.data.request.ReportLogBody
import com.ks.lion.repo.data.transfer.LionInfoResult
import com.ks.lion.repo.data.user.NewWorkStatusResult
import com.ks.lion.repo.data.user.WorkStatusResult
import com.ks.lion.repo.data.user.WorkerStatisticsResult
import com.ks.lion.repo.db.table.AddressReport
import com.ks.lion.ui.billing.data.CheckIfCouldRefund
import com.ks.lion.ui.branch.scheduling.data.DriverIndexAddressResult
import com.ks.lion.ui.branch.scheduling.data.DriverIndexResult
import com.ks.lion.ui.branch.scheduling.data.SchedleReceiveResult
import com.ks.re_common.base.CommonResult
import com.ks.re_common.user.DriverProfileResult

import javax.inject.Inject

/**
 * Dagger constructs this through the Inject constructor, and TaskModule binds it into the
 * ViewModel map. Because repo is a public val, callers can also reach the repository directly.
 */
class TaskViewModel @Inject constructor(
    val repo: Repository
) : ViewModel() {

    fun getLocation(): LatLonPoint? {
        // The result is nullable, so callers need a fallback when prefs has no location.
        return repo.prefs.getLocation()
    }

    /**
     * beginDate and endDate default to empty strings and page defaults to 1, so a call that passes
     * only status sends empty dates and page 1. status has no default and must always be given.
     */
    fun branchWayBillList(
        beginDate: String = "",
        endDate: String = "",
        status: String,
        page: Int = 1
    ): LiveData<Resource<WayBillResult>> {
        // status and page are passed as named arguments, so they bind by parameter name rather
        // than by position.
        return repo.branchWayBillList(beginDate, endDate, status = status, page = page)
    }

    /**
     * 导航埋点
     */
    fun recordingNavigationLog(body: NavigationBody): LiveData<Resource<CommonResult>> {
        return repo.recordingNavigationLog(body)
    }

    /**
     * Returns the repository's own preference store, so writes made through it land in the same
     * storage that the pref-based methods here read.
     */
    fun prefs(): SharedPreferenceStorage {
        return repo.prefs
    }

    fun loadLoginInfo(): LiveData<Resource<DriverProfileResult>> = repo.branchDriverProfile()

    fun countdown(): LiveData<Resource<Countdown>> {
        return repo.branchCountdown()
    }

    //领取有效单
    fun branchReceiveTakeoff(): LiveData<Resource<CommonResult>> {
        return repo.branchReceiveTakeoff()
    }

    //开始接单
    fun startAcceptOrder(body: AcceptOrderBody): LiveData<Resource<CommonResult>> {
        return repo.branchStartAcceptOrder(body)
    }

    //获取抢单列表
    fun branchGrabOrderList(): LiveData<Resource<WayBillResult>> {
        return repo.branchGrabOrderList()
    }

    // 抢单
    fun branchDriverAcceptOrder(orderCode: String): LiveData<Resource<CommonResult>> {
        return repo.branchDriverAcceptOrder(orderCode)
    }

    //组合件
    fun checkMix(body: CheckMixBody): LiveData<Resource<CheckMixResult>> = repo.checkMix(body)

    /**
     * The return type is inferred from prefs.getUserAddress(), so its nullability follows that
     * method.
     */
    fun getUserAddress() = repo.prefs.getUserAddress()

    //拒签
    fun branchOrderSignReject(
        orderCode: String,
        reason: String,
        rejectSignGeo: UserAddress?
    ): LiveData<Resource<CommonResult>> {
        // rejectSignGeo may be null and is passed on unchanged.
        return repo.branchOrderSignReject(orderCode, reason, rejectSignGeo)
    }

    //寻找可改派的站长
    fun queryReassignWorkers(
        phoneLast4code: String, waybillCode: String
    ): LiveData<Resource<LionInfoResult>> = repo.queryReassignWorkers(phoneLast4code, waybillCode)

    //改派
    fun reassignWaybill(orderNo: String, unionid: String): LiveData<Resource<CommonResult>> =
        repo.reassignWaybill(orderNo, unionid)

    fun finishTransferOrder(orderNo: String): LiveData<Resource<CommonResult>> {
        return repo.finishTransferOrder(orderNo)
    }

    /**
     * 检查地址上次上报的经纬度是否一致
     */
    fun checkGoldAddressRepeat(
        waybillCode: String,
        req: GeoRequest
    ): LiveData<Resource<GoldIsErrorResult>> {
        // Forwarded to repo.checkGoldAddressErrorReport. The locally saved AddressReport for the
        // same waybillCode is managed separately by the save, get and clear methods below.
        return repo.checkGoldAddressErrorReport(waybillCode, req)
    }

    /**
     * 保存金牌地址更改信息
     */
    fun saveGoldAddressReportInfo(waybillCode: String, data: AddressReport) {
        // Unlike the network calls here, this returns nothing, so there is no LiveData to observe
        // for completion.
        repo.saveGoldAddressReportInfo(waybillCode, data)
    }

    /**
     * Null when no report is saved for the waybill.
     */
    fun getGoldAddressReportInfo(waybillCode: String): AddressReport? {
        return repo.getGoldAddressReportInfo(waybillCode)
    }

    /**
     * 清除金牌地址更改信息
     */
    fun clearGoldAddressReportInfo(waybillCode: String) {
        repo.clearGoldAddressReportInfo(waybillCode)
    }

    /**
     * 校准地图
     */
    fun saveMap(req: MapRequest): LiveData<Resource<CommonResult>> {
        return repo.saveMap(req)
    }

    /**
     * Starts true for each new TaskViewModel. It is a public var, so outside code can set it back
     * to true to allow another delete.
     */
    var isClearCache = true

    /**
     * 清除电话缓存，只执行一次
     */
    fun clearTelNumber() {
        if (isClearCache) {
            // The flag is cleared before the delete runs, so a later call skips the delete even if
            // this one throws.
            isClearCache = false
            repo.prefs.deleteTelNumberCache("", true)
        }
    }

    //获取批量返回计划
    fun batchReturnPlan(): LiveData<Resource<BatchRouteResult>> {
        return repo.batchReturnPlan()
    }

    // 查询工作状态数据
    fun queryWorkerStatistics(
        request: WorkerStatisticsBody,
    ): LiveData<Resource<WorkerStatisticsResult>> {
        // The request object is forwarded unchanged; building it is left to the caller.
        return repo.queryWorkerStatistics(request)
    }

    // 切换工作状态
    fun changeWorkerStatus(
        request: WorkStatusBody,
    ): LiveData<Resource<WorkStatusResult>> {
        return repo.changeWorkerStatus(request)
    }

    // 查询工作状态
    fun queryWorkerStatus(): LiveData<Resource<NewWorkStatusResult>> {
        return repo.queryWorkerStatus()
    }

    // 检查是否可以退款
    fun checkRefundButton(orderCode: String): LiveData<Resource<CheckIfCouldRefund>> {
        return repo.checkRefundButton(orderCode)
    }

    fun reportAddressLog(body: ReportLogBody): LiveData<Resource<CommonResult>> {
        return repo.reportAddressLog(body)
    }


    //调度获取新任务列表
    fun scheduleNewTaskList(): LiveData<Resource<SchedleReceiveResult>> = repo.scheduleNewTaskList()

    //调度获取骑手信息
    fun getDriverIndex(): LiveData<Resource<DriverIndexResult>> {
        return repo.getDriverIndex()
    }

    //调度获取骑手地址
    fun getDriverAddress(unionid: String): LiveData<Resource<DriverIndexAddressResult>> {
        return repo.getDriverAddress(unionid)
    }

    //调度接单
    fun schedulingGrab(orderNo: String?): LiveData<Resource<CommonResult>> {
        return repo.schedulingGrab(orderNo)
    }

    //骑手到达调度
    fun geoCheck(body: GeoCheckBody): LiveData<Resource<CommonResult>> {
        return repo.geoCheck(body)
    }

    //拒绝该小哥
    fun orderRejection(orderNo: String): LiveData<Resource<CommonResult>> {
        return repo.orderRejection(orderNo)
    }

    //获取小哥渠道
    fun getCollectionChannel(orderNo: String): LiveData<Resource<CollectionChannelResult>> {
        // Like the other scheduling calls above, this returns the repository's LiveData directly
        // without transforming the result.
        return repo.getCollectionChannel(orderNo)
    }

}
