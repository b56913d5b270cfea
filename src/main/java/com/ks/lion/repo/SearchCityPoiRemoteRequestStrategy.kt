/*
 * Posts an AiAddressSearchBody to searchCityPoi and receives a PoiAddressResponse; this class only
 * builds the call and reacts to outcomes, sending each body through a BaseResult round trip to the
 * 401 handler and toasting errors when showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.billing.body.AiAddressSearchBody
import com.ks.lion.ui.billing.data.PoiAddressResponse
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class SearchCityPoiRemoteRequestStrategy(
        private val repository: Repository,
        private val showToast: Boolean,
        context: Context,
        private val apiRepository: Repository,
        private val body: AiAddressSearchBody
) :
        RemoteRequestStrategy<PoiAddressResponse>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        // No toast is shown when showToast is false.
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<PoiAddressResponse>) {
        val result: BaseResult =
                Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(repository.context, result)
    }


    override fun createCall(): LiveData<ApiResponse<PoiAddressResponse>> {
        return apiRepository.apiService.searchCityPoi(body)
    }
}
