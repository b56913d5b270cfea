/*
 * Shows a paged list of performance records for a date range, with the batch count and amount
 * totals for that range at the bottom. onCreate gets the view model, sets the default range and
 * adapter in initView, then loads page 1. Pull-to-refresh and a returned date filter both call
 * loadData, which restarts at page 1 and replaces the list. Load-more increments pageNum, appends
 * the next page, and steps pageNum back if the request fails. Both paths drive the same loading
 * dialog and NetworkStateLayout, and show a toast for failing response codes, throttled by a
 * timestamp shared in LionApplication.
 */
package com.ks.lion.ui.branch.profile.achievements

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ks.common.di.AppViewModelFactory
import com.ks.common.ext.keep2
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.DateUtil
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Status
import com.ks.common.widgets.NetworkStateLayout
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.setVisible
import com.ks.lion.startPlainActivityForResult
import com.ks.lion.ui.branch.profile.achievements.adapter.AchievementsListAdapter
import com.ks.lion.ui.branch.profile.achievements.data.AchievementsListRequest
import com.ks.lion.ui.branch.profile.achievements.data.AchievementsListResult
import com.ks.lion.ui.branch.profile.filterdate.FilterDateActivity
import com.ks.lion.ui.map.PerformanceDetailActivity
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.lion.widgets.XToolbar
import com.ks.re_common.base.LionApplication
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import javax.inject.Inject

class AchievementsListActivity:BaseActivity() {
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    lateinit var viewModel : AchievementsViewModel

    lateinit var myAdapter: AchievementsListAdapter

    /**
     * This is the same list instance passed to the adapter in initView, so the screen shows
     * changes made here once the adapter is notified; assigning a new list to this property would
     * leave the adapter on the old one.
     */
    var achievementsList = ArrayList<AchievementsListResult.list>()

    /**
     * Set in initView and by the filter result; a request appends START_DAY_TIME to it, and
     * END_DAY_TIME to endDate.
     */
    var startDate = ""

    var endDate = ""

