/*
 * Requests a payment QR code from branchGetPayQRCode with a PayRequest and runs the 401 check on
 * each PayQRCodeResult body. apiRepository issues the call, and repository is used only for its
 * context.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.PayQRCodeResult
import com.ks.lion.repo.data.request.PayRequest
import com.ks.lion.utils.LionUtil
import com.ks.re_common.http.BaseResult

open class BranchGetPayQRCodeRemoteRequestStrategy(private val repository: Repository,private val showToast : Boolean,context: Context,
                                                    private val apiRepository: Repository,private val req : PayRequest) : RemoteRequestStrategy<PayQRCodeResult>(context) {
    /**
     * Failure handling here is limited to an optional toast.
     */
    override fun onFetchFailed(context: Context, error: String) {
        if (showToast)
            CommonUtils.showToast(context,error)
    }
    override fun onResponse(response: ApiResponse<PayQRCodeResult>) {
        val gson = Gson()
        // Converts the typed body to BaseResult through JSON so one handler serves every result
        // type. A null body yields null.
        val baseResult = gson.fromJson(gson.toJson(response.body),BaseResult::class.java)
        LionUtil.handleResponseError401(repository.context,baseResult)
    }
    override fun createCall(): LiveData<ApiResponse<PayQRCodeResult>> {
        return apiRepository.apiService.branchGetPayQRCode(req)
    }
}
