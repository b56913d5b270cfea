/*
 * Shows a list of collect waybills for one order status, supplied as a fragment argument, and lets
 * the courier call, open details, print, navigate, accept or collect each order. loadData fetches
 * the list through OrdersViewModel and shows it at once. It then requests a route distance for
 * every item and pushes the list to the adapter again once all distance callbacks for the latest
 * load have come back. Reloads come from pull-to-refresh, the host activity's Observable, three
 * EventBus events, updatePage and the outcome of accept or collect calls. The host activity must
 * implement OnFragmentInteractiveListener. The fields searchWaybillNo and isReceiveSuccess are set
 * by one step and used up by the next successful load.
 */
package com.ks.lion.ui.collect.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.ks.amap.AMapUtil
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.MapNavigationUtil
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.common.widgets.NetworkStateLayout
import com.ks.lion.BaseFragment
import com.ks.lion.R
import com.ks.lion.event.LoadCompleteWaybillEvent
import com.ks.lion.event.LoadDeliveryWaybillEvent
import com.ks.lion.event.LoadReceiveWaybillEvent
import com.ks.lion.event.LoadWaybillStatusCountEvent
import com.ks.lion.expand.SearchPoint
import com.ks.lion.repo.data.request.CollectOrderTookBody
import com.ks.lion.repo.data.request.MapRequest
import com.ks.lion.repo.data.request.NavigationBody
import com.ks.lion.repo.db.table.WaybillSearchInfo
import com.ks.lion.setVisible
import com.ks.lion.ui.BranchActivityDelegate
import com.ks.lion.ui.CollectActivityDelegate
import com.ks.lion.ui.Printing.activity.PrinterOrderActivity
import com.ks.lion.ui.branch.task.adapter.MyItemDecoration
import com.ks.lion.ui.collect.CollectFragment
import com.ks.lion.ui.collect.CollectToDoorOrderDetailActivity
import com.ks.lion.ui.collect.adapter.ReceiveOrderAdapter
import com.ks.lion.ui.collect.bean.CollectWaybillInfo
import com.ks.lion.ui.collect.bean.CollectWaybillResult
import com.ks.lion.ui.collect.bean.WaybillRequestBody
import com.ks.lion.ui.collect.interfaces.CollectOrdersInterface
import com.ks.lion.ui.map.SearchRouteActivity
import com.ks.lion.ui.photo.TakePhotoTaskDelegate
import com.ks.lion.utils.DialogUtil
import com.ks.lion.utils.MapUtil
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.re_common.base.CommonResult
import com.ks.re_common.base.LionApplication
import com.ks.re_common.user.DriverProfileResult
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import jp.wasabeef.recyclerview.animators.SlideInRightAnimator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements java.util.Observer so the host activity, which registers it in onAttach, can force a
 * reload through update().
 */
class ReceiveFragment : BaseFragment(), Observer, CollectOrdersInterface {
    /**
     * Holds an order number returned by the search screen; jumpSearchWaybillItem reads it after a
     * successful load and then clears it, so each search scrolls only once.
     */
    private var searchWaybillNo: String? = ""

    private lateinit var viewModel: OrdersViewModel
    private var listener: OnFragmentInteractiveListener? = null
    private var adapter: ReceiveOrderAdapter? = null

    /**
     * Sent as the status filter in every WaybillRequestBody and handed to the adapter; stays
     * "wait_took" only when the fragment has no arguments.
     */
    private var orderStatus = "wait_took"
    // 是否接单成功
    private var isReceiveSuccess = false

    /**
     * Must be injected before onCreateView runs, because the view model is built from it there.
     */
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    companion object {
        const val KEY_ORDER_STATUS = "KEY_ORDER_STATUS"

        /**
         * Stores the status in the arguments Bundle rather than a field, so the value is still
         * there when the system recreates the fragment.
         */
        fun instance(status: String): ReceiveFragment {
            val fragment = ReceiveFragment()
            val bundle = Bundle()
            bundle.putString(KEY_ORDER_STATUS, status)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // When arguments exist but lack KEY_ORDER_STATUS, this throws instead of falling back
            // to the default.
            orderStatus = arguments!!.getString(KEY_ORDER_STATUS)
                ?: throw NullPointerException()
        }
    }

