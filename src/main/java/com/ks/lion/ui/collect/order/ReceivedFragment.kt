/*
 * Shows one status tab of a collector's waybills in a pull-to-refresh list, loading up to 1000
 * orders for the status held in orderStatus and letting the user call, open, navigate to, print or
 * bulk-confirm them. The host activity supplies phone calls, the shared progress dialog and the
 * parent CollectFragment through OnFragmentInteractiveListener, which is bound in onAttach and
 * cleared in onDetach. loadData is the single reload path: pull-to-refresh, updatePage,
 * onStartRefresh, the EventBus events and a successful arrival post all end up there. Each
 * successful load hands the new list to the adapter and then scrolls to a waybill picked on the
 * search screen, if one is pending.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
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
import com.ks.lion.repo.data.request.MapRequest
import com.ks.lion.repo.data.request.NavigationBody
import com.ks.lion.repo.db.table.WaybillSearchInfo
import com.ks.lion.ui.BranchActivityDelegate
import com.ks.lion.ui.Printing.activity.PrinterOrderActivity
import com.ks.lion.ui.branch.task.adapter.MyItemDecoration
import com.ks.lion.ui.collect.CollectFragment
import com.ks.lion.ui.collect.CollectToDoorOrderDetailActivity
import com.ks.lion.ui.collect.adapter.WaybillOrderAdapter
import com.ks.lion.ui.collect.bean.CollectWaybillInfo
import com.ks.lion.ui.collect.bean.WaybillRequestBody
import com.ks.lion.ui.collect.interfaces.CollectOrdersInterface
import com.ks.lion.ui.map.SearchRouteActivity
import com.ks.lion.utils.DialogUtil
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.re_common.base.CommonResult
import com.ks.re_common.base.LionApplication
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements CollectOrdersInterface so the parent can reload this page, ask whether it is the
 * visible tab and read its current orders.
 */
class ReceivedFragment : BaseFragment(), CollectOrdersInterface {

    /**
     * Status key sent as collectStatus on every query and handed to the adapter; it stays "took"
     * unless instance() supplied an argument.
     */
    private var orderStatus: String = "took"

    /**
     * Waybill number returned by the search screen; jumpSearchWaybillItem reads it and resets it
     * after the next successful load.
     */
    private var searchWaybillNo: String? = ""

    /**
     * Used in onCreateView to build the view model, so it has to be set before the view is
     * created.
     */
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    private lateinit var viewModel: OrdersViewModel

    private lateinit var adapter: WaybillOrderAdapter

    /**
     * Host callbacks, null after onDetach.
     */
    private var listener: OnFragmentInteractiveListener? = null

