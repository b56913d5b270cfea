/*
 * Drives rider login: the login, WeChat auth and bind calls pass straight to AccountRepository as
 * LiveData, and loginSuccess runs the post-login chain. That chain saves the login result, then
 * fetches the menu list and then the profile, each observed on the activity. Only when both return
 * code 0 or 200 does the callback store them, pick a business type and open the matching module
 * through the routed AppService. A failed response shows the server message as a toast, and codes
 * 201, 401 and 402 are throttled through a timestamp shared in LionApplication.
 */
package com.ks.account.viewmodel

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.ks.account.data.entity.request.UserMenuRequest
import com.ks.account.data.entity.request.WechatBindRequest
import com.ks.account.data.entity.result.UserMenuListResult
import com.ks.account.data.repository.AccountRepository
import com.ks.account.ui.activity.LoginChooseActivity
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.jpush.JPushModuleUtil
import com.ks.re_common.CommonConstants
import com.ks.re_common.LionRiderConstants
import com.ks.re_common.base.CommonBaseActivity
import com.ks.re_common.base.CommonResult
import com.ks.re_common.base.LionApplication
import com.ks.re_common.user.DriverProfileResult
import com.ks.re_common.user.LoginResult
import com.ks.re_common.utils.BuglyUtils
import com.ks.service.entity.app.AppService

import javax.inject.Inject

class LionLoginViewModel @Inject constructor(val repo: AccountRepository) : ViewModel() {

    fun login(username: String, password: String): LiveData<Resource<LoginResult>> {
        return repo.login(username, password)
    }

    fun wechatAuth(code: String): LiveData<Resource<LoginResult>> {
        // The app id is the same constant registerToWx registers with.
        return repo.wechatAuth(code, CommonConstants.WECHAT_APPID)
    }

    fun wechatBindToAccount(
        username: String,
        password: String,
        accessToken: String,
        openid: String,
        wechatUnionid: String
    ): LiveData<Resource<LoginResult>> {
        // The identity and client strings match the ones in the menu request below; the remaining
        // fixed string is passed as given.
        return repo.wechatBindToAccount(
            WechatBindRequest(
                username,
                password,
                "IDENTITY_RIDER",
                "CLIENT_RIDER_APP",
                "oni4O3LRFNoz9q00",
                accessToken,
                openid,
                wechatUnionid
            )
        )
    }

    /**
     * Credentials are saved and Bugly gets the user info before any request, so they stay stored
     * even if the menu or profile fetch fails. Everything after that runs inside the callback,
     * which fires only once both fetches succeed.
     */
    fun loginSuccess(context: CommonBaseActivity, loginResult: LoginResult.LoginResultInfo?, pwd: String?) {
        repo.shareProvider.saveLoginResult(loginResult, pwd)
        BuglyUtils.putUserInfo2Bugly(context, loginResult?.userInfo)
        fetchUserInfoAndUserMenu(context, loginResult) { userMenuResult, userProfileResult ->
            if (userMenuResult.data == null) {
                return@fetchUserInfoAndUserMenu
            }
            val result: ArrayList<UserMenuListResult.MenuTree>? = userMenuResult.data?.menuTreeList
            if (result == null) {
                return@fetchUserInfoAndUserMenu
            }
            repo.shareProvider.saveMenuTreeList(GsonUtils.toJson(result))
            repo.shareProvider.setUserInfo(userProfileResult.data)
            CommonUtils.showToast(context, "登录成功")
            // With exactly one menu, its code fixes the business type, which is stored both as the
            // current type and as the cached choice for the next login.
            if (result.size == 1) {
                val type =
                    LionRiderConstants.getUserBusinessType(result[0].menuCode)
                repo.shareProvider.businessType = type
                repo.shareProvider.saveCacheUserBusinessType(type)
                launchBusinessModule(
                    type,
                    context,
                    repo.shareProvider.getScopeMatchMode()
                )
            } else {
                // With zero or several menus, a cached type above -1 is reused only if
                // getUserBusinessCode(cacheType) equals some menuCode in the list; otherwise the
                // user picks on LoginChooseActivity. An empty list therefore lands in one of these
                // two cases as well.
                var cacheType = repo.shareProvider.getCacheUserBusinessType()
                if (cacheType > -1 && isExist(
                        result,
                        LionRiderConstants.getUserBusinessCode(cacheType)
                    )
                ) {
                    repo.shareProvider.businessType = cacheType
                    launchBusinessModule(
                        cacheType,
                        context,
                        repo.shareProvider.getScopeMatchMode()
                    )
                } else {
                    LoginChooseActivity.start(context)
                    context.finish()
                }
            }
            //activity 的转场动画
            context.overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            //极光注册
            jPushBind(JPushModuleUtil.getRegistrationID(context)).observe(
                context,
                androidx.lifecycle.Observer { jPushBindResult ->
                    when (jPushBindResult.status) {
                        Status.SUCCESS -> {
                            if (jPushBindResult.data?.code == 0||jPushBindResult.data?.code == 200) {
                            } else {
                            }
                        }

                        Status.LOADING -> {
                            if (jPushBindResult.data?.code == 0||jPushBindResult.data?.code == 200) {
                            } else {
                            }
                        }
                        else -> {}
                    }
                })
        }
    }

    /**
     * 绑定极光推送 registrationId
     */
    private fun jPushBind(registrationId: String): LiveData<Resource<CommonResult>> {
        return repo.jPushBind(registrationId)
    }