    /**
     * 1-based page index: reset to 1 by loadData, raised before each load-more request and lowered
     * again when that request fails, so the next attempt asks for the same page.
     */
    var pageNum = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_achievements_list)
        SystemUtils.setDarkStatusBar(window)

        //使用ViewModel
        viewModel = ViewModelProvider(this, viewModelFactory).get(AchievementsViewModel::class.java)

        val toolbar = findViewById<XToolbar>(R.id.toolbar)
        toolbar.init(this).setTitle("绩效明细")

        // Must run before loadData, because it creates myAdapter and sets startDate and endDate,
        // which loadData's request and observer use.
        initView()
        loadData()
    }

    private fun loadData() {
        pageNum = 1
        // Clearing the no-more-data flag lets load-more work again after a refresh that follows a
        // fully loaded list.
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).resetNoMoreData()
        // The range sent is [startDate + "T00:00:00", endDate + "T23:59:59"], so both end days are
        // covered in full.
        val request = AchievementsListRequest(
            dateList = mutableListOf("${startDate}${START_DAY_TIME}", "${endDate}${END_DAY_TIME}"),
            pageNum = pageNum
        )
        // The observer is bound to this activity's lifecycle and handles every status the returned
        // LiveData emits.
        viewModel.getAchievementsList(request).observe(this, Observer {
            val refreshLayout = findViewById<SmartRefreshLayout>(com.ks.lion.R.id.refresh_layout)
            //没网
            val networkLayout = findViewById<NetworkStateLayout>(R.id.network_layout)
            val context: Context? = this
            val loadingDialog = loadingDialog
            // NetworkStateLayout gets each status before the branch below handles it.
            networkLayout?.networkStatus(it.status)
            when (it.status) {
                Status.SUCCESS -> {
                    loadingDialog?.dismiss()
                    // Only codes 0 and 200 count as success; any other code inside a SUCCESS
                    // status takes the failure branch.
                    if (it.data?.code == 0 || it.data?.code == 200) {
                        it.data?.let { result ->

                            Log.d("AchievementsList", "返回的数据it:::$it")
                            // Clearing before adding makes a refresh replace earlier pages rather
                            // than append to them.
                            achievementsList.clear()
                            myAdapter.notifyDataSetChanged()

                            result?.data?.commissionPage?.list?.let {
                                achievementsList.addAll(it)
                            }

                            Log.d("AchievementsList", "size:::" + achievementsList.size )

                            myAdapter.notifyDataSetChanged()
                            Log.d("AchievementsList", "itemCount::" + myAdapter.itemCount )

                            //底部汇总
                            findViewById<TextView>(R.id.tv_totalBatch).text = result?.data?.totalBatch.toString()
                            findViewById<TextView>(R.id.tv_totalPerformanceAmount).text = result?.data?.totalPerformanceAmount.keep2().toString()

                            // 设置是否加载完成
                            findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh(true)

                            // A missing total counts as 0, which marks the list finished. Example:
                            // total 15 with 15 items loaded disables load-more; total 15 with 10
                            // items leaves it enabled.
                            if ((result?.data?.commissionPage?.total ?: 0) <= (achievementsList.size)) {
                                findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore(0, true,true)
                            }
                        }
                        refreshLayout?.finishRefresh(true)
                        // 没有更多数据
                        if (it.data?.data?.commissionPage?.list?.isNullOrEmpty() != false) {
                            networkLayout?.empty()
                        }
                    } else {
                        it.data?.msgText
                        it.data?.code
                        networkLayout?.error()
                        refreshLayout?.finishRefresh(false)
                        // For codes 201, 401 and 402, a toast shown less than 3000 ms earlier
                        // suppresses this one. Any other failing code always toasts and stamps the
                        // shared time.
                        if (it.data?.code == 201 || it.data?.code == 401 || it.data?.code == 402) {
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                return@Observer
                            }
                        }
                        if (context != null){
                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                            CommonUtils.showToast(context,it.data?.msgText)
                        }
                    }
                }
                Status.LOADING -> {
                    // The dialog is shown only while the activity is neither finishing nor
                    // destroyed.
                    if (context is Activity && context?.isFinishing == false && context?.isDestroyed == false) {
                        loadingDialog?.show()
                    }
                }
                // On ERROR the dialog is dismissed and the refresh ends as failed; the current
                // list stays as it was.
                Status.ERROR -> {
                    refreshLayout?.finishRefresh(false)
                    loadingDialog?.setCanceledOnTouchOutside(true)
                    loadingDialog?.dismiss()
                    findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh(false);

                }
            }
        })
    }

    private fun initView(){
        // The default range is the start and end returned by DateUtil.lastDays(0).
        val dataRange = DateUtil.lastDays(0)
        startDate = dataRange.start
        endDate = dataRange.end
        // The adapter's click callback opens PerformanceDetailActivity with the tapped item's
        // batch number and batch time.
        myAdapter = AchievementsListAdapter(achievementsList,
            { batchNo,batchTime ->
                PerformanceDetailActivity.start(this, batchNo,batchTime)
            })
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@AchievementsListActivity)
            adapter = myAdapter
        }

        findViewById<LinearLayout>(R.id.ll_filterdate).setOnClickListener {
            // The chosen dates come back through onActivityResult under FILTER_REQUEST_CODE.
            startPlainActivityForResult(this, FilterDateActivity::class.java, FILTER_REQUEST_CODE)
        }
        //刷新
        val refreshLayout = findViewById<SmartRefreshLayout>(com.ks.lion.R.id.refresh_layout)
        val context: Context? = this
        // onRefresh restarts from page 1. onLoadMore builds the same date range with the
        // incremented pageNum and handles its own response.
        RefreshLayoutHelper.init(refreshLayout, this,
            onRefresh = {
                loadData()
            },
            onLoadMore = {
                pageNum++

                //加载更多
                val request = AchievementsListRequest(
                    dateList = mutableListOf("${startDate}${START_DAY_TIME}", "${endDate}${END_DAY_TIME}"),
                    pageNum = pageNum
                )
                viewModel.getAchievementsList(request).observe(this, Observer {

                    //没网
                    val networkLayout = findViewById<NetworkStateLayout>(com.ks.lion.R.id.network_layout)
                    val context: Context? = this
                    val loadingDialog = loadingDialog
                    networkLayout?.networkStatus(it.status)

                    // The branches mirror loadData except in how the list and pageNum are updated.
                    when (it.status) {
                        Status.SUCCESS -> {
                            loadingDialog?.dismiss()
                            if (it.data?.code == 0 || it.data?.code == 200) {
                                it.data?.let { result ->

                                    Log.d("AchievementsList", "返回的数据it:::$it")

                                    val list = result?.data?.commissionPage?.list
                                    Log.d("Achievements", "size:::${list?.size}")
                                    list?.let {
                                        // A load-more page is appended to the existing items, not
                                        // swapped in for them.
                                        achievementsList.addAll(it)
                                    }
                                    myAdapter.updateData(achievementsList)
                                    // Example: total 25 with pages of 10. After 10 and 20 items,
                                    // finishLoadMore(0) keeps loading open. At 25 items,
                                    // noMoreData is set.
                                    if ((result?.data?.commissionPage?.total ?: 0) <= achievementsList.size) {
                                        findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore(0, true,true)

                                    } else {
                                        findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore(0)

                                    }

                                }

                                refreshLayout.finishRefresh(true)
                            } else {
                                it.data?.msgText
                                it.data?.code
                                networkLayout?.error()
                                refreshLayout.finishRefresh(false)
                                // The failed page is undone so the next load-more asks for it
                                // again.
                                pageNum--
                                refreshLayout.finishLoadMore(false)
                                // Same 3000 ms throttle on codes 201, 401 and 402 as in loadData.
                                if (it.data?.code == 201 || it.data?.code == 401 || it.data?.code == 402) {
                                    if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                        return@Observer
                                    }
                                }

                                if (context != null){
                                    LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                                    CommonUtils.showToast(context,it.data?.msgText)
                                }
                            }
                        }
                        Status.LOADING -> {
                            if (context is Activity && context?.isFinishing == false && context?.isDestroyed == false) {
                                loadingDialog?.show()
                            }
                        }
                        Status.ERROR -> {
                            refreshLayout?.finishRefresh(false)
                            loadingDialog?.setCanceledOnTouchOutside(true)
                            loadingDialog?.dismiss()

                            // A network ERROR also rolls back pageNum, and finishLoadMore(false)
                            // ends the load-more as failed.
                            pageNum--
                            findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore(false)
                        }
                    }
                })
            }
        )
        // Adjusts the NetworkStateLayout empty view once: it hides one TextView and sets the
        // description text shown when no records come back.
        findViewById<NetworkStateLayout>(R.id.network_layout).emptyView()?.findViewById<TextView>(R.id.textView22)?.setVisible(false )
        findViewById<NetworkStateLayout>(R.id.network_layout).emptyView()?.findViewById<TextView>(R.id.tv_empty_desc)?.text = "暂无数据"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILTER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A missing extra becomes "". The reload below runs only when both dates are
            // non-empty, but the fields are overwritten either way, so a later refresh uses
            // whatever was stored here.
            startDate = data?.getStringExtra(FilterDateActivity.START_DATE) ?: ""
            endDate = data?.getStringExtra(FilterDateActivity.END_DATE) ?: ""

            //接口加载
            if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
                loadData()
            }

        }
    }

    /**
     * FILTER_REQUEST_CODE links the filter launch to its result. The two time suffixes turn the
     * date strings into start-of-day and end-of-day bounds.
     */
    companion object {
        const val FILTER_REQUEST_CODE = 1001
        const val START_DAY_TIME = "T00:00:00"
        const val END_DAY_TIME = "T23:59:59"
    }


}
