/*
 * Shows the list of orders a branch driver can grab, and lets the driver open an order's detail or
 * confirm and accept it. Pull-to-refresh, updatePage, update() from the host's Observable and a
 * successful acceptance all go through loadData. loadData runs loadWorkStatus and loadOrderList,
 * which each observe LiveData from TaskViewModel and set the flags hasNewOrder, isNoWorkingStatus,
 * needAcceptOrder and isTaskStart. showEmptyView reads those flags to pick the empty-state text.
 * The host must implement OnFragmentInteractiveListener and holds this fragment as an Observer
 * from onAttach to onDetach; a waybill id returned by the search screen is scrolled to after the
 * next list load.
 */
package com.ks.lion.ui.branch.task

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.Status
import com.ks.common.widgets.NetworkStateLayout
import com.ks.lion.BaseFragment
import com.ks.lion.LionApp
import com.ks.lion.R
import com.ks.lion.repo.data.OrderItem
import com.ks.re_common.enum_.WorkStatus
import com.ks.lion.repo.db.table.WaybillSearchInfo
import com.ks.lion.ui.BranchActivityDelegate
import com.ks.lion.ui.branch.BranchFragment
import com.ks.lion.ui.branch.OrderDetailActivity
import com.ks.lion.ui.branch.task.adapter.NewOrderAdapter
import com.ks.lion.utils.DialogUtil
import com.ks.lion.utils.LionUtil
import com.ks.lion.utils.MapUtil
import com.ks.lion.utils.RefreshLayoutHelper
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import jp.wasabeef.recyclerview.animators.SlideInRightAnimator

// 接单任务
class OrderFragment : BaseFragment(), Observer {

    /**
     * Taken from the host context in onAttach and cleared in onDetach; every call goes through ?.
     * so host interactions are skipped once detached.
     */
    private var listener: OnFragmentInteractiveListener? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onCreateView; loadData returns early without a view, so the list and status
     * loaders never run before this is set.
     */
    lateinit var viewModel: TaskViewModel

    // 要搜索的运单号
    private var searchWaybillId: String? = ""

    private var adapter: NewOrderAdapter? = null

    private lateinit var layoutManager: LinearLayoutManager

    /**
     * True when the last list load returned at least one item; while true, showEmptyView leaves
     * the empty-state texts alone.
     */
    private var hasNewOrder = false

    private var isNoWorkingStatus = false //司机是否已经下班

    private var needAcceptOrder = false //是否需要立刻接单？

    private var isTaskStart = false  //是否有未完成的运单

    companion object {
        fun newInstance(): OrderFragment {
            val f = OrderFragment()
            return f
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the interface fails the cast, which is rethrown as
            // IllegalStateException; on success this fragment is registered so host notifications
            // reach update().
            listener = context as OnFragmentInteractiveListener
            listener?.subscribeMainActivity(this)
        } catch (e: Exception) {
            throw IllegalStateException("Activity must implement OnFragmentInteractiveListener")
        }

    }

