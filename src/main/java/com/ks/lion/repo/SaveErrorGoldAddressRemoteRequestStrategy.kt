/*
 * Posts a nullable GoldForm to saveErrorGoldAddress; whatever its CommonResult fields, the
 * response body is re-read through Gson as a BaseResult and handed to
 * LionUtil.handleResponseError401, while fetch failures become a toast only when showToast is set.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.GoldForm
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.http.BaseResult

/**
 * form is passed to the API unchanged, null included, and no check is made here.
 */
open class SaveErrorGoldAddressRemoteRequestStrategy(
    private val repository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val outer: Repository,
    private val form: GoldForm?
) :
    RemoteRequestStrategy<CommonResult>(
        context
    ) {

    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) CommonUtils.showToast(context, error)
    }

    override fun onResponse(response: ApiResponse<CommonResult>) {
        // Re-read the body as a BaseResult to handle a 401 response
        val gson = Gson()
        val baseResult = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
        // The check uses repository's context, not the context given to the base class.
        LionUtil.handleResponseError401(repository.context, baseResult)
    }

    override fun createCall(): LiveData<ApiResponse<CommonResult>> =
        outer.apiService.saveErrorGoldAddress(form)
}
