/*
 * Fetches unread messages with no arguments and runs the 401 check on each UnreadMessageResult
 * body. repository issues the call, and thisRepository only lends the context for the check.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.message.UnreadMessageResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class BranchUnreadMessageRemoteRequestStrategy(
    private val thisRepository: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository
) : RemoteRequestStrategy<UnreadMessageResult>(context) {

    /**
     * Nothing is passed to the service, so the request carries no filter of its own.
     */
    override fun createCall(): LiveData<ApiResponse<UnreadMessageResult>> {
        return repository.apiService.branchUnreadMessage()
    }

    /**
     * No toast is shown when showToast is false.
     */
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast){
            CommonUtils.showToast(context, error)
        }
    }

    override fun onResponse(response: ApiResponse<UnreadMessageResult>) {
        val gson = Gson()
        // Only the fields matching BaseResult by name survive, and a null body gives null.
        val baseResult = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(thisRepository.context, baseResult)
    }
}