    /**
     * 和CollectFragment通信
     */
    interface OnFragmentInteractiveListener {
        /**
         * Gives access to the parent CollectFragment; currentPageIsMe and the page switch after a
         * successful collect go through it.
         */
        fun getCollectFragment(): CollectFragment?
        fun call(phone: String?)
        /**
         * Called in onAttach and balanced by unsubscribeMainActivity in onDetach, so the host only
         * notifies attached fragments.
         */
        fun subscribeMainActivity(frag: Observer)
        fun unsubscribeMainActivity(frag: Observer)
        /**
         * The returned dialog is shown during the accept request, and the navigation chooser needs
         * it: a null value there throws.
         */
        fun progressDialog(): AlertDialog?
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Any failure of the cast, or of the subscribe call, is turned into an
            // IllegalStateException that names the required interface.
            val listener = context as OnFragmentInteractiveListener
            this.listener = listener
            listener.subscribeMainActivity(this)
        } catch (e: Exception) {
            throw IllegalStateException("Activity must implement OnFragmentInteractiveListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        if (listener != null) {
            listener!!.unsubscribeMainActivity(this)
        }
        // Cleared after unsubscribing, so later callbacks that use listener?. simply do nothing.
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is created here and not in onCreate, so every method that uses it may run
        // only after the view has been created.
        viewModel = ViewModelProvider(this, viewModelFactory)[OrdersViewModel::class.java]
        return inflater.inflate(
            R.layout.fragment_receive_collector,
            container,
            false
        )
    }

    /** 接单成功
     */
    private fun receiveSuccess() {
        // The flag stays set until the next successful loadData, which may then switch the parent
        // to page 1 if the list has become empty.
        isReceiveSuccess = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val swipeLayout =
            view.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        val context = getContext() ?: throw NullPointerException()
        // The refresh callback checks the login profile first and only then reloads orders, so an
        // expired login ends the refresh without fetching the list.
        RefreshLayoutHelper.init(
            swipeLayout,
            context
        ) {
            // This observer is bound to the fragment view lifecycle. It adds a new observer on
            // every pull-to-refresh.
            viewModel.isLogin().observe(
                viewLifecycleOwner,
                androidx.lifecycle.Observer<Resource<DriverProfileResult>> { listResource: Resource<DriverProfileResult> ->
                    if (listResource.status == Status.SUCCESS || listResource.status == Status.LOADING) {
                        val data = listResource.data
                        // A LOADING emission that already carries data with code 0 or 200 also
                        // saves the profile and reloads, so one pull can trigger more than one
                        // loadData.
                        if (data != null && (data.code == 0 || data.code == 200)) {
                            val profile = data.data
                            // 保存用户信息
                            if (profile != null) {
                                viewModel.prefs().setUserInfo(profile)
                            }
                            loadData()
                        } else if (listResource.status == Status.SUCCESS) {
                            // A bad code only ends the refresh once the request has finished; a
                            // LOADING emission without good data leaves the spinner running.
                            swipeLayout.finishRefresh(false)
                        }
                    } else {
                        // An ERROR status ends the refresh as failed without touching the list.
                        swipeLayout.finishRefresh(false)
                    }
                })
        }

        val recyclerView =
            view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context
        )

        recyclerView.itemAnimator = SlideInRightAnimator()
        recyclerView.addItemDecoration(MyItemDecoration())
        // The adapter starts with an empty list; loadData fills it later through updateData.
        val orders: ArrayList<CollectWaybillInfo> = ArrayList()
        val messageCall: (String?) -> Unit = {
            listener?.call(it)
        }
        // A missing item opens the detail screen with an empty order number.
        val orderDetail: (View, CollectWaybillInfo?, Int) -> Unit = { v, item, _ ->
            CollectToDoorOrderDetailActivity.start(
                getContext(),
                item?.orderNo ?: ""
            )
        }
        // Nothing is sent until the user confirms the dialog; the request and its result handling
        // live in receiveConfirmAccept.
        val confirmReceive: (CollectWaybillInfo?) -> Unit = {
            DialogUtil.showCommon(getContext(), "确认接单？") {
                    receiveConfirmAccept(it?.orderNo)
            }
        }