    companion object {

        const val KEY_ORDER_STATUS = "KEY_ORDER_STATUS"

        fun newInstance(): ReceivedFragment = ReceivedFragment()

        /**
         * Stores the status in the arguments so onCreate can restore it, also when the system
         * recreates the fragment.
         */
        fun instance(status: String) = ReceivedFragment()
                .apply {
                    val bundle = Bundle()
                    bundle.putString(KEY_ORDER_STATUS, status)
                    arguments = bundle
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, as from newInstance, the default status is kept.
        this.arguments?.let {
            orderStatus = it.getString(KEY_ORDER_STATUS)!!
        }
    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface makes the cast fail, and that failure is
        // rethrown as IllegalStateException, so the fragment cannot attach without its callbacks.
        listener = try {
            context as OnFragmentInteractiveListener
        } catch (e: Exception) {
            throw IllegalStateException("Activity must implement OnFragmentInteractiveListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is created here, before any refresh or event can reach loadData.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(OrdersViewModel::class.java)
        return inflater.inflate(R.layout.fragment_received_collector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pulling down reloads through loadData.
        RefreshLayoutHelper.init(requireView()
            .findViewById<SmartRefreshLayout>(R.id.refresh_layout), requireContext()) { loadData() }

        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(context)

            addItemDecoration(MyItemDecoration())
        }

        // The dialog reads adapter.itemCount only at click time; adapter is assigned further down,
        // before any click can happen. Confirming runs postOrderArrived.
        val tvConfirm = requireView().findViewById<TextView>(R.id.tvConfirm)
        tvConfirm.setOnClickListener {
            DialogUtil.showCommon(activity, "确认送达${adapter.itemCount - 1}个运单") {
                postOrderArrived()
            }
        }

        // The adapter starts empty and is filled by loadData. Navigation falls back to 0.0 for a
        // missing latitude or longitude. It records a navigation log whose result goes to an empty
        // observer, so the user sees no outcome.
        adapter = WaybillOrderAdapter(ArrayList<CollectWaybillInfo>(),
            orderStatus,
            call = { phone ->
                listener?.call(phone)
            },
            itemClick = { _, orderInfo, _ ->
                CollectToDoorOrderDetailActivity.start(
                    context,
                    orderInfo?.orderNo.orEmpty()
                )
            },
            navigation = { orderInfo ->
                val lat = orderInfo?.recvLocation?.lat ?: .0
                val lng = orderInfo?.recvLocation?.lng ?: .0
                val address = orderInfo?.recvAddress.orEmpty()

                val model = viewModel.prefs()
                    .getUserInfo()?.userInfo?.extra?.vehicleModel.orEmpty()

                MapNavigationUtil.showNavigationSelect(activity!!,
                    listener?.progressDialog()!!,
                    lat,
                    lng,
                    address,
                    model,
                    navigationSuccess = { selectMap, mode ->
                        viewModel.recordingNavigationLog(
                            NavigationBody(
                                orderInfo?.orderNo.orEmpty(),
                                MapNavigationUtil.getNavigationMapName(selectMap),
                                mode,
                                NavigationBody.Location(lat, lng, address)
                            )
                        ).observe(viewLifecycleOwner, Observer {

                        })

                        if (selectMap == MapNavigationUtil.TYPE_LION) {
                            // Only the in-app map (TYPE_LION) opens the route screen; mode
                            // "electric" becomes "bicycling" and any other mode value becomes
                            // "driving".
                            val routeMode = if (mode == "electric") {
                                "bicycling"
                            } else {
                                "driving"
                            }

                            // The route starts at the view model's current location and ends at
                            // the order's receiving address and coordinates.
                            SearchRouteActivity.start(
                                context,
                                SearchPoint(
                                    "我的位置",
                                    AMapUtil.convertToLatLng(viewModel.getLocation()), true
                                ), SearchPoint(
                                    address, LatLng(lat, lng)
                                ), routeMode
                            )
                        }

                    },
                    navigation = viewModel.prefs().navigation,
                    saveMap = { mapData ->
                        viewModel.saveMap(
                            MapRequest(map = mapData)

                        ).observe(activity!!, Observer {

                        })
                    })


            },
            print = { orderInfo, isQueue ->
                orderInfo?.let {
                    // A null order opens nothing.
                    PrinterOrderActivity.start(activity, it)
                }

            }

        )
        // The layout manager and decoration were already set on this same RecyclerView above.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter

        // Sets the empty-state text for this tab; the safe calls skip it when there is no empty
        // view or text view.
        requireView().findViewById<NetworkStateLayout>(R.id.network_layout).emptyView()?.apply {
            findViewById<TextView>(R.id.tv_empty_desc)?.text = "当前没有已揽件的运单"
        }

    }

    /**
     * Posts the arrival confirmation through the view model and drives the host's progress dialog
     * from the resource status.
     */
    fun postOrderArrived() {
        viewModel.collectOrderArrived()
            .observe(viewLifecycleOwner,
                Observer<Resource<CommonResult>> {
                    val context = context
                    // The dialog belongs to the host activity and is null once the fragment is
                    // detached.
                    val dialog = listener?.progressDialog()
                    when (it.status) {
                        Status.SUCCESS -> {
                            dialog?.dismiss()
                            // Both 0 and 200 count as success. The toast also needs a non-null
                            // payload, but the reload and the count refresh run for any success
                            // body.
                            if (it.data?.code == 0 || it.data?.code == 200) {
                                if (it.data != null) {
                                    if (it.data?.data != null) {
                                        CommonUtils.showToast(context, "已到达")
                                    }
                                    loadData()
                                    // Tells other screens to refresh their per-status counts.
                                    EventBus.getDefault()
                                        .post(LoadWaybillStatusCountEvent())
                                }
                            } else {
                                val msgText = it.data?.msgText
                                val code = it.data!!.code
                                // For codes 201, 401 and 402 the toast is suppressed if one was
                                // shown less than 3000 ms ago. For example, last shown at 10,000
                                // ms and now 12,000 ms gives 2000 < 3000, so nothing is shown. The
                                // shared timestamp is reset by any failure toast, not only by
                                // these codes.
                                if (it.data?.code == 201 || it.data?.code == 401 || it.data?.code == 402) {
                                    if ((System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime) < 3000) {
                                        return@Observer
                                    }
                                }
                                when {
                                    context != null -> {
                                        LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime =
                                            System.currentTimeMillis()
                                        CommonUtils.showToast(context, it.data?.msgText)
                                    }
                                }
                            }
                        }
                        Status.ERROR -> {
                            // On a transport error the dialog is dismissed without any message.
                            dialog?.setCanceledOnTouchOutside(true)
                            dialog?.dismiss()
                        }
                        Status.LOADING -> {
                            // The dialog is shown only while the host activity is neither
                            // finishing nor destroyed.
                            if (context is Activity) {
                                if (!context.isFinishing && !context.isDestroyed) {
                                    dialog?.show()
                                }
                            }

                        }

                    }
                })
    }

    /**
     * Called by the parent to reload; the flag decides whether NetworkStateLayout plays its
     * loading animation.
     */
    override fun updatePage(isNeedLoadingAnimation: Boolean?) {
        setNeedLoadingAnimation(isNeedLoadingAnimation)
        loadData()
    }

    private fun setNeedLoadingAnimation(isNeedLoadingAnimation: Boolean?) {
        requireView().findViewById<NetworkStateLayout>(R.id.network_layout).apply {
            setNeedLoadingAnimation(isNeedLoadingAnimation)
        }
    }

    override fun onStartRefresh() {
        loadData()
    }

    /**
     * True only when the parent's orders container reports this instance as its current page;
     * false when the host or parent is missing.
     */
    override fun currentPageIsMe(): Boolean {
        return listener?.getCollectFragment()?.ordersFragment?.current == this
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so the reload events below are delivered
        // only while the fragment is started.
        EventBus.getDefault().register(this)

    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)

    }

    /**
     * Each of the three waybill events triggers the same full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: LoadReceiveWaybillEvent?) {
        messageEvent?.let {
            loadData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: LoadDeliveryWaybillEvent?) {
        messageEvent?.let {
            loadData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: LoadCompleteWaybillEvent?) {
        messageEvent?.let {
            loadData()
        }
    }

    /**
     * Requests page 1 with size 1000, so the whole list for this status comes in one request and
     * is passed to adapter.updateData.
     */
    fun loadData() {
        // Skips the call when there is no view, because the observer is tied to viewLifecycleOwner
        // and looks up views.
        if (view == null) {
            return
        }
        viewModel.queryCompleteCollectWaybillInfo(
            WaybillRequestBody(
                collectStatus = orderStatus,
                pageNum = 1,
                pageSize = 1000
            )
        )
            .observe(viewLifecycleOwner, Observer {
                val refreshLayout =
                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                val networkLayout =
                    requireView().findViewById<NetworkStateLayout>(R.id.network_layout)
                val context = context
                // The layout gets every status first, so its loading and error state follows the
                // request even in branches that do nothing else.
                networkLayout?.networkStatus(it.status)
                when (it.status) {
                    Status.SUCCESS -> {
                        if (it.data?.code == 0 || it.data?.code == 200) {
                            if (it.data != null) {
                                adapter.updateData(it.data?.data?.list)
                                jumpSearchWaybillItem() //跳转到扫码选择的运单
                                requireView().findViewById<TextView>(R.id.tvConfirm).apply {
                                    // Confirm is enabled only when the list holds at least one
                                    // order.
                                    isEnabled = it.data?.data?.list.orEmpty().isNotEmpty()
                                }
                            }
                            refreshLayout?.finishRefresh(true)
                            // A null list and an empty list both show the empty view.
                            if (it.data?.data?.list?.isEmpty() == true || it.data?.data?.list == null) {
                                networkLayout?.empty()
                            }

                        } else {
                            val msgText = it.data?.msgText
                            val code = it.data!!.code
                            networkLayout?.error()
                            refreshLayout?.finishRefresh(false)
                            // Same 3000 ms toast throttling as in postOrderArrived; the error view
                            // and the failed refresh end are set before the early return.
                            if (it.data?.code == 201 || it.data?.code == 401 || it.data?.code == 402) {
                                if ((System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime) < 3000) {
                                    return@Observer

                                }
                            }
                            when {
                                context != null -> {
                                    LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime =
                                        System.currentTimeMillis()
                                    CommonUtils.showToast(context, it.data?.msgText)
                                }
                            }
                        }

                    }

                    Status.ERROR -> {
                        refreshLayout?.finishRefresh(false)
                    }
                    // Loading adds nothing here, since the network layout already received the
                    // status above.
                    Status.LOADING -> {
                        if (context is Activity) {
                            if (!context.isFinishing && !context.isDestroyed) {

                            }
                        }

                    }

                }
            })

    }

    /**
     * Scrolls the first order whose number equals searchWaybillNo to the top of the list.
     */
    private fun jumpSearchWaybillItem() {
        if (searchWaybillNo.isNullOrEmpty()) {
            return
        }

        // Works on a copy of the adapter items; a null list or no match leaves the scroll position
        // unchanged.
        adapter.items?.toMutableList()?.let {
            if (it.isNotEmpty()) {
                it.forEachIndexed { index, waybillInfo ->
                    if (TextUtils.equals(waybillInfo.orderNo, searchWaybillNo)) {
                        (requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                            index,
                            0
                        )
                        // Leaves the let block at the first match; the reset below still runs.
                        return@let
                    }
                }
            }
        }

        // Cleared whether or not a match was found, so each search result causes at most one jump.
        searchWaybillNo = ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for the search request code sets the target. The number comes
        // from the EXTRA_DATA_COMMON_MSG extra and is applied after the next successful load.
        if (resultCode == Activity.RESULT_OK && requestCode == BranchActivityDelegate.SEARCH_REQUEST_CODE) {
            searchWaybillNo = data?.getStringExtra("EXTRA_DATA_COMMON_MSG")
        }
    }

    /**
     * Builds search entries from the current list, each tagged with its position through
     * setData(index, item); the third order, for example, gets index 2. An empty or null list
     * yields an empty ArrayList, never null.
     */
    override fun getOrderData(): ArrayList<WaybillSearchInfo>? {
        adapter.items?.toMutableList()?.let {
            if (it.isNullOrEmpty()) {
                return arrayListOf()
            }

            val myData = ArrayList<WaybillSearchInfo>()
            it.forEachIndexed { index, collectWaybillInfo ->
                myData.add(
                    WaybillSearchInfo().setData(index, collectWaybillInfo)
                )
            }
            return myData
        }

        return arrayListOf()
    }

    /**
     * Implemented by the host activity and checked in onAttach.
     */
    interface OnFragmentInteractiveListener {
        fun call(phone: String?)
        fun subscribeMainActivity(frag: java.util.Observer)
        fun unsubscribeMainActivity(frag: java.util.Observer)
        fun progressDialog(): AlertDialog?
        fun getCollectFragment(): CollectFragment?
    }


}
