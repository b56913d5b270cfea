/*
 * Fetches the inbound package list for a PackageDetailRequest via outer.apiService.
 * repository.context serves the 401 check, and showToast controls whether failures are toasted.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.trunk.entrucking.bean.PackageDetailRequest
import com.ks.lion.ui.trunk.entrucking.bean.PackageDetailResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * Takes the same PackageDetailRequest type as RequestPackageListRemoteRequestStrategy but calls
 * requestInBoundPackageList instead.
 */
open class RequestInBoundPackageListRemoteRequestStrategy constructor(
    private val repository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val outer: Repository,
    private val bean: PackageDetailRequest
) : RemoteRequestStrategy<PackageDetailResult>(context) {

    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) CommonUtils.showToast(context, error)
    }

    override fun onResponse(response: ApiResponse<PackageDetailResult>) {
        // Re-read the body as a BaseResult to handle a 401 response
        val gson = Gson()
        // If response.body is null, Gson writes the text null and reads back null, so baseResult
        // can be null.
        val baseResult = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(repository.context, baseResult)
    }

    /**
     * bean is read when createCall runs, not at construction.
     */
    override fun createCall(): LiveData<ApiResponse<PackageDetailResult>> =
        outer.apiService.requestInBoundPackageList(bean)
}
