/*
 * Shows the waybills of one delivery line, lets the courier grab an order, and jumps to a waybill
 * picked on a search screen. start puts the batch number, line id and line name into the intent.
 * onCreate builds the toolbar and list, then loadData asks BranchViewModel for the line's receive
 * list by lineId and fills the header counts and the shared orderList. Pull-to-refresh, a
 * RefreshSchedulingOrderList event, returning to the screen and every grab result all call
 * loadData again. The search screen gets the adapter's items with their positions, and the code it
 * returns waits in searchWaybillId until the next successful load scrolls to it.
 */
package com.ks.lion.ui.branch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Status
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.event.LoadMessageEvent
import com.ks.lion.event.RefreshSchedulingOrderList
import com.ks.lion.getForegroundColorSpan
import com.ks.lion.repo.data.OrderItem
import com.ks.lion.repo.db.table.WaybillSearchInfo
import com.ks.lion.setVisibleOrInvisible
import com.ks.lion.ui.BranchActivityDelegate
import com.ks.lion.ui.branch.task.adapter.LineNewOrderAdapter
import com.ks.lion.ui.serach.WaybillSearchActivity
import com.ks.lion.utils.DeviceUtil
import com.ks.lion.utils.DialogUtil
import com.ks.lion.utils.LionUtil
import com.ks.lion.utils.MapUtil
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.re_common.base.LionApplication
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_line_detail.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LineDetailActivity : BaseActivity() {

    companion object {
        const val EXTRA_LINEID = "extra_lineId"
        const val EXTRA_LINENAME = "lineName"
        private const val EXTRA_START_BATCHNO = "batchNo"

        /**
         * Every argument has a default, so callers may pass only the context; a missing lineId
         * stays -1, the same fallback initView uses when reading it back. A null context starts
         * nothing.
         */
        fun start(context: Context?, batchNo: String = "", lineId: Int = -1, lineName: String = "") {
            val intent = Intent(context, LineDetailActivity::class.java)
            intent.putExtra(EXTRA_START_BATCHNO, batchNo)
            intent.putExtra(EXTRA_LINEID, lineId)
            intent.putExtra(EXTRA_LINENAME, lineName)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so onMessageEvent is only delivered while
        // this instance is alive.
        EventBus.getDefault().register(this)
        SystemUtils.statusBarTransparent(this.window)
        setContentView(R.layout.activity_line_detail)
        // viewModelFactory is lateinit, so it must already be set when this line runs or the read
        // throws; viewModel must exist before loadData below.
        viewModel = ViewModelProvider(this, viewModelFactory).get(BranchViewModel::class.java)
        toolbar.init(this).setTitle("运单")
        toolbar.setTitleColor(R.color.white)
        toolbar.searchIcon()?.setVisibleOrInvisible(true)
        toolbar.setBackButtonColor(this,R.color.white)
        toolbar.searchIcon()?.setOnClickListener {
            gotoSearchPage()
        }

        // Order matters: initView reads lineId from the intent and creates the adapter, and
        // loadData queries by lineId and fills that adapter, so calling it first would query with
        // -1 and find no adapter.
        initData()
        initView()
        loadData()
    }

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    private lateinit var viewModel: BranchViewModel
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    var pageNum = 1
    var pageSize = 10000
    var batchNo = ""
    
    var lineId = -1

    var lineName = ""

    /**
     * Waybill code returned by the search screen; null or empty means no pending jump, and
     * jumpSearchWaybillItem resets it to empty once a load has used it.
     */
    private var searchWaybillId: String? = ""
    
    private fun initView(){
        lineId = intent.getIntExtra(EXTRA_LINEID,-1)
        lineName = intent.getStringExtra(EXTRA_LINENAME) ?: ""
        batchNo = intent.getStringExtra(EXTRA_START_BATCHNO) ?: ""
        layoutManager = LinearLayoutManager(this)
        recycler_view.layoutManager = layoutManager
        // The adapter is given orderList itself, so loadData refills that same list. An item tap
        // opens the order detail, the grab callback asks for confirmation before confirmReceiving,
        // and the third callback passes its value to SystemUtils.call.
        adapter = LineNewOrderAdapter(
            orderList,
            {
                OrderDetailActivity.start(this, it)
            },
            { item, i ->
                DialogUtil.showCommon(this, "确认抢单？") {
                    confirmReceiving(item.code)
                }
            }, {
                SystemUtils.call(this, it)
            })
        recycler_view.adapter = adapter
        // The empty layout's description line is blanked and its main line replaced, so an empty
        // result shows only the no-waybills message.
        network_layout.emptyView()?.findViewById<TextView>(R.id.tv_empty_desc)?.run {
            text = ""
        }
        network_layout.emptyView()?.findViewById<TextView>(R.id.textView22)?.run {
            text = "该线路没有运单啦!"
        }
    }

    /**
     * Sends a grab request for one order code and follows its status: LOADING shows the loading
     * dialog only while the activity is alive, ERROR dismisses it, and SUCCESS dismisses it and
     * reloads the list whether or not the server accepted. Codes 0 and 200 count as accepted and
     * also post LoadMessageEvent; any other code shows the server's message as a toast.
     */
    fun confirmReceiving(orderNo: String?) {
        viewModel.schedulingGrab(orderNo).observe(this) {
            val loadingDialog = loadingDialog
            with(this) {
                when {
                    it.status == Status.SUCCESS -> {
                        loadingDialog?.dismiss()
                        if (it.data?.code == 0 || it.data?.code == 200) {
                            it.data?.run {
                                loadData()
                                EventBus.getDefault().post(LoadMessageEvent())
                            }
                        } else {
                            it.data?.msgText
                            it.data?.code
                            loadData()
                            // Login-invalid codes: show the toast at most once every 3 seconds
                            if (it.data?.code == 201 || it.data?.code == 401 || it.data?.code == 402) {
                                if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3 * 1000) {
                                    return@observe
                                }
                            }
                            if (this != null) {
                                LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime =
                                    System.currentTimeMillis()
                                CommonUtils.showToast(this, it.data?.msgText)
                            }
                        }
                    }
                    it.status == Status.LOADING -> {
                        if (this is Activity) {
                            if (!this.isFinishing && !this.isDestroyed) {
                                loadingDialog?.show()
                            }
                        }
                    }
                    it.status == Status.ERROR -> {
                        loadingDialog?.setCanceledOnTouchOutside(true)
                        loadingDialog?.dismiss()
                    }
                }
            }
        }
    }

    private fun initData() {
        // Pull-to-refresh reloads the whole list in one request; no page number is sent.
        RefreshLayoutHelper.init(refresh_layout, this) {
            loadData()
        }
    }
    /**
     * Runs on the main thread because loadData touches views and observes LiveData; a null event
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshSchedulingOrderList?) {
        if (event != null) {
            loadData()
        }
    }
    /**
     * Fetches every order of lineId in one request and redraws the screen from it. The network
     * layout follows each status. On SUCCESS with code 0 or 200 it writes the line name and the
     * two counts, replaces orderList, shows it, tries the pending search jump and ends the refresh
     * as successful. Other codes show the error layout and the same throttled toast as
     * confirmReceiving; ERROR only ends the refresh as failed.
     */
    private fun loadData(searchLoadData: Boolean = false) {
        refresh_layout.resetNoMoreData()
        viewModel.batchDetailReceiveList(lineId).observe(this) {
            with(this) {
                val refreshLayout =
                    this?.refresh_layout
                val networkLayout = this.network_layout
                networkLayout?.networkStatus(it.status)
                when {
                    it.status == Status.SUCCESS -> {
                        if (it.data?.code == 0 || it.data?.code == 200) {
                            val data = it.data?.data
                            tv_routename.text = lineName
                            // The prefix is four characters, so a span from 4 to length-1 covers
                            // only the number. With headNum 12 the text has 7 characters and the
                            // spans cover [4,6), so "12" is enlarged and darkened but the trailing
                            // unit is not.
                            val orderNumText = "运单数：${data?.headNum}单"
                            val orderNumSpan = SpannableString(orderNumText)
                            orderNumSpan.setSpan(
                                getForegroundColorSpan(this, R.color.color_black_70),
                                4,
                                orderNumSpan.length -1,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            orderNumSpan.setSpan(
                                AbsoluteSizeSpan(DeviceUtil.sp2px(18f)),
                                4,
                                orderNumSpan.length -1,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            tv_ordernum.text = orderNumSpan

                            // Same span layout as the order count, applied to sheetNum.
                            val pieceNumText = "总件数：${data?.sheetNum}件"
                            val pieceNumSpan = SpannableString(pieceNumText)
                            pieceNumSpan.setSpan(
                                getForegroundColorSpan(this, R.color.color_black_70),
                                4,
                                pieceNumSpan.length -1,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            pieceNumSpan.setSpan(
                                AbsoluteSizeSpan(DeviceUtil.sp2px(18f)),
                                4,
                                pieceNumSpan.length -1,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            tv_hasordernum.text = pieceNumSpan

                            // Clearing and refilling keeps the instance the adapter was built
                            // with, and stops items from earlier loads piling up.
                            orderList.clear()
                            data?.sheetDetail?.let { sheetDetail -> orderList.addAll(sheetDetail) }
                            showDeliveryList(orderList)
                            refresh_layout.finishRefresh(true)
                            // Runs after showDeliveryList so the adapter already holds the new
                            // items; passing true clears the id so later reloads don't scroll
                            // again.
                            jumpSearchWaybillItem(true)
                            refreshLayout?.finishRefresh(true)
                        } else {
                            it.data?.msgText
                            it.data?.code
                            networkLayout?.error()
                            refreshLayout?.finishRefresh(false)
                            // Login-invalid codes: show the toast at most once every 3 seconds
                            if (it.data?.code == 201 || it.data?.code == 401 || it.data?.code == 402) {
                                if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3 * 1000) {
                                    return@observe
                                }
                            }
                            if (this != null) {
                                LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime =
                                    System.currentTimeMillis()
                                CommonUtils.showToast(this, it.data?.msgText)
                            }
                            return@observe
                        }
                        // isEmpty() != false is true for an empty list and for a missing one, so
                        // either case switches to the empty view.
                        if (it.data?.data?.sheetDetail?.isEmpty() != false) {
                            networkLayout?.empty()
                        }
                    }
                    it.status == Status.LOADING -> {
                        if (this is Activity) {
                            if (!this.isFinishing && !this.isDestroyed) {
                            }
                        }
                    }
                    it.status == Status.ERROR -> {
                        refreshLayout?.finishRefresh(false)
                        refresh_layout.finishRefresh(false)
                    }
                }
            }
        }
    }
    val orderList: ArrayList<OrderItem> = ArrayList()
    /**
     * Shows the list at once, then starts one asynchronous route-distance calculation per order,
     * from viewModel.location to the order's point, with a route mode taken from its vehicle_mode.
     * Each finished calculation stores a nonzero distance on its item and refreshes the whole
     * adapter; a failure refreshes without setting a distance. A result of 0 keeps the item's
     * earlier countDistance.
     */
    private fun showDeliveryList(deliveryOrderInfoList: ArrayList<OrderItem>?) {
        deliveryOrderInfoList?.map {
            val routeMode = LionUtil.routeMode(it.vehicle_mode)
            MapUtil.calculateRouteDistanceAsyn(
                this,
                routeMode,
                viewModel.location,
                LionUtil.orderLocationPoint(false, it),
                error = {
                    adapter?.updateData(deliveryOrderInfoList)
                }
            ) { _, distanceValue ->
                if (distanceValue != 0) {
                    it.countDistance = distanceValue
                }
                adapter?.updateData(deliveryOrderInfoList)
            }
        }
        // Runs before any distance callback returns, so orders appear before their distances.
        adapter?.updateData(deliveryOrderInfoList)
    }
    /**
     * Scans for the first adapter item whose code equals searchWaybillId; an offset of 0 puts that
     * item at the top. If no item matches, the list stays where it is.
     */
    private fun jumpSearchWaybillItem(isClearContent: Boolean) {
        if (searchWaybillId.isNullOrEmpty()) return
        adapter?.items?.toMutableList()?.run {
            if (this.isNullOrEmpty()) return@run
            var position = 0
            for (item in this) {
                if (item.code == searchWaybillId) {
                    layoutManager.scrollToPositionWithOffset(position, 0)
                    break
                }
                position++
            }
        }
        if (isClearContent) searchWaybillId = ""
    }

    var adapter: LineNewOrderAdapter? = null
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * The request code lets onActivityResult pick out this screen's answer.
     */
    private fun gotoSearchPage() {
        val orderData = getOrderData()
        val intent = Intent(this, WaybillSearchActivity::class.java)
        intent.putParcelableArrayListExtra("EXTRA_DATA_COMMON_MSG", orderData)
        startActivityForResult(intent, BranchActivityDelegate.SEARCH_REQUEST_CODE)
    }

    /**
     * Builds one WaybillSearchInfo per adapter item, paired with its index, in adapter order; an
     * empty or missing list gives an empty ArrayList.
     */
    fun getOrderData(): ArrayList<WaybillSearchInfo> {
        adapter?.items?.toMutableList()?.run {
            if (this.isNullOrEmpty()) return ArrayList()
            val data = ArrayList<WaybillSearchInfo>()
            var position = 0
            for (item in this) {
                data.add(WaybillSearchInfo().setData(position,item))
                position++
            }
            return data
        }
        return ArrayList()
    }
    /**
     * Reloads each time the screen comes back from the stopped state, which includes the return
     * from the search screen.
     */
    override fun onRestart() {
        super.onRestart()
        loadData()
    }
    /**
     * Only a RESULT_OK answer to the search request sets searchWaybillId; the scroll happens when
     * the next successful load calls jumpSearchWaybillItem. A missing extra stores null, which
     * counts as no jump.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == BranchActivityDelegate.SEARCH_REQUEST_CODE && resultCode == RESULT_OK) {
            searchWaybillId = data?.getStringExtra("EXTRA_DATA_COMMON_MSG")
        }
    }
}
