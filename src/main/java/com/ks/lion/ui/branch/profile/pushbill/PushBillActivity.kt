/*
 * Shows a pageable list of waybills, filtered by date range, status and search text, and pushes
 * bills for one order or for the selected orders. Every filter change goes through loadData, which
 * clears the selection and passes the four filter values to PushBillViewModel.showList. The view
 * model's LiveData then fills the adapter and switches the page layout between empty, error and
 * success. The selection lives in adapter.checkedOrders, and the bottom bar is recomputed from it
 * after each list or selection change. Pushes go through TransPaymentViewModel and reload the list
 * when they succeed.
 */
package com.ks.lion.ui.branch.profile.pushbill

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.arlib.floatingsearchview.util.adapter.TextWatcherAdapter
import com.blankj.utilcode.util.ToastUtils
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.DateUtil
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.NetworkState
import com.ks.common.vo.Status
import com.ks.lion.AutoLoginListener
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.setVisible
import com.ks.lion.toYuan
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel
import com.ks.lion.ui.common.DatePickerFragment
import com.ks.lion.utils.DeviceUtil
import com.ks.lion.utils.DialogUtil
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.lion.widgets.WaybillStatusInfo
import com.ks.lion.widgets.WaybillStatusItem
import com.ks.lion.widgets.WaybillStatusPopupWindow
import com.ks.re_common.base.LionApplication

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_push_bill.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Also acts as an AutoLoginListener, whose update callback reloads the list with the current
 * filters.
 */
class PushBillActivity : BaseActivity(), AutoLoginListener {
    /**
     * Must be injected before onCreate reaches the ViewModelProvider calls, or the lateinit access
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    private lateinit var adapter: PushBillOrderAdapter

    private lateinit var viewModel: PushBillViewModel

    /**
     * True while the status popup and shadow overlay are shown; the selector click toggles it.
     */
    private var isOpen = false
    /**
     * Sent as the third showList argument; the empty string is the value of the all option.
     */
    private var currentStatus = TASK_WAYBILL_STATUS_OF_ALL // all
    private var currentQuery = "" //搜索关键字

    /**
     * Set in onCreate to the last six months and then changed only through the date pickers, which
     * check the order of the two dates first.
     */
    var startDate = ""
    var endDate = ""
    /**
     * Order must stay all, signed, rejected, because updateStatus receives positions 0, 1 and 2
     * and indexes into this list.
     */
    private val items = ArrayList<WaybillStatusItem>()
    /**
     * Starts selected, matching the initial currentStatus, so the popup marks the right option
     * before any choice is made.
     */
    private val statusAll = WaybillStatusInfo(STRING_WAYBILL_STATUS_OF_ALL, TASK_WAYBILL_STATUS_OF_ALL, true)
    private val statusSigned = WaybillStatusInfo(
        STRING_WAYBILL_STATUS_OF_SIGNED,
        TASK_WAYBILL_STATUS_OF_SIGNED,
        false
    )
    private val statusReject =
        WaybillStatusInfo(
            STRING_WAYBILL_STATUS_OF_REJECT,
            TASK_WAYBILL_STATUS_OF_REJECT,
            false
        )

    /**
     * Holds the pending debounced search load, so a newer keystroke can cancel it.
     */
    private var searchJob: Job? = null

    /**
     * Null until the popup is first opened; the reference is kept so that search focus or a shadow
     * tap can dismiss it.
     */
    private var waybillStatusPopupWindow: WaybillStatusPopupWindow? = null

    private lateinit var transPaymentViewModel: TransPaymentViewModel

    companion object {
        private const val INPUT_INTERVAL = 500L // optimise request times
        private const val TASK_WAYBILL_STATUS_OF_ALL = ""
        private const val TASK_WAYBILL_STATUS_OF_SIGNED = "signed"
        private const val TASK_WAYBILL_STATUS_OF_REJECT = "rejected"
        private const val STRING_WAYBILL_STATUS_OF_ALL = "全部"
        private const val STRING_WAYBILL_STATUS_OF_SIGNED = "已签收"
        private const val STRING_WAYBILL_STATUS_OF_REJECT = "已拒收"

        fun start(context: Context) {
            context.startActivity(Intent(context, PushBillActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_push_bill)
        SystemUtils.setDarkStatusBar(window)
        // Both view models are created before the adapter, because the adapter constructor reads
        // viewModel.isScheduleDriver.
        viewModel = ViewModelProvider(this, viewModelFactory)[PushBillViewModel::class.java]
        transPaymentViewModel = ViewModelProvider(this, viewModelFactory)[TransPaymentViewModel::class.java]
        toolbar.init(this).setTitle("批量推送账单")
        toolbar.confirmButton()?.setVisible(true)
        toolbar.confirmButton()?.setTextColor(resources.getColor(R.color.color_black_70))
        toolbar.confirmButton().text = "取消"
        toolbar.confirmButton().setOnClickListener { onBackPressed() }

        initWaybillStatusPopWindow()

        // Pull-to-refresh clears the selection first, so codes from the old list do not stay in
        // the total or the count.
        RefreshLayoutHelper.init(refresh_layout, this) {
            adapter.checkedOrders.clear()
            viewModel.refresh()
        }

        search_bar_text.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                lengthBefore: Int,
                lengthAfter: Int
            ) {
                // Reads the whole text from the view and not from the callback argument, then
                // restarts the debounce.
                currentQuery = search_bar_text.text.toString()
                startSearchJob()
            }
        })