    override fun onDetach() {
        super.onDetach()
        // Unsubscribing before nulling the listener stops the host from calling update() on a
        // detached fragment.
        listener?.unsubscribeMainActivity(this)
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The ViewModel is scoped to this fragment, so viewModelFactory must already be injected
        // when the view is created.
        val viewModel = ViewModelProvider(this, viewModelFactory).get(TaskViewModel::class.java)
        this.viewModel = viewModel
        return inflater.inflate(R.layout.fragment_order, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        RefreshLayoutHelper.init(mRefreshLayout, requireContext()) {
            loadData()
        }

        val items = ArrayList<OrderItem>()
        // Starts with an empty list that loadOrderList fills; the first callback opens the order
        // detail, the second asks for confirmation and then accepts the item at the given adapter
        // position.
        adapter = NewOrderAdapter(items, { searchId ->
            OrderDetailActivity.start(context, searchId, true)
        }, { searchId, position ->
            DialogUtil.showCommon(context, "确定接单？") {
                acceptOrder(searchId, position)
            }
        })
        layoutManager = LinearLayoutManager(context)

        // Inside with(), layoutManager and adapter resolve to the RecyclerView's own properties,
        // so the fragment fields must be qualified with this@OrderFragment.
        with(requireView().findViewById<RecyclerView>(R.id.recycler_view)) {
            layoutManager = this@OrderFragment.layoutManager
            adapter = this@OrderFragment.adapter
            itemAnimator = SlideInRightAnimator()
        }
    }

    override fun updatePage(isNeedLoadingAnimation: Boolean?) {
        setNeedLoadingAnimation(isNeedLoadingAnimation)
        loadData()
    }

    override fun onStartRefresh() {
        loadData()
    }

    private fun taskFragmentVisible(): Boolean {
        // A missing listener, root page or task page counts as hidden through the default true, so
        // the task page is reported visible only when it exists and is shown.
        val flag = listener?.getBranchRootPage()?.taskPage?.isHidden ?: true
        return !flag
    }

    override fun currentPageIsMe(): Boolean {
        // True only when the task page is visible and its selected tab is the order page.
        return if (taskFragmentVisible() && listener?.getBranchRootPage()?.currentTaskPage == TaskFragment.PAGE_ORDER) true else false
    }

    override fun update(o: Observable?, arg: Any?) {
        loadData()
    }

    fun setNeedLoadingAnimation(isNeed: Boolean?) {
        // Returns silently when the view is gone, so callers need not check lifecycle.
        val networkStateLayout = view?.findViewById<NetworkStateLayout>(R.id.network_layout) ?: return
        networkStateLayout.setNeedLoadingAnimation(isNeed)
    }

    private fun loadWorkStatus() {
        // LOADING is handled like SUCCESS, so any data delivered while loading updates the
        // preferences too; only codes 0 and 200 are accepted, and any other code is ignored.
        viewModel.loadLoginInfo().observe(viewLifecycleOwner, { it ->
            if (it.status == Status.SUCCESS || it.status == Status.LOADING) {
                if (it.data?.code == 0 || it.data?.code == 200) {
                    val result = it.data ?: return@observe
                    val data = result
                    // A missing work flag is stored as -1 rather than left at its previous value.
                    viewModel.prefs().isNonWorking = data.data?.businessInfo?.isNonWorking ?: -1
                    viewModel.prefs().driverLevel = data.data?.userInfo?.extra?.level
                    viewModel.prefs().navigation = data.data?.businessInfo?.phoneMap

                    // The instant and bus receive flags default to false when absent.
                    listener?.getBranchRootPage()?.taskPage?.handleShowNewTask(data.data?.businessInfo?.isInstantReceive ?: false, data.data?.businessInfo?.isBusReceive ?: false)

                    this.isNoWorkingStatus = data.data?.businessInfo?.isNonWorking == WorkStatus.OFF_WORK.code

                    val businessInfo = data.data?.businessInfo
                    // Example: isStart 0, batchNo empty and a work status other than OFF_WORK
                    // gives true; any non-empty batchNo or a missing businessInfo gives false.
                    needAcceptOrder = businessInfo != null
                            && businessInfo.isStart == 0
                            && businessInfo.batchNo.isNullOrEmpty()
                            && !isNoWorkingStatus

                    // showEmptyView uses requireView, which would throw without a view.
                    view ?: return@observe
                    showEmptyView()
                } else {
                    return@observe
                }
            } else {
                return@observe
            }
        })
    }

    /**
     * Priority when the list is empty: off work, then needAcceptOrder, then isTaskStart, then
     * waiting. This only sets texts; the empty layout itself is shown by
     * networkStateLayout.empty() in loadOrderList.
     */
    internal fun showEmptyView() {
        if (hasNewOrder) {
            return
        }

        val networkStateLayout: NetworkStateLayout = requireView().findViewById(R.id.network_layout)
        val emptyView = networkStateLayout.emptyView()
        val emptyTitleTv = emptyView?.findViewById<TextView>(R.id.textView22)
        val emptyIv = emptyView?.findViewById<ImageView>(R.id.imageView8)
        val emptyDescTv = emptyView?.findViewById<TextView>(R.id.tv_empty_desc)

        if (isNoWorkingStatus) {
            emptyTitleTv?.text = "暂无任务"
            emptyIv?.setImageResource(R.mipmap.ic_empty_receive)
            emptyDescTv?.text = "请先点击上班"
            return
        }

        emptyIv?.setImageResource(R.mipmap.ic_empty_delivery)

        if (needAcceptOrder) {
            emptyTitleTv?.text = "已上班"
            emptyDescTv?.text = "若您已准备就绪，请点击开始接单查看新单"
            return
        }

        if (isTaskStart) {
            emptyTitleTv?.text = "您有未完成的运单"
            emptyDescTv?.text = "请先完成未完成的运单，才可以抢单！"
            return
        }

        emptyTitleTv?.text = "正在等单"
        emptyDescTv?.text = "请耐心等待新运单的到来哦！"
    }

    private fun loadData() {
        if (isDetached) return
        view ?: return

        // Both requests run independently and each ends in showEmptyView, so whichever finishes
        // last decides the texts with the latest flags.
        loadWorkStatus()
        loadOrderList()
    }

    private fun loadOrderList() {
        viewModel.branchGrabOrderList().observe(viewLifecycleOwner, { it ->
            val context = context
            val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            val networkStateLayout: NetworkStateLayout? = requireView().findViewById(R.id.network_layout)
            // Every status is passed to the layout before the branch below handles it.
            networkStateLayout?.networkStatus(it.status)

            when {
                it.status == Status.SUCCESS -> {
                    if (it.data?.code == 0 || it.data?.code == 200) {
                    } else {
                        val code = it.data?.code
                        networkStateLayout?.error()
                        refreshLayout?.finishRefresh(false)

                        // These codes share one timestamp with acceptOrder. If the last toast was
                        // at 10000 ms and now is 12500 ms, the difference of 2500 is under 3000
                        // and no toast is shown. Other codes always show a toast and reset the
                        // timestamp.
                        if (code == 201 || code == 401 || code == 402) {
                            val now = System.currentTimeMillis()
                            if (now - LionApp.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) return@observe
                        }

                        context?.let { ctx ->
                            LionApp.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                            CommonUtils.showToast(ctx, it.data?.msgText)
                        }
                        return@observe
                    }

                    val result = it.data
                    if (result != null) {
                        view ?: return@observe
                        val data = result.data

                        // For each item, two async route requests measure from the current
                        // location to its start point and to its end point. The callbacks can
                        // arrive after updateData below, so each writes into the item and
                        // refreshes its index.
                        data?.items?.forEachIndexed { index, orderItem ->
                            MapUtil.calculateRouteDistanceAsyn(
                                context,
                                LionUtil.routeMode(orderItem.vehicle_mode),
                                viewModel.getLocation()!!,
                                LionUtil.startPointForLatLngPoint(orderItem)
                            ) { distOne, _ ->
                                orderItem.viewStartDistance = distOne
                                adapter?.notifyItemChanged(index)
                            }

                            MapUtil.calculateRouteDistanceAsyn(
                                context,
                                LionUtil.routeMode(orderItem.vehicle_mode),
                                viewModel.getLocation()!!,
                                LionUtil.endPointForLatLngPoint(orderItem)
                            ) { distOne, _ ->
                                orderItem.viewEndDistance = distOne
                                adapter?.notifyItemChanged(index)
                            }
                        }

                        adapter?.updateData(data?.items)
                        // For example, 3 items give hasNewOrder true, while a null or empty list
                        // gives false, which lets showEmptyView update the texts.
                        hasNewOrder = !(data?.items.isNullOrEmpty())
                        // type 0 marks the driver as having an unfinished waybill, which selects
                        // that empty-state message.
                        isTaskStart = data?.type == 0

                        showEmptyView()

                        val undoneCount = data?.items?.size ?: 0

                        // 显示任务数量
                        listener?.getBranchRootPage()?.taskPage?.showTaskIndicator(0, undoneCount)

                        // Runs after updateData so the adapter already holds the new items to
                        // search.
                        jumpSearchWaybillItem()
                    }
                    refreshLayout?.finishRefresh(true)
                    // Also reached when result is null, which then shows the empty state.
                    if (it.data?.data?.items.isNullOrEmpty())
                        networkStateLayout?.empty()
                }
                it.status == Status.LOADING -> {
                    if (context is Activity) {
                        if (context.isFinishing || context.isDestroyed) return@observe

                    }
                }
                it.status == Status.ERROR -> {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh(false)
                    }
                }
            }
        })
    }

