/*
 * Shows the list of new orders that a motorcycle rider can grab, and lets the rider accept one. On
 * attach the fragment registers itself as an Observer with the host activity, so host
 * notifications, pull-to-refresh, updatePage and becoming visible all lead to loadData. loadData
 * starts two requests that run side by side: one for work status and one for the order list. Each
 * writes the flags that showEmptyView reads, so whichever response arrives last picks the
 * empty-state text. A waybill code returned from the search screen is kept in searchWaybillId and
 * is scrolled to after the next successful list load.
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
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.Status
import com.ks.common.widgets.NetworkStateLayout
import com.ks.lion.BaseFragment
import com.ks.lion.R
import com.ks.lion.repo.data.OrderItem
import com.ks.lion.repo.data.WayBillResult
import com.ks.lion.repo.db.table.WaybillSearchInfo
import com.ks.lion.ui.BranchActivityDelegate
import com.ks.lion.ui.branch.BranchFragment
import com.ks.lion.ui.branch.OrderDetailActivity
import com.ks.lion.ui.branch.task.adapter.NewOrderAdapter
import com.ks.lion.utils.DialogUtil
import com.ks.lion.utils.LionUtil
import com.ks.lion.utils.MapUtil
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.re_common.base.LionApplication
import com.ks.re_common.enum_.WorkStatus
import com.ks.re_common.user.DriverProfileResult
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import jp.wasabeef.recyclerview.animators.SlideInRightAnimator

/**
 * Implements Observer so the host activity can trigger a reload through update() without knowing
 * this fragment's internals.
 */
class MotorcyclesNewOrderFragment : BaseFragment(), Observer {

    /**
     * 是否处于下班状态
     */
    private var isNoWorkingStatus = false

    /**
     * 是否需要点击开始接单
     */
    private var needAcceptOrder = false

    /**
     * 是否开始配送
     */
    private var isTaskStart = false

    /**
     * 是否有新订单
     */
    private var hasNewOrder = false

    /**
     * Holds the waybill code returned by the search screen. jumpSearchWaybillItem resets it to ""
     * after one scroll attempt, so each search scrolls the list at most once.
     */
    private var searchWaybillId: String? = ""

    /**
     * 是否显示new标记
     */
    private var isShowNewTag: Boolean = false
    /**
     * Number of rows the adapter marks as new. It is only recalculated while isShowNewTag is true,
     * and clearNewTag resets it to 0.
     */
    private var newTagCount = 0

    /**
     * onCreateView builds the view model from this factory, so injection has to happen before the
     * view is created.
     */
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    lateinit var viewModel: TaskViewModel

    private var adapter: NewOrderAdapter? = null

    private lateinit var layoutManager: LinearLayoutManager

    private var listener: OnFragmentInteractiveListener? = null

    /**
     * The host must implement OnFragmentInteractiveListener. Any exception in the cast or in the
     * subscribe call is rethrown as IllegalStateException. Once subscribed, the host's
     * notifications reach update().
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as OnFragmentInteractiveListener
            listener?.subscribeMainActivity(this)
        } catch (e: Exception) {
            throw IllegalStateException("Activity must implement OnFragmentInteractiveListener")
        }
    }

    /**
     * Unsubscribes and drops the listener, so later listener?. calls do nothing instead of
     * reaching a detached host.
     */
    override fun onDetach() {
        super.onDetach()
        listener?.unsubscribeMainActivity(this)
        listener = null
    }