        val collectOrderAccept: (CollectWaybillInfo?) -> Unit = {
            if (viewModel.prefs().getScopeMatchMode() == "binding") {
                collectOrderTook(it?.orderNo)
            } else {
                TakePhotoTaskDelegate.start(activity, TakePhotoTaskDelegate.OPERATION_COLLECT_RECEIVE, 5, 0, CollectActivityDelegate.REQUEST_CODE, 2, it?.orderNo)
            }
        }
        // The Boolean argument is ignored, and a null item opens nothing.
        val printOrder: (CollectWaybillInfo?, Boolean) -> Unit = { item, _ ->
            if (item!=null)
            PrinterOrderActivity.start(activity, item)
        }
        // An item without a sender location is navigated to 0.0, 0.0 with an empty address; a null
        // activity or progress dialog throws before the chooser opens.
        val delegateNavigation: (CollectWaybillInfo?) -> Unit = { item ->
            val lat = item?.senderLocation?.lat ?: 0.0
            val lng = item?.senderLocation?.lng ?: 0.0
            val address = item?.senderAddress ?: ""

            var vehicleModel = ""
            viewModel.prefs().getUserInfo()?.userInfo?.extra?.let {
                // The vehicle model stays empty when the stored user info has no extra block.
                vehicleModel = it.vehicleModel
            }
            MapNavigationUtil.showNavigationSelect(
                activity ?:throw NullPointerException(),
                listener?.progressDialog() ?:throw NullPointerException(),
                lat,
                lng,
                address,
                vehicleModel,
                { selectMap, evacuateType ->
                    //记录导航日志
                    viewModel.recordingNavigationLog(
                        NavigationBody(
                            item?.orderNo ?: "",
                            MapNavigationUtil.getNavigationMapName(selectMap),
                            evacuateType,
                            NavigationBody.Location(
                                lat,
                                lng,
                                address
                            )
                        )
                    ).observe(viewLifecycleOwner, androidx.lifecycle.Observer {

                    })

                    // The navigation log is recorded for every map choice; only the in-app map
                    // also opens SearchRouteActivity from the current location to the sender.
                    if (selectMap == MapNavigationUtil.TYPE_LION) {
                        val point =
                            SearchPoint(
                                "我的位置",
                                AMapUtil.convertToLatLng(
                                    viewModel.getLocation()
                                ), true
                            )
                        val endPoint =
                            SearchPoint(
                                address,
                                LatLng(lat, lng)
                            )
                        // An "electric" vehicle type plans a bicycling route; any other value,
                        // including empty, plans a driving route.
                        val type = if ("electric" == evacuateType)
                            "bicycling"
                        else "driving"
                        SearchRouteActivity.start(
                            getContext(),
                            point,
                            endPoint,
                            type
                        )
                    }
                }, viewModel.prefs().navigation
            ) {
                // Stores the map the user picked; it is observed with the activity, not the view,
                // as lifecycle owner.
                viewModel.saveMap(
                    MapRequest(it)
                ).observe(activity?:throw NullPointerException(), androidx.lifecycle.Observer {})
            }
        }

        // The button label follows the same "binding" check as collectOrderAccept, so the label
        // matches the action that will run.
        adapter = ReceiveOrderAdapter(
            orders, orderStatus, messageCall, orderDetail,
            confirmReceive,
            collectOrderAccept,printOrder,
            delegateNavigation, if (viewModel.prefs().getScopeMatchMode() == "binding") "揽件" else "拍照揽件"
        )
        recyclerView.adapter = adapter

        val networkStateLayout: NetworkStateLayout =
            view.findViewById(R.id.network_layout)

