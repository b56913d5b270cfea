/*
 * Shows the driver's current trunk batch and its waybills on one of two pages, chosen by the type
 * argument: pending delivery or shipping. loadData fetches the batch list for the matching status
 * string and shows the first batch. It then starts loadWaybillOrders, which fills four cached
 * order lists, and loadDriverNextStatus, which sets up the operate button. The selector view
 * chooses which cached list the adapter shows, through currentSelectedType, with no network call.
 * The operate button asks for confirmation and then calls operateBatch or inStationBatch, and a
 * successful call reloads everything from loadData.
 */
package com.ks.lion.ui.trunk.order

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ks.common.di.AppViewModelFactory
import com.ks.common.ext.isTextEmpty
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.Status
import com.ks.lion.BaseFragment
import com.ks.lion.R
import com.ks.lion.ui.trunk.OrdersViewModel
import com.ks.lion.ui.trunk.TrunkFragment
import com.ks.lion.ui.trunk.order.adapter.PendingDeliveryAdapter
import com.ks.lion.ui.trunk.order.bean.BatchInfoBean
import com.ks.lion.ui.trunk.order.bean.OrderItemBean
import com.ks.lion.ui.trunk.order.body.InStationBatchBody
import com.ks.lion.ui.trunk.order.body.StationBody
import com.ks.lion.ui.trunk.order.widgets.TrunkSelectorView
import com.ks.lion.utils.DialogUtil
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.lion.widgets.SplitLineItemDecoration
import com.ks.re_common.base.LionApplication
import kotlinx.android.synthetic.main.fragment_pending_delivery.view.*
import javax.inject.Inject
import kotlin.math.roundToInt

class PendingDeliveryFragment : BaseFragment() {

    /**
     * Must be injected before onCreateView, because the ViewModel is built from this factory
     * there.
     */
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    /**
     * Created in onCreateView, so every request method depends on the view having been created.
     */
    lateinit var viewModel: OrdersViewModel
    /**
     * Set in onAttach by casting the host context; gives access to the trunk root page and to a
     * shared progress dialog.
     */
    var listener: OnFragmentInteractiveListener? = null

    /**
     * Read from the arguments in onCreate; it picks the batch status string, the empty-state text
     * and the operate button rules.
     */
    var type: Int = TYPE_PENDING_DELIVERY//标识不相同的页面

    //当前选中的类型
    var currentSelectedType: Int = 0

    //加载中
    var isRequesting: Boolean = false

    //本地化好的数据
    var distributing: ArrayList<OrderItemBean> = ArrayList()
    /**
     * Together with distributing, these hold the per-stage waybills from the last successful
     * loadWaybillOrders; each is reassigned to a new list rather than cleared, and a null stage
     * from the server becomes an empty list.
     */
    var waitDistribute: ArrayList<OrderItemBean> = ArrayList()
    var waitIn: ArrayList<OrderItemBean> = ArrayList()
    var waitOut: ArrayList<OrderItemBean> = ArrayList()

    /**
     * Taken from the first batch of the last non-empty batch response; while empty, the operate
     * button click does nothing.
     */
    var batchNo: String = ""
    /**
     * stationCode and stationName come from loadDriverNextStatus and are sent in the StationBody
     * and InStationBatchBody requests.
     */
    var stationCode = ""
    var stationName = ""
    /**
     * The first batch of the last non-empty response; while null, the waybill card ignores clicks.
     */
    var batchInfoBean: BatchInfoBean? = null
    /**
     * Next-status value from loadDriverNextStatus, -1 until the first response; operateBatch sends
     * it back unchanged.
     */
    var status: Int = -1