    companion object {
        fun newInstance(): MotorcyclesNewOrderFragment {
            return MotorcyclesNewOrderFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to this fragment, so it is the same instance across view
        // recreations.
        viewModel = ViewModelProvider(this, viewModelFactory)[TaskViewModel::class.java]
        return inflater.inflate(R.layout.fragment_order, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // 设置刷新、加载更多样式
        RefreshLayoutHelper.init(refreshLayout, requireContext()) {
            // Clears the new-tag state before reloading, so a manual pull does not mark the
            // reloaded rows as new.
            clearNewTag()
            loadData()
        }

        val items = arrayListOf<OrderItem>()

        // The first callback opens the order detail screen. The second asks for confirmation, then
        // calls acceptOrder with the order code and the adapter position of the row.
        adapter = NewOrderAdapter(items, {
            OrderDetailActivity.start(context, it, false)
        }, requestGrab@{ code, position ->
            DialogUtil.showCommon(context, "确定接单？", confirm = {
                acceptOrder(code, position)
            })
        })

        // Kept as a field because jumpSearchWaybillItem scrolls through it.
        layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            layoutManager
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recycler_view).itemAnimator =
            SlideInRightAnimator()
    }

    override fun updatePage(isNeedLoadingAnimation: Boolean?) {
        setNeedLoadingAnimation(isNeedLoadingAnimation)
        loadData()
    }

    /**
     * Turns on new-tag counting for later list loads, until a pull refresh calls clearNewTag.
     */
    fun setShowNewTag() {
        isShowNewTag = true
    }

    override fun onStartRefresh() = loadData()

    private fun taskFragmentVisible(): Boolean {
        // Gives false when the root page or its task page is null, because null == false is false.
        return listener?.getBranchRootPage()?.taskPage?.isHidden == false
    }

    override fun currentPageIsMe(): Boolean {
        return taskFragmentVisible() && listener?.getBranchRootPage()?.currentTaskPage == TaskFragment.PAGE_ORDER && !isHidden
    }

    /**
     * 事件回调
     *
     * @param o  被观察者对象
     * @param arg 被观察者对象传递的数据
     */
    override fun update(o: Observable?, arg: Any?) {
        // The observable and its argument are ignored; any notification from the host leads to a
        // full reload of both status and list.
        loadData()
    }

    private fun clearNewTag() {
        isShowNewTag = false
        newTagCount = 0
    }

    fun setNeedLoadingAnimation(isNeed: Boolean?) {
        // Returns early when the view has no network layout. requireView still throws if the
        // fragment has no view at all.
        requireView().findViewById<NetworkStateLayout>(R.id.network_layout)
            ?: return
        requireView().findViewById<NetworkStateLayout>(R.id.network_layout)
            .setNeedLoadingAnimation(isNeed)
    }

    /**
     * 刷新个人信息，主要判断上下班等状态
     */
    private fun loadWorkStatus() {
        // SUCCESS and LOADING are handled alike, so data delivered while still loading already
        // updates the state. Response codes 0 and 200 both count as success, and errors are
        // ignored.
        viewModel.loadLoginInfo().observe(viewLifecycleOwner, { resource ->
            when (resource.status) {
                Status.SUCCESS, Status.LOADING ->
                    if (resource.data?.code == 0 || resource.data?.code == 200) {
                        // 响应成功
                        val data = resource.data as? DriverProfileResult
                            ?: return@observe

                        // Stores -1 when the profile carries no non-working value.
                        viewModel.prefs().isNonWorking = data.data?.businessInfo?.isNonWorking ?: -1
                        viewModel.prefs().driverLevel = data.data?.userInfo?.extra?.level
                        viewModel.prefs().navigation = data.data?.businessInfo?.phoneMap

                        listener?.getBranchRootPage()?.taskPage?.handleShowNewTask(
                            data.data?.businessInfo?.isInstantReceive ?: false,
                            data.data?.businessInfo?.isBusReceive ?: false
                        )
                        isNoWorkingStatus =
                            data.data?.businessInfo?.isNonWorking == WorkStatus.OFF_WORK.code
                        // This is true only when isStart is 0, batchNo is null or empty, and the
                        // rider is not off work. For example, isStart 0, batchNo null and on-duty
                        // status give true, so the empty view asks the rider to start accepting
                        // orders.
                        needAcceptOrder =
                            data.data?.businessInfo?.isStart == 0
                                    && data.data?.businessInfo?.batchNo.isNullOrEmpty()
                                    && !isNoWorkingStatus
                        // Skips the UI update if the view is gone by the time the response
                        // arrives.
                        view ?: return@observe
                        showEmptyView()
                    }
                Status.ERROR -> {
                }
            }
        })
    }

    /**
     * 展示空视图
     */
    internal fun showEmptyView() {
        // Leaves the empty view untouched while the list has orders. Otherwise the checks run in
        // priority order: off work first, then needAcceptOrder, then isTaskStart, then the plain
        // waiting text.
        if (hasNewOrder) return
        val tvEmptyTitle = requireView().findViewById<NetworkStateLayout>(R.id.network_layout)
            .emptyView()
            ?.findViewById<TextView>(R.id.textView22)
        val ivEmpty = requireView().findViewById<NetworkStateLayout>(R.id.network_layout)
            .emptyView()
            ?.findViewById<ImageView>(R.id.imageView8)

        val tvEmptyDesc = requireView().findViewById<NetworkStateLayout>(R.id.network_layout)
            .emptyView()
            ?.findViewById<TextView>(R.id.tv_empty_desc)

        if (isNoWorkingStatus) {
            tvEmptyTitle?.text = "暂无任务"
            ivEmpty?.setImageResource(R.mipmap.ic_empty_receive)
            tvEmptyDesc?.text = "请先点击上班"
        } else {
            ivEmpty?.setImageResource(R.mipmap.ic_empty_delivery)
            if (needAcceptOrder) {
                tvEmptyTitle?.text = "已上班"
                tvEmptyDesc?.text = "若您已准备就绪，请点击开始接单查看新单"
            } else if (isTaskStart) {
                tvEmptyTitle?.text = "您有未完成的运单"
                tvEmptyDesc?.text = "请先完成未完成的运单，才可以抢单！"
            } else {
                tvEmptyTitle?.text = "正在等单"
                tvEmptyDesc?.text = "请耐心等待新运单的到来哦！"
            }
        }
    }

    private fun loadData() {
        // Returns when there is no view, because both loads observe with viewLifecycleOwner, which
        // cannot be used without a view.
        if (isDetached || view == null) return
        loadWorkStatus()
        loadOrderList()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads each time the fragment is shown again, so a hidden page never displays stale
        // orders.
        if (!hidden) {
            loadData()
        }
    }

    private fun loadOrderList() {
        viewModel.branchGrabOrderList().observe(viewLifecycleOwner, { resource ->
            val context = context
            val refreshLayout =
                view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            val networkStateLayout =
                view?.findViewById<NetworkStateLayout>(R.id.network_layout)
            // Mirrors the request status (loading, success or error) onto the state layout before
            // any branch runs.
            networkStateLayout?.networkStatus(resource.status)
            when (resource.status) {
                Status.SUCCESS -> {
                    if (resource.data?.code == 0 || resource.data?.code == 200) {
                        val wayBillResult = resource.data as? WayBillResult
                        if (view == null) return@observe
                        // For each item, two asynchronous route calculations run from the current
                        // location: one to the pickup point and one to the drop-off point. Each
                        // callback stores its distance on the item and refreshes the row at the
                        // index captured here.
                        wayBillResult?.data?.items?.forEachIndexed { index, item ->
                            item.service_time = wayBillResult.data?.service_time ?: 0
                            MapUtil.calculateRouteDistanceAsyn(
                                context,
                                LionUtil.routeMode(mode = item.vehicle_mode),
                                viewModel.getLocation()!!,
                                LionUtil.startPointForLatLngPoint(item)
                            ) { distance, duration ->
                                item.viewStartDistance = distance
                                adapter?.notifyItemChanged(index)
                            }
                            MapUtil.calculateRouteDistanceAsyn(
                                context,
                                LionUtil.routeMode(mode = item.vehicle_mode),
                                viewModel.getLocation()!!,
                                LionUtil.endPointForLatLngPoint(item)
                            ) { distance, duration ->
                                item.viewEndDistance = distance
                                adapter?.notifyItemChanged(index)
                            }
                        }

                        if (isShowNewTag) {
                            val oldCount = adapter?.itemCount ?: 0
                            // Example: with 5 rows already in the adapter and 8 items returned, 8
                            // > 4 holds, so newTagCount = 8 - 4 = 4. With only 3 items returned
                            // the condition fails and the previous count is kept.
                            if ((wayBillResult?.data?.items?.size ?: 0) > oldCount - 1) {
                                newTagCount =
                                    (wayBillResult?.data?.items?.size ?: 0) - (oldCount - 1)
                            }

                        } else {
                            newTagCount = 0
                        }
                        // The count is set before updateData, so the adapter already has it when
                        // the new rows bind.
                        adapter?.setNewTagCount(newTagCount)
                        adapter?.updateData(wayBillResult?.data?.items)
                        adapter?.updateArriveTimer()
                        // These flags are updated before showEmptyView, which relies on them. A
                        // response type of 0 is treated as having a delivery in progress.
                        hasNewOrder = !wayBillResult?.data?.items.isNullOrEmpty()
                        isTaskStart = wayBillResult?.data?.type == 0
                        showEmptyView()
                        listener?.getBranchRootPage()?.taskPage
                            ?.showTaskIndicator(0, wayBillResult?.data?.items?.size ?: 0)

                        // Runs after updateData, so the search lookup sees the rows from this
                        // response.
                        jumpSearchWaybillItem()
                    } else {
                        resource.data?.msgText
                        resource.data?.code
                        networkStateLayout?.error()
                        refreshLayout?.finishRefresh(false)
                        // 登录失效类错误在间隔时间内不重复提示
                        if (resource.data?.code == 201
                            || resource.data?.code == 401
                            || resource.data?.code == 402
                        ) {
                            // Login-expiry codes 201, 401 and 402 are suppressed within 3000 ms of
                            // the last toast. The timestamp lives in LionApplication, so this list
                            // load and acceptOrder throttle together.
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                return@observe
                            }
                        }
                        context?.let {
                            // The timestamp is refreshed for every error toast, not only login
                            // ones. A login error within 3 s of any earlier error toast is
                            // therefore silent.
                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                            CommonUtils.showToast(it, resource.data?.msgText)
                        }
                        return@observe
                    }
                    // Reached only for a success code. The isEmpty() != false check is also true
                    // when items is null, so a missing list shows the empty state too.
                    refreshLayout?.finishRefresh(true)
                    if (resource.data?.data?.items?.isEmpty() != false) {
                        networkStateLayout?.empty()
                    }
                }
                Status.ERROR -> {
                    // On a transport error only the refresh indicator is stopped; no message is
                    // shown.
                    refreshLayout?.finishRefresh(false)
                }
                Status.LOADING -> {
                    // While loading, it only checks whether the host activity is finishing or
                    // destroyed; nothing else happens.
                    context?.let {
                        if (it is Activity) {
                            if (it.isFinishing) return@observe
                            if (it.isDestroyed) return@observe
                        }
                    }
                }
            }
        })
    }

