/*
 * Shows the courier's in-delivery waybills in a refreshable list and handles the actions taken on
 * them: collecting payment, signing, rejecting, confirming arrival, navigation and ending
 * transfers. loadData fetches the "delivering" list, then countDown fetches the start-off
 * countdown, and only after that does showDeliveryList pass the items to the adapter.
 * showDeliveryList also starts one route-distance lookup per item, and those callbacks meet in
 * queryComplete for a final re-sort. The host activity must implement
 * OnFragmentInteractiveListener and registers this fragment as an Observer, so its update reloads
 * the list, as do EventBus events.
 */
package com.ks.lion.ui.branch.task

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.lottie.LottieAnimationView
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.services.core.LatLonPoint
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.MapNavigationUtil
import com.ks.common.utils.OnceClickStrategy
import com.ks.common.vo.Status
import com.ks.lion.BaseFragment
import com.ks.lion.LocationListener
import com.ks.lion.R
import com.ks.lion.setVerticalScrollListener
import com.ks.lion.event.LoadMessageEvent
import com.ks.lion.event.SubmitTransferEvent
import com.ks.lion.repo.data.Location
import com.ks.lion.repo.data.OrderItem
import com.ks.lion.repo.data.WayBillResult
import com.ks.lion.repo.data.address.UserAddress
import com.ks.lion.repo.data.request.GeoCheckBody
import com.ks.lion.repo.data.request.MapRequest
import com.ks.lion.repo.db.table.WaybillSearchInfo
import com.ks.lion.ui.BranchActivityDelegate
import com.ks.lion.ui.billing.activity.RefundBillingActivity
import com.ks.lion.ui.branch.BranchFragment
import com.ks.lion.ui.branch.OrderDetailActivity
import com.ks.lion.ui.branch.task.adapter.DeliveryAdapter
import com.ks.lion.ui.dialog.MaintainFactoryAuditDialog
import com.ks.lion.ui.map.OrderMapActivity
import com.ks.lion.ui.pay.NewPaymentActivity
import com.ks.lion.ui.photo.TakePhotoTaskDelegate
import com.ks.lion.utils.DialogUtil
import com.ks.lion.utils.LionUtil
import com.ks.lion.utils.MapUtil
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.re_common.base.LionApplication
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import java.util.Observable
import java.util.Observer
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import jp.wasabeef.recyclerview.animators.SlideInRightAnimator

import kotlinx.android.synthetic.main.fragment_delivery.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The host context supplies the listener. Most network callbacks follow the same pattern: codes 0
 * and 200 mean success, and failure toasts share a throttle timestamp kept on LionApplication.
 */
class DeliveryFragment : BaseFragment(), Observer {

    /**
     * Injected before onCreateView, which uses it to build viewModel. Any member that touches
     * viewModel must therefore run after the view is created.
     */
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    lateinit var viewModel: TaskViewModel
    /**
     * Set in onAttach and cleared in onDetach, so every use is null-safe, except the
     * progressDialog()!! call in navigation.
     */
    internal var listener: OnFragmentInteractiveListener? = null
    private lateinit var layoutManager: LinearLayoutManager
    private var adapter: DeliveryAdapter? = null
    /**
     * Counts distance callbacks that belong to the current list. queryComplete compares it with
     * the list size to decide when to do the final sort.
     */
    private var queryDistanceCount: Int = 0
    /**
     * Identity of the list whose distances are being computed. Callbacks carrying any other list
     * reference are ignored, even if the content is equal.
     */
    private var queryDistanceItems: ArrayList<OrderItem>? = null
    /**
     * Rebuilt on each showDeliveryList call, in the same order as addresses, one entry per
     * waybill.
     */
    private var endPoints = arrayListOf<LatLonPoint>()
    private var addresses = arrayListOf<String>()

    // 记录上一次 显示倒计时View的Y
    private var clockTranslationY = 0f

    // 记录上一次 FAB的Y
    private var fabTranslationY = 0f

    /**
     * Waybill code chosen on the search screen (see onActivityResult). While it is non-empty, the
     * list scrolls to that waybill instead of to the top. It is cleared once all distances for a
     * list are in.
     */
    private var searchWaybillId = ""

    /**
     * Set by SubmitTransferEvent. It makes the next end of a transfer countdown show a one-time
     * dialog, then resets.
     */
    private var loadEndCountDown = false
    /**
     * Makes the global-layout measurement run only once, although the listener stays attached.
     */
    private var isLayoutCompleted = false

    /**
     * Guards loadData against overlapping requests. It is cleared on SUCCESS or ERROR of the list
     * request, but not on LOADING.
     */
    private var isLoadingData: AtomicBoolean = AtomicBoolean(false)

