/*
 * Sends a MapSearchRequest to the amapSearch endpoint and types the reply as MapSearchResult. The
 * request is fixed at construction, so every createCall reuses the same object. Replies are
 * checked for a 401 through owner's context, and failures produce a toast only when showToast is
 * set.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.map.bean.MapSearchRequest
import com.ks.lion.ui.map.bean.MapSearchResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class AmapSearchRemoteRequestStrategy constructor(
    private val owner: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository,
    private val request: MapSearchRequest
) : RemoteRequestStrategy<MapSearchResult>(context) {
    /**
     * Toasts through the context passed to this callback, not owner.context; the constructor's
     * context goes only to the base class.
     */
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) CommonUtils.showToast(context, error)
    }

    override fun onResponse(response: ApiResponse<MapSearchResult>) {
        val result =
            Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context, result)
    }

    override fun createCall(): LiveData<ApiResponse<MapSearchResult>> {
        return repository.apiService.amapSearch(request)
    }
}
