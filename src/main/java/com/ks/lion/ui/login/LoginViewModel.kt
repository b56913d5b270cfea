/*
 * Handles login through Repository. After credentials succeed, loginSuccess saves the result,
 * fetches the user's menu tree, and routes to a business module or to LoginChooseActivity. Menu
 * codes map to business types InstantRider 0, BusRider 1, CollectRider 2 and EndBusRider 3,
 * matching the chooser's buttons. Repository results are observed with the calling activity as
 * lifecycle owner. The class also wraps WeChat authorization, account binding and push
 * registration.
 */
package com.ks.lion.ui.login

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.Status
import com.ks.lion.BaseActivity
import com.ks.lion.LionApp
import com.ks.lion.extend.LionConstants
import com.ks.lion.repo.Repository
import com.ks.re_common.user.LoginResult
import com.ks.account.data.entity.result.UserMenuListResult
import com.ks.lion.ui.login.bean.body.UserMenuBody
import com.ks.lion.ui.login.bean.body.WechatBindBody
import com.ks.lion.utils.JPushUtil
import com.ks.lion.utils.LionUtil
import javax.inject.Inject

class LoginViewModel @Inject constructor(private val repo: Repository) : ViewModel() {
    fun login(username: String, password: String) = repo.login(username, password)
    /**
     * The callback runs only for a menu response with code 0 or 200. If menuTreeList is null,
     * nothing else happens: no toast, no navigation and no push binding.
     */
    fun loginSuccess(context: BaseActivity, loginResult: LoginResult.LoginResultInfo?, pwd: String?) {
        repo.prefs.saveLoginResult(loginResult, pwd)
        LionUtil.putUserInfo2Bugly(context, loginResult?.userInfo)
        fetchUserInfoAndUserMenu(context, loginResult) { res ->
            res.data?.also {
                val menuTreeList = it.menuTreeList
                if (menuTreeList != null) {
                    CommonUtils.showToast(context, "登录成功")
                    // With a single menu the user goes straight to its module. For example, only
                    // CollectRider gives 2, which is saved as both current and cached type, and
                    // any unknown code falls back to 0.
                    if (menuTreeList.size == 1) {
                        val businessType = when (menuTreeList[0].menuCode) {
                            LoginChooseActivity.USER_TYPE_COLLECT_RIDER -> 2
                            LoginChooseActivity.USER_TYPE_INSTANT_RIDER -> 0
                            LoginChooseActivity.USER_TYPE_END_BUS_RIDER -> 3
                            LoginChooseActivity.USER_TYPE_BUS_RIDER -> 1
                            else -> 0
                        }
                        repo.prefs.businessType = businessType
                        repo.prefs.saveCacheUserBusinessType(businessType)
                        LionConstants.launchBusinessModule(businessType, context)
                    } else {
                        // With several menus, the cached type is reused only if it is above -1 and
                        // its code is in the list. For example, cached 3 with EndBusRider present
                        // launches module 3 directly. Cached 0 or any other unmapped number is
                        // checked as InstantRider. Otherwise the chooser opens and this login
                        // activity finishes.
                        val cacheUserBusinessType = repo.prefs.cacheUserBusinessType
                        if (cacheUserBusinessType > -1
                                && isExist(menuTreeList,
                                        when (cacheUserBusinessType) {
                                            1 -> LoginChooseActivity.USER_TYPE_BUS_RIDER
                                            2 -> LoginChooseActivity.USER_TYPE_COLLECT_RIDER
                                            3 -> LoginChooseActivity.USER_TYPE_END_BUS_RIDER
                                            else -> LoginChooseActivity.USER_TYPE_INSTANT_RIDER
                                        })) {
                            repo.prefs.businessType = cacheUserBusinessType
                            LionConstants.launchBusinessModule(cacheUserBusinessType, context)
                        } else {
                            LoginChooseActivity.start(context)
                            context.finish()
                        }
                    }
                    // The fade applies to whichever activity was just started. Push registration
                    // is bound in every case that has a non-null menu list, including when the
                    // chooser opens.
                    context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    jPushBind(JPushUtil.getRegistrationID(context)).observe(context, LoginSuccessObserver)
                }
            }
        }
    }

    /**
     * Uses TextUtils.equals, which is null-tolerant, so a null menuCode simply does not match. An
     * empty list returns false.
     */
    private fun isExist(menus: ArrayList<UserMenuListResult.MenuTree>, menuCode: String): Boolean {
        menus.forEach {
            if (TextUtils.equals(it.menuCode, menuCode)) {
                return true
            }
        }
        return false
    }

    /**
     * The default loginResult is read from prefs at call time. The request carries the user's
     * unionid and the first company's code, and with no companies that code is null.
     */
    fun fetchUserInfoAndUserMenu(context: BaseActivity,
                                 loginResult: LoginResult.LoginResultInfo? = prefs().loginResult,
                                 result: (UserMenuListResult) -> Unit) {
        fetchUserMenuList(UserMenuBody(
                "CLIENT_RIDER_APP",
                "IDENTITY_RIDER",
                loginResult?.userInfo?.unionid,
                loginResult?.userInfo?.companies?.getOrNull(0)?.companyCode
        )).observe(context, Observer { res ->
            when (res.status) {
                Status.SUCCESS -> {
                    if (res.data?.code == 0 || res.data?.code == 200) {
                        res.data?.let {
                            // The tree is saved before the callback runs, so LoginChooseActivity's
                            // initUserMenuList reads this fresh list. A null list is saved too.
                            repo.prefs.saveMenuTreeList(it.data?.menuTreeList)
                            result.invoke(it)
                        }
                    } else {
                        res.data?.msgText
                        res.data?.code
                        // avoid repeating the login-invalid toast within 3 seconds
                        if (res.data?.code == 201 || res.data?.code == 401 || res.data?.code == 402) {
                            if (System.currentTimeMillis() - LionApp.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000)
                                return@Observer
                        }
                        context?.apply {
                            LionApp.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                            CommonUtils.showToast(context, res.data?.msgText)
                        }
                    }
                    res.data
                }
                Status.LOADING -> {
                    if (context is Activity) {
                        if (!context.isFinishing) {
                            context.isDestroyed
                        }
                    }
                }
                Status.ERROR -> {
                    res.status
                }
            }
        })
    }

    /**
     * Gives callers, and the default parameter of fetchUserInfoAndUserMenu, access to the
     * repository's stored preferences.
     */
    fun prefs() = repo.prefs

    fun wechatAuth(code: String) = repo.wechatAuth(code, "YOUR_WECHAT_APP_ID")

    fun fetchUserMenuList(body: UserMenuBody) = repo.userMenuList(body)

    /**
     * Uses the same userType and client type as the menu request, so the bound account is
     * registered under the rider identity.
     */
    fun wechatBindToAccount(username: String, password: String, accessToken: String, openid: String, wechatUnionid: String)
            = repo.wechatBindToAccount(
            WechatBindBody(username = username,
                    password = password,
                    userType = "IDENTITY_RIDER",
                    fromClientType = "CLIENT_RIDER_APP",
                    endpoint = "YOUR_OAUTH_ENDPOINT_KEY",
                    accessToken = accessToken,
                    openId = openid,
                    unionId = wechatUnionid))

    /**
     * Called only from loginSuccess, with the device's push registration ID, after navigation has
     * started.
     */
    private fun jPushBind(registrationID: String) = repo.jPushBind(registrationID)
}