    /**
     * The host's shared progress dialog is shown on LOADING and dismissed on SUCCESS and ERROR. On
     * success the item is removed locally, then both loaders rerun and the receive page is
     * refreshed.
     */
    internal fun acceptOrder(orderCode: String, position: Int) {
        viewModel.branchDriverAcceptOrder(orderCode).observe(viewLifecycleOwner, { it ->
            val context = context
            val dialog = listener?.progressDialog()

            when {
                it.status == Status.SUCCESS -> {
                    dialog?.dismiss()

                    if (it.data?.code == 0 || it.data?.code == 200) {
                    } else {
                        val code = it.data?.code

                        // Same 3-second throttle on login-invalid toasts as in loadOrderList.
                        if (code == 201 || code == 401 || code == 402) {
                            val now = System.currentTimeMillis()
                            if (now - LionApp.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) return@observe
                        }

                        context?.let { ctx ->
                            LionApp.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                            CommonUtils.showToast(ctx, it.data?.msgText)
                        }
                        return@observe
                    }

                    if (it.data != null) {
                        CommonUtils.showToast(context, "已接单")
                        adapter?.removeItem(position)
                        loadData()

                        // 刷新接单页
                        listener?.getBranchRootPage()?.taskPage?.getReceivePage()?.updatePage()
                    }
                }

                it.status == Status.LOADING -> {
                    if (context is Activity) {
                        if (context.isFinishing || context.isDestroyed) return@observe
                        // Shown only while the host activity is alive, so no dialog is attached to
                        // a finishing window.
                        dialog?.show()
                    }
                }
                it.status == Status.ERROR -> {
                    // Lets the user dismiss by tapping outside if the dialog is shown again later.
                    dialog?.setCanceledOnTouchOutside(true)
                    dialog?.dismiss()
                }
            }
        })
    }