    /**
     * Fails fast with IllegalStateException when the context is not an
     * OnFragmentInteractiveListener. On success it registers this fragment for update() callbacks.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as OnFragmentInteractiveListener
            listener?.subscribeMainActivity(this)
        } catch (e: Exception) {
            throw java.lang.IllegalStateException("Activity must implement OnFragmentInteractiveListener")
        }

    }

    /**
     * Unregisters before dropping the listener, so the activity stops calling update() on a
     * detached fragment.
     */
    override fun onDetach() {
        super.onDetach()
        listener?.unsubscribeMainActivity(this)
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Resets the guard so a recreated view can load again, even if an earlier request never
        // finished.
        isLoadingData.set(false)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(TaskViewModel::class.java)
        return inflater.inflate(
            R.layout.fragment_delivery,
            container, false)
    }

    /**
     * Registered in onCreate and unregistered in onDestroy, so events arrive even while the view
     * is destroyed. Both handlers stay safe because loadData returns early without a view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pull-to-refresh reloads the list with the default refreshWorkStatus = true, which also
        // refreshes work status and return-trip routes.
        RefreshLayoutHelper.init(requireView().refresh_layout, requireContext()) {
            loadData()
        }

        layoutManager = LinearLayoutManager(context)
        requireView().recycler_view.layoutManager = layoutManager
        requireView().recycler_view.itemAnimator = SlideInRightAnimator()

        // The adapter starts empty; showDeliveryList fills it later.
        val objects = ArrayList<OrderItem>()

        // 默认地址信息
        val location = viewModel.getLocation()

        // The adapter holds no business logic of its own. Each user action is sent back through
        // these callbacks, some as lambdas and some as helper objects that receive this fragment.
        adapter = DeliveryAdapter(
            objects,
            location,
            toDetail = {
                OrderDetailActivity.start(activity, it)
            },
            proxyPay = { item ->
                // 支付信息
                queryPaymentChannel(
                    item.code ?: "",
                    item.sender_title ?: "",
                    item.supplier_phone ?: "",
                    item.merchant_code ?: ""
                )
            },
            call = {
                listener?.call(it)
            },
            multipCall = DeliveryFragmentPhoneCall(this),
            sendSMS = {
                listener?.sendSMS(it, resources.getString(R.string.delivery_sms))
            },
            confirm = { position, item ->
                if (item.hasCollUnPaid()) {
                    // An outstanding collection blocks signing: the driver is sent to the
                    // payment-channel lookup instead of the photo step.
                    CommonUtils.showToast(activity, "您有一笔费用未收款~")
                    // 查询收款渠道
                    queryPaymentChannel(
                        item.code ?: "",
                        item.sender_title ?: "",
                        item.supplier_phone ?: "",
                        item.merchant_code ?: ""
                    )
                } else {
                    // Signing goes through the photo task with the item's adapter position, so the
                    // result can be matched to a row under BranchActivityDelegate.REQUEST_CODE.
                    TakePhotoTaskDelegate.start(
                        activity,
                        TakePhotoTaskDelegate.OPERATION_SIGN,
                        5,
                        position,
                        BranchActivityDelegate.REQUEST_CODE,
                        1,
                        item.code)
                }
            },
            reject = DeliveryFragmentRejectSign(this),
            confirmArrived = { orderCode ->
                clickConfirmArrived(orderCode ?: "")
            },
            navigation = DeliveryFragmentNavigation(this),
            toMap = { point, endAddress, vehicleMode ->
                OrderMapActivity.start(
                    requireActivity(),
                    arrayListOf(LatLonPoint(point.latitude, point.longitude)),
                    arrayListOf(endAddress),
                    OrderMapActivity.TYPE_DELIVERY,
                    vehicleMode
                )
            },
            endTransfer = DeliveryFragmentEndTransfer(this),
            endCountDown = {
                this.loadData()
                if (loadEndCountDown) {
                    // Cleared before the dialog appears, so only the first countdown end after a
                    // submitted transfer shows it. The list reloads either way.
                    loadEndCountDown = false
                    DialogUtil.showCommon(
                        requireActivity(),
                        "转单倒计时结束,继续配送", "我知道了",
                        null, false, "转单失败"
                    )
                }
            }
        )

        // 显示批量配送路线地图
        OnceClickStrategy.onceClick(requireView().btn_order_distribution) {
            // The batch route map is only offered when the adapter has at least one waybill.
            if (adapter?.items == null || adapter!!.items.isEmpty() ) {
                CommonUtils.showToast(context, "没有运单的位置信息")
                return@onceClick
            }
            listener?.getBranchRootPage()?.taskPage?.showOrderBatchLineMap()
        }
        // Attached after all callbacks are wired, so no row can fire an action before the fragment
        // is ready.
        requireView().recycler_view.adapter = adapter

        // The first lambda hides the clock and the FAB and the second brings them back. Both are
        // skipped while the list is empty.
        requireView().recycler_view.setVerticalScrollListener({
            animShowTimeClockAndFab(false)
        }, {
            animShowTimeClockAndFab(true)
        })

        // Heights are only known after layout, so hide distances are measured here. Example: a
        // 120px clock container with a 24px margin gives clockTranslationY = 144; a 168px FAB with
        // a 30px gap gives fabTranslationY = 168 + 144 + 30 = 342. Until this runs, both stay 0
        // and hiding moves nothing.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            if (!isLayoutCompleted &&
                requireView().btn_order_distribution != null) {
                isLayoutCompleted = true
                clockTranslationY = requireView().tv_start_off_time_button_container.height +
                        resources.getDimension(R.dimen.margin_receive_card_margin_bottom)
                fabTranslationY = requireView().btn_order_distribution.height +
                        clockTranslationY + resources.getDimension(R.dimen._10dp)
            }
        }

        // Scrolls to the first row before starting take-off, so the first waybill is on screen.
        OnceClickStrategy.onceClick(requireView().btn_take_off) {
            layoutManager.scrollToPositionWithOffset(0, 0)
            DeliveryFragmentTakeoff(this).invoke(requireView().btn_take_off)
        }
    }

    /**
     * Showing returns the view to translation 0 with an ease-in-out curve. Hiding slides it down
     * by the measured distance with an accelerating curve. Both take 250 ms.
     */
    private fun animShowTimeClock(isShow: Boolean) {
        val animate = requireView().tv_start_off_time_button_container.animate().translationY(
            if (isShow) 0f else clockTranslationY
        )
        if (isShow) {
            animate.interpolator = AccelerateDecelerateInterpolator()
        } else {
            animate.interpolator = AccelerateInterpolator()
        }
        animate.duration = 250
        animate.start()
    }

