/*
 * Wraps the account network calls (password and WeChat login, WeChat binding, user menu, driver
 * profile and push registration) so that each one returns a LiveData of Resource. Every request
 * method builds an anonymous RemoteRequestStrategy with three hooks: createCall picks an
 * AccountApiService endpoint through NetworkManager, onResponse re-reads the body as a BaseResult
 * to look for auth-error codes, and onFetchFailed shows the error as a toast. Auth-error codes
 * become a local broadcast instead of being handled here, so they only take effect if a receiver
 * is registered for that action. Push registration also reads the stored business type and maps it
 * through getJPushRiderType.
 */
package com.ks.account.data.repository

import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson
import com.ks.account.data.api.AccountApiService
import com.ks.account.data.entity.request.UserMenuRequest
import com.ks.account.data.entity.request.WechatBindRequest
import com.ks.account.data.entity.result.UserMenuListResult
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.common.vo.Resource
import com.ks.re_common.CommonConstants
import com.ks.re_common.base.CommonResult
import com.ks.re_common.base.SharedPreferenceProvider
import com.ks.re_common.http.BaseResult
import com.ks.re_common.http.NetworkManager
import com.ks.re_common.repo.BaseResp
import com.ks.re_common.user.DriverProfileResult
import com.ks.re_common.user.LoginResult
import com.ks.service.entity.account.JPushBindRequest

import javax.inject.Inject

/**
 * Injected with the app context, a preferences provider and the network manager; the context and
 * preferences are also handed to BaseResp.
 */
