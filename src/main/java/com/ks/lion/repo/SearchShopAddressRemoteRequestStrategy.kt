/*
 * Posts a ShopAddressSearchBody to searchShopAddress for ShopAddressResponse results, built like
 * SearchCityPoiRemoteRequestStrategy but with its own body and response types; responses are
 * re-read as a BaseResult for the 401 check, and failures toast only if showToast is true.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.billing.body.ShopAddressSearchBody
import com.ks.lion.ui.billing.data.ShopAddressResponse
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * repository gives the context for 401 handling, and apiRepository gives the service that makes
 * the call.
 */
open class SearchShopAddressRemoteRequestStrategy(
        private val repository: Repository,
        private val showToast: Boolean,
        context: Context,
        private val apiRepository: Repository,
        private val body: ShopAddressSearchBody
) :
        RemoteRequestStrategy<ShopAddressResponse>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<ShopAddressResponse>) {
        val result: BaseResult =
                Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(repository.context, result)
    }


    override fun createCall(): LiveData<ApiResponse<ShopAddressResponse>> {
        return apiRepository.apiService.searchShopAddress(body)
    }
}
