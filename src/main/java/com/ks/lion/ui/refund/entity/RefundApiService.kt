/*
 * Declares Retrofit endpoints for return work orders and for related order detail, sign rejection
 * and map-saving calls. Every method returns LiveData wrapping an ApiResponse, so callers observe
 * the outcome instead of receiving a value directly. Because every path starts with a slash,
 * Retrofit resolves it from the host root and drops any path segment on the base URL.
 */
package com.ks.lion.ui.refund.entity

import androidx.lifecycle.LiveData

import com.ks.common.vo.ApiResponse
import com.ks.lion.repo.data.OrderDetailResult
import com.ks.lion.repo.data.request.MapRequest
import com.ks.lion.repo.data.request.OrderSignRejectRequest
import com.ks.lion.ui.refund.entity.request.EmptyRequest
import com.ks.lion.ui.refund.entity.request.RefundHandleOrderRequest
import com.ks.lion.ui.refund.entity.request.RefundOrderListRequest
import com.ks.lion.ui.refund.entity.result.RefundOrderListResult
import com.ks.lion.ui.refund.entity.result.RefundRedDotResult
import com.ks.re_common.base.CommonResult

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Write actions answer with CommonResult, while the list and count queries have their own result
 * types.
 */
interface RefundApiService {

    //退单工单列表
    @POST("/access/traffic/worksheet/return/end/query")
    fun requestRefundOrderList(@Body request: RefundOrderListRequest): LiveData<ApiResponse<RefundOrderListResult>>

    //退单工单 红点数量
    @POST("/access/traffic/worksheet/return/end/query/count")
    fun requestRedDotData(@Body request: EmptyRequest): LiveData<ApiResponse<RefundRedDotResult>>

    //退单接单
    @GET("/access/traffic/worksheet/return/end/receive")
    fun confirmTakeRefundOrder(@Query("orderNo") orderCode: String): LiveData<ApiResponse<CommonResult>>

    //退单签收
    @POST("/access/traffic/worksheet/return/end/signed")
    fun signForRefundOrder(@Body req: RefundHandleOrderRequest): LiveData<ApiResponse<CommonResult>>

    //退单取件拍照
    @POST("/access/traffic/worksheet/return/end/took")
    fun takeRefundOrderPhoto(@Body req: RefundHandleOrderRequest): LiveData<ApiResponse<CommonResult>>

    //退件驳回
    @POST("/access/traffic/worksheet/return/end/reject-signed")
    fun rejectRefundOrder(@Body req: RefundHandleOrderRequest): LiveData<ApiResponse<CommonResult>>

    /**
     * Like the accept call, this sends the order number as the orderNo URL query parameter instead
     * of a JSON body.
     */
    @GET("/access/traffic/worksheet/end/detail")
    fun branchQueryOrderDetail(@Query("orderNo") orderNo: String): LiveData<ApiResponse<OrderDetailResult>>

    /**
     * This path uses reject_signed with an underscore, while rejectRefundOrder posts to
     * reject-signed with a hyphen, so the two are separate endpoints.
     */
    @POST("/access/traffic/worksheet/end/reject_signed")
    fun branchOrderSignReject(@Body req: OrderSignRejectRequest): LiveData<ApiResponse<CommonResult>>

    /**
     * This is the only path outside /access/traffic.
     */
    @POST("/mic/address/map")
    fun saveMap(@Body req: MapRequest): LiveData<ApiResponse<CommonResult>>
}
