/*
 * Gives the app's screens one place to fetch and store data. Most methods create a new anonymous
 * subclass of a per-endpoint remote request strategy, pass it this repository, a Boolean flag and
 * the Context, and return the strategy's asLiveData() stream of Resource values for the caller to
 * observe. A few methods return the ApiService result directly, such as the unexecuted Retrofit
 * Calls for tracking and battery reports. Upload cache tasks live in CacheDB: writes run on the
 * disk IO executor and post their DAO result into a caller-supplied MutableLiveData, while reads
 * return the DAO's LiveData. Per-waybill address report drafts and notification flags go through
 * prefs.
 */
package com.ks.lion.repo

import android.content.Context
import android.os.Build

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ks.account.data.entity.request.UserMenuRequest
import com.ks.account.data.entity.request.WechatBindRequest
import com.ks.account.data.entity.result.UserMenuListResult
import com.ks.common.di.LionActivityScope
import com.ks.common.utils.AppExecutors
import com.ks.common.vo.Resource
import com.ks.lion.repo.data.AppUpdateResult
import com.ks.lion.repo.data.BatchRouteResult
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
import com.ks.lion.repo.data.address.UserAddress
import com.ks.lion.repo.data.body.AcceptOrderBody
import com.ks.lion.repo.data.body.CheckMixBody
import com.ks.lion.repo.data.body.JPushFeedbackBody
import com.ks.lion.repo.data.body.WorkStatusBody
import com.ks.lion.repo.data.body.WorkerStatisticsBody
import com.ks.lion.repo.data.message.UnreadMessageResult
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
import com.ks.lion.repo.data.request.PayQueryRequest
import com.ks.lion.repo.data.request.PayRequest
import com.ks.lion.repo.data.request.PayResultQueryRequest
import com.ks.lion.repo.data.request.PwdModifyRequest
import com.ks.lion.repo.data.request.ReUploadRequest
import com.ks.lion.repo.data.request.ReceiveRequest
import com.ks.lion.repo.data.request.ReportLogBody
import com.ks.lion.repo.data.request.SignRequest
import com.ks.lion.repo.data.transfer.LionInfoResult
import com.ks.lion.repo.data.trunk.CurrentBatchOrdersResult
import com.ks.lion.repo.data.trunk.DriverCheckOrderResult
import com.ks.lion.repo.data.trunk.DriverScanResult
import com.ks.lion.repo.data.trunk.RecommendBatchOrdersResult
import com.ks.lion.repo.data.trunk.ScanCompleteRequest
import com.ks.lion.repo.data.trunk.WaybillInfoResult
import com.ks.lion.repo.data.user.NewWorkStatusResult
import com.ks.lion.repo.data.user.WorkStatusResult
import com.ks.lion.repo.data.user.WorkerStatisticsResult
import com.ks.lion.repo.db.CacheDB
import com.ks.lion.repo.db.table.AddressReport
import com.ks.lion.repo.db.table.ElectricityInfo
import com.ks.lion.repo.db.table.UploadCacheTask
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
import com.ks.lion.ui.branch.profile.dayordernum.data.OrderNumListRequest
import com.ks.lion.ui.branch.profile.dayordernum.data.OrderNumListResult
import com.ks.lion.ui.branch.profile.honor.bean.BatchDistanceResult
import com.ks.lion.ui.branch.profile.honor.bean.DistanceRankResult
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
import com.ks.lion.ui.branch.scheduling.data.request.BatchSignRequest
import com.ks.lion.ui.branch.scheduling.data.request.ConfirmCashPayRequest
import com.ks.lion.ui.branch.scheduling.data.request.OrderPayQRCodeRequest
import com.ks.lion.ui.branch.scheduling.data.request.ScheduleReviseFreightRequest
import com.ks.lion.ui.branch.scheduling.data.result.OrderPayQRCodeResult
import com.ks.lion.ui.collect.bean.CollectStatusCountResult
import com.ks.lion.ui.collect.bean.CollectWaybillDetailResult
import com.ks.lion.ui.collect.bean.CollectWaybillResult
import com.ks.lion.ui.collect.bean.GrabResult
import com.ks.lion.ui.collect.bean.WaybillRequestBody
import com.ks.lion.ui.login.bean.body.UserMenuBody
import com.ks.lion.ui.login.bean.body.WechatBindBody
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
import com.ks.lion.utils.DeviceUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.user.DriverProfileResult
import com.ks.re_common.user.LoginResult

import java.util.ArrayList

import javax.inject.Inject

import retrofit2.Call

/**
 * Built by constructor injection and annotated with LionActivityScope, so an injection component
 * holding that scope reuses one instance. The public vals stay reachable by the strategies, which
 * each receive this repository. cacheDB is private, so code outside this class reaches the upload
 * cache tables only through the methods below.
 */
