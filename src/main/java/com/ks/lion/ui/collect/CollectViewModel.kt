/*
 * Holds only the Repository reference. Every method forwards to it and returns its LiveData or
 * value, except isScheduleDriver, which compares a stored preference.
 */
package com.ks.lion.ui.collect

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ks.common.vo.Resource
import com.ks.lion.extend.LionConstants
import com.ks.lion.repo.Repository
import com.ks.lion.repo.SharedPreferenceStorage
import com.ks.lion.repo.data.AppUpdateResult
import com.ks.lion.repo.data.address.UserAddress
import com.ks.lion.ui.collect.bean.CollectWaybillDetailResult
import com.ks.re_common.base.CommonResult
import com.ks.re_common.user.DriverProfileResult
import javax.inject.Inject

class CollectViewModel @Inject constructor(
    private val repo: Repository
) : ViewModel() {

    /**
     * CollectFragment's back button reads businessType through this storage object.
     */
    fun prefs(): SharedPreferenceStorage = repo.prefs

    fun branchOrderSignReject(orderCode: String,reason:String,userAddress: UserAddress?): LiveData<Resource<CommonResult>> = repo.branchOrderSignReject(orderCode, reason,userAddress)

    fun queryCollectWaybillDetail(orderCode: String): LiveData<Resource<CollectWaybillDetailResult>> = repo.queryCollectWaybillDetail(orderCode)

    fun branchDriverProfile(needCache: Boolean): LiveData<Resource<DriverProfileResult>> = repo.branchDriverProfile()

    fun clearLoginCache() = repo.clearLoginCache()

    fun logout(): LiveData<Resource<CommonResult>> = repo.logout()

    fun unbindJPush(registration_id: String): LiveData<Resource<CommonResult>> = repo.jPushUnbind(registration_id)

    fun appVersionCheck(): LiveData<Resource<AppUpdateResult>> = repo.appVersionCheck()

    /**
     * True only when the stored business type equals the scheduling constant. CollectFragment
     * checks the same field against the branch constant.
     */
    fun isScheduleDriver(): Boolean {
        return prefs().businessType == LionConstants.BUSINESS_TYPE_SCHEDULING
    }
}
