/*
 * Shows the list of scheduling orders waiting to be accepted, loaded through
 * TaskViewModel.scheduleNewTaskList. Loads start from pull-to-refresh, from the fragment being
 * unhidden, from the Observer update call, from onStartRefresh and from updatePage, and all of
 * them pass through the same loadData guards. The ViewModel is created in onCreateView, before
 * onViewCreated builds the list and refresh layout, so loadData returns while no view exists. The
 * isLoadingData flag blocks overlapping loads. On success, the shared orderList is refilled and
 * the branch root page's task indicator gets the new count.
 */
package com.ks.lion.ui.branch.task

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.common.widgets.NetworkStateLayout
import com.ks.lion.BaseFragment
import com.ks.lion.R
import com.ks.lion.expand.LiveDataBus
import com.ks.lion.ui.branch.LineDetailActivity
import com.ks.lion.ui.branch.scheduling.data.SchedleReceiveResult
import com.ks.lion.ui.branch.task.adapter.SchedulingNewOrderAdapter
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.re_common.base.LionApplication
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import java.util.Observer

import javax.inject.Inject

/**
 * 调度待接单
 */
class SchedulingNewOrderFragment : BaseFragment(), Observer {

    /**
     * This must be set before onCreateView, which uses it to build viewModel.
     */
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    /**
     * This stays null until initView runs, and loadData calls it only through ?., so a notify
     * before then does nothing.
     */
    private var adapter: SchedulingNewOrderAdapter? = null
    private lateinit var viewModel: TaskViewModel
    /**
     * This is set when a load starts and cleared on success, on a failure code, on ERROR and in
     * onDestroyView.
     */
    private var isLoadingData = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host must implement this listener. A failed cast, or any exception from
            // subscribeMainActivity, is rethrown as IllegalStateException.
            listener = context as MotorcyclesNewOrderFragment.OnFragmentInteractiveListener
            listener?.subscribeMainActivity(this)
        } catch (e: Exception) {
            throw IllegalStateException("Activity must implement OnFragmentInteractiveListener")
        }
    }

    private lateinit var layoutManager: LinearLayoutManager

    private var listener: MotorcyclesNewOrderFragment.OnFragmentInteractiveListener? = null

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A load still running when the view is destroyed never reaches its result branches,
        // because the observer is bound to viewLifecycleOwner. Clearing the flag here lets the
        // next view load again.
        isLoadingData = false
    }

    /**
     * The adapter is given this same instance, and loadData clears and refills it in place before
     * notifying.
     */
    var orderList: ArrayList<SchedleReceiveResult.Data> = arrayListOf()

    private fun initView() {
        layoutManager = LinearLayoutManager(context)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = layoutManager
        // Tapping a row opens LineDetailActivity with that row's lineId and lineName.
        adapter = SchedulingNewOrderAdapter(orderList, {
            LineDetailActivity.start(activity, lineId = it.lineId, lineName = it.lineName)
        })
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter


        requireView().findViewById<NetworkStateLayout>(R.id.network_layout).emptyView()?.run {
            findViewById<TextView>(R.id.tv_empty_desc)?.let {
                it.text = "没有新运单"
            }
        }

    }

    private fun initData() {


        // The sticky event on schedulingTabStatusEvent is posted on every pull, even when loadData
        // returns early.
        RefreshLayoutHelper.init(
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout),
                context!!) {
            loadData()
            LiveDataBus.with("schedulingTabStatusEvent").postStickyData("")

        }

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // This logs isVisible, not the hidden parameter.
        Log.d("tester", "onHiddenChanged,hidden=" + isVisible)
        if (!hidden) {
            loadData()
        }
    }

    private fun loadData() {
        // An unhidden fragment whose view is gone, or a call before onViewCreated, loads nothing.
        if (view == null) {
            return
        }
        if (isLoadingData) {
            return
        }
        isLoadingData = true
        val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        refreshLayout.resetNoMoreData()

        // Results arrive on the LiveData returned by scheduleNewTaskList, observed with
        // viewLifecycleOwner.
        viewModel.scheduleNewTaskList().observe(viewLifecycleOwner
        )
        { it: Resource<SchedleReceiveResult> ->
            val activity = activity
            val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            val stateLayout = requireView().findViewById<NetworkStateLayout>(R.id.network_layout)
            // Each emission first passes its status to the state layout, then is handled by
            // status.
            stateLayout?.networkStatus(it.status)
            when (it.status) {
                Status.LOADING -> {
                    if (activity is Activity) {
                        if (!activity.isFinishing) {
                            if (!activity.isDestroyed) {
                                // 下拉刷新时不显示加载弹窗
                            }
                        }
                    }
                }
                Status.SUCCESS -> {
                    // Only codes 0 and 200 count as success. Null data, or any other code, goes to
                    // the else branch.
                    if (it.data?.code == 0 || it.data?.code == 200) {
                        it.data?.let { r ->
                            r.let { result ->
                                isLoadingData = false
                                // A null data list leaves orderList empty, and both notifies still
                                // run.
                                orderList.clear()
                                adapter?.notifyDataSetChanged()

                                result?.data?.let {
                                    orderList.addAll(it)
                                }
                                adapter?.notifyDataSetChanged()
                                val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                                refreshLayout.finishRefresh(true)

                                // The indicator at index 0 receives the refreshed row count.
                                listener?.getBranchRootPage()?.taskPage?.showTaskIndicator(0, orderList.size)
                            }

                        }

                        refreshLayout?.finishRefresh(true)
                        // isEmpty() != false is true both when the list is null and when it is
                        // empty.
                        if (it?.data?.data?.isEmpty() != false) {
                            stateLayout?.empty()
                        }
                    } else {
                        it.data?.msgText
                        it.data?.code
                        isLoadingData = false
                        stateLayout?.error()
                        refreshLayout?.finishRefresh(false)
                        // For example, a 401 arriving 1000 ms after the last recorded toast
                        // returns without a toast, while one arriving after 5000 ms shows it. The
                        // error state is set either way.
                        if (it.data?.code == 201 || it.data?.code == 401 || it.data?.code == 402) {
                            // 登录失效提示在 3 秒内只显示一次
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                return@observe
                            }
                        }
                        // Every other failure code also records the time here, so it can suppress
                        // a 201, 401 or 402 that follows within 3 s.
                        if (activity != null) {
                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                            CommonUtils.showToast(activity, it.data?.msgText)
                        }
                    }
                }
                // ERROR only resets the flag and marks the refresh as failed, beyond the
                // networkStatus call above.
                Status.ERROR -> {
                    refreshLayout?.finishRefresh(false)
                    isLoadingData = false
                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh(false)
                }
            }
        }
    }

    override fun currentPageIsMe(): Boolean {
        // The page counts as current only when the root's current task page is PAGE_ORDER and this
        // fragment is not hidden.
        return listener?.getBranchRootPage()?.currentTaskPage == TaskFragment.PAGE_ORDER && !isHidden
    }

    override fun onStartRefresh() {
        loadData()
    }

    companion object {
        @JvmStatic
        fun newInstance(): SchedulingNewOrderFragment {
            val fragment = SchedulingNewOrderFragment()
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The ViewModel is scoped to this fragment, and it exists before any view-dependent
        // loadData call can run.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TaskViewModel::class.java)
        return inflater.inflate(R.layout.fragment_schedu_receive, container, false)
    }

    /**
     * This is called through the java.util.Observer registration and reloads under the same guards
     * as loadData.
     */
    override fun update(o: java.util.Observable?, arg: Any?) {
        loadData()
    }

    override fun updatePage(isNeedLoadingAnimation: Boolean?) {
        super.updatePage(isNeedLoadingAnimation)
        loadData()
    }

}
