/*
 * Shows the rider's list of orders that are open for grabbing, lets the rider grab one after a
 * confirmation dialog, and sorts the list by riding distance to each sender. Pull-down refresh,
 * EventBus waybill events, java.util.Observable updates and interface calls all lead to loadData,
 * which queries the view model and observes the result on the view lifecycle. After each
 * successful load the list is shown at once, then one route lookup per order runs, and
 * queryComplete re-sorts the list once every lookup of the newest round has reported back. The
 * view model must exist before any load, and loads are skipped while there is no view.
 */
package com.ks.lion.ui.collect.order

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.lion.BaseFragment
import com.ks.lion.R
import com.ks.lion.event.LoadCompleteWaybillEvent
import com.ks.lion.event.LoadDeliveryWaybillEvent
import com.ks.lion.event.LoadReceiveWaybillEvent
import com.ks.lion.event.LoadWaybillStatusCountEvent
import com.ks.lion.repo.data.request.GrabBody
import com.ks.lion.repo.db.table.WaybillSearchInfo
import com.ks.lion.setVisible
import com.ks.lion.ui.branch.task.adapter.MyItemDecoration
import com.ks.lion.ui.collect.CollectToDoorOrderDetailActivity
import com.ks.lion.ui.collect.adapter.GrabOrderAdapter
import com.ks.lion.ui.collect.bean.CollectWaybillInfo
import com.ks.lion.ui.collect.bean.CollectWaybillResult
import com.ks.lion.ui.collect.bean.GrabResult
import com.ks.lion.ui.collect.bean.WaybillRequestBody
import com.ks.lion.ui.collect.interfaces.CollectOrdersInterface
import com.ks.lion.utils.DialogUtil
import com.ks.lion.utils.MapUtil
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.re_common.base.LionApplication
import com.amap.api.services.core.LatLonPoint
import java.util.Observable
import javax.inject.Inject
import jp.wasabeef.recyclerview.animators.SlideInRightAnimator
import kotlinx.android.synthetic.main.fragment_receive_collector.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment for the grab-order tab; it is also a java.util.Observer and implements
 * CollectOrdersInterface, so outside code can trigger reloads and read the current items.
 */
class GrabOrdersFragment : BaseFragment(), java.util.Observer, CollectOrdersInterface {

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    /**
     * Assigned in onCreateView, so every later callback can rely on it being set.
     */
    internal lateinit var viewModel: OrdersViewModel


    /**
     * Stays null until onViewCreated, so loadData, queryComplete and getOrderData reach it through
     * safe calls.
     */
    internal var adapter: GrabOrderAdapter? = null
    /**
     * Counts distance lookups that have finished for the current list; loadData resets it for each
     * successful load.
     */
    internal var queryDistanceCount = 0
    /**
     * Bumped once per successful load; callbacks compare the round they captured against it, so
     * late lookups from an older list cannot sort or replace a newer one.
     */
    private var distanceRound = 0
    /**
     * Holds the last isLogin LiveData so the next pull-down can detach its observer before adding
     * a new one; otherwise observers would pile up and each later login emission would reload
     * several times.
     */
    private var loginLiveData: LiveData<*>? = null
    /**
     * Sent as the status filter in every list request; nothing in this class changes it.
     */
    private var orderStatus = "waiting_list"