    // 跳转到选定的运单Item位置
    internal fun jumpSearchWaybillItem() {
        // No pending search target, so nothing is scrolled.
        if (searchWaybillId.isNullOrEmpty()) {
            return
        }

        val list = adapter?.items?.toMutableList()
        list?.let {
            if (it.isNotEmpty()) {
                // Linear search for the first item whose code matches; an offset of 0 puts that
                // item at the top of the list.
                for ((index, orderItem) in list.withIndex()) {
                    if (orderItem.code == searchWaybillId) {
                        layoutManager.scrollToPositionWithOffset(index, 0)
                        break
                    }
                }
            }
        }
        // Cleared even when no item matched, so the next reload does not scroll.
        searchWaybillId = ""
    }

    /**
     * Converts the adapter's current items, with their positions, into search entries; returns an
     * empty list when the adapter is null or holds no items.
     */
    fun getOrderData(): ArrayList<WaybillSearchInfo> {
        val datas = adapter?.items?.toMutableList()
        val searchInfoArr = ArrayList<WaybillSearchInfo>()
        datas?.let {
            if (it.isNotEmpty()) {
                it.forEachIndexed { index, orderItem ->
                    val info = WaybillSearchInfo().setData(index, orderItem)
                    searchInfoArr.add(info)
                }
            } else {
                return searchInfoArr
            }
        }
        return searchInfoArr
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the search request sets the target; the scroll happens on the
        // next list load.
        if (requestCode == BranchActivityDelegate.SEARCH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            searchWaybillId = data?.getStringExtra("EXTRA_DATA_COMMON_MSG")
        }
    }

    /**
     * Contract the host must fulfil: location service control, Observer subscription, a shared
     * progress dialog and access to the branch root page.
     */
    interface OnFragmentInteractiveListener {
        fun startAmapLocationService()
        fun stopAmapLocationService()
        fun subscribeMainActivity(frag: Observer)
        fun unsubscribeMainActivity(frag: Observer)
        fun progressDialog(): AlertDialog
        fun getBranchRootPage(): BranchFragment?
    }
}
