/*
 * Shows a searchable, filterable history of waybills for a date range and lets the user open a
 * waybill's detail or payment screen. Any change to the date range, the status popup, the
 * debounced search text, a resume or an auto-login callback goes through loadData. loadData hands
 * the four current filter values to HistoryViewModel.showList. The view model's itemList,
 * networkState and refreshState LiveData then drive the adapter, the empty and error layout, and
 * the pull-to-refresh indicator. startDate, endDate, currentStatus and currentQuery are shared
 * state that every loadData call reads, so each handler updates its own field before calling
 * loadData.
 */
package com.ks.lion.ui.branch.profile.historyorder

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arlib.floatingsearchview.util.adapter.TextWatcherAdapter
import com.arlib.floatingsearchview.util.view.SearchInputView
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.DateUtil
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.NetworkState
import com.ks.common.vo.Status
import com.ks.common.widgets.NetworkStateLayout
import com.ks.lion.AutoLoginListener
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.setVisible
import com.ks.lion.ui.branch.OrderDetailActivity
import com.ks.lion.ui.branch.profile.ProfileViewModel
import com.ks.lion.ui.branch.profile.pushbill.PushBillActivity
import com.ks.lion.ui.branch.scheduling.activity.ScheduleOrderWithMapActivity
import com.ks.lion.ui.branch.scheduling.activity.SchedulePaymentActivity
import com.ks.lion.ui.common.DatePickerFragment
import com.ks.lion.ui.pay.NewPaymentActivity
import com.ks.lion.utils.DeviceUtil
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.lion.widgets.WaybillStatusInfo
import com.ks.lion.widgets.WaybillStatusItem
import com.ks.lion.widgets.WaybillStatusPopupWindow
import com.ks.lion.widgets.XToolbar
import com.ks.re_common.base.LionApplication
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Also listens for auto-login through AutoLoginListener, whose update callback reloads the list
 * with the current filters.
 */
class HistoryOrderActivity : BaseActivity(),AutoLoginListener {
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    /**
     * Supplies the paged list and load states, and carries historyOrderRepo, whose prefs choose
     * binding and fence behaviour.
     */
    private lateinit var viewModel: HistoryViewModel
    /**
     * Used only to fetch collection channels before opening the payment screen in fence mode.
     */
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var adapter: HistoryOrderAdapter
    /**
     * Holds the popup returned by the last open so that later closes, and focus on the search box,
     * can dismiss it; it stays null until the first open.
     */
    private var waybillStatusPopupWindow: WaybillStatusPopupWindow? = null
    /**
     * Tracks whether the status popup is shown, so a click on the selector toggles it.
     */
    private var isOpen = false
    /**
     * Pending debounced search; at most one stays active because startSearchJob cancels the
     * previous one.
     */
    private var searchJob: Job? = null

    companion object {
        /**
         * Quiet period in milliseconds after the last keystroke before the search runs.
         */
        private const val INPUT_INTERVAL = 500L // 输入框间隔
        /**
         * An empty status value is sent for the all-statuses choice, which is also the initial
         * value of currentStatus.
         */
        private const val TASK_WAYBILL_STATUS_OF_ALL = ""
        private const val TASK_WAYBILL_STATUS_OF_TOOK = "took"
        private const val TASK_WAYBILL_STATUS_OF_SIGNED = "signed"
        private const val TASK_WAYBILL_STATUS_OF_REJECT = "rejected"
        private const val TASK_WAYBILL_STATUS_OF_UNPAID = "unpaid"
        private const val TASK_WAYBILL_STATUS_OF_NO_PAID = "no_paid"
        private const val TASK_WAYBILL_STATUS_OF_PAID = "paid"
        private const val STRING_WAYBILL_STATUS_OF_TOOK = "揽收详情"
        private const val STRING_WAYBILL_STATUS_OF_SIGNED = "已签收"
        private const val STRING_WAYBILL_STATUS_OF_REJECT = "已拒收"
        private const val STRING_WAYBILL_STATUS_OF_UNPAID = "未支付"
        private const val STRING_WAYBILL_STATUS_OF_NO_PAID = "免支付"
        private const val STRING_WAYBILL_STATUS_OF_PAID = "已支付"
        private const val STRING_WAYBILL_STATUS_OF_ALL = "全部"
    }

    /**
     * Dates stay in the string form DateUtil produces and parses; they are sent to showList as
     * they are.
     */
    var startDate = ""
    var endDate = ""
    private var currentQuery = ""
    private var currentStatus = ""

