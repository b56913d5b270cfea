/*
 * Posts a PayOrderBody to the pay order service method, returning the CommonResult call as
 * LiveData. The body of each response is round-tripped through Gson into a BaseResult for
 * LionUtil's 401 handling with owner's context, and an error becomes a toast when showToast is
 * true.
 */
package com.ks.lion.repo

import android.content.Context
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.ui.billing.body.PayOrderBody
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.http.BaseResult

open class  PayOrderRemoteRequestStrategy(private  val owner: Repository, private val showToast: Boolean,
                        context: Context, private val repository: Repository,private val body:PayOrderBody):RemoteRequestStrategy<CommonResult>(context){
    override fun onFetchFailed(context: Context, error: String) {
        if(showToast){
            CommonUtils.showToast(context,error)
        }
    }

    /**
     * The round trip keeps only the BaseResult fields of the reply for the 401 check.
     */
    override fun onResponse(response: ApiResponse<CommonResult>) {
        val  baseBean = Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context,baseBean)
    }

    override fun createCall(): LiveData<ApiResponse<CommonResult>> {
        return  repository.apiService.payOrder(body)
    }
}
