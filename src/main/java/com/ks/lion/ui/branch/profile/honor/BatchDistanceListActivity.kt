/*
 * Shows the batches and total distance for one period. The period key arrives through start() and
 * is kept in selectDate, where it sets the toolbar title and the request sent to HonorViewModel.
 * onCreate sets up pull-to-refresh, the list, and the row click that opens the batch line map,
 * then calls loadData. loadData watches the view model result. On success with code 0 or 200 it
 * fills the adapter and the totals. Otherwise it shows the error state and a toast, and repeated
 * login-invalid toasts are held back through a timestamp kept in LionApplication.
 */
package com.ks.lion.ui.branch.profile.honor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.Status
import com.ks.common.widgets.NetworkStateLayout
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.toKm2
import com.ks.lion.ui.branch.profile.honor.adapter.BatchAdapter
import com.ks.lion.ui.branch.profile.honor.bean.BatchDistanceResult
import com.ks.lion.ui.map.OrderBatchLineMapActivity
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.lion.widgets.XToolbar
import com.ks.re_common.base.LionApplication
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import javax.inject.Inject

/**
 * 批次列表页面
 */
class BatchDistanceListActivity : BaseActivity() {
    /**
     * Period key, for example "today", "week" or "month". It is sent to batchDistanceList and
     * turned into the title by formatDateText.
     */
    private var selectDate: String  = ""


    /**
     * Created in onCreate with an empty list and filled on each successful load.
     */
    private var adapter: BatchAdapter ? = null

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    lateinit var viewModel: HonorViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_batch_distance_list)

        // A missing extra becomes "", which formatDateText turns into "~".
        selectDate  = intent.getStringExtra(EXTRA_SELECT_DATE) ?:""

        // The title is the period label plus "距离", so "week" gives "本周距离".
        findViewById<XToolbar>(R.id.toolbar).init(this).setTitle("${formatDateText(selectDate)}距离")

        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refresh_layout)

        // 下拉刷新
        RefreshLayoutHelper.init(refreshLayout,this) {
            loadData()
        }

        viewModel = ViewModelProvider(this, viewModelFactory).get(HonorViewModel::class.java)

        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@BatchDistanceListActivity)
        }

        adapter = BatchAdapter(ArrayList()) {//点击事件
            // Opens the map with an empty first list and the value the adapter passes for the
            // clicked row.
            OrderBatchLineMapActivity.start(this@BatchDistanceListActivity, ArrayList(), it)
        }
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            adapter = this@BatchDistanceListActivity.adapter
        }

        loadData()

    }


    private fun loadData() {
        viewModel.batchDistanceList(selectDate).observe(this@BatchDistanceListActivity, Observer {
            val context = this
            val networkLayout = findViewById<NetworkStateLayout>(R.id.network_layout)
            val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            networkLayout?.networkStatus(it.status)
            if (it.status == Status.SUCCESS) {

                // Both 0 and 200 count as success; any other code, or missing data, goes to the
                // error branch.
                if (it.data?.code == 0 || it.data?.code == 200) {

                        it.data?.let {rst->
                            rst.data?.batchDistances?.let { batchDistances->
                                adapter?.updateData(batchDistances)
                            }

                            // The totals are set even when the batch list is null.
                            findViewById<TextView>(R.id.tvDistance).text = rst.data?.totalDistance?.toKm2()
                            findViewById<TextView>(R.id.tvBatchCount).text = "${rst.data?.totalBatchCount}"
                        }
                } else {
                    val msg = it.data?.msgText
                    val errorCode = it.data?.code
                    networkLayout?.error()
                    refreshLayout?.finishRefresh(false)

                    // Codes 201, 401 and 402 skip the toast if one was shown less than 3000 ms
                    // ago. For example, a toast at t and this result at t+2000 gives no toast,
                    // while t+3500 gives one.
                    if (it.data?.code == 201 || it.data?.code == 401 || it.data?.code == 402) {
                        if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) return@Observer
                    }
                    if (context != null) {
                        // The timestamp is updated for every error toast, not only login codes, so
                        // any recent toast holds back a following login-code toast.
                        LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                        CommonUtils.showToast(context, msg);
                    }
                    return@Observer
                }
                // Reached only on success; the error branch has already returned.
                refreshLayout?.finishRefresh(true)
                val statisticsList = it.data?.data?.batchDistances
                val emptyList = statisticsList == null || statisticsList.isEmpty()
                // The empty state is shown after the adapter update, so an empty result shows the
                // empty view instead of a blank list.
                if (emptyList) networkLayout?.empty()
            } else if (it.status == Status.LOADING) {
                if (context is Activity) if (context.isFinishing || context.isDestroyed) {

                }
            } else if (it.status == Status.ERROR) {
                // The refresh indicator stops with failure, but the adapter keeps its previous
                // rows.
                refreshLayout?.finishRefresh(false)
            }
        })
    }

    companion object {
        private const val EXTRA_SELECT_DATE = "extra_select_date"
        // 定义一个启动这个 Activity 的静态方法，带有参数
        fun start(context: Context,selectDate:  String  ) {
            val intent = Intent(context, BatchDistanceListActivity::class.java).apply {
                putExtra(EXTRA_SELECT_DATE, selectDate)
            }
            context.startActivity(intent)
        }
    }

    // 根据传入的字符串来返回相应的文本
    private fun formatDateText(date: String) : String {
        // Any value other than the three known keys gives "~".
        return when(date) {
            "today" -> "今日"
            "week" -> "本周"
            "month" -> "本月"
            else -> "~"
        }
    }
}
