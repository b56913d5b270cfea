/*
 * Wraps the refund-order service calls and one local cache write for callers that observe
 * LiveData. Every remote method builds an anonymous RemoteRequestStrategy with three overrides:
 * createCall issues one RefundApiService request, onResponse re-reads the body as a BaseResult and
 * hands it to LionUtil.handleResponseError401, and onFetchFailed shows the error text as a toast.
 * asLiveData() then returns the Resource stream to the caller. The one local write,
 * saveUploadCacheTask, goes through the CacheDB DAO on the disk executor and reports the new row
 * id through a MutableLiveData the caller supplies. Apart from the injected dependencies, no
 * method keeps state between calls.
 */
package com.ks.lion.repo

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.ks.common.di.LionActivityScope
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.AppExecutors
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.common.vo.Resource
import com.ks.lion.repo.data.OrderDetailResult
import com.ks.lion.repo.data.address.UserAddress
import com.ks.lion.repo.data.request.MapRequest
import com.ks.lion.repo.data.request.OrderSignRejectRequest
import com.ks.lion.repo.db.CacheDB
import com.ks.lion.repo.db.table.UploadCacheTask
import com.ks.lion.ui.refund.entity.RefundApiService
import com.ks.lion.ui.refund.entity.request.EmptyRequest
import com.ks.lion.ui.refund.entity.request.RefundHandleOrderRequest
import com.ks.lion.ui.refund.entity.request.RefundOrderListRequest
import com.ks.lion.ui.refund.entity.result.RefundOrderListResult
import com.ks.lion.ui.refund.entity.result.RefundRedDotResult
import com.ks.lion.utils.LionUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.http.BaseResult

import javax.inject.Inject

/**
 * 逆向退款订单仓库
 */

