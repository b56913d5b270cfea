/*
 * Shows a paged list of order rows for a date range and product type, plus four summary counts.
 * loadData restarts at page one and replaces the rows. The load-more callback set up in initView
 * appends the next page to the same dayOrderNumList the adapter was built with. The filter result
 * and orderTypeClick change startDate, endDate or productTypeCode and then call loadData.
 * loadGeneration lets a page that arrives after a reload close the footer without appending rows
 * for the old query.
 */
package com.ks.lion.ui.branch.profile.dayordernum

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.DateUtil
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Status
import com.ks.common.widgets.NetworkStateLayout
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.getColorKt
import com.ks.lion.setVisible
import com.ks.lion.startPlainActivityForResult
import com.ks.lion.ui.branch.profile.dayordernum.adapter.OrderNumListAdapter
import com.ks.lion.ui.branch.profile.dayordernum.data.OrderNumListRequest
import com.ks.lion.ui.branch.profile.dayordernum.data.OrderNumListResult
import com.ks.lion.ui.branch.profile.filterdate.FilterDateActivity
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.lion.widgets.XToolbar
import com.ks.re_common.base.LionApplication
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import javax.inject.Inject

/**
 * Suppresses the lint warning for the notifyDataSetChanged calls in loadData, which redraw the
 * whole list after it is cleared and refilled.
 */
@SuppressLint("NotifyDataSetChanged")
class DayOrderNumActivity : BaseActivity() {

    /**
     * Used only in onCreate to build the view model; being lateinit, it throws if read before it
     * has been assigned.
     */
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    lateinit var viewModel: DayOrderNumViewModel

    /**
     * The same list instance is passed to the adapter and changed in place: loadData clears and
     * refills it, and load-more appends to it. Its size is compared with the server total to
     * decide whether more pages remain.
     */
    private var dayOrderNumList: ArrayList<OrderNumListResult.list> = arrayListOf()

    lateinit var myAdapter: OrderNumListAdapter
    /**
     * Holds a date without a time. Each request sends startDate + START_DAY_TIME and endDate +
     * END_DAY_TIME, so a date s gives the range "sT00:00:00" to "sT23:59:59", covering whole days.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * Page numbers start at 1. Load-more adds one before it asks and takes one back on any
     * failure, so a retry requests the same page again. For example, if page 2 fails, pageNum
     * returns to 1 and the next pull asks for 2.
     */
    private var pageNum = 1
    /**
     * Raised by every loadData. A load-more response is used only if this still equals the value
     * it captured when it was sent.
     */
    private var loadGeneration = 0
    /**
     * Sent as-is in every request. An empty value is what the allnum button sets, and it is also
     * the starting value.
     */
    var productTypeCode = ""

    companion object {
        const val FILTER_REQUEST_CODE = 1001
        const val START_DAY_TIME = "T00:00:00"
        const val END_DAY_TIME = "T23:59:59"
    }

