/*
 * Shows a driver's truck-loading order list in one of two modes, chosen by the page position
 * passed to newInstance. The detail page lists the waybills of the current batch with counts and
 * the completion and scan buttons. Every other page lists recommended waybills and posts their
 * count as a tab-indicator event. Route, shift and station values arrive as a serialized bean, are
 * copied into fields in onCreate, and feed each ViewModel query and the completion request. Each
 * LiveData Resource goes through the same code check, and completion runs handleConfirm, then a
 * dialog, then driverCompleteBatch, which finishes the host activity on success.
 */
package com.ks.lion.ui.trunk.entrucking

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ks.common.di.AppViewModelFactory
import com.ks.common.ext.isTextEmpty
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.Status
import com.ks.common.widgets.NetworkStateLayout
import com.ks.lion.BaseActivity
import com.ks.lion.BaseFragment
import com.ks.lion.R
import com.ks.lion.event.FreshItemsEvent
import com.ks.lion.event.ShowTabIndicatorEvent
import com.ks.lion.getForegroundColorSpan
import com.ks.lion.repo.data.trunk.DriverCheckOrderResult
import com.ks.lion.repo.data.trunk.ScanCompleteRequest
import com.ks.lion.setVisible
import com.ks.lion.ui.trunk.OrdersViewModel
import com.ks.lion.ui.trunk.entrucking.adapter.ReceiptAdapter
import com.ks.lion.ui.trunk.entrucking.bean.DriverParamsBean
import com.ks.lion.ui.voice.MediaPlayerHelper
import com.ks.lion.utils.DialogUtil
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.lion.widgets.dialog.CommonDialog
import com.ks.re_common.base.LionApplication
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class EnTruckingFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    /**
     * Created in onCreateView, so it is null before the view exists and every call on it is
     * null-safe.
     */
    private var viewModel: OrdersViewModel? = null
    /**
     * Assigned in setupRecyclerView. The loadData observers call adapter.updateData, so initView
     * must run before any data arrives, or the lateinit access throws.
     */
    private lateinit var adapter: ReceiptAdapter

    /**
     * Compared with ScanEnTruckMainFragment.PAGE_TRUCKING_DETAIL to pick the query in loadData,
     * the click targets in the adapter callbacks and whether removal is offered.
     */
    private var currentPagePosition: Int = 0
    private var driverParamsBean: DriverParamsBean? = null
    private var lineId = 0
    /**
     * Starts as the bean's value, or empty without a bean. A detail-page load replaces it with the
     * server's batchNo unless the local value is already set and the batch is reported finished.
     * The completion button checks it to decide whether to run the pre-check.
     */
    private var batchNo = ""
    private var shiftId = 0
    private var stationCode = ""
    private var lineName = ""
    private var shiftTime = ""
    private var shiftName = ""
    @Suppress("ktlint")
    private var stationTitle = ""

    /**
     * Passed unchanged to getDriverRecommendWaybill and to ScanCompleteRequest.
     */
    private var isForbidTransfer = 0
    /**
     * Set to true whenever a completion dialog opens and back to false on either of its buttons or
     * on a successful completion.
     */
    private var isShowDialog: Boolean = false

    companion object {
        /**
         * Key shared by newInstance and the two readers in onCreate and initView. The bean key is
         * a separate literal that must match in newInstance and onCreate.
         */
        private const val KEY_CURRENT_PAGE_POSITION = "_key_current_page_position"

        @JvmStatic
        fun newInstance(page: Int, driverParamsBean: DriverParamsBean?): EnTruckingFragment =
            EnTruckingFragment().apply {
                arguments = Bundle().also {
                    it.putInt(KEY_CURRENT_PAGE_POSITION, page)
                    // The bean may be null. onCreate then leaves every copied field at its default
                    // of 0 or an empty string.
                    it.putSerializable("extra_driver_params_bean", driverParamsBean)
                }
            }
    }

    @Suppress("DEPRECATION")
    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The cast to a nullable type yields null when the key is absent instead of throwing.
            driverParamsBean = arguments?.getSerializable("extra_driver_params_bean") as DriverParamsBean?
            currentPagePosition = arguments?.getInt(KEY_CURRENT_PAGE_POSITION) ?: 0
            // Copies the bean into plain fields so later code does not need to null-check the
            // bean. stationTitle is copied but not read again in this class.
            driverParamsBean?.let {
                lineId = it.lineId
                batchNo = it.batchNo
                shiftId = it.shiftId
                lineName = it.lineName
                shiftTime = it.shiftTime
                shiftName = it.shiftName
                stationCode = it.stationCode
                stationTitle = it.stationTitle
                isForbidTransfer = it.isForbidTransfer
            }
        }
    }

    /**
     * viewModelFactory is a lateinit, so it must be injected before this runs or the access
     * throws. Using this fragment as the ViewModelProvider owner scopes OrdersViewModel to the
     * fragment rather than the activity.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Get a reference to the ViewModel scoped to this Fragment
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(OrdersViewModel::class.java)
        return inflater.inflate(R.layout.fragment_en_trucking, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initView sets up the adapter that the observers started by loadData write
        // into.
        initView()
        loadData()
    }

    private fun initView() {
        val page = arguments?.getInt(KEY_CURRENT_PAGE_POSITION) ?: 0
        // Reads the page from the arguments again rather than from currentPagePosition. Both come
        // from the same key with the same fallback of 0, so they agree.
        val isDetailPage = page == ScanEnTruckMainFragment.PAGE_TRUCKING_DETAIL
        requireView().findViewById<LinearLayout>(R.id.orderLineLayout).setVisible(isDetailPage)
        requireView().findViewById<LinearLayout>(R.id.orderNumLayout).setVisible(isDetailPage)
        requireView().findViewById<LinearLayout>(R.id.bottomLayout).setVisible(isDetailPage)

        val orderLineStr = SpannableString("线路：${lineName}")
        val orderShiftStr = SpannableString("班次：${shiftName} ${shiftTime}")
        // Span start 3 is the length of the three-character label prefix, including the full-width
        // colon. Only the route name after it turns black; for example, a route name of four
        // characters gives a span from 3 to 7.
        orderLineStr.setSpan(getForegroundColorSpan(requireContext(), R.color.black), 3, orderLineStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        orderShiftStr.setSpan(getForegroundColorSpan(requireContext(), R.color.black), 3, orderShiftStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        requireView().findViewById<TextView>(R.id.tvOrderLine).text = orderLineStr
        requireView().findViewById<TextView>(R.id.tvOrderShift).text = orderShiftStr

        // Pull-to-refresh reloads through the same loadData path as the first load.
        RefreshLayoutHelper.init(requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout), activity!!) {
            loadData()
        }

        requireView().findViewById<TextView>(R.id.btnCompleted).setOnClickListener {
            // With no batch number the pre-check is skipped and completion is sent directly.
            // Otherwise handleConfirm asks the server which packages are still unscanned.
            if (batchNo.isTextEmpty()) {
                driverCompleteBatch()
            } else {
                handleConfirm()
            }
        }

        requireView().findViewById<TextView>(R.id.btnScanEnTrucking).setOnClickListener {
            QuickScanCodeActivity.start(requireContext(), driverParamsBean)
        }
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // Two callbacks: the first opens package details for a tapped item, the second removes an
        // item. The removal callback acts only on the detail page and does nothing on other pages.
        adapter = ReceiptAdapter(currentPagePosition, arrayListOf(), { workItemBean ->
            if (currentPagePosition == ScanEnTruckMainFragment.PAGE_TRUCKING_DETAIL) {
                // The last argument tags the source as loading or inbound. The inbound branch
                // falls back to an empty string when the item has no batchNo.
                OrderPackageDetailActivity.start(requireContext(), workItemBean.orderNo, workItemBean.batchNo, "scan_loading")
            } else {
                OrderPackageDetailActivity.start(requireContext(), workItemBean.orderNo, workItemBean.batchNo ?: "", "scan_inbound")
            }
        }, { workItemBean ->
            if (currentPagePosition == ScanEnTruckMainFragment.PAGE_TRUCKING_DETAIL) {
                // Nothing is sent until the user confirms the dialog.
                DialogUtil.showCommon(requireContext(), "确定移除订单？", "确认", "取消") {
                    // This observer is tied to the fragment's view, so it stops delivering once
                    // this fragment's view is gone.
                    viewModel?.driverRemoveWaybill(workItemBean.orderNo)?.observe(viewLifecycleOwner,  Observer { resource ->
                        val loadingDialog = (requireActivity() as BaseActivity).loadingDialog
                        @Suppress("ktlint")
                        when (resource?.status) {
                            Status.SUCCESS -> {
                                loadingDialog?.dismiss()
                                // Codes 0 and 200 both count as success. 201, 401 and 402 share
                                // the throttled toast.
                                if (resource.data?.code == 0 || resource.data?.code == 200) {
                                    // Success also needs the result's data to be true. Only then
                                    // does it toast and post FreshItemsEvent so the detail page
                                    // reloads.
                                    resource.data?.let { commonResult ->
                                        commonResult.data?.let { booResult ->
                                            if (booResult as Boolean) {
                                                CommonUtils.showToast(requireContext(), "取消成功")
                                                EventBus.getDefault().post(FreshItemsEvent(ScanEnTruckMainFragment.PAGE_TRUCKING_DETAIL))
                                            }
                                        }
                                    }
                                } else if (resource.data?.code == 201 || resource.data?.code == 401 || resource.data?.code == 402) {
                                    // Toasts at most once per 3000 ms across the app. For example,
                                    // with the last toast at 10000 ms, a response at 12500 is
                                    // silent, while one at 13000 toasts and moves the stamp to
                                    // 13000.
                                    if (resource.data != null && (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime) >= 3000) {
                                        LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                                        CommonUtils.showToast(requireContext(), resource.data?.msgText)
                                    }
                                } else {
                                    // 错误
                                    val result = resource.data
                                    // Stamping here as well means a login-invalid toast arriving
                                    // within 3 s after this message is suppressed.
                                    LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                                    CommonUtils.showToast(requireContext(), result?.msgText)
                                }
                            }
                            Status.LOADING -> {
                                // Shows the spinner only while the host activity is alive, since a
                                // dialog cannot be shown on a finishing or destroyed window.
                                if ((requireContext() is Activity) && !(requireContext() as Activity).isFinishing && !(requireContext() as Activity).isDestroyed) {
                                    loadingDialog?.show()
                                }
                            }
                            Status.ERROR -> {
                                // Makes the dialog dismissable by touch before closing it.
                                loadingDialog?.setCanceledOnTouchOutside(true)
                                loadingDialog?.dismiss()
                            }
                            else -> {}
                        }
                    })
                }
            }
        })
        requireView().findViewById<RecyclerView>(R.id.orderRecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@EnTruckingFragment.adapter
        }
    }

    override fun onStartRefresh() {
        loadData()
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun loadData() {
        if (currentPagePosition == ScanEnTruckMainFragment.PAGE_TRUCKING_DETAIL) {
            // Each call registers a new observer on whatever LiveData getDriverWaybill returns.
            // The observer is tied to the view's lifecycle, so it stops with the view.
            viewModel?.getDriverWaybill()?.observe(viewLifecycleOwner, Observer { resource ->
                requireView().findViewById<NetworkStateLayout>(R.id.network_layout)?.let {
                    // Sets the state layout from the raw status first. The branches below may then
                    // override it with error() or empty().
                    it.networkStatus(resource.status)
                }
                val smartRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                @Suppress("ktlint")
                when (resource.status) {
                    Status.SUCCESS -> {
                        // Codes 0 and 200 fall through to the data handling below. The other
                        // branches end the refresh as failed and return early.
                        if (resource.data?.code == 0 || resource.data?.code == 200) {
                        } else if (resource.data?.code == 201 || resource.data?.code == 401 || resource.data?.code == 402) {
                            requireView().findViewById<NetworkStateLayout>(R.id.network_layout)?.error()
                            smartRefreshLayout?.finishRefresh(false)
                            if (resource.data != null && (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime) >= 3000) {
                                LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                                CommonUtils.showToast(requireContext(), resource.data?.msgText)
                            }
                            return@Observer
                        } else {
                            // 错误
                            val result = resource.data
                            requireView().findViewById<NetworkStateLayout>(R.id.network_layout)?.error()
                            smartRefreshLayout?.finishRefresh(false)
                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                            CommonUtils.showToast(requireContext(), result?.msgText)
                            return@Observer
                        }

                        // A null waybill list is treated as empty, so the adapter is cleared and
                        // the count shows 0.
                        resource.data?.let { baseResult ->
                            baseResult.data?.let { data ->
                                val orders = data.waybills ?: arrayListOf()
                                adapter.updateData(orders)
                                calculationCount(orders.size, data.shouldScanPackages, data.actualScanPackages)
                                // If a batch number was already known and the server reports
                                // batchInfo 0, a dialog announces that the batch is done and
                                // closes the activity. Otherwise the server's batch number is
                                // adopted; for example, a first load with an empty batchNo takes
                                // data.batchNo.
                                if (!batchNo.isTextEmpty() && data.batchInfo == 0) {
                                    val tips = "批次已完成"
                                    DialogUtil.showCommon(requireContext(), tips, "确定", null, false) {
                                        activity?.finish()
                                    }
                                } else {
                                    this@EnTruckingFragment.batchNo = data.batchNo
                                }
                            }
                        }

                        // The refresh counts as successful even when the data wrapper is null, and
                        // the empty state then shows because the list check also sees null.
                        smartRefreshLayout?.finishRefresh(true)
                        if (resource.data?.data?.waybills.isNullOrEmpty()) {
                            requireView().findViewById<NetworkStateLayout>(R.id.network_layout)?.empty()
                        }
                    }
                    Status.LOADING -> {
                        if ((requireContext() is Activity) && !(requireContext() as Activity).isFinishing && !(requireContext() as Activity).isDestroyed) {

                        }
                    }
                    Status.ERROR -> {
                        smartRefreshLayout?.finishRefresh(false)
                    }
                    else -> {}
                }
            })
        } else {
            // Other pages load recommended waybills filtered by route, station and the transfer
            // flag instead of the batch's own waybills.
            viewModel?.getDriverRecommendWaybill(lineId, stationCode, isForbidTransfer)?.observe(
                viewLifecycleOwner, Observer { resource ->
                    requireView().findViewById<NetworkStateLayout>(R.id.network_layout)?.let {
                        it.networkStatus(resource.status)
                    }
                    val smartRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                    @Suppress("ktlint")
                    when (resource.status) {
                        Status.SUCCESS -> {
                            if (resource.data?.code == 0 || resource.data?.code == 200) {
                            } else if (resource.data?.code == 201 || resource.data?.code == 401 || resource.data?.code == 402) {
                                requireView().findViewById<NetworkStateLayout>(R.id.network_layout)?.error()
                                smartRefreshLayout?.finishRefresh(false)
                                if (resource.data != null && (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime) >= 3000) {
                                    LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                                    CommonUtils.showToast(requireContext(), resource.data?.msgText)
                                }
                                return@Observer
                            } else {
                                // 错误
                                val result = resource.data
                                requireView().findViewById<NetworkStateLayout>(R.id.network_layout)?.error()
                                smartRefreshLayout?.finishRefresh(false)
                                LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                                CommonUtils.showToast(requireContext(), result?.msgText)
                                return@Observer
                            }
                            resource.data?.let { baseResult ->
                                EventBus.getDefault().post(ShowTabIndicatorEvent(currentPagePosition, baseResult.data?.size ?: 0))
                                baseResult.data?.let { orders ->
                                    adapter.updateData(orders)
                                }
                            }
                            smartRefreshLayout?.finishRefresh(true)
                            // Here the data is the list itself, unlike the detail branch, which
                            // reads the waybills field of a wrapper.
                            if (resource.data?.data.isNullOrEmpty()) {
                                requireView().findViewById<NetworkStateLayout>(R.id.network_layout)?.empty()
                            }
                        }
                        Status.LOADING -> {
                            if ((requireContext() is Activity) && !(requireContext() as Activity).isFinishing && !(requireContext() as Activity).isDestroyed) {

                            }
                        }
                        Status.ERROR -> {
                            smartRefreshLayout?.finishRefresh(false)
                        }
                        else -> {}
                    }
                }
            )
        }
    }

    /**
     * For example, 5 orders with 12 of 20 packages loaded shows 5 with 12/20 in the count text.
     */
    private fun calculationCount(orderCount: Int, shouldScanPackages: Int, actualScanPackages: Int) {
        requireView().findViewById<TextView>(R.id.tvOrderNum)?.let { tvView ->
            tvView.text = "已扫订单：$orderCount（已装${actualScanPackages}件/应装${shouldScanPackages}件）"
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun handleConfirm() {
        // Pre-check before completing: the response lists package numbers and couplet order
        // numbers that have not been scanned yet.
        viewModel?.driverConfirmCompleteBatch()?.observe(viewLifecycleOwner, Observer { resource ->
            val loadingDialog = (requireActivity() as BaseActivity).loadingDialog
            @Suppress("ktlint")
            when (resource?.status) {
                Status.SUCCESS -> {
                    loadingDialog?.dismiss()

                    if (resource.data?.code == 0 || resource.data?.code == 200) {
                    } else if (resource.data?.code == 201 || resource.data?.code == 401 || resource.data?.code == 402) {
                        if (resource.data != null && (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime) >= 3000) {
                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                            CommonUtils.showToast(requireContext(), resource.data?.msgText)
                        }
                        return@Observer
                    } else {
                        // 错误
                        val result = resource.data
                        LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                        CommonUtils.showToast(requireContext(), result?.msgText)
                        return@Observer
                    }

                    resource.data?.let { baseResult ->
                        baseResult.data?.let { data ->
                            if (data.isGuangzhouMode()) {
                                // In this mode unscanned couplet orders are cleared, so only
                                // unscanned packages can block the direct prompt.
                                data.noScanCoupletOrderNo.clear()
                            }
                            // With nothing unscanned, a simple yes/no prompt is shown. Otherwise
                            // the manifest dialog lists what is missing.
                            if (data.noScanPackageNo.isNullOrEmpty() && data.noScanCoupletOrderNo.isNullOrEmpty()){
                                showCompleteTipDialog()
                                return@let
                            }
                            showCompleteDialog(data)
                        }
                    }
                }
                Status.LOADING -> {
                    if ((requireContext() is Activity) && !(requireContext() as Activity).isFinishing && !(requireContext() as Activity).isDestroyed) {
                        loadingDialog?.show()
                    }
                }
                Status.ERROR -> {
                    loadingDialog?.setCanceledOnTouchOutside(true)
                    loadingDialog?.dismiss()
                }
                else -> {}
            }
        })
    }

    private fun showCompleteTipDialog() {
        isShowDialog = true
        // The cancel listener, not the confirm listener, calls driverCompleteBatch. The confirm
        // listener only closes the prompt.
        CommonDialog().setContent("是否结束装车")
            .setBtnText("结束装车", "继续装车")
            .setCancelClickListener {
                isShowDialog = false
                driverCompleteBatch()
            }.setConfirmClickListener {
                isShowDialog = false
            }.show(activity?.supportFragmentManager)
    }
    private fun showCompleteDialog(data: DriverCheckOrderResult.Data){
        isShowDialog = true
        // The first callback completes the batch and the trailing lambda only closes the dialog.
        // batchMode is passed along so the dialog can vary by mode.
        DialogUtil.showBottomDialogManifestInformation(
            requireContext(),
            data.batchMode,
            data.noScanPackageNo,
            data.noScanCoupletOrderNo,
            {
                isShowDialog = false
                driverCompleteBatch()
            }
        ) {
            isShowDialog = false
        }
        // The voice prompts are exclusive and checked in priority order. For example, scanInfo 1
        // with isScanCouplet 0 skips the first check and plays playOutOfStock. If neither flag is
        // 1, no sound plays.
        if (data.scanInfo == 1 && data.isScanCouplet == 1 && data.batchMode == "fence") {
            MediaPlayerHelper.getInstance().playIncompleteInventory()
            return
        }
        if (data.scanInfo == 1) {
            MediaPlayerHelper.getInstance().playOutOfStock()
            return
        }
        if (data.isScanCouplet == 1 && data.batchMode == "fence") {
            MediaPlayerHelper.getInstance().playSingleUneven()
            return
        }
    }

    /**
     * Runs only after a successful completion response. It ends the flow by closing the host
     * activity.
     */
    private fun driverCompleteSuccessful() {
        CommonUtils.showToast(requireContext(), "装车成功")
        MediaPlayerHelper.getInstance().playFinish()
        isShowDialog = false
        activity?.finish()
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun driverCompleteBatch() {
        // Falls back to an empty string when there is no ViewModel or no user info.
        val userInfo = viewModel?.getUserInfo() ?: ""
        // Arguments are positional and must follow ScanCompleteRequest's parameter order. The
        // third is always sent as an empty string.
        viewModel?.completeBatch(
            ScanCompleteRequest(
                batchNo,
                lineId,
                "",
                shiftId,
                stationCode,
                isForbidTransfer,
                lineName,
                shiftName,
                shiftTime,
                userInfo
            )
        )?.observe(requireActivity(), Observer { resource->
            val loadingDialog = (requireActivity() as BaseActivity).loadingDialog
            @Suppress("ktlint")
            when (resource?.status) {
                Status.SUCCESS -> {
                    loadingDialog?.dismiss()
                    if (resource.data?.code == 0 || resource.data?.code == 200) {
                    } else if (resource.data?.code == 201 || resource.data?.code == 401 || resource.data?.code == 402) {
                        if (resource.data != null && (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime) >= 3000) {
                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                            CommonUtils.showToast(requireContext(), resource.data?.msgText)
                        }
                        return@Observer
                    } else {
                        // 错误
                        val result = resource.data
                        LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                        CommonUtils.showToast(requireContext(), result?.msgText)
                        return@Observer
                    }

                    // Any non-null result with code 0 or 200 counts as success. Its content is not
                    // inspected.
                    resource.data?.let { baseResult ->
                        driverCompleteSuccessful()
                    }
                }
                Status.LOADING -> {
                    if ((requireContext() is Activity) && !(requireContext() as Activity).isFinishing && !(requireContext() as Activity).isDestroyed) {
                        loadingDialog?.show()
                    }
                }
                Status.ERROR -> {
                    loadingDialog?.setCanceledOnTouchOutside(true)
                    loadingDialog?.dismiss()
                }
                else -> {}
            }
        })
    }
    /**
     * Returns true regardless of which page position this instance shows.
     */
    override fun currentPageIsMe(): Boolean = true
}