        // Focusing the search box closes the status popup and its shadow, so the keyboard and the
        // popup are never shown together.
        search_bar_text.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                isOpen = false
                setShadowLayout(open = false)
                waybillStatusPopupWindow?.dismiss()
            }
        }

        startDate = DateUtil.lastSixMonths().start
        endDate = DateUtil.lastSixMonths().end
        tv_start_date.text = startDate
        tv_end_date.text = endDate

        tv_start_date.setOnClickListener {
            // parseDate can return null, and in that case no picker opens.
            DateUtil.parseDate(startDate)?.let {
                DatePickerFragment(it) {
                    // A new start date is kept only if compareDate accepts it against the current
                    // end date; otherwise a toast is shown and both dates stay unchanged.
                    if (DateUtil.compareDate(it, endDate)) {
                        startDate = it
                        tv_start_date.text = startDate
                        loadData()
                    } else {
                        CommonUtils.showToast(this, "最多查询60天的运单记录")
                    }

                }.show(supportFragmentManager, "datePicker")
            }
        }
        tv_end_date.setOnClickListener {
            DateUtil.parseDate(endDate)?.let {
                DatePickerFragment(it) {
                    // The mirror check for the end date: the current start date must compare as
                    // valid against the new end date before the end date is kept and the list
                    // reloaded.
                    if (DateUtil.compareDate(startDate, it)) {
                        endDate = it
                        tv_end_date.text = endDate
                        loadData()
                    } else {
                        CommonUtils.showToast(this, "开始时间不能大于结束时间")
                    }

                }.show(supportFragmentManager, "datePicker")
            }
        }

        adapter = PushBillOrderAdapter(
            viewModel.isScheduleDriver,
            itemClick = { item ->
                handleCheckBtnClick(item.code ?: "")
            },
            pushBill = {
                DialogUtil.showCommon(this, "确定推送账单?") {
                    pushBill(it.code ?: "")
                }
            },
            retryCallback = {
                viewModel.retry()
            }
        )
        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.adapter = adapter
        // The bottom bar is recomputed after every submitted list, because the all-selected state
        // depends on the list size.
        viewModel.itemList.observe(this) {
            adapter.submitList(it)
            updateBatchSignBtnAndCheckBtnStatus()
        }
        viewModel.networkState.observe(this) {
            adapter.setNetworkState(it)
            // Only the first page drives the full-page empty, error and success layout; later
            // pages show their state only through the adapter.
            if (viewModel.repo.pageNum == 1) {
                when (it.status) {
                    Status.SUCCESS -> {
                        // An item count of one or less is treated as empty, as is an empty
                        // repository.
                        if (viewModel.repo.isEmpty() || adapter.itemCount <= 1) {
                            network_layout.empty()
                        } else {
                            network_layout.success()
                        }
                    }
                    Status.ERROR -> {
                        network_layout.error()
                    }
                    Status.LOADING -> {

                    }
                }
            }
        }
        // LOADED ends the pull-to-refresh as a success, any other state except LOADING ends it as
        // a failure, and LOADING leaves the spinner running.
        viewModel.refreshState.observe(this) {
            if (it == NetworkState.LOADED) {
                refresh_layout.finishRefresh(true)
            } else if (it != NetworkState.LOADING) {
                refresh_layout.finishRefresh(false)
            }

        }



        tvPushBill.setOnClickListener {
            DialogUtil.showCommon(this, "确定批量推送账单?") {
                // Sends the adapter's current selection list as the batch.
                batchPushBill(adapter.checkedOrders)
            }
        }
        llAllBtn.setOnClickListener {
            handleCheckAllBtnClick()
        }

    }

    private fun handleCheckBtnClick(orderNo: String) {
        if (null == adapter) {
            return
        }
        // Toggle: a code that is already selected is removed, otherwise it is added, so the same
        // code is never added twice here.
        if (adapter.checkedOrders.contains(orderNo)) {
            adapter.checkedOrders.remove(orderNo)
        } else {
            adapter.checkedOrders.add(orderNo)
        }
        updateBatchSignBtnAndCheckBtnStatus()
        // Redraws every row, since the adapter reads checkedOrders to draw each check mark.
        adapter.notifyDataSetChanged()
    }

    private fun handleCheckAllBtnClick(
    ) {
        if (adapter != null) {
            // The selected state of the all button is the flag set by
            // updateBatchSignBtnAndCheckBtnStatus, so a second tap clears everything; otherwise
            // the selection is rebuilt from every row in the current list.
            if (ivAllBtn.isSelected()) {
                adapter.checkedOrders.clear()
            } else {
                adapter.checkedOrders.clear()
                adapter.currentList?.forEach {
                    adapter.checkedOrders.add(it.code ?: "")
                }
            }
            updateBatchSignBtnAndCheckBtnStatus()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 批量推送账单 按钮及底部栏的状态
     */
    private fun updateBatchSignBtnAndCheckBtnStatus() {
        if (adapter == null) {
            return
        }
        // The batch push button is enabled only when at least one order is selected.
        tvPushBill.setEnabled(adapter.checkedOrders.size > 0)
        // Example: 3 of 3 rows selected marks the all button, 2 of 3 does not, and 0 of 0 does
        // not, because of the size > 0 check.
        ivAllBtn.setSelected(
            adapter.checkedOrders.size > 0 && (adapter.checkedOrders.size == adapter.currentList?.size)
        )
        tvTotalAmount.text = "¥" + calculateFreight()
        tvOrderCount.text = adapter.checkedOrders.size.toString() + "单"
    }

    /**
     * Adds up totalFee over the rows whose code is selected, counting a null fee as 0. For
     * example, selected fees of 150 and 250 give 400, which is passed to toYuan. An empty
     * selection returns "0.00" at once without scanning the list.
     */
    private fun calculateFreight(): String {
        if (adapter.checkedOrders.size == 0) {
            return "0.00"
        }
        var totalFee = 0
        adapter.currentList?.forEach {
            if (adapter.checkedOrders.contains(it.code)) {
                totalFee += it.totalFee ?: 0
            }
        }
        return totalFee.toYuan()
    }

    /**
     * Observes the push result. On SUCCESS with code 0 or 200 it shows a toast and reloads; on any
     * other code it shows msgText, throttled below; LOADING shows the dialog; ERROR makes the
     * dialog cancelable and dismisses it.
     */
    fun pushBill(tmsOrderNo: String) {
        transPaymentViewModel.pushWaybill(
            tmsOrderNo
        ).observe(this, Observer {
            if (it.status == Status.SUCCESS) {
                loadingDialog?.dismiss()
                if (it.data == null
                    || (it.data?.code != 0 && it.data?.code != 200)
                ) {
                    val errorTipText = it.data?.msgText
                    // Login-invalid codes show their tip at most once every 3 seconds
                    val needShowTxt =
                        if (it.data?.code == 201 || it.data?.code == 401 || it.data?.code == 402) {
                            // Example: if the last tip was shown at 10000 ms and the time is now
                            // 11500, the gap is 1500 < 3000 and the tip is suppressed; at 14000 it
                            // is shown and the timestamp resets. Other codes always show their tip
                            // and also reset the timestamp.
                            System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000
                        } else
                            false
                    if (!needShowTxt) {
                        LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                        CommonUtils.showToast(this, errorTipText)
                    }
                    return@Observer
                }
                val result = it.data
                ToastUtils.showShort("推送账单成功~")
                // loadData clears the selection and fetches the list again, so the pushed order
                // shows its new state.
                loadData()
            } else if (it.status == Status.LOADING) {
                // The dialog is shown only while the activity is neither finishing nor destroyed.
                if (this is Activity && this.isFinishing().not() && this.isDestroyed().not()) {
                    loadingDialog?.show()
                }
            } else if (it.status == Status.ERROR) {
                loadingDialog?.setCanceledOnTouchOutside(true)
                loadingDialog?.dismiss()
            }
        })
    }

    /**
     * Same result handling as pushBill, but for a list of order codes and with its own success
     * toast.
     */
    fun batchPushBill(tmsOrderNos: ArrayList<String>) {
        transPaymentViewModel.batchPushWaybill(
            tmsOrderNos
        ).observe(this, Observer {
            if (it.status == Status.SUCCESS) {
                loadingDialog?.dismiss()
                if (it.data == null
                    || (it.data?.code != 0 && it.data?.code != 200)
                ) {
                    val errorTipText = it.data?.msgText
                    // Login-invalid codes show their tip at most once every 3 seconds
                    val needShowTxt =
                        if (it.data?.code == 201 || it.data?.code == 401 || it.data?.code == 402) {
                            System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000
                        } else
                            false
                    if (!needShowTxt) {
                        LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                        CommonUtils.showToast(this, errorTipText)
                    }
                    return@Observer
                }
                val result = it.data
                ToastUtils.showShort("批量推送账单成功~")
                loadData()
            } else if (it.status == Status.LOADING) {
                if (this is Activity && this.isFinishing().not() && this.isDestroyed().not()) {
                    loadingDialog?.show()
                }
            } else if (it.status == Status.ERROR) {
                loadingDialog?.setCanceledOnTouchOutside(true)
                loadingDialog?.dismiss()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The first load happens here, right after onCreate, and the list reloads again each time
        // the screen returns to the foreground.
        loadData()
    }

    override fun onDestroy() {
        // The search coroutine runs in its own scope, not tied to this activity, so it is
        // cancelled here to stop a delayed loadData from running after destroy.
        searchJob?.cancel()
        super.onDestroy()
    }

    private fun initWaybillStatusPopWindow() {
        // Each option's callback passes its own index, which must match its position in items.
        items.add(WaybillStatusItem(statusAll) { updateStatus(0) })
        items.add(WaybillStatusItem(statusSigned) { updateStatus(1) })
        items.add(WaybillStatusItem(statusReject) { updateStatus(2) })

        layout_waybill_status_selector.setOnClickListener { switchPopupWindow(!isOpen) }

        // Any touch on the shadow closes the popup and is consumed, so it does not reach the views
        // underneath.
        layout_shadow_container.setOnTouchListener { _, _ ->
            switchPopupWindow(false)
            return@setOnTouchListener true
        }
    }

    private fun setShadowLayout(open: Boolean) {
        layout_shadow_container.setVisible(open)
        // The arrow turns to 180 degrees while open and back to 0 when closed, over 300 ms.
        iv_arrow.animate()
            .rotation(if (open) 180f else 0f)
            .setDuration(300)
            .start()
    }

    /**
     * Closes the shadow, applies the chosen status value and label, marks only that option as
     * selected, and reloads.
     */
    private fun updateStatus(position: Int) {
        isOpen = false
        setShadowLayout(false)
        currentStatus = items[position].statusInfo.status
        tv_waybill_status.text = items[position].statusInfo.desc
        items.forEachIndexed { index, item -> item.statusInfo.isSelected = index == position }
        loadData()
    }

    private fun switchPopupWindow(open: Boolean) {
        if (open) {
            // Hides the keyboard and clears focus first, so the focus listener does not close the
            // popup that is being opened.
            hideSoftKeyboard()
            // A new popup is created on each open, anchored to the search container.
            waybillStatusPopupWindow = WaybillStatusPopupWindow.show(
                this,
                items,
                findViewById(R.id.layout_search_container)
            )
        } else {
            waybillStatusPopupWindow?.dismiss()
        }

        isOpen = open
        setShadowLayout(open)
    }

    private fun hideSoftKeyboard() {
        search_bar_text.clearFocus()
        DeviceUtil.hideSoftKeyboard(this, search_bar_text)
    }

    fun loadData() {
        // The selection is cleared because the reloaded list may not contain the old codes. The
        // arguments go in the order start date, end date, status, query.
        adapter.checkedOrders.clear()
        viewModel.showList(listOf(startDate, endDate, currentStatus, currentQuery))
    }

    override fun update() {
        loadData()
    }

    /**
     * Debounces typing: each keystroke cancels any pending job and starts a new 500 ms wait, then
     * loads on the main thread. For example, three characters typed 200 ms apart give one load,
     * 500 ms after the last character.
     */
    private fun startSearchJob() {
        if (searchJob?.isActive == true) {
            searchJob?.cancel()
        }
        searchJob = CoroutineScope(Dispatchers.Default).launch {
            delay(INPUT_INTERVAL)
            withContext(Dispatchers.Main) {
                loadData()
            }
        }
    }
}
