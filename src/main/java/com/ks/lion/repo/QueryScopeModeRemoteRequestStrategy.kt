/*
 * Loads scope mode information for the given ScopeModeBody by sending it through
 * repository.apiService, and passes each response to the shared 401 handler with owner's context.
 */
package com.ks.lion.repo

import android.content.Context
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.billing.body.ScopeModeBody
import com.ks.lion.ui.billing.data.ScopeModeInfoResponse
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class  QueryScopeModeRemoteRequestStrategy(private  val owner: Repository, private val showToast: Boolean,
                              context: Context, private val repository: Repository,private val body:ScopeModeBody):RemoteRequestStrategy<ScopeModeInfoResponse>(context){
    override fun onFetchFailed(context: Context, error: String) {
        // With showToast false, a failed fetch produces no message here.
        if(showToast){
            CommonUtils.showToast(context,error)
        }
    }

    override fun onResponse(response: ApiResponse<ScopeModeInfoResponse>) {
        // A null body serializes to the JSON text null, which Gson parses back to null, so the
        // handler can receive null.
        val  baseBean = Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context,baseBean)
    }

    override fun createCall(): LiveData<ApiResponse<ScopeModeInfoResponse>> {
        return  repository.apiService.queryScopeMode(body)
    }
}
