/*
 * Shows a list of scheduling orders as rows, loaded through
 * SchedulingViewModel.scheduleReceiveList and refreshed by pull-to-refresh, by every onResume and
 * by RefreshSchedulingOrderList events on EventBus. The start type read from the arguments picks
 * the empty-state text and is passed on to BatchDetailActivity when a row is tapped. The calls
 * must run in order: onCreate reads the arguments, onCreateView builds the view model from the
 * injected factory, and onViewCreated registers for events and wires the adapter and refresh
 * layout before onResume loads data. OrderList is the one list shared with the adapter, and each
 * successful load clears and refills it in place.
 */
package com.ks.lion.ui.branch.scheduling.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.Status
import com.ks.common.widgets.NetworkStateLayout
import com.ks.lion.BaseFragment
import com.ks.lion.R
import com.ks.lion.event.RefreshSchedulingOrderList
import com.ks.lion.expand.LiveDataBus
import com.ks.lion.ui.branch.scheduling.SchedulingViewModel
import com.ks.lion.ui.branch.scheduling.activity.BatchDetailActivity
import com.ks.lion.ui.branch.scheduling.adapter.SchedleReceiveAdapter
import com.ks.lion.ui.branch.scheduling.data.SchedleReceiveResult
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.re_common.base.LionApplication
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 派件
 * 已接单（startType：2）
 */
class ScheduleReceiveFragment : BaseFragment() {

    /**
     * Must be injected before onCreateView, because the view model is built from it there.
     */
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    /**
     * Assigned in onCreateView, so loadData can only use it once the view exists.
     */
    private lateinit var viewModel: SchedulingViewModel

    private lateinit var layoutManager: LinearLayoutManager

    private var adapter: SchedleReceiveAdapter? = null
    private var startType=BUNDLE_START_TYPE_RECEIVE
    /**
     * This same instance is handed to the adapter in initView, and loadData changes it in place.
     * Assigning a new list would leave the adapter showing the old one.
     */
    var OrderList: ArrayList<SchedleReceiveResult.Data> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // If the argument is missing, the start type falls back to BUNDLE_START_TYPE_RECEIVE
            // (1).
            startType = this.getInt(BUNDLE_START_CODE, BUNDLE_START_TYPE_RECEIVE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs again whenever the view is recreated for the same fragment instance,
        // and EventBus rejects registering a subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initView()
        initData()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Events can still arrive after the view is gone and before this point; loadData returns
        // early in that case.
        EventBus.getDefault().unregister(this)
    }

    override fun onStartRefresh() {

    }

    override fun currentPageIsMe(): Boolean {
        return false
    }


