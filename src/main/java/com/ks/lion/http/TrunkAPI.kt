/*
 * Exposes two paged GET endpoints, one for driver batches and one for a batch's waybills, as
 * RxJava Observables. A single Retrofit proxy is created from the host constant. Each wrapper
 * passes its arguments through unchanged, runs the request on the io scheduler and delivers
 * results on the Android main thread.
 */
package com.ks.lion.http

import com.ks.re_common.HttpConstants
import com.ks.lion.repo.data.trunk.BatchInfoResult
import com.ks.lion.repo.data.trunk.WaybillInfoResult

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

object TrunkAPI {

    /**
     * 运单
     */
    private val API = RetrofitHelper.getRetrofit(HttpConstants.HOST).create(TrunkAPIInterface::class.java)

    /**
     * By default this asks for page 1 with 120 entries. status has no default and is sent as a
     * query parameter.
     */
    fun queryDriverBatch(num: Int = 1,
                         size: Int = 120,

                         status: Int
    ): Observable<TrunkResponse<BatchInfoResult>> = API.queryDriverBatch(num, size, status)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * With the defaults, this requests page 1 with up to 10000 waybills for the given batchId.
     */
    fun queryWaybillDetail(num: Int = 1,
                           size: Int = 10000,
                           batchId: Int

    ): Observable<TrunkResponse<WaybillInfoResult>> = API.queryWaybillDetail(num, size, batchId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    interface TrunkAPIInterface {

        // num and size fill the path placeholders. For example, page 2 of size 20 with status 3
        // becomes /batch/driver/batch/count/2/20?status=3.
        @GET("/batch/driver/batch/count/{pageNum}/{pageSize}")
        fun queryDriverBatch(@Path("pageNum") num: Int,
                             @Path("pageSize") size: Int,
                             @Query("status") status: Int

        ): Observable<TrunkResponse<BatchInfoResult>>

        // This uses the same paging layout as queryDriverBatch, with batchId sent as a query
        // parameter.
        @GET("/waybill/order/batch/waybill/{pageNum}/{pageSize}")
        fun queryWaybillDetail(@Path("pageNum") num: Int,
                               @Path("pageSize") size: Int,
                               @Query("batchId") batchId: Int
        ): Observable<TrunkResponse<WaybillInfoResult>>

    }
}