        val emptyView = networkStateLayout.emptyView()
        // Only the description line of the empty view is hidden; the rest of the empty state still
        // shows.
        if (emptyView != null) {
            val tvEmptyDesc =emptyView.findViewById<TextView?>(R.id.tv_empty_desc)
            tvEmptyDesc?.setVisible(false)
        }
    }

    /** 揽件接单
     */
    private fun collectOrderTook(orderCode: String?) {
        // Sends a collect request with an empty list. On code 0 or 200 it shows a toast, posts a
        // status-count event, marks success and reloads. Other codes show the server message
        // through the shared login-tip throttle.
        viewModel.collectOrderTook(CollectOrderTookBody(orderCode, arrayListOf())).observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer<Resource<CommonResult?>> { baseResultResource: Resource<CommonResult?> ->
                val context: Context? = activity
                val baseResult: CommonResult? = baseResultResource.data
                if (baseResultResource.status == Status.SUCCESS) {
                    if (baseResult != null && baseResult.code == 0 ||
                            (baseResult != null && baseResult.code == 200)) {
                        if (baseResult != null) {
                            CommonUtils.showToast(activity, "揽件成功")
                            EventBus.getDefault().post(LoadWaybillStatusCountEvent())
                            receiveSuccess()
                            loadData()
                        }
                    } else {
                        val code = baseResult!!.code
                        // Codes 201, 401 and 402 are dropped if any tip was shown less than 3000
                        // ms ago. For example, a tip at 10000 ms and a 401 at 12000 ms gives a gap
                        // of 2000 ms, so nothing is shown.
                        if (code == 201 || code == 401 || code == 402) {
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                return@Observer
                            }
                        }
                        if (context != null) {
                            // The shared timestamp is refreshed for every failure code shown, not
                            // just the three login codes, so any shown error also delays the next
                            // login tip.
                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                            // 显示返回的错误信息
                            CommonUtils.showToast(context, baseResult.msgText)
                        }
                    }
                } else if (baseResultResource.status == Status.LOADING) {
                    // LOADING and ERROR emissions have no visible effect for this request.
                    if (context is Activity) {
                        if (!context.isFinishing && !context.isDestroyed) {
                        }
                    }
                } else if (baseResultResource.status == Status.ERROR) {

                }
            })
    }


    /**
     * Sets the loading-animation mode on the state layout before reloading, so the caller decides
     * whether this reload animates.
     */
    override fun updatePage(isNeedLoadingAnimation: Boolean?) {
        setNeedLoadingAnimation(isNeedLoadingAnimation)
        loadData()
    }

    private fun setNeedLoadingAnimation(isNeed: Boolean?) {
        // requireView throws if the view is not created, so updatePage must only be called while
        // the view exists.
        val networkStateLayout: NetworkStateLayout =requireView().findViewById<NetworkStateLayout>(R.id.network_layout)
        networkStateLayout.setNeedLoadingAnimation(isNeed)
    }

    override fun onStartRefresh() {
        loadData()
    }

    override fun currentPageIsMe(): Boolean {
        // Compares by identity with the parent's current page, so another instance with the same
        // status does not count.
        return listener?.getCollectFragment()?.ordersFragment?.current === this
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so non-sticky events posted while the
        // fragment is stopped never reach these handlers.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun update(o: Observable?, arg: Any?) {
        // Reloads on every notification from the host; the Observable and its argument are
        // ignored.
        loadData()
    }

    /* EventBus 通知刷新自己 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoadReceiveWaybillEvent?) {
        // Each of the three waybill load events, whatever status it names, reloads this list.
        if (event != null) {
            loadData()
        }
    }

    /* EventBus 通知刷新自己 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoadDeliveryWaybillEvent?) {
        if (event != null) {
            loadData()
        }
    }

    /* EventBus 通知刷新自己 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoadCompleteWaybillEvent?) {
        if (event != null) {
            loadData()
        }
    }

    /**
     * 加载订单数据
     */
    fun loadData() {
        // Asks for page 1 with a page size of 1000 for the current status. A new LiveData is
        // observed on every call, tied to the view's lifecycle.
        viewModel.queryCompleteCollectWaybillInfo(WaybillRequestBody(orderStatus, 1, 1000))
                .observe(viewLifecycleOwner, androidx.lifecycle.Observer { baseResultResource: Resource<CollectWaybillResult>? ->
                    val swipeLayout =
                        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                    val networkStateLayout =
                        requireView().findViewById<NetworkStateLayout>(R.id.network_layout)
                    val context = context
                    // The state layout gets the raw status first; the success branch may later
                    // override it with error or empty.
                    networkStateLayout?.networkStatus(baseResultResource?.status)
                    val baseResult = baseResultResource?.data
                    if (baseResultResource?.status == Status.SUCCESS) {
                        if (baseResult != null && (baseResult.code == 0
                                || baseResult.code == 200)) {
                            if (baseResult != null) {
                                val data = baseResult.data
                                if (data != null) {
                                    val list = data.list
                                    if (list != null) {
                                        // The counter is reset and the round advanced before any
                                        // distance request starts, so callbacks from an older load
                                        // see a different round and are not counted.
                                        queryDistanceCount = 0
                                        val round = ++distanceRound
                                        // Shows the list right away without distances;
                                        // queryComplete pushes it again once every item has
                                        // reported.
                                        adapter?.updateData(list)
                                        for (item in list) {
                                            //计算距离
                                            val location = viewModel.getLocation()
                                            val senderLocation = item?.senderLocation
                                            // Items that cannot be measured count as finished at
                                            // once. If the location is null for all of them, the
                                            // count reaches the list size inside this loop and the
                                            // adapter updates straight away.
                                            if (item == null || location == null || senderLocation == null) {
                                                queryComplete(list)
                                                continue
                                            }
                                            MapUtil.calculateRouteDistanceAsyn(context, "ride", location,
                                                LatLonPoint(senderLocation.lat, senderLocation.lng), 0 , {
                                                    // The failure callback also counts toward
                                                    // completion, so one failed route does not keep the
                                                    // list from refreshing.
                                                    if (round == distanceRound) queryComplete(list)
                                                }, { _: String, distance: Int ->
                                                    if (distance != 0) {
                                                        item.countDistance = distance
                                                    }
                                                    if (round == distanceRound) queryComplete(list)
                                                })
                                        }
                                    }
                                }
                            }
                            // 跳转到搜索的运单
                            jumpSearchWaybillItem()
                            // 揽件成功且列表为空时切换页面
                            if (isReceiveSuccess) {
                                val data = baseResult.data
                                if (data != null) {
                                    val list = data.list
                                    // The page switch happens only when a collect or accept
                                    // succeeded and the list has become empty.
                                    if (list != null && list.isEmpty()) {
                                        if (listener != null) {
                                            val collectFragment =
                                                listener!!.getCollectFragment()
                                            if (collectFragment != null) {
                                                val ordersFragment =
                                                    collectFragment.ordersFragment
                                                ordersFragment?.showPage(1)
                                            }
                                        }
                                    }
                                }
                            }
                            // Cleared after any successful response, so only the first load after
                            // a success can switch pages.
                            isReceiveSuccess = false
                        } else {
                            val code = baseResult!!.code
                            // A business error shows the error state, ends the refresh as failed
                            // and returns early, so the empty-state check below is skipped.
                            networkStateLayout?.error()
                            if (swipeLayout != null) {
                                swipeLayout!!.finishRefresh(false)
                            }
                            // Uses the same 3000 ms throttle on login tips as the collect and
                            // accept requests.
                            if (code == 201 || code == 401 || code == 402) {
                                if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                    return@Observer
                                }
                            }
                            if (context != null) {
                                LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                                // 显示返回的错误信息
                                CommonUtils.showToast(context, baseResult.msgText)
                            }
                            return@Observer
                        }
                        if (swipeLayout != null) {
                            swipeLayout!!.finishRefresh(true)
                        }
                        val isEmptyListData =
                            baseResult?.data?.list?.isEmpty()
                        // A missing list counts as empty, as does a list with no items.
                        if (isEmptyListData == null || isEmptyListData) {
                            networkStateLayout?.empty()
                        }
                    } else if (baseResultResource?.status == Status.LOADING) {
                        if (context is Activity) {
                            if (!context.isFinishing && !context.isDestroyed) {
                            }
                        }
                    } else if (baseResultResource?.status == Status.ERROR) {
                        // A transport error only ends the refresh; the error view comes from
                        // networkStatus above.
                        if (swipeLayout != null) {
                            swipeLayout!!.finishRefresh(false)
                        }
                    }
                })
    }

    /** 判断完成数量  */
    private var queryDistanceCount = 0
    /**
     * Counts loads so distance callbacks can tell whether they belong to the newest list. For
     * example, a load with 3 items uses round 1; if a refresh starts round 2, late round-1
     * callbacks are ignored.
     */
    private var distanceRound = 0

    /** 判断完成数量  */
    internal fun queryComplete(routeResult: ArrayList<CollectWaybillInfo>) {
        // When the count reaches the list size the list is pushed again with distances filled in.
        // With 3 items the third call updates the adapter, and any later call in the same round
        // updates it again.
        queryDistanceCount++
        if (queryDistanceCount >= routeResult.size) {
            if (adapter != null) {
                adapter!!.updateData(routeResult)
            }
        }
    }

    /**
     * 滚动到搜索的运单位置
     */
    internal fun jumpSearchWaybillItem() {
        // Returns at once when no search result is pending.
        if (searchWaybillNo.isNullOrEmpty()) {
            return
        }

        var listData: MutableList<CollectWaybillInfo>? = null
        if (adapter != null) {
            listData = adapter?.items?.toMutableList()
        }
        if (listData != null && listData.isNotEmpty()) {
            var i = 0
            for (item in listData) {
                // A null order number is compared as an empty string; on a match the row is
                // scrolled to the top with zero offset.
                if (TextUtils.equals(item?.orderNo ?: "", searchWaybillNo)) {
                    val recyclerView =
                        requireView().findViewById<RecyclerView>(R.id.recycler_view)
                    if (recyclerView.layoutManager is LinearLayoutManager) {
                        (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(i, 0)
                    }
                    break
                }
                i++
            }
        }
        // Cleared whether or not a match was found, so a search whose order is not in this list is
        // discarded.
        searchWaybillNo = ""
    }

    /**
     * 确认接单
     */
    internal fun receiveConfirmAccept(orderCode: String?) {
        // A null order number is sent as an empty string.
        viewModel.collectOrderReceived(orderCode ?: "").observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer { baseResultResource: Resource<CommonResult?> ->
                val context: Context? = context
                // The dialog is fetched from the host on every emission, so show and dismiss apply
                // to whatever the host returns at that moment.
                val progressHUD: AlertDialog? = listener?.progressDialog()

                val baseResult = baseResultResource.data
                if (baseResultResource.status == Status.SUCCESS) {
                    progressHUD?.dismiss()
                    if (baseResult != null && (baseResult.code == 0 ||
                            baseResult.code == 200)) {
                        CommonUtils.showToast(context, "已接单")
                        loadData()
                        EventBus.getDefault().post(LoadWaybillStatusCountEvent())
                    } else {
                        val code = baseResult!!.code
                        // Even on a business failure the list is reloaded and the count event
                        // posted before the tip throttle can return early.
                        loadData()
                        EventBus.getDefault().post(LoadWaybillStatusCountEvent())
                        if (code == 201 || code == 401 || code == 402) {
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                return@Observer
                            }
                        }
                        if (context != null) {
                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                            // 显示返回的错误信息
                            CommonUtils.showToast(context, baseResult.msgText)
                        }
                    }
                } else if (baseResultResource.status == Status.LOADING) {
                    if (context is Activity) {
                        // The dialog is shown only while the hosting activity is neither finishing
                        // nor destroyed.
                        if (!context.isFinishing && !context.isDestroyed) {
                            if (progressHUD != null) {
                                progressHUD!!.show()
                            }
                        }
                    }
                } else if (baseResultResource.status == Status.ERROR) {
                    if (progressHUD != null) {
                        // On a transport error the dialog becomes cancellable by outside touch and
                        // is then dismissed; no error message is shown.
                        progressHUD!!.setCanceledOnTouchOutside(true)
                        progressHUD!!.dismiss()
                    }
                }
            })
    }

    // 维护订单号列表
    override fun getOrderData(): ArrayList<WaybillSearchInfo?> {
        var listData: MutableList<CollectWaybillInfo>? = null
        // Works on a copy of the adapter items and returns an empty list when there are none.
        if (adapter?.items != null) {
            listData = adapter?.items?.toMutableList()
        }
        if (listData == null || listData.isEmpty()) {
            return arrayListOf()
        }
        val result: ArrayList<WaybillSearchInfo?> = ArrayList()
        var index = 0
        for (item in listData) {
            // Indices start at 0 and follow the adapter's order, matching the row positions
            // jumpSearchWaybillItem scrolls to.
            result.add(WaybillSearchInfo().setData(index++, item))
        }
        return result
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == BranchActivityDelegate.SEARCH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Only stores the order number; the scroll happens after the next successful loadData,
            // not here.
            searchWaybillNo = data?.getStringExtra("EXTRA_DATA_COMMON_MSG")
        } else if (requestCode == CollectActivityDelegate.REQUEST_CODE && resultCode == TakePhotoTaskDelegate.RESULT_CODE_COLLECT_RECEIVE) {
            // A finished photo-collect task marks success but does not reload; the next reload
            // decides whether to switch pages.
            receiveSuccess()
        }
    }

}
