/*
 * View model for the trunk profile and account actions. Each method forwards its call to the
 * injected Repository, and every method except clearLoginCache returns the repository's LiveData
 * of Resource. It keeps no state, and prefs exposes the repository's preference storage directly.
 */
package com.ks.lion.ui.trunk

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.ks.common.vo.Resource
import com.ks.lion.repo.Repository
import com.ks.lion.repo.SharedPreferenceStorage
import com.ks.lion.repo.data.AppUpdateResult
import com.ks.re_common.base.CommonResult
import com.ks.re_common.user.DriverProfileResult

import javax.inject.Inject

class TrunkViewModel @Inject constructor(private val repo: Repository) : ViewModel() {

    fun prefs(): SharedPreferenceStorage = repo.prefs

    fun branchDriverProfile(needCache: Boolean): LiveData<Resource<DriverProfileResult>> = repo.branchDriverProfile()

    fun logout(): LiveData<Resource<CommonResult>> = repo.logout()

    fun clearLoginCache() = repo.clearLoginCache()

    /**
     * The push registration id is passed to the repository's unbind call unchanged.
     */
    fun unbindJPush(registration_id: String): LiveData<Resource<CommonResult>> = repo.jPushUnbind(registration_id)

    fun appVersionCheck(): LiveData<Resource<AppUpdateResult>> = repo.appVersionCheck()

}