    /**
     * 该菜单是否存在
     */
    private fun isExist(
        list: ArrayList<UserMenuListResult.MenuTree>,
        menuCode: String
    ): Boolean {
        // Linear scan; TextUtils.equals treats two nulls as equal, so a null menuCode matches a
        // null code.
        for (menu in list) {
            if (TextUtils.equals(menu.menuCode, menuCode)) {
                return true
            }
        }
        return false
    }

    /**
     * Maps the type to a main page: 1 bus, 2 collect, 0 instant, and 3 instant only when
     * scopeMatchMode is "fence", schedule otherwise (null included). Any other value goes back to
     * LoginChooseActivity. The pop-count call runs first for every type.
     */
    fun launchBusinessModule(
        businessType: Int,
        activity: Context,
        scopeMatchMode: String?
    ) {
        // The cast throws if navigation returns null or something other than an AppService.
        val appService = ARouter.getInstance().build("/app/service").navigation() as AppService
        appService.cecActivityStackHelperPopCount()
        when (businessType) {
            1 -> {
                appService.launchBusMainPage(activity)
            }
            2 -> {
                appService.launchCollectMainPage(activity)
            }
            3 -> {
                if (TextUtils.equals(scopeMatchMode, "fence")) {
                    appService.launchInstantMainPage(activity)
                } else {
                    appService.launchScheduleMainPage(activity)
                }
            }
            0 -> {
                appService.launchInstantMainPage(activity)
            }
            else -> {
                LoginChooseActivity.start(activity)
            }
        }
    }

    /**
     * Chains two requests: the menu list first, then on success fetchUserInfo for the profile,
     * passing the menu result along so the callback receives both.
     */
    private fun fetchUserInfoAndUserMenu(
        context: CommonBaseActivity,
        loginResult: LoginResult.LoginResultInfo?,
        callBack: (UserMenuListResult, DriverProfileResult) -> Unit
    ) {
        // A null unionid goes into the menu request as null, while fetchUserInfo sends it as an
        // empty string.
        val unionid = loginResult?.userInfo?.unionid
        // Only the first company is used. A null or empty list gives a null code.
        val companyCode = loginResult?.userInfo?.companies?.firstOrNull()?.companyCode
        val body = UserMenuRequest(
            "CLIENT_RIDER_APP",
            "IDENTITY_RIDER",
            unionid,
            companyCode
        )
        // Observed on the activity's lifecycle, so updates stop once it is destroyed.
        fetchUserMenuList(body).observe(context, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    // Both 0 and 200 count as success. Any other code, including null data,
                    // reaches the toast branch, where a null code is not throttled.
                    if (it.data?.code == 0||it.data?.code == 200) {
                        it.data?.let { result ->
                            fetchUserInfo(
                                context,
                                loginResult,
                                result,
                                callBack
                            )
                        }
                    } else {
                        var code = it.data?.code
                        // 这些错误码 3 秒内只提示一次
                        if (code == 201 ||
                            code == 401 ||
                            code == 402
                        ) {
                            // Example: last shown at 10000 ms and now 12500 gives 2500 < 3000, so
                            // nothing is shown. At 13000 the gap is 3000, not below it, so the
                            // toast shows and the timestamp resets.
                            val now = System.currentTimeMillis()
                            if ((now -
                                        LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime) < 3 * 1000
                            ) {
                                return@Observer
                            }
                        }
                        if (context != null) {
                            // The timestamp is set for every error toast, so any error also mutes
                            // a 201, 401 or 402 that follows within 3 seconds.
                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                            CommonUtils.showToast(context, it.data?.msgText)
                        }
                    }
                }

                Status.LOADING -> {
                    if (context != null) {
                        if (context is android.app.Activity && (context.isFinishing || context.isDestroyed)) {
                            return@Observer
                        }
                    }
                }

                else -> {}
            }
        })
    }

    /**
     * Applies the same success codes and toast throttling as the menu step, then hands the earlier
     * menu result and this profile body to the callback.
     */
    private fun fetchUserInfo(
        context: CommonBaseActivity,
        loginResult: LoginResult.LoginResultInfo?,
        result: UserMenuListResult,
        callBack: (UserMenuListResult, DriverProfileResult) -> Unit
    ) {
        // A null unionid is sent as an empty string here.
        userProfile(loginResult?.userInfo?.unionid ?: "").observe(context, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    if (it.data?.code == 0||it.data?.code == 200) {
                        it.data?.let { data ->
                            callBack.invoke(result, data)
                        }
                    } else {
                        var code = it.data?.code
                        // 这些错误码 3 秒内只提示一次
                        if (code == 201 ||
                            code == 401 ||
                            code == 402
                        ) {
                            val now = System.currentTimeMillis()
                            if ((now -
                                        LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime) < 3 * 1000
                            ) {
                                return@Observer
                            }
                        }
                        if (context != null) {
                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                            CommonUtils.showToast(context, it.data?.msgText)
                        }
                    }
                }

                Status.LOADING -> {
                    if (context != null) {
                        if (context is android.app.Activity && (context.isFinishing || context.isDestroyed)) {
                            return@Observer
                        }
                    }
                }

                else -> {}
            }
        })
    }

    fun fetchUserMenuList(body: UserMenuRequest): LiveData<Resource<UserMenuListResult>> {
        return repo.userMenuList(body)
    }

    fun userProfile(unionid: String): LiveData<Resource<DriverProfileResult>> {
        return repo.userProfile(unionid)
    }
}