    override fun onDetach() {
        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // viewModelFactory must already be injected here, or reading the lateinit property throws.
        viewModel = ViewModelProvider(this, viewModelFactory).get(OrdersViewModel::class.java)

        return inflater.inflate(R.layout.fragment_receive_collector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each pull-down first re-checks the login through the view model and reloads only after
        // that result arrives.
        RefreshLayoutHelper.init(refresh_layout, context!!) {
            // The list reloads only when the login check reports code 0 or 200 during SUCCESS or
            // LOADING; on any other code, or an error, this refresh loads nothing and the pull-down
            // stops.
            loginLiveData?.removeObservers(viewLifecycleOwner)
            val loginLive = viewModel.isLogin()
            loginLiveData = loginLive
            loginLive.observe(viewLifecycleOwner, Observer  { loginResult ->
                when (loginResult.status) {
                    Status.SUCCESS -> {
                        // On an accepted code the returned user info is saved to prefs before the
                        // reload below, so later requests see the fresh user.
                        if(loginResult.data?.code == 0 || loginResult.data?.code == 200) {
                            val data = loginResult.data ?: return@Observer
                            data.data?.let {
                                viewModel.prefs().setUserInfo(it)
                            }
                        } else {
                            refresh_layout?.finishRefresh(false)
                            return@Observer
                        }
                    }
                    // Unlike SUCCESS, a LOADING emission with another code returns without
                    // finishing the refresh animation.
                    Status.LOADING -> {
                        if(loginResult.data?.code == 0 || loginResult.data?.code == 200) {
                            val data = loginResult.data ?: return@Observer
                            data.data?.let {
                                viewModel.prefs().setUserInfo(it)
                            }
                        } else {
                            return@Observer
                        }
                    }
                    else -> {
                        refresh_layout?.finishRefresh(false)
                        return@Observer
                    }
                }
                // Reached only from the two accepted-code branches; it reloads the list and asks
                // other screens to refresh their status counts.
                loadData()
                postRefreshRedPoint()
            })
        }


        recycler_view.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = SlideInRightAnimator()
            addItemDecoration(MyItemDecoration())
        }

        // The first callback opens the order detail, passing an empty order number when the item
        // or its number is null; the second asks for confirmation before grabbing.
        adapter = GrabOrderAdapter(arrayListOf(), { _, item, _ ->
            //详情
            CollectToDoorOrderDetailActivity.start(context, item?.orderNo?:"")
        }, {//抢单
            DialogUtil.showCommon(context, "确认抢单？") {
                receiveConfirmGrab(it?.orderNo)
            }
        })
        recycler_view.adapter = adapter


        // Hides the description text on the empty-state view, so an empty list shows only the rest
        // of that view.
        network_layout.emptyView()?.let {
            it.findViewById<TextView>(R.id.tv_empty_desc)?.let { tv ->
                tv.setVisible(false)
            }
        }
    }

    /**
     * Lets the network layout decide whether to show its loading animation, then reloads.
     */
    override fun updatePage(isNeedLoadingAnimation: Boolean?) {
        setNeedLoadingAnimation(isNeedLoadingAnimation)
        loadData()
    }

    private fun setNeedLoadingAnimation(isNeed: Boolean?) {
        network_layout.setNeedLoadingAnimation(isNeed)
    }

