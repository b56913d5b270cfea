/*
 * ViewModel that mostly passes calls through to Repository and returns its results or LiveData,
 * using the stored prefs for login credentials and user data. Two methods do more. reloginSuccess
 * saves the login result, records user info through LionUtil and binds the push registration ID.
 * fetchUserInfoAndUserMenu requests the rider menu list, saves the menu tree on success and
 * otherwise shows a throttled toast. Both observe their LiveData with the given activity as
 * lifecycle owner, so the observers are dropped when it is destroyed.
 */
package com.ks.lion.ui

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.ks.account.data.entity.request.UserMenuRequest
import com.ks.account.data.entity.result.UserMenuListResult
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.lion.BaseActivity
import com.ks.lion.repo.Repository
import com.ks.lion.utils.JPushUtil
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.LionApplication
import com.ks.re_common.user.LoginResult.LoginResultInfo

import javax.inject.Inject

class MainViewModel @Inject constructor(private val repo: Repository) : ViewModel() {

    /**
     * Takes no arguments; it logs in again with the username and password stored in prefs.
     */
    fun login() = repo.login(repo.prefs.loginUsername, repo.prefs.loginPassword)

    fun clearLoginCache() = repo.clearLoginCache()

    fun prefs() = repo.prefs

    fun getLocation() = repo.prefs.getLocation()

    /**
     * 注销接口
     */
    fun logout() = repo.logout()


    /**
     * 检验版本
     */
    fun appVersionCheck() = repo.appVersionCheck(false)

    /**
     * 设备信息注册
     */
    fun uploadDeviceInfo(
        uuid: String,
        density: String,
        dp_width: String,
        extra: String
    ) = repo.uploadDeviceInfo(uuid, density, dp_width, extra)

    /**
     * 极光服务未收到到消息列表
     */
    fun jpushUnReceivedMessageList() = repo.jpushUnReceivedMessageList()

    /**
     * 重新登录之后的账号信息处理，存储基础信息和注册第三方推送
     */
    fun reloginSuccess(context: BaseActivity, userInfo: LoginResultInfo?) {
        // The stored password is saved together with the new login result.
        repo.prefs.saveLoginResult(userInfo, repo.prefs.loginPassword)
        LionUtil.putUserInfo2Bugly(context, userInfo?.userInfo)
        // The registration ID comes from JPushUtil, and the bind result is observed with context
        // as lifecycle owner.
        jPushBind(JPushUtil.getRegistrationID(context)).observe(context, Observer { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    if (result.data?.code == 0 || result.data?.code == 200) {
                        result.data?.let {

                        }

                    }
                }
                Status.LOADING -> {
                    if (result.data?.code == 0 || result.data?.code == 200) {
                        result.data?.let {

                        }
                    }
                }
                Status.ERROR -> {
                }
            }
        })

    }

    /**
     * 注册极光推送
     */
    fun jPushBind(registrationID: String) = repo.jPushBind(registrationID)

    /**
     * 解绑极光推送
     */
    fun jPushUnBind(registrationID: String) = repo.jPushUnbind(registrationID)

    /**
     * Passes the repository result through unchanged.
     */
    fun getAllUploadCacheTasks() = repo.getAllUploadCacheTasks()

    /**
     * 第一次打开存储通知权限数据
     */
    fun saveFirstOpenNotificationPermissionSetting() {
        repo.saveFirstOpenNotificationPermissionSetting()
    }

    /**
     * 今天是否第一次打开通知设置页面
     */
    fun hasOpenNotificationToday(): Boolean {
        return repo.hasOpenNotificationToday()
    }

    /**
     * 上传系统通知打开关闭日志数据
     */
    fun uploadSystemNotificationLog() = repo.uploadSystemNotificationLog()

    /**
     * The repository reports the outcome through the supplied resultLiveData, not through a return
     * value.
     */
    fun deleteUploadCacheTaskByType(
        operationType: Int,
        resultLiveData: MutableLiveData<Int>
    ) = repo.deleteUploadCacheTaskByType(operationType, resultLiveData)

    /**
     * 获取用户信息和权限列表
     */
    fun fetchUserInfoAndUserMenu(
        context: BaseActivity,
        loginResult: LoginResultInfo? = repo.prefs.getLoginResult()) {
        // A null loginResult or userInfo gives a null unionId, and the request is still sent.
        val unionId = loginResult?.userInfo?.unionid
        // Only the first company is used. An empty or null companies list gives a null companyCode.
        val companyCode = loginResult?.userInfo?.companies?.firstOrNull()?.companyCode
        // The observer stays attached until context is destroyed.
        fetchUserMenuList(UserMenuRequest("CLIENT_RIDER_APP", "IDENTITY_RIDER", unionId, companyCode)).observe(context, Observer { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    // Both 0 and 200 count as success; a missing data body saves a null menu tree
                    // list.
                    if (result.data?.code == 0 || result.data?.code == 200) {// 获取成功
                        repo.prefs.saveMenuTreeList(result.data?.data?.menuTreeList)

                    } else {
                        result.data?.msgText
                        result.data?.code
                        //登录失效
                        if (result.data?.code == 201 || result.data?.code == 401 || result.data?.code == 402) {
                            // Codes 201, 401 and 402 mean the login has expired, and their toast
                            // is suppressed within 3000 ms of the last one. Example: last shown at
                            // 10000 ms and now 12500 gives 2500, so nothing is shown; at 13200 the
                            // gap is 3200, so the toast shows and the time resets.
                            val curTime = System.currentTimeMillis() //当前时间
                            val timeInterval = curTime - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime //时间间隔
                            if (timeInterval < 3000) { // 3秒内只提示一次
                                return@Observer
                            }
                        }
                        if (context != null) {
                            // The timestamp is shared through LionApplication. Other failure codes
                            // skip the 3-second check and always toast, but they still set it, so
                            // a login-expired toast that follows within 3 seconds is suppressed.
                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                            CommonUtils.showToast(context, result.data?.msgText)
                        }
                    }
                }
                Status.LOADING -> {
                    if (context is Activity) {
                        val activity: Activity = context
                        if (!activity.isFinishing) {
                            activity.isDestroyed
                        }
                    }
                }
                Status.ERROR -> {
                }
            }
        })
    }

    /**
     * 请求用户菜单信息
     */
    private fun fetchUserMenuList(
        requestBody: UserMenuRequest
    ): LiveData<Resource<UserMenuListResult>> {
        // Private; its only caller is fetchUserInfoAndUserMenu, which supplies the request body.
        return repo.userMenuList(requestBody)
    }

    /**
     * 一键改派（返回实体）
     */
    fun againPlan() = repo.againPlan()
}
