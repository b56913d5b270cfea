/*
 * Shows a paged list of bill entries for a date range that starts as the current month. Tapping
 * the start or end label opens a date picker. An accepted pick edits selectDateRange in place and
 * calls loadData, which passes the range to BillViewModel.showList. The view model's LiveData
 * drive the screen: itemList feeds the adapter, networkState sets the adapter's list state, and
 * refreshState closes the pull-to-refresh indicator.
 */
package com.ks.lion.ui.branch.profile.bill

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.DateUtil
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.NetworkState
import com.ks.lion.AutoLoginListener
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.repo.data.BillResult
import com.ks.lion.ui.common.DatePickerFragment
import com.ks.lion.ui.common.DateSelectActivity
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.lion.widgets.XToolbar
import kotlinx.android.synthetic.main.activity_bill.*
import javax.inject.Inject

class BillActivity : BaseActivity(), AutoLoginListener {
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    lateinit var viewModel: BillViewModel

    lateinit var adapter: BillAdapter

    /**
     * Holds the current range as two date strings. The pickers, the labels and loadData all read
     * this one object, so it must be set before any click or loadData call.
     */
    private lateinit var selectDateRange: DateUtil.DateRange

    companion object {
        private const val REQUEST_CODE = 0

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SystemUtils.setDarkStatusBar(window)

        setContentView(R.layout.activity_bill)
        findViewById<XToolbar>(R.id.toolbar)
            .init(this)
            .setTitle("账单明细")

        // The lambda reads viewModel only when a refresh fires, so assigning it a few lines later
        // works as long as no refresh starts during setup.
        RefreshLayoutHelper.init(refresh_layout, this) { viewModel.refresh() }

        viewModel =
            ViewModelProvider(this, viewModelFactory).get(BillViewModel::class.java)

        adapter = BillAdapter(this) { viewModel.retry() }
        val layoutManager = LinearLayoutManager(this)

        recycler_view.layoutManager = layoutManager
        recycler_view.adapter = adapter

        viewModel.itemList
            .observe(this, Observer<PagedList<BillResult.Data.Item>> {
                adapter.submitList(it)
            })

        viewModel.networkState.observe(this, Observer<NetworkState> {
            adapter.setNetworkState(it)
        })
        // Any state other than LOADED or LOADING, such as an error, ends the refresh animation as
        // failed.
        viewModel.refreshState.observe(this, Observer<NetworkState> {
            when (it) {
                NetworkState.LOADED -> {
                    refresh_layout.finishRefresh(true)
                }
                NetworkState.LOADING -> {
                    // still loading, keep the refresh indicator
                }
                else -> {
                    refresh_layout.finishRefresh(false)
                }
            }
        })

        viewModel.extraData.observe(this, Observer<Any> {
            val money = if (it is BillResult) {

            } else {
                "0"
            }
        })

        //设置时间
        tv_bill_date.text = "本月"
        // The range object is kept and later edited by the pickers, not rebuilt, so loadData
        // always sends the last accepted start and end.
        selectDateRange = DateUtil.currentMonth()
        tv_bill_start_date.text = selectDateRange.start
        tv_bill_end_date.text = selectDateRange.end

        tv_bill_start_date.setOnClickListener {
            // The picker opens on the current start date; if parseDate returns null, no picker is
            // shown.
            val startDate = DateUtil.parseDate(selectDateRange.start)
            startDate?.let {
                DatePickerFragment(it) {
                    // The new start is kept only when compareDate against the current end returns
                    // true. Otherwise the toast appears, and the range, the label and the list
                    // stay unchanged.
                    if (DateUtil.compareDate(it, selectDateRange.end)) {
                        selectDateRange.start = it
                        tv_bill_start_date.text = it
                        loadData()
                    } else {
                        CommonUtils.showToast(this@BillActivity, "开始时间不能大于结束时间")
                    }
                }.show(supportFragmentManager, "datePicker")
            }
        }

        tv_bill_end_date.setOnClickListener {
            val endDate = DateUtil.parseDate(selectDateRange.end)
            endDate?.let {
                DatePickerFragment(it) {
                    // This mirrors the start picker: the argument order stays start first, with
                    // the picked date now in the end slot.
                    if (DateUtil.compareDate(selectDateRange.start, it)) {
                        selectDateRange.end = it
                        tv_bill_end_date.text = it
                        loadData()
                    } else {
                        CommonUtils.showToast(this@BillActivity, "开始时间不能大于结束时间")
                    }
                }.show(supportFragmentManager, "datePicker")
            }
        }

        // The first load runs after every observer is attached, so its results reach the adapter
        // and the refresh layout.
        loadData()
    }

    private fun loadData() {
        // The range goes to the view model as a two-element list, start then end.
        viewModel.showList(listOf(selectDateRange.start, selectDateRange.end))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == DateSelectActivity.RESULT_CODE) {
            val startDate = data?.getStringExtra("EXTRA_START_DATE")
            val endDate = data?.getStringExtra("EXTRA_START_DATE")
        }
    }

    /**
     * This callback reloads the list for whatever range is selected at the time.
     */
    override fun update() {
        loadData()
    }
}
