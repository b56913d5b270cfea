/*
 * Shows the branch driver's waybills that are waiting for pickup and handles the actions on them:
 * accepting, photo-confirmed pickup, returning, transfer and departure. loadData fetches the
 * waiting_package list, and showReceiveList rebuilds the adapter rows, map points and order cards
 * from it. When the receive or delivery tab is current, the departure countdown then restarts
 * through setCountdown and countDown. Flags set during the rebuild (hasUnReceivedBill, isInTime,
 * isSheetType, isOrderTimeout, isReceiveSuccess) decide which dialog follows a pickup and whether
 * the Rx timers keep repeating the timeout voice prompts. The host activity must implement
 * OnFragmentInteractiveListener, which also leads to the task page and to the delivery and order
 * pages that many results refresh.
 */
package com.ks.lion.ui.branch.task

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.amap.api.services.core.LatLonPoint
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.OnceClickStrategy
import com.ks.common.vo.Status
import com.ks.common.widgets.NetworkStateLayout
import com.ks.lion.BaseFragment
import com.ks.lion.R
import com.ks.lion.event.LoadMessageEvent
import com.ks.lion.event.SubmitTransferEvent
import com.ks.lion.event.TokenErrorEvent
import com.ks.lion.getSpannableString
import com.ks.lion.repo.Repository
import com.ks.lion.repo.data.OrderItem
import com.ks.lion.repo.data.WayBillResult
import com.ks.lion.repo.data.body.CheckMixBody
import com.ks.lion.repo.data.user.WorkerStatisticsResult
import com.ks.lion.repo.db.table.WaybillSearchInfo
import com.ks.lion.restTimeStr
import com.ks.lion.setVerticalScrollListener
import com.ks.lion.setVisible
import com.ks.lion.ui.BranchActivityDelegate
import com.ks.lion.ui.branch.BranchFragment
import com.ks.lion.ui.branch.OrderDetailActivity
import com.ks.lion.ui.branch.task.adapter.ReceiveAdapter
import com.ks.lion.ui.map.AddressInfo
import com.ks.lion.ui.map.OrderCard
import com.ks.lion.ui.map.OrderMapActivity
import com.ks.lion.ui.photo.TakePhotoTaskDelegate
import com.ks.lion.ui.voice.MediaPlayerHelper
import com.ks.lion.utils.DialogUtil
import com.ks.lion.utils.LionUtil.Companion.endPointForLatLngPoint
import com.ks.lion.utils.LionUtil.Companion.orderLocationPoint
import com.ks.lion.utils.LionUtil.Companion.repairShopAddress
import com.ks.lion.utils.LionUtil.Companion.routeMode
import com.ks.lion.utils.LionUtil.Companion.shopAddress
import com.ks.lion.utils.LionUtil.Companion.startPointForLatLngPoint
import com.ks.lion.utils.MapUtil
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.re_common.base.CommonResult
import com.ks.re_common.base.LionApplication.LoginInvalidTipsTime
import com.ks.re_common.enum_.WorkStatus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.ArrayList
import java.util.Observable
import java.util.Observer
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * onAttach registers this fragment as a java.util.Observer with the host activity, and every
 * update call from that side reloads the list.
 */
class ReceiveFragment : BaseFragment(), Observer {
    /**
     * These are callbacks the host activity must provide. onAttach throws if the context does not
     * implement them, and listener is set there and never cleared afterwards.
     */
    interface OnFragmentInteractiveListener {
        fun call(phone: String?)
        fun sendSMS(phone: String?, content: String?)
        fun subscribeMainActivity(frag: Observer)
        fun unsubscribeMainActivity(frag: Observer)
        fun getBranchRootPage(): BranchFragment? //获取站点根节点fragment每个页面的公共的动作入口
        fun speechRepeat(txt: String, interval: Long) // 播放重复的语音
        fun cancelSpeechRepeat() //取消播放重复的语音
        /**
         * This is the shared progress dialog that is shown while accept and departure requests
         * load and dismissed when they finish. It may be null, and then no dialog is shown.
         */
        fun progressDialog(): AlertDialog?
    }

    companion object {
        /**
         * Takes no arguments. All state comes from injection, the listener and server results.
         */
        fun newInstance() = ReceiveFragment()
    }

    /**
     * Holds the rows built by showReceiveList. It is null until onViewCreated, so getOrderItem and
     * getOrderData fall back to empty lists.
     */
    internal var adapter: ReceiveAdapter? = null

    /**
     * 路线类型
     */
    private var routeType: String = "drive"

    /**
     * 经纬度列表
     */
    private var endPoints = arrayListOf<LatLonPoint>()

    /**
     * Sender addresses, kept index-aligned with endPoints. Both are cleared in showReceiveList and
     * refilled together for every item, faulted items included.
     */
    private var addresses = arrayListOf<String>()

    /**
     * 地图订单数据
     */
    private val orderCards = linkedSetOf<OrderCard>()

    /**
     * Assigned in onViewCreated. jumpSearchWaybillItem scrolls through it, which is only reached
     * after a successful load with a view present.
     */
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Created in onCreateView from viewModelFactory, so injection must have happened before the
     * view is built.
     */
    lateinit var viewModel: TaskViewModel

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    @Inject
    lateinit var repo: Repository

    internal var listener: OnFragmentInteractiveListener? = null

    /**
     * Batch number of the last item processed in showReceiveList. It is passed to checkMix after a
     * pickup and keeps its previous value when the response has no items.
     */
    private var batch_code = ""

    /**
     * 出发倒计时计时器
     */
    internal var mTimer: Timer? = null

    /**
     * Departure countdown task. While it is null, questWorkerStatistics shows 00:00 outside
     * breaks.
     */
    internal var mTimerTask: CountdownTask? = null

    /**
     * 是否有专送单
     */
    private var isInTime = false

    /**
     * 出发倒计时动画初始高度
     */
    private var clockTranslationY = 0f

    /**
     * fab 初始位移高度
     */
    private var fabTranslationY = 0f

    /**
     * Set once the first global layout finds the distribution button. It guards the one-time
     * capture of the hide offsets, which stay 0 until then.
     */
    private var isLayoutCompleted = false

    /**
     * Set when a transfer is started here or announced by SubmitTransferEvent. The adapter's
     * countdown-end callback consumes it and shows the transfer-failed dialog once.
     */
    private var loadEndCountDown: Boolean = false

    /**
     * 是否有未揽件的运单，决定是否需要重复播放接单超时语音
     */
    private var hasUnReceivedBill: Boolean = false

    /**
     * 接运单倒计时
     */
    internal var mAcceptTimer: Timer? = null
    internal var mAcceptTask: CountdownTask? = null

    /**
     * 是否揽件成功
     */
    private var isReceiveSuccess = false

    /**
     * 是否不需要最后一公里限制拍照
     */
    private var isSheetType = false

    /**
     * 接单提醒，运单被超时的标识，
     * true 已超时，false 未超时
     */
    internal var isOrderTimeout = false

    /**
     * 接单提醒，接单超时定时器，用于接单语音的重复播报
     */
    private var receiveTimeoutTimer: Disposable? = null