    /**
     * Filled once by initWaybillStatusPopWindow; updateStatus reads it by index, so the add order
     * fixes which position means which status.
     */
    private val items = ArrayList<WaybillStatusItem>()
    private val statusTooked = WaybillStatusInfo(STRING_WAYBILL_STATUS_OF_TOOK, TASK_WAYBILL_STATUS_OF_TOOK, false)
    private val statusSigned = WaybillStatusInfo(STRING_WAYBILL_STATUS_OF_SIGNED, TASK_WAYBILL_STATUS_OF_SIGNED, false)
    private val statusReject = WaybillStatusInfo(STRING_WAYBILL_STATUS_OF_REJECT, TASK_WAYBILL_STATUS_OF_REJECT, false)
    private val statusUnpaid = WaybillStatusInfo(STRING_WAYBILL_STATUS_OF_UNPAID, TASK_WAYBILL_STATUS_OF_UNPAID, false)
    private val statusNoPaid = WaybillStatusInfo(STRING_WAYBILL_STATUS_OF_NO_PAID, TASK_WAYBILL_STATUS_OF_NO_PAID, false)
    private val statusPaid = WaybillStatusInfo(STRING_WAYBILL_STATUS_OF_PAID, TASK_WAYBILL_STATUS_OF_PAID, false)
    /**
     * The only entry that starts selected, which matches the empty starting currentStatus.
     */
    private val statusAll = WaybillStatusInfo(STRING_WAYBILL_STATUS_OF_ALL, TASK_WAYBILL_STATUS_OF_ALL, true)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history_order)
        SystemUtils.setDarkStatusBar(this.window)
        viewModel = ViewModelProvider(this, viewModelFactory).get(HistoryViewModel::class.java)
        profileViewModel = ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
        findViewById<XToolbar>(R.id.toolbar).init(this).setTitle("运单记录")
        // In binding mode the toolbar's confirm button becomes a push-bill shortcut; otherwise it
        // is left alone.
        if(viewModel.historyOrderRepo.prefs.isBindingMode()){
            findViewById<XToolbar>(R.id.toolbar).confirmButton()?.setVisible(true)
            findViewById<XToolbar>(R.id.toolbar).confirmButton()?.setTextColor(resources.getColor(R.color.color_black_70))
            findViewById<XToolbar>(R.id.toolbar).confirmButton().text="推送账单"
            findViewById<XToolbar>(R.id.toolbar).confirmButton().setOnClickListener {
                PushBillActivity.start(this)
            }
        }
        initWaybillStatusPopWindow()

        // Pull-to-refresh calls viewModel.refresh; the outcome comes back through refreshState,
        // which ends the animation.
        RefreshLayoutHelper.init(findViewById<SmartRefreshLayout>(R.id.refresh_layout), this) {
            viewModel.refresh()
        }
        findViewById<SearchInputView>(R.id.search_bar_text).addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the whole field rather than the changed slice, so currentQuery always
                // holds the full current text.
                currentQuery = findViewById<SearchInputView>(R.id.search_bar_text).text.toString()
                startSearchJob()
            }
        })
        // Giving focus to the search box closes the status popup and its shadow, so the two never
        // show at the same time.
        findViewById<SearchInputView>(R.id.search_bar_text).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                isOpen = false
                setShadowLayout(false)
                waybillStatusPopupWindow?.dismiss()
            }
        }
        // Both ends come from DateUtil.lastSixMonths, computed twice, and both are shown before
        // any picker is used.
        startDate = DateUtil.lastSixMonths().start
        endDate = DateUtil.lastSixMonths().end
        findViewById<TextView>(R.id.tv_start_date).text = startDate
        findViewById<TextView>(R.id.tv_end_date).text = endDate
        findViewById<TextView>(R.id.tv_start_date).setOnClickListener {
            DateUtil.parseDate(startDate)?.let { date ->
                DatePickerFragment(date) {
                    // The new start date is kept only when DateUtil.compareDate accepts it against
                    // the current end date; otherwise a toast is shown and nothing reloads.
                    if(DateUtil.compareDate(it,endDate)){
                        startDate=it
                        findViewById<TextView>(R.id.tv_start_date).text=startDate
                        loadData()
                    }else{
                        CommonUtils.showToast(this,"最多查询60天的运单记录")
                    }
                }.show(supportFragmentManager, "datePicker")
            }
        }
        findViewById<TextView>(R.id.tv_end_date).setOnClickListener {
            DateUtil.parseDate(endDate)?.let { date ->
                DatePickerFragment(date) {
                    // Same check with the new value as the end date; on rejection startDate and
                    // endDate keep their old values.
                    if(DateUtil.compareDate(startDate,it)){
                        endDate=it
                        findViewById<TextView>(R.id.tv_end_date).text=endDate
                        loadData()
                    }else{
                        CommonUtils.showToast(this,"开始时间不能大于结束时间")
                    }
                }.show(supportFragmentManager, "datePicker")
            }
        }

        // The constructor arguments are the binding-mode flag, an item-click handler, a payment
        // handler and a trailing retry lambda for a failed page.
        adapter = HistoryOrderAdapter(
            viewModel.historyOrderRepo.prefs.isBindingMode(),
            {
                // Fence mode opens the plain detail screen, and every other mode opens the
                // map-based schedule screen.
                if(viewModel.historyOrderRepo.prefs.isFenceMode()){
                    OrderDetailActivity.start(this,it)
                }else{
                    ScheduleOrderWithMapActivity.start(this, it)
                }

            },
            {
                if(viewModel.historyOrderRepo.prefs.isFenceMode()){
                    viewModel.historyOrderRepo

                    // Fetches the collection channels for the waybill code, using an empty string
                    // when the code is null, before payment can start.
                    profileViewModel.getCollectionChannel(it.code ?: "").observe(this@HistoryOrderActivity) { resource ->
                        if (resource.status == Status.SUCCESS) {
                            // Either 0 or 200 counts as success; the channel list defaults to an
                            // empty ArrayList when the response carries none.
                            if (resource.data?.code == 0 || resource.data?.code == 200) {
                                resource.data?.let { data ->
                                    NewPaymentActivity.start(
                                        this,
                                        it.code ?: "",
                                        it.sender_title ?: "",
                                        it.senderContactPhone ?: "",
                                        it.merchant_code ?: "",
                                        data.data ?: ArrayList()
                                    )
                                }
                            } else {
                                // Login-invalid tips (201/401/402) are not repeated within 3 s.
                                if (resource.data?.code == 201 || resource.data?.code == 401 || resource.data?.code == 402) {
                                    val currentTime = System.currentTimeMillis()
                                    if (currentTime - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3 * 1000
                                    ) {
                                        return@observe
                                    }
                                }
                                // This point is reached for any non-success code, so the shared
                                // timestamp is refreshed and a toast with the server's message
                                // text is shown.
                                LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                                CommonUtils.showToast(this, resource.data?.msgText)
                            }
                        } else if (resource.status == Status.LOADING) {
                        } else if (resource.status == Status.ERROR) {
                            // LOADING does nothing, and only ERROR gives the generic network
                            // toast.
                            CommonUtils.showToast(this, "网络异常，请稍后重试")
                        }
                    }
                }else{
                    SchedulePaymentActivity.start(
                        this,
                        it.code ?: "",
                        it.sender_title ?: "",
                        it.senderContactPhone ?: "",
                        ""
                    )
                }

            }
        ) {
            viewModel.retry()
        }

        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter

        // submitList hands each new list to the adapter.
        viewModel.itemList.observe(this) {
            adapter.submitList(it)
        }
        viewModel.networkState.observe(this) {
            // The adapter gets every state, which includes later pages.
            adapter.setNetworkState(it)
            // Only first-page loads change the full-screen layout; later pages affect only the
            // adapter.
            if (viewModel.repo.pageNum != 1) {
                return@observe
            }

            if (it.status == Status.SUCCESS) {
                // The layout also counts as empty when the adapter holds one item or fewer, even
                // if the repo does not report isEmpty.
                if (viewModel.repo.isEmpty || adapter.itemCount <= 1) {
                    findViewById<NetworkStateLayout>(R.id.network_layout).empty()
                } else {
                    findViewById<NetworkStateLayout>(R.id.network_layout).success()
                }
            } else if (it.status == Status.ERROR) {
                findViewById<NetworkStateLayout>(R.id.network_layout).error()
            }
        }
        viewModel.refreshState.observe(this) {
            when (it) {
                // LOADED ends the refresh as a success, LOADING leaves the animation running, and
                // any other state ends it as a failure.
                NetworkState.LOADED -> findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh(
                    true
                )
                NetworkState.LOADING -> {}
                else -> findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh(false)
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // The first load happens here and not in onCreate, and returning from the detail or
        // payment screens reloads with the current filters.
        loadData()
    }

    override fun onDestroy() {
        // The search job runs on its own CoroutineScope, so it is cancelled here to stop a pending
        // loadData after the activity is gone.
        searchJob?.cancel()
        super.onDestroy()
    }


    private fun initWaybillStatusPopWindow() {
        // Each lambda passes its own position, which must match where the item was added in items:
        // 0 all, 1 signed, 2 rejected, 3 took, 4 unpaid, 5 no_paid, 6 paid.
        items.add(WaybillStatusItem(statusAll) {
            updateStatus(0)
        })
        items.add(WaybillStatusItem(statusSigned) {
            updateStatus(1)
        })
        items.add(WaybillStatusItem(statusReject) {
            updateStatus(2)
        })
        items.add(WaybillStatusItem(statusTooked) {
            updateStatus(3)
        })
        items.add(WaybillStatusItem(statusUnpaid) {
            updateStatus(4)
        })
        items.add(WaybillStatusItem(statusNoPaid) {
            updateStatus(5)
        })
        items.add(WaybillStatusItem(statusPaid) {
            updateStatus(6)
        })

        findViewById<LinearLayout>(R.id.layout_waybill_status_selector).setOnClickListener {
            switchPopupWindow(!isOpen)
        }

        // Any touch on the shadow closes the popup and is consumed, so it does not reach the views
        // underneath.
        findViewById<FrameLayout>(R.id.layout_shadow_container).setOnTouchListener { _, _ ->
            switchPopupWindow(false)
            true
        }
    }

    private fun setShadowLayout(show: Boolean) {
        findViewById<FrameLayout>(R.id.layout_shadow_container).setVisible(show)
        // Rotates the arrow to 180 degrees while the popup is open and back to 0 when it closes,
        // over 300 ms.
        findViewById<ImageView>(R.id.iv_arrow).animate().rotation(if (show) 180f else 0f).setDuration(300)
            .start()
    }


    /**
     * For example, position 2 sets currentStatus to "rejected", shows that item's desc, marks only
     * index 2 as selected and reloads.
     */
    private fun updateStatus(position: Int) {
        isOpen = false
        setShadowLayout(false)
        // Clears isOpen and the shadow but does not dismiss the popup here.
        currentStatus = items[position].statusInfo.status
        findViewById<TextView>(R.id.tv_waybill_status).text = items[position].statusInfo.desc
        items.forEachIndexed { index, waybillStatusItem ->
            waybillStatusItem.statusInfo.isSelected = index == position
        }
        loadData()
    }

    /**
     * The parameter shadows the field, so the field is written through this.isOpen after the popup
     * has been shown or dismissed.
     */
    private fun switchPopupWindow(isOpen: Boolean) {
        if (isOpen) {
            // Hides the keyboard and takes focus from the search box before the popup is created.
            hideSoftKeyboard()
            waybillStatusPopupWindow =
                WaybillStatusPopupWindow.show(this, items, findViewById<ConstraintLayout>(R.id.layout_search_container))
        } else {
            waybillStatusPopupWindow?.dismiss()
        }
        this.isOpen = isOpen
        setShadowLayout(isOpen)
    }

    private fun hideSoftKeyboard() {
        // Clearing focus calls the focus listener with hasFocus false, so it does not dismiss the
        // popup that is about to open.
        findViewById<SearchInputView>(R.id.search_bar_text).clearFocus()
        DeviceUtil.hideSoftKeyboard(this, findViewById<SearchInputView>(R.id.search_bar_text))
    }

    fun loadData() {
        // The filters are sent by position as start date, end date, status and query, so changing
        // this order changes what each value means to showList.
        viewModel.showList(listOf(startDate, endDate,currentStatus, currentQuery))
    }

    override fun update() {
        loadData()
    }

    /**
     * Debounces typing: each keystroke cancels the pending job and starts a new 500 ms wait, so
     * typing "ab" quickly loads once, for "ab".
     */
    private fun startSearchJob() {
        val job = this.searchJob
        if (job != null && job.isActive) {
            job.cancel()
        }

        this.searchJob = CoroutineScope(Dispatchers.Default).launch {
            delay(INPUT_INTERVAL)
            // loadData touches views and the view model, so it is switched to the main dispatcher
            // after the delay.
            withContext(Dispatchers.Main) {
                loadData()
            }
        }
    }


}
