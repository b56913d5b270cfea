/*
 * Declares the HTTP endpoints the app calls, as a Retrofit service interface whose method
 * annotations give the verb, the path and where each argument goes (query string, path segment or
 * JSON body). Retrofit builds the implementation at runtime, so each method maps to exactly one
 * request and the interface holds no state of its own. Most methods return LiveData wrapping
 * ApiResponse, which needs a LiveData call adapter registered on the Retrofit instance. The rest
 * return a plain Call, which the caller must execute or enqueue itself. Nothing in the interface
 * enforces an order between calls.
 */
package com.ks.lion.repo

import androidx.lifecycle.LiveData

import com.ks.account.data.entity.request.UserMenuRequest
import com.ks.account.data.entity.request.WechatBindRequest
import com.ks.account.data.entity.result.UserMenuListResult
import com.ks.common.vo.ApiResponse
import com.ks.lion.http.TrunkResponse
import com.ks.lion.repo.data.AppUpdateResult
import com.ks.lion.repo.data.BatchRouteResult
import com.ks.lion.repo.data.BillResult
import com.ks.lion.repo.data.BindCallNumberRequest
import com.ks.lion.repo.data.BindCallNumberResult
import com.ks.lion.repo.data.CallStatusResult
import com.ks.lion.repo.data.CassPayQRCodeResult
import com.ks.lion.repo.data.CheckMixResult
import com.ks.lion.repo.data.CollectionChannelResult
import com.ks.lion.repo.data.ConfirmAmountRequest
import com.ks.lion.repo.data.ConfirmAmountResult
import com.ks.lion.repo.data.Countdown
import com.ks.lion.repo.data.CustomerInfoResult
import com.ks.lion.repo.data.EvaluateRankRequest
import com.ks.lion.repo.data.EvaluateRankResult
import com.ks.lion.repo.data.GoldForm
import com.ks.lion.repo.data.GoldIsErrorResult
import com.ks.lion.repo.data.GoldIsRepeatResult
import com.ks.lion.repo.data.GoldRankResult
import com.ks.lion.repo.data.GoldRecordDetailResult
import com.ks.lion.repo.data.GoldRecordResult
import com.ks.lion.repo.data.HistoryWayBillResult
import com.ks.lion.repo.data.HonorRankResult
import com.ks.lion.repo.data.OrderCancelLimitResult
import com.ks.lion.repo.data.OrderDetailResult
import com.ks.lion.repo.data.OrdernumAndAchievementsResult
import com.ks.lion.repo.data.PayConsoleResult
import com.ks.lion.repo.data.PayQRCodeRefresh
import com.ks.lion.repo.data.PayQRCodeResult
import com.ks.lion.repo.data.PayQueryResult
import com.ks.lion.repo.data.ReviseAmountRequest
import com.ks.lion.repo.data.ReviseAmountResult
import com.ks.lion.repo.data.RunningOrderNum
import com.ks.lion.repo.data.UnBindCallNumberResult
import com.ks.lion.repo.data.UnreceivedPushMessage
import com.ks.lion.repo.data.WayBillResult
import com.ks.lion.repo.data.WaybillStatusResult
import com.ks.lion.repo.data.body.AcceptOrderBody
import com.ks.lion.repo.data.body.CheckMixBody
import com.ks.lion.repo.data.body.GoldRecordBody
import com.ks.lion.repo.data.body.JPushBindBody
import com.ks.lion.repo.data.body.JPushFeedbackBody
import com.ks.lion.repo.data.body.OrderBody
import com.ks.lion.repo.data.body.ReceiptedConfirmBody
import com.ks.lion.repo.data.body.WorkStatusBody
import com.ks.lion.repo.data.body.WorkerStatisticsBody
import com.ks.lion.repo.data.message.MessageResponse
import com.ks.lion.repo.data.message.UnreadMessageResult
import com.ks.lion.repo.data.message.WelfareMessageResponse
import com.ks.lion.repo.data.request.ArrivalsRequest
import com.ks.lion.repo.data.request.CassPayQueryRequest
import com.ks.lion.repo.data.request.CassPayRequest
import com.ks.lion.repo.data.request.ChangeOrderRequest
import com.ks.lion.repo.data.request.CollectOrderTookBody
import com.ks.lion.repo.data.request.DriverGeoBody
import com.ks.lion.repo.data.request.GeoCheckBody
import com.ks.lion.repo.data.request.GeoRequest
import com.ks.lion.repo.data.request.GrabBody
import com.ks.lion.repo.data.request.MapRequest
import com.ks.lion.repo.data.request.NavigationBody
import com.ks.lion.repo.data.request.OrderSignRejectRequest
import com.ks.lion.repo.data.request.PayQueryRequest
import com.ks.lion.repo.data.request.PayRequest
import com.ks.lion.repo.data.request.PayResultQueryRequest
import com.ks.lion.repo.data.request.PwdModifyRequest
import com.ks.lion.repo.data.request.ReUploadRequest
import com.ks.lion.repo.data.request.ReceiveRequest
import com.ks.lion.repo.data.request.ReportLogBody
import com.ks.lion.repo.data.request.SignRequest
import com.ks.lion.repo.data.transfer.LionInfoResult
import com.ks.lion.repo.data.trunk.BatchInfoResult
import com.ks.lion.repo.data.trunk.CurrentBatchOrdersResult
import com.ks.lion.repo.data.trunk.DriverCheckOrderResult
import com.ks.lion.repo.data.trunk.DriverScanResult
import com.ks.lion.repo.data.trunk.RecommendBatchOrdersResult
import com.ks.lion.repo.data.trunk.ScanCompleteRequest
import com.ks.lion.repo.data.trunk.WaybillInfoResult
import com.ks.lion.repo.data.user.NewWorkStatusResult
import com.ks.lion.repo.data.user.WorkStatusResult
import com.ks.lion.repo.data.user.WorkerStatisticsResult
import com.ks.lion.repo.db.table.ElectricityInfo
import com.ks.lion.test.MockData
import com.ks.lion.ui.Printing.data.BindPrintRequest
import com.ks.lion.ui.Printing.data.BindPrintResult
import com.ks.lion.ui.Printing.data.PrintOrderRequest
import com.ks.lion.ui.Printing.data.PrintOrderResult
import com.ks.lion.ui.billing.body.AiAddressSearchBody
import com.ks.lion.ui.billing.body.CreateRefundOrderBody
import com.ks.lion.ui.billing.body.GoodsTypeBody
import com.ks.lion.ui.billing.body.PayOrderBody
import com.ks.lion.ui.billing.body.ScopeModeBody
import com.ks.lion.ui.billing.body.ShopAddressSearchBody
import com.ks.lion.ui.billing.data.CheckIfCouldRefund
import com.ks.lion.ui.billing.data.CheckRefundCodeInfo
import com.ks.lion.ui.billing.data.CreateRefundResponse
import com.ks.lion.ui.billing.data.GoodsTypeResponse
import com.ks.lion.ui.billing.data.HotCityEntity
import com.ks.lion.ui.billing.data.OrderSignResponse
import com.ks.lion.ui.billing.data.PoiAddressResponse
import com.ks.lion.ui.billing.data.ScopeModeInfoResponse
import com.ks.lion.ui.billing.data.SeleCityEntity
import com.ks.lion.ui.billing.data.ShopAddressResponse
import com.ks.lion.ui.billing.data.WaybillInfoResponse
import com.ks.lion.ui.branch.bean.CollectSwitchResult
import com.ks.lion.ui.branch.bean.EndBusTaskCountResult
import com.ks.lion.ui.branch.profile.achievements.data.AchievementsListRequest
import com.ks.lion.ui.branch.profile.achievements.data.AchievementsListResult
import com.ks.lion.ui.branch.profile.achievements.data.PerformanceDetailResult
import com.ks.lion.ui.branch.profile.bean.body.UpdateAvatarBody
import com.ks.lion.ui.branch.profile.dayordernum.data.OrderNumListRequest
import com.ks.lion.ui.branch.profile.dayordernum.data.OrderNumListResult
import com.ks.lion.ui.branch.profile.honor.bean.BatchDistanceResult
import com.ks.lion.ui.branch.profile.honor.bean.DistanceRankResult
import com.ks.lion.ui.branch.profile.honor.bean.body.BatchDistanceListBody
import com.ks.lion.ui.branch.profile.honor.bean.body.DistanceRankBody
import com.ks.lion.ui.branch.scheduling.data.BatchDetailListRequest
import com.ks.lion.ui.branch.scheduling.data.BatchDetailListResult
import com.ks.lion.ui.branch.scheduling.data.ConfirmCollectRequest
import com.ks.lion.ui.branch.scheduling.data.ConfirmCollectResult
import com.ks.lion.ui.branch.scheduling.data.DriverIndexAddressResult
import com.ks.lion.ui.branch.scheduling.data.DriverIndexResult
import com.ks.lion.ui.branch.scheduling.data.LineDetailListResult
import com.ks.lion.ui.branch.scheduling.data.SchedleDeliveryResult
import com.ks.lion.ui.branch.scheduling.data.SchedleReceiveResult
import com.ks.lion.ui.branch.scheduling.data.ScheduleDeliveryRequest
import com.ks.lion.ui.branch.scheduling.data.request.BatchPushBillRequest
import com.ks.lion.ui.branch.scheduling.data.request.BatchSignRequest
import com.ks.lion.ui.branch.scheduling.data.request.ConfirmCashPayRequest
import com.ks.lion.ui.branch.scheduling.data.request.OrderPayQRCodeRequest
import com.ks.lion.ui.branch.scheduling.data.request.ScheduleReviseFreightRequest
import com.ks.lion.ui.branch.scheduling.data.result.OrderPayQRCodeResult
import com.ks.lion.ui.collect.bean.CollectStatusCountResult
import com.ks.lion.ui.collect.bean.CollectWaybillDetailResult
import com.ks.lion.ui.collect.bean.CollectWaybillResult
import com.ks.lion.ui.collect.bean.GrabResult
import com.ks.lion.ui.collect.bean.PagingCollectWaybillInfo
import com.ks.lion.ui.collect.bean.WaybillRequestBody
import com.ks.lion.ui.map.OrderBatchLineRequest
import com.ks.lion.ui.map.OrderBatchLineResponse
import com.ks.lion.ui.map.bean.MapSearchRequest
import com.ks.lion.ui.map.bean.MapSearchResult
import com.ks.lion.ui.trunk.entrucking.bean.CollectCompleteRequest
import com.ks.lion.ui.trunk.entrucking.bean.CollectCompleteResult
import com.ks.lion.ui.trunk.entrucking.bean.LineAndShiftResult
import com.ks.lion.ui.trunk.entrucking.bean.NewCurrentBatchResult
import com.ks.lion.ui.trunk.entrucking.bean.PackageDetailRequest
import com.ks.lion.ui.trunk.entrucking.bean.PackageDetailResult
import com.ks.lion.ui.trunk.entrucking.bean.ScanCollectRequest
import com.ks.lion.ui.trunk.entrucking.bean.ScanCollectResult
import com.ks.lion.ui.trunk.order.bean.BatchDetailRequest
import com.ks.lion.ui.trunk.order.bean.BatchStatusResponse
import com.ks.lion.ui.trunk.order.bean.OrderBatchResponse
import com.ks.lion.ui.trunk.order.bean.OrderListResponse
import com.ks.lion.ui.trunk.order.body.InStationBatchBody
import com.ks.lion.ui.trunk.order.body.StationBody
import com.ks.re_common.base.CommonResult
import com.ks.re_common.user.DriverProfileResult
import com.ks.re_common.user.LoginResult
import com.ks.re_common.user.WechatAuth

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    /**
     * Sends a GET with no parameters and hands back the parsed MockData inside ApiResponse through
     * LiveData. A LiveData result like this is delivered to observers, so a caller that never
     * observes it has no way to read the response or its error.
     */
    @GET("/api_mock")
    fun testApi(): LiveData<ApiResponse<MockData>>


    /**
     * 登录
     */
    @Headers("Content-Type: application/json")
    @POST("/user/oauth/token")
    fun login(
        @Query("grant_type") grant_type: String, ///密码登录（password）、验证码登录（mobile）、微信登录WECHAT_CODE（此项放在query，不是body！！！））
        @Query("username") username: String? = null, ///用户名
        @Query("password") password: String? = null, ///密码
        @Query("mobile") mobile: String? = null, ///手机号
        @Query("smsCode") smsCode: String? = null, ///验证码
        @Query("appId") appId: String? = null, ///渠道Id
        @Query("code") code: String? = null,
        @Query("scope") scope: String = "all"
    ): LiveData<ApiResponse<LoginResult>>


    /**
     *查询我的信息
     */
    @POST("/user/rider/{unionid}/detail")
    fun branchDriverProfile(@Path("unionid") unionid: String): LiveData<ApiResponse<DriverProfileResult>>


    /**
     *退出登录
     */
    @POST("/user/auth/logout")
    fun logout(): LiveData<ApiResponse<CommonResult>>

    /**
     * 修改密码
     */
    @POST("/user/password/update")
    fun passwordUpdate(@Body req: PwdModifyRequest): LiveData<ApiResponse<CommonResult>>

    /**
     *  微信登录绑定账号
     */
    @POST("/user/app/wechat/login-bind")
    fun wechatBindToAccount(@Body body: WechatBindRequest): LiveData<ApiResponse<LoginResult>>


    /**
     * 微信授权
     */
    @GET("/mic/wechat_oauth")
    fun wehcatAuth(
        @Query("code") code: String
    ): LiveData<ApiResponse<WechatAuth>>


    /**
     * 获取用户功能列表
     */
    @POST("/user/menu/list")
    fun userMenuList(@Body body: UserMenuRequest): LiveData<ApiResponse<UserMenuListResult>>


    /**
     * 更新app版本信息
     */
    @GET("/mic/version")
    fun appVersionCheck(
        @Query("project") project: String = "michigan",
        @Query("api_version") versionCode: Int = 361
    ): LiveData<ApiResponse<AppUpdateResult>>

    /**
     * 获取基础配置信息
     */
    @GET("/common/config/info")
    fun customerInfo(): LiveData<ApiResponse<CustomerInfoResult>>


    /**
     * Takes no arguments, so the request is a bare GET and the server decides what to return from
     * whatever the client attaches, such as headers. The returned DriverIndexResult has the same
     * type as the scheduling screens' data, because it is imported from the scheduling package.
     */
    @GET("/mic/waybill/driver/index")
    fun getDriverIndex(): LiveData<ApiResponse<DriverIndexResult>>


    /**
     *  记录导航日志
     */
    @POST("/mic/driver/navigate")
    fun recordingNavigationLog(@Body req: NavigationBody): LiveData<ApiResponse<CommonResult>>


    /**
     * 保存地图配置
     */
    @POST("/mic/address/map")
    fun saveMap(@Body req: MapRequest): LiveData<ApiResponse<CommonResult>>


    /**
     * 运单推送
     */
    @GET("/waybill/order/send-bill")
    fun pushWaybill(@Query("waybillId") waybillId: String): LiveData<ApiResponse<CommonResult>>


    /**
     * 国内地址(省市区)列表
     */
    @POST("librepairshop/city/list-map")
    fun getCityList(): LiveData<ApiResponse<SeleCityEntity>>

    /**
     * 热门地址(根据用户所选城市)列表
     */
    @POST("/librepairshop/city/{cityCode}/hot-list-map")
    fun getHotCity(@Path("cityCode") cityCode: String):LiveData<ApiResponse<HotCityEntity>>


    /**
     * 上传用户头像
     */
    @POST("/user/avatar/update")
    fun uploadUserAvatar(@Body body: UpdateAvatarBody): LiveData<ApiResponse<CommonResult>>


    /**
     * 保存Gold表单并上报
     */
    @POST("/librepairshop/lib-repair-shop/rider-report")
    fun submitGoldForm(@Body req: GoldForm?, @Query("aiCheckRepeatLogId") aiCheckRepeatLogId: Int = 0): LiveData<ApiResponse<CommonResult>>


    /**
     * 判断Gold表单是否存在
     */
    @POST("/librepairshop/lib-repair-shop/check-repeat")
    fun checkGoldAddressRepeat(@Body req: GoldForm?): LiveData<ApiResponse<GoldIsRepeatResult>>


    /**
     * Gold地址库专属保存
     */
    @POST("/librepairshop/lib-repair-shop/rider-save")
    fun saveGoldForm(@Body req: GoldForm?): LiveData<ApiResponse<CommonResult>>


    /**
     * 查询司机Gold上报记录
     */
    @POST("/librepairshop/lib-repair-shop/rider-report-list")
    fun queryBranchGoldRecords(@Body req: GoldRecordBody): Call<GoldRecordResult>


    /**
     * 查询 Gold排行榜
     */
    @GET("/mic/address/rank")
    fun branchGoldRank(): LiveData<ApiResponse<GoldRankResult>>


    /**
     * 查询Gold记录详情
     */
    @POST("/librepairshop/lib-repair-shop/{id}/view")
    fun queryGoldDetail(@Path("id") id: Int): LiveData<ApiResponse<GoldRecordDetailResult>>


    /**
     *  查询报错地址Gold编辑详情
     */
    @POST("/librepairshop/audit-address-book/{id}/view")
    fun queryErrorGoldDetail(
        @Path("id") id: Int
    ): LiveData<ApiResponse<GoldRecordDetailResult>>


    /**
     * 提交报错Gold表单
     */
    @POST("/librepairshop/audit-address-book/rider-report")
    fun submitErrorGoldForm(@Body req: GoldForm?): LiveData<ApiResponse<CommonResult>>


    /**
     * 保存报错Gold
     */
    @POST("/librepairshop/audit-address-book/rider-save")
    fun saveErrorGoldAddress(@Body req: GoldForm?): LiveData<ApiResponse<CommonResult>>


    /**
     * 报错地址确定
     */
    @POST("/librepairshop/audit-address-book/{id}/view")
    fun auditAddressBook(@Path("id") addressId: Int): LiveData<ApiResponse<CommonResult>>


    /**
     * AI判断报错地址是否与当前拿到的定位在一定距离内，且和gold地址没有关系
     */
    @POST("/librepairshop/lib-repair-shop/abnormal-report")
    fun checkGoldAddressErrorReport(
        @Query("waybillCode") waybillCode: String,
        @Body req: GeoRequest
    ): LiveData<ApiResponse<GoldIsErrorResult>>


    /**
     * 上报地址日志
     */
    @POST("/librepairshop/address-report-log/update")
    fun reportAddressLog(@Body body: ReportLogBody): LiveData<ApiResponse<CommonResult>>


    /**
     *  AI地址搜索
     */
    @POST("/librepairshop/lib-repair-shop/mer/amap-search")
    fun amapSearch(@Body req: MapSearchRequest): LiveData<ApiResponse<MapSearchResult>>


    /**
     *  poi地址搜索
     */
    @POST("/librepairshop/lib-repair-shop/mer/poi-search")
    fun searchCityPoi(@Body body: AiAddressSearchBody): LiveData<ApiResponse<PoiAddressResponse>>

    /**
     * 商户地址列表
     */
    @POST("/mc/address/page")
    fun searchShopAddress(@Body body: ShopAddressSearchBody): LiveData<ApiResponse<ShopAddressResponse>>

    /**
     * 查询运单信息
     */
    @GET("/waybill/order/simple-detail")
    fun queryWaybillInfoById(@Query("code") code: String, @Query("orderGroup") orderGroup: String = "back"):
            LiveData<ApiResponse<WaybillInfoResponse>>


    /**
     *  运单计算服务类型与修改
     */
    @POST("/access/network/scope-match-mode/get-mode")
    fun queryScopeMode(@Body req: ScopeModeBody): LiveData<ApiResponse<ScopeModeInfoResponse>>


    /**
     *  下单
     */
    @POST("/waybill/order/new-pay")
    fun payOrder(@Body body: PayOrderBody): LiveData<ApiResponse<CommonResult>>

    /**
     *  商品类型查询
     */
    @POST("/resource/bc-price-template/get-goods-type")
    fun goodsTypeByNodeCode(@Body body: GoodsTypeBody): LiveData<ApiResponse<GoodsTypeResponse>>

    /**
     *  批量现金支付确认
     */
    @POST("/access/order/order-pay/batch-cash-pay")
    fun confirmCashPay(@Body body: ConfirmCashPayRequest):LiveData<ApiResponse<CommonResult>>


    /**
     *  运单费用变更申请发起
     */
    @POST("/waybill/order/update-fee")
    fun reviseScheduleFreight(@Body body: ScheduleReviseFreightRequest):LiveData<ApiResponse<CommonResult>>

    /** ----------------------------------------===================   调度逻辑  =================--------------------------------------------- **/

    /**
     * 调度中小件收货
     */
    @GET("/access/traffic/worksheet/end/list-new-task")
    fun scheduleNewTaskList(): LiveData<ApiResponse<SchedleReceiveResult>>

    /**
     *调度中小件收货(已截单)
     */
    @GET("/access/traffic/end-bus/list-Line")
    fun scheduleReceiveList(): LiveData<ApiResponse<SchedleReceiveResult>>


    /**
     * 调度中收货方法
     */
    @GET("/access/traffic/worksheet/end/list-new-task-order")
    fun lineDetailReceiveList(@Query("lineId") lineId: Int): LiveData<ApiResponse<LineDetailListResult>>


    /**
     * 中转仓调度抢单方法
     */
    @GET("/access/traffic/worksheet/end/scheduling-grab")
    fun schedulingGrab(@Query("orderNo") orderNo: String?): LiveData<ApiResponse<CommonResult>>


    /**
     *  调度中小件发临时线路方法
     */
    @GET("/access/traffic/worksheet/end/start_now")
    fun branchReceiveTakeoff(): LiveData<ApiResponse<CommonResult>>


    /**
     * 调度中小件我的（搜索）
     */
    @GET("/access/traffic/worksheet/end/status")
    fun waybillStatus(@Query("orderNo") orderCode: String): LiveData<ApiResponse<WaybillStatusResult>>


    /**
     * 调度中小件方法
     */
    @POST("/access/traffic/end-bus/list-batch-order")
    fun batchDetailDeliverList(@Body body: BatchDetailListRequest): LiveData<ApiResponse<BatchDetailListResult>>

    /**
     * 调度中小件抢单方法
     */
    @GET("/access/traffic/end-bus/list-Line-order")
    fun batchDetailReceiveList(@Query("lineId") lineId: Int): LiveData<ApiResponse<BatchDetailListResult>>

    /**
     * 调度中验车上报方法
     */
    @POST("/access/traffic/end-bus/comfirm-scan")
    fun forceScanCollect(@Body body: ScanCollectRequest): LiveData<ApiResponse<ScanCollectResult>>


    /**
     * 查询司机账单
     */
    @GET("/mic/worker/account/query")
    fun branchDeliveryBill(
        @Query("begin_date") beginDate: String,
        @Query("end_date") endDate: String,
        @Query("page") page: String,
        @Query("page_size") pageSize: String
    ): Call<BillResult>


    /**
     * 调度中小件取消订单
     */
    @POST("/access/traffic/end-bus/order-reject")
    fun orderReject(@Body body: SignRequest): LiveData<ApiResponse<CommonResult>>


    /**
     * 撤回调度抢单
     */
    @POST("/access/traffic/worksheet/end/rollback-scheduling-grab")
    fun orderRejection(@Query("orderNo") orderNo: String): LiveData<ApiResponse<CommonResult>>


    /**
     * 调度中小件批量签收方法
     */
    @POST("/access/traffic/end-bus/order-batch-sign")
    fun batchSign(@Body body: BatchSignRequest): LiveData<ApiResponse<OrderSignResponse>>


    /**
     * 调度中签收方法
     */
    @POST("/access/traffic/end-bus/order-sign")
    fun orderSign(@Body body: SignRequest): LiveData<ApiResponse<OrderSignResponse>>


    /**
     *  调度中离线上传图片方法
     */
    @POST("/access/traffic/worksheet/end/upload_image")
    fun branchReUploadPhotos(@Body body: ReUploadRequest): LiveData<ApiResponse<CommonResult>>


    /**
     * 上传删除图片功能
     */
    @POST("/access/traffic/worksheet/end/change_image")
    fun branchChangePhotos(@Body body: ReUploadRequest): LiveData<ApiResponse<CommonResult>>


    /**
     * 司机最新注册分拣点接口
     */
    @GET("access/traffic/feign-api/worksheet/dispatch/rider/head/list")
    fun getDriverAddress(
        @Query("unionId") unionId: String,
        @Query("riderBizDispatchType") riderBizDispatchType: String
    ): LiveData<ApiResponse<DriverIndexAddressResult>>


    /**
     * 揽件抢单
     */

    @POST("access/traffic/feign-api/collect/sheet/auto-assign-receive")
    fun collectOrderGrab(@Body body: GrabBody): LiveData<ApiResponse<GrabResult>>


    /** ----------------------------------------===================   揽件逻辑  =================--------------------------------------------- **/


    /**
     *  查询揽件司机当前状态
     */
    @GET("/access/rider/sys-worker-status-record/app/riderWorkStatus")
    fun queryWorkerStatus(): LiveData<ApiResponse<NewWorkStatusResult>>


    /**
     *  改变揽件司机当前信息
     */
    @POST("/access/rider/sys-worker-status-record/app/workStatus/change")
    fun changeWorkerStatus(@Body request: WorkStatusBody): LiveData<ApiResponse<WorkStatusResult>>


    /**
     *  获取揽件当前信息
     */
    @POST("/access/rider/sys-worker-status-record/rider/statistics")
    fun queryWorkerStatistics(@Body request: WorkerStatisticsBody): LiveData<ApiResponse<WorkerStatisticsResult>>


    /**
     * 获取司机当前揽件任务
     */
    @POST("/access/traffic/collect/list-collect")
    fun queryReceiveCollectWaybillInfo(@Body req: WaybillRequestBody): LiveData<ApiResponse<CollectWaybillResult>>


    /**
     * 揽件搜索列表
     */

    @POST("/access/traffic/collect/list-collect")
    fun queryPagingCollectWaybillInfo(@Body req: WaybillRequestBody):Call<TrunkResponse<PagingCollectWaybillInfo>>

    /**
     * 获取司机历史运单
     */
    @POST("/access/traffic/worksheet/end/query")
    fun branchNoReturnOrderList(@Body req: WayBillListBody): Call<WayBillResult>


    /**
     * 周任务历史运单
     */
    @POST("/access/traffic/worksheet/end/query")
    fun scheduleNoReturnOrderList(@Body req: WayBillListBody): Call<WayBillResult>


    /**
     * 批量推单接口
     */
    @POST("/waybill/order/batch-send-bill")
    fun batchPushWaybill(@Body body: BatchPushBillRequest): LiveData<ApiResponse<CommonResult>>


    /**
     * 揽件接单
     */
    @POST("/access/traffic/collect/order-received/{orderNo}")
    fun collectOrderReceived(@Path("orderNo") orderCode: String): LiveData<ApiResponse<CommonResult>>


    /**
     * 揽件揽件
     */
    @POST("/access/traffic/collect/order-took")
    fun collectOrderTook(@Body body: CollectOrderTookBody): LiveData<ApiResponse<CommonResult>>


    /**
     * 揽件确认到店
     */
    @POST("/access/traffic/collect/order-arrived")
    fun collectOrderArrived(): LiveData<ApiResponse<CommonResult>>


    /**
     * 查询可改派的司机
     */
    @GET("/mic/waybill/reassign/workers")
    fun queryReassignWorkers(@Query("phone_num") phone: String, @Query("waybill_code") waybillCode: String): LiveData<ApiResponse<LionInfoResult>>


    /**
     * 运单变更
     */
    @POST("/mic/waybill/collection/change")
    fun changeOrder(@Body req: ChangeOrderRequest): LiveData<ApiResponse<CommonResult>>

    /**
     * 运单变更时拿到支持付款方式
     */
    @POST("/access/order/order-pay/get-collection-channel")
    fun getCollectionChannel(@Body body: OrderBody): LiveData<ApiResponse<CollectionChannelResult>>


    /**
     * 运单变更更改支付方式
     */
    @GET("/waybill/order/update-pay-method")
    fun changePayType(@Query("waybillId") waybillId: String, @Query("remark") remark: String): LiveData<ApiResponse<CommonResult>>


    /**
     * 运单变更后确认金额
     */
    @POST("/mic/waybill/collection/transfer/confirm")
    fun confirmAmount(@Body req: ConfirmAmountRequest): LiveData<ApiResponse<ConfirmAmountResult>>


    /**
     * 重新指派运单
     */
    @POST("/access/traffic/worksheet/end/reassign/{orderNo}/{unionid}")
    fun reassignWaybill(
        @Path("orderNo") orderNo: String,
        @Path("unionid") unionid: String
    ): LiveData<ApiResponse<CommonResult>>


    /**
     * 完成改派运单
     */
    @POST("/access/traffic/worksheet/end/reassign-finish/{orderNo}")
    fun finishTransferOrder(@Path("orderNo") orderNo: String): LiveData<ApiResponse<CommonResult>>


    /**
     * 修改运单金额
     */
    @POST("/mic/waybill/collection/update")
    fun reviseAmount(@Body req: ReviseAmountRequest): LiveData<ApiResponse<ReviseAmountResult>>


    /**
     *  # 查询drop逆向运单详情（扫码退运单）
     */
    @GET("/waybill/order/return-order-check")
    fun checkRefundCode(@Query("isScan") isScan: Boolean, @Query("orderCode") code: String): LiveData<ApiResponse<CheckRefundCodeInfo>>


    /**
     *  创建（扫码退运单）
     */
    @POST("/access/order/create")
    fun createRefundBilling(@Body req: CreateRefundOrderBody?): LiveData<ApiResponse<CreateRefundResponse>>


    /**
     *  确定（扫码退运单）
     */
    @POST("/access/order/create-and-confirm")
    fun confirmRefundBilling(@Body req: CreateRefundOrderBody?): LiveData<ApiResponse<CreateRefundResponse>>


    /**
     *  查询扫码退运单当前订单的状态
     */
    @GET("/waybill/order/check-switch")
    fun checkRefundButton(@Query("orderCode") code: String): LiveData<ApiResponse<CheckIfCouldRefund>>


    /**
     *  打印设备列表查询
     */
    @POST("/waybill/device-printer-user-bind/linkPrinter")
    fun getBindDetails(@Body request: BindPrintRequest): LiveData<ApiResponse<BindPrintResult>>


    /**
     *  打印详情查询
     */
    @POST("/waybill/order/background-print/tag")
    fun getPrintDetails(@Body request: PrintOrderRequest): LiveData<ApiResponse<PrintOrderResult>>


    /**
     *  保存打印机绑定
     */
    @POST("/waybill/device-printer-user-bind/insert")
    fun getPrintHistory(@Body request: BindPrintRequest): LiveData<ApiResponse<CommonResult>>


    /**
     *  未付款运单数量查询
     */
    @GET("/access/traffic/worksheet/end/count-unpaid-sheet")
    fun getUnpaidOrderQuantity(): LiveData<ApiResponse<OrdernumAndAchievementsResult>>

    /**
     *  列表绩效数量查询
     */
    @GET("/access/rider-salary/performance-calculation/get-aggregation-daily")
    fun getOrdernumAndAchievements(): LiveData<ApiResponse<OrdernumAndAchievementsResult>>

    /**
     * 查询绩效数量明细
     */
    @POST("/access/rider-salary/performance-calculation-batch-detail/list-order-quantity")
    fun getOrderNumList(@Body commissionReq: OrderNumListRequest): LiveData<ApiResponse<OrderNumListResult>>


    /**
     * 查询绩效详情
     */
    @POST("/access/rider-salary/performance-calculation-batch/list-commission")
    fun getAchievementsList(@Body commissionReq: AchievementsListRequest): LiveData<ApiResponse<AchievementsListResult>>


    /**
     * 查询绩效详情
     */
    @GET("/access/rider-salary/performance-calculation-batch-detail/query-batch-detail")
    fun requestPerformanceDetail(@Query("batchNo") batchNo: String): LiveData<ApiResponse<PerformanceDetailResult>>


    /**
     * 批次路线详情
     */
    @POST("/traffic/batch-mileage/batchRouteDetail")
    fun requestOrderBatchLine(@Body request: OrderBatchLineRequest): LiveData<ApiResponse<OrderBatchLineResponse>>

    /**
     * 司机批次(公里)
     */
    @POST("/access/traffic/batch-mileage/myDistance")
    fun batchDistanceList(@Body body: BatchDistanceListBody): LiveData<ApiResponse<BatchDistanceResult>>

    /**
     *公里排行榜
     */
    @POST("/access/traffic/batch-mileage/distanceList")
    fun branchDistanceRankList(@Body body: DistanceRankBody): LiveData<ApiResponse<DistanceRankResult>>


    /**
     *  荣誉榜
     */
    @GET("/mic/driver/honors/list")
    fun branchHonorRankList(
        @Query("honors_type") honorType: String,
        @Query("duration") duration: String, @Query("sort") sort: String
    ):
            LiveData<ApiResponse<HonorRankResult>>

    /**
     *  司机荣誉榜
     */
    @POST("/access/rider/worker-evaluate/honor-rank")
    fun requestEvaluateRankList(@Body body: EvaluateRankRequest): LiveData<ApiResponse<EvaluateRankResult>>


    /**
     * 司机抢单大厅列表
     */
    @GET("/access/traffic/worksheet/end/pool-list")
    fun branchGrabOrderList(): LiveData<ApiResponse<WayBillResult>>


    /**
     * 是否已完成调度中截单
     */
    @GET("/access/traffic/end-bus/get-status-tasks")
    fun requestEndBusTaskStatusCount(): LiveData<ApiResponse<EndBusTaskCountResult>>

    /**
     * 是否已完成揽件截单
     */
    @POST("/access/traffic/collect/get-collect-return-tasks")
    fun requestCollectSwitch(): LiveData<ApiResponse<CollectSwitchResult>>

    /**
     * 揽件各状态任务数量
     */
    @GET("/access/traffic/collect/get-collect-status-tasks")
    fun queryCollectStatusCount(): LiveData<ApiResponse<CollectStatusCountResult>>

    /**
     * 运单明细
     */
    @GET("/access/traffic/collect/detail")
    fun queryCollectWaybillDetail(@Query("orderNo") orderNo: String): LiveData<ApiResponse<CollectWaybillDetailResult>>


    /**
     * 调度逻辑-运单详情
     */
    @GET("/access/traffic/worksheet/end/detail")
    fun queryScheduleWaybillDetail(@Query("orderNo") orderNo: String): LiveData<ApiResponse<CollectWaybillDetailResult>>

    /**
     * 运单调度
     */
    @POST("/access/traffic/end-bus/list-batch")
    fun scheduleDeliveryList(@Body body: ScheduleDeliveryRequest): LiveData<ApiResponse<SchedleDeliveryResult>>


    /**
     * 再次调度
     */
    @GET("access/traffic/worksheet/end/again/route/plan")
    fun againPlan(): LiveData<ApiResponse<CommonResult>>


    /**
     * 验车上报
     */
    @POST("/access/traffic/end-bus/batch-collect-force-complete")
    fun forceCollectComplete(@Body body: CollectCompleteRequest): LiveData<ApiResponse<CommonResult>>


    /**
     * 扫描揽收完成
     */
    @POST("/access/traffic/end-bus/package-scan-complete")
    fun collectComplete(@Body body: CollectCompleteRequest): LiveData<ApiResponse<CollectCompleteResult>>


    /**
     * 确认揽收
     */
    @POST("/access/traffic/end-bus/collect")
    fun confirmCollect(@Body body: ConfirmCollectRequest): LiveData<ApiResponse<ConfirmCollectResult>>


    /**
     * 调度进站
     */
    @POST("/access/traffic/end-bus/package-scan-collect")
    fun scanCollect(@Body body: ScanCollectRequest): LiveData<ApiResponse<ScanCollectResult>>


    /**
     * 当前进行中运单数量
     */
    @POST("/access/traffic/worksheet/end/number")
    fun branchCurrentRunningOrderNum(): LiveData<ApiResponse<RunningOrderNum>>


    /**
     * 批次倒计时
     */
    @POST("/access/traffic/worksheet/end/batch-countdown")
    fun branchCountdown(): LiveData<ApiResponse<Countdown>>


    /**
     * 进站运单上报
     */
    @POST("/access/traffic/scan-inter-station/package-list")
    fun requestPackageList(@Body req: PackageDetailRequest): LiveData<ApiResponse<PackageDetailResult>>


    /**
     * 进站运单未上报包裹列表
     */
    @POST("/access/traffic/scan-inter-station/package-list/station-non-scan")
    fun requestInBoundPackageList(@Body req: PackageDetailRequest): LiveData<ApiResponse<PackageDetailResult>>


    /**
     * 当前司机点首页进站批次查询
     */
    @GET("/access/traffic/main-line/station-shifts-no-endstation")
    fun getLineAndShiftByStationId(
        @Query("stationCode") stationCode: String,
        @Query("type") type: String
    ): LiveData<ApiResponse<LineAndShiftResult>>


    /**
     * 进站批次上报
     */
    @POST("/access/traffic/scan-inter-station/in-station-batch")
    fun inStationBatch(@Body body: InStationBatchBody): LiveData<ApiResponse<CommonResult>>


    /**
     * 获取司机当前批次
     */
    @GET("/access/traffic/main-line/driver/waybill")
    fun getDriverWaybill(): LiveData<ApiResponse<CurrentBatchOrdersResult>>


    /**
     * 获取司机当前线路的回程计划
     */
    @GET("/access/traffic/batch-mileage/backPlan")
    fun batchReturnPlan(): LiveData<ApiResponse<BatchRouteResult>>


    /**
     * 获取司机这返程当前批次
     */
    @GET("/access/traffic/main-line/station-batch-driver/{driverUnionId}")
    fun newDriverCurrentBatch(@Path("driverUnionId") driverUnionId: String): LiveData<ApiResponse<NewCurrentBatchResult>>


    /**
     * 司机更新自己状态(启动、返程)
     */
    @POST("/access/traffic/main-line/station")
    fun operateBatch(@Body body: StationBody): LiveData<ApiResponse<CommonResult>>


    /**
     * 绑定监拍电话
     */
    @POST("/cod/vedio/bind-phonex")
    fun bindCallNumber(@Body req: BindCallNumberRequest): LiveData<ApiResponse<BindCallNumberResult>>

    /**
     * 解除监拍电话
     */
    @POST("/cod/vedio/unbind/{id}")
    fun unBindCallNumber(@Path("id") id: Int): LiveData<ApiResponse<UnBindCallNumberResult>>



    /**
     * 查询监拍电话绑定状态
     */
    @POST("/cod/vedio/query-call-status/{orderNo}")
    fun requestCallStatus(@Path("orderNo") id: String): LiveData<ApiResponse<CallStatusResult>>


    /**
     * 上传运单异常图片
     */
    @POST("/mic/waybill_status/img/fail_info")
    fun uploadFailImage(@Body req: WaybillData):
            LiveData<ApiResponse<CommonResult>>


    /**
     * 上报系统通知日志
     */
    @POST("/mic/message/un_operate")
    fun uploadSystemNotificationLog(): LiveData<ApiResponse<CommonResult>>


    /**
     * 上传失败设备日志
     */
    @POST("/mic/driver/upload_terminal_info")
    fun uploadDeviceInfo(@Body req: _DeviceInfoEntry): LiveData<ApiResponse<CommonResult>>


    /**
     * 上传司机定位
     */
    @POST("/waybill/driver/upload-geo")
    fun uploadDriverLocationInfo(@Body body: DriverGeoBody, @Query("userId") userId: String?): Call<CommonResult>


    /**
     * 上传设备电量信息
     */
    @POST("/mic/device/power")
    fun uploadElectricityInfo(@Body req: ElectricityInfo): Call<CommonResult>


    /**
     * 埋点上报
     */
    @GET("https://apm-log.example/logstores/apm/track")
    fun track(
        @Query("APIVersion") apiVersion: String = "0.6.0",
        @Query("app") app: String = "lionet-android",
        @Query("__topic__") topic: String = "CUSTOM_EVENT",
        @Query("eid") eid: String,
        @Query("uid") uid: String,
        @Query("logsPath") logsPath: String,
        @Query("val") vals: String?
    ): Call<CommonResult>

    /**
     * 司机完成批次扫描
     */
    @POST("/access/traffic/main-line/scan-loading")
    fun driverScan(@Body body: ScanCompleteRequest): LiveData<ApiResponse<DriverScanResult>>


    /**
     * 移除批次单号
     *
     */
    @GET("/access/traffic/main-line/remove-waybill/{orderNo}")
    fun driverRemoveWaybill(@Path("orderNo") orderNo: String): LiveData<ApiResponse<CommonResult>>

    /**
     * 检查司机是否可以确认回程批次
     */
    @GET("/access/traffic/main-line/check-order-scan")
    fun driverConfirmCompleteBatch(): LiveData<ApiResponse<DriverCheckOrderResult>>

    /**
     * 确认回程批次
     *
     */
    @POST("/access/traffic/main-line/scan/complete")
    fun completeBatch(@Body body: ScanCompleteRequest): LiveData<ApiResponse<CommonResult>>


    /**
     * 请求当前司机下一个点位单号和司机手机
     */
    @GET("/access/traffic/main-line/station/next")
    fun driverNextStatus(@Query("batchNo") batchNo: String):
            LiveData<ApiResponse<BatchStatusResponse>>


    /**
     * 司机批次数量
     */
    @GET("/access/traffic/main-line/batch/count")
    fun driverBatchCount(
        @Query("status") status: String
    ): LiveData<ApiResponse<OrderBatchResponse>>

    /**
     * 运单详情
     */
    @POST("/waybill/order/list-by-codes/")
    fun queryWaybillDetail(
        @Body request: BatchDetailRequest
    ): LiveData<ApiResponse<WaybillInfoResult>>

    /**
     * 批量查询订单列表
     */
    @GET("/access/traffic/main-line/batch/waybill/count")
    fun orderList(@Query("batchNo") batchNo: String): LiveData<ApiResponse<OrderListResponse>>


    /**
     * 推荐单运单明细（PDA）
     */
    @GET("/waybill/order/recommend-waybill")
    fun getDriverRecommendWaybill(
        @Query("lineId") lineId: Int,
        @Query("corStationCode") corStationCode: String,
        @Query("isForbidTransfer") isForbidTransfer: Int
    ): LiveData<ApiResponse<RecommendBatchOrdersResult>>


    /**
     * 司机批次数量（PDA）
     */
    @GET("/access/traffic/main-line/batch/count/{pageNum}/{pageSize}")
    fun queryFinishedDriverBatch(
        @Path("pageNum") num: Int,
        @Path("pageSize") size: Int,
        @Query("status") status: String = "completed"
    ): Call<TrunkResponse<BatchInfoResult>>

    /**
     * 司机批次数量（PDA）
     */
    @GET("/access/traffic/main-line/batch/count/{pageNum}/{pageSize}")
    fun queryCanceledDriverBatch(
        @Path("pageNum") num: Int,
        @Path("pageSize") size: Int,
        @Query("status") status: String = "cancelled"
    ): Call<TrunkResponse<BatchInfoResult>>


    /**
     * 检查批次上方是否可以上传
     *
     */
    @POST("/mic/batch/check_mix")
    fun checkMix(@Body body: CheckMixBody): LiveData<ApiResponse<CheckMixResult>>


    /**
     * 开始接单
     */
    @POST("/mic/driver/start/receive")
    fun branchStartAcceptOrder(@Body body: AcceptOrderBody): LiveData<ApiResponse<CommonResult>>


    /**
     * 提现
     */
    @POST("/mic/driver/weixin/withdraw/apply")
    fun wechatWithdraw(@Body req: _WithdrawEntry):
            LiveData<ApiResponse<CommonResult>>


    /**
     * 绑定JPush
     */
    @POST("/mic/push/bind")
    fun jPushBind(@Body req: JPushBindBody):
            LiveData<ApiResponse<CommonResult>>

    /**
     * 反注册JPush
     */
    @POST("/mic/push/unbind")
    fun jPushUnbind(@Body req: JPushBindBody):
            LiveData<ApiResponse<CommonResult>>

    /**
     * JPush推送日志反馈
     */
    @POST("/mic/jpush_record/receive")
    fun jpushFeedback(@Body req: _JpushFeedbackEntry):
            Call<CommonResult>


    /**
     * JPush推送日志信息获取
     */
    @GET("/mic/jpush_record/list")
    fun jpushMessageList(@Query("is_receive") is_receive : Int = 0):
            LiveData<ApiResponse<UnreceivedPushMessage>>


    /**
     * JPush推送日志批量反馈
     */
    @POST("/mic/jpush_record/multiple_receive")
    fun jpushMultipleFeedback(@Body body: JPushFeedbackBody):
            Call<CommonResult>


    /**
     * 分页获取既有推送信息
     */
    @GET("/mic/jpush_record/query")
    fun branchPageMessageList(@Query("page") page: String,@Query("page_size") pageSize: String ):
            Call<MessageResponse>

    /**
     * 分页获取福利消息
     */
    @GET("/mic/message/query")
    fun branchPageWelfareMessageList(@Query("page") page: String, @Query("page_size") pageSize: String):
            Call<WelfareMessageResponse>

    /**
     * 未读消息
     */
    @GET("/mic/message/unread")
    fun branchUnreadMessage(): LiveData<ApiResponse<UnreadMessageResult>>

    /**
     * 支付控制台配置
     */
    @GET("/mic/property/pay_console")
    fun payConsole(@Query("merchant_code") merchant_code: String?):
            LiveData<ApiResponse<PayConsoleResult>>


    /**
     * 获取司机的已完成运单
     */
    @POST("/access/traffic/worksheet/end/history-sheet")
    fun branchPageHistoryWayBillList(@Body req: WayBillListBody):
            Call<HistoryWayBillResult>


    /**
     * 未接单状态时的拒单操作
     */
    @POST("/access/traffic/worksheet/end/reject_signed")
    fun branchOrderSignReject(@Body req: OrderSignRejectRequest):
            LiveData<ApiResponse<CommonResult>>


    /**
     * 司机运单列表
     */
    @POST("/access/traffic/worksheet/end/query")
    fun branchWayBillList(@Body req: WayBillListBody): LiveData<ApiResponse<WayBillResult>>


    /**
     * 运单详情
     */
    @GET("/access/traffic/worksheet/end/detail")
    fun branchQueryOrderDetail(@Query("orderNo") orderCode: String): LiveData<ApiResponse<OrderDetailResult>>


    /**
     * 司机接单
     */
    @GET("/access/traffic/worksheet/end/receive")
    fun branchDriverAcceptOrder(@Query("orderNo") orderCode: String): LiveData<ApiResponse<CommonResult>>


    /**
     * 司机确认取件
     */
    @POST("/access/traffic/worksheet/end/took")
    fun branchDriverReceiveConfirm(@Body req: ReceiveRequest): LiveData<ApiResponse<CommonResult>>


    /**
     * 确认到达
     */
    @POST("/access/traffic/worksheet/end/arrived")
    fun branchDeliveryConfirmArrived(@Body req: ArrivalsRequest): LiveData<ApiResponse<CommonResult>>


    /**
     * 到达位置异常校验
     */
    @POST("/access/traffic/worksheet/end/arrived-abnormal-geo-check")
    fun geoCheck(@Body body: GeoCheckBody): LiveData<ApiResponse<CommonResult>>


    /**
     * 签收
     */
    @POST("/access/traffic/worksheet/end/signed")
    fun branchDeliverySign(@Body req: SignRequest): LiveData<ApiResponse<CommonResult>>


    /**
     * 回单确认收到
     */
    @POST("access/traffic/worksheet/end/receipt_received")
    fun branchUnreceiptedConfirm(@Body body: ReceiptedConfirmBody): LiveData<ApiResponse<CommonResult>>


    /**
     * 取消运单次数限制
     */
    @GET("/mic/waybill/driver/package/cancel_limit")
    fun branchOrderCancelLimit(): LiveData<ApiResponse<OrderCancelLimitResult>>


    /**
     * 获取微信支付二维码
     */
    @POST("/mic/waybill/collection/wechat_pay")
    fun branchGetPayQRCode(@Body req: PayRequest): LiveData<ApiResponse<PayQRCodeResult>>


    /**
     * 查询微信支付结果
     */
    @POST("/mic/waybill/collection/wechat_confirm")
    fun branchPaySuccessQuery(@Body req: PayResultQueryRequest): LiveData<ApiResponse<PayQueryResult>>


    /**
     * 获取代收货款支付二维码
     */
    @POST("/payment/collection/pay")
    fun branchGetCassPayQRCode(@Body req: CassPayRequest): LiveData<ApiResponse<CassPayQRCodeResult>>


    /**
     * 刷新代收货款支付二维码
     */
    @POST("/payment/collection/pay-refresh")
    fun branchGetCassPayQRCodeRefresh(@Body req: CassPayRequest): LiveData<ApiResponse<CassPayQRCodeResult>>


    /**
     * 查询代收货款支付结果
     */
    @POST("/payment/collection/pay-confirm")
    fun branchCassPaySuccessQuery(@Body req: CassPayQueryRequest): LiveData<ApiResponse<PayQueryResult>>


    /**
     * 查询支付码是否需要刷新
     */
    @GET("/payment/collection/scan-info")
    fun branchCheckoutIsRefresh(@Query("payCode") code: String): LiveData<ApiResponse<PayQRCodeRefresh>>


    /**
     * 运费支付二维码
     */
    @POST("/access/order/order-pay/pay")
    fun requestFreightPaymentQRCode(@Body body: OrderPayQRCodeRequest): LiveData<ApiResponse<OrderPayQRCodeResult>>


    /**
     * 查询运费支付结果
     */
    @POST("/access/order/order-pay/get-pay-result")
    fun branchFreightPaySuccessQuery(@Body req: PayQueryRequest): LiveData<ApiResponse<PayQueryResult>>

}
