/*
 * Serves the performance detail screen with two repository lookups keyed by batch number, each
 * returned as LiveData of a Resource. It also checks the logged-in user's vehicle model from
 * stored preferences.
 */
package com.ks.lion.ui.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ks.common.vo.Resource
import com.ks.lion.repo.Repository
import com.ks.lion.ui.branch.profile.achievements.data.PerformanceDetailResult
import javax.inject.Inject

class PerformanceDetailViewModel @Inject constructor(private val repo: Repository) : ViewModel() {
    fun requestPerformanceDetail(batchNo: String): LiveData<Resource<PerformanceDetailResult>> {
        return repo.requestPerformanceDetail(batchNo)
    }
    fun requestOrderBatchLine(batchNo: String): LiveData<Resource<OrderBatchLineResponse>> {
        return repo.requestOrderBatchLine(OrderBatchLineRequest(batchNo = batchNo))
    }
//    车辆类型不是电动车（electric）时视为汽车
    fun isDriverCar(): Boolean {
        // Any value other than electric counts as a car, including a missing user info, extra or
        // vehicle model.
        val kind = repo.prefs.getUserInfo()?.userInfo?.extra?.vehicleModel
        if (kind == "electric" ) {
            return false
        }
        return true
    }
}
