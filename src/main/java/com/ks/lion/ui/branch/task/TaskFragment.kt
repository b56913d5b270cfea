/*
 * Hosts the task tab: a pager of pickup, delivery and not-returned pages, plus a new-task page
 * inserted at index 0 when the driver profile allows instant or bus receiving. Resume, refresh and
 * observer updates fetch the driver profile and the return-trip plan. The profile decides which
 * pages exist, the work-status button text, and whether the accept-order button shows. The plan
 * drives a countdown card. The fragments and titles lists back the adapter, and page constants map
 * to pager positions through a one-step offset that depends on whether the new-task page exists.
 * Busy flags stop a second request from starting while one is pending.
 */
package com.ks.lion.ui.branch.task

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.common.widgets.XmViewPager
import com.ks.lion.BaseFragment
import com.ks.lion.LocationListener
import com.ks.lion.R
import com.ks.lion.event.UpdateSearchIconStatus
import com.ks.lion.getAdressSpannableString
import com.ks.lion.getReturnTripTime
import com.ks.lion.repo.data.BatchRouteResult
import com.ks.lion.repo.data.OrderItem
import com.ks.lion.repo.data.address.UserAddress
import com.ks.lion.repo.data.body.AcceptOrderBody
import com.ks.lion.repo.data.body.WorkStatusBody
import com.ks.lion.repo.data.body.WorkerStatisticsBody
import com.ks.lion.repo.data.user.WorkerStatisticsResult
import com.ks.lion.repo.db.table.WaybillSearchInfo
import com.ks.lion.returnTipTimeStr
import com.ks.lion.service.LocationService
import com.ks.lion.setVisible
import com.ks.lion.toKmText
import com.ks.lion.ui.branch.BranchFragment
import com.ks.lion.ui.branch.BranchPageType
import com.ks.lion.ui.map.AddressInfo
import com.ks.lion.ui.map.OrderBatchLineMapActivity
import com.ks.lion.ui.map.OrderCard
import com.ks.lion.utils.DeviceUtil
import com.ks.lion.utils.DialogUtil
import com.ks.lion.utils.LionUtil
import com.ks.lion.widgets.XToolbar
import com.ks.re_common.base.LionApplication
import com.ks.re_common.enum_.WorkStatus
import com.ks.re_common.user.DriverProfileResult
import com.ogaclejapan.smarttablayout.SmartTabLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Observable
import java.util.Observer
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Also acts as a java.util.Observer, so a notifying Observable makes it reload the return plan and
 * the driver profile.
 */
class TaskFragment : BaseFragment(), Observer {

    /**
     * Assigned in onCreateView, so any method that reads prefs or starts a request must run after
     * the view is created.
     */
    lateinit var viewModel: TaskViewModel

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    /**
     * Pager pages in display order; index 0 holds newTaskFragment only while a new-task model is
     * active. The list must change in step with titles.
     */
    private val fragments = arrayListOf<BaseFragment>()
    /**
     * The adapter takes its count from this list, so a title added without a matching fragment
     * would break getItem.
     */
    private val titles = arrayListOf<String>()

    /**
     * Created with model 0 in onCreate but not added to the pager until handleShowNewTask sees a
     * model above -1; later it is replaced by a fresh instance for each new model.
     */
    private lateinit var newTaskFragment: NewTaskFragment
    private lateinit var receiveFrag: ReceiveFragment
    private lateinit var deliveryFrag: DeliveryFragment
    private lateinit var notReturnedFrag: NotReturnedFragment

    private lateinit var adapter: TaskPageAdapter
    var countdownIsStop: Boolean? = null

    private var listener: OnFragmentInteractiveListener? = null

    /**
     * Last model from formatModel; -1 means there is no new-task page. Starting at -1 lets the
     * first profile with any receive flag build the page.
     */
    private var model = -1

    /**
     * Active countdown subscription, or null when no countdown runs; startReturnPlanTimer and
     * cancelReturnPlanTimer keep at most one alive.
     */
    private var returnPlanTimer : Disposable? = null
    /**
     * True when the driver is in work, has not started and has no batch; controls the slide-in
     * accept-order button.
     */
    private var needAcceptOrder = false

    /**
     * Guards the global-layout listener so the off-screen offsets are measured once.
     */
    private var isLayoutCompleted = false
    /**
     * Defaults to the full screen width so the work-status card stays off-screen until its real
     * width is measured.
     */
    private var workStatusTranslationX = DeviceUtil.getSScreenWidthPx().toFloat()
    private var acceptOrderTranslationY = 0f
    private var returnTripTranslationY = 0f

    /**
     * Set when the last plan response carried data; the card shows only when this and
     * isPageReceiveOrDelivery are both true.
     */
    private var isShowReturnTrip = false
    /**
     * False on the last page (not returned) and on the new-task page in bus model; the return-trip
     * card shows only when it is true.
     */
    private var isPageReceiveOrDelivery = false
    /**
     * Last plan received; startReturnPlanTimer compares against it by identity to decide whether
     * to subtract elapsed time.
     */
    private var returnPlanData: BatchRouteResult.Data? = null
    /**
     * elapsedRealtime at the moment returnPlanData arrived, so a restarted countdown resumes
     * instead of starting over.
     */
    private var returnPlanStartMillis = 0L
    /**
     * Notified before anything else on each page change; onCreate registers only notReturnedFrag.
     */
    private var pageSelectListeners = arrayListOf<OnPageSelectListener>()

