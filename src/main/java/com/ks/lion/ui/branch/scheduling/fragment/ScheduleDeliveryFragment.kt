/*
 * Shows a paged list of delivery batches, either those awaiting pickup or those in delivery
 * depending on the start type, and opens a batch's detail screen when a row is tapped.
 * onCreateView builds the view model before inflating the layout. onViewCreated then registers for
 * EventBus and wires up the list and the refresh layout, and onResume reloads the first page.
 * Pull-to-refresh and RefreshSchedulingOrderList events both go through loadData, which replaces
 * the list with page one, while load-more advances pageNum and appends. orderList is handed to the
 * adapter once and is then mutated in place, followed by adapter notifications.
 */
package com.ks.lion.ui.branch.scheduling.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.Status
import com.ks.lion.BaseFragment
import com.ks.lion.R
import com.ks.lion.event.RefreshSchedulingOrderList
import com.ks.lion.expand.LiveDataBus
import com.ks.lion.ui.branch.scheduling.SchedulingViewModel
import com.ks.lion.ui.branch.scheduling.activity.BatchDetailActivity
import com.ks.lion.ui.branch.scheduling.adapter.SchedleDeliverAdapter
import com.ks.lion.ui.branch.scheduling.data.SchedleDeliveryResult
import com.ks.lion.ui.branch.scheduling.data.ScheduleDeliveryRequest
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.re_common.base.LionApplication
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_schedu_indelivery.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ScheduleDeliveryFragment : BaseFragment() {

    private lateinit var layoutManager: LinearLayoutManager
    private var adapter: SchedleDeliverAdapter? = null
    private lateinit var viewModel: SchedulingViewModel

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    /**
     * Read from the arguments in onCreate. BUNDLE_START_TYPE_RECEIVE requests status
     * "wait_sending" and any other value requests "sending". The value is also passed on to
     * BatchDetailActivity.
     */
    private var startType = BUNDLE_START_TYPE_RECEIVE
    /**
     * One-based page index. loadData resets it to 1, load-more increments it before requesting,
     * and a failed load-more decrements it again so the same page is retried.
     */
    var pageNum = 1
    var pageSize = 20
    /**
     * Accumulates every page loaded since the last reload, in request order.
     */
    var orderList = ArrayList<SchedleDeliveryResult.list>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the fragment keeps the receive type.
        arguments?.run {
            startType = getInt(BUNDLE_START_CODE, BUNDLE_START_TYPE_RECEIVE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard prevents a second registration if the view is recreated while this instance
        // survives, since EventBus rejects a duplicate register. Unregistering happens only in
        // onDestroy, so the subscription spans view recreations.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Always false for this fragment.
     */
    override fun currentPageIsMe(): Boolean {
        return false
    }

    private fun initView() {
        layoutManager = LinearLayoutManager(context)
        recycler_view.apply {
            // Inside apply, a bare layoutManager is the RecyclerView's own (still null).
            setLayoutManager(this@ScheduleDeliveryFragment.layoutManager)
        }
        // A tap opens the batch detail with this fragment's start type and the tapped item's
        // batchNo.
        adapter = SchedleDeliverAdapter(orderList) {
            BatchDetailActivity.start(activity, startType, it.batchNo)
        }
        recycler_view.adapter = adapter

        // The empty-state text depends on the type: the in-detail type says there are no waybills
        // in delivery, and every other type says there are none awaiting pickup.
        if (startType == BUNDLE_START_TYPE_INDETAIL) {
            network_layout.emptyView()
                ?.findViewById<TextView>(R.id.tv_empty_desc)
                ?.setText("当前没有派送中的运单")
        } else {
            network_layout.emptyView()
                ?.findViewById<TextView>(R.id.tv_empty_desc)
                ?.setText("当前没有待揽件的运单")
        }
    }

    private fun initData() {
        // The first lambda is the refresh handler and the second is load-more. Refresh leaves the
        // page reset to loadData and posts an empty sticky payload on "schedulingTabStatusEvent".
        RefreshLayoutHelper.init(refresh_layout, context!!, {
            pageNum = 1
            loadData()
            LiveDataBus.with("schedulingTabStatusEvent").postStickyData("")
        }, {
            // Incremented before the request. For example, after the first page pageNum becomes 2,
            // which with pageSize 20 asks for items 21 to 40.
            pageNum++
            val status = if (startType == BUNDLE_START_TYPE_RECEIVE) {
                "wait_sending"
            } else {
                "sending"
            }
            val model = ScheduleDeliveryRequest(
                "",
                listOf(),
                pageNum,
                pageSize,
                "",
                "",
                status
            )
            // Every load-more call observes a fresh LiveData, bound to viewLifecycleOwner so that
            // observers end with the view.
            viewModel.scheduleDeliveryList(model).observe(viewLifecycleOwner, Observer {

                val context = activity
                val smartRefreshLayout = refresh_layout
                val networkStateLayout = network_layout

                networkStateLayout?.networkStatus(it.status)
                if (it.status == Status.SUCCESS) {
                    // Both 0 and 200 count as a successful response code.
                    if (it.data?.code == 0 || it.data?.code == 200) {
                        it.data?.let { data ->
                            val list = data.data?.list
                            val size = list?.size ?: 0
                            // A non-empty page is appended and the whole list is pushed to the
                            // adapter. An empty page finishes with noMoreData set, which blocks
                            // further load-more until loadData calls resetNoMoreData.
                            if (size > 0) {
                                refresh_layout.finishLoadMore(0)
                                list?.let { items -> orderList.addAll(items) }
                                adapter?.updateData(orderList)
                            } else {
                                refresh_layout.finishLoadMore(0, true, true)
                            }
                        }
                        smartRefreshLayout?.finishRefresh(true)
                    } else {
                        it.data?.msgText
                        it.data?.code
                        networkStateLayout?.error()
                        smartRefreshLayout?.finishRefresh(false)
                        // Undoes the earlier increment so that the next load-more asks for the
                        // same page again.
                        pageNum--
                        smartRefreshLayout?.finishLoadMore(false)
                        // For codes 201, 401 and 402 the toast is skipped if any such tip was
                        // shown in the last 3000 ms. The timestamp lives in LionApplication and is
                        // shared beyond this screen, while other codes always toast and refresh
                        // it.
                        if (it.data?.code == 201 || it.data?.code == 401 || it.data?.code == 402) {
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000L) {
                                return@Observer
                            }
                        }

                        context?.run {
                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                            CommonUtils.showToast(this, it.data?.msgText)
                        }

                    }
                } else if (it.status == Status.LOADING) {
                    if (context is Activity) {
                        context.run {
                            if (!isFinishing && !isDestroyed()) {

                            }
                        }
                    }
                } else if (it.status == Status.ERROR) {
                    smartRefreshLayout?.finishRefresh(false)
                    // A transport error also rolls back the page so that it can be retried.
                    pageNum--
                    refresh_layout.finishLoadMore(0)
                }
            })

        })
    }

    override fun onStartRefresh() {

    }

    override fun onResume() {
        super.onResume()
        // Reloads the first page on every resume, so returning from BatchDetailActivity shows the
        // current state.
        loadData()
    }

    private fun loadData() {
        // An EventBus event can arrive while no view exists, because registration outlives the
        // view. The synthetic view accessors below need a view.
        if (view == null) {
            return
        }

        pageNum = 1
        // Clears any no-more-data flag left by an earlier load-more that reached the end.
        refresh_layout.resetNoMoreData()
        val status = if (startType == BUNDLE_START_TYPE_RECEIVE) {
            "wait_sending"
        } else {
            "sending"
        }
        val model = ScheduleDeliveryRequest(
            "",
            listOf(),
            pageNum,
            pageSize,
            "",
            "",
            status
        )
        viewModel.scheduleDeliveryList(model).observe(viewLifecycleOwner, Observer {

            val context = activity
            val smartRefreshLayout = refresh_layout
            val networkStateLayout = network_layout

            networkStateLayout?.networkStatus(it.status)
            if (it.status == Status.SUCCESS) {
                if (it.data?.code == 0 || it.data?.code == 200) {
                    // The list is cleared and refilled in place because the adapter was built on
                    // this same instance.
                    it.data?.let { data ->
                        orderList.clear()
                        adapter?.notifyDataSetChanged()

                        data.data?.let {
                            orderList.addAll(it.list)
                        }

                        adapter?.notifyDataSetChanged()
                        refresh_layout.finishRefresh(true)
                    }
                    smartRefreshLayout?.finishRefresh(true)
                    // The comparison is true for both an empty list and a null list, so a missing
                    // payload also shows the empty state.
                    if (it.data?.data?.list?.isEmpty() != false) {
                        networkStateLayout?.empty()
                    }
                } else {
                    it.data?.msgText
                    it.data?.code
                    networkStateLayout?.error()
                    smartRefreshLayout?.finishRefresh(false)
                    // This uses the same 3000 ms throttle for login-related codes as the load-more
                    // path.
                    if (it.data?.code == 201 || it.data?.code == 401 || it.data?.code == 402) {
                        if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000L) {
                            return@Observer
                        }
                    }

                    context?.run {
                        LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                        CommonUtils.showToast(this, it.data?.msgText)
                    }

                }
            } else if (it.status == Status.LOADING) {
                if (context is Activity) {
                    context.run {
                        if (!isFinishing && !isDestroyed()) {

                        }
                    }
                }
            } else if (it.status == Status.ERROR) {
                smartRefreshLayout?.finishRefresh(false)
                refresh_layout.finishRefresh(false)
            }
        })

    }

    companion object {
        private const val BUNDLE_START_CODE = "extra_start_code"
        const val BUNDLE_START_TYPE_RECEIVE = 1
        const val BUNDLE_START_TYPE_INDETAIL = 2

        /**
         * startType is stored in the arguments rather than in a field so that it survives the
         * system recreating the fragment.
         */
        @JvmStatic
        fun newInstance(
            startType: Int = BUNDLE_START_TYPE_RECEIVE
        ) =
            ScheduleDeliveryFragment().apply {
                arguments = Bundle().apply {
                    putInt(
                        BUNDLE_START_CODE,
                        startType
                    )
                }
            }
    }

    /**
     * Delivered on the main thread because loadData touches views. A null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshSchedulingOrderList?) {
        if (event != null) {
            loadData()
            LiveDataBus.with("schedulingTabStatusEvent").postStickyData("")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run here, before onViewCreated calls initData and loadData, because viewModel is
        // lateinit and reading it earlier would throw.
        viewModel = ViewModelProvider(this, viewModelFactory)[SchedulingViewModel::class.java]
        return inflater.inflate(R.layout.fragment_schedu_indelivery, container, false)
    }

}
