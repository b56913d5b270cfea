/*
 * Thin ViewModel for the settings screens. Every call is forwarded to the injected Repository or
 * SharedPreferenceStorage, and it holds no state of its own. Request-style methods return the
 * repository's LiveData<Resource<…>> unchanged, and callers observe it for the result.
 */
package com.ks.lion.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ks.common.vo.Resource
import com.ks.lion.repo.Repository
import com.ks.lion.repo.SharedPreferenceStorage
import com.ks.lion.repo.TencentCloudStorage
import com.ks.lion.repo.data.AppUpdateResult
import com.ks.lion.repo.data.request.MapRequest
import com.ks.lion.repo.data.request.PwdModifyRequest
import com.ks.re_common.base.CommonResult
import com.ks.re_common.user.DriverProfileResult
import com.ks.re_common.user.ProfileInfo
import javax.inject.Inject

class SettingsViewModel @Inject
constructor(
    private val repo: Repository,
    private val prefs: SharedPreferenceStorage) : ViewModel() {

    fun logout(): LiveData<Resource<CommonResult>> {
        return repo.logout()
    }

    fun clearLoginCache() {
        repo.clearLoginCache()
    }

    fun userInfo(): ProfileInfo? {
        // Reads from the repository's own prefs, not from the injected prefs field.
        return repo.prefs.getUserInfo()
    }

    // Both activities in this package read and write businessType and other cached values through
    // this storage.
    fun prefs(): SharedPreferenceStorage{
        return prefs
    }
    fun loadWorkStatus(): LiveData<Resource<DriverProfileResult>> {
        return repo.branchDriverProfile()
    }

    fun passwordModify(req: PwdModifyRequest): LiveData<Resource<CommonResult>>{
        return repo.passwordModify(req)
    }

    fun saveMap(req: MapRequest): LiveData<Resource<CommonResult>>{
        return repo.saveMap(req)
    }

    fun appVersionCheck(): LiveData<Resource<AppUpdateResult>>{
        return repo.appVersionCheck()
    }

    // The registration ID is passed to the repository unchanged.
    fun unbindJPush(registration_id:String): LiveData<Resource<CommonResult>>{
        return repo.jPushUnbind(registration_id)
    }

    fun tencentCloudStorage():TencentCloudStorage{
        return repo.tencentCloudStorage
    }

    // Gives callers the Repository directly for anything not wrapped here; the return type is
    // inferred.
    fun repo()= repo
}