@LionActivityScope
class Repository @Inject constructor(
    val context: Context,
    val apiService: ApiService,
    private val cacheDB: CacheDB,
    val appExecutors: AppExecutors,
    val prefs: SharedPreferenceStorage,
    val tencentCloudStorage: TencentCloudStorage
) {

    /**
     * 保存首次上报的地址报错地址信息
     */
    fun saveGoldAddressReportInfo(waybillCode: String, data: AddressReport) {
        // Drafts are keyed by waybillCode, and clearGoldAddressReportInfo and
        // getGoldAddressReportInfo use the same key, so the three calls act on one waybill's entry
        // at a time and leave other waybills' drafts alone.
        prefs.setGoldErrorReportInfo(waybillCode, data)
    }

    /**
     * Passes only the one waybill code to prefs. Call it once a waybill's stored draft is no
     * longer needed, so a later getGoldAddressReportInfo for that code does not pick up an old
     * draft.
     */
    fun clearGoldAddressReportInfo(waybillCode: String) {
        prefs.clearGoldErrorReportInfo(waybillCode)
    }

    /**
     * The result is nullable, so callers must handle a waybill for which no draft was saved.
     */
    fun getGoldAddressReportInfo(waybillCode: String): AddressReport? {
        return prefs.getGoldErrorReportInfo(waybillCode)
    }

    /**
     * 上传司机地理信息
     */
    fun uploadDriverGeo(body: DriverGeoBody, userId: String?) =
        apiService.uploadDriverLocationInfo(body, userId)


    /**
     * 分公司司机运单列表
     */
    fun branchWayBillList(
        beginDate: String,
        endDate: String,
        status: String,
        pageSize: Int = 100,
        page: Int = 1
    ): LiveData<Resource<WayBillResult>> {
        // The repository goes into both the first and the fourth argument slots, with true in the
        // second. The object expression declares an anonymous subclass with an empty body, so each
        // call builds a new strategy and returns a new LiveData instead of sharing one. The
        // defaults, page 1 with pageSize 100, fetch only the first page; a caller that needs later
        // pages must pass page itself.
        return object : BranchWayBillListRemoteRequestStrategy(
            this,
            true,
            context,
            this,
            beginDate,
            endDate,
            status,
            pageSize,
            page
        ) {}.asLiveData()
    }


    /**
     * 龙珠地址报错
     */
    fun submitGoldForm(
        form: GoldForm?,
        aiCheckRepeatLogId: Int = 0
    ): LiveData<Resource<CommonResult>> {
        // form is nullable and is passed on without a check. aiCheckRepeatLogId is forwarded as
        // given, so callers that omit it send 0.
        return object : SubmitGoldFormRemoteRequestStrategy(
            this,
            true,
            context,
            this,
            form,
            aiCheckRepeatLogId
        ) {}.asLiveData()
    }

    /**
     *  JPush反馈
     *  @release 系统版本号 eg：7.0
     *  @brand 品牌型号 eg: HUAWEI
     *  @model 机型 eg：CLT-AL00
     *  @is_third_channel 是否第三方通道 eg：1-是  0-否
     */
    fun jpushFeedback(
        jpush_record_id: Int,
        release: String = Build.VERSION.RELEASE,
        brand: String = Build.BRAND,
        model: String = Build.MODEL,
        is_third_channel: Int? = 1
    ) = apiService.jpushFeedback(
        _JpushFeedbackEntry(
            jpush_record_id,
            release,
            brand,
            model,
            is_third_channel
        )
    )

    /**
     *  JPush批量反馈
     *  @release 系统版本号 eg：7.0
     *  @brand 品牌型号 eg: HUAWEI
     *  @model 机型 eg：CLT-AL00
     *  @is_third_channel 是否第三方通道 eg：1-是  0-否
     */
    fun jpushMultipleFeedback(
        jpush_record_id: ArrayList<Int>,
        release: String = Build.VERSION.RELEASE,
        brand: String = Build.BRAND,
        model: String = Build.MODEL,
        is_third_channel: Int? = 1
    ) = apiService.jpushMultipleFeedback(
        JPushFeedbackBody(
            jpush_record_id,
            release,
            brand,
            model,
            is_third_channel
        )
    )

    /**
     * Delegates wholly to prefs.clearCache(). What is removed is decided there, not here.
     */
    fun clearLoginCache() {
        prefs.clearCache()
    }

    /**
     * 第一次打开App时的设置通知栏权限，每日仅显示一次
     */
    fun saveFirstOpenNotificationPermissionSetting() {
        // Works together with hasOpenNotificationToday below, which reads back through the same
        // prefs object. Calling this after the prompt is shown is what lets that check see that
        // the prompt has already been shown today.
        prefs.saveFirstOpenNotificationPermissionSetting()
    }

    /**
     * The answer comes only from prefs. No network or database access is involved.
     */
    fun hasOpenNotificationToday(): Boolean {
        return prefs.hasOpenNotificationToday()
    }

    /**
     * Kotlin evaluates default values on each call. userId therefore reflects whatever user prefs
     * holds at that moment, and the Build values describe the running device. foregroundDuration,
     * backgroundDuration and batteryLevel have no defaults and come after defaulted parameters, so
     * callers pass them by name to keep the other defaults.
     */
    fun uploadElectricityInfo(
        userId: String = prefs.getUserId(),
        deviceId: String = DeviceUtil.getDeviceId(),
        deviceName: String = Build.DEVICE,
        deviceVersion: String = Build.MODEL,
        appVersion: String = "1.65.0",
        androidVersion: String = Build.VERSION.RELEASE,
        foregroundDuration: Long,
        backgroundDuration: Long,
        gpsDuration: Int = 10,
        batteryLevel: Int
    ): Call<CommonResult> {
        // Returns an unexecuted Retrofit Call: nothing is sent until the caller runs execute or
        // enqueue, and one Call can run only once. The ElectricityInfo arguments are positional,
        // so their order must match its constructor; foregroundDuration and backgroundDuration are
        // both Long and would still compile if swapped.
        return apiService.uploadElectricityInfo(
            ElectricityInfo(
                userId,
                deviceId,
                deviceName,
                deviceVersion,
                appVersion,
                androidVersion,
                foregroundDuration,
                backgroundDuration,
                gpsDuration,
                batteryLevel
            )
        )
    }

    /**
     * 删除缓存任务
     */
    fun deleteUploadCacheTask(
        order_code: String,
        operationType: Int,
        resultLiveData: MutableLiveData<Int>
    ) {
        // The DAO call runs on the disk IO executor, so this method returns before the delete has
        // happened. The caller learns the outcome only by observing resultLiveData.
        appExecutors.diskIO().execute {
            // Both the order code and the operation type are handed to the DAO as the match key.
            val resultInt = cacheDB.uploadCacheTaskDao()
                .deleteUploadCacheTaskByOrderIdAndType(order_code, operationType)
            // postValue is used because this line runs off the main thread, where setValue would
            // throw. If two posts arrive before the main thread handles them, observers see only
            // the later value.
            resultLiveData.postValue(resultInt)
        }
    }

    /**
     * 删除缓存任务 通过type操作类型
     */
    fun deleteUploadCacheTaskByType(operationType: Int, resultLiveData: MutableLiveData<Int>) {
        // Uses the same executor pattern as deleteUploadCacheTask. Only the operation type reaches
        // the DAO, so no order code narrows what is deleted.
        appExecutors.diskIO().execute {
            val resultInt = cacheDB.uploadCacheTaskDao()
                .deleteUploadCacheTaskByType(operationType)
            // The DAO's Int is posted unchanged. If one MutableLiveData is shared between this
            // method and deleteUploadCacheTask, an observer cannot tell which call produced a
            // value.
            resultLiveData.postValue(resultInt)
        }
    }

    /**
     * 保存任务
     */
    fun saveUploadCacheTask(cacheTask: UploadCacheTask, resultLiveData: MutableLiveData<Long>) {
        // Runs the save on the disk IO executor, so the caller's thread never waits on database
        // work.
        appExecutors.diskIO().execute {
            val resultLong = cacheDB.uploadCacheTaskDao().saveUploadCacheTask(cacheTask)
            // Observers on the main thread receive the DAO's Long some time after this method has
            // returned, not during the call.
            resultLiveData.postValue(resultLong)
        }
    }

    /**
     * Reads use no executor, unlike the writes above; the DAO's LiveData is returned directly. An
     * empty table gives an empty list.
     */
    fun getAllUploadCacheTasks(): LiveData<List<UploadCacheTask>> {
        return cacheDB.uploadCacheTaskDao().getAllUploadCacheTasks()
    }

    /**
     * All cached tasks of one order, whatever their operation type.
     */
    fun getUploadCacheTasksByOrderCode(orderCode: String): LiveData<List<UploadCacheTask>> {
        return cacheDB.uploadCacheTaskDao().getUploadCacheTasksByOrderCode(orderCode)
    }

    /**
     * Returns a single UploadCacheTask instead of a list. It is keyed by the same order code and
     * operation type pair that deleteUploadCacheTask deletes by. The method name says OrderId, but
     * the value passed is the order code, and the DAO query is named by order code and type.
     */
    fun getUploadCacheTasksByOrderIdAndType(
        orderCode: String,
        operationType: Int
    ): LiveData<UploadCacheTask> {
        return cacheDB.uploadCacheTaskDao()
            .getUploadCacheTasksByOrderCodeAndType(orderCode, operationType)
    }

    /**
     * 埋点
     */
    fun track(eid: String, vals: String?, logsPath: String = ""): Call<CommonResult> {
        // Named arguments keep the call independent of the parameter order in ApiService. uid is
        // read from prefs when track is called, not when the repository is built. As with
        // uploadElectricityInfo, the result is an unexecuted Call that the caller must execute or
        // enqueue.
        return apiService.track(
            logsPath = logsPath,
            eid = eid,
            uid = prefs.getUserId(),
            vals = vals
        )
    }

    /**
     * 登录
     */
    fun login(username: String?, password: String?): LiveData<Resource<LoginResult>> {
        // username and password are both nullable and are forwarded in that order without a check.
        return object : LoginRemoteRequestStrategy(this, true, context, this, username, password) {}.asLiveData()
    }

    /**
     * H5微信授权登录
     */
    fun wechatAuth(code: String, appId: String): LiveData<Resource<LoginResult>> {
        // Follows the same pattern as login, with code and appId. The local val only holds the
        // LiveData before it is returned.
        val asLiveData =
            object : WechatAuthRemoteRequestStrategy(this, true, context, this, code, appId) {}.asLiveData()
        return asLiveData
    }

    /**
     * 分公司退出登录
     */
    fun logout(): LiveData<Resource<CommonResult>> {
        // This strategy gets only the shared arguments: the repository twice, true, and the
        // Context.
        return object : LogoutRemoteRequestStrategy(this, true, context, this) {}.asLiveData()
    }

    /**
     * 站内签收
     */
    fun branchDeliverySign(req: SignRequest): LiveData<Resource<CommonResult>> {
        // The whole SignRequest is forwarded. orderSign and orderReject below take the same type
        // but use other strategies and, for orderSign, another result type.
        return object : BranchDeliverySignRemoteRequestStrategy(this, true, context, this, req) {}.asLiveData()
    }

    /**
     * 重签上传照片
     */
    fun branchReUploadPhotos(req: ReUploadRequest): LiveData<Resource<CommonResult>> {
        // branchReUploadPhotos and branchChangePhotos both take a ReUploadRequest. Only the
        // strategy class differs, so passing the request to the wrong one still compiles.
        return object : BranchReUploadPhotosRemoteRequestStrategy(this, true, context, this, req) {}.asLiveData()
    }

    /**
     * 换签上传照片
     */
    fun branchChangePhotos(req: ReUploadRequest): LiveData<Resource<CommonResult>> {
        return object : BranchChangePhotosRemoteRequestStrategy(this, true, context, this, req) {}.asLiveData()
    }

    /**
     * 站内签收 - 已取单
     */
    fun collectOrderTook(req: CollectOrderTookBody): LiveData<Resource<CommonResult>> {
        // The CollectOrderTookBody is passed unchanged. Success is read from the shared
        // CommonResult rather than a dedicated result type.
        return object : CollectOrderTookRemoteRequestStrategy(this, true, context, this, req) {}.asLiveData()
    }

    /**
     * 站内签收 - 查询运单状态
     */
    fun waybillStatus(orderCode: String): LiveData<Resource<WaybillStatusResult>> {
        // The order code is forwarded as a bare String. The status comes back as a
        // WaybillStatusResult inside the Resource.
        return object : WaybillStatusRemoteRequestStrategy(this, true, context, this, orderCode) {}.asLiveData()
    }

    /**
     * 分公司 - 运单详情查询
     */
    fun branchQueryOrderDetail(code: String): LiveData<Resource<OrderDetailResult>> {
        // code is passed unchanged. An empty or unknown code is left to the strategy and the
        // server to handle.
        return object :
            BranchQueryOrderDetailRemoteRequestStrategy(this, true, context, this, code) {}.asLiveData()
    }

    /**
     * 分公司 - 司机个人信息
     */
    fun branchDriverProfile(): LiveData<Resource<DriverProfileResult>> {
        // Takes no arguments. Which driver is described depends on what the strategy reads from
        // the repository or the Context it is given.
        return object : BranchDriverProfileRemoteRequestStrategy(this, true, context, this) {}.asLiveData()
    }

    /**
     * 分公司 - 当日订单数及剩余可接订单数
     */
    fun getOrdernumAndAchievements(): LiveData<Resource<OrdernumAndAchievementsResult>> {
        // This method and getUnpaidOrderQuantity return the same OrdernumAndAchievementsResult
        // type but go through different strategies, so each LiveData carries only the fields its
        // own request fills.
        return object : GetOrdernumAndAchievementsRemoteRequestStrategy(this, true, context, this) {}.asLiveData()
    }

    /**
     * 个人主页 我的业绩区域新增未支付金额
     */
    fun getUnpaidOrderQuantity(): LiveData<Resource<OrdernumAndAchievementsResult>> {
        return object : GetUnpaidOrderQuantityRemoteRequestStrategy(this, true, context, this) {}.asLiveData()
    }

    /**
     * 分公司 - 司机接单接口接单
     */
    fun branchDriverAcceptOrder(orderNo: String): LiveData<Resource<CommonResult>> {
        // orderNo is forwarded as a bare String. A batch of orders goes through
        // branchStartAcceptOrder instead.
        return object : BranchDriverAcceptOrderRemoteRequestStrategy(this, true, context, this, orderNo) {}.asLiveData()
    }

    /**
     * 分公司 - 校验是否可进行组合揽收
     */
    fun checkMix(req: CheckMixBody): LiveData<Resource<CheckMixResult>> {
        // The CheckMixBody is forwarded unchanged, and the answer comes back as a CheckMixResult.
        return object : CheckMixRemoteRequestStrategy(this, true, context, this, req) {}.asLiveData()
    }

    /**
     * 分公司 - 记录导航日志
     */
    fun recordingNavigationLog(body: NavigationBody): LiveData<Resource<CommonResult>> {
        // Follows the usual pattern with true in the second slot, even though this call only
        // records a log.
        return object : RecordingNavigationLogRemoteRequestStrategy(this, true, context, this, body) {}.asLiveData()
    }

    /**
     * 分公司：运费揽收 - 确认揽收
     */
    fun branchDriverReceiveConfirm(req: ReceiveRequest): LiveData<Resource<CommonResult>> {
        // The ReceiveRequest is passed unchanged to its strategy.
        return object : BranchDriverReceiveConfirmRemoteRequestStrategy(this, true, context, this, req) {}.asLiveData()
    }

    /**
     * 分公司 - 获取收银台二维码
     */
    fun branchGetPayQRCode(req: PayRequest): LiveData<Resource<PayQRCodeResult>> {
        // Builds a fresh strategy each time, so each call returns a new LiveData with a newly
        // requested code.
        return object : BranchGetPayQRCodeRemoteRequestStrategy(this, true, context, this, req) {}.asLiveData()
    }

    /**
     * 分公司 - 获取控制台数据
     * @param merchant_code 管家码
     */
    fun payConsole(merchant_code: String?): LiveData<Resource<PayConsoleResult>> {
        // merchant_code is nullable and is forwarded unchecked.
        return object : PayConsoleRemoteRequestStrategy(this, true, context, this, merchant_code) {}.asLiveData()
    }

    /**
     * 分公司 - 获取cass二维码
     */
    fun branchGetCassPayQRCode(req: CassPayRequest): LiveData<Resource<CassPayQRCodeResult>> {
        // branchGetCassPayQRCode and branchGetCassPayQRCodeRefresh take the same CassPayRequest
        // and return the same result type. Only the strategy chooses whether a new code or a
        // refreshed one is requested.
        return object : BranchGetCassPayQRCodeRemoteRequestStrategy(this, true, context, this, req) {}.asLiveData()
    }

    /**
     * 分公司 - 刷新cass二维码
     */
    fun branchGetCassPayQRCodeRefresh(req: CassPayRequest): LiveData<Resource<CassPayQRCodeResult>> {
        return object : BranchGetCassPayQRCodeRefreshRemoteRequestStrategy(this, true, context, this, req) {}.asLiveData()
    }

    /**
     * 分公司 - 更新订单
     */
    fun changeOrder(req: ChangeOrderRequest): LiveData<Resource<CommonResult>> {
        // The ChangeOrderRequest is forwarded whole.
        return object : ChangeOrderRemoteRequestStrategy(this, true, context, this, req) {}.asLiveData()
    }

    /**
     * 分公司 - 支付成功轮询
     */
    fun branchPaySuccessQuery(req: PayResultQueryRequest): LiveData<Resource<PayQueryResult>> {
        // Passes false in the second slot, unlike most calls here. appVersionCheck names that slot
        // isShowToast, and this query is made repeatedly while waiting for a payment.
        return object : BranchPaySuccessQueryRemoteRequestStrategy(this, false, context, this, req) {}.asLiveData()
    }

    /**
     * 分公司 - 支付成功轮询（运费代收）
     */
    fun branchFreightPaySuccessQuery(req: PayQueryRequest): LiveData<Resource<PayQueryResult>> {
        // Also passes false, but takes a PayQueryRequest where branchPaySuccessQuery takes a
        // PayResultQueryRequest. Both return PayQueryResult.
        return object :
            BranchFreightPaySuccessQueryRemoteRequestStrategy(this, false, context, this, req) {}.asLiveData()
    }

    /**
     * 分公司 - cass支付查询
     */
    fun branchCassPaySuccessQuery(req: CassPayQueryRequest): LiveData<Resource<PayQueryResult>> {
        // Passes false like the other payment queries, with its own CassPayQueryRequest type. The
        // result type PayQueryResult is shared with them.
        return object :
            BranchCassPaySuccessQueryRemoteRequestStrategy(this, false, context, this, req) {}.asLiveData()
    }

    /**
     * 分公司 - 二维码二次刷新
     */
    fun branchCheckoutIsRefresh(code: String): LiveData<Resource<PayQRCodeRefresh>> {
        // code is forwarded as a String, and the refresh outcome comes back as a PayQRCodeRefresh.
        return object :
            BranchCheckoutIsRefreshRemoteRequestStrategy(this, true, context, this, code) {}.asLiveData()
    }

    /**
     * 分公司 - 获取倒计时
     */
    fun branchCountdown(): LiveData<Resource<Countdown>> {
        // Takes no arguments. The Countdown value comes entirely from the strategy's request.
        return object : BranchCountdownRemoteRequestStrategy(this, true, context, this) {}.asLiveData()
    }

    /**
     * 分公司 - 当前进行中的订单数
     */
    fun branchCurrentRunningOrderNum(): LiveData<Resource<RunningOrderNum>> {
        // The count comes back wrapped in a RunningOrderNum.
        return object : BranchCurrentRunningOrderNumRemoteRequestStrategy(this, true, context, this) {}.asLiveData()
    }

    /**
     * 分公司 - 查询订单取消限制信息
     */
    fun branchOrderCancelLimit(): LiveData<Resource<OrderCancelLimitResult>> {
        // Takes no arguments and returns an OrderCancelLimitResult.
        return object : BranchOrderCancelLimitRemoteRequestStrategy(this, true, context, this) {}.asLiveData()
    }

    /**
     * 分公司 - 运单拒签理由提交
     */
    fun branchOrderSignReject(
        orderNo: String,
        reason: String,
        rejectSignGeo: UserAddress?
    ): LiveData<Resource<CommonResult>> {
        // The strategy takes rejectSignGeo before reason, the reverse of this method's parameter
        // order. Their types differ, so a swap would not compile. rejectSignGeo is nullable and
        // forwarded as is.
        return object : BranchOrderSignRejectRemoteRequestStrategy(
            this,
            true,
            context,
            this,
            orderNo,
            rejectSignGeo,
            reason
        ) {}.asLiveData()
    }

    /**
     * 分公司 - 获取订单列表
     */
    fun driverBatchCount(status: String): LiveData<Resource<OrderBatchResponse>> {
        // status is forwarded as a free String. The result is an OrderBatchResponse, not a single
        // count.
        return object : DriverBatchCountRemoteRequestStrategy(this, true, context, this, status) {}.asLiveData()
    }

    /**
     * 分公司 - 获取订单详情
     */
    fun waybillOrders(batchNo: String): LiveData<Resource<OrderListResponse>> {
        // batchNo selects which batch's orders come back in the OrderListResponse.
        return object : WaybillOrdersRemoteRequestStrategy(this, true, context, this, batchNo) {}.asLiveData()
    }

    /**
     * 分公司 - 订单操作逻辑接口
     */
    fun driverNextStatus(batchNo: String): LiveData<Resource<BatchStatusResponse>> {
        // Each call builds a new request, so calling twice for one batchNo sends two requests.
        return object : DriverNextStatusRemoteRequestStrategy(this, true, context, this, batchNo) {}.asLiveData()
    }

    /**
     * 分公司 - 订单漏件/作废上报
     */
    fun operateBatch(body: StationBody): LiveData<Resource<CommonResult>> {
        // The StationBody is passed unchanged to its strategy.
        return object : OperateBatchRemoteRequestStrategy(this, true, context, this, body) {}.asLiveData()
    }

    /**
     * 分公司 - 入站
     */
    fun inStationBatch(body: InStationBatchBody): LiveData<Resource<CommonResult>> {
        // InStationBatchBody is forwarded whole.
        return object : InStationBatchRemoteRequestStrategy(this, true, context, this, body) {}.asLiveData()
    }

    /**
     * 未收件确认，一键签收
     */
    fun branchUnreceiptedConfirm(orderCode: String): LiveData<Resource<CommonResult>> {
        // orderCode is the only input beyond the shared arguments.
        return object : BranchUnreceiptedConfirmRemoteRequestStrategy(this, true, context, this, orderCode) {}.asLiveData()
    }

    /**
     * 修改状态为：已戴耳机揽件
     */
    fun branchReceiveTakeoff(): LiveData<Resource<CommonResult>> {
        // Takes no arguments. Whose status changes depends on what the strategy reads from the
        // repository.
        return object : BranchReceiveTakeoffRemoteRequestStrategy(this, true, context, this) {}.asLiveData()
    }

    /**
     * 司机确认到达
     */
    fun branchDeliveryConfirmArrived(body: ArrivalsRequest): LiveData<Resource<CommonResult>> {
        // The ArrivalsRequest is forwarded unchanged.
        return object : BranchDeliveryConfirmArrivedRemoteRequestStrategy(this, true, context, this, body) {}.asLiveData()
    }

    /**
     * 分公司 - 司机批量抢单
     */
    fun branchStartAcceptOrder(body: AcceptOrderBody): LiveData<Resource<CommonResult>> {
        // One AcceptOrderBody is sent per call, so a whole batch of orders travels in a single
        // request.
        return object : BranchStartAcceptOrderRemoteRequestStrategy(this, true, context, this,body) {}.asLiveData()
    }

    /**
     * 分公司 - 时间/零担业绩排行榜
     */
    fun branchHonorRankList(honorList:String, duration:String, sort:String): LiveData<Resource<HonorRankResult>> {
        // The three strings go on in the order honorList, duration, sort. All are String, so a
        // swap would still compile.
        return object : BranchHonorRankListRemoteRequestStrategy(this, true, context, this,honorList, duration,sort) {}.asLiveData()
    }
    /**
     * 分公司 - 距离排行榜
     */
    fun branchDistanceRankList(durationType:String, type:String): LiveData<Resource<DistanceRankResult>> {
        // durationType goes before type. Both are String, so their order must match the strategy's
        // constructor.
        return object : BranchDistanceRankListRemoteRequestStrategy(this, true, context, this,durationType, type) {}.asLiveData()
    }
    /**
     * 分公司 - 批次里程统计
     */
    fun batchDistanceList(durationType:String?): LiveData<Resource<BatchDistanceResult>> {
        // durationType is nullable and forwarded unchecked.
        return object : BatchDistanceListRemoteRequestStrategy(this, true, context, this, durationType) {}.asLiveData()
    }
    /**
     * 分公司 - 评价排行榜
     */
    fun requestEvaluateRankList(body: EvaluateRankRequest): LiveData<Resource<EvaluateRankResult>> {
        // The EvaluateRankRequest is forwarded whole.
        return object : RequestEvaluateRankListRemoteRequestStrategy(this, true, context, this, body) {}.asLiveData()
    }

    /**
     * 分公司 - 查询运单列表
     */
    fun branchGrabOrderList(): LiveData<Resource<WayBillResult>> {
        // Takes no arguments and returns the same WayBillResult type as branchWayBillList.
        return object : BranchGrabOrderListRemoteRequestStrategy(this, true, context, this) {}.asLiveData()
    }

    /**
     * 获取龙珠榜数据
     */
    fun branchGoldRank(): LiveData<Resource<GoldRankResult>> {
        // Takes no arguments and returns a GoldRankResult.
        return object : BranchGoldRankRemoteRequestStrategy(this, true, context, this) {}.asLiveData()
    }

    /**
     * 提交金珠地址
     */
    fun submitErrorGoldForm(form: GoldForm?): LiveData<Resource<CommonResult>> {
        // Unlike submitGoldForm, this method has no aiCheckRepeatLogId, and it uses a separate
        // strategy.
        return object : SubmitErrorGoldFormRemoteRequestStrategy(this, true, context, this, form) {}.asLiveData()
    }

    /**
     * 通讯录审核打勾
     */
    fun auditAddressBook(addressId: Int): LiveData<Resource<CommonResult>> {
        // addressId is an Int forwarded unchanged.
        return object : AuditAddressBookRemoteRequestStrategy(this, true, context, this, addressId) {}.asLiveData()
    }

    /**
     * 检查提交龙珠地址
     */
    fun checkGoldAddressRepeat(form: GoldForm?): LiveData<Resource<GoldIsRepeatResult>> {
        // Takes the same nullable GoldForm as submitGoldForm but returns a GoldIsRepeatResult. The
        // check and the submit are separate requests, each with its own LiveData.
        return object : CheckGoldAddressRepeatRemoteRequestStrategy(this, true, context, this, form) {}.asLiveData()
    }

    /**
     * 检查是否可进行龙珠地址报错
     */
    fun checkGoldAddressErrorReport(
        waybillCode: String,
        req: GeoRequest
    ): LiveData<Resource<GoldIsErrorResult>> {
        // waybillCode is passed before req. Both go to the strategy unchanged.
        return object : CheckGoldAddressErrorReportRemoteRequestStrategy(
            this,
            true,
            context,
            this,
            waybillCode,
            req
        ) {}.asLiveData()
    }

    /**
     * 查询龙珠榜明细详情
     */
    fun queryGoldDetail(id: Int): LiveData<Resource<GoldRecordDetailResult>> {
        // queryGoldDetail and queryErrorGoldDetail both take an Int id and return a
        // GoldRecordDetailResult. Only the strategy decides which record list the id is looked up
        // in.
        return object : QueryGoldDetailRemoteRequestStrategy(this, true, context, this, id) {}.asLiveData()
    }

    /**
     * 查询地址报错明细详情
     */
    fun queryErrorGoldDetail(id: Int): LiveData<Resource<GoldRecordDetailResult>> {
        // Same shape as queryGoldDetail, with its own strategy.
        return object : QueryErrorGoldDetailRemoteRequestStrategy(this, true, context, this, id) {}.asLiveData()
    }

    /**
     * 记录地址报错日志
     */
    fun reportAddressLog(body: ReportLogBody): LiveData<Resource<CommonResult>> {
        // The ReportLogBody is forwarded whole.
        return object : ReportAddressLogRemoteRequestStrategy(this, true, context, this, body) {}.asLiveData()
    }

    /**
     * 保存龙珠地址
     */
    fun saveGoldForm(form: GoldForm?): LiveData<Resource<CommonResult>> {
        // Takes a nullable GoldForm like the submit methods, with its own strategy.
        return object : SaveGoldFormRemoteRequestStrategy(this, true, context, this, form) {}.asLiveData()
    }

    /**
     * 保存地址报错信息
     */
    fun saveErrorGoldAddress(form: GoldForm?): LiveData<Resource<CommonResult>> {
        // Same shape as saveGoldForm but a different strategy, so the two save requests do not
        // share a LiveData.
        return object : SaveErrorGoldAddressRemoteRequestStrategy(this, true, context, this, form) {}.asLiveData()
    }

    /**
     * 微信绑定到站点账号
     */
    fun wechatBindToAccount(body: WechatBindRequest): LiveData<Resource<LoginResult>> {
        // Returns a LoginResult rather than a CommonResult, the same type that login and
        // wechatAuth return. The WechatBindBody overload below delegates here, so both overloads
        // go through this one strategy.
        return object : WechatBindToAccountRemoteRequestStrategy(this, true, context, this, body) {}.asLiveData()
    }

    /**
     * The login screen's WechatBindBody, sent as the same fields.
     */
    fun wechatBindToAccount(body: WechatBindBody): LiveData<Resource<LoginResult>> = wechatBindToAccount(
        WechatBindRequest(body.username, body.password, body.identity, body.clientId, body.clientSecret,
            body.accessToken, body.openid, body.wechatUnionid)
    )

    /**
     * 龙珠兑换余额
     */
    fun wechatWithdraw(amount: Int): LiveData<Resource<CommonResult>> {
        // amount is an Int forwarded unchanged.
        return object : WechatWithdrawRemoteRequestStrategy(this, true, context, this, amount) {}.asLiveData()
    }

    /**
     * 查询站点账户余额和龙珠余额
     */
    fun customerInfo(): LiveData<Resource<CustomerInfoResult>> {
        return object : CustomerInfoRemoteRequestStrategy(this, true, context, this) {}.asLiveData()
    }

    /**
     * 上传个人信息
     */
    fun uploadUserAvatar(
        avatar: String,
        unionid: String
    ): LiveData<Resource<CommonResult>> {
        // avatar is passed before unionid. Both are String, so their order must match the
        // strategy's constructor.
        return object : UploadUserAvatarRemoteRequestStrategy(
            this,
            true,
            context,
            this,
            avatar,
            unionid
        ) {}.asLiveData()
    }

    /**
     * APP版本检查更新
     */
    fun appVersionCheck(isShowToast: Boolean = true): LiveData<Resource<AppUpdateResult>> {
        // This is the only method that forwards its own argument into the second slot. The default
        // true matches most other calls, and callers can pass false.
        return object : AppVersionCheckRemoteRequestStrategy(
            this,
            isShowToast,
            context,
            this
        ) {}.asLiveData()
    }

    /**
     * 修改密码
     */
    fun passwordModify(req: PwdModifyRequest): LiveData<Resource<CommonResult>> {
        // The PwdModifyRequest is forwarded whole.
        return object : PasswordModifyRemoteRequestStrategy(this, true, context, this, req) {}.asLiveData()
    }

    /**
     * 上传当前页面高德地图SDK截屏图片
     * @param req
     */
    fun saveMap(req: MapRequest): LiveData<Resource<CommonResult>> {
        // The MapRequest is passed unchanged to its strategy.
        return object : SaveMapRemoteRequestStrategy(this, true, context, this, req) {}.asLiveData()
    }

    /**
     * 获取最优线路规划
     */
    fun batchReturnPlan(): LiveData<Resource<BatchRouteResult>> {
        // Takes no arguments and returns a BatchRouteResult. againPlan below returns only a
        // CommonResult.
        return object : BatchReturnPlanRemoteRequestStrategy(this, true, context, this) {}.asLiveData()
    }

    /**
     * 查询城市地址信息（高德）
     * @param body
     */
    fun searchCityPoi(body: AiAddressSearchBody): LiveData<Resource<PoiAddressResponse>> {
        // The search body is forwarded unchanged. The strategy returns a PoiAddressResponse.
        return object : SearchCityPoiRemoteRequestStrategy(
            this,
            true,
            context,
            this,
            body
        ) {}.asLiveData()
    }


    /**
     * 查询网点地址信息（高德）
     * @param body
     */
    fun searchShopAddress(body: ShopAddressSearchBody): LiveData<Resource<ShopAddressResponse>> {
        // Same shape as searchCityPoi, with a ShopAddressSearchBody and a ShopAddressResponse.
        return object : SearchShopAddressRemoteRequestStrategy(
            this,
            true,
            context,
            this,
            body
        ) {}.asLiveData()
    }

    /**
     * 查询司机今日接单量和异常量
     * @param request
     */
    fun queryWorkerStatistics(request: WorkerStatisticsBody): LiveData<Resource<WorkerStatisticsResult>> {
        // The WorkerStatisticsBody is forwarded whole.
        return object : QueryWorkerStatisticsRemoteRequestStrategy(
            this,
            true,
            context,
            this,
            request
        ) {}.asLiveData()
    }

    /**
     * 修改司机工作状态
     */
    fun changeWorkerStatus(request: WorkStatusBody): LiveData<Resource<WorkStatusResult>> {
        // Returns a WorkStatusResult, while queryWorkerStatus returns a NewWorkStatusResult.
        return object : ChangeWorkerStatusRemoteRequestStrategy(
            this,
            true,
            context,
            this,
            request
        ) {}.asLiveData()
    }

    /**
     * 查询司机工作状态
     */
    fun queryWorkerStatus(): LiveData<Resource<NewWorkStatusResult>> {
        // Takes no arguments beyond the shared ones.
        return object :QueryWorkerStatusRemoteRequestStrategy(
            this,
            true,
            context,
            this) {}.asLiveData()
    }

    /**
     * 查询可退件的运单
     */
    fun checkRefundCode(isScan:Boolean,orderCode: String): LiveData<Resource<CheckRefundCodeInfo>> {
        // isScan is passed before orderCode. Both are forwarded unchanged.
        return object : CheckRefundCodeRemoteRequestStrategy(
            this,
            true,
            context,
            this,
            isScan,
            orderCode
        ) {}.asLiveData()
    }

    /**
     * 查询可退件的运单
     */
    fun checkRefundButton(orderCode: String): LiveData<Resource<CheckIfCouldRefund>> {
        // orderCode is the only input. The answer comes back as a CheckIfCouldRefund.
        return object : CheckRefundButtonRemoteRequestStrategy(
            this,
            true,
            context,
            this,
            orderCode
        ) {}.asLiveData()
    }

    /**
     * 创建退货账单
     */
    fun createRefundBilling(req: CreateRefundOrderBody?): LiveData<Resource<CreateRefundResponse>> {
        // req is nullable and forwarded unchecked.
        return object :
            CreateRefundBillingRemoteRequestStrategy(this, true, context, this, req) {}.asLiveData()
    }

    /**
     * 查询网点可选入库方式
     */
    fun goodsTypeByNodeCode(body: GoodsTypeBody): LiveData<Resource<GoodsTypeResponse>> {
        // The GoodsTypeBody is forwarded unchanged.
        return object :
            GoodsTypeByNodeCodeRemoteRequestStrategy(this, true, context, this, body) {}.asLiveData()
    }


    /**
     * 确认退件申请
     */
    fun confirmRefundBilling(req: CreateRefundOrderBody?): LiveData<Resource<CreateRefundResponse>> {
        // Takes the same nullable CreateRefundOrderBody and returns the same CreateRefundResponse
        // as createRefundBilling, but uses a separate strategy.
        return object :
            ConfirmRefundBillingRemoteRequestStrategy(this, true, context, this, req) {}.asLiveData()
    }

    /**
     * 运单耗材扫码查询运单信息
     */
    fun queryWaybillInfoById(code:String): LiveData<Resource<WaybillInfoResponse>> {
        // code is forwarded as a String, and the result is a WaybillInfoResponse.
        return object :
            QueryWaybillInfoByIdRemoteRequestStrategy(this, true, context, this, code) {}.asLiveData()
    }

    /**
     * 使用微信/支付宝/余额支付下单
     */
    fun payOrder(body: PayOrderBody): LiveData<Resource<CommonResult>> {
        // The PayOrderBody is forwarded whole. Success comes back in a CommonResult.
        return object :
            PayOrderRemoteRequestStrategy(this, true, context, this, body) {}.asLiveData()
    }

    /**
     * 服务范围校验
     */
    fun queryScopeMode(body: ScopeModeBody = ScopeModeBody(-1.0,-1.0)): LiveData<Resource<ScopeModeInfoResponse>> {
        // When the caller passes no body, a new ScopeModeBody with both values set to -1.0 is
        // built for that call.
        return object :
            QueryScopeModeRemoteRequestStrategy(this, true, context, this, body) {}.asLiveData()
    }

    /**
     * 绑定极光账号
     */
    fun jPushBind(registration_id:String): LiveData<Resource<CommonResult>> {
        // registration_id is forwarded unchanged. jPushUnbind takes the same value through its own
        // strategy.
        return object :
            JPushBindRemoteRequestStrategy(this, true, context, this,registration_id) {}.asLiveData()
    }
    /**
     * 解绑极光账号
     */
    fun jPushUnbind(registration_id:String): LiveData<Resource<CommonResult>> {
        // Same shape as jPushBind, with its own strategy and LiveData.
        return object :
            JPushUnbindRemoteRequestStrategy(this, true, context, this,registration_id) {}.asLiveData()
    }
    /**
     * 埋点 - 页面队数据上报
     */
    fun uploadDeviceInfo(
        uuid:String,
        density:String,
        dp_width:String,
        extra:String): LiveData<Resource<CommonResult>> {
        // Passes false in the second slot. The four strings go on in the order uuid, density,
        // dp_width, extra, and all are String, so their order must match the strategy's
        // constructor.
        return object :
            UploadDeviceInfoRemoteRequestStrategy(this, false, context, this, uuid, density,dp_width,extra) {}.asLiveData()
    }
    
    /**
     * jpush未接收消息列表
     */
    fun jpushUnReceivedMessageList(): LiveData<Resource<UnreceivedPushMessage>> {
        // Passes false in the second slot and takes no other arguments.
        return object : JpushUnReceivedMessageListRemoteRequestStrategy(
            this,
            false,
            context,
            this
        ) {}.asLiveData()
    }

    /**
     * 司机端趋势线统计-未读消息数
     */
    fun branchUnreadMessage(): LiveData<Resource<UnreadMessageResult>> {
        // Takes no arguments and returns an UnreadMessageResult.
        return object : BranchUnreadMessageRemoteRequestStrategy(this, true, context, this) {}.asLiveData()
    }

    /**
     * 上传打印空白面单打印失败图
     */
    fun uploadFailImage(orderCode:String): LiveData<Resource<CommonResult>> {
        // orderCode is the only input beyond the shared arguments.
        return object : UploadFailImageRemoteRequestStrategy(this, true, context, this, orderCode) {}.asLiveData()
    }

    /**
     * 上传系统通知日志
     */
    fun uploadSystemNotificationLog(): LiveData<Resource<CommonResult>> {
        // Takes no arguments. The log content is whatever the strategy gathers.
        return object : UploadSystemNotificationLogRemoteRequestStrategy(this, true, context, this) {}.asLiveData()
    }

    /**
     * 查询可以转单的网点
     */
    fun queryReassignWorkers(phone: String,
                             waybillCode: String): LiveData<Resource<LionInfoResult>> {
        // phone is passed before waybillCode. Both are String, so their order must match the
        // strategy's constructor.
        return object : QueryReassignWorkersRemoteRequestStrategy(this, true, context, this,
            phone,waybillCode) {}.asLiveData()
    }

    /**
     * 转单-确定
     */
    fun reassignWaybill(orderNo: String,
                        unionid: String): LiveData<Resource<CommonResult>> {
        // orderNo is passed before unionid, both as String.
        return object : ReassignWaybillRemoteRequestStrategy(this, true, context, this, orderNo,
        unionid) {}.asLiveData()
    }

    /**
     * 转单-完成
     */
    fun finishTransferOrder(orderNo: String): LiveData<Resource<CommonResult>> {
        // orderNo is forwarded unchanged.
        return object : FinishTransferOrderRemoteRequestStrategy(this, true, context, this, orderNo) {}.asLiveData()
    }
    /**
     * 司机批次运单查询
     */
    fun queryWaybillDetail(request: BatchDetailRequest): LiveData<Resource<WaybillInfoResult>> {
        // The BatchDetailRequest is forwarded, and the result is a WaybillInfoResult.
        return object : QueryWaybillDetailRemoteRequestStrategy(this, true, context, this, request) {}.asLiveData()
    }


    /**
     * 司机当前批次车辆确认完成
     */
    fun driverConfirmCompleteBatch(): LiveData<Resource<DriverCheckOrderResult>> {
        // Takes no arguments and returns a DriverCheckOrderResult.
        return object : DriverConfirmCompleteBatchRemoteRequestStrategy(this, true, context, this) {}.asLiveData()
    }

    /**
     * 装车完成
     */
    fun completeBatch(body: ScanCompleteRequest): LiveData<Resource<CommonResult>> {
        // completeBatch and driverScan take the same ScanCompleteRequest type but use different
        // strategies, and they return CommonResult and DriverScanResult respectively.
        return object : CompleteBatchRemoteRequestStrategy(this, true, context, this, body) {}.asLiveData()
    }

    /**
     * 装车扫码
     */
    fun driverScan(body: ScanCompleteRequest): LiveData<Resource<DriverScanResult>> {
        // Each scan builds a new strategy, so each scan gets its own LiveData.
        return object : DriverScanRemoteRequestStrategy(this, true, context, this, body) {}.asLiveData()
    }

    /**
     * 司机运批次单查询
     */
    fun getDriverWaybill(): LiveData<Resource<CurrentBatchOrdersResult>> {
        // Takes no arguments and returns a CurrentBatchOrdersResult.
        return object : GetDriverWaybillRemoteRequestStrategy(this, true, context, this) {}.asLiveData()
    }

    /**
     * 司机班次推荐批次订单查询
     */
    fun getDriverRecommendWaybill(
        lineId: Int, corStationCode: String,
        isForbidTransfer: Int
    ): LiveData<Resource<RecommendBatchOrdersResult>> {
        // lineId, corStationCode and isForbidTransfer are passed in that order, and each is
        // forwarded unchanged.
        return object : GetDriverRecommendWaybillRemoteRequestStrategy(
            this, true, context, this, lineId, corStationCode,
            isForbidTransfer
        ) {}.asLiveData()
    }

    /**
     * 司机将运单移除当前批次
     */
    fun driverRemoveWaybill(orderNo: String): LiveData<Resource<CommonResult>> {
        // The trailing comma after orderNo is allowed by Kotlin and changes nothing.
        return object : DriverRemoveWaybillRemoteRequestStrategy(this, true, context, this, orderNo,
        ) {}.asLiveData()
    }

    /**
     * 批量签收
     */
    fun batchSign(body: BatchSignRequest): LiveData<Resource<OrderSignResponse>> {
        // Returns an OrderSignResponse, the same type that orderSign returns.
        return object : BatchSignRemoteRequestStrategy(this, true, context, this, body) {}.asLiveData()
    }

    /**
     * 查询站内签收 - 订单
     */
    fun queryCompleteCollectWaybillInfo(req: WaybillRequestBody): LiveData<Resource<CollectWaybillResult>> {
        // The WaybillRequestBody is forwarded whole.
        return object :
            QueryCompleteCollectWaybillInfoRemoteRequestStrategy(this, true, context, this, req) {}.asLiveData()
    }

    /**
     * 查询站内签收 - 订单详情
     */
    fun queryCollectWaybillDetail(orderNo: String): LiveData<Resource<CollectWaybillDetailResult>> {
        // This method and queryScheduleWaybillDetail take an orderNo and return a
        // CollectWaybillDetailResult, but they use different strategies.
        return object :
            QueryCollectWaybillDetailRemoteRequestStrategy(this, true, context, this, orderNo) {}.asLiveData()
    }

    /**
     * 查询运费代收 - 订单详情
     */
    fun queryScheduleWaybillDetail(orderNo: String): LiveData<Resource<CollectWaybillDetailResult>> {
        // Same shape as queryCollectWaybillDetail, with its own strategy.
        return object :
            QueryScheduleWaybillDetailRemoteRequestStrategy(this, true, context, this, orderNo) {}.asLiveData()
    }


    /**
     * 查询 - 站内签收 - 状态数量
     */
    fun queryCollectStatusCount(): LiveData<Resource<CollectStatusCountResult>> {
        // Takes no arguments and returns a CollectStatusCountResult.
        return object :
            QueryCollectStatusCountRemoteRequestStrategy(this, true, context, this) {}.asLiveData()
    }

    /**
     * 通过网点号获取线路和班次
     */
    fun getLineAndShiftByStationId(stationCode: String): LiveData<Resource<LineAndShiftResult>> {
        // stationCode is forwarded as a String.
        return object :
            GetLineAndShiftByStationIdRemoteRequestStrategy(this, true, context, this, stationCode) {}.asLiveData()
    }

    /**
     * 查询司机主页信息
     */
    fun newDriverCurrentBatch(unionId: String): LiveData<Resource<NewCurrentBatchResult>> {
        // unionId is forwarded unchanged.
        return object :
            NewDriverCurrentBatchRemoteRequestStrategy(this, true, context, this, unionId) {}.asLiveData()
    }

    /**
     * 扫码出站查询运单信息
     */
    fun requestPackageList(bean: PackageDetailRequest): LiveData<Resource<PackageDetailResult>> {
        // requestPackageList and requestInBoundPackageList take the same PackageDetailRequest and
        // return the same result type. Only the strategy differs.
        return object :
            RequestPackageListRemoteRequestStrategy(this, true, context, this, bean) {}.asLiveData()
    }

    /**
     * 入站查询运单装载列表
     */
    fun requestInBoundPackageList(bean: PackageDetailRequest): LiveData<Resource<PackageDetailResult>> {
        // Same shape as requestPackageList, with its own strategy.
        return object :
            RequestInBoundPackageListRemoteRequestStrategy(this, true, context, this, bean) {}.asLiveData()
    }

    /**
     * 修改金额
     */
    fun reviseAmount(bean: ReviseAmountRequest): LiveData<Resource<ReviseAmountResult>> {
        // The ReviseAmountRequest is forwarded whole.
        return object :
            ReviseAmountRemoteRequestStrategy(this, true, context, this, bean) {}.asLiveData()
    }

    /**
     * 确认金额
     */
    fun confirmAmount(bean: ConfirmAmountRequest): LiveData<Resource<ConfirmAmountResult>> {
        // The ConfirmAmountRequest is forwarded whole, and the result is a ConfirmAmountResult.
        return object :
            ConfirmAmountRemoteRequestStrategy(this, true, context, this, bean) {}.asLiveData()
    }

    /**
     * 确认代收现金已交
     */
    fun confirmCashPay(request: ConfirmCashPayRequest): LiveData<Resource<CommonResult>> {
        // The ConfirmCashPayRequest is passed unchanged.
        return object :
            ConfirmCashPayRemoteRequestStrategy(this, true, context, this, request) {}.asLiveData()
    }

    /**
     * 绑定虚拟号
     */
    fun bindCallNumber(bean: BindCallNumberRequest): LiveData<Resource<BindCallNumberResult>> {
        // The BindCallNumberResult is what a later unBindCallNumber call needs; unBindCallNumber
        // takes an Int bindId.
        return object :
            BindCallNumberRemoteRequestStrategy(this, true, context, this, bean) {}.asLiveData()
    }

    /**
     * 解绑虚拟号
     */
    fun unBindCallNumber(bindId: Int): LiveData<Resource<UnBindCallNumberResult>> {
        // bindId is forwarded as an Int.
        return object :
            UnBindCallNumberRemoteRequestStrategy(this, true, context, this, bindId) {}.asLiveData()
    }

    /**
     * 查询绑定虚拟号状态
     */
    fun requestCallStatus(order: String): LiveData<Resource<CallStatusResult>> {
        // order is forwarded as a String.
        return object :
            RequestCallStatusRemoteRequestStrategy(this, true, context, this, order) {}.asLiveData()
    }

    /**
     * 查询运单关联批次线路
     */
    fun requestOrderBatchLine(order: OrderBatchLineRequest): LiveData<Resource<OrderBatchLineResponse>> {
        // The OrderBatchLineRequest is forwarded whole.
        return object :
            RequestOrderBatchLineRemoteRequestStrategy(this, true, context, this, order) {}.asLiveData()
    }

    /**
     * 获取当前绩效列表
     */
    fun getAchievementsList(request: AchievementsListRequest): LiveData<Resource<AchievementsListResult>> {
        // The AchievementsListRequest is forwarded unchanged.
        return object : GetAchievementsListRemoteRequestStrategy(this, true, context, this, request) {}.asLiveData()
    }

    /**
     * 获取当前日单量列表
     */
    fun getOrderNumList(request: OrderNumListRequest): LiveData<Resource<OrderNumListResult>> {
        // The OrderNumListRequest is forwarded unchanged.
        return object : GetOrderNumListRemoteRequestStrategy(this, true, context, this, request) {}.asLiveData()
    }
    /**
     * 绩效详情-分公司-费用明细
     */
    fun requestPerformanceDetail(batchNo: String): LiveData<Resource<PerformanceDetailResult>> {
        // batchNo selects the batch whose cost details come back.
        return object : RequestPerformanceDetailRemoteRequestStrategy(this, true, context, this, batchNo) {}.asLiveData()
    }

    /**
     * 获取打印面单详情
     */
    fun getPrintDetails(printRequest: PrintOrderRequest): LiveData<Resource<PrintOrderResult>> {
        // The PrintOrderRequest is forwarded whole.
        return object : GetPrintDetailsRemoteRequestStrategy(this, true, context, this, printRequest) {}.asLiveData()
    }

    /**
     * 扫描绑定二维码获取信息
     */
    fun getBindDetails(bindPrintRequest: BindPrintRequest): LiveData<Resource<BindPrintResult>> {
        // getBindDetails and getPrintHistory take the same BindPrintRequest, and getPrintHistory
        // returns only a CommonResult.
        return object : GetBindDetailsRemoteRequestStrategy(this, true, context, this, bindPrintRequest) {}.asLiveData()
    }

    /**
     * 获取打印历史
     */
    fun getPrintHistory(bindPrintRequest: BindPrintRequest): LiveData<Resource<CommonResult>> {
        // Same request type as getBindDetails, with a different strategy and result type.
        return object : GetPrintHistoryRemoteRequestStrategy(this, true, context, this, bindPrintRequest) {}.asLiveData()
    }
    /**
     * 获取站内签收交接模式开关
     */
    fun requestCollectSwitch(): LiveData<Resource<CollectSwitchResult>> {
        // Takes no arguments and returns a CollectSwitchResult.
        return object : RequestCollectSwitchRemoteRequestStrategy(this, true, context, this) {}.asLiveData()
    }

    /**
     * 获取我的线路班次数量
     */
    fun requestEndBusTaskStatusCount(): LiveData<Resource<EndBusTaskCountResult>> {
        // Takes no arguments and returns an EndBusTaskCountResult.
        return object : RequestEndBusTaskStatusCountRemoteRequestStrategy(this, true, context, this) {}.asLiveData()
    }

    /**
     * 车辆到站
     */
    fun collectOrderArrived(): LiveData<Resource<CommonResult>> {
        // Takes no arguments beyond the shared ones.
        return object : CollectOrderArrivedRemoteRequestStrategy(this, true, context, this) {}.asLiveData()
    }

    /**
     * 车辆确认收货
     */
    fun collectOrderReceived(orderCode: String): LiveData<Resource<CommonResult>> {
        // orderCode is forwarded as a String.
        return object : CollectOrderReceivedRemoteRequestStrategy(this, true, context, this, orderCode) {}.asLiveData()
    }
    /**
     * 响应抢单
     */
    fun collectOrderGrab(body: GrabBody): LiveData<Resource<GrabResult>> {
        // The GrabBody is forwarded, and the result is a GrabResult.
        return object  : CollectOrderGrabRemoteRequestStrategy(this, true, context, this, body) {}.asLiveData()
    }

    /**
     * 获取人气城市
     */
    fun getHotCity(cityCode: String): LiveData<Resource<HotCityEntity>> {
        // cityCode is forwarded unchanged.
        return object : GetHotCityRemoteRequestStrategy(this, true, context, this, cityCode) {}.asLiveData()
    }

    /**
     * 获取城市
     */
    fun getCityList(): LiveData<Resource<SeleCityEntity>> {
        // Takes no arguments and returns a SeleCityEntity.
        return object : GetCityListRemoteRequestStrategy(this, true, context, this) {}.asLiveData()
    }

    /**
     * 批量签收
     */
    fun orderSign(body: SignRequest): LiveData<Resource<OrderSignResponse>> {
        // orderSign and orderReject both take a SignRequest, but only orderSign returns an
        // OrderSignResponse.
        return object : OrderSignRemoteRequestStrategy(this, true, context, this, body) {}.asLiveData()
    }

    /**
     * 批量拒签
     */
    fun orderReject(body: SignRequest): LiveData<Resource<CommonResult>> {
        // Same request type as orderSign, with a CommonResult returned.
        return object : OrderRejectRemoteRequestStrategy(this, true, context, this, body) {}.asLiveData()
    }

    /**
     * 查询运费已揽收列表
     */
    fun scheduleDeliveryList(body:ScheduleDeliveryRequest): LiveData<Resource<SchedleDeliveryResult>> {
        // The ScheduleDeliveryRequest is forwarded whole.
        return object : ScheduleDeliveryListRemoteRequestStrategy(this, true, context,this,body) {}.asLiveData()
    }

    /**
     * 查询可揽收列表
     */
    fun scheduleReceiveList(): LiveData<Resource<SchedleReceiveResult>> {
        // scheduleReceiveList and scheduleNewTaskList take no arguments and return the same
        // SchedleReceiveResult type. Only the strategy differs.
        return object : ScheduleReceiveListRemoteRequestStrategy(this, true, context,this) {}.asLiveData()
    }

    /**
     * 查询可抢单列表
     */
    fun scheduleNewTaskList(): LiveData<Resource<SchedleReceiveResult>> {
        // Same shape as scheduleReceiveList, with its own strategy.
        return object : ScheduleNewTaskListRemoteRequestStrategy(this, true, context,this) {}.asLiveData()
    }

    /**
     * 获取司机首页数据
     */
    fun getDriverIndex(): LiveData<Resource<DriverIndexResult>> {
        // Takes no arguments and returns a DriverIndexResult.
        return object : GetDriverIndexRemoteRequestStrategy(this, true, context,this) {}.asLiveData()
    }

    /**
     * 获取司机地址
     */
    fun getDriverAddress(unionid:String): LiveData<Resource<DriverIndexAddressResult>> {
        // unionid is forwarded unchanged.
        return object : GetDriverAddressRemoteRequestStrategy(this, true, context,this,unionid) {}.asLiveData()
    }

    /**
     * 查询批次明细列表 - 揽收
     */
    fun batchDetailReceiveList(lineId:Int): LiveData<Resource<BatchDetailListResult>> {
        // batchDetailReceiveList and lineDetailReceiveList both take an Int lineId but return
        // different result types.
        return object : BatchDetailReceiveListRemoteRequestStrategy(this, true, context,this,lineId) {}.asLiveData()
    }

    /**
     * 查询线路明细列表 - 揽收
     */
    fun lineDetailReceiveList(lineId:Int): LiveData<Resource<LineDetailListResult>> {
        // Same lineId input as batchDetailReceiveList, with a LineDetailListResult.
        return object : LineDetailReceiveListRemoteRequestStrategy(this, true, context,this,lineId) {}.asLiveData()
    }

    /**
     * 运费抢单
     */
    fun schedulingGrab(orderNo:String?): LiveData<Resource<CommonResult>> {
        // orderNo is nullable and forwarded unchecked.
        return object : SchedulingGrabRemoteRequestStrategy(this, true, context,this,orderNo) {}.asLiveData()
    }

    /**
     * 地址纠错提交坐标纠偏
     */
    fun geoCheck(body:GeoCheckBody): LiveData<Resource<CommonResult>> {
        // The GeoCheckBody is forwarded whole.
        return object : GeoCheckRemoteRequestStrategy(this, true, context,this,body) {}.asLiveData()
    }

    /**
     * 批量运单签收 - 通过任务类型
     */
    fun batchDetailDeliverList(body:BatchDetailListRequest): LiveData<Resource<BatchDetailListResult>> {
        // The BatchDetailListRequest is forwarded, and the result type is shared with
        // batchDetailReceiveList.
        return object :
            BatchDetailDeliverListRemoteRequestStrategy(this, true, context,this,body) {}.asLiveData()
    }

    /**
     * 揽收确认
     */
    fun confirmCollect(body:ConfirmCollectRequest): LiveData<Resource<ConfirmCollectResult>> {
        // The ConfirmCollectRequest is forwarded whole.
        return object : ConfirmCollectRemoteRequestStrategy(this, true, context,this,body) {}.asLiveData()
    }

    /**
     * 一键揽收完成
     */
    fun collectComplete(request: CollectCompleteRequest): LiveData<Resource<CollectCompleteResult>> {
        // collectComplete and forceCollectComplete take the same CollectCompleteRequest, but only
        // the non-forced call returns a CollectCompleteResult.
        return object :
            CollectCompleteRemoteRequestStrategy(this, true, context, this, request) {}.asLiveData()
    }

    /**
     * 一键揽收完成 - 强制
     */
    fun forceCollectComplete(request: CollectCompleteRequest): LiveData<Resource<CommonResult>> {
        // Same request type as collectComplete, with a CommonResult returned.
        return object :
            ForceCollectCompleteRemoteRequestStrategy(this, true, context, this, request) {}.asLiveData()
    }

    /**
     * 扫码揽收
     */
    fun scanCollect(request: ScanCollectRequest): LiveData<Resource<ScanCollectResult>> {
        // scanCollect and forceScanCollect share both the request type and the result type. Only
        // the strategy differs.
        return object :
            ScanCollectRemoteRequestStrategy(this, true, context, this, request) {}.asLiveData()
    }

    /**
     * 扫码揽收 - 强制
     */
    fun forceScanCollect(request: ScanCollectRequest): LiveData<Resource<ScanCollectResult>> {
        // Same shape as scanCollect, with its own strategy.
        return object :
            ForceScanCollectRemoteRequestStrategy(this, true, context, this, request) {}.asLiveData()
    }

    /**
     * 运费代收获取二维码
     */
    fun requestSchedulePaymentQRCode(request: OrderPayQRCodeRequest): LiveData<Resource<OrderPayQRCodeResult>> {
        // requestSchedulePaymentQRCode and requestFreightPaymentQRCode take the same
        // OrderPayQRCodeRequest and return the same result type, through different strategies.
        return object :
            RequestSchedulePaymentQRCodeRemoteRequestStrategy(this, true, context, this,request) {}.asLiveData()
    }

    /**
     * 运费支付二维码获取
     */
    fun requestFreightPaymentQRCode(request: OrderPayQRCodeRequest): LiveData<Resource<OrderPayQRCodeResult>> {
        // Same shape as requestSchedulePaymentQRCode, with its own strategy.
        return object :
            RequestFreightPaymentQRCodeRemoteRequestStrategy(this, true, context, this,request) {}.asLiveData()
    }

    /**
     * 运费重新推单
     */
    fun pushWaybill(waybillId:String): LiveData<Resource<CommonResult>> {
        // waybillId is a single String. batchPushWaybill below takes a list of order numbers
        // instead.
        return object :
            PushWaybillRemoteRequestStrategy(this, true, context, this,waybillId) {}.asLiveData()
    }

    /**
     * 运费重新推单-批量
     */
    fun batchPushWaybill(orderNos:ArrayList<String>): LiveData<Resource<CommonResult>> {
        // The whole ArrayList is forwarded in one request.
        return object :
            BatchPushWaybillRemoteRequestStrategy(this, true, context, this,orderNos) {}.asLiveData()
    }

    /**
     * 代收货款支付状态查询
     */
    fun requestPayStatus(orderNo:String,batchNo:String): LiveData<Resource<PayQueryResult>> {
        // The strategy receives batchNo before orderNo, the reverse of this method's parameter
        // order. Both are String, so the compiler does not check which one goes where.
        return object :
            RequestPayStatusRemoteRequestStrategy(this, true, context, this,batchNo,orderNo) {}.asLiveData()
    }


    /**
     * 代收货款转运费是否支付
     */
    fun changePayType(waybillId:String,remark:String): LiveData<Resource<CommonResult>> {
        // waybillId is passed before remark, both as String.
        return object :
            ChangePayTypeRemoteRequestStrategy(this, true, context, this,waybillId,remark) {}.asLiveData()
    }

    /**
     * 运费代收司机修改金额
     */
    fun reviseScheduleFreight(request: ScheduleReviseFreightRequest): LiveData<Resource<CommonResult>> {
        // The ScheduleReviseFreightRequest is forwarded whole.
        return object :
            ReviseScheduleFreightRemoteRequestStrategy(this, true, context, this,request) {}.asLiveData()
    }

    /**
     * 高德输入提示
     */
    fun amapSearch(request: MapSearchRequest): LiveData<Resource<MapSearchResult>> {
        // The MapSearchRequest is forwarded, and the result is a MapSearchResult.
        return object :
            AmapSearchRemoteRequestStrategy(this, true, context, this,request) {}.asLiveData()
    }

    /**
     * 获取菜单列表
     */
    fun userMenuList(request: UserMenuRequest): LiveData<Resource<UserMenuListResult>> {
        // The UserMenuBody overload below delegates here, so both overloads use this one strategy.
        return object :
            UserMenuListRemoteRequestStrategy(this, true, context, this,request) {}.asLiveData()
    }

    /**
     * The login screen's UserMenuBody, sent as the same fields.
     */
    fun userMenuList(body: UserMenuBody): LiveData<Resource<UserMenuListResult>> =
        userMenuList(UserMenuRequest(body.clientId, body.identity, body.unionid, body.companyCode))

    /**
     * 重新规划路线
     */
    fun againPlan(): LiveData<Resource<CommonResult>> {
        // Takes no arguments and returns a CommonResult, while batchReturnPlan returns a
        // BatchRouteResult.
        return object :
            AgainPlanRemoteRequestStrategy(this, true, context, this) {}.asLiveData()
    }

    /**
     * 纯揽收运单拒收
     */
    fun orderRejection(orderNo:String): LiveData<Resource<CommonResult>> {
        // orderNo is the only input beyond the shared arguments.
        return object :
            OrderRejectionRemoteRequestStrategy(this, true, context,this,orderNo) {}.asLiveData()
    }

    /**
     * 获取获取收款途径 - 纯揽收运费代收
     */
    fun getCollectionChannel(orderNo:String): LiveData<Resource<CollectionChannelResult>> {
        // orderNo is forwarded unchanged, and the result is a CollectionChannelResult.
        return object :
            GetCollectionChannelRemoteRequestStrategy(this, true, context,this,orderNo) {}.asLiveData()
    }
}
