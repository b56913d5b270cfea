/*
 * Requests the list of push messages the device has not received, with no arguments, and returns
 * the call as LiveData. onResponse re-reads the body as a BaseResult so LionUtil can react to a
 * 401, and onFetchFailed toasts the error only when showToast is true.
 */
package com.ks.lion.repo

import android.content.Context
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.UnreceivedPushMessage
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * Two Repository instances are held: requestRepository for the context used in 401 handling, and
 * repository for the api service.
 */
open class JpushUnReceivedMessageListRemoteRequestStrategy(
    private val requestRepository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository
) : RemoteRequestStrategy<UnreceivedPushMessage>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast) {
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<UnreceivedPushMessage>) {
        val gson = Gson()
        val res = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(requestRepository.context, res)
    }

    override fun createCall(): LiveData<ApiResponse<UnreceivedPushMessage>> {
        return repository.apiService.jpushMessageList()
    }

}