    companion object {
        const val EXTRA_TYPE = "extra_type"
        const val TYPE_PENDING_DELIVERY = 0
        const val TYPE_SHIPPING = 1

        /**
         * Stores the page type in the arguments bundle, which onCreate requires.
         */
        fun newInstance(type: Int): PendingDeliveryFragment {
            val fragment = PendingDeliveryFragment()
            val args = Bundle()
            args.putInt(EXTRA_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null arguments throw NullPointerException; arguments without the key give getInt's
        // default 0, which is TYPE_PENDING_DELIVERY.
        type = arguments?.getInt(EXTRA_TYPE)?: throw NullPointerException()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the four request methods share one ViewModel instance.
        viewModel = ViewModelProvider(this, viewModelFactory)[OrdersViewModel::class.java]
        return inflater.inflate(R.layout.fragment_pending_delivery, container, false)
    }

    /**
     * Both refresh hooks restart from the batch list; loadData returns at once while a request is
     * still running.
     */
    override fun onStartRefresh() {
        loadData()
    }

    override fun onAutoLoginRefreshData() {
        loadData()
    }

    /**
     * True only when the orders fragment's current page is this instance; a null at any step of
     * the chain gives false.
     */
    override fun currentPageIsMe(): Boolean {
        val ordersFragment = listener?.getTrunkRootPage()?.getOrdersFragment()
        return ordersFragment?.getCurrent() == this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the shipping page changes the selector here; the pending-delivery page keeps its
        // initial items.
        if (type == TYPE_SHIPPING) {
            requireView().trunkSelectorView.showPendingEntry()
            requireView().trunkSelectorView.showShipping()
        }


        // The empty-state texts are set up front so that network_layout.empty() later shows the
        // right words for this page.
        showEmptyView()
        val refreshLayout = requireView().refresh_layout
        // Pull-to-refresh is wired to loadData; a null context at this point throws.
        RefreshLayoutHelper.init(
            refreshLayout = refreshLayout,
                context = context ?: throw NullPointerException()
        ){
            loadData()
        }
        // Inside apply, batchNo and the other names resolve to the batch bean's own members; null
        // orderCodes, lineName and shiftName become empty values.
        requireView().cvWaybill.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                batchInfoBean?.apply {
                    WaybillDetailActivity.start(
                        context = context?:throw NullPointerException(),
                        orderCodes = orderCodes?:ArrayList(),
                        batchNo = batchNo,
                        batchStatus = getStatusInt(),
                        transportRoute = lineName?:"",
                        transportShift = shiftName?:""
                        )
                }
            }
        })

        // Switching the selector only redraws from the cached lists, so counts and contents
        // reflect the last loadWaybillOrders response.
        requireView().trunkSelectorView.setOnItemCheckedListener(object : TrunkSelectorView.OnItemCheckedListener {
            override fun onItemChecked(selectedType: Int) {
                currentSelectedType = selectedType

                showOrderList()
            }
        })

        // The action is chosen from the button text that loadDriverNextStatus wrote, so the two
        // must stay in step.
        requireView().tvOperate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // No request is sent until a batch and a next station have both been loaded.
                if (batchNo.isTextEmpty() || stationCode.isTextEmpty()) {
                    return
                }

