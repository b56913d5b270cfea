/*
 * Wraps apiService.checkGoldAddressErrorReport in a RemoteRequestStrategy for one waybill.
 * createCall issues the request, onFetchFailed optionally toasts the error, and onResponse reduces
 * every body to a BaseResult and passes it to the 401 handler.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.GoldIsErrorResult
import com.ks.lion.repo.data.request.GeoRequest
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * Two repositories are taken. repository supplies the apiService, and thisRepository supplies only
 * the Context used for 401 handling. They may be the same instance.
 */
open class CheckGoldAddressErrorReportRemoteRequestStrategy(
    private val thisRepository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val waybillCode: String,
    private val req: GeoRequest
) : RemoteRequestStrategy<GoldIsErrorResult>(context) {

    override fun createCall(): LiveData<ApiResponse<GoldIsErrorResult>> {
        // Returns the service LiveData as is, with waybillCode as the first argument and req as
        // the second. Nothing is cached or mapped here.
        return repository.apiService.checkGoldAddressErrorReport(waybillCode, req)
    }

    override fun onFetchFailed(context: Context, error: String) {
        // The error text is shown only when showToast was true at construction. Otherwise this
        // class does nothing with the failure.
        if (showToast){
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<GoldIsErrorResult>) {
        val gson = Gson()
        // Serialising response.body and parsing it back as BaseResult keeps only the fields
        // BaseResult declares. A null body becomes the JSON text null, which Gson parses back to
        // null.
        val baseResult = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(thisRepository.context, baseResult)
    }
}