    /**
     * Same movement as the clock, but uses the larger fabTranslationY so the FAB clears the clock
     * container below it.
     */
    private fun animFab(isShow: Boolean) {
        val animate = requireView().btn_order_distribution.animate().translationY(
            if (isShow) 0f else fabTranslationY
        )
        if (isShow) {
            animate.interpolator = AccelerateDecelerateInterpolator()
        } else {
            animate.interpolator = AccelerateInterpolator()
        }
        animate.duration = 250
        animate.start()
    }

    /**
     * Skipped only when an adapter exists with zero rows. With no adapter yet, the animations
     * still run.
     */
    private fun animShowTimeClockAndFab(isShow: Boolean) {
        // 数据为空不支持
        if (adapter != null && adapter!!.itemCount == 0) {
            return
        }
        animShowTimeClock(isShow)

        animFab(isShow)
    }

    /**
     * INVISIBLE keeps the container's layout space, so the measured translation stays valid when
     * it is shown again.
     */
    private fun showTimeClockAndFab(isShow: Boolean) {
        if (isShow) {
            requireView().tv_start_off_time_button_container.visibility = View.VISIBLE
            requireView().btn_order_distribution.show()
        } else {
            requireView().tv_start_off_time_button_container.visibility = View.INVISIBLE
            requireView().btn_order_distribution.hide()
        }
    }

    /**
     * Safe-call on the text view, so a missing view is skipped; requireView still throws if the
     * fragment has no view.
     */
    fun updateCountdownView(time: String) {
        requireView().tv_start_off_time_button?.setText("出发倒计时：${time}")
    }

    fun animClock(): LottieAnimationView {
        return requireView().anim_clock_view
    }

    fun takeOffButton(): View {
        return requireView().btn_take_off
    }

    /**
     * Returns silently if the view is gone. Otherwise it checks for a cached gold-address report,
     * passing isRejectSign false, so no refund check follows.
     */
    fun signSuccess(orderCode: String = "") {
        view?: return
        showAddressReportDialog(orderCode)
    }

    /**
     * Needs a context, because the gold-address check starts a location client.
     */
    fun arrivalsSuccess(orderCode: String = "") {
        context ?: return

        checkGoldAddressRepeat(orderCode)
    }

    fun changeOrderSuccess() {
        loadData()
    }

    /**
     * Sets the loading-animation preference on the network layout before reloading, so this load
     * uses it.
     */
    override fun updatePage(isNeedLoadingAnimation: Boolean?) {
        setNeedLoadingAnimation(isNeedLoadingAnimation)
        loadData()
    }

    fun setNeedLoadingAnimation(isNeed: Boolean?) {
        requireView().network_layout?.setNeedLoadingAnimation(isNeed)
    }

    /**
     * Skips the work-status and return-trip refresh and reloads only the list.
     */
    override fun onStartRefresh() {
        loadData(refreshWorkStatus = false)
    }

    /**
     * True only when the task page is attached, not hidden, and its current tab is PAGE_DELIVERY.
     */
    override fun currentPageIsMe(): Boolean {
        return taskFragmentVisible()
                && listener?.getBranchRootPage()?.currentTaskPage == TaskFragment.PAGE_DELIVERY
    }

    /**
     * Observer callback from the host activity; any notification reloads the list.
     */
    override fun update(o: Observable?, arg: Any?) {
        loadData()
    }

    private fun taskFragmentVisible(): Boolean {
        return !(listener == null
                || listener?.getBranchRootPage()?.taskPage == null
                || listener?.getBranchRootPage()?.taskPage!!.isHidden)
    }