    private fun initView() {
        layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_view)
            ?.setLayoutManager(layoutManager)
        // A row tap opens the batch detail for that row's line, carrying this fragment's start
        // type.
        adapter = SchedleReceiveAdapter(OrderList) {
            BatchDetailActivity.start(activity, startType, lineId = it.lineId, lineName = it.lineName)
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view)
            ?.setAdapter(adapter)
        // Only type 2 gets the in-delivery text; type 1 and any other value get the
        // awaiting-pickup text.
        if(startType== BUNDLE_START_TYPE_INDETAIL){
            requireView().findViewById<NetworkStateLayout>(R.id.network_layout).emptyView()?.findViewById<TextView>(R.id.tv_empty_desc)?.setText("当前没有派送中的运单")
        }else{
            requireView().findViewById<NetworkStateLayout>(R.id.network_layout).emptyView()?.findViewById<TextView>(R.id.tv_empty_desc)?.setText("当前没有待揽件的运单")
        }



    }

    private fun initData() {
        // A pull reloads the list and posts a sticky empty string on "schedulingTabStatusEvent"
        // for other listeners of that key.
        RefreshLayoutHelper.init(
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!,
            context!!
        ) {
            loadData()
            LiveDataBus.with("schedulingTabStatusEvent").postStickyData("")
        }
    }

    override fun onResume() {
        super.onResume()
        // Since onResume follows onViewCreated, this call also performs the first load.
        loadData()

    }


    private fun loadData() {
        // Event-driven calls can arrive while there is no view, and the lookups below need one.
        if(view==null)return
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).resetNoMoreData()
        // Each call adds another observer to whatever scheduleReceiveList returns; binding it to
        // viewLifecycleOwner drops it when the view is destroyed.
        viewModel.scheduleReceiveList().observe(viewLifecycleOwner,
            Observer {

                val activity: Context? = activity
                val refresh_layout =
                    this.view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                val network_layout = this.view?.findViewById<NetworkStateLayout>(R.id.network_layout)
                network_layout?.networkStatus(it.status)

                when (it.status) {
                    Status.SUCCESS -> {
                        // Both 0 and 200 count as success.
                        if (it.data?.code == 0 || it.data?.code == 200) {
                            it.data?.let { result ->

                                Log.d("ScheduleReceiveFragment", "size:" + result.data?.size)
                                this.OrderList?.clear()
                                adapter?.notifyDataSetChanged()
                                result.data?.let { this.OrderList?.addAll(it) }

                                adapter?.notifyDataSetChanged()
                                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                                    .finishRefresh(true)
                            }
                            refresh_layout?.finishRefresh(true)
                            // `isEmpty() != false` is true for a null list as well as an empty
                            // one. For example, null data gives null != false, which is true, so
                            // the empty view is shown.
                            if (it.data?.data?.isEmpty() != false) {
                                network_layout?.empty()
                            }
                        } else if (it.data?.code == 201 || it.data?.code == 401 || it.data?.code == 402) {
                            network_layout?.error()
                            refresh_layout?.finishRefresh(false)
                            val currentTime = System.currentTimeMillis()
                            // Login-invalid tips are shown at most once every 3 seconds
                            if (
                                currentTime - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime >= 3000
                                && activity != null
                            ) {
                                LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime =
                                    System.currentTimeMillis()
                                CommonUtils.showToast(activity, it.data?.msgText)
                            }

                        } else {
                            // Any other code always shows a toast when there is an activity. It
                            // also resets the shared timestamp, which holds back a login-invalid
                            // toast for the next 3 seconds.
                            network_layout?.error()
                            refresh_layout?.finishRefresh(false)
                            if (activity != null) {
                                LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime =
                                    System.currentTimeMillis()
                                CommonUtils.showToast(activity, it.data?.msgText)
                            }

                        }
                    }
                    // networkStatus above has already handled the loading state; this branch does
                    // nothing further.
                    Status.LOADING -> {
                        if (activity is Activity) {
                            if (!activity.isFinishing && !activity.isDestroyed()) {

                            }
                        }
                    }
                    // Here the refresh is only stopped as failed; networkStatus has already set
                    // the layout state.
                    Status.ERROR -> {
                        refresh_layout?.finishRefresh(false)
                        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                            .finishRefresh(false)
                    }
                }

            })

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshSchedulingOrderList?) {
        if(event!=null){
            loadData()
            LiveDataBus.with("schedulingTabStatusEvent").postStickyData("")
        }
    }
    companion object {
        private const val BUNDLE_START_CODE = "extra_start_code"

        const val BUNDLE_START_TYPE_RECEIVE = 1//待揽件
        const val BUNDLE_START_TYPE_INDETAIL = 2//已接单
        @JvmStatic
        fun newInstance(
            startType: Int = BUNDLE_START_TYPE_RECEIVE
        ): ScheduleReceiveFragment {
            // The start type is kept in the arguments so onCreate can read it back, including
            // after the fragment is recreated.
            val bundle = Bundle().apply {
                putInt(BUNDLE_START_CODE, startType)
            }
            return ScheduleReceiveFragment().apply { arguments = bundle }
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to this fragment and created here so that it exists before
        // onViewCreated and onResume call loadData.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SchedulingViewModel::class.java)
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_schedu_receive, container, false)
    }

}