    /**
     * 接单提醒，接收语音播放定时器，用于每次订单出来时播放语音
     */
    internal var acceptTimeoutTimer: Disposable? = null

    /**
     * Holds the once-a-second interval that advances the break display. startRestTimer replaces
     * it, and cancelRestTimer and onDestroy dispose it.
     */
    private var restTimer: Disposable? = null

    /**
     * Prevents overlapping list requests: loadData returns while this is true, and the SUCCESS and
     * ERROR branches of the list observer clear it.
     */
    private var isLoadingData = AtomicBoolean(false)

    /**
     * 搜索后需要跳转到的运单号
     */
    private var searchWaybillId: String? = ""

    /**
     * Subscribes this fragment to the activity's observable before any view exists. A host without
     * the interface fails at attach time with IllegalStateException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = try {
            // A wrong host type makes this cast throw, and the catch turns that into
            // IllegalStateException.
            val obs = context as OnFragmentInteractiveListener
            obs.also { obs.subscribeMainActivity(this) }
        } catch (e: Exception) {
            throw IllegalStateException("Activity must implement OnFragmentInteractiveListener")
        }
    }

    /**
     * Unsubscribes from the activity and cancels only the departure Timer. The Rx timers are
     * disposed in onDestroy instead.
     */
    override fun onDetach() {
        super.onDetach()
        listener?.unsubscribeMainActivity(this)
        mTimer?.cancel()
        mTimer = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so events can arrive while no view
        // exists. loadData returns early in that case.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The list observer is bound to the previous view's lifecycle, so if that view went away
        // mid-request the flag could still be true. Resetting it here lets the new view load.
        isLoadingData.set(false)
        viewModel = ViewModelProvider(this, viewModelFactory).get(TaskViewModel::class.java)
        return inflater.inflate(R.layout.fragment_receive, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pull-to-refresh runs a full loadData, which also requests login info and the return-trip
        // plan.
        RefreshLayoutHelper.init(
                requireView().findViewById(R.id.refresh_layout),
                context!!
        ) {
            loadData()
        }

        adapter = ReceiveAdapter(
                arrayListOf(),
                {
                    OrderDetailActivity.start(activity!!, it)
                },
                { listener?.call(it) },
                ReceiveFragmentPhoneCall(this),
                { listener?.sendSMS(it, resources.getString(R.string.delivery_sms)) },
                { code, position, sheetType -> receiveConfirm(code, position, sheetType) },
                ReceiveFragmentEndTransfer(this),
                ReceiveFragmentConfirmAccept(this),
                ReceiveFragmentRejection(this),
                { code, orderType, leaveReassignNu, reassignNuTotal, driverLeaveCancelTimes, position ->
                    track("order_transfer_click", "1")
                    // The click is tracked first. orderCancelLimit then checks the order type and
                    // the driver's and order's remaining transfer counts before any dialog opens.
                    orderCancelLimit(code, orderType, leaveReassignNu, reassignNuTotal, driverLeaveCancelTimes, position)
                },
                ReceiveFragmentNavigation(this),
                { point, endAddress, routeType ->
                    // 跳转地图导航到当前经纬度
                    OrderMapActivity.start(activity!!, arrayListOf(LatLonPoint(
                        point.latitude,
                        point.longitude
                    )), arrayListOf(endAddress!!), OrderMapActivity.TYPE_RECEIVE, routeType)
                }, {
                    // Runs when a transfer countdown ends. The list is reloaded, and if
                    // loadEndCountDown was armed, a one-time dialog says the transfer failed and
                    // delivery continues.
                    loadData()
                    if (loadEndCountDown) {
                        loadEndCountDown = false
                        DialogUtil.showCommon(requireActivity(), "转单倒计时结束,继续配送", "我知道了",
                                title = "转单失败", confirm = {})
                    }
                }
        )
        // Kept in a field so jumpSearchWaybillItem can scroll to a row by position.
        layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter

        // Captures how far the countdown bar and the FAB must slide to leave the bottom edge. The
        // bar moves by its height plus the card bottom margin; the FAB moves by its own height
        // plus that amount plus _10dp. E.g. a 48px bar and a 16px margin give 64px, so a 56px FAB
        // moves 120px plus _10dp.
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (!isLayoutCompleted) {
                    // The listener stays registered after this point; isLayoutCompleted turns
                    // later layout passes into no-ops.
                    if (null != requireView().findViewById<FloatingActionButton>(R.id.btn_order_distribution)) {
                        isLayoutCompleted = true
                        clockTranslationY =
                                requireView().findViewById<ConstraintLayout>(R.id.tv_start_off_time_button_container).height + resources.getDimension(
                                        R.dimen.margin_receive_card_margin_bottom
                                )
                        fabTranslationY =
                                (requireView().findViewById<FloatingActionButton>(R.id.btn_order_distribution).height
                                        + clockTranslationY
                                        + resources.getDimension(R.dimen._10dp))
                    }
                }
            }

        })

        // Both scroll callbacks passed here are empty.
        requireView().findViewById<RecyclerView>(R.id.recycler_view)
                .setVerticalScrollListener({ }, { })

        requireView().findViewById<Button>(R.id.btn_take_off).setOnClickListener(ReceiveFragmentTakeoffClick(this))

        // Opens the batch route map on the task page only when showReceiveList has produced order
        // cards.
        OnceClickStrategy.onceClick(requireView().findViewById<FloatingActionButton>(R.id.btn_order_distribution)) {
            if (orderCards.isNotEmpty()) {
                listener?.getBranchRootPage()?.taskPage?.showOrderBatchLineMap()
            } else {
                CommonUtils.showToast(context, "没有运单的位置信息")
            }
        }
    }

    /**
     * Returns the adapter's current rows, or a new empty list before the adapter exists.
     */
    fun getOrderItem():ArrayList<OrderItem> {
        return adapter?.getItems() ?: ArrayList()

    }
    /**
     * Delivered on the main thread; any non-null event triggers a full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoadMessageEvent?) {
        if (event != null) {
            loadData()
        }
    }

    /**
     * A lighter refresh that skips the login-info and return-trip requests.
     */
    override fun onStartRefresh() {
        loadData(false)
    }

    /**
     * True only when the task page exists and is not hidden. A missing listener or root page
     * counts as not visible.
     */
    private fun taskFragmentVisible(): Boolean {
        return if (listener == null || listener?.getBranchRootPage() == null || listener?.getBranchRootPage()?.taskPage == null) {
            false
        } else {
            listener?.getBranchRootPage()?.taskPage?.isHidden?.not() ?: false
        }
    }

    /**
     * This page counts as current only when the task page is visible and its current tab is
     * PAGE_RECEIVE.
     */
    override fun currentPageIsMe(): Boolean {
        if (taskFragmentVisible()) {
            return listener?.getBranchRootPage()?.currentTaskPage == TaskFragment.PAGE_RECEIVE
        }
        return false
    }

    /**
     * Slides the countdown bar: 0 restores it, and clockTranslationY pushes it down out of view.
     * Showing eases in and out, hiding accelerates, and both take 250 ms. Before the first layout
     * the offset is 0, so hiding does not move it.
     */
    private fun animShowTimeClock(isShow: Boolean) {
        with(requireView().findViewById<ConstraintLayout>(R.id.tv_start_off_time_button_container).animate()) {
            translationY(if (isShow) 0f else clockTranslationY).apply {
                if (isShow) this.interpolator = AccelerateDecelerateInterpolator()
                else this.interpolator = AccelerateInterpolator()
                this.duration = 250
                this.start()
            }
        }
    }

    /**
     * Same slide for the distribution FAB, using fabTranslationY.
     */
    private fun animFab(isShow: Boolean) {
        with(requireView().findViewById<FloatingActionButton>(R.id.btn_order_distribution).animate()) {
            translationY(if (isShow) 0f else fabTranslationY).apply {
                if (isShow) this.interpolator = AccelerateDecelerateInterpolator()
                else this.interpolator = AccelerateInterpolator()
                this.duration = 250
                this.start()
            }
        }
    }

    /**
     * Returns the order. On success the row is removed locally, the list is reloaded and the order
     * page refreshed. A body code other than 0 or 200 only toasts the server message.
     */
    internal fun submitRejection(code: String, position: Int) {
        viewModel.orderRejection(code).observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            val activity = activity
            when (it.status) {
                Status.SUCCESS -> {
                    // Codes 0 and 200 mean success. Any other code ends here, after a toast that
                    // may be suppressed.
                    if (it.data?.code != 0 && it.data?.code != 200) {
                        // token失效
                        val filterScenes = arrayListOf(201, 401, 402)
                        // For the login-expiry codes 201, 401 and 402, no toast is shown if one
                        // was shown in the last 3000 ms, so several failing requests produce one
                        // message. E.g. the second of two 401 responses 1 s apart returns
                        // silently.
                        if (filterScenes.contains(it.data?.code)) {
                            if ((System.currentTimeMillis() - LoginInvalidTipsTime.lastShowLoginInvalidTime) < 3000) {
                                return@Observer
                            }
                        }
                        if (null != activity) {
                            // The shared timestamp is updated for every failure code, so any error
                            // toast also mutes login-expiry toasts for the next 3 s.
                            LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()

                            CommonUtils.showToast(activity, it.data?.msgText)
                        }
                        return@Observer
                    }

                    if (it.data != null) {
                        ToastUtils.showLong("退回成功~")
                        adapter?.let { adapterRun ->
                            if (position >= 0 && position < adapterRun.getItems().size) {
                                adapterRun.removeItem(position)
                            }
                        }
                        loadData()
                        listener?.getBranchRootPage()?.taskPage?.getOrderPage()?.onStartRefresh()
                    }
                }

                Status.LOADING -> {
                    if (activity is Activity) {
                        if (activity.isFinishing || activity.isDestroyed) {
                            return@Observer
                        }
                        if (activity.isDestroyed) {
                            return@Observer
                        }
                    }

                }

                Status.ERROR -> {

                }
            }
        })
    }


    /**
     * Called after a pickup completes. It marks isReceiveSuccess so the next list rebuild shows
     * the follow-up dialog, refreshes the delivery page, drops the row and refreshes the order
     * page. It does not reload this list itself.
     */
    fun receiveSuccess(position: Int) {
        isReceiveSuccess = true
        val deliverPage = listener?.getBranchRootPage()?.taskPage?.getDeliveryPage()
        deliverPage?.updatePage()

        adapter?.let { adapterRun ->
            if (position >= 0 && position < adapterRun.getItems().size) {
                adapterRun.removeItem(position)
            }
        }

        listener?.getBranchRootPage()?.taskPage?.getOrderPage()?.onStartRefresh()

    }

    /**
     * Runs at the end of each list rebuild and consumes isReceiveSuccess, so the dialog appears at
     * most once per pickup, and never for sheet-type batches. The checks run in this order: timed
     * out, then bills still unreceived, then instant orders, and otherwise checkMix asks the
     * server.
     */
    private fun showReceiveSuccessDialogIfNeeded(batchCode: String) {
        if (!isReceiveSuccess) {
            return
        }
        isReceiveSuccess = false
        if (isSheetType) {
            return
        }
        when {
            // For a timed-out order, confirming switches to the delivery tab only when nothing is
            // left to pick up.
            isOrderTimeout -> DialogUtil.showCommon(context,
                    "您已超时，请立刻出发", confirm = {
                if (!hasUnReceivedBill) {
                    listener?.getBranchRootPage()?.taskPage?.toPage(TaskFragment.PAGE_DELIVERY)
                }
            })

            // Some bills are still waiting, so the driver stays on this tab.
            hasUnReceivedBill -> DialogUtil.showCommon(context,
                    "此单您已揽件成功，请继续完成揽件", confirm = {})
            else -> {
                if (isInTime) {
                    showReceiveSuccessDialog("运单中包含专送单，已完成揽件请立即出发")
                } else {
                    checkMix(batchCode)
                }
            }
        }
    }

    /**
     * Confirming always switches the task page to the delivery tab.
     */
    private fun showReceiveSuccessDialog(msg: String) {
        DialogUtil.showCommon(context,
                msg, confirm = {
            listener?.getBranchRootPage()?.taskPage?.toPage(TaskFragment.PAGE_DELIVERY)
        })
    }

    /**
     * Asks the server whether the batch is mixed. is_mix 1 gives the leave-now message, and any
     * other value the wait-for-countdown message. Error codes, loading and errors show nothing.
     */
    private fun checkMix(batchCode: String) {
        val params = CheckMixBody(batchCode)
        viewModel.checkMix(params).observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    if (it.data?.code != 0 && it.data?.code != 200) {
                        // 请求失败时不做提示
                        return@Observer
                    }
                    it.data?.data?.let { data ->
                        val msg = if (data.is_mix == 1) {
                            "运单中包含专送单，已完成揽件请立即出发"
                        } else {
                            "请继续等待新的运单，在出发倒计时完毕后出发"
                        }
                        showReceiveSuccessDialog(msg)
                    }
                }
                Status.LOADING -> {
                }
                Status.ERROR -> {
                }
            }
        })
    }

    /**
     * Passes the loading-animation choice to the network layout before reloading.
     */
    override fun updatePage(isNeedLoadingAnimation: Boolean?) {
        setNeedLoadingAnimation(isNeedLoadingAnimation)
        loadData()
    }

    /**
     * Observer callback from the host activity. The observable and the argument are ignored.
     */
    override fun update(o: Observable?, arg: Any?) {
        loadData()
    }

    fun setNeedLoadingAnimation(isNeed: Boolean?) {
        requireView().findViewById<NetworkStateLayout>(R.id.network_layout)?.run {
            setNeedLoadingAnimation(isNeed)
        }
    }

    /**
     * Fetches the waiting_package list. It returns at once when there is no view or another load
     * is in flight. With refreshWorkStatus true it also requests login info and the return-trip
     * plan. hasUnReceivedBill is cleared before the request and set again only by showReceiveList,
     * so the voice logic sees no unreceived bills until a successful response arrives.
     */
    internal fun loadData(refreshWorkStatus: Boolean = true) {
        if (view == null) {
            return
        }
        if (isLoadingData.get()) {
            return
        }
        // When isInitialized() returns false the flag stays clear, and concurrent calls are not
        // blocked.
        if (isInitialized()) {
            isLoadingData.set(true)
        }

        if (refreshWorkStatus) {
            loadWorkStatus()
            updateReturnTripInfo()
        }
        hasUnReceivedBill = false
        viewModel.branchWayBillList(
                status = "waiting_package").observe(viewLifecycleOwner, androidx.lifecycle.Observer {

            val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            val networkLayout = requireView().findViewById<NetworkStateLayout>(R.id.network_layout)
            val activity = context
            // The network layout gets every status, LOADING included, before the branch below
            // runs.
            networkLayout?.networkStatus(it.status)
            when (it.status) {
                Status.SUCCESS -> {
                    isLoadingData.set(false)
                    Log.d("xiaoming", "set isLoadingData false")
                    // The error view and the finished spinner are set before the toast throttling,
                    // so the UI updates even when the toast is suppressed.
                    if (it.data?.code != 0 && it.data?.code != 200) {
                        val code = it.data?.code

                        // 服务开小差了
                        networkLayout?.error()

                        refreshLayout?.finishRefresh(false)

                        // token失效
                        val filterScenes = arrayListOf(201, 401, 402)
                        if (filterScenes.contains(code)) {
                            if ((System.currentTimeMillis() - LoginInvalidTipsTime.lastShowLoginInvalidTime) < 3000) {
                                return@Observer
                            }
                        }

                        if (null != activity) {
                            LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()

                            CommonUtils.showToast(activity, it.data?.msgText)
                        }
                        return@Observer
                    }
                    // The order matters. Rows must exist before jumpSearchWaybillItem scrolls to
                    // one, and showReceiveList sets isSheetType and hasUnReceivedBill before
                    // setCountdown and the countdown observer read them.
                    it?.data?.run {
                        showReceiveList(this)
                        // 滚动到指定的订单
                        jumpSearchWaybillItem()
                        // 出发倒计时
                        setCountdown()
                    }
                    // 完成刷新
                    refreshLayout?.finishRefresh(true)
                    // 空页面
                    if (it?.data?.data?.items.isNullOrEmpty()) {
                        // A successful response with no items replaces the success view with the
                        // empty view.
                        networkLayout?.empty()
                    }
                }
                Status.LOADING -> {
                    if (activity is Activity) {
                        if (activity.isFinishing || activity.isDestroyed) {
                            return@Observer
                        }
                        if (activity.isDestroyed) {
                            return@Observer
                        }
                    }

                }
                // A failure only clears the in-flight flag and stops the spinner; the current rows
                // stay.
                Status.ERROR -> {
                    isLoadingData.set(false)
                    Log.d("xiaoming", "set isLoadingData false")
                    // 完成刷新（失败）
                    refreshLayout?.run { finishRefresh(false) }
                }
            }
        })
    }

    // 若收到跳转到某个订单的事件
    private fun jumpSearchWaybillItem() {
        // Consumes the id delivered by the search result. The list scrolls to the first row with
        // that code, and the id is cleared whether or not a match was found.
        if (searchWaybillId.isNullOrEmpty()) {
            return
        }
        val list = adapter?.getItems()?.toMutableList()
        if (!list.isNullOrEmpty()) {
            for (index in list.indices) {
                if (list[index].code == searchWaybillId) {
                    // Puts the matching row at the top of the visible list.
                    layoutManager.scrollToPositionWithOffset(index, 0)
                    break
                }
            }
        }
        searchWaybillId = ""
    }

    /**
     * Hands login info to the task page. Both SUCCESS and LOADING pass on data whose code is 0 or
     * 200, so data that comes with the loading state is applied early.
     */
    private fun loadWorkStatus() {
        viewModel.loadLoginInfo().observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    if (it.data?.code != 0 && it.data?.code != 200) {
                        return@Observer
                    }
                    it.data?.run {
                        val taskPage = listener?.getBranchRootPage()?.taskPage
                                ?: return@Observer
                        taskPage.handleUserInfo(this)
                    }
                }
                Status.LOADING -> {
                    if (it.data?.code != 0 && it.data?.code != 200) {
                        return@Observer
                    }
                    it.data?.run {
                        val taskPage = listener?.getBranchRootPage()?.taskPage
                                ?: return@Observer
                        taskPage.handleUserInfo(this)
                    }
                }
                Status.ERROR -> {
                }
            }
        })
    }

    /**
     * Asks the task page to reload the batch route plan; nothing here reads the result.
     */
    private fun updateReturnTripInfo() {
        listener?.getBranchRootPage()?.taskPage?.getBatchRoutePlan()
    }

    /**
     * 重新从刷新的状态中获取休息倒计时
     */
    fun questWorkerStatistics() {
        // Returns without a view because the timers started below update views.
        if (view == null) {
            return
        }

        /**
         * 如果是休息中，处理休息时间相关通知
         */
        if (viewModel.prefs().isNonWorking == WorkStatus.IN_BREAKS.code) {
            // 刷新获取数据源
            listener?.getBranchRootPage()?.taskPage?.queryWorkerStatistics { statistics ->
                if (!statistics.isNullOrEmpty()) {
                    // Only the first statistics entry is used.
                    this.startRestTimer(statistics[0].inBreakDTO)
                }
            }
        } else { // 否则，处理出发倒计时相关逻辑
            cancelRestTimer()
            // 还没开始出发倒计时
            if (mTimerTask == null) { // 00:00 表示【未知】
                // updateCountdownView treats the exact text 00:00 as timed out, so this also sets
                // isOrderTimeout and stops the clock animation.
                updateCountdownView("00:00")
            }
        }
    }

    /**
     * Only reached from setCountdown, which skips it for sheet-type batches and when neither the
     * receive nor the delivery tab is current.
     */
    private fun countDown() {
        // Each result adjusts the departure and accept-timeout timers; see CountdownObserver.
        viewModel.countdown()
            .observe(viewLifecycleOwner, CountdownObserver(this))
    }

    /**
     * Called when the departure countdown ends. If the batch is still open and bills are
     * unreceived, the order is marked timed out, the pickup-timeout voice starts unless the accept
     * prompt is already repeating, and the task page gets countdownIsStop true. Otherwise the
     * voice stops and the flag becomes null. hasBatch also reloads the delivery page.
     */
    internal fun countdownStop(isBatchTaskEnd: Boolean, hasBatch: Boolean) {
        if (!isBatchTaskEnd && hasUnReceivedBill) {
            isOrderTimeout = true
            if (acceptTimeoutTimer == null) {
                repeatPlayReceiveTimeoutVoice(true, isBatchTaskEnd)
            }
            listener?.getBranchRootPage()?.taskPage?.countdownIsStop = true
        } else {
            repeatPlayReceiveTimeoutVoice(false, isBatchTaskEnd)
            listener?.getBranchRootPage()?.taskPage?.countdownIsStop = null
        }
        if (hasBatch) {
            val deliverPage = listener?.getBranchRootPage()?.taskPage?.getDeliveryPage()
            deliverPage?.loadData()
        }
    }

    /**
     * 新单出来后，语音播报提醒出发
     */
    internal fun playSetOutRemindVoice(batchNo: String) {
        // Announced batches are stored in preferences as one comma-joined string, so each batch is
        // announced once even across restarts. E.g. starting from empty, B1 then B2 store ",B1"
        // and then ",B1,B2".
        val alreadySetOutRemindBatch = viewModel.prefs().alreadySetOutRemindBatch ?: ""
        if (TextUtils.isEmpty(alreadySetOutRemindBatch) || !alreadySetOutRemindBatch.contains(batchNo)) {
            MediaPlayerHelper.getInstance()
                    .play(R.raw.voice_package_less_than_twominute)
            viewModel.prefs().alreadySetOutRemindBatch =
                    alreadySetOutRemindBatch + "," + batchNo
        }
    }

    /**
     * 接单超时，语音提醒接单
     */
    internal fun repeatPlayReceiveTimeoutVoice(isPlay: Boolean, isBatchTaskEnd: Boolean) {
        // The 20 s pickup-timeout voice runs only while the batch is open, bills remain and isPlay
        // is true; any other combination cancels it. A timer that is already running is left
        // alone.
        if (!isBatchTaskEnd && hasUnReceivedBill && isPlay) {
            Timber.d("repeatPlayReceiveTimeoutVoice: $isPlay， receiveTimeoutTimer：$receiveTimeoutTimer, hasUnReceivedBill: $hasUnReceivedBill, isBatchTaskEnd: $isBatchTaskEnd")
            if (receiveTimeoutTimer == null) {
                // The first prompt plays 20 s after this call, not immediately.
                startReceiveTimeoutTimerTask(20000)
            }
        } else {
            Timber.d("cancel repeatPlayReceiveTimeoutVoice: $isPlay")
            cancelReceiveTimeoutTask()
        }
    }

    /**
     * Disposing the current one-shot timer ends the chain, because each timer schedules the next
     * one only from onNext.
     */
    private fun cancelReceiveTimeoutTask() {
        receiveTimeoutTimer?.apply {
            if (!isDisposed) {
                dispose()
                receiveTimeoutTimer = null
            }
        }
    }

    /**
     * Countdown requests run only when the receive or delivery tab is current and the batch is not
     * sheet type.
     */
    private fun setCountdown() {
        if (listener?.getBranchRootPage()?.currentTaskPage == TaskFragment.PAGE_RECEIVE || listener?.getBranchRootPage()?.currentTaskPage == TaskFragment.PAGE_DELIVERY) {
            if (!isSheetType) {
                countDown()
            }
        }
    }

    /**
     * Repeats by chaining one-shot timers: each onNext starts the next timer, whose onSubscribe
     * replaces receiveTimeoutTimer, and then plays the voice. Cancelling disposes whichever timer
     * is pending, so no further prompt plays. E.g. with 20000 ms the voice plays at 20 s, 40 s and
     * 60 s after the first call.
     */
    private fun startReceiveTimeoutTimerTask(milliseconds: Long) {
        io.reactivex.Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(object : io.reactivex.Observer<Long> {
                    override fun onComplete() {
                        Timber.d("====startReceiveTimeoutTimerTask Rx定时器onComplete======")
                    }

                    override fun onSubscribe(d: Disposable) {
                        Timber.d("====startReceiveTimeoutTimerTask Rx定时器onSubscribe======")
                        receiveTimeoutTimer = d
                    }

                    override fun onNext(t: Long) {
                        Timber.d("====startReceiveTimeoutTimerTask Rx定时器onNext======")
                        // The next timer starts before the voice plays, so receiveTimeoutTimer
                        // already refers to the pending timer while the sound runs.
                        startReceiveTimeoutTimerTask(20000)
                        // 接单提醒
                        MediaPlayerHelper.getInstance()
                                .play(R.raw.voice_receive_timeout)
                    }

                    override fun onError(e: Throwable) {
                        Timber.d("====startReceiveTimeoutTimerTask Rx定时器onError======")
                    }
                })
    }

    /**
     * 语音提示接单
     */
    internal fun repeatPlayAcceptTimeoutVoice(isPlay: Boolean) {
        // 10秒播报一次
        if (isPlay) {
            // A prompt that is already repeating keeps running, so its 10 s rhythm is not reset.
            if (acceptTimeoutTimer == null) {
                startAcceptTimeoutTimerTask(10000)
            }
        } else {
            cancelAcceptTimeoutTask()
        }
    }

    /**
     * Nulls the field after disposing, so a later repeatPlayAcceptTimeoutVoice(true) starts a
     * fresh chain.
     */
    private fun cancelAcceptTimeoutTask() {
        acceptTimeoutTimer?.apply {
            if (!isDisposed) {
                dispose()
                acceptTimeoutTimer = null
            }
        }
    }

    /**
     * Works like startReceiveTimeoutTimerTask but plays the new-order voice. countdownStop checks
     * acceptTimeoutTimer so that the pickup-timeout voice does not start on top of this one.
     */
    private fun startAcceptTimeoutTimerTask(milliseconds: Long) {
        io.reactivex.Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(object : io.reactivex.Observer<Long> {
                    override fun onComplete() {
                        Timber.d("====startAcceptTimeoutTimerTask Rx定时器onComplete======")
                    }

                    override fun onSubscribe(d: Disposable) {
                        Timber.d("====startAcceptTimeoutTimerTask Rx定时器onSubscribe======")
                        acceptTimeoutTimer = d
                    }

                    override fun onNext(t: Long) {
                        Timber.d("====startAcceptTimeoutTimerTask Rx定时器onNext======")
                        startAcceptTimeoutTimerTask(10000)
                        // 接单提醒
                        MediaPlayerHelper.getInstance()
                                .play(R.raw.voice_new_order_timeout)
                    }

                    override fun onError(e: Throwable) {
                        Timber.d("====startAcceptTimeoutTimerTask Rx定时器onError======")
                    }
                })
    }

    /**
     * Cancels any running rest timer, then counts up by one every second from the elapsed value.
     * E.g. elapsed 600 and total 1800 make the first tick show 601 rested and 1199 left. A null
     * info leaves no timer running.
     */
    private fun startRestTimer(inBreakInfo: WorkerStatisticsResult.InBreakDTO?) {
        cancelRestTimer()
        inBreakInfo?.let {
            // Missing values count as 0. With no total, the left value is -1 on the first tick, so
            // the over-break text shows at once.
            var restedDuration = inBreakInfo.elapsingFinishDuration?.toLong() ?: 0L
            val totalDuration = inBreakInfo.totalDuration?.toLong() ?: 0L
            restTimer = io.reactivex.Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<Long> {
                        override fun accept(t: Long) {
                            // 正常休息中，每秒累加
                            val newTime = ++restedDuration
                            // 处理剩余时长
                            val leftTime = totalDuration - newTime
                            // 刷新页面
                            updateRestCountdownView(newTime, leftTime)
                        }
                    })

        }
    }

    /**
     * Both steps tolerate a null timer, so this runs even when no break is active.
     */
    private fun cancelRestTimer() {
        restTimer?.dispose()
        restTimer = null
    }

    /**
     * Does nothing during a break, which leaves the rest text in place. Otherwise it writes the
     * departure texts, derives isOrderTimeout from the exact string 00:00, starts or stops the
     * clock animation and mirrors the time on the delivery page.
     */
    internal fun updateCountdownView(time: String) {
        if (viewModel.prefs().isNonWorking == WorkStatus.IN_BREAKS.code) {
            return
        }

        val tvStartOffNotification: TextView? = requireView().findViewById(R.id.tv_start_off_notification)
        tvStartOffNotification?.text = "请在${time}分钟内揽件完毕，然后出发"

        val tvStartOffTimeButton: TextView? = requireView().findViewById(R.id.tv_start_off_time_button)
        tvStartOffTimeButton?.text = "出发倒计时：$time"

        // E.g. "00:01" keeps this false; only "00:00" sets it.
        isOrderTimeout = time == "00:00"

        showClockAnimation(requireView().findViewById(R.id.anim_clock_view))

        updateDeliveryPageClock(time)
    }

    /**
     * While the left value is zero or more, the normal rest text shows. Once it is negative, the
     * over-break text shows, with its 已超时 part styled by getSpannableString using color_FF4201.
     */
    private fun updateRestCountdownView(restedTime: Long, leftRestTime: Long) {
        context?.run {
            // The check uses equality, and the left value falls by one per tick, so the alert
            // plays once per break.
            if (leftRestTime == 300L) {
                MediaPlayerHelper.getInstance().play(R.raw.break_time_out)
            }
            // 正常休息，控制文案
            val spannableString = if (leftRestTime >= 0L) {
                String.format(
                        getString(R.string.string_left_rest_message),
                        restedTime.restTimeStr(),
                        leftRestTime.restTimeStr()
                )
            } else {
                // 超时休息
                val text = String.format(
                        getString(R.string.string_time_out_rest_message),
                        restedTime.restTimeStr()
                )
                getSpannableString(this, text, "已超时", R.color.color_FF4201, 1)
            }
            view?.findViewById<TextView>(R.id.tv_start_off_notification)
                ?.run { this.text = spannableString }

        }
    }

    /**
     * 控制时钟动画 start or stop
     *
     * @param animView LottieAnimationView?
     * @return Unit
     */
    private fun showClockAnimation(animView: LottieAnimationView?) {
        animView?.run {
            val isAnim = isAnimating
            // A timed-out order stops the clock. Otherwise the clock starts only if it is not
            // already running, so repeated ticks do not restart it.
            if (isOrderTimeout) {
                if (isAnim) {
                    cancelAnimation()
                }
            } else {
                if (!isAnim) {
                    playAnimation()
                }
            }
        }
    }

    /**
     * Passes the same time text to the delivery page and syncs its clock animation with
     * isOrderTimeout.
     */
    private fun updateDeliveryPageClock(time: String) {
        listener?.getBranchRootPage()
            ?.taskPage?.getDeliveryPage()?.updateCountdownView(time)
        val animView = listener?.getBranchRootPage()?.taskPage?.getDeliveryPage()
            ?.animClock()
        showClockAnimation(animView)
    }

    /**
     * Rebuilds all list-derived state from one response. The map lists and order cards are cleared
     * first, each item gets the batch-level service time and cancel counts, and only non-faulted
     * items become rows. Per-item fields such as isInTime, batch_code and routeType end up holding
     * the last item's values.
     */
    private fun showReceiveList(result: WayBillResult?) {
        result?.data?.run resultData@{
            endPoints.clear()
            addresses.clear()
            orderCards.clear()
            val receiveList = arrayListOf<OrderItem>()
            this.items?.forEachIndexed { index, item ->
                item.run {
                    // Batch values are copied onto every item. driverLeaveCancelTimes is total
                    // minus cost: e.g. total 5 and cost 2 give 3, the count orderCancelLimit
                    // checks before a transfer.
                    service_time = this@resultData.service_time?.toLong() ?: 0L
                    totalCancelTimes = this@resultData.total?.toInt() ?: 0
                    driverLeaveCancelTimes =
                        (this@resultData.total?.toInt() ?: 0) - (this@resultData.cost?.toInt() ?: 0)
                    // Faulted items are kept out of the rows but still add order cards, map points
                    // and addresses below.
                    if (!is_faulted) {
                        receiveList.add(this@run)
                    }

                    // 是否有专送单
                    isInTime = order_type == "instant"

                    // 批次号
                    batch_code = batchNo

                    // Overwritten for every item, like isInTime and batch_code above, so the last
                    // item's value wins.
                    routeType = routeMode(vehicle_mode)

                    // 是否为公交运单
                    val isBusTransit = order_type == "bus_direct" || order_type == "bus_non_direct"

                    // 计算当前位置到起点的距离
                    if (!isBusTransit) {
                        // Bus transit orders skip the distance to the start point. The callback
                        // stores the distance text on the item and refreshes the row at index,
                        // which is the position in items.
                        MapUtil.calculateRouteDistanceAsyn(
                                context,
                                routeMode(vehicle_mode),
                                viewModel.getLocation()!!,
                                startPointForLatLngPoint(this),
                                callback = ReceiveFragmentStartDistanceCallback(this, index, this@ReceiveFragment)
                        )
                    }

                    // 计算当前位置到终点的距离
                    MapUtil.calculateRouteDistanceAsyn(
                            context,
                            routeMode(vehicle_mode),
                            viewModel.getLocation()!!,
                            endPointForLatLngPoint(this),
                            callback = ReceiveListDistanceUpdater(this, index, this@resultData, receiveList, this@ReceiveFragment)
                    )

                    // The card uses the self-ware title for bus transit orders and the sender
                    // title otherwise. The distance is read now, before the async callbacks above
                    // can update it.
                    orderCards.add(OrderCard(
                            code, AddressInfo(
                            code, orderLocationPoint(true, this),
                            shopAddress(this),
                            routeMode(vehicle_mode)
                    ), AddressInfo(
                            code, orderLocationPoint(false, this),
                            repairShopAddress(this),
                            routeMode(vehicle_mode)
                    ), if (isBusTransit) self_ware_title else sender_title,
                            recv_shop_title, distance
                    )
                    )
                }
            }
            // The adapter gets a copy, so later changes to receiveList do not change its rows.
            adapter?.updateData(ArrayList(receiveList))
            // Sets the visibility of the countdown bar and FAB at once; this is separate from
            // their slide offsets.
            showTimeClockAndFab(receiveList.isNotEmpty())

            // 在刷新接单列表的时候自动更新到达发货点倒计时
            adapter?.updateArriveTimer()
            // Both adapter timers restart from the fresh rows.
            adapter?.updateTimer()
            // 路线规划
            this.items?.let { list ->
                for (item in list) {
                    // Uses every item, faulted ones included, so endPoints and addresses can hold
                    // more entries than there are rows.
                    endPoints.add(orderLocationPoint(true, item))
                    addresses.add(item.sender_address?:"")
                }
            }

            // This is the number of rows, that is, of non-faulted items.
            val unReceivedSize = receiveList?.size ?: 0

            hasUnReceivedBill = unReceivedSize > 0

            // A response without sheet_type keeps the previous value instead of resetting it.
            isSheetType = if (this.sheet_type == null) isSheetType else this.isSheetType()

            val tvStartOffNotification = requireView().findViewById<TextView>(R.id.tv_start_off_notification)
            tvStartOffNotification.setVisible(!isSheetType)

            // Runs after hasUnReceivedBill, isInTime and isSheetType are updated, so the dialog
            // choice reflects this response.
            showReceiveSuccessDialogIfNeeded(batch_code)

            // 不需要最后一公里拍照，时间倒计时 和fab 需要隐藏
            if (isSheetType) {
                animShowTimeClockAndFab(false)
            }

            // 当前单量小于3时，如果出发倒计时是隐藏状态，需要出现 出发倒计时
            if (unReceivedSize <= 2
                    && requireView().findViewById<ConstraintLayout>(
                            R.id.tv_start_off_time_button_container
                    )!!.translationY > 0
            ) {
                animShowTimeClockAndFab(!isSheetType)
            }

            // 获取列表和调度成功后，更新任务导航的未完成任务个数
            listener?.getBranchRootPage()?.taskPage?.showTaskIndicator(1, unReceivedSize!!)
            viewModel.prefs().receiveHistoryListSize = unReceivedSize!!
        }
    }

    private fun animShowTimeClockAndFab(isShow: Boolean) {
        // Does nothing when there are no rows. Sheet-type batches always hide both views.
        if (adapter?.getItemCount() == 0) return
        animShowTimeClock(isShow && !isSheetType)
        animFab(isShow && !isSheetType)
    }

    /**
     * 有运单时显示出发倒计时和fab，否则隐藏
     */
    private fun showTimeClockAndFab(isShow: Boolean) {
        if (isShow) {
            requireView().findViewById<ConstraintLayout>(
                R.id.tv_start_off_time_button_container
            ).visibility = View.VISIBLE
            requireView().findViewById<FloatingActionButton>(
                R.id.btn_order_distribution
            ).show()
        } else {
            requireView().findViewById<ConstraintLayout>(
                R.id.tv_start_off_time_button_container
            ).visibility = View.INVISIBLE
            requireView().findViewById<FloatingActionButton>(
                R.id.btn_order_distribution
            ).hide()
        }
    }

    /**
     * The dialog passes phoneLast4code and this order's code to queryReassignWorkers. Each result
     * feeds the dialog's success callback with the worker list or its error callback with the
     * message.
     */
    private fun rejectRefundOrder(code: String, driverLeaveCancelTimes: Int, position: Int) {
        // Worker lookups observe the view's lifecycle, so they keep delivering while the
        // dialog is open. The dialog callback ends the transfer for this code.
        DialogUtil.showTransferOrderDialog(
                context,
                driverLeaveCancelTimes,
                { phoneLast4code, error, success ->
                    viewModel.queryReassignWorkers(phoneLast4code, code)
                            .observe(
                                    viewLifecycleOwner,
                                    androidx.lifecycle.Observer {
                                        when (it.status) {
                                            // A null worker list is passed on as empty.
                                            Status.SUCCESS -> success(it.data?.data ?: arrayListOf())
                                            Status.ERROR -> error(it.message ?: "")
                                            else -> {
                                            }
                                        }
                                    }
                            )
                    ""
                },
                position = position,
                callback = { _, _, _ -> endTransferOrder(code) }
        )
    }


    /**
     * 转单前校验转单限制
     */
    private fun orderCancelLimit(orderCode: String, orderType: String?,
                                 leaveReassignNu: Int, reassignNuTotal: Int, driverLeaveCancelTimes: Int, position: Int) {
        // For instant orders outside sheet type, transfer is refused with a notice only.
        if (orderType == "instant" && !isSheetType) {
            DialogUtil.showCommon(requireActivity(), "专送单需联系营业部完成转单",
                    "我知道了")
            return
        }

        // The driver-wide limit is checked before the per-order limit. E.g. with 0 driver
        // transfers left, the limit toast shows even when the order still allows more.
        if (driverLeaveCancelTimes <= 0) {
            CommonUtils.showToast(requireActivity(), "您的转单次数已达上限")
        } else {
            if (leaveReassignNu <= 0) {
                CommonUtils.showToast(requireActivity(), "每个运单只能转单${reassignNuTotal}次")
            } else {
                // Armed before the dialog opens, so a later countdown end reports the failed
                // transfer.
                loadEndCountDown = true
                rejectRefundOrder(orderCode, driverLeaveCancelTimes, position)
            }
        }
    }

    /**
     * Ends the transfer for this order. Success reloads the list, and error codes toast with the
     * same 3 s throttling as the other requests.
     */
    internal fun endTransferOrder(orderNo: String) {
        viewModel.finishTransferOrder(orderNo).observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    val activity = context

                        if (it.data?.code != 0 && it.data?.code != 200) {
                            // token失效
                            val filterScenes = arrayListOf(201, 401, 402)
                            if (filterScenes.contains(it.data?.code)) {
                                if ((System.currentTimeMillis() - LoginInvalidTipsTime.lastShowLoginInvalidTime) < 3000) {
                                    return@Observer
                                }
                            }
                            if (null != activity) {
                                LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()

                                CommonUtils.showToast(activity, it.data?.msgText)
                            }
                            return@Observer
                        }

                        if (it.data != null) {
                            loadData()
                        }

                }

                Status.LOADING -> {
                    val activity = context
                    if (activity is Activity) {
                        if (activity.isFinishing || activity.isDestroyed) {
                            return@Observer
                        }
                        if (activity.isDestroyed) {
                            return@Observer
                        }
                    }

                }

                Status.ERROR -> {

                }
            }
        })
    }

    /**
     * 确认接单
     */
    internal fun receiveConfirmAccept(orderCode: String?) {
        // A null code is sent as an empty string.
        viewModel.branchDriverAcceptOrder(orderCode ?: "")
                .observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                    val activity = context
                    val dialog = listener?.progressDialog()
                    when (it.status) {
                        // The progress dialog is dismissed on every success response, before the
                        // code is checked.
                        Status.SUCCESS -> {
                            dialog?.run { dismiss() }
                            if (it.data?.code != 0 && it.data?.code != 200) {
                                val code = it.data?.code
                                // A failed accept clears the saved waybill code and reloads the
                                // list before the toast check, so both happen even when the toast
                                // is muted.
                                repo.prefs.saveWaybillCode("")
                                loadData()
                                // token失效
                                val filterScenes = arrayListOf(201, 401, 402)
                                if (filterScenes.contains(code)) {
                                    if ((System.currentTimeMillis() - LoginInvalidTipsTime.lastShowLoginInvalidTime) < 3000) {
                                        return@Observer
                                    }
                                }
                                if (null != activity) {
                                    LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()

                                    CommonUtils.showToast(activity, it.data?.msgText)
                                }
                                return@Observer
                            }

                            if (it.data != null) {
                                CommonUtils.showToast(context, "已接单")
                                loadData()
                            }
                        }

                        Status.LOADING -> {
                            if (activity is Activity) {
                                if (activity.isFinishing || activity.isDestroyed) return@Observer
                                // The progress dialog shows only while the activity is neither
                                // finishing nor destroyed.
                                if (null != dialog) dialog!!.show()
                            }
                        }

                        Status.ERROR -> {
                            dialog?.run {
                                setCanceledOnTouchOutside(true)
                                dismiss()
                            }
                            // Network errors also clear the saved code but do not reload.
                            repo.prefs.saveWaybillCode("")
                        }
                    }
                })
    }


    /**
     * 接单拍照
     */
    private fun receiveConfirm(orderCode: String?, position: Int, sheetType: String?) {
        // sheetType "end_collect" selects the end-collect operation; any other value, null
        // included, selects the normal receive operation. The row position and the order code are
        // passed along with the fixed arguments.
        TakePhotoTaskDelegate.start(activity, if (TextUtils.equals(
                    sheetType,
                    "end_collect"
            )
        ) TakePhotoTaskDelegate.OPERATION_END_COLLECT_RECEIVE else TakePhotoTaskDelegate.OPERATION_RECEIVE, 5, position,
                BranchActivityDelegate.REQUEST_CODE, 2, orderCode)
    }

    /**
     * 出发
     */
    fun takeoffNow(success: () -> Unit = {}) {
        // Reports departure. Only a success body with code 0 or 200 runs success() and then
        // startNow.
        if (view == null) return
        viewModel.branchReceiveTakeoff().observe(
                viewLifecycleOwner, androidx.lifecycle.Observer {
            val activity = context
            val dialog = listener?.progressDialog()
            when (it.status) {
                Status.SUCCESS -> {
                    dialog?.run { dismiss() }
                    if (it.data?.code != 0 && it.data?.code != 200) {
                        // token失效
                        val filterScenes = arrayListOf(201, 401, 402)
                        if (filterScenes.contains(it.data?.code)) {
                            if ((System.currentTimeMillis() - LoginInvalidTipsTime.lastShowLoginInvalidTime) < 3000) {
                                return@Observer
                            }
                        }
                        if (null != activity) {
                            LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                            CommonUtils.showToast(activity, it.data?.msgText)
                        }
                        return@Observer
                    }

                    if (it.data != null) {
                        success()
                        startNow()
                    }
                }

                Status.LOADING -> {
                    if (activity is Activity) {
                        if (activity.isFinishing || activity.isDestroyed) return@Observer
                        if (null != dialog) dialog!!.show()
                    }
                }

                Status.ERROR -> {
                    dialog?.run {
                        setCanceledOnTouchOutside(true)
                        dismiss()
                    }
                }
            }
        })
    }

    /**
     * Runs after the server accepts departure: toasts, reloads this list and updates the order
     * page.
     */
    private fun startNow() {
        CommonUtils.showToast(context, "已出发")
        loadData()
        listener?.getBranchRootPage()?.taskPage?.getOrderPage()?.updatePage()
    }

    /**
     * Sends the event without waiting for a result; both callbacks ignore the outcome.
     */
    fun track(eid: String, vals: String) {
        viewModel.repo.track(eid, vals).enqueue(object : Callback<CommonResult> {
            override fun onResponse(call: Call<CommonResult>, response: Response<CommonResult>) {
            }

            override fun onFailure(call: Call<CommonResult>, t: Throwable) {
            }
        })
    }

    /**
     * Wraps each row with its position for search. A missing or empty adapter list gives an empty
     * result.
     */
    fun getOrderData(): ArrayList<WaybillSearchInfo> {
        val list = adapter?.getItems()?.toMutableList()
        if (list.isNullOrEmpty()) {
            return ArrayList()
        }
        val finalList = arrayListOf<WaybillSearchInfo>()
        var index = 0
        list.forEach {
            finalList.add(WaybillSearchInfo().setData(index, it))
            index++
        }
        return finalList
    }

    /**
     * Stores the chosen waybill code. The scroll happens on the next successful loadData, which
     * calls jumpSearchWaybillItem.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 搜索按单号被点击，重新调整列表位置
        if (requestCode == BranchActivityDelegate.SEARCH_REQUEST_CODE &&
            resultCode == Activity.RESULT_OK
        ) {
            searchWaybillId = data?.getStringExtra("EXTRA_DATA_COMMON_MSG")
        }
    }

    /**
     * Disposes the three Rx timers and unregisters from EventBus. The departure Timer was already
     * cancelled in onDetach.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelRestTimer()
        cancelAcceptTimeoutTask()
        cancelReceiveTimeoutTask()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Stops both repeating voice prompts; a false isPlay cancels each of them whatever the other
     * flags are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTokenError(event: TokenErrorEvent?) {
        if (event != null) {
            repeatPlayAcceptTimeoutVoice(false)
            repeatPlayReceiveTimeoutVoice(false, false)
        }
    }

    /**
     * Arms the transfer-failed dialog for the next countdown end, even when orderCancelLimit did
     * not run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubmitTransfer(event: SubmitTransferEvent?) {
        if (event != null) {
            loadEndCountDown = true
        }
    }
    /**
     * Counts down 1000 per run, so it expects to be scheduled once a second. Each run formats
     * leftTime as mm:ss and passes it to tick. The callbacks run on the java.util.Timer thread,
     * not the main thread.
     */
    class CountdownTask(
            var leftTime: Long,
            private val tick: (timeStr: String, timeLong: Long) -> Unit,
            private val leftTwoMinute: () -> Unit,
            private var stopped: () -> Unit
    ) : TimerTask() {
        private var minute = 0
        private var second = 0

        private var timeStr: String = ""

        /**
         * Makes leftTwoMinute fire at most once per task.
         */
        private var isCalled = false
        override fun run() {
            if (leftTime >= 0L) {
                // E.g. 125000 gives minute 2 and second 5, shown as 02:05. Minutes above 99 print
                // with more digits.
                minute = (leftTime / 1000 / 60).toInt()
                second = (leftTime / 1000 % 60).toInt()
                timeStr = ("${if (minute < 10) "0$minute" else minute}:${if (second < 10) "0$second" else second}")
                tick(timeStr, leftTime)
                leftTime -= 1000L

                // 剩两分钟时提醒出发, 控制为每单播一次
                if (leftTime <= 2 * 60 * 1000 && !isCalled && leftTime > (2 * 60 - 4) * 1000) {
                    leftTwoMinute()
                    isCalled = true
                }
            } else {
                // Once below zero, the task calls stopped on every further run until it is
                // cancelled; it does not cancel itself.
                stopped()
            }
        }
    }


}
