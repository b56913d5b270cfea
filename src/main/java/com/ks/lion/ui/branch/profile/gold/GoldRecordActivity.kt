/*
 * Shows a filterable, paged list of gold records: a date range and a status wheel feed loadData,
 * which passes them to GoldRecordViewModel.showList, and the view model's LiveData streams drive
 * the adapter and the pull-to-refresh indicator. onCreate builds the list, the selector dialog and
 * the date range before onStart first calls loadData, and onStart calls it again each time the
 * screen becomes visible. Rows open GoldFormActivity in edit or detail mode.
 */
package com.ks.lion.ui.branch.profile.gold

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aigestudio.wheelpicker.WheelPicker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.DateUtil
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.NetworkState
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.ui.common.DatePickerFragment
import com.ks.lion.utils.LionUtil
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.lion.widgets.XToolbar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import javax.inject.Inject

class GoldRecordActivity : BaseActivity() {
    /**
     * Must be set before onCreate reaches the ViewModelProvider call, or reading this lateinit
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    lateinit var viewModel: GoldRecordViewModel

    private lateinit var adapter: GoldRecordAdapter

    private lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * Wheel positions index this list, and the chosen string itself, not its index, is what
     * reaches goldStatusCode.
     */
    private var categories: ArrayList<String> = arrayListOf("\u5168\u90e8", "\u672a\u63d0\u4ea4", "\u5f85\u5ba1\u6838", "\u5df2\u901a\u8fc7", "\u5df2\u62d2\u7edd")

    /**
     * This stays null until a wheel choice is confirmed, and null is what goldStatusCode then receives.
     */
    private var selectedStatus: String? = null

    /**
     * Set in onCreate before onStart's first loadData, then changed in place by both date pickers,
     * so every later load reads the latest range.
     */
    lateinit var selectDateRange: DateUtil.DateRange

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.activity_gold_record)

        viewModel = ViewModelProvider(this, viewModelFactory).get(GoldRecordViewModel::class.java)

        findViewById<XToolbar>(R.id.toolbar).init(this).setTitle("\u6dd8\u91d1\u8bb0\u5f55")

        initialPagingList()

        initialCategorySelector()

        // 选择日期: 开始
        selectDateRange = DateUtil.currentMonth()
        findViewById<TextView>(R.id.tv_selector_start_date).text = selectDateRange.start
        findViewById<TextView>(R.id.tv_selector_end_date).text = selectDateRange.end

        // If the shown start cannot be parsed, parseDate's null skips the let and the click opens
        // no picker.
        findViewById<TextView>(R.id.tv_selector_start_date).setOnClickListener {
            DateUtil.parseDate(selectDateRange.start)?.let {
                DatePickerFragment(it) { date ->
                    if (DateUtil.compareDate(date, selectDateRange.end)) {
                        selectDateRange.start = date
                        findViewById<TextView>(R.id.tv_selector_start_date).text = date
                        loadData()
                    } else {
                        CommonUtils.showToast(this, "\u5f00\u59cb\u65f6\u95f4\u4e0d\u80fd\u5927\u4e8e\u7ed3\u675f\u65f6\u95f4")
                    }
                }.show(supportFragmentManager, "datePicker")
            }
        }
        findViewById<TextView>(R.id.tv_selector_end_date).setOnClickListener {
            DateUtil.parseDate(selectDateRange.end)?.let {
                DatePickerFragment(it) { date ->
                    if (DateUtil.compareDate(selectDateRange.start, date)) {
                        selectDateRange.end = date
                        findViewById<TextView>(R.id.tv_selector_end_date).text = date
                        loadData()
                    } else {
                        CommonUtils.showToast(this, "\u5f00\u59cb\u65f6\u95f4\u4e0d\u80fd\u5927\u4e8e\u7ed3\u675f\u65f6\u95f4")
                    }
                }.show(supportFragmentManager, "datePicker")
            }
        }
        // 选择日期: 结束
    }

    override fun onStart() {
        super.onStart()

        loadData()
    }

    private fun initialPagingList() {
        // Pull-to-refresh calls refresh rather than loadData, so it passes no filter values of its
        // own.
        RefreshLayoutHelper.init(findViewById(R.id.refresh_layout), this) {
            viewModel.refresh()
        }

        // The three callbacks are, in order: edit, which forwards id, repair shop id and source;
        // detail, which forwards id and source; and retry, which reruns the failed load.
        adapter = GoldRecordAdapter(this,
            { id, corMerRepairShopId, source ->
                GoldFormActivity.start(this, GoldFormActivity.TYPE_EDIT, id, corMerRepairShopId, source, waybillCode = "", reportId = 0)
            },
            { id, source ->
                GoldFormActivity.start(this, GoldFormActivity.TYPE_DETAIL, id, source = source, waybillCode = "", reportId = 0)
            }, {
                viewModel.retry()
            })

        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter

        viewModel.itemList.observe(this) {
            adapter.submitList(it)
        }
        viewModel.networkState.observe(this) {
            adapter.setNetworkState(it)
        }
        viewModel.refreshState.observe(this) {
            // LOADED ends the refresh animation as a success and LOADING leaves it running; any
            // other state ends it as a failure.
            when (it) {
                NetworkState.LOADED -> {
                    findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh(true)
                }
                NetworkState.LOADING -> {
                }
                else -> {
                    findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh(false)
                }
            }
        }
    }

    private fun initialCategorySelector() {
        bottomSheetDialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.dialog_category_selector, null)
        val selectorWheel = view.findViewById<WheelPicker>(R.id.wheel_picker_category_selector)
        val confirmButton = view.findViewById<View>(R.id.dialog_category_confirm)
        val cancelButton = view.findViewById<View>(R.id.dialog_category_cancel)

        selectorWheel.data = categories
        // This local is captured once and outlives each dialog showing, so a scroll made before a
        // cancel is still applied by a later confirm without scrolling again. Confirming without
        // any scroll writes the value captured here, null on first use.
        var wheelStatus: String? = selectedStatus
        selectorWheel.setOnItemSelectedListener { _, _, position ->
            wheelStatus = categories[position]
        }
        confirmButton.setOnClickListener {
            selectedStatus = wheelStatus
            bottomSheetDialog.dismiss()
            loadData()
        }
        // Only confirm writes selectedStatus, so cancelling keeps the previous value for the next
        // load.
        cancelButton.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.setContentView(view)

        findViewById<TextView>(R.id.tv_category_selector).setOnClickListener {
            bottomSheetDialog.show()
        }
    }

    fun loadData() {
        // Builds a three-element list: start at the beginning of its day, end at the end of its
        // day so the last day is included, then the status code. For example, choosing the same
        // day for both ends covers that whole day.
        viewModel.showList(arrayOf(selectDateRange.start + " 00:00:00", selectDateRange.end + " 23:59:59", LionUtil.goldStatusCode(selectedStatus)).toList())
    }
}
