/*
 * Fetches a package list for a PackageDetailRequest via outer.apiService.requestPackageList and
 * returns its LiveData from createCall. repository.context serves the 401 check on every response.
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
 * repository and outer are both Repository; repository's context and outer's apiService are the
 * only parts used.
 */
open class RequestPackageListRemoteRequestStrategy constructor(
    private val repository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val outer: Repository,
    private val bean: PackageDetailRequest
) : RemoteRequestStrategy<PackageDetailResult>(context) {


    override fun onFetchFailed(context: Context, error: String) {
        // A false showToast leaves failures unreported by this class.
        if (showToast) CommonUtils.showToast(context, error)
    }

    override fun onResponse(response: ApiResponse<PackageDetailResult>) {
        // Re-read the body as a BaseResult to handle a 401 response
        val gson = Gson()
        // The JSON round trip turns the PackageDetailResult into a BaseResult holding only the
        // fields that type declares.
        val baseResult = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(repository.context, baseResult)
    }

    override fun createCall(): LiveData<ApiResponse<PackageDetailResult>> =
        outer.apiService.requestPackageList(bean)
}