    /**
     * 接单
     */
    internal fun acceptOrder(orderCode: String, position: Int) {
        // Uses the host's shared progress dialog. It is shown on LOADING, but only when the
        // context is an Activity that is still alive, and it is dismissed on SUCCESS or ERROR.
        viewModel.schedulingGrab(orderCode).observe(viewLifecycleOwner,
            { resource ->
                val context = context
                val progressDialog = listener?.progressDialog()
                when (resource.status) {
                    Status.SUCCESS -> {
                        progressDialog?.dismiss()
                        if (resource.data?.code == 0 || resource.data?.code == 200) {
                            CommonUtils.showToast(context, "已接单")
                            // Removes the row at once so the accepted order disappears before the
                            // reload finishes. It then refreshes the receive page, where the
                            // accepted order is expected to appear.
                            adapter?.removeItem(position)
                            loadData()
                            listener?.getBranchRootPage()?.taskPage?.getReceivePage()?.updatePage()
                        } else {
                            resource.data?.msgText
                            resource.data?.code
                            // 登录失效类错误在间隔时间内不重复提示
                            if (resource.data?.code == 201
                                || resource.data?.code == 401
                                || resource.data?.code == 402
                            ) {
                                if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                    return@observe
                                }
                            }
                            context?.let {
                                LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                                CommonUtils.showToast(it, resource.data?.msgText)
                            }
                        }
                    }
                    Status.ERROR -> {
                        // On a transport error the dialog becomes cancelable by an outside touch
                        // before being dismissed, and no message is shown.
                        progressDialog?.setCanceledOnTouchOutside(true)
                        progressDialog?.dismiss()
                    }
                    Status.LOADING -> {
                        context?.let {
                            if (it is Activity) {
                                if (it.isFinishing) return@observe
                                if (it.isDestroyed) return@observe
                                progressDialog?.show()
                            }
                        }

                    }
                }
            }
        )
    }

    internal fun jumpSearchWaybillItem() {
        // Nothing to do unless a search result is pending.
        if (searchWaybillId.isNullOrEmpty()) {
            return
        }

        val items = adapter?.items?.toMutableList()
        if (!items.isNullOrEmpty()) {
            // Scrolls the first row whose code matches to the top with offset 0. If nothing
            // matches, there is no scroll, but the pending id is still cleared below.
            for ((index, orderItem) in items.withIndex()) {
                if (orderItem.code == searchWaybillId) {
                    layoutManager.scrollToPositionWithOffset(index, 0)
                    break
                }
            }
        }
        searchWaybillId = ""
    }

    /**
     * Builds a snapshot of the current adapter rows, each with its position. It returns an empty
     * list when there is no adapter or no rows.
     */
    fun getOrderData(): ArrayList<WaybillSearchInfo> {
        val items = adapter?.items?.toMutableList()
        if (items.isNullOrEmpty()) {
            return arrayListOf()
        }
        val data = arrayListOf<WaybillSearchInfo>()
        items.forEachIndexed { index, item ->
            data.add(WaybillSearchInfo().setData(index, item))
        }
        return data
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Accepts only the search request code with RESULT_OK. The id stays null if the extra is
        // missing, and it is not applied until the next successful list load calls
        // jumpSearchWaybillItem.
        if (requestCode == BranchActivityDelegate.SEARCH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            searchWaybillId =
                data?.getStringExtra("EXTRA_DATA_COMMON_MSG")
        }
    }

    /**
     * 页面view 与 当前 mainActivity 交互的抽象接口
     */
    interface OnFragmentInteractiveListener {
        /**
         * May return null. Every caller chains with ?., so a null root page silently skips
         * indicators, the new-task badge and the receive-page refresh.
         */
        fun getBranchRootPage(): BranchFragment?

        fun subscribeMainActivity(frag: Observer)
        fun unsubscribeMainActivity(frag: Observer)
        fun startAmapLocationService()
        fun stopAmapLocationService()
        /**
         * This dialog is shared with the host; acceptOrder shows and dismisses it but does not
         * create it.
         */
        fun progressDialog(): AlertDialog?
    }
}
