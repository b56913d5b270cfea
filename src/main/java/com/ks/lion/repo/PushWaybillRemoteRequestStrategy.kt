/*
 * Pushes a waybill, given by waybillId, through the api service and returns LiveData of
 * CommonResult. The response body is converted into a BaseResult so LionUtil can handle a 401 with
 * owner's context, and failures show a toast only when showToast is set.
 */
package com.ks.lion.repo

import android.content.Context
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.http.BaseResult

open class  PushWaybillRemoteRequestStrategy(private  val owner: Repository, private val showToast: Boolean,
                           context: Context, private val repository: Repository,private val waybillId:String):RemoteRequestStrategy<CommonResult>(context){
    /**
     * The toast uses the context parameter given to this hook, not owner's context.
     */
    override fun onFetchFailed(context: Context, error: String) {
        if(showToast){
            CommonUtils.showToast(context,error)
        }
    }

    override fun onResponse(response: ApiResponse<CommonResult>) {
        val  baseBean = Gson().fromJson(Gson().toJson(response.body), BaseResult::class.java)
        LionUtil.handleResponseError401(owner.context,baseBean)
    }

    override fun createCall(): LiveData<ApiResponse<CommonResult>> {
        return repository.apiService.pushWaybill(waybillId)
    }
}