    override fun onStartRefresh() {
        loadData()
        postRefreshRedPoint()
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered in onStop, so the event subscribers below run
        // only while the fragment is started; events posted while it is stopped are not seen here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The observable and its argument are ignored; any notification just reloads.
     */
    override fun update(o: Observable?, arg: Any?) {
        loadData()
        return
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun instance(): GrabOrdersFragment {
            return GrabOrdersFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Each of these three waybill events triggers a reload on the main thread; a null event does
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(e: LoadReceiveWaybillEvent?) {
        if (e != null) {
            loadData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(e: LoadDeliveryWaybillEvent?) {
        if (e != null) {
            loadData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(e: LoadCompleteWaybillEvent?) {
        if (e != null) {
            loadData()
        }
    }

    /**
     * Posts a status-count event for whichever subscribers refresh the counts.
     */
    fun postRefreshRedPoint() {
        EventBus.getDefault().post(LoadWaybillStatusCountEvent())
    }

    fun loadData() {
        // viewLifecycleOwner throws when the fragment has no view, and events or observable
        // updates can arrive before the view exists or after it is gone.
        if (view == null) {
            return
        }
        // One request for the current status, passing the fixed values 1 and 1000.
        val body = WaybillRequestBody(orderStatus, 1, 1000)

        // Every call adds an observer to the LiveData returned by this query, bound to the view
        // lifecycle.
        viewModel.queryCompleteCollectWaybillInfo(body).observe(viewLifecycleOwner,
            Observer<Resource<CollectWaybillResult>> { result ->

                val ctx = context
                val refreshLayout = refresh_layout
                val networkLayout = network_layout
                // The network layout is updated with every status before the status-specific
                // handling below.
                networkLayout?.networkStatus(result.status)
                if (result.status == Status.SUCCESS) {
                    when (result.data?.code) {
                        0, 200 -> {
                            result.data?.data?.list?.let { data ->
                                //重新计算距离
                                queryDistanceCount = 0
                                // Captured per load so the callbacks below can tell whether their
                                // list is still the newest.
                                val round = ++distanceRound
                                // The unsorted list appears right away; queryComplete replaces it
                                // with the sorted one later.
                                adapter?.updateData(data)

                                // Starts one async route lookup per order from the rider's
                                // location to the sender. Both the failure and the success
                                // callback call queryComplete, so the count still reaches the list
                                // size when some lookups fail; an order without a location counts
                                // at once.
                                data.map {
                                    val location = viewModel.getLocation()
                                    val senderLocation: CollectWaybillInfo.SenderLocation? = it.senderLocation
                                    if (location == null || senderLocation == null) {
                                        if (round == distanceRound) queryComplete(data)
                                        return@map
                                    }
                                    MapUtil.calculateRouteDistanceAsyn(
                                        context, "ride",
                                        location,
                                        LatLonPoint(senderLocation.lat, senderLocation.lng),
                                        0,
                                        {
                                            if (round == distanceRound) queryComplete(data)
                                        },
                                        { _, distance ->

                                            if (distance != 0) {
                                                it.countDistance = distance
                                            }
                                            if (round == distanceRound) queryComplete(data)

                                        }
                                    )

                                }
                            }
                            refreshLayout?.finishRefresh(true)
                            // isEmpty() != false is true when the list is null or empty, so both
                            // cases show the empty view; an empty list also starts no lookups, so
                            // queryComplete never runs for it.
                            if (result.data?.data?.list?.isEmpty() != false) {
                                networkLayout?.empty()
                            }
                        }
                        else -> {
                            networkLayout?.error()

                            refreshLayout?.finishRefresh(false)

                            // login-invalid codes show their tip at most once every 3 seconds
                            when (result.data?.code) {
                                201, 401, 402 -> {
                                    // The timestamp lives in the application, so the 3-second
                                    // window is shared with every other screen that sets it; for
                                    // example, a 401 arriving 1200 ms after the last tip returns
                                    // without a toast.
                                    if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                        return@Observer
                                    }
                                }
                            }
                            // Other codes always show their message and also reset the shared
                            // timestamp.
                            ctx?.let {
                                LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime =
                                    System.currentTimeMillis()

                                CommonUtils.showToast(ctx, result.data?.msgText)

                            }
                        }
                    }
                } else if (result.status == Status.LOADING) {
                    if ((ctx !is Activity) || (!ctx.isFinishing && !ctx.isDestroyed)) {
                    }
                } else if (result.status == Status.ERROR) {
                    // A failed request stops the pull-down without changing the list.
                    refreshLayout?.finishRefresh(false)
                }
            })
    }

    /**
     * Sorts and shows the list only on the call that brings the count up to the list size; with 3
     * orders the first two calls only count, and the third sorts ascending by countDistance.
     */
    internal fun queryComplete(datas: ArrayList<CollectWaybillInfo>) {
        queryDistanceCount++
        if (queryDistanceCount >= datas.size) {
            datas.sortWith(Comparator { first, second -> first.countDistance - second.countDistance })
            adapter?.updateData(datas)
        }
    }

    //确认抢单
    internal fun receiveConfirmGrab(orderCode: String?) {
        // The grab request carries a fixed rider identity, the order number and the stored user
        // id.
        val userId = viewModel.prefs().getUserId()
        viewModel.collectOrderGrab(GrabBody("IDENTITY_RIDER", orderCode, userId)).observe(viewLifecycleOwner, Observer<Resource<GrabResult>> { result ->
            val currentContext = context

            // Both success and failure codes reload the list and post the status-count event;
            // failures also show the server message, subject to the shared 3-second window for
            // login-invalid codes.
            if (result.status == Status.SUCCESS) {
                when (result.data?.code) {
                    0, 200 -> {

                        result.data?.let {
                            CommonUtils.showToast(context, "已抢单")

                            loadData()
                            EventBus.getDefault().post(LoadWaybillStatusCountEvent())
                        }

                    }
                    else -> {
                        loadData()
                        EventBus.getDefault().post(LoadWaybillStatusCountEvent())

                        // login-invalid codes show their tip at most once every 3 seconds
                        when (result.data?.code) {
                            201, 401, 402 -> {
                                if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                    return@Observer
                                }
                            }
                        }
                        currentContext?.let {
                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime =
                                System.currentTimeMillis()

                            CommonUtils.showToast(currentContext, result.data?.msgText)
                        }
                    }
                }
            } else if (result.status == Status.LOADING) {
                if ((currentContext !is Activity) ||(!currentContext.isFinishing && !currentContext.isDestroyed)) {
                }
            } else if (result.status == Status.ERROR) {
            }

        })
    }

    /**
     * Returns an empty list when there is no adapter or no items; otherwise each item is wrapped
     * with its position.
     */
    override fun getOrderData(): ArrayList<WaybillSearchInfo> {
        val arrayList: ArrayList<WaybillSearchInfo>? = if (adapter?.items?.toMutableList()
                .isNullOrEmpty()
        ) {
            return arrayListOf()
        } else {
            arrayListOf()
        }

        adapter?.items?.toMutableList()?.forEachIndexed { index, item ->
            arrayList?.add(WaybillSearchInfo().setData(index, item))
        }

        return arrayList ?: arrayListOf()
    }

    /**
     * Always true.
     */
    override fun currentPageIsMe(): Boolean {
        return true
    }
}
