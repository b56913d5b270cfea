/*
 * Requests pay console data for a merchantCode, which may be null, and returns LiveData of
 * PayConsoleResult. On response, the body goes through Gson into a BaseResult and LionUtil handles
 * a 401 using owner's context. Fetch errors are toasted only if showToast is true.
 */
package com.ks.lion.repo

import android.content.Context
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.PayConsoleResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

/**
 * owner supplies only the context for 401 handling, while repository supplies the api service.
 */
open class PayConsoleRemoteRequestStrategy(
    private  val owner: Repository,
    private val showToast: Boolean,
    context: Context,
    private val repository: Repository, private val merchantCode: String?
): RemoteRequestStrategy<PayConsoleResult>(context) {
    override fun onFetchFailed(context: Context, error: String) {
        if(showToast){
            CommonUtils.showToast(context,error)
        }
    }

    override fun onResponse(response: ApiResponse<PayConsoleResult>) {
        val  baseBean = Gson().fromJson(Gson().toJson(response.body),BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context,baseBean)

    }

    override fun createCall(): LiveData<ApiResponse<PayConsoleResult>> {
        return  repository.apiService.payConsole(merchantCode)
    }
}
