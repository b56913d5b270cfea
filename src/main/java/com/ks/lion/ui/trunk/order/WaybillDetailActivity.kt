/*
 * Shows the orders of one transport batch. start() packs the batch number, status, route, shift
 * and order codes into an Intent, and initView reads them back before building the list adapter
 * from them. Each onStart and each pull-to-refresh calls loadData, which asks OrdersViewModel for
 * the waybill details of the stored order codes and observes the result. On a successful reply the
 * list gets an extra empty row at index 0, which WaybillOrderAdapter draws as the batch header.
 * The NetworkStateLayout and the refresh layout are then updated to match the reply's status.
 */
package com.ks.lion.ui.trunk.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Status
import com.ks.common.widgets.NetworkStateLayout
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.repo.data.trunk.WaybillInfo
import com.ks.lion.ui.branch.task.adapter.WaybillDetailItemDecoration
import com.ks.lion.ui.trunk.OrdersViewModel
import com.ks.lion.ui.trunk.order.adapter.WaybillOrderAdapter
import com.ks.lion.ui.trunk.order.bean.BatchDetailRequest
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.lion.widgets.XToolbar
import com.ks.re_common.base.LionApplication
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import javax.inject.Inject
import jp.wasabeef.recyclerview.animators.SlideInRightAnimator

class WaybillDetailActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    lateinit var viewModel: OrdersViewModel

    private var waybillOrderAdapter: WaybillOrderAdapter? = null
    private var batchNo: String? = ""
    /**
     * Starts at -1, but once initView finds extras it takes Bundle.getInt's result, which is 0
     * when the status key is missing.
     */
    private var batchStatus: Int? = -1
    private var transportRoute: String? = ""
    private var transportShift: String? = ""
    /**
     * Order codes sent in the detail request; becomes an empty list when the extra is absent.
     */
    private var orderCodes = arrayListOf<String>()

    companion object {
        const val KEY_BATCH_NO = "_key_batch_NO"
        const val KEY_ORDER_CODES = "_key_order_codes"
        const val KEY_BATCH_STATUS = "_key_batch_status"
        const val KEY_BATCH_TRANSPORT_ROUTE = "_key_batch_transport_route"
        const val KEY_BATCH_TRANSPORT_DIVISIONS = "_key_batch_transport_divisions"


        // transportShift is stored under KEY_BATCH_TRANSPORT_DIVISIONS, so initView must read the
        // shift back with that same key.
        fun start(
            context: Context, orderCodes: ArrayList<String>,
            batchNo: String,
            batchStatus: Int,
            transportRoute: String,
            transportShift: String
        ) {
            val intent =
                Intent(context, WaybillDetailActivity::class.java)
            intent.putExtra(KEY_BATCH_NO, batchNo)
            intent.putStringArrayListExtra(KEY_ORDER_CODES, orderCodes)
            intent.putExtra(KEY_BATCH_STATUS, batchStatus)
            intent.putExtra(KEY_BATCH_TRANSPORT_ROUTE, transportRoute)
            intent.putExtra(KEY_BATCH_TRANSPORT_DIVISIONS, transportShift)

            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.activity_waybill_detail)
        findViewById<XToolbar>(R.id.toolbar).init(this).setTitle("运单详情")
        viewModel = ViewModelProvider(this, viewModelFactory).get(OrdersViewModel::class.java)
        initView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the foreground, so the list is fetched again each time, and each
        // call adds another observer to whatever queryWaybillDetail returns.
        loadData(batchNo)
    }

    private fun initView() {
        intent?.let {
            val bundle = it.extras
            if (bundle != null) {
                // getString can return null here, in which case loadData never sends a request.
                batchNo = bundle.getString(KEY_BATCH_NO)
                batchStatus = bundle.getInt(KEY_BATCH_STATUS)
                transportRoute = bundle.getString(KEY_BATCH_TRANSPORT_ROUTE)
                transportShift = bundle.getString(KEY_BATCH_TRANSPORT_DIVISIONS)
                orderCodes = bundle.getStringArrayList(KEY_ORDER_CODES) ?: arrayListOf()
            }
        }
        RefreshLayoutHelper.init(findViewById(R.id.refresh_layout), this) {
            loadData(batchNo)
        }

        // Must come after the extras are read, because the adapter copies batch number, status,
        // route and shift when it is built and never sees later changes to these fields.
        waybillOrderAdapter = WaybillOrderAdapter(
            batchNo,
            batchStatus,
            transportRoute,
            transportShift
        )
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = SlideInRightAnimator()
            adapter = waybillOrderAdapter
            addItemDecoration(WaybillDetailItemDecoration())
        }

    }


    /**
     * batchNo only acts as a gate: null skips the request, while any other value, including the
     * empty default, sends a request built solely from orderCodes.
     */
    private fun loadData(batchNo: String? = "") {

        batchNo?.run {

            val request = BatchDetailRequest(orderCodes)
            viewModel.queryWaybillDetail(request).observe(this@WaybillDetailActivity, Observer {

                // Every emission, loading included, reaches the state layout before the branches
                // below run.
                findViewById<NetworkStateLayout>(R.id.network_layout)?.networkStatus(it.status)

                val refresh = findViewById<SmartRefreshLayout>(R.id.refresh_layout)

                if (it.status == Status.SUCCESS) {
                    // Both 0 and 200 in the reply body count as success.
                    if (it.data?.code == 0 || it.data?.code == 200) {
                        it.data?.data?.run {
                            // first row is the batch header
                            val empty = WaybillInfo()
                            // Inserting at index 0 shifts the orders down, e.g. three orders
                            // become four rows with rows 1 to 3 as orders; this changes the
                            // reply's own list before it reaches the adapter.
                            add(0, empty)
                            waybillOrderAdapter?.updateData(this)

                        }
                        refresh?.finishRefresh(true)
                        // isEmpty() != false is also true for a null list; since the header row
                        // was added above, a non-null list is never empty here, so this fires only
                        // when the reply carries no list.
                        if (it.data?.data?.isEmpty() != false) {
                            findViewById<NetworkStateLayout>(R.id.network_layout)?.empty()

                        }
                    } else {
                        it.data?.msgText
                        it.data?.code
                        findViewById<NetworkStateLayout>(R.id.network_layout)?.error()
                        refresh?.finishRefresh(false)
                        if (it.data?.code == 201 || it.data?.code == 401 || it.data?.code == 402) {
                            System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime > 3000
                        }
                    }
                } else if (it.status == Status.LOADING) {
                } else if (it.status == Status.ERROR) {
                    // Only the refresh spinner is stopped here; the state layout already got the
                    // error status above.
                    refresh?.finishRefresh(false)
                }
            })
        }
    }
}