class AccountRepository @Inject constructor(
    context: Context,
    val mPrefs: SharedPreferenceProvider,
    val networkManager: NetworkManager
) : BaseResp(context, mPrefs) {

    private val mContext = context

    // Maps the business type to the rider type sent with the push registration
    fun getJPushRiderType(type: Int?): String {
        // For example, type 2 gives PACKAGE_DRIVER, and type 3 shares the RIDER branch with 0.
        // Null or any other number, such as 4, returns an empty string instead of failing.
        return when (type) {
            2 -> "PACKAGE_DRIVER"
            1 -> "BUS_DRIVER"
            0, 3 -> "RIDER"
            else -> ""
        }
    }

    /**
     * Password login: the username and password go unchanged to the login endpoint with the
     * password grant type, and asLiveData turns the strategy into the LiveData of Resource that
     * this method returns.
     */
    fun login(username: String, password: String): LiveData<Resource<LoginResult>> {
        return object : RemoteRequestStrategy<LoginResult>(context) {
            override fun onResponse(response: ApiResponse<LoginResult>) {
                // The typed body is serialized back to JSON and parsed as a BaseResult, so the
                // shared code and msgText fields can be read whatever the concrete result type is.
                // Gson drops any fields that BaseResult does not declare.
                val body = Gson().toJson(response.body)
                val result = Gson().fromJson(body, BaseResult::class.java)
                handleResponseError(context, result)
            }

            // Broadcasts an auth error for codes 401, 402 and 201
            fun handleResponseError(context: Context, result: BaseResult) {
                try {
                    // Only these three codes trigger the broadcast; any other code leaves this
                    // method without effect.
                    if (result.code == 401 || result.code == 402 || result.code == 201) {
                        // The action string and the EXTRA_DATA_401 key must match what a receiver
                        // registers for and reads, or the server message is lost without any
                        // error.
                        val intent = Intent("MainActivity.ACTION_API_ERROR_401")
                        intent.putExtra("EXTRA_DATA_401", result.msgText)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // LocalBroadcastManager delivers only to receivers registered in the same
                        // process, so the message stays inside the app.
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            /**
             * Obtains the AccountApiService proxy from NetworkManager each time a call is created,
             * then hits its login endpoint.
             */
            override fun createCall(): LiveData<ApiResponse<LoginResult>> {
                return networkManager.load(AccountApiService::class.java)
                    .login(CommonConstants.ParamsKey.GRANT_TYPE_PASSWORD, username, password)
            }

            /**
             * A failure is shown only as a toast of the error text; nothing else is done with it
             * here.
             */
            override fun onFetchFailed(context: Context, error: String) {
                CommonUtils.showToast(context, error)
            }
        }.asLiveData()
    }

    /**
     * WeChat login exchanges an authorization code and an app id for the same LoginResult type
     * that password login returns.
     */
    fun wechatAuth(code: String, appId: String): LiveData<Resource<LoginResult>> {
        return object : RemoteRequestStrategy<LoginResult>(context) {
            override fun onResponse(response: ApiResponse<LoginResult>) {
                val body = Gson().toJson(response.body)
                val result = Gson().fromJson(body, BaseResult::class.java)
                handleResponseError(context, result)
            }

            // Broadcasts an auth error for codes 401, 402 and 201
            fun handleResponseError(context: Context, result: BaseResult) {
                try {
                    if (result.code == 401 || result.code == 402 || result.code == 201) {
                        val intent = Intent("MainActivity.ACTION_API_ERROR_401")
                        intent.putExtra("EXTRA_DATA_401", result.msgText)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun createCall(): LiveData<ApiResponse<LoginResult>> {
                // Reuses the login endpoint with the WeChat grant type and passes appId and code
                // by name, so no username or password is given here.
                return networkManager.load(AccountApiService::class.java)
                    .login(CommonConstants.ParamsKey.GRANT_TYPE_WECHAT, appId = appId, code = code)
            }

            override fun onFetchFailed(context: Context, error: String) {
                CommonUtils.showToast(context, error)
            }
        }.asLiveData()
    }

    /**
     * Binds a WeChat identity to an account from the fields of the given request and answers with
     * a LoginResult; the auth-error broadcast and the toast on failure match login.
     */
    fun wechatBindToAccount(body: WechatBindRequest): LiveData<Resource<LoginResult>> {
        return object : RemoteRequestStrategy<LoginResult>(context) {
            override fun onResponse(response: ApiResponse<LoginResult>) {
                val responseBody = Gson().toJson(response.body)
                val result = Gson().fromJson(responseBody, BaseResult::class.java)
                handleResponseError(context, result)
            }

            // Broadcasts an auth error for codes 401, 402 and 201
            fun handleResponseError(context: Context, result: BaseResult) {
                try {
                    if (result.code == 401 || result.code == 402 || result.code == 201) {
                        val intent = Intent("MainActivity.ACTION_API_ERROR_401")
                        intent.putExtra("EXTRA_DATA_401", result.msgText)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun createCall(): LiveData<ApiResponse<LoginResult>> {
                return networkManager.load(AccountApiService::class.java)
                    .wechatBindToAccount(body)
            }

            override fun onFetchFailed(context: Context, error: String) {
                CommonUtils.showToast(context, error)
            }
        }.asLiveData()
    }

    /**
     * Fetches the user's menu list for the given request. The response goes through the same
     * BaseResult check as the login calls, so an auth code here also triggers the broadcast.
     */
    fun userMenuList(body: UserMenuRequest): LiveData<Resource<UserMenuListResult>> {
        return object : RemoteRequestStrategy<UserMenuListResult>(context) {
            override fun onResponse(response: ApiResponse<UserMenuListResult>) {
                val responseBody = Gson().toJson(response.body)
                val result = Gson().fromJson(responseBody, BaseResult::class.java)
                handleResponseError(context, result)
            }

            // Broadcasts an auth error for codes 401, 402 and 201
            fun handleResponseError(context: Context, result: BaseResult) {
                try {
                    if (result.code == 401 || result.code == 402 || result.code == 201) {
                        val intent = Intent("MainActivity.ACTION_API_ERROR_401")
                        intent.putExtra("EXTRA_DATA_401", result.msgText)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            /**
             * The request object is sent as given; nothing in it is filled in or changed by this
             * repository.
             */
            override fun createCall(): LiveData<ApiResponse<UserMenuListResult>> {
                return networkManager.load(AccountApiService::class.java)
                    .userMenuList(body)
            }

            override fun onFetchFailed(context: Context, error: String) {
                CommonUtils.showToast(context, error)
            }
        }.asLiveData()
    }

    /**
     * Loads the driver profile for the given unionid, which is passed straight to the userProfile
     * endpoint.
     */
    fun userProfile(unionid: String): LiveData<Resource<DriverProfileResult>> {
        return object : RemoteRequestStrategy<DriverProfileResult>(context) {
            override fun onResponse(response: ApiResponse<DriverProfileResult>) {
                val body = Gson().toJson(response.body)
                val result = Gson().fromJson(body, BaseResult::class.java)
                handleResponseError(context, result)
            }

            // Broadcasts an auth error for codes 401, 402 and 201
            fun handleResponseError(context: Context, result: BaseResult) {
                try {
                    if (result.code == 401 || result.code == 402 || result.code == 201) {
                        val intent = Intent("MainActivity.ACTION_API_ERROR_401")
                        intent.putExtra("EXTRA_DATA_401", result.msgText)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            /**
             * Typed as DriverProfileResult, yet onResponse still reads only the BaseResult code
             * and message from it.
             */
            override fun createCall(): LiveData<ApiResponse<DriverProfileResult>> {
                return networkManager.load(AccountApiService::class.java)
                    .userProfile(unionid)
            }

            override fun onFetchFailed(context: Context, error: String) {
                CommonUtils.showToast(context, error)
            }
        }.asLiveData()
    }

    /**
     * Registers the device's push registration id with the server, together with a rider type and
     * a platform name.
     */
    fun jPushBind(registration_id: String): LiveData<Resource<CommonResult>> {
        return object : RemoteRequestStrategy<CommonResult>(context) {
            override fun onResponse(response: ApiResponse<CommonResult>) {
                val body = Gson().toJson(response.body)
                val result = Gson().fromJson(body, BaseResult::class.java)
                handleResponseError(context, result)
            }

            // Broadcasts an auth error for codes 401, 402 and 201
            fun handleResponseError(context: Context, result: BaseResult) {
                try {
                    if (result.code == 401 || result.code == 402 || result.code == 201) {
                        val intent = Intent("MainActivity.ACTION_API_ERROR_401")
                        intent.putExtra("EXTRA_DATA_401", result.msgText)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun createCall(): LiveData<ApiResponse<CommonResult>> {
                // The rider type is computed when the call is created, from
                // shareProvider.businessType. A business type that is null or outside 0 to 3
                // therefore sends an empty string, and the platform is always the literal android.
                return networkManager.load(AccountApiService::class.java)
                    .jPushBind(
                        JPushBindRequest(
                            registration_id,
                            getJPushRiderType(shareProvider.businessType),
                            "android"
                        )
                    )
            }

            /**
             * Same toast-only failure handling as the other requests, so a failed registration
             * does not retry here.
             */
            override fun onFetchFailed(context: Context, error: String) {
                CommonUtils.showToast(context, error)
            }
        }.asLiveData()
    }
}