@LionActivityScope
class ReFundRepository @Inject constructor(val context: Context,
                                           private val apiService: RefundApiService,
                                           private val cacheDB: CacheDB,
                                           val appExecutors: AppExecutors,
                                           val prefs: SharedPreferenceStorage,
                                           val tencentCloudStorage: TencentCloudStorage) {

    /**
     * Stores the task without blocking the caller and returns nothing directly. The caller must
     * observe resultLiveData to learn the id the DAO produced.
     */
    fun saveUploadCacheTask(cacheTask: UploadCacheTask, resultLiveData: MutableLiveData<Long>) {
        // The DAO call runs on the disk executor so the database write stays off the calling
        // thread, which is usually the main thread for LiveData users.
        appExecutors.diskIO().execute {
            val taskId = cacheDB.uploadCacheTaskDao().saveUploadCacheTask(cacheTask)
            // postValue is used because this runs on a background thread; setValue would require
            // the main thread. If several saves finish before the main thread runs, observers may
            // only see the last id.
            resultLiveData.postValue(taskId)
        }
    }

    /**
     * Returns at once. The request runs when the strategy built here decides to call createCall,
     * and the result arrives as Resource updates on the returned LiveData.
     */
    fun requestRefundOrderList(request: RefundOrderListRequest): LiveData<Resource<RefundOrderListResult>> {

        return object : RemoteRequestStrategy<RefundOrderListResult>(context) {
            override fun createCall(): LiveData<ApiResponse<RefundOrderListResult>> {
                return apiService.requestRefundOrderList(request)
            }

            override fun onResponse(response: ApiResponse<RefundOrderListResult>) {
                val gson = Gson()
                // The body is serialized to JSON and parsed back as BaseResult, so the shared
                // envelope fields can be read whatever the concrete result type is. With Gson a
                // null body becomes the JSON text "null", which parses back to a null result.
                val result = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
                // The repository's own context is passed here, not a strategy field. This keeps
                // the 401 check tied to the injected context on every call.
                LionUtil.handleResponseError401(this@ReFundRepository.context, result)
            }

            /**
             * This hook receives its own context parameter, and the toast uses that context rather
             * than the repository's.
             */
            override fun onFetchFailed(context: Context, error: String) {
                if (true) {
                    CommonUtils.showToast(context, error)
                }
            }
        }.asLiveData()
    }

    /**
     * Sends a MapRequest and uses the same strategy shape as the other remote calls: the same
     * envelope re-parse in onResponse and the same toast on failure.
     */
    fun saveMap(req: MapRequest): LiveData<Resource<CommonResult>> {
        return object : RemoteRequestStrategy<CommonResult>(context) {
            override fun createCall(): LiveData<ApiResponse<CommonResult>> {
                return apiService.saveMap(req)
            }

            override fun onResponse(response: ApiResponse<CommonResult>) {
                val gson = Gson()
                // As in the other methods, the Gson round trip turns the typed CommonResult into a
                // BaseResult so the shared 401 handling can inspect it.
                val result = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
                LionUtil.handleResponseError401(this@ReFundRepository.context, result)
            }

            override fun onFetchFailed(context: Context, error: String) {
                if (true) {
                    CommonUtils.showToast(context, error)
                }
            }
        }.asLiveData()
    }

    /**
     * Only the order number is sent. The service method takes the raw string with no request
     * wrapper, unlike the sign, photo and reject calls.
     */
    fun confirmTakeRefundOrder(orderNo: String): LiveData<Resource<CommonResult>> {
        return object : RemoteRequestStrategy<CommonResult>(context) {
            override fun createCall(): LiveData<ApiResponse<CommonResult>> {
                return apiService.confirmTakeRefundOrder(orderNo)
            }

            override fun onResponse(response: ApiResponse<CommonResult>) {
                val gson = Gson()
                val result = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
                LionUtil.handleResponseError401(this@ReFundRepository.context, result)
            }

            override fun onFetchFailed(context: Context, error: String) {
                if (true) {
                    CommonUtils.showToast(context, error)
                }
            }
        }.asLiveData()
    }

    /**
     * Signing, photo capture and rejection below all take the same RefundHandleOrderRequest type
     * and differ only in which service method createCall invokes.
     */
    fun signForRefundOrder(request: RefundHandleOrderRequest): LiveData<Resource<CommonResult>> {
        return object : RemoteRequestStrategy<CommonResult>(context) {
            override fun createCall(): LiveData<ApiResponse<CommonResult>> {
                return apiService.signForRefundOrder(request)
            }

            override fun onResponse(response: ApiResponse<CommonResult>) {
                val gson = Gson()
                val result = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
                LionUtil.handleResponseError401(this@ReFundRepository.context, result)
            }

            override fun onFetchFailed(context: Context, error: String) {
                if (true) {
                    CommonUtils.showToast(context, error)
                }
            }
        }.asLiveData()
    }

    /**
     * Same flow as signForRefundOrder. Only the service endpoint changes.
     */
    fun takeRefundOrderPhoto(request: RefundHandleOrderRequest): LiveData<Resource<CommonResult>> {
        return object : RemoteRequestStrategy<CommonResult>(context) {
            override fun createCall(): LiveData<ApiResponse<CommonResult>> {
                return apiService.takeRefundOrderPhoto(request)
            }

            override fun onResponse(response: ApiResponse<CommonResult>) {
                val gson = Gson()
                val result = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
                LionUtil.handleResponseError401(this@ReFundRepository.context, result)
            }

            override fun onFetchFailed(context: Context, error: String) {
                if (true) {
                    CommonUtils.showToast(context, error)
                }
            }
        }.asLiveData()
    }

    /**
     * Same flow as signForRefundOrder, sent to the reject endpoint instead.
     */
    fun rejectRefundOrder(request: RefundHandleOrderRequest): LiveData<Resource<CommonResult>> {
        return object : RemoteRequestStrategy<CommonResult>(context) {
            override fun createCall(): LiveData<ApiResponse<CommonResult>> {
                return apiService.rejectRefundOrder(request)
            }

            override fun onResponse(response: ApiResponse<CommonResult>) {
                val gson = Gson()
                val result = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
                LionUtil.handleResponseError401(this@ReFundRepository.context, result)
            }

            override fun onFetchFailed(context: Context, error: String) {
                if (true) {
                    CommonUtils.showToast(context, error)
                }
            }
        }.asLiveData()
    }

    /**
     * Takes no input, so the service still receives a body.
     */
    fun requestRedDotData(): LiveData<Resource<RefundRedDotResult>> {
        return object : RemoteRequestStrategy<RefundRedDotResult>(context) {
            override fun createCall(): LiveData<ApiResponse<RefundRedDotResult>> {
                // A new EmptyRequest is built on each call and sent as the request body.
                return apiService.requestRedDotData(EmptyRequest())
            }

            override fun onResponse(response: ApiResponse<RefundRedDotResult>) {
                val gson = Gson()
                val result = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
                LionUtil.handleResponseError401(this@ReFundRepository.context, result)
            }

            override fun onFetchFailed(context: Context, error: String) {
                if (true) {
                    CommonUtils.showToast(context, error)
                }
            }
        }.asLiveData()
    }

    /**
     * rejectSignGeo may be null and is passed through unchanged, so the request can be sent
     * without a location.
     */
    fun branchOrderSignReject(orderNo: String, reason: String, rejectSignGeo: UserAddress?): LiveData<Resource<CommonResult>> {
        return object : RemoteRequestStrategy<CommonResult>(context) {
            override fun createCall(): LiveData<ApiResponse<CommonResult>> {
                // The OrderSignRejectRequest constructor takes the arguments in a different order
                // from this method: order number, then location, then reason. Swapping reason and
                // location here would not compile only because their types differ.
                return apiService.branchOrderSignReject(OrderSignRejectRequest(orderNo, rejectSignGeo, reason))
            }

            override fun onResponse(response: ApiResponse<CommonResult>) {
                val gson = Gson()
                val result = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
                LionUtil.handleResponseError401(this@ReFundRepository.context, result)
            }

            override fun onFetchFailed(context: Context, error: String) {
                if (true) {
                    CommonUtils.showToast(context, error)
                }
            }
        }.asLiveData()
    }

    /**
     * Fetches one order's detail by its number and exposes it as Resource of OrderDetailResult.
     * Like every method here, it adds no local caching of the result.
     */
    fun branchQueryOrderDetail(orderNo: String): LiveData<Resource<OrderDetailResult>> {
        return object : RemoteRequestStrategy<OrderDetailResult>(context) {
            override fun createCall(): LiveData<ApiResponse<OrderDetailResult>> {
                return apiService.branchQueryOrderDetail(orderNo)
            }

            override fun onResponse(response: ApiResponse<OrderDetailResult>) {
                val gson = Gson()
                val result = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
                // The detail result also goes through the envelope check, so a 401 on this call is
                // handled the same way as on the write calls.
                LionUtil.handleResponseError401(this@ReFundRepository.context, result)
            }

            override fun onFetchFailed(context: Context, error: String) {
                // Failures reach the user only as a toast. The returned LiveData is left to report
                // the failed Resource as the strategy defines it.
                if (true) {
                    CommonUtils.showToast(context, error)
                }
            }
        }.asLiveData()
    }
}