    companion object {
        fun newInstance(): TaskFragment {
            return TaskFragment()
        }
        // Logical page ids, not pager positions. Without the new-task page everything shifts left
        // by one, so PAGE_RECEIVE sits at position 0.
        const val PAGE_ORDER = 0
        const val PAGE_RECEIVE = 1
        const val PAGE_DELIVERY = 2
        const val PAGE_UNRECEIPTED = 3

    }

    /**
     * The host must implement OnFragmentInteractiveListener; a failed cast becomes an
     * IllegalStateException with a clear message.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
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

    /**
     * Builds the three fixed pages before any view exists; the new-task page is added later from
     * the profile response.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        newTaskFragment = NewTaskFragment.newInstance(0)
        receiveFrag = ReceiveFragment.newInstance()
        deliveryFrag = DeliveryFragment.newInstance()
        notReturnedFrag = NotReturnedFragment.newInstance()
        fragments.add(receiveFrag)
        fragments.add(deliveryFrag)
        fragments.add(notReturnedFrag)
        titles.add("待揽件")
        titles.add("派送中")
        titles.add("未回单")

        pageSelectListeners.add(notReturnedFrag)

        // With three fragments getPageByPosition(0) yields 1, so the root starts on PAGE_RECEIVE.
        listener?.getBranchRootPage()?.currentTaskPage = getPageByPosition(PAGE_ORDER)
    }

    /**
     * True only while the new-task page sits at index 0.
     */
    fun hasNewOrderPage() : Boolean {
        return fragments.size > 3
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(this, viewModelFactory).get(TaskViewModel::class.java)
        return inflater.inflate(R.layout.fragment_task, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        adapter = TaskPageAdapter(childFragmentManager)
        // Keeps every page created at this point alive; the value is the size at view creation
        // (3), taken before any new-task page is inserted.
        requireView().findViewById<XmViewPager>(R.id.view_pager).offscreenPageLimit = fragments.size
        requireView().findViewById<XmViewPager>(R.id.view_pager).adapter = adapter
        requireView().findViewById<SmartTabLayout>(R.id.tab_layout).setViewPager(requireView().findViewById<XmViewPager>(R.id.view_pager))
        // Runs on every page change and keeps the root page, the floating cards and the search
        // icon in step with the selected position.
        requireView().findViewById<XmViewPager>(R.id.view_pager)!!.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                pageSelectListeners.forEach { listener ->
                    listener.onPageSelect(position)
                }
                listener?.getBranchRootPage()?.currentTaskPage = getPageByPosition(position)

                // getItem reads fragments directly, so this is the page object even if the pager
                // has not attached it yet; the isAdded check avoids refreshing a detached one.
                val fragment = adapter.getItem(position)
                if (fragment.isAdded) {
                    fragment.updatePage()
                }
                listener?.getBranchRootPage()?.loadUnreadMessage()

                // The not-returned page is always last, whether or not the new-task page is
                // present.
                val isNotReturned = position == fragments.size - 1
                // Example: with model MODEL_BUS and four pages, position 0 gives false; with
                // MODEL_MOTORCYCLES, position 0 gives true.
                isPageReceiveOrDelivery = position != (fragments.size - 1) && !(model == NewTaskFragment.MODEL_BUS && position == PAGE_ORDER)

                animShowAcceptOrderView(needAcceptOrder && !isNotReturned)

                animShowReturnTripView(isShowReturnTrip && isPageReceiveOrDelivery)

                // The work-status card slides in whenever the stored status is anything other than
                // in-work, except on the not-returned page.
                animShowWorkStatusView(!isNotReturned && viewModel.prefs().isNonWorking != WorkStatus.IN_WORK.code)

                EventBus.getDefault().post(UpdateSearchIconStatus())
            }
        })

        requireView().findViewById<XToolbar>(R.id.toolbar).setTitle(LionUtil.driverLevelTitle(viewModel.prefs().driverLevel))
        requireView().findViewById<XToolbar>(R.id.toolbar).setTitleColor(R.color.white)
        requireView().findViewById<XToolbar>(R.id.toolbar).workStatus().setVisible(true)
        requireView().findViewById<XToolbar>(R.id.toolbar).workStatus().setOnClickListener {
            showWorkStatusDialog()
        }

        requireView().findViewById<FrameLayout>(R.id.cv_work_status).setOnClickListener { v ->
            switchWorkTaskStatus()
        }
        requireView().findViewById<LinearLayout>(R.id.btn_start_accept_order).setOnClickListener( StartAcceptOrderClickListener(this))

        // Waits for the first layout so widths and heights are real. The listener is never
        // removed, but isLayoutCompleted makes later passes no-ops.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                if (requireView().findViewById<LinearLayout>(R.id.btn_start_accept_order) == null)
                    return

                if (!isLayoutCompleted) {
                    isLayoutCompleted = true
                    // Example: on a 1080 px screen with a 300 px card, the hidden offset is 780
                    // px.
                    workStatusTranslationX = DeviceUtil.getSScreenWidthPx().toFloat() - requireView().findViewById<FrameLayout>(R.id.cv_work_status).width.toFloat()
                    // Hides the accept-order button by its own height plus the card bottom margin,
                    // so it slides fully below the edge.
                    acceptOrderTranslationY = (requireView().findViewById<LinearLayout>(R.id.btn_start_accept_order).height.toFloat() + resources.getDimension(R.dimen.margin_receive_card_margin_bottom))
                    returnTripTranslationY = resources.getDimension(R.dimen.margin_return_trip_card_margin_bottom)
                }
            }
        })

    }

    /**
     * Merges pickup orders, then delivery orders, into map cards and opens the batch route map.
     * The batch number comes from the first merged order, or is empty when that is null.
     */
    fun showOrderBatchLineMap() {
        val orders = mutableListOf<OrderItem>()
        val receiveOrder = receiveFrag.getOrderItem()
        val deliveryOrder = deliveryFrag.getOrderItem()
        orders.addAll(receiveOrder)
        orders.addAll(deliveryOrder)

        if (orders.isEmpty()) {
            CommonUtils.showToast(context, "没有运单的位置信息")
            return
        }

        val orderCards = arrayListOf<OrderCard>()
        orders.forEach { order ->
            val startInfo = AddressInfo(order.code, LionUtil.orderLocationPoint(true, order), LionUtil.shopAddress(order), LionUtil.routeMode(order.vehicle_mode))
            val endInfo = AddressInfo(order.code, LionUtil.orderLocationPoint(false, order), LionUtil.repairShopAddress(order), LionUtil.routeMode(order.vehicle_mode))
            // Bus orders show the self-operated warehouse, all other orders the sender
            val shopName = when(order.order_type) {
                "bus_direct", "bus_non_direct" -> {
                    order.self_ware_title
                }
                else -> {
                    order.sender_title
                }
            }
            val card = OrderCard(order.code, startInfo, endInfo, shopName, order.recv_shop_title, order.distance)
            orderCards.add(card)
        }
        val batchNo = orders.get(0).batchNo ?: ""
        OrderBatchLineMapActivity.start(context, orderCards, batchNo)
    }

    /**
     * Skips loading while another branch tab or a hidden state is showing; onHiddenChanged
     * refreshes when the tab returns.
     */
    override fun onResume() {
        super.onResume()
        if (currentPageIsMe()) {
            return
        }

        getBatchRoutePlan()
        loadLoginInfo()
    }

    /**
     * Observers bound to viewLifecycleOwner are dropped with the view, so a pending request would
     * never clear its flag; resetting the flags lets the next view load again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cancelReturnPlanTimer()
        isLoadingUserInfo = false
        isLoadingBatchRoutePlan = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            updateCurrentPage()
        }
    }

    override fun onStartRefresh() {
        getBatchRoutePlan()
        loadLoginInfo()
    }

    /**
     * Visible only when not hidden and the root page reports TASK as its current branch.
     */
    override fun currentPageIsMe(): Boolean {
        return !isHidden && listener?.getBranchRootPage()?.getCurrentBranchPage() == BranchPageType.TASK
    }

    private var isLoadingUserInfo = false

    /**
     * Same reload as onStartRefresh, triggered when an observed Observable notifies.
     */
    override fun update(o: Observable?, arg: Any?) {
        getBatchRoutePlan()
        loadLoginInfo()
    }

    /**
     * Fetches the driver profile at most once at a time. The flag clears on any success response
     * and on ERROR, but not on LOADING.
     */
    private fun loadLoginInfo() {
        if (isLoadingUserInfo)
            return

        isLoadingUserInfo = true

        viewModel.loadLoginInfo().observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            when {
                it.status === Status.SUCCESS -> {
                    // Codes 0 and 200 both count as success throughout this class.
                    if (it.data?.code == 0 || it.data?.code == 200) {
                        isLoadingUserInfo = false
                        it.data?.let {
                            handleUserInfo(it)
                            // Stores the inner payload, not the wrapper, after handleUserInfo has
                            // applied it.
                            viewModel.prefs().setUserInfo(it.data)
                        }
                    } else {
                        val msg = it.data?.msgText
                        val code = it.data?.code
                        isLoadingUserInfo = false
                        when (it.data?.code) {
                            201, 401, 402 -> {
                                if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.getLastShowLoginInvalidTime() < 3000) {
                                }
                            }
                        }
                    }
                }

                it.status === Status.LOADING -> {
                }

                it.status === Status.ERROR -> {
                    isLoadingUserInfo = false

                }
            }
        })
    }

    /**
     * Applies a profile to the whole tab. It returns early without a view because every step below
     * calls requireView.
     */
    fun handleUserInfo(r : DriverProfileResult) {
        if (view == null) {
            return
        }

        val data = r.data
        val isInstantReceive = data?.businessInfo?.isInstantReceive ?: false
        val isBusReceive = data?.businessInfo?.isBusReceive ?: false
        handleShowNewTask(isInstantReceive, isBusReceive)

        // The button shows the action to take, not the current state. Example: IN_WORK shows the
        // OFF_WORK text, and IN_BREAKS shows the FINISH_BREAKS text. switchWorkTaskStatus reads
        // this text back.
        requireView().findViewById<TextView>(R.id.cv_work_status_txt).text =
                when(data?.businessInfo?.isNonWorking) {
                    WorkStatus.IN_WORK.code -> {
                        WorkStatus.OFF_WORK.detail
                    }
                    WorkStatus.OFF_WORK.code -> {
                        WorkStatus.IN_WORK.detail
                    }
                    WorkStatus.IN_BREAKS.code -> {
                        WorkStatus.FINISH_BREAKS.detail
                    }
                    else -> {
                        ""
                    }
                }

        // -1 when the field is missing, which never equals IN_WORK, so the work-status card stays
        // visible.
        val isNonWorking = data?.businessInfo?.isNonWorking ?: -1
        val isInWorking = isNonWorking == WorkStatus.IN_WORK.code
        viewModel.prefs().isNonWorking = isNonWorking

        viewModel.prefs().driverLevel = data?.userInfo?.extra?.level
        viewModel.prefs().navigation = data?.businessInfo?.phoneMap

        // Example: isStart 0, an empty batchNo and in-work status give true; any started batch
        // gives false.
        needAcceptOrder = data?.businessInfo?.isStart == 0 && data.businessInfo?.batchNo.isNullOrEmpty() && isInWorking

        // Uses the stored logical page, so it stays correct whether or not the new-task page
        // exists.
        val isNotReturned = listener?.getBranchRootPage()?.currentTaskPage == PAGE_UNRECEIPTED
        animShowWorkStatusView(!isNotReturned && viewModel.prefs().isNonWorking != WorkStatus.IN_WORK.code)
        animShowAcceptOrderView(needAcceptOrder && !isNotReturned)

        requireView().findViewById<XToolbar>(R.id.toolbar).setTitle(LionUtil.driverLevelTitle(data?.userInfo?.extra?.level))
        receiveFrag.questWorkerStatistics()
        updateWorkStatus()
        count++

        data?.let {
            LocationService.handleLocation(context!!, it)
        }
    }

    /**
     * Rebuilds the pager only when the model changes. It inserts or removes the new-task page at
     * index 0, resets the root to position 0 and re-binds the tabs.
     */
    fun handleShowNewTask(isInstantReceive: Boolean, isBusReceive: Boolean) {
        val model = formatModel(isInstantReceive, isBusReceive)
        if (this.model == model) {
            return
        }
        this.model = model

        if (model > -1) {
            // Drops the old new-task page first so only one exists; titles.remove removes the
            // first matching title.
            if (fragments.size >= 4) {
                fragments.remove(newTaskFragment)
                titles.remove("新任务")
            }

            newTaskFragment = NewTaskFragment.newInstance(model)
            fragments.add(0, newTaskFragment)
            titles.add(0, "新任务")
            // With four pages position 0 maps to PAGE_ORDER.
            listener?.getBranchRootPage()?.currentTaskPage = getPageByPosition(PAGE_ORDER)
            // Works because getItemPosition returns POSITION_NONE, which forces every page to be
            // rebuilt after the index shift.
            adapter.notifyDataSetChanged()
            requireView().findViewById<XmViewPager>(R.id.view_pager).setCurrentItem(0, false)

            requireView().findViewById<ConstraintLayout>(R.id.clNewTask).visibility =  View.VISIBLE
        } else {

            // Removing a page that is not in the list leaves the list unchanged;
            // getPageByPosition(0) then yields PAGE_RECEIVE again.
            fragments.remove(newTaskFragment)
            titles.remove("新任务")
            listener?.getBranchRootPage()?.currentTaskPage = getPageByPosition(PAGE_ORDER)

            adapter.notifyDataSetChanged()
            requireView().findViewById<XmViewPager>(R.id.view_pager).setCurrentItem(0, false)

            requireView().findViewById<ConstraintLayout>(R.id.clNewTask).visibility =  View.GONE
        }

        // Re-binding makes the tab strip rebuild its tabs from the changed titles.
        requireView().findViewById<SmartTabLayout>(R.id.tab_layout).setViewPager(requireView().findViewById<XmViewPager>(R.id.view_pager))
    }

    /**
     * Hides search only when the adapter has four pages and the new-task page is selected; without
     * a view it also returns false.
     */
    fun isShowSearchIcon() : Boolean {
        if (view == null) {
            return false
        }
        if (adapter.count == 4 && requireView().findViewById<XmViewPager>(R.id.view_pager).currentItem == PAGE_ORDER) {
            return false
        }
        return true
    }

    private var count = 1

    /**
     * Shows a blocking progress dialog and requests one AMap fix. Success passes the coordinates
     * to startAcceptOrder, and failure or a missing context hides the dialog and shows a toast.
     */
    internal fun startLocation() {

        listener?.progressDialog()?.setCanceledOnTouchOutside(false)
        listener?.progressDialog()?.show()

        val onLocationSuccess = { address : UserAddress ->
            Timber.d("定位成功: ${address.address}, poiName: ${address.province}," +
                    " 纬度: ${address.geo?.lat}," +
                    " 经度: ${address.geo?.lng}")
            startAcceptOrder(address.geo?.lat, address.geo?.lng)
        }


        val onLocationError = {
            listener?.progressDialog()?.setCanceledOnTouchOutside(true)
            listener?.progressDialog()?.hide()
            CommonUtils.showToast(context, "获取位置失败，请重试~")
        }

        // Snapshots the nullable context once so the check and the client use the same value.
        val context = context
        if (context != null) {
            val mLocationOption = AMapLocationClientOption()
            //获取一次定位结果：
            mLocationOption.isOnceLocation = true
            val client = AMapLocationClient(context.applicationContext)
            client.setLocationOption(mLocationOption)
            client.setLocationListener(LocationListener(onLocationSuccess, onLocationError, client))
            client.startLocation()
        } else {
            onLocationError()
        }

    }

    /**
     * Observes with the activity lifecycle, so the result can arrive after this view is gone; the
     * view check guards the view updates.
     */
    private fun startAcceptOrder(latitude: Double?, longitude: Double?) {
        // The same coordinates fill both coordinate pairs of the request body.
        viewModel.startAcceptOrder(AcceptOrderBody(AcceptOrderBody.Data(latitude, longitude, latitude, longitude))).observe(requireActivity(), androidx.lifecycle.Observer {
            val myContext = context
            val alert = listener?.progressDialog()
            when {
                it.status === Status.SUCCESS -> {
                    alert?.dismiss()
                    if (it.data?.code == 0 || it.data?.code == 200) {


                        CommonUtils.showToast(context, "已准备接单")

                        // Accepting clears both floating cards and stops the countdown, even when
                        // the view is already gone.
                        needAcceptOrder = false
                        isShowReturnTrip = false
                        if (view != null) {
                            animShowAcceptOrderView(false)
                            animShowReturnTripView(false)
                            updateWorkStatus()
                            updateCurrentPage()
                        }
                        cancelReturnPlanTimer()

                    } else {
                        val msg = it.data?.msgText ?: ""
                        val code = it.data?.code
                        when {
                            // Only code 600 produces feedback, a dialog with the server message;
                            // any other failure code is silent.
                            code == 600 -> {
                                DialogUtil.showCommon(context, msg, "确定", null) {}
                            }
                        }
                    }
                }


                // Shows the dialog only while the activity is still alive.
                it.status === Status.LOADING -> {
                    if (myContext is Activity) {
                        if (!myContext.isFinishing && !myContext.isDestroyed) {
                            alert?.show()
                        }
                    }
                }

                it.status === Status.ERROR -> {
                    alert?.setCanceledOnTouchOutside(true)
                    alert?.dismiss()
                }

            }
        })
    }

    /**
     * Chooses the request from the button text set in handleUserInfo. The on-work and end-break
     * actions ask for confirmation first, going off work does not, and empty text does nothing.
     */
    private fun switchWorkTaskStatus() {
        val txt = requireView().findViewById<TextView>(R.id.cv_work_status_txt).text.toString()
        when(txt) {
            WorkStatus.IN_WORK.detail -> {
                DialogUtil.showCommon(context!!, getString(R.string.string_platform_send_order_on_duty), "确认上班") {
                    changeWorkStatus(WorkStatus.IN_WORK.title)
                }
            }
            WorkStatus.OFF_WORK.detail -> {
                changeWorkStatus(WorkStatus.OFF_WORK.title)
            }
            WorkStatus.FINISH_BREAKS.detail -> {
                DialogUtil.showCommon(context!!, getString(R.string.string_platform_send_order_finished_break), "结束小休") {
                    changeWorkStatus(WorkStatus.FINISH_BREAKS.title)
                }
            }
        }
    }

    /**
     * Fetches statistics for the stored user and hands the list to success. Without a stored
     * unionid it returns and success is never called.
     */
    fun queryWorkerStatistics(success : (ArrayList<WorkerStatisticsResult.Data>?) -> Unit) {
        val userInfo = viewModel.prefs().getUserInfo()
        val unionid = userInfo?.userInfo?.unionid ?: return

        viewModel.queryWorkerStatistics(WorkerStatisticsBody(arrayListOf(unionid))).observe(requireActivity(),  androidx.lifecycle.Observer<Resource<WorkerStatisticsResult>> { it ->
            val myContext = context
            when {
                it.status === Status.SUCCESS -> {
                    if (it.data?.code == 0 || it.data?.code == 200) {
                        it.data?.let {
                            success(it.data)
                        }
                    } else {
                        val msg = it.data?.msgText
                        val code = it.data?.code
                        when (it.data?.code) {
                            201, 401, 402 -> {
                                // For codes 201, 401 and 402, a tip shown within the last 3000 ms
                                // suppresses this one. Otherwise the tip time is recorded and the
                                // message is shown.
                                if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.getLastShowLoginInvalidTime() < 3000) {
                                    return@Observer
                                }
                            }
                        }
                        if (myContext != null) {
                            LionApplication.LoginInvalidTipsTime.setLastShowLoginInvalidTime(System.currentTimeMillis())
                            CommonUtils.showToast(myContext, it.data?.msgText)
                        }
                    }
                }


                it.status === Status.LOADING -> {
                    if (myContext is Activity) {
                        if (!myContext.isFinishing && !myContext.isDestroyed) {

                        }
                    }
                }

                it.status === Status.ERROR -> {

                }

            }
        })
    }

    /**
     * Does nothing without a context; otherwise hands the code to ChangeToRestStatusCallback,
     * which receives the statistics.
     */
    internal fun changeToRestStatus(code : String) {
        if (context == null) {
            return
        }
        queryWorkerStatistics(ChangeToRestStatusCallback(this, code))
    }

    /**
     * Sends the new status and, on success, stores the returned code, refreshes the current sub
     * page and reloads both the plan and the profile.
     */
    internal fun changeWorkStatus(riderWorkStatus: String) {
        if (context == null) {
            return
        }
        viewModel.changeWorkerStatus(WorkStatusBody(riderWorkStatus)).observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            val myContext = context
            val alert = listener?.progressDialog()
            when {
                it.status === Status.SUCCESS -> {
                    alert?.dismiss()
                    if (it.data?.code == 0 || it.data?.code == 200) {

                        // -1 when the response has no value, which shows the rest-state toast.
                        val workStatus = it.data?.data?.value ?: -1
                        val isWorking = workStatus == WorkStatus.IN_WORK.code

                        CommonUtils.showToast(context, "您已切换至${if (isWorking) "工作" else "休息"}状态")
                        viewModel.prefs().isNonWorking = workStatus
                        updateCurrentPage()
                        // The profile reload also rewrites the work-status button text and the
                        // toolbar.
                        getBatchRoutePlan()
                        loadLoginInfo()
                    } else {
                        val msg = it.data?.msgText
                        val code = it.data?.code
                        when (it.data?.code) {
                            201, 401, 402 -> {
                                if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.getLastShowLoginInvalidTime() < 3000) {
                                    return@Observer
                                }
                            }
                        }
                        if (myContext != null) {
                            LionApplication.LoginInvalidTipsTime.setLastShowLoginInvalidTime(System.currentTimeMillis())
                            CommonUtils.showToast(myContext, it.data?.msgText)
                        }
                    }
                }


                it.status === Status.LOADING -> {
                    if (myContext is Activity) {
                        if (!myContext.isFinishing && !myContext.isDestroyed) {
                            alert?.show()
                        }
                    }
                }

                it.status === Status.ERROR -> {

                    alert?.setCanceledOnTouchOutside(true)
                    alert?.dismiss()
                }

            }
        })
    }

    /**
     * Needs a live activity; the observer builds the dialog from the current worker status.
     */
    private fun showWorkStatusDialog() {
        val activity = activity ?: return
        viewModel.queryWorkerStatus().observe(viewLifecycleOwner, ShowWorkStatusDialogObserver(activity, this))
    }

    private var isLoadingBatchRoutePlan = false

    /**
     * Fetches the return-trip plan at most once at a time. The card and the countdown follow both
     * the response and the page currently selected.
     */
    fun getBatchRoutePlan() {
        if (isLoadingBatchRoutePlan)
            return

        isLoadingBatchRoutePlan = true

        viewModel.batchReturnPlan().observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            val myContext = context
            when {
                it.status === Status.SUCCESS -> {
                    if (it.data?.code == 0 || it.data?.code == 200) {

                        isLoadingBatchRoutePlan = false
                        it.data?.let { result ->
                            returnPlanData = result.data
                            // Recorded at receipt so a later timer restart can subtract the time
                            // that has passed.
                            returnPlanStartMillis = SystemClock.elapsedRealtime()
                            val position = requireView().findViewById<XmViewPager>(R.id.view_pager).currentItem
                            // Recomputed here because the page may have changed since the last
                            // selection event.
                            isPageReceiveOrDelivery = position != (fragments.size - 1) && !(model == NewTaskFragment.MODEL_BUS && position == PAGE_ORDER)
                            isShowReturnTrip = result.data != null
                            val isShow = isShowReturnTrip && isPageReceiveOrDelivery
                            if (isShow) {
                                // startReturnPlanTimer replaces any running countdown, so a new
                                // plan restarts it from fresh values.
                                startReturnPlanTimer(result.data)
                            } else {
                                cancelReturnPlanTimer()
                            }
                            animShowReturnTripView(isShow)
                        }
                    } else {
                        val msg = it.data?.msgText
                        val code = it.data?.code
                        // A failed response hides the card, which also cancels the countdown.
                        animShowReturnTripView(false)
                        isLoadingBatchRoutePlan = false
                        when (it.data?.code) {
                            201, 401, 402 -> {
                                if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.getLastShowLoginInvalidTime() < 3000) {
                                    return@Observer
                                }
                            }
                        }
                        if (myContext != null) {
                            LionApplication.LoginInvalidTipsTime.setLastShowLoginInvalidTime(System.currentTimeMillis())
                            CommonUtils.showToast(myContext, it.data?.msgText)
                        }
                    }
                }


                it.status === Status.LOADING -> {
                    if (myContext is Activity) {
                        if (!myContext.isFinishing && !myContext.isDestroyed) {

                        }
                    }
                }

                it.status === Status.ERROR -> {
                    animShowReturnTripView(false)
                    isLoadingBatchRoutePlan = false
                }

            }
        })
    }

    /**
     * Sets the button VISIBLE only when showing; hiding slides it down by acceptOrderTranslationY
     * and leaves its visibility unchanged.
     */
    private fun animShowAcceptOrderView(isShow: Boolean) {
        if (isShow) {
            requireView().findViewById<LinearLayout>(R.id.btn_start_accept_order).visibility = View.VISIBLE
        }
        val anim = requireView().findViewById<LinearLayout>(R.id.btn_start_accept_order).animate().translationY(if (isShow) 0f else acceptOrderTranslationY)
        anim.interpolator = if (isShow) AccelerateDecelerateInterpolator() else AccelerateInterpolator()
        anim.duration = 250
        anim.start()
    }

    /**
     * Hiding always stops the countdown. Showing restarts it from returnPlanData only when none is
     * running, so a page switch does not reset a live count.
     */
    private fun animShowReturnTripView(isShow: Boolean) {
        if (!isShow) {
            cancelReturnPlanTimer()
        } else {
            requireView().findViewById<CardView>(R.id.cv_return_trip_layout).visibility = View.VISIBLE
            if (returnPlanTimer == null) {
                startReturnPlanTimer(returnPlanData)
            }
        }
        val anim = requireView().findViewById<CardView>(R.id.cv_return_trip_layout).animate().translationY(if (isShow) 0f else returnTripTranslationY)
        anim.interpolator = if (isShow) AccelerateDecelerateInterpolator() else AccelerateInterpolator()
        anim.duration = 250
        anim.start()
    }
    private fun animShowWorkStatusView(isShow: Boolean) {
        // Slides horizontally to 0 or to the measured offset, over 200 ms rather than the 250 ms
        // the other cards use.
        val anim = requireView().findViewById<FrameLayout>(R.id.cv_work_status).animate().translationX(if (isShow) 0f else workStatusTranslationX)
        anim.interpolator = if (isShow) AccelerateDecelerateInterpolator() else AccelerateInterpolator()
        anim.duration = 200
        anim.start()
    }

    private fun startReturnPlanTimer(data: BatchRouteResult.Data?) {
        // Cancels first so two subscriptions never update the same text views.
        cancelReturnPlanTimer()
        if (data == null)
            return

        // The starting value is derived from the server time and the expected arrival, less the
        // seconds since that plan arrived. Each tick
        // subtracts one before display, so after the first second the card shows the start value
        // minus 1.
        val elapsed = if (data === returnPlanData) ((SystemClock.elapsedRealtime() - returnPlanStartMillis) / 1000).toInt() else 0
        var countdown = getReturnTripTime(data?.serverTime ?: "", data?.preArriveTime ?: "") - elapsed

        // Counts the return trip time down once per second
        returnPlanTimer  = io.reactivex.Observable.interval(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            val context = context
            // A tick without a context is skipped rather than ending the subscription.
            if (context == null)
                return@subscribe
            countdown--

            requireView().findViewById<TextView>(R.id.tv_return_trip_time).text = countdown.returnTipTimeStr(context)

            // The destination line is rebuilt on every tick even though it does not change between
            // ticks.
            requireView().findViewById<TextView>(R.id.tv_return_trip_adress).text =
                    getAdressSpannableString(context, data?.toName ?: "", "(${data?.mileage?.toKmText()})")

        }

    }

    /**
     * Nulling the field is what lets animShowReturnTripView start a new timer.
     */
    private fun cancelReturnPlanTimer() {
        returnPlanTimer?.dispose()
        returnPlanTimer = null
    }

    /**
     * Refreshes the page the root records as current; a null page does nothing.
     */
    fun updateCurrentPage() {
        updateSubPage(listener?.getBranchRootPage()?.currentTaskPage)
    }

    private fun updateWorkStatus() {

        requireView().findViewById<XToolbar>(R.id.toolbar)?.configWorkStatus(viewModel.prefs().isNonWorking)
    }

    /**
     * Moves the pager to a logical page. If the root already marks that page current, it refreshes
     * it directly. Otherwise it prepares the target, and the page-change callback refreshes it.
     */
    fun toPage(page: Int) {
        if (requireView().findViewById<XmViewPager>(R.id.view_pager) == null)
            return

        when(page) {
            PAGE_ORDER -> {
                requireView().findViewById<XmViewPager>(R.id.view_pager).setCurrentItem(getPageIndex(PAGE_ORDER), true)
                if (listener?.getBranchRootPage()?.currentTaskPage == PAGE_ORDER) {
                    updateSubPage(PAGE_ORDER)
                    return
                }
                newTaskFragment.updatePage()
            }
            PAGE_RECEIVE -> {
                requireView().findViewById<XmViewPager>(R.id.view_pager).setCurrentItem(getPageIndex(PAGE_RECEIVE), true)
                if (listener?.getBranchRootPage()?.currentTaskPage == PAGE_RECEIVE) {
                    updateSubPage(PAGE_RECEIVE)
                    return
                }
                receiveFrag.setNeedLoadingAnimation(true)
            }
            PAGE_DELIVERY-> {
                requireView().findViewById<XmViewPager>(R.id.view_pager).setCurrentItem(getPageIndex(PAGE_DELIVERY), true)
                if (listener?.getBranchRootPage()?.currentTaskPage == PAGE_DELIVERY) {
                    updateSubPage(PAGE_DELIVERY)
                    return
                }
                deliveryFrag.setNeedLoadingAnimation(true)
            }
            PAGE_UNRECEIPTED -> {
                requireView().findViewById<XmViewPager>(R.id.view_pager).setCurrentItem(getPageIndex(PAGE_UNRECEIPTED), true)
                // The not-returned case is inverted: it refreshes only when already current and
                // otherwise just returns.
                if (listener?.getBranchRootPage()?.currentTaskPage != PAGE_UNRECEIPTED) {
                    return
                }
                updateSubPage(PAGE_UNRECEIPTED)
            }
        }
    }

    /**
     * Logical page to pager position. Example: PAGE_DELIVERY (2) with three pages gives 1.
     */
    private fun getPageIndex(page : Int) : Int {
        return if (fragments.size < 4) page - 1 else page
    }

    /**
     * Inverse of getPageIndex. Example: position 1 with three pages gives PAGE_DELIVERY (2).
     */
    private fun getPageByPosition(page : Int): Int {
        return if (fragments.size < 4) page + 1 else page
    }

    /**
     * Null while the pager has no new-task page.
     */
    fun getOrderPage() : BaseFragment? {
        return if (fragments.size < 4) null else getPage(PAGE_ORDER) as BaseFragment
    }

    fun getReceivePage() : ReceiveFragment {
        return getPage(PAGE_RECEIVE) as ReceiveFragment
    }

    fun getDeliveryPage(): DeliveryFragment {
        return getPage(PAGE_DELIVERY) as DeliveryFragment
    }

    fun getNotReturnedPage(): NotReturnedFragment {
        return getPage(PAGE_UNRECEIPTED) as NotReturnedFragment
    }

    /**
     * Returns the fragment fields whether or not they are in the pager; any other id gives null.
     */
    fun getPage(page: Int): Fragment? {
        return when(page) {
            PAGE_ORDER -> {
                newTaskFragment
            }
            PAGE_RECEIVE -> {
                receiveFrag
            }
            PAGE_DELIVERY -> {
                deliveryFrag
            }
            PAGE_UNRECEIPTED -> {
                notReturnedFrag
            }
            else -> {
                null
            }
        }
    }

    /**
     * The new-task page and unknown ids give a new empty list.
     */
    fun getPageData(page: Int): ArrayList<WaybillSearchInfo> {
        return when(page) {
            PAGE_ORDER -> {
                arrayListOf()
            }
            PAGE_RECEIVE -> {
                return receiveFrag.getOrderData()
            }
            PAGE_DELIVERY -> {
                return deliveryFrag.getOrderData()
            }
            PAGE_UNRECEIPTED -> {
                return notReturnedFrag.getOrderData()
            }
            else -> {
                arrayListOf()
            }
        }
    }

    /**
     * Example: 150 shows 99+, 7 shows 7, and 0 or a negative count hides the badge; the text is
     * set before visibility either way.
     */
    fun showTaskIndicator(page: Int, num: Int = 0) {
        val isShow = num > 0
        when(page) {
            PAGE_ORDER -> {
                requireView().findViewById<TextView>(R.id.indicator_new_order).text = if (num <= 99) num.toString() else "99+"
                requireView().findViewById<TextView>(R.id.indicator_new_order).visibility = if (isShow) View.VISIBLE else View.GONE
            }
            PAGE_RECEIVE -> {
                requireView().findViewById<TextView>(R.id.indicator_new_task_receive).text = if (num <= 99) num.toString() else "99+"
                requireView().findViewById<TextView>(R.id.indicator_new_task_receive).visibility = if (isShow) View.VISIBLE else View.GONE
            }
            PAGE_DELIVERY -> {
                requireView().findViewById<TextView>(R.id.indicator_new_task_delivery).text = if (num <= 99) num.toString() else "99+"
                requireView().findViewById<TextView>(R.id.indicator_new_task_delivery).visibility = if (isShow) View.VISIBLE else View.GONE
            }
            PAGE_UNRECEIPTED -> {
                requireView().findViewById<TextView>(R.id.indicator_new_task_unreceipted).text = if (num <= 99) num.toString() else "99+"
                requireView().findViewById<TextView>(R.id.indicator_new_task_unreceipted).visibility = if (isShow) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Refreshing delivery also refreshes pickup; a null or unknown page does nothing.
     */
    private fun updateSubPage(page: Int?) {
        when(page) {
            PAGE_ORDER -> {
                newTaskFragment.updatePage()
            }
            PAGE_RECEIVE -> {
                receiveFrag.updatePage(true)
            }
            PAGE_DELIVERY -> {
                deliveryFrag.updatePage(true)
                receiveFrag.updatePage(true)
            }
            PAGE_UNRECEIPTED -> {
                notReturnedFrag.updatePage()
            }
        }
    }

    /**
     * Reads the outer fragments and titles lists live, so changes appear after
     * notifyDataSetChanged.
     */
    inner class TaskPageAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): BaseFragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return titles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

        /**
         * If the state adapter fails to attach a page, it logs the error and returns the raw
         * fragment instead of crashing.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            try {
                return super.instantiateItem(container, position)
            } catch (ex: Exception) {
                ex.printStackTrace()
                return getItem(position)
            }
        }

        /**
         * Treating every page as moved makes each data change rebuild all pages, which the index-0
         * insert and remove need.
         */
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }
    }

    /**
     * Maps the two receive flags to a model: both set gives MODEL_MOTORCYCLES_BUS, instant alone
     * MODEL_MOTORCYCLES, bus alone MODEL_BUS, and neither gives -1.
     */
    private fun formatModel(isInstantReceive: Boolean, isBusReceive: Boolean): Int {
        if (!isInstantReceive && !isBusReceive) {
            return -1
        } else if (isInstantReceive && isBusReceive) {
            return NewTaskFragment.MODEL_MOTORCYCLES_BUS
        } else if (isInstantReceive) {
            return NewTaskFragment.MODEL_MOTORCYCLES
        } else if (isBusReceive) {
            return NewTaskFragment.MODEL_BUS
        } else {
            return -1
        }
    }

    /**
     * Must be implemented by the host activity; onAttach enforces this.
     */
    interface OnFragmentInteractiveListener {
        fun getBranchRootPage() : BranchFragment?

        fun progressDialog(): AlertDialog?
    }

    /**
     * Receives the raw pager position, not a logical page id.
     */
    interface OnPageSelectListener {
        fun onPageSelect(position : Int)
    }

}