    /**
     * The order matters: the view model must exist, and initView must fill in the dates and
     * myAdapter, before loadData reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_day_order_num)
        SystemUtils.setDarkStatusBar(window)

        viewModel = ViewModelProvider(this, viewModelFactory)[DayOrderNumViewModel::class.java]

        findViewById<XToolbar>(R.id.toolbar).init(this).setTitle("单量明细")

        initView()

        loadData()

    }

    private fun initView() {
        // Gives the first request its range; the start and end of DateUtil.lastDays(0) are used
        // until the filter screen returns other dates.
        startDate = DateUtil.lastDays(0).start
        endDate = DateUtil.lastDays(0).end

        myAdapter = OrderNumListAdapter(dayOrderNumList)
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view).run {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this@DayOrderNumActivity)
            adapter = myAdapter
        }

        // Opens the date filter for a result; the dates it returns are applied in
        // onActivityResult.
        findViewById<LinearLayout>(R.id.ll_filterdate).setOnClickListener {

            startPlainActivityForResult(FilterDateActivity::class.java, FILTER_REQUEST_CODE)
        }

        // The first lambda runs on pull-to-refresh and reloads from page one. The second runs on
        // load-more and fetches the next page with the current filters.
        RefreshLayoutHelper.init(findViewById(R.id.refresh_layout), this, {
            loadData()
        }, {
            pageNum += 1
            // Captures the generation at send time so the observer can tell whether a reload has
            // started since.
            val generation = loadGeneration

            viewModel.getOrderNumList(
                OrderNumListRequest(
                    dateList = mutableListOf("${startDate}${START_DAY_TIME}", "${endDate}${END_DAY_TIME}"),
                    pageNum = pageNum,
                    productTypeCode = productTypeCode
                )
            ).observe(this) {
                // A reload started meanwhile and its rows replace these, so this page only closes
                // the footer.
                if (generation != loadGeneration) {
                    // The footer is closed only once the stale request stops loading, so it does
                    // not stop early while that request is still in flight.
                    if (it.status != Status.LOADING) findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore(0)
                    return@observe
                }
                val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                val stateLayout = findViewById<NetworkStateLayout>(R.id.network_layout)
                val activity = this
                val loadingDialog = loadingDialog
                stateLayout?.networkStatus(it.status)
                when (it.status) {
                    Status.SUCCESS -> {
                        loadingDialog?.dismiss()
                        // Only codes 0 and 200 count as success. Any other code takes this branch,
                        // including a null response body, because null is not equal to 0.
                        if (it.data?.code != 0 && it.data?.code != 200) {
                            val msg = it.data?.msgText ?: ""
                            val errorCode = it.data?.code
                            stateLayout?.error()
                            refreshLayout?.finishRefresh(false)
                            // Rolls back the increment made before the request, so the failed page
                            // is asked for again next time.
                            pageNum -= 1
                            refreshLayout?.finishLoadMore(false)
                            // For codes 201, 401 and 402, no toast is shown if any toast was shown
                            // less than 3000 ms ago. For example, a 401 arriving 1000 ms after the
                            // last toast is silently dropped, while one arriving 3500 ms after it
                            // is shown. The shared timestamp is updated every time a toast is
                            // shown, whatever its code.
                            if (it.data?.code == 201 || it.data?.code == 401 || it.data?.code == 402) {
                                if ((System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime) < 3000) {
                                    return@observe
                                }
                            }
                            activity?.let { ctx ->
                                LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                                CommonUtils.showToast(ctx, it.data?.msgText)
                            }
                            return@observe
                        }

                        // Appends the page to the rows already loaded; loadData is the only place
                        // that clears them.
                        it.data?.let { data ->
                            data.data?.detailRespPageInfo?.list?.let { list -> dayOrderNumList.addAll(list) }

                            myAdapter.updateData(dayOrderNumList)

                            val total = data.data?.detailRespPageInfo?.total ?: 0
                            // Marks "no more data" once the loaded rows reach the server total.
                            // For example, with a total of 25 and pages of 10, the third page
                            // brings the size to 25, so the footer stops offering more.
                            if (total <= dayOrderNumList.size) {
                                findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore(0, true, true)
                            } else {
                                findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore(0)
                            }

                        }
                        refreshLayout?.finishRefresh(true)
                    }

                    Status.ERROR -> {
                        refreshLayout?.finishRefresh(false)
                        loadingDialog?.setCanceledOnTouchOutside(true)
                        loadingDialog?.dismiss()
                        // The failed page is rolled back here too, so the next load-more asks for
                        // it again.
                        pageNum -= 1
                        findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore(0)
                    }

                    Status.LOADING -> {
                        // Shows the dialog only while the activity is still alive, so it is never
                        // attached to a finishing or destroyed window.
                        if (activity is Activity) {
                            if (!activity.isFinishing && !activity.isDestroyed) {
                                loadingDialog?.show()
                            }
                        }
                    }
                }

            }
        })
        // Adjusts the shared empty view once: it hides one text and sets the description shown
        // when loadData finds no rows.
        findViewById<NetworkStateLayout>(R.id.network_layout).emptyView()?.findViewById<TextView>(R.id.textView22)?.setVisible(false)
        findViewById<NetworkStateLayout>(R.id.network_layout).emptyView()?.findViewById<TextView>(R.id.tv_empty_desc)?.text = "暂无数据"
    }


    private fun loadData() {
        // Returns to the first page and invalidates any load-more still in flight by moving the
        // generation on.
        pageNum = 1
        loadGeneration += 1
        // Clears a "no more data" state left by the previous query, so load-more works again for
        // the new one.
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).resetNoMoreData()
        viewModel.getOrderNumList(
            OrderNumListRequest(
                dateList = mutableListOf("${startDate}${START_DAY_TIME}", "${endDate}${END_DAY_TIME}"),
                pageNum = pageNum,
                productTypeCode = productTypeCode
            )
        ).observe(this) {
            val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            val stateLayout = findViewById<NetworkStateLayout>(R.id.network_layout)
            val activity = this
            val loadingDialog = loadingDialog
            stateLayout?.networkStatus(it.status)
            when (it.status) {
                Status.SUCCESS -> {
                    loadingDialog?.dismiss()
                    // Uses the same success codes and toast throttling as load-more. No page
                    // rollback is needed here, since the page is already 1.
                    if (it.data?.code != 0 && it.data?.code != 200) {
                        val msg = it.data?.msgText ?: ""
                        val errorCode = it.data?.code
                        stateLayout?.error()
                        refreshLayout?.finishRefresh(false)
                        if (it.data?.code == 201 || it.data?.code == 401 || it.data?.code == 402) {
                            if ((System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime) < 3000) {
                                return@observe
                            }
                        }
                        activity?.let { ctx ->
                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                            CommonUtils.showToast(ctx, it.data?.msgText)
                        }
                        return@observe
                    }

                    it.data?.let { data ->
                        dayOrderNumList.clear()
                        myAdapter.notifyDataSetChanged()

                        data.data?.detailRespPageInfo?.list?.let { list -> dayOrderNumList.addAll(list) }
                        Log.d("DayOrderNumActivity", "size:::" + dayOrderNumList.size)
                        myAdapter.notifyDataSetChanged()
                        Log.d("DayOrderNumActivity", "itemCount::" + myAdapter.itemCount)

                        // The four counts come from the same response and fall back to 0 when
                        // missing.
                        findViewById<TextView>(R.id.tv_orderCnt).text = "${data.data?.orderCnt ?: 0}"
                        findViewById<TextView>(R.id.tv_instantOrderCnt).text = "${data.data?.instantOrderCnt ?: 0}"
                        findViewById<TextView>(R.id.tv_downwindOrderCnt).text = "${data.data?.downwindOrderCnt ?: 0}"
                        findViewById<TextView>(R.id.tv_busOrderCnt).text = "${data.data?.busOrderCnt ?: 0}"

                        findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh(true)


                        val total = data.data?.detailRespPageInfo?.total ?: 0
                        // Only the "no more data" case is handled here. Otherwise the footer keeps
                        // whatever state resetNoMoreData left it in.
                        if (total <= dayOrderNumList.size) {
                            findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore(0, true, true)
                        }

                    }
                    refreshLayout?.finishRefresh(true)
                    // Switches to the empty view whenever the first page has no rows, including
                    // when the list field is null.
                    if (it.data?.data?.detailRespPageInfo?.list.isNullOrEmpty()) {
                        stateLayout?.empty()
                    }
                }

                Status.ERROR -> {
                    refreshLayout?.finishRefresh(false)
                    loadingDialog?.setCanceledOnTouchOutside(true)
                    loadingDialog?.dismiss()
                    findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh(false)
                }

                Status.LOADING -> {
                    if (activity is Activity) {
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            loadingDialog?.show()
                        }
                    }
                }
            }
        }
    }


    /**
     * Applies the filter screen's dates, but reloads only when the result is OK and both dates are
     * present.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILTER_REQUEST_CODE && resultCode == RESULT_OK) {
            startDate = data?.getStringExtra(FilterDateActivity.START_DATE) ?: ""
            endDate = data?.getStringExtra(FilterDateActivity.END_DATE) ?: ""
            if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
                loadData()
            }
        }
    }

    /**
     * Selecting a card sets productTypeCode (zsnum gives "instant", pdsnum gives "downwind",
     * bcsnum gives "bus_non_direct", allnum gives ""). It colours that card's number and label
     * color_403D46 and the other three color_9894A5. An id not listed here leaves the code and
     * colours unchanged.
     */
    @SuppressLint("SetTextI18n")
    fun orderTypeClick(view: View) {
        when (view.id) {
            R.id.zsnum -> {
                productTypeCode = "instant"
                findViewById<TextView>(R.id.tv_orderCnt).setTextColor(getColorKt(R.color.color_9894A5))
                findViewById<TextView>(R.id.tv_orderCnt_bottom).setTextColor(getColorKt(R.color.color_9894A5))

                findViewById<TextView>(R.id.tv_instantOrderCnt).setTextColor(getColorKt(R.color.color_403D46))
                findViewById<TextView>(R.id.tv_instantOrderCnt_bottom).setTextColor(getColorKt(R.color.color_403D46))

                findViewById<TextView>(R.id.tv_downwindOrderCnt).setTextColor(getColorKt(R.color.color_9894A5))
                findViewById<TextView>(R.id.tv_downwindOrderCnt_bottom).setTextColor(getColorKt(R.color.color_9894A5))


                findViewById<TextView>(R.id.tv_busOrderCnt).setTextColor(getColorKt(R.color.color_9894A5))
                findViewById<TextView>(R.id.tv_busOrderCnt_bottom).setTextColor(getColorKt(R.color.color_9894A5))
            }

            R.id.pdsnum -> {
                productTypeCode = "downwind"

                findViewById<TextView>(R.id.tv_orderCnt).setTextColor(getColorKt(R.color.color_9894A5))
                findViewById<TextView>(R.id.tv_orderCnt_bottom).setTextColor(getColorKt(R.color.color_9894A5))

                findViewById<TextView>(R.id.tv_instantOrderCnt).setTextColor(getColorKt(R.color.color_9894A5))
                findViewById<TextView>(R.id.tv_instantOrderCnt_bottom).setTextColor(getColorKt(R.color.color_9894A5))

                findViewById<TextView>(R.id.tv_downwindOrderCnt).setTextColor(getColorKt(R.color.color_403D46))
                findViewById<TextView>(R.id.tv_downwindOrderCnt_bottom).setTextColor(getColorKt(R.color.color_403D46))


                findViewById<TextView>(R.id.tv_busOrderCnt).setTextColor(getColorKt(R.color.color_9894A5))
                findViewById<TextView>(R.id.tv_busOrderCnt_bottom).setTextColor(getColorKt(R.color.color_9894A5))
            }

            R.id.bcsnum -> {
                productTypeCode = "bus_non_direct"

                findViewById<TextView>(R.id.tv_orderCnt).setTextColor(getColorKt(R.color.color_9894A5))
                findViewById<TextView>(R.id.tv_orderCnt_bottom).setTextColor(getColorKt(R.color.color_9894A5))

                findViewById<TextView>(R.id.tv_instantOrderCnt).setTextColor(getColorKt(R.color.color_9894A5))
                findViewById<TextView>(R.id.tv_instantOrderCnt_bottom).setTextColor(getColorKt(R.color.color_9894A5))

                findViewById<TextView>(R.id.tv_downwindOrderCnt).setTextColor(getColorKt(R.color.color_9894A5))
                findViewById<TextView>(R.id.tv_downwindOrderCnt_bottom).setTextColor(getColorKt(R.color.color_9894A5))


                findViewById<TextView>(R.id.tv_busOrderCnt).setTextColor(getColorKt(R.color.color_403D46))
                findViewById<TextView>(R.id.tv_busOrderCnt_bottom).setTextColor(getColorKt(R.color.color_403D46))
            }

            R.id.allnum -> {
                productTypeCode = ""

                findViewById<TextView>(R.id.tv_orderCnt).setTextColor(getColorKt(R.color.color_403D46))
                findViewById<TextView>(R.id.tv_orderCnt_bottom).setTextColor(getColorKt(R.color.color_403D46))

                findViewById<TextView>(R.id.tv_instantOrderCnt).setTextColor(getColorKt(R.color.color_9894A5))
                findViewById<TextView>(R.id.tv_instantOrderCnt_bottom).setTextColor(getColorKt(R.color.color_9894A5))

                findViewById<TextView>(R.id.tv_downwindOrderCnt).setTextColor(getColorKt(R.color.color_9894A5))
                findViewById<TextView>(R.id.tv_downwindOrderCnt_bottom).setTextColor(getColorKt(R.color.color_9894A5))


                findViewById<TextView>(R.id.tv_busOrderCnt).setTextColor(getColorKt(R.color.color_9894A5))
                findViewById<TextView>(R.id.tv_busOrderCnt_bottom).setTextColor(getColorKt(R.color.color_9894A5))
            }
        }

        // Reloads from page one with the new product type, even when the view id matched no case.
        loadData()
    }
}
