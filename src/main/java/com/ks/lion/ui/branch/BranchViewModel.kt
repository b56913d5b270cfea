/*
 * Thin view model that hands every call straight to the injected Repository or its prefs and keeps
 * no state besides that reference. Network calls return LiveData of Resource, so callers observe
 * loading, success and error states. Upload-cache lookups return plain LiveData from the local
 * table with no status wrapper. Because nothing is cached here, each read reflects whatever prefs
 * or the repository hold at that moment.
 */
package com.ks.lion.ui.branch

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ks.common.vo.Resource
import com.ks.lion.extend.LionConstants
import com.ks.lion.repo.Repository
import com.ks.lion.repo.data.OrderDetailResult
import com.ks.lion.repo.data.WayBillResult
import com.ks.lion.repo.data.address.UserAddress
import com.ks.lion.repo.data.message.UnreadMessageResult
import com.ks.lion.repo.data.transfer.LionInfoResult
import com.ks.lion.repo.db.table.UploadCacheTask
import com.ks.lion.ui.branch.bean.CollectSwitchResult
import com.ks.lion.ui.branch.scheduling.data.LineDetailListResult
import com.ks.re_common.base.CommonResult
import javax.inject.Inject

class BranchViewModel @Inject constructor(private val repo: Repository) : ViewModel() {

  /**
   * A custom getter, so every access reads prefs again instead of capturing the location once at
   * construction.
   */
  val location get() = repo.prefs.getLocation()

	fun getUserAddress() = repo.prefs.getUserAddress()

  /**
   * Writes directly to prefs; the view model keeps no copy of the address.
   */
  fun setUserAddress(userAddress: UserAddress) {
    repo.prefs.setUserAddress(userAddress)
  }

  fun branchQueryOrderDetail(code: String): LiveData<Resource<OrderDetailResult>> {
    return repo.branchQueryOrderDetail(code)
  }

  fun branchOrderSignReject(
    orderNo: String,
    reason: String,
    rejectSignGeo: UserAddress?,
  ): LiveData<Resource<CommonResult>> {
    return repo.branchOrderSignReject(orderNo, reason, rejectSignGeo)
  }

  /**
   * Both dates default to empty strings, so callers may pass only a status; all three values reach
   * the repository unchanged and in this order.
   */
  fun branchWayBillList(
    beginDate: String = "",
    endDate: String = "",
    status: String,
  ): LiveData<Resource<WayBillResult>> {
    return repo.branchWayBillList(beginDate, endDate, status)
  }


  fun branchUnreadMessage(): LiveData<Resource<UnreadMessageResult>> = repo.branchUnreadMessage()

  fun getCollectSwitch(): LiveData<Resource<CollectSwitchResult>> = repo.requestCollectSwitch()


  /**
   * Backed by the local upload cache rather than a request, so observers get the rows directly
   * without loading or error states.
   */
  fun getUploadCacheTasksByOrderCode(orderCode: String): LiveData<List<UploadCacheTask>> = repo.getUploadCacheTasksByOrderCode(orderCode)

  fun getUploadCacheTasksByOrderIdAndType(orderCode: String, operationType: Int): LiveData<UploadCacheTask> = repo.getUploadCacheTasksByOrderIdAndType(orderCode, operationType)

  // business type 3 marks a scheduling driver
  fun isScheduleDriver() = repo.prefs.businessType == LionConstants.BUSINESS_TYPE_SCHEDULING

  /**
   * Forwards the line id to the repository's lineDetailReceiveList.
   */
  fun batchDetailReceiveList(lineId: Int): LiveData<Resource<LineDetailListResult>> = repo.lineDetailReceiveList(lineId)

  fun schedulingGrab(orderNo: String?): LiveData<Resource<CommonResult>> = repo.schedulingGrab(orderNo)

  fun queryReassignWorkers(phoneLast4code: String, waybillCode: String): LiveData<Resource<LionInfoResult>> = repo.queryReassignWorkers(phoneLast4code,waybillCode)

  /**
   * RejectRefundAssignHandler calls this and observes the result with RejectRefundAssignObserver.
   */
  fun reassignWaybill(orderNo: String, unionid: String): LiveData<Resource<CommonResult>> = repo.reassignWaybill(orderNo,unionid)

}
