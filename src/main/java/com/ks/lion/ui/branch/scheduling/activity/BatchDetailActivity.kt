/*
 * Shows the orders of one route or one batch in one of two modes, picked by the start-type extra.
 * Receive mode lists a route's orders by lineId and offers one-key collect. In-detail mode lists a
 * batch's orders by batchNo and offers check boxes with one-key sign. onCreate sets up
 * pull-to-refresh, then initView reads the extras and builds the adapter, then loadData fetches
 * the list, fills the headers and hands the rows to the adapter through refreshList. orderList
 * keeps the last fetched rows, and the adapter's checkedOrders drives the footer button and the
 * select-all icon. Sign, reject and batch-sign results reload the list, as do scan and payment
 * returns in onActivityResult, EventBus refresh events and onRestart.
 */
package com.ks.lion.ui.branch.scheduling.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.maps.model.LatLng
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Status
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.event.RefreshSchedulingOrderList
import com.ks.lion.getForegroundColorSpan
import com.ks.lion.repo.data.address.UserAddress
import com.ks.lion.repo.data.request.MapRequest
import com.ks.lion.repo.data.request.SignRequest
import com.ks.lion.setVisible
import com.ks.lion.ui.billing.activity.RefundBillingActivity
import com.ks.lion.ui.billing.data.OrderSignResponse
import com.ks.lion.ui.branch.scheduling.SchedulingViewModel
import com.ks.lion.ui.branch.scheduling.adapter.BatchDetailAdapter
import com.ks.lion.ui.branch.scheduling.data.BatchDetailListRequest
import com.ks.lion.ui.branch.scheduling.data.BatchDetailListResult
import com.ks.lion.ui.refund.helper.MapNavHelper
import com.ks.lion.ui.trunk.entrucking.QuickScanCodeActivity
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.re_common.base.LionApplication

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_batch_detail.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BatchDetailActivity : BaseActivity() {
    /**
     * Filled by dependency injection; it must be set before onCreate builds viewModel from it.
     */
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    lateinit var viewModel: SchedulingViewModel

    /**
     * pageNum and pageSize are sent only in the in-detail list request; page 1 with a size of
     * 10000 fetches the whole batch in one call, so nothing here pages further.
     */
    var pageNum = 1
    var pageSize = 10000

    /**
     * batchNo, startType, lineId and lineName start at these defaults and are overwritten from the
     * intent in initView, which must run before loadData reads them.
     */
    var batchNo = ""

    var startType = EXTRA_START_TYPE_RECEIVE

    // 路线id
    var lineId: Int = -1
    var lineName = ""

    /**
     * Handed to the adapter at construction, then cleared and refilled on each successful fetch;
     * search() filters from it, so a search only sees rows from the last load.
     */
    val orderList = ArrayList<BatchDetailListResult.OrderDetail>()
    /**
     * Scratch list rebuilt on every search or filtered reload; it is passed to refreshList in
     * place of orderList.
     */
    var searchOrderList = ArrayList<BatchDetailListResult.OrderDetail>()

    /**
     * Null until initView runs; every use goes through ?. or let, so calls made earlier do
     * nothing.
     */
    var adapter: BatchDetailAdapter? = null
    private lateinit var layoutManager: LinearLayoutManager

    companion object {
        private const val EXTRA_START_CODE = "extra_start_code"
        private const val EXTRA_START_BATCHNO = "batchNo"
        const val EXTRA_LINENAME = "lineName"
        const val EXTRA_LINEID = "extra_lineId"
        /**
         * Read from the result intent in onActivityResult to pick the order for the refund bill
         * after a payment screen returns.
         */
        const val EXTRA_ORDER_NO = "extra_order_no"

        /**
         * Receive mode loads by lineId and shows one-key collect; in-detail mode loads by batchNo
         * and shows check boxes with one-key sign.
         */
        const val EXTRA_START_TYPE_RECEIVE = 1
        const val EXTRA_START_TYPE_INDETAIL = 2

        /**
         * Passed to both payment screens; onActivityResult treats any return under this code as a
         * finished payment.
         */
        const val REQUEST_CODE_PAYMENT = 0

        /**
         * A null startType becomes in-detail mode. batchNo "" and lineId -1 are sent unchanged, so
         * the caller must pass the id that its mode loads by. With a null context nothing starts.
         */
        fun start(
            context: Context?,
            startType: Int?,
            batchNo: String = "",
            lineId: Int = -1,
            lineName: String = ""
        ) {
            val starter = Intent(context, BatchDetailActivity::class.java)
            starter.putExtra(EXTRA_START_CODE, startType ?: EXTRA_START_TYPE_INDETAIL)
            starter.putExtra(EXTRA_START_BATCHNO, batchNo)
            starter.putExtra(EXTRA_LINEID, lineId)
            starter.putExtra(EXTRA_LINENAME, lineName)
            context?.startActivity(starter)
        }
    }

    /**
     * The order of calls matters: initData sets the refresh callback, and initView reads
     * startType, lineId and batchNo before loadData sends them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so RefreshSchedulingOrderList events
        // reload the list for the activity's whole life.
        EventBus.getDefault().register(this)
        SystemUtils.statusBarTransparent(this.window)
        this.setContentView(R.layout.activity_batch_detail)

        viewModel = ViewModelProvider(this, viewModelFactory).get(SchedulingViewModel::class.java)

        toolbar.init(this).setTitle("运单")
        toolbar.setTitleColor(R.color.white)
        toolbar.setBackButtonColor(this, R.color.white)
        initData()
        initView()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun initView() {
        // The receive-mode fallback applies only when the extra is absent; start() always writes
        // it.
        startType = intent.getIntExtra(EXTRA_START_CODE, EXTRA_START_TYPE_RECEIVE)
        lineId = intent.getIntExtra(EXTRA_LINEID, -1)
        lineName = intent.getStringExtra(EXTRA_LINENAME) ?: ""
        batchNo = intent.getStringExtra(EXTRA_START_BATCHNO) ?: ""
        if (startType == EXTRA_START_TYPE_RECEIVE) {  // 1 展示title1
            rl_batch_title1.setVisible(true)
            rl_batch_title2.setVisible(false)
        } else {
            rl_batch_title2.setVisible(true)
            rl_batch_title1.setVisible(false)
        }

        layoutManager = LinearLayoutManager(this)
        recycler_view.layoutManager = layoutManager
        // The lambdas follow the adapter's constructor order. A row click opens the order screen,
        // with the flag true in receive mode. The map button navigates to the receiver's
        // coordinates. The pay button opens the sign-and-pay screen. The check button toggles
        // selection. startType tells the adapter the mode.
        adapter =
            BatchDetailAdapter(orderList, {
                ScheduleOrderActivity.start(this, it.orderNo, startType == EXTRA_START_TYPE_RECEIVE)
            }, ItemCollectListener(this), { item: BatchDetailListResult.OrderDetail ->
                /** 地图 **/
                mapNav(
                    LatLng(
                        item.receiveAddressLocationInfo.lat,
                        item.receiveAddressLocationInfo.lng
                    ),
                    item.recvShopName
                )
            }, ItemRejectSignListener(this), { item: BatchDetailListResult.OrderDetail ->
                /** 签收/收款 **/
                gotoPay(item, false)
            }, ItemConfirmSignListener(this),
                { _: BatchDetailListResult.OrderDetail -> },
                { item: BatchDetailListResult.OrderDetail ->
                    handleCheckBtnClick(item.orderNo)// 勾选按钮
                },
                startType
            )

        recycler_view.adapter = adapter

        // search() later switches this empty-state title between the route-empty text and the
        // no-match text.
        network_layout.emptyView()?.findViewById<TextView>(R.id.tv_empty_desc)?.text = ""

        network_layout.emptyView()?.findViewById<TextView>(R.id.textView22)?.text = "该线路没有运单啦!"

        // Passes the mode and batchNo to the scan screen; a return with the batch-detail request
        // and result codes closes this activity in onActivityResult.
        tv_scan_code.setOnClickListener {
            // 二维码扫描,链接到扫描页
            QuickScanCodeActivity.startForResult(
                this,
                "formBatchDetail",
                startType = startType,
                batchNo = batchNo
            )
        }

        // Only one footer action shows per mode, and the check-box selection feeds only the
        // in-detail button.
        if (startType == EXTRA_START_TYPE_INDETAIL) {
            ll_onekey_collect.setVisible(false)
            llOneKeySign.setVisible(true)
            tvOneKeySign.setOnClickListener {
                // Copies the checked order numbers into a new list at click time, so later
                // selection changes do not alter the request already sent.
                submitBatchSign(ArrayList<String>().apply { adapter?.checkedOrders?.let { addAll(it) } })
            }
        } else {
            llOneKeySign.setVisible(false)
            ll_onekey_collect.setVisible(true)
            tv_onekey_collect.setOnClickListener(OneKeyCollectClickListener(this))
        }

        // Every text change runs search(), including the setText calls made by loadData,
        // cancle_btn and the scan result; clearing to empty reloads from the server.
        search_content_edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                search(s.toString())
            }

        })

        // Clearing the text goes through the watcher into search(""), which restores the scan
        // button and reloads.
        cancle_btn.setOnClickListener {
            search_content_edit.setText("")
        }
        // Scan-to-search: a non-empty scanned value comes back in onActivityResult and is written
        // into the search box, which then filters through the watcher.
        scancode_btn.setOnClickListener {
            // 二维码扫描,链接到扫描页
            QuickScanCodeActivity.startForResult(
                this,
                "formBatchDetailToSearch",
                startCode = QuickScanCodeActivity.START_FROM_BATCHDETAILTOSEARCH_REQUESTCODE
            )
        }

        llAllBtn.setOnClickListener {
            handleCheckAllBtnClick() // 全选按钮处理
        }
    }

    /**
     * 勾选按钮点击事件处理方法
     * 当勾选按钮被点击时调用此方法，用于处理选中或取消选中特定订单的逻辑
     * @param orderNo 订单编号，用于标识当前点击的订单
     */
    private fun handleCheckBtnClick(orderNo: String){
        // Toggles membership in checkedOrders, updates the footer and redraws every row so the
        // check marks match. Clicking one order twice adds it, then removes it.
        adapter?.let { adapter ->
            if (adapter.checkedOrders.contains(orderNo)) {
                adapter.checkedOrders.remove(orderNo)
            } else {
                adapter.checkedOrders.add(orderNo)
            }
            updateBatchSignBtnAndCheckBtnStatus()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 处理“全选”按钮的点击事件
     * 当“全选”按钮被点击时，根据当前是否已选中状态，执行全选或取消全选操作
     */
    private fun handleCheckAllBtnClick(){
        // The icon's selected state serves as the current state;
        // updateBatchSignBtnAndCheckBtnStatus keeps it true only when every item is checked.
        // Selecting all clears first and adds each order number in adapter.items, so no number is
        // added twice.
        adapter?.let { adapter ->
            // 检查是否已全选
            if (ivAllBtn.isSelected) {
                // 已全选，则取消全选
                adapter.checkedOrders.clear()
            } else {
                // 未全选，则全选
                adapter.checkedOrders.clear()
                for (item in adapter.items) {
                    adapter.checkedOrders.add(item.orderNo)
                }
            }
            updateBatchSignBtnAndCheckBtnStatus()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Example: 3 checked of 5 enables "一键签收(3)" and leaves the icon off. 5 of 5 turns the icon on.
     * An empty list keeps the icon off because of the size > 0 check.
     */
    private fun updateBatchSignBtnAndCheckBtnStatus() {
        adapter?.let { adapter ->
            // 更新“一键签收”按钮的状态
            if (adapter.checkedOrders.size > 0) {
                tvOneKeySign.isEnabled = true
                tvOneKeySign.text = "一键签收(${adapter.checkedOrders.size})"
            } else {
                tvOneKeySign.isEnabled = false
                tvOneKeySign.text = "一键签收"
            }

            // 更新“全选”按钮的状态
            ivAllBtn.isSelected = adapter.checkedOrders.size > 0 && adapter.checkedOrders.size == adapter.items.size
        }
    }

    /**
     * Matching is a case-sensitive substring test on both shop names, both contact phones and the
     * order number; "138", for example, keeps every row whose phone or order number contains it.
     * Empty text does not filter: it shows the full list again through a fresh fetch rather than
     * from orderList.
     */
    private fun search(content: String) {
        if (content.isEmpty()) {
            cancle_btn.setVisible(false)
            scancode_btn.setVisible(true)
            network_layout.emptyView()?.findViewById<TextView>(R.id.textView22)?.text = "该线路没有运单啦!"
            //恢复数据
            loadData()
        } else {
            network_layout.emptyView()?.findViewById<TextView>(R.id.textView22)?.text = "没有找到哦~"
            cancle_btn.setVisible(true)
            scancode_btn.setVisible(false)

            searchOrderList.clear()
            for (item in orderList) {
                if (item.sendShopName.contains(content)
                    || item.recvShopName.contains(content)
                    || item.sendContactPhone.contains(content)
                    || item.recvContactPhone.contains(content)
                    || item.orderNo.contains(content)
                ) {
                    searchOrderList.add(item)
                }
            }
            // Both branches pass the result to refreshList, so an empty match also empties the
            // rows and the selection; only the network view state differs.
            if (searchOrderList.size == 0) {
                network_layout?.empty()
                refreshList(searchOrderList)
            } else {
                network_layout?.success()
                refreshList(searchOrderList)
            }
        }
    }

    /**
     * 拒收
     */
    fun rejectSign(
        item: BatchDetailListResult.OrderDetail,
        reason: String,
        userAddress: UserAddress,
        position: Int
    ) {
        // The request carries an empty customer list plus the reject reason.
        val customerList = ArrayList<String>()
        val request = SignRequest(item.orderNo, customerList, userAddress, reason)
        // 签单拒收
        viewModel.orderReject(request)
            .observe(this@BatchDetailActivity, Observer {
                val ctx = this@BatchDetailActivity
                val dialog = loadingDialog
                when (it.status) {
                    Status.SUCCESS -> {
                        dialog?.dismiss()
                        // Codes 0 and 200 both count as success; any other code reloads the list
                        // and shows the server message.
                        if (it.data?.code == 0 || it.data?.code == 200) {
                            it.data?.let { result ->
                                if (item.hasGoPay()) {
                                    gotoPay(item, true)
                                } else {
                                    // The list still holds the rejected order, and the adapter
                                    // counts its closing row, so 2 means it was the last order.
                                    if (adapter?.itemCount == 2) {
                                        finish()
                                    }
                                    RefundBillingActivity.start(
                                        this@BatchDetailActivity,
                                        item.orderNo
                                    )
                                }
                                // Reloads in both success cases so the rejected order drops off
                                // the list.
                                loadData()
                            }
                        } else {
                            it.data?.code
                            loadData()
                            // For codes 201, 401 and 402 the toast is skipped if one was shown
                            // less than 3000 ms ago; a second 401 arriving 1.2 s after the first
                            // shows nothing. The timestamp lives in
                            // LionApplication.LoginInvalidTipsTime, and any code that reaches the
                            // toast resets it.
                            when (it.data?.code) {
                                201, 401, 402 -> {
                                    if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                        return@Observer
                                    }
                                }
                                else -> {

                                }
                            }
                            ctx?.run {
                                LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                                CommonUtils.showToast(this, it.data?.msgText)
                            }
                        }
                    }
                    // On a transport error the dialog is made cancellable and dismissed; there is
                    // no reload and no toast.
                    Status.ERROR -> {
                        dialog?.setCanceledOnTouchOutside(true)
                        dialog?.dismiss()
                    }
                    // Shows the loading dialog only while the activity is neither finishing nor
                    // destroyed, so no window is attached to a closing screen.
                    Status.LOADING -> {
                        if (ctx.isFinishing == false && ctx.isDestroyed == false)
                            dialog?.show()
                    }
                }
            })
    }

    /**
     * Offers the saved preferred navigation app as the default. When the helper reports the app
     * chosen, its name is stored locally and sent with saveMap; that LiveData gets an empty
     * observer, so its result is ignored.
     */
    private fun mapNav(latLng: LatLng, address: String) {
        val localNavMap = viewModel.localNavMap()
        MapNavHelper.autoSelectMap(
            activity = this,
            defaultNavMap = localNavMap,
            latLng = latLng,
            address = address,
            vehicleType = viewModel.driverVehicleModel(),
            curLocation = viewModel.getLocation(),
            callback = { name ->
                viewModel.saveLocalNavMap(name)
                viewModel.saveMap(MapRequest(name)).observe(this, Observer { })
            }
        )
    }


    /**
     * 签收/收款
     */
    private fun gotoPay(item: BatchDetailListResult.OrderDetail, isRejection: Boolean) {
        // Both screens get the sender's shop name and phone, an empty fourth argument and
        // REQUEST_CODE_PAYMENT, so their return is handled in onActivityResult.
        if (isRejection) { //拒收
            ScheduleRejectPaymentActivity.start(
                this,
                item.orderNo,
                item.sendShopName,
                item.sendContactPhone,
                "",
                REQUEST_CODE_PAYMENT
            )
        } else {
            SchedulePaymentActivity.start(
                this,
                item.orderNo,
                item.sendShopName,
                item.sendContactPhone,
                "",
                REQUEST_CODE_PAYMENT
            )
        }
    }


    /**
     * 签单
     */
    fun submitSign(item: BatchDetailListResult.OrderDetail, userAddress: UserAddress) {
        // Unlike rejectSign, the request carries no reason.
        val customerList = ArrayList<String>()
        val request = SignRequest(item.orderNo, customerList, userAddress)
        // 签单
        viewModel.orderSign(request)
            .observe(this@BatchDetailActivity, Observer {
                val ctx = this@BatchDetailActivity
                val dialog = loadingDialog
                when (it.status) {
                    Status.SUCCESS -> {
                        dialog?.dismiss()
                        if (it.data?.code == 0 || it.data?.code == 200) {
                            it.data?.let { result ->
                                if (item.hasGoPay())
                                    gotoPay(item, false)
                                handleSignResult(result)
                            }
                        } else {
                            it.data?.code
                            when (it.data?.code) {
                                201, 401, 402 -> {
                                    if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                        return@Observer
                                    }
                                }
                                else -> {

                                }
                            }
                            ctx?.run {
                                LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                                CommonUtils.showToast(this, it.data?.msgText)
                            }
                        }
                    }
                    Status.ERROR -> {
                        dialog?.setCanceledOnTouchOutside(true)
                        dialog?.dismiss()
                    }
                    Status.LOADING -> {
                        if (ctx.isFinishing == false && ctx.isDestroyed == false)
                            dialog?.show()
                    }
                }
            })
    }

    /**
     * Sends every given order number in one request. Whatever the code, the list reloads
     * afterwards, and refreshList then clears the selection. Failure codes are toasted without the
     * 3000 ms throttle used elsewhere.
     */
    fun submitBatchSign(orderNoList:ArrayList<String>){
        viewModel.batchSign(orderNoList)
            .observe(this@BatchDetailActivity, Observer {
                when (it.status) {
                    Status.SUCCESS -> {
                        loadingDialog?.dismiss()
                        if (it.data?.code != 0 && it.data?.code != 200) {
                            CommonUtils.showToast(this@BatchDetailActivity, it.data?.msgText)
                        }
                        loadData()
                    }
                    Status.ERROR -> {
                        loadingDialog?.dismiss()
                    }
                    Status.LOADING -> {
                        loadingDialog?.show()
                    }
                }
            })
    }

    /**
     * batchCompleted true closes the screen; false, a null response or a null body reloads the
     * list.
     */
    fun handleSignResult(data: OrderSignResponse?) {

        if (data?.data?.batchCompleted == true){
            finish()
        }else{
            loadData()
        }
    }

    private fun initData() {
        // Pull-to-refresh calls loadData with its default false, so a non-empty search box is
        // cleared first and the fetch happens through the watcher.
        RefreshLayoutHelper.init(refresh_layout, this) {
            loadData()
        }
    }

    /**
     * Main-thread delivery lets loadData touch views; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshSchedulingOrderList?) {
        event?.let {
            loadData()
        }
    }


    /**
     * Every list change passes through here, so each reload or search drops the selection and
     * resets the footer to "一键签收" with the icon off.
     */
    private fun refreshList(data: ArrayList<BatchDetailListResult.OrderDetail>) {
        adapter?.checkedOrders?.clear()
        adapter?.updateData(data)
        updateBatchSignBtnAndCheckBtnStatus()
    }

    /**
     * @param searchLoadData 是否按搜索框内容过滤加载结果
     */
    fun loadData(searchLoadData: Boolean = false) {
        // With searchLoadData false and text in the box, nothing is fetched in this call.
        // setText("") fires the watcher, then search(""), then a second loadData call that finds
        // the box empty and fetches. With searchLoadData true, it fetches and then filters the
        // rows by the box text.
        val searchContent = search_content_edit.text.toString().trim()
        val edStr = search_content_edit.text.toString().trim()
        if (edStr.isNotEmpty() && !searchLoadData) {
            // 搜索框有内容时先清空，清空后由文本监听重新加载
            search_content_edit.setText("")
        } else {
            // Clears any no-more-data state on the refresh layout before each fetch.
            refresh_layout.resetNoMoreData()

            // Receive mode fetches by lineId; every other start type fetches by batchNo.
            if (startType == EXTRA_START_TYPE_RECEIVE) {
                viewModel.batchDetailReceiveList(lineId)
                    .observe(this@BatchDetailActivity, Observer {
                        val ctx = this@BatchDetailActivity
                        val rv = refresh_layout
                        val networkView = network_layout
                        // Every status goes to the network view first; the success branch may then
                        // override it with empty().
                        networkView?.networkStatus(it.status)
                        if (it.status == Status.SUCCESS) {
                            if (it.data?.code == 0 || it.data?.code == 200) {
                                it.data?.let { body ->
                                    val result = body.data
                                    tv_routename.setText(lineName)
                                    // "运单数：" is four characters, so the span runs from index 4 to
                                    // just before the trailing "单". headNum 12 gives "运单数：12单",
                                    // length 7, span [4, 6) covering "12". A null count prints
                                    // "null", which is highlighted.
                                    val orderNumText = SpannableString("运单数：${result?.headNum}单")
                                    orderNumText.setSpan(
                                        getForegroundColorSpan(this, R.color.color_e50000),
                                        4,
                                        orderNumText.length - 1,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    tv_ordernum.setText(orderNumText)
                                    // Same four-character prefix: sheetNum 30 gives "总件数：30件",
                                    // with "30" in red.
                                    val sheetNumText = SpannableString("总件数：${result?.sheetNum}件")
                                    sheetNumText.setSpan(
                                        getForegroundColorSpan(this, R.color.color_e50000),
                                        4,
                                        sheetNumText.length - 1,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    tv_hasordernum.setText(sheetNumText)
                                    orderList.clear()
                                    result?.orderDetails?.let { orderList.addAll(it) }
                                    // With no match, only the empty state is set and refreshList
                                    // is not called, so the adapter keeps its previous rows and
                                    // selection.
                                    if (searchLoadData) {
                                        searchOrderList.clear()
                                        for (itemData in orderList) {
                                            if (itemData.sendShopName.contains(edStr)
                                                || itemData.recvShopName.contains(edStr)
                                                || itemData.sendContactPhone.contains(edStr)
                                                || itemData.recvContactPhone.contains(edStr)
                                                || itemData.orderNo.contains(edStr)
                                            ) {
                                                searchOrderList.add(itemData)
                                            }
                                        }
                                        if (searchOrderList.size == 0) {
                                            network_layout?.empty()
                                        } else {
                                            network_layout?.success()
                                            refreshList(searchOrderList)
                                        }
                                    } else {
                                        refreshList(orderList)
                                    }
                                    rv.finishRefresh(true)
                                }

                                // Also called outside the let, so the refresh indicator stops even
                                // when the body is null.
                                rv?.finishRefresh(true)

                                // Decided from the unfiltered fetch: no orders at all shows the
                                // empty view after refreshList has already emptied the adapter.
                                if (it.data?.data?.orderDetails.isNullOrEmpty())
                                    networkView?.empty()
                            } else {
                                it.data?.code
                                // A failure code marks the view and the refresh as failed, then
                                // goes through the same 3000 ms toast throttle as rejectSign.
                                networkView?.error()
                                rv?.finishRefresh(false)
                                when (it.data?.code) {
                                    201, 401, 402 -> {
                                        if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                            return@Observer
                                        }
                                    }
                                    else -> {

                                    }
                                }
                                ctx?.run {
                                    LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                                    CommonUtils.showToast(this, it.data?.msgText)
                                }
                            }
                        } else if (it.status == Status.LOADING) {
                            if (ctx.isFinishing == false && ctx.isDestroyed == false) {

                            }
                        } else if (it.status == Status.ERROR) {
                            // A transport error only stops the refresh indicator; networkStatus
                            // above has already received ERROR.
                            rv?.finishRefresh(false)
                            refresh_layout.finishRefresh(false)
                        }
                    })
            } else {
                // Only batchNo, the page values and the status are filled in. Inside this branch
                // startType is never the receive value, so the status sent is always "sending".
                viewModel.batchDetailDeliverList(
                    BatchDetailListRequest(
                        batchNo,
                        "",
                        emptyList(),
                        pageNum,
                        pageSize,
                        "",
                        if (startType == EXTRA_START_TYPE_RECEIVE) {
                            "wait_sending"
                        } else {
                            "sending"
                        }
                    )
                ).observe(this@BatchDetailActivity, Observer {
                    val ctx = this@BatchDetailActivity
                    val rv = refresh_layout
                    val networkView = network_layout
                    networkView?.networkStatus(it.status)
                    if (it.status == Status.SUCCESS) {
                        if (it.data?.code == 0 || it.data?.code == 200) {
                            it.data?.let { body ->
                                val result = body.data
                                // Batch mode writes its headers into the second title block, the
                                // one initView shows for this mode.
                                tv_routename2.text = "批次号：${result?.batchNo}"
                                // "已揽" is two characters, so collectedOrderNum 7 gives "已揽7单" with
                                // span [2, 3) on "7".
                                val orderNumText = SpannableString("已揽${result?.collectedOrderNum}单")
                                orderNumText.setSpan(
                                    getForegroundColorSpan(this, R.color.color_e50000),
                                    2,
                                    orderNumText.length - 1,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                tv_ordernum2.setText(orderNumText)
                                val packageNumStr =
                                    "已揽${result?.collectedPackageNum}件/应揽${result?.shouldPackageNum}件"
                                // 分别高亮“应揽”后的件数和“已揽”后的件数
                                val shouldStart = packageNumStr.indexOf("应揽") + 2
                                val slashIndex = packageNumStr.indexOf("/")
                                val packageNumText = SpannableString(packageNumStr)
                                packageNumText.setSpan(
                                    getForegroundColorSpan(this, R.color.color_e50000),
                                    shouldStart,
                                    packageNumText.length - 1,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                packageNumText.setSpan(
                                    getForegroundColorSpan(this, R.color.color_e50000),
                                    2,
                                    slashIndex - 1,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                tv_hasordernum2.setText(packageNumText)
                                orderList.clear()
                                result?.orderDetails?.let { orderList.addAll(it) }
                                // Same five-field filter as the receive branch; with no match, the
                                // adapter keeps its previous rows.
                                if (searchLoadData) {
                                    searchOrderList.clear()
                                    for (itemData in orderList) {
                                        if (itemData.sendShopName.contains(edStr)
                                            || itemData.recvShopName.contains(edStr)
                                            || itemData.sendContactPhone.contains(edStr)
                                            || itemData.recvContactPhone.contains(edStr)
                                            || itemData.orderNo.contains(edStr)
                                        ) {
                                            searchOrderList.add(itemData)
                                        }
                                    }
                                    if (searchOrderList.size == 0) {
                                        network_layout?.empty()
                                    } else {
                                        network_layout?.success()
                                        refreshList(searchOrderList)
                                    }
                                } else {
                                    refreshList(orderList)
                                }
                                rv.finishRefresh(true)
                            }

                            rv?.finishRefresh(true)

                            // Checked on the unfiltered fetch, as in the receive branch.
                            if (it.data?.data?.orderDetails.isNullOrEmpty())
                                networkView?.empty()
                        } else {
                            it.data?.code
                            networkView?.error()
                            rv?.finishRefresh(false)
                            // Codes 201, 401 and 402 share the 3000 ms toast throttle; other
                            // failure codes always toast.
                            when (it.data?.code) {
                                201, 401, 402 -> {
                                    if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                        return@Observer
                                    }
                                }
                                else -> {

                                }
                            }
                            ctx?.run {
                                LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                                CommonUtils.showToast(this, it.data?.msgText)
                            }
                        }
                    } else if (it.status == Status.LOADING) {
                        if (ctx.isFinishing == false && ctx.isDestroyed == false) {

                        }
                    } else if (it.status == Status.ERROR) {
                        // A transport error only ends the refresh as failed.
                        rv?.finishRefresh(false)
                        refresh_layout.finishRefresh(false)
                    }
                })
            }

        }
    }

    /**
     * Reloads every time the activity comes back from being stopped, in addition to any reload
     * started from onActivityResult.
     */
    override fun onRestart() {
        super.onRestart()
        loadData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Read before the request code is checked; it is used only in the payment branch.
        val orderNo = data?.getStringExtra(EXTRA_ORDER_NO)
        // Returning from the scan screen with this request and result code pair closes the batch
        // screen as well.
        if (requestCode == QuickScanCodeActivity.START_FROM_BATCHDETAIL_REQUESTCODE && resultCode == QuickScanCodeActivity.START_FROM_BATCHDETAIL_RESULTCODE){
            finish()
        }else if (requestCode == QuickScanCodeActivity.START_FROM_BATCHDETAILTOSEARCH_REQUESTCODE && resultCode == QuickScanCodeActivity.START_FROM_BATCHDETAILTOSEARCH_RESULTCODE) {
            // 扫码搜索返回的结果
            val result = data?.getStringExtra("searchResult")
            // An empty or missing scan result leaves the search box as it is; a value is written
            // in and filters through the watcher.
            if (!result.isNullOrEmpty()) {
                search_content_edit.setText(result)
            }
        } else {
            when (requestCode) {
                // resultCode is not checked here, so any return from either payment screen opens
                // the refund bill, with "" when no order number came back. finish() runs after
                // that start, and only when the adapter reports exactly one item.
                REQUEST_CODE_PAYMENT -> {//签收并支付
                    RefundBillingActivity.start(this, orderNo ?: "")
                    if (adapter?.itemCount == 1) {
                        finish()
                    }
                }

                else -> {
                    // Any other request code reloads the list.
                    loadData()
                }
            }
        }
    }
}