    /**
     * Each call adds a new observer on viewLifecycleOwner to a fresh LiveData. Duplicate calls are
     * blocked by isLoadingData while a request is running.
     */
    fun loadData(refreshWorkStatus: Boolean = true) {
        view?: return

        if (isLoadingData.get()) {
            return
        }

        // 标记正在加载，避免重复请求
        if (isInitialized()) {
            // The guard is only raised when isInitialized() is true; otherwise overlapping loads
            // are not blocked.
            isLoadingData.set(true)
        }

        if (refreshWorkStatus) {
            // 获取最新的工作状态
            loadWorkStatus()
            // 拉取最新回程信息
            updateReturnTripInfo()
        }

        // Result handling: codes 0 or 200 show the list through countDown, even when it is empty;
        // any other code shows the error state and a toast.
        viewModel.branchWayBillList(status = "delivering").observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            val refreshLayout: SmartRefreshLayout? = requireView().refresh_layout
            val networkStateLayout = requireView().network_layout
            val ctx = context
            networkStateLayout?.networkStatus(it.status)
            if (it.status == Status.SUCCESS) {
                // Cleared as soon as any SUCCESS arrives, whether the business code passed or
                // failed.
                isLoadingData.set(false)
                Log.d("wangbin", "set isLoadingData false")

                if ((it.data != null && it.data!!.code == 0) ||
                    (it.data != null && it.data!!.code == 200)) {

                    it.data?.let { result ->
                        result.data?.items?.let { items ->
                            if (items.size == 0) {
                                // An empty list clears the stored telephone numbers through the
                                // view model.
                                viewModel.clearTelNumber()
                            }
                        }
                        // The list is not shown directly; countDown fetches the waiting time first
                        // and then calls loadDeliveryList.
                        countDown(result.data)
                    }

                    refreshLayout?.finishRefresh(true)
                    if (it.data?.data?.items.isNullOrEmpty()) {
                        // 当前状态显示为列表为空
                        networkStateLayout?.empty()
                    }
                } else {
                    val code = it.data?.code
                    val message = it.data?.msgText
                    networkStateLayout?.error()
                    refreshLayout?.finishRefresh(false)
                    // Throttle for session-type codes 201, 401 and 402. If a toast was shown less
                    // than 3000 ms ago, this one is dropped. Example: last toast at 10,000 ms,
                    // code 401 at 11,500 ms gives a 1,500 ms gap and is dropped; at 13,500 ms the
                    // gap is 3,500 ms and it is shown. Other codes always toast.
                    if (it.data?.code == 201 ||
                        it.data?.code == 401 ||
                        it.data?.code == 402) {
                        if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                            return@Observer
                        }
                    }
                    if (ctx != null) {
                        // Showing a toast stamps the shared time, which also throttles the next
                        // session-code toast from any other request.
                        LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                        CommonUtils.showToast(ctx, it.data?.msgText)
                    }
                }
            } else if (it.status == Status.LOADING) {
                // Only returns early for a finishing or destroyed activity; LOADING otherwise
                // changes nothing here.
                if (ctx is Activity) {
                    if (ctx.isFinishing || ctx.isDestroyed) return@Observer
                }
            } else if (it.status == Status.ERROR) {
                // A transport error ends the refresh spinner as failed but leaves the network
                // layout's status as set above.
                isLoadingData.set(false)
                Log.d("wangbin", "set isLoadingData false")
                refreshLayout?.finishRefresh(false)
            }
        })
    }

    /**
     * desc:加载司机最新工作状态
     **/
    private fun loadWorkStatus() {
        // Both LOADING (when it already carries data) and SUCCESS pass a valid result on.
        // handleUserInfo can therefore run twice for one request.
        viewModel.loadLoginInfo().observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it.status == Status.SUCCESS) {
                val result = it.data
                // Because && binds tighter than ||, this returns when there is no result or when
                // its code is neither 0 nor 200.
                if (result == null || result.code != 0 && result.code != 200) return@Observer
                // 更新当前司机的信息
                listener?.getBranchRootPage()?.taskPage?.handleUserInfo(result)
            } else if (it.status == Status.LOADING) {
                // 加载中已有数据时同样更新
                val result = it.data
                if (result == null || result.code != 0 && result.code != 200) return@Observer
                listener?.getBranchRootPage()?.taskPage?.handleUserInfo(result)
            } else if (it.status == Status.ERROR) {

            }
        })
    }

    /**
     * 查询费用是否需要退款操作
     * */
    internal fun checkOrderIfCouldRefund(
        orderCode: String,
        orderType: String,
        isRejectSign: Boolean? = false) {
        // Null and false both return here; only an explicit true continues.
        if (isRejectSign != true) {
            // 仅拒收时需要退款判断
            return
        }
        viewModel.checkRefundButton(orderCode).observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it.status == Status.SUCCESS) {
                // Any failure code ends the check silently. The 3000 ms test leads to the same
                // return, and no toast is shown.
                if (it.data == null || (it.data!!.code != 0 && it.data!!.code != 200)) {
                    val code = it.data?.code
                    val message = it.data?.msgText
                    if (it.data?.code == 201 ||
                        it.data?.code == 401 ||
                        it.data?.code == 402) {
                        if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                            return@Observer
                        }
                    }
                    return@Observer
                }

                // A successful check opens the refund screen, but only for the two bus order
                // types.
                it.data?.let {checkInfo ->
                    // 仅公交直达和非直达订单支持退款
                    if (orderType == "bus_direct" ||
                        orderType == "bus_non_direct") {
                        RefundBillingActivity.start(
                            context, orderCode)
                    }

                }
            } else if (it.status == Status.LOADING) {

            } else if (it.status == Status.ERROR) {

            }
        })
    }

    /**
     * 结束转单
     * */
    internal fun endTransferOrder(orderNo: String) {
        // On success the list reloads so the finished transfer disappears. Failures use the shared
        // toast throttle.
        viewModel.finishTransferOrder(orderNo).observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            val ctx = context
            if (it.status == Status.SUCCESS) {
                if (it.data == null || (it.data!!.code != 0 &&  it.data!!.code != 200)) {
                    val code = it.data?.code
                    val message = it.data?.msgText
                    if (it.data?.code == 201 ||
                        it.data?.code == 401 ||
                        it.data?.code == 402) {
                        if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                            return@Observer
                        }
                    }
                    if (ctx != null) {
                        LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                        CommonUtils.showToast(ctx, it.data?.msgText)
                    }
                    return@Observer
                }

                // 刷新列表
                it.data?.let {
                    loadData()
                }
            } else if (it.status == Status.LOADING) {
                if (ctx is Activity) {
                    if (ctx.isFinishing || ctx.isDestroyed) return@Observer
                }
            } else if (it.status == Status.ERROR) {

            }
        })
    }

    /**
     * 更新回程信息
     * */
    private fun updateReturnTripInfo() {
        // Without a branch root page there is nowhere to plan the route, so nothing happens.
        val branchRootPage = listener?.getBranchRootPage() ?: return
        val taskPage = branchRootPage.taskPage

        // 配送单 回程路线规划
        taskPage?.getBatchRoutePlan()
    }

    /**
     * Publishes the list and starts distance lookups. The adapter is updated twice: once right
     * away in server order with any existing distances, and again from queryComplete when every
     * lookup has returned.
     */
    private fun showDeliveryList(
        ans: ArrayList<OrderItem>?,
        isAiSort: Boolean,
        serviceTime: Long?,
        waitingSecond: Int?) {
        val size = ans?.size ?: 0
        // Reports the count to the task page indicator in slot 2 and stores it in prefs, so an
        // empty or null list reports 0.
        listener?.getBranchRootPage()?.taskPage?.showTaskIndicator(2, size)
        viewModel.prefs().deliveryHistoryListSize = size

        // The counter restarts for every new list; callbacks from earlier lookups are ignored.
        queryDistanceCount = 0
        queryDistanceItems = ans

        ans?.forEach {
            it.service_time = serviceTime ?: 0
            // A null or non-positive waiting time marks each item's countdown as finished. For
            // example, waiting_seconds 90 leaves it running, and 0 finishes it.
            it.isFinishCountDown = (waitingSecond ?: 0) <= 0
            // 设置距离：每个结果写入 countDistance，再由 queryComplete 计数
            MapUtil.calculateRouteDistanceAsyn(
                context,
                LionUtil.routeMode(it.vehicle_mode),
                viewModel.getLocation()!!,
                LionUtil.orderLocationPoint(false, it),
                callback = DeliveryListCountCallback(it, this, serviceTime, waitingSecond, ans, isAiSort))
        }
        // A null list becomes an empty one, so the adapter is cleared rather than left unchanged.
        updateData(ans ?: ArrayList(), isAiSort)

        // 没有运单强制显示当前Item
        showTimeClockAndFab(!ans.isNullOrEmpty())

        // Cleared and refilled together, so index i in endPoints and addresses refers to the same
        // waybill; a missing address becomes "".
        endPoints.clear()
        addresses.clear()
        ans?.forEach {
            endPoints.add(LionUtil.orderLocationPoint(false, it))
            addresses.add(it.recv_address ?: "")
        }

        // Scrolls to the top only when no searched waybill is pending; otherwise
        // jumpSearchWaybillItem decides the position.
        if (searchWaybillId.isNullOrEmpty()) {
            // 没有搜索的运单时回到顶部
            layoutManager.scrollToPositionWithOffset(0, 0)
        }

        // 防止没有刷新Fab的位置
        if (size <= 2) {
            if (requireView().tv_start_off_time_button_container.translationY > 0) {
                animShowTimeClockAndFab(true)
            }
        }
    }

    /**
     * desc:计算远近完成回调函数
     **/
    internal fun queryComplete(items: ArrayList<OrderItem>, isAiSort: Boolean) {
        // Reference check, not equality: callbacks for a list replaced by a later load are
        // dropped. Example: with 3 items, the first two callbacks only count, and the third (count
        // 3 ≥ 3) triggers the re-sort.
        if (items !== queryDistanceItems) return
        queryDistanceCount ++
        if (queryDistanceCount >= items.size) {
            updateData(items, isAiSort)
        }
    }

    /**
     * Server order is kept when AI sorting is on. Otherwise, finished waybills (end_time set) come
     * first, in ascending end_time, then pending ones by ascending countDistance, with nulls first
     * under compareValues. Example: A(no end, 500), B(end 20), C(no end, 300), D(end 10) gives D,
     * B, C, A.
     */
    private fun updateData(items: ArrayList<OrderItem>, isAiSort: Boolean) {
        if (isAiSort) {
            adapter?.updateData(items)
        } else {
            val finishItems = items.filter { it.end_time != null }.toMutableList()
            val pendingItems = items.filter { it.end_time == null }.toMutableList()
            finishItems.sortWith(Comparator { o1, o2 -> compareValues(o1.end_time, o2.end_time) })
            pendingItems.sortWith(Comparator { o1, o2 -> compareValues(o1.countDistance, o2.countDistance) })
            adapter?.updateData(ArrayList(finishItems + pendingItems))
        }
        adapter?.updateArriveTimer()
        adapter?.updateTimer()
        // The search target is cleared only on the pass where all distances are in. An empty list
        // also clears it, because 0 ≥ 0.
        jumpSearchWaybillItem(queryDistanceCount >= items.size)
    }

    /**
     * The vehicle model comes from the stored user's extra info, then from the order's vehicle
     * type, then "". listener.progressDialog() must be non-null.
     */
    internal fun navigation(
        endPointLat: Double,
        endPointLng: Double,
        endAddress: String,
        vehicleType: String?,
        onStartNavigation: (Int, String) -> Unit = { _, _ -> }
    ) {
        val extra = viewModel.prefs().getUserInfo()?.userInfo?.extra
        val vehicleModel = extra?.vehicleModel ?: vehicleType ?: ""

        MapNavigationUtil.showNavigationSelect(
            requireActivity(),
            listener?.progressDialog()!!,
            endPointLat,
            endPointLng,
            endAddress,
            vehicleModel,
            onStartNavigation,
            viewModel.prefs().navigation) {
            // The map app the driver picks is saved through saveMap; its result is observed on the
            // activity with an empty observer.
            viewModel
                .saveMap(MapRequest(it))
                .observe(requireActivity(), { })
        }
    }

    internal fun rejectSign(orderCode: String,
                            orderType: String,
                            thirdTalk: String,
                            index: Int,
                            userAddress: UserAddress?) {
        // 拒收订单
        viewModel.branchOrderSignReject(orderCode, thirdTalk, userAddress).observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // The host's shared progress dialog is shown during LOADING and dismissed on SUCCESS
            // or ERROR.
            val ctx = activity
            val progressDialog = listener?.progressDialog()
            if (it.status == Status.SUCCESS) {
                progressDialog?.dismiss()

                // On any failure the list reloads first, so row state matches the server even when
                // the toast is throttled away.
                if (it.data == null || (it.data!!.code != 0 && it.data!!.code != 200)) {
                    val code = it.data?.code
                    val message = it.data?.msgText

                    // 提交失败务必更新订单状态，以防信息差
                    loadData()

                    if (it.data?.code == 201 ||
                        it.data?.code == 401 ||
                        it.data?.code == 402) {
                        if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                            return@Observer
                        }
                    }
                    if (ctx != null) {
                        LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                        CommonUtils.showToast(ctx, it.data?.msgText)
                    }
                    return@Observer
                }

                // 发送提醒对地址进行报备
                it.data?.let { rejectInfo ->
                    // 费用退回检测
                    showAddressReportDialog(orderCode, orderType, true)
                    CommonUtils.showToast(context, "已拒收")
                    // A negative index, such as -1, skips the local removal and relies only on the
                    // reload.
                    if (index > -1) adapter?.removeItem(index)
                    loadData()
                }
            } else if (it.status == Status.LOADING) {
                // The progress dialog is only shown for a live Activity context.
                if (ctx is Activity) {
                    if (ctx.isFinishing || ctx.isDestroyed) return@Observer
                    // 显示loading加载正在提交数据
                    progressDialog?.show()
                }
            } else if (it.status == Status.ERROR) {
                // After a transport error, the dialog is made dismissable by an outside tap before
                // it is closed.
                progressDialog?.setCanceledOnTouchOutside(true)
                progressDialog?.dismiss()
            }
        })
    }

    /**
     * 点击确认到达
     * 先定位GPS判断
     * */
    private fun clickConfirmArrived(orderCode: String) {
        // Arrival is checked against a one-shot location fix. If it fails, or there is no context,
        // the view model's stored user address is submitted instead.
        val ctx = context
        val onLocation: (UserAddress) -> Unit = {
            // 坐标直接上传
            submitGeoCheck(orderCode, it)
        }
        val onError: () -> Unit = {
            submitGeoCheck(orderCode, viewModel.getUserAddress())
        }
        if (ctx == null) {
            onError()
        } else {
            // 单次定位
            val option = AMapLocationClientOption()
            option.setOnceLocation(true)
            val client = AMapLocationClient(ctx.applicationContext)
            client.setLocationOption(option)
            client.setLocationListener(LocationListener(onLocation, onError, client))
            client.startLocation()
        }
    }

    /**
     * 上传GPS
     * desc:上传配送员当前位置信息
     * */
    private fun submitGeoCheck(orderCode: String, userAddress: UserAddress?) {
        // Location takes longitude first, then latitude. A missing address or geo point sends 0.0
        // for both. GeoCheckObserver handles the response for this order.
        viewModel.geoCheck(
            GeoCheckBody(
                Location(
                    userAddress?.geo?.lng ?: 0.0,
                    userAddress?.geo?.lat ?: 0.0
                ), orderCode)).observe(viewLifecycleOwner, GeoCheckObserver(this, orderCode))
    }

    /**
     * 是否金牌地址有重复报备
     *
     * */
    private fun checkGoldAddressRepeat(orderCode: String) {
        // The !! throws when the fragment has no context; arrivalsSuccess checks this before
        // calling.
        val ctx = context!!
        // The location fix asks whether this order's gold address repeats; a warning is cached
        // for the address report after signing.
        val onLocation: (UserAddress) -> Unit = GoldAddressRepeatCheck(this, orderCode)
        val onError: () -> Unit = GoldAddressRepeatCheckError
        if (ctx == null) {
            onError()
        } else {
            // 单次定位
            val option = AMapLocationClientOption()
            option.setOnceLocation(true)
            val client = AMapLocationClient(ctx.applicationContext)
            client.setLocationOption(option)
            client.setLocationListener(LocationListener(onLocation, onError, client))
            client.startLocation()
        }
    }

    /**
     * Searches the adapter rows in order for the first code equal to searchWaybillId and scrolls
     * it to the top. If nothing matches, the scroll stays where it is.
     */
    private fun jumpSearchWaybillItem(isClearContent: Boolean) {
        if (!searchWaybillId.isNullOrEmpty() &&
            !adapter?.items?.toMutableList().isNullOrEmpty()) {
            var position = 0
            for (item in adapter?.items?.toMutableList() ?: mutableListOf<OrderItem>()) {
                if (item.code == searchWaybillId) {
                    layoutManager.scrollToPositionWithOffset(position, 0)
                    break
                }
                position++
            }
        }

        if (isClearContent) {
            searchWaybillId = ""
        }
    }

    /**
     * Returns one WaybillSearchInfo per adapter row, tagged with its index, so a search result can
     * be mapped back to a row position.
     */
    fun getOrderData(): ArrayList<WaybillSearchInfo> {
        val dataList = adapter?.items?.toMutableList()
        if (dataList.isNullOrEmpty()) {
            return arrayListOf()
        }

        val result = ArrayList<WaybillSearchInfo>()

        var position = 0
        dataList.forEach {
            result.add(WaybillSearchInfo().setData(position, it))
            position ++
        }

        return result
    }

    /**
     * A successful search stores the chosen waybill code; a missing extra stores "". The next list
     * display scrolls to it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == BranchActivityDelegate.SEARCH_REQUEST_CODE &&
            resultCode == Activity.RESULT_OK) {
            searchWaybillId = data?.getStringExtra("EXTRA_DATA_COMMON_MSG")?: ""
        }
    }

    companion object {

        /**
         * No arguments are passed; all data is loaded after the view is created.
         */
        fun newInstance(): DeliveryFragment {
            return DeliveryFragment()
        }
    }

    /**
     * 显示地址报备的弹框
     *
     * @param orderCode 订单号
     * @param orderType 订单类型
     * @param isRejectSign 是否拒收，拒收时需要进行退款判断
     * */
    private fun showAddressReportDialog(orderCode: String,
                                        orderType: String = "",
                                        isRejectSign: Boolean? = false) {
        // With no cached report for this order, it goes straight to the refund check. Otherwise
        // the report dialog is shown, and AddressReportAction receives the same reject flag and
        // order type to continue from the user's choice.
        val goldAddressReportInfo = viewModel.getGoldAddressReportInfo(orderCode)
        if (goldAddressReportInfo == null) {
            checkOrderIfCouldRefund(orderCode, orderType, isRejectSign)
            return
        }

        MaintainFactoryAuditDialog
            .show(requireActivity(), goldAddressReportInfo.report)
            .subscribe(AddressReportAction(this, orderCode, goldAddressReportInfo, isRejectSign, orderType))
    }

    /**
     * The host activity contract. onAttach checks it with a cast, and most UI actions here go
     * through its methods.
     */
    interface OnFragmentInteractiveListener {
        /**
         * desc:当前activity和当前fragment的交互接口 DeliveryFragment
         **/
        fun subscribeMainActivity(frag: Observer)

        /**
         * desc:当前activity和当前fragment的解除绑定
         **/
        fun unsubscribeMainActivity(frag: Observer)

        /**
         * May be null; every caller here uses a safe call on the result.
         */
        fun getBranchRootPage(): BranchFragment?

        fun progressDialog(): AlertDialog?

        fun call(phone: String?)

        /**
         * The delivery callback passes the R.string.delivery_sms text as the content.
         */
        fun sendSMS(phone: String?, content: String?)
    }

    /**
     * Decides the waiting time before the list is shown. A failed or errored countdown uses 0, so
     * every item is marked finished. A successful one enables take-off from is_start_view and uses
     * waiting_seconds.
     */
    private fun countDown(result: WayBillResult.Data?) {
        viewModel.countdown().observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it.status == Status.SUCCESS) {
                if (it.data == null || (it.data!!.code != 0 && it.data!!.code != 200)) {
                    val code = it.data?.code
                    val message = it.data?.msgText
                    loadDeliveryList(
                        result,
                        0
                    )
                    if (it.data?.code == 201 ||
                        it.data?.code == 401 ||
                        it.data?.code == 402) {
                        if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                            return@Observer
                        }
                    }
                    return@Observer
                }

                it.data?.let { countdown ->
                    if (countdown.data != null) {
                        // A missing is_start_view disables the take-off button.
                        requireView().btn_take_off.isEnabled = countdown.data?.is_start_view ?: false
                        loadDeliveryList(
                            result,
                            countdown.data?.waiting_seconds
                        )
                    }
                }
            } else if (it.status == Status.LOADING) {

            } else if (it.status == Status.ERROR) {
                loadDeliveryList(
                    result,
                    0
                )
            }
        })
    }

    /**
     * A null result shows nothing. is_ai_sort must equal 1 to keep server order.
     */
    private fun loadDeliveryList(result: WayBillResult.Data?, waitingSecond: Int?) {
        result?.let {ans ->
            showDeliveryList(
                ans.items,
                ans.is_ai_sort == 1,
                ans.service_time,
                waitingSecond
            )
        }
    }

    /**
     * Re-applies the finished flag to every current row and then refreshes the whole adapter. An
     * empty adapter is left as it is.
     */
    private fun updateCountDown(
        waitingSecond: Int?
    ) {
        adapter?.let {
            if (it.items.isNotEmpty()) {
                val items = arrayListOf<OrderItem>()
                it.items.forEach { item ->
                    item.isFinishCountDown = (waitingSecond ?: 0) <= 0
                    items.add(item)
                }
                adapter!!.updateData(items)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Looks up collection channels for an order. On success the inner data is passed to
     * NewPaymentActivity with the sender and merchant details; failures use the shared toast
     * throttle.
     */
    private fun queryPaymentChannel(
        orderNo: String,
        senderTitle: String,
        supplierPhone: String,
        merchantCode: String){
        // 查询收款渠道
        viewModel.getCollectionChannel(orderNo).observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            val ctx = activity

            if (it.status == Status.SUCCESS) {
                if (it.data == null || (it.data!!.code != 0 && it.data!!.code != 200)) {
                    val code = it.data?.code
                    val message = it.data?.msgText
                    if (it.data?.code == 201 ||
                        it.data?.code == 401 ||
                        it.data?.code == 402) {
                        if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                            return@Observer
                        }
                    }
                    if (ctx != null) {
                        LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                        CommonUtils.showToast(ctx, it.data?.msgText)
                    }
                    return@Observer
                }

                it.data?.let {
                    // The payment screen opens only when both the response and its inner data are
                    // non-null.
                    it.data?.let {
                        NewPaymentActivity.start(requireActivity(), orderNo, senderTitle, supplierPhone, merchantCode, it)
                    }
                }

            } else if (it.status == Status.LOADING) {
                if (ctx is Activity) {
                    if (ctx.isFinishing || ctx.isDestroyed) return@Observer
                }
            } else if (it.status == Status.ERROR) {

            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread. Any non-null message event reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoadMessageEvent?) {
        event?.let {
            loadData()
        }
    }

    /**
     * Only sets the flag; the dialog appears when the adapter next reports a countdown end.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubmitTransfer(event: SubmitTransferEvent?) {
        event?.let {
            loadEndCountDown = true
        }
    }

    /**
     * Exposes the FAB view so the task page can reach it, for example for positioning or guidance.
     */
    fun getOrderDistributionView(): View {
        return requireView().btn_order_distribution
    }

    /**
     * Returns the adapter's own list rather than a copy, or a new empty list before the adapter
     * exists.
     */
    fun getOrderItem(): ArrayList<OrderItem> {
        return adapter?.items ?: arrayListOf()
    }
}
