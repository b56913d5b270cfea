/*
 * Performs a password-grant login with the given username and password and exposes the LoginResult
 * call as LiveData. A response is re-read as a BaseResult and checked for a 401 through LionUtil,
 * and errors are toasted when showToast is set.
 */
package com.ks.lion.repo

import android.content.Context
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.utils.LionUtil
import com.ks.re_common.CommonConstants
import com.ks.re_common.http.BaseResult
import com.ks.re_common.user.LoginResult

/**
 * username and password are nullable and are handed to the login call unchanged, with no check in
 * this class.
 */
open class LoginRemoteRequestStrategy(
    private val requestRepository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val username: String?,
    private val password: String?
) : RemoteRequestStrategy<LoginResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<LoginResult>) {
        val gson = Gson()
        val res = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(requestRepository.context, res)
    }

    /**
     * The grant type is fixed to the password constant, so every call from this strategy is a
     * credential login.
     */
    override fun createCall(): LiveData<ApiResponse<LoginResult>> {
        return repository.apiService.login(CommonConstants.ParamsKey.GRANT_TYPE_PASSWORD, username, password)
    }

}