                // Text containing the in-station wording is set only on the shipping page for
                // status 3; all other texts confirm a departure or an arrival and then call
                // operateBatch.
                if (!requireView().tvOperate.text.contains("确认入")) {
                    DialogUtil.showCommon(
                        context,
                       if (requireView().tvOperate.text.contains("出发"))  "确认出发?" else "确认到达"
                    ) {
                        operateBatch()
                    }
                } else {
                    DialogUtil.showCommon(context, "确认入" + stationName) {
                        inStationBatch()
                    }
                }
            }
        })

        initialPaging()
    }

    /**
     * Maps the selected selector item to its cached list, so ITEM_SHIPPED shows waitOut; any other
     * value leaves the adapter unchanged.
     */
    private fun showOrderList() {
        when (currentSelectedType) {
            TrunkSelectorView.ITEM_PENDING_ENTRY -> adapter.updateData(waitIn)
            TrunkSelectorView.ITEM_PENDING_DELIVERY -> adapter.updateData(waitDistribute)
            TrunkSelectorView.ITEM_SHIPPING -> adapter.updateData(distributing)
            TrunkSelectorView.ITEM_SHIPPED -> adapter.updateData(waitOut)
        }
    }

    //从头开始加载数据
    private fun loadData() {
        // isRequesting is cleared only on the SUCCESS and ERROR paths of the observer below, so
        // LOADING emissions keep later calls blocked.
        if (isRequesting) {
            return
        }

        isRequesting = true
        // The pending-delivery page asks for "wait_sending" batches and the shipping page for
        // "sending" batches.
        val status: String = if (type == TYPE_SHIPPING) "sending" else "wait_sending"
        // Each call creates a new LiveData, and its observer is bound to the view lifecycle, so it
        // stops when the view is destroyed.
        viewModel.getDriverBatchCount(status).observe(viewLifecycleOwner, Observer {
            val networkStateLayout = requireView().network_layout
            val refreshLayout = requireView().refresh_layout
            // Every emission, LOADING included, is passed on to the network state layout.
            networkStateLayout?.networkStatus(it.status)

            when (it.status) {
                Status.SUCCESS -> {
                    if (it.data?.code == 0 || it.data?.code == 200) {
                        //请求成功
                        it.data?.let { response ->
                            isRequesting = false
                            val batchList = response.data
                            // Only the first batch is shown and acted on, while the task indicator
                            // gets the total count; with three batches the indicator shows 3 and
                            // batchList[0] fills the page.
                            if (batchList != null) {
                                if (batchList.isNotEmpty()) {
                                    //有批次信息
                                    showBatchInfo(batchList[0])
                                    listener?.getTrunkRootPage()?.getOrdersFragment()?.showTaskIndicator(type, batchList.size)
                                    batchNo = batchList[0].batchNo
                                    batchInfoBean = batchList[0]
                                    // Both follow-up requests use the same batchNo, but their
                                    // responses arrive independently and update different parts of
                                    // the view.
                                    loadWaybillOrders(batchNo)
                                    loadDriverNextStatus(batchNo)
                                } else {
                                    //无批次信息
                                    requireView().tvOperate.visibility = View.GONE
                                    listener?.getTrunkRootPage()?.getOrdersFragment()?.showTaskIndicator(type, 0)
                                }
                            }
                        }

                        refreshLayout?.finishRefresh(true)
                        // isEmpty() != false is true both for a null list (null != false) and for
                        // an empty one, so either case shows the empty state.
                        if (it.data?.data?.isEmpty() != false) {
                            networkStateLayout?.empty()
                        }
                    } else {
                        it.data?.msgText
                        val code = it.data?.code
                        isRequesting = false
                        networkStateLayout?.error()
                        refreshLayout?.finishRefresh(false)
                        // For codes 201, 401 and 402 the time is compared with the shared
                        // lastShowLoginInvalidTime, and within 3000 ms of it the observer returns
                        // at once.
                        if (code == 201 || code == 401 || code == 402) {
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000){
                                return@Observer
                            }
                        }
                    }
                }
                Status.LOADING -> {
                }
                // Clearing the flag here lets the next refresh start a new request.
                Status.ERROR -> {
                    refreshLayout?.finishRefresh(false)
                    isRequesting = false
                }
                else -> {
                }
            }
        })
    }

    private fun showEmptyView() {
        // If the empty view or either id is missing, the lookup gives null and that text stays
        // unchanged.
        var foregroundView : TextView? = requireView().network_layout.emptyView()?.findViewById(R.id.textView22)
        var descView : TextView? = requireView().network_layout.emptyView()?.findViewById(R.id.tv_empty_desc)

        foregroundView?.apply {
            text = "暂无任务"
        }

        descView?.apply {
            // Any type other than TYPE_PENDING_DELIVERY gets the shipping text.
            text = when (type) {
                TYPE_PENDING_DELIVERY -> "当前没有待配送的运单"
                else -> "当前没有配送中的运单"
            }
        }
    }

    /**
     * 获取批次下的运单列表
     * */
    private fun loadWaybillOrders(batchNo: String) {
        // On success, replaces all four cached lists, updates the four selector counts and redraws
        // the current tab; failures keep the previous lists.
        viewModel.getWaybillOrders(batchNo).observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    if (it.data?.code == 0 || it.data?.code == 200) {
                        //请求成功
                        it.data?.let { response ->
                            val batchList = response.data
                            if (batchList != null) {
                                distributing = batchList.distributing ?: ArrayList()
                                waitDistribute = batchList.waitDistribute ?: ArrayList()
                                waitIn = batchList.waitIn ?: ArrayList()
                                waitOut = batchList.waitOut ?: ArrayList()

                                requireView().trunkSelectorView.setShippingCount(distributing.size)
                                requireView().trunkSelectorView.setPendingDeliveryCount(waitDistribute.size)
                                requireView().trunkSelectorView.setPendingEntryCount(waitIn.size)
                                requireView().trunkSelectorView.setShippedCount(waitOut.size)

                                showOrderList()
                            }
                        }
                    } else {
                        it.data?.msgText
                        val code = it.data?.code
                        if (code == 201 || code == 401 || code == 402) {
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000){
                                return@Observer
                            }
                        }
                    }
                }
                Status.LOADING -> {
                }
                Status.ERROR -> {
                }
                else -> {
                }
            }
        })
    }

    /**
     * 获取拉源批次下个状态
     * */
    private fun loadDriverNextStatus(batchNo : String) {
        // On success, stores the next status and station and derives the operate button's
        // visibility, enabled state and text from them.
        viewModel.getDriverNextStatus(batchNo).observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    if (it.data?.code == 0 || it.data?.code == 200) {
                        //请求成功
                        it.data?.let { response ->
                            response.data?.let {
                                status = it.status
                                stationCode = it.stationCode?:""
                                stationName = it.stationName?:""

                                // The button is hidden on the pending-delivery page when the
                                // status is 3; otherwise it is shown, subject to the empty-station
                                // check below.
                                requireView().tvOperate.visibility = if (type == TYPE_PENDING_DELIVERY&&it.status == 3) View.GONE else View.VISIBLE
                                // Only status 0 takes its enabled state from the server's
                                // clickStatus; every other status leaves the button enabled.
                                if (it.status == 0){
                                    requireView().tvOperate.isEnabled = it.clickStatus
                                }else{
                                    requireView().tvOperate.isEnabled = true
                                }
                                // The pending-delivery page always shows a departure text; on the
                                // shipping page status 3 shows the in-station text, 0 a departure
                                // and any other an arrival, so status 1 at station X reads "到达X".
                                if (type == TYPE_PENDING_DELIVERY){
                                    requireView().tvOperate.text = "出发" + it.stationName
                                }else{
                                    if (it.status == 3){
                                        requireView().tvOperate.text = "确认入" + stationName
                                    }else{
                                        requireView().tvOperate.text =  (if(it.status == 0) "出发" else "到达") + it.stationName;
                                    }
                                }

                                // An empty station name hides the button whatever was decided
                                // above.
                                if (it.stationName.isTextEmpty()){
                                    requireView().tvOperate.visibility = View.GONE
                                }
                            }
                        }
                    } else {
                        it.data?.msgText
                        val code = it.data?.code
                        // A failed response hides the button, so no operation is offered for a
                        // next status that could not be loaded.
                        requireView().tvOperate.visibility = View.GONE
                        if (code == 201 || code == 401 || code == 402) {
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000){
                                return@Observer
                            }
                        }
                    }
                }
                Status.LOADING -> {
                }
                Status.ERROR -> {
                    requireView().tvOperate.visibility = View.GONE
                }
                else -> {
                }
            }
        })
    }

    /**
     * Fills both the waybill view and the text rows from one batch; status 0 shows "待配送" and any
     * other value shows "配送中".
     */
    private fun showBatchInfo(batchInfo: BatchInfoBean) {
        requireView().waybill_view.setWaybillInfo(
            batchInfo.getStatusInt(),
            "批次号：" + batchInfo.batchNo,
            batchInfo.lineName .toString(),
            batchInfo.shiftName .toString(),
        )
        requireView().tvOrderNo.text = "批次号：" + batchInfo.batchNo
        requireView().tvOrderStatus.text = if (batchInfo.getStatusInt() == 0) "待配送" else "配送中"
        requireView().tvTransportRoute.text = "运输路线：" + batchInfo.lineName
        requireView().tvShift.text = "班次：" + batchInfo.shiftName
    }

    /**
     * 操作接口
     * */
    internal fun operateBatch() {
        // Sends the batchNo, status and stationCode from the last loads; the server response
        // decides whether the page reloads.
        viewModel.operateBatch(StationBody(
            batchNo,
            status,
            stationCode
        )).observe(viewLifecycleOwner, Observer {
            // The progress dialog is fetched again on every emission and may be null, so each use
            // is guarded.
            val progress: AlertDialog? = listener?.progressDialog()
            val context = context
            when (it.status) {
                Status.LOADING -> {
                    if (context is Activity) {
                        val activity: Activity = context

                        // A dialog cannot be shown on an activity that is finishing or destroyed,
                        // so LOADING shows progress only while the host is alive.
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            if (progress != null) {
                                progress!!.show()
                            }
                        }
                    }
                }
                Status.SUCCESS -> {
                    if (progress != null) {
                        progress!!.dismiss()
                    }

                    // A success with non-null data reloads the batch and switches the orders
                    // fragment to page 1; a success with null data only closes the progress
                    // dialog.
                    if (it.data?.code == 0 || it.data?.code == 200) {
                        if (it.data?.data != null) {
                            loadData()
                            listener?.getTrunkRootPage()?.getOrdersFragment()?.showPage(1)
                        }
                    } else {
                        val code = it.data?.code
                        // Every failing code records the time and shows the server message, except
                        // that 201, 401 or 402 within 3000 ms of the last record is dropped; a 401
                        // two seconds after another gives no toast, while a 500 always shows one
                        // and resets the time.
                        if (code == 201 || code == 401 || code == 402) {
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000){
                                return@Observer
                            }
                        }
                        if (context != null) {
                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                            CommonUtils.showToast(context, it.data?.msgText)
                        }
                    }
                }
                // A transport error only makes the dialog cancelable by an outside touch and
                // dismisses it, with no toast.
                Status.ERROR -> {
                    if (progress != null) {
                        progress!!.setCanceledOnTouchOutside(true)
                    }
                    if (progress != null) {
                        progress!!.dismiss()
                    }
                }
                else -> {
                }
            }
        })
    }

    /**
     * 入站接口
     * */
    internal fun inStationBatch() {
        // Follows the same progress, reload and toast flow as operateBatch, but posts the batch
        // and station in an InStationBatchBody.
        viewModel.inStationBatch(InStationBatchBody(
            batchNo, stationCode, stationName
        )).observe(viewLifecycleOwner, Observer {
            val progress: AlertDialog? = listener?.progressDialog()
            val context = context
            when (it.status) {
                Status.LOADING -> {
                    if (context is Activity) {
                        val activity: Activity = context

                        if (!activity.isFinishing && !activity.isDestroyed) {
                            progress?.show()
                        }
                    }
                }
                Status.SUCCESS -> {
                    progress?.dismiss()

                    if (it.data?.code == 0 || it.data?.code == 200) {
                        if (it.data?.data != null) {
                            loadData()
                            listener?.getTrunkRootPage()?.getOrdersFragment()?.showPage(1)
                        }
                    } else {
                        val code = it.data?.code
                        if (code == 201 || code == 401 || code == 402) {
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000){
                                return@Observer
                            }
                        }
                        if (context != null) {
                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                            CommonUtils.showToast(context, it.data?.msgText)
                        }
                    }
                }
                Status.ERROR -> {
                    progress?.setCanceledOnTouchOutside(true)
                    progress?.dismiss()
                }
                else -> {
                }
            }
        })
    }




    /**
     * The host activity must implement OnFragmentInteractiveListener, and a failed cast is
     * rethrown as IllegalStateException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        super.onAttach(context)
        try {
            listener = context as OnFragmentInteractiveListener
        } catch (e: Exception) {
            throw IllegalStateException("Activity must implement OnFragmentInteractiveListener")
        }

    }

    /**
     * The host supplies the trunk root page, used for the task indicator, page checks and page
     * switching, and a shared progress dialog; callers skip both when they are null.
     */
    interface OnFragmentInteractiveListener {
        fun getTrunkRootPage(): TrunkFragment?
        fun progressDialog(): AlertDialog?
    }

    /*----------------------下面是针对分页的代码---------------------*/

    lateinit var adapter: PendingDeliveryAdapter

    /**
     * Must run before any showOrderList call, because it creates the lateinit adapter that
     * showOrderList fills.
     */
    private fun initialPaging(){
        with(requireView().recycler_view) {
            // The divider width is the split_line dimension rounded to whole pixels.
            addItemDecoration(
                SplitLineItemDecoration(
                    dividerWidth = this@PendingDeliveryFragment.resources.getDimension(R.dimen.split_line).roundToInt(),
                    dividerColor = this@PendingDeliveryFragment.resources.getColor(R.color.splitLine)
                )
            )
            layoutManager = LinearLayoutManager(this@PendingDeliveryFragment.context)
            // The adapter starts with an empty list and an empty click handler; data comes in
            // later through updateData.
            this@PendingDeliveryFragment.adapter = PendingDeliveryAdapter(items = ArrayList()) {

            }
            requireView().recycler_view.adapter = this@PendingDeliveryFragment.adapter
        }
    }
}
