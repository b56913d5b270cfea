/*
 * Wraps a Retrofit service for waybill reassignment: looking up workers by phone digits,
 * reassigning, reading detail, and refusing, receiving or finishing a transferred order. Each
 * public method forwards to the matching interface call and returns its Observable. Network work
 * is subscribed on the RxJava io scheduler and results arrive on the Android main thread, so
 * subscribers can touch views directly. The Retrofit proxy is built once, against
 * HttpConstants.HOST, when the object is first used.
 */
package com.ks.lion.http

import com.ks.lion.repo.data.OrderItem
import com.ks.lion.repo.data.transfer.LionInfo
import com.ks.re_common.HttpConstants

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

object TransferAPI {
    /**
     * Built during the object's initialization, so every method below shares this one proxy.
     */
    private val API = RetrofitHelper.getRetrofit(HttpConstants.HOST).create(TransferAPIInterface::class.java)

    /**
     * The digits are sent as the phone_num query parameter.
     */
    fun queryReassignWorkers(phoneLast4: String): Observable<ApiResponse<ArrayList<LionInfo>>> {
        return API.queryReassignWorkers(phoneLast4)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Both values become URL path segments in this order. For example, "A1" and "u9" give
     * /traffic/worksheet/end/reassign/A1/u9.
     */
    fun reassignWaybill(waybillId: String, unionid: String): Observable<ApiResponse<Any>> {
        return API.reassignWaybill(waybillId, unionid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun branchQueryOrderDetail(waybillId: String): Observable<ApiResponse<OrderItem>> {
        return API.branchQueryOrderDetail(waybillId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun refuseTransferOrder(waybillId: String): Observable<ApiResponse<Any>> {
        return API.refuseTransferOrder(waybillId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun receiveTransferOrder(waybillId: String): Observable<ApiResponse<Any>> {
        return API.receiveTransferOrder(waybillId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun finishTransferOrder(orderNo: String): Observable<ApiResponse<Any>> {
        return API.finishTransferOrder(orderNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Each path starts with a slash, so Retrofit resolves it from the host root and drops any path
     * on the base URL.
     */
    interface TransferAPIInterface {
        @GET("/mic/waybill/reassign/workers")
        fun queryReassignWorkers(@Query("phone_num") phoneNum: String): Observable<ApiResponse<ArrayList<LionInfo>>>

        @POST("/traffic/worksheet/end/reassign/{orderNo}/{unionid}")
        fun reassignWaybill(@Path("orderNo") code: String, @Path("unionid") unionid: String): Observable<ApiResponse<Any>>

        @GET("/access/traffic/worksheet/end/detail")
        fun branchQueryOrderDetail(@Query("orderNo") orderCode: String): Observable<ApiResponse<OrderItem>>

        @POST("/access/traffic/worksheet/end/reassign-refuse/{orderNo}")
        fun refuseTransferOrder(@Path("orderNo") orderCode: String): Observable<ApiResponse<Any>>

        /**
         * Unlike refuse and finish, this call uses GET and sends the order number as a query
         * parameter rather than a path segment.
         */
        @GET("/access/traffic/worksheet/end/reassign-receive")
        fun receiveTransferOrder(@Query("orderNo") orderCode: String): Observable<ApiResponse<Any>>

        @POST("/access/traffic/worksheet/end/reassign-finish/{orderNo}")
        fun finishTransferOrder(@Path("orderNo") orderNo: String): Observable<ApiResponse<Any>>
    }
}
