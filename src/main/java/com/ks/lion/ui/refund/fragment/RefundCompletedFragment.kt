/*
 * Shows completed refund orders as a paged list with pull-to-refresh and load-more. The host
 * activity must implement RefundMainListener. After the view is created, the list, adapter and
 * refresh callbacks are set up, then page 1 is requested. `OrderList` and `pageNum` are shared by
 * both request paths: refresh replaces the list with one page, while load-more advances the page
 * and appends to it. The search hooks read the adapter's current items, so they only see rows that
 * are already loaded.
 */
package com.ks.lion.ui.refund.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.common.widgets.NetworkStateLayout
import com.ks.lion.R
import com.ks.lion.repo.db.table.WaybillSearchInfo
import com.ks.lion.ui.refund.activity.RefundOrderDetailActivity
import com.ks.lion.ui.refund.adapter.RefundCompletedAdapter
import com.ks.lion.ui.refund.entity.RefundOrderEntity
import com.ks.lion.ui.refund.entity.result.RefundOrderListResult
import com.ks.lion.ui.refund.helper.RefundMainListener
import com.ks.lion.ui.refund.viewmodel.RefundViewModel
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.re_common.base.LionApplication
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import javax.inject.Inject

/**
 * Implements the RefundBaseFragment hooks for reloading (`loadData`), building search entries and
 * scrolling to a searched order.
 */
class RefundCompletedFragment : RefundBaseFragment() {
    /**
     * Created in onCreateView, so it exists before onViewCreated calls initData and loadData,
     * which both use it.
     */
    private lateinit var viewModel: RefundViewModel

    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Read in onCreateView, so it must be injected before then or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    /**
     * Stays null until initView runs, which is why every use goes through `?.`.
     */
    private var adapter: RefundCompletedAdapter? = null

    /**
     * The same list instance is handed to the adapter, so the adapter always shows its contents.
     * Refresh clears and refills it, and load-more appends to it.
     */
    val OrderList = ArrayList<RefundOrderEntity>()
    /**
     * Refresh resets this to 1. Load-more increments it before the request and decrements it on
     * failure, so the next attempt retries the same page (2 → 3 → error → 2).
     */
    var pageNum = 1

    private var listener: RefundMainListener? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the interface fails the cast, and that failure is
            // rethrown as an IllegalStateException with a clearer message.
            listener = context as RefundMainListener
        } catch (e: java.lang.Exception) {
            throw IllegalStateException("Activity must implement RefundMainListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the ViewModel survives configuration changes but is not
        // shared with sibling fragments.
        viewModel = ViewModelProvider(this, viewModelFactory)[RefundViewModel::class.java]
        return inflater.inflate(R.layout.fragment_refund_completed, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView builds the adapter and initData registers the refresh callbacks before the
        // first request starts, so the first result already has an adapter to fill.
        initView()
        initData()
        loadData()
    }

    private fun initView() {
        layoutManager = LinearLayoutManager(context)
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = layoutManager
        // Tapping through the last callback opens the detail screen, passing an empty order number
        // when the item has none.
        adapter = RefundCompletedAdapter(OrderList, { orderNo -> }, {}, { it ->
            RefundOrderDetailActivity.start(activity, it.orderNo ?: "")
        })
        recyclerView.adapter = adapter
        // Replaces the empty-state text for this list only. The `?.` calls skip the change if the
        // layout has no empty view or text view.
        view!!.findViewById<NetworkStateLayout>(R.id.network_layout).emptyView()?.apply {
            findViewById<TextView>(R.id.tv_empty_desc)?.setText("当前没有已完成的运单")
        }
    }

    private fun initData() {
        pageNum = 1
        val refreshLayout = view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // The first callback reloads from page 1. The second fetches the next page and registers a
        // fresh observer for that page's LiveData.
        RefreshLayoutHelper.init(refreshLayout, context!!, {
            pageNum = 1
            loadData()
        }, {
            pageNum++
            viewModel.requestRefundCompletedOrderList("completed",pageNum).observe(
                    viewLifecycleOwner,
                    Observer<Resource<RefundOrderListResult>> {
                        // Can be null if the fragment has been detached by the time the result
                        // arrives. The toast below is skipped in that case.
                        val context = this@RefundCompletedFragment.getActivity()
                        val refresh_layout = this@RefundCompletedFragment.view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                        val network_layout = this@RefundCompletedFragment.view?.findViewById<NetworkStateLayout>(R.id.network_layout)
                        network_layout?.networkStatus(it.status)


                        when {
                            it.status === Status.SUCCESS -> {
                                // Only response codes 0 and 200 count as success. Any other code
                                // goes to the error branch even though the transport succeeded.
                                if (it?.data?.code == 0 || it?.data?.code == 200) {
                                    val pageOrders: MutableList<RefundOrderEntity>? =
                                        it?.data?.data?.list
                                    // A non-empty page is appended. An empty or missing page ends
                                    // load-more with noMoreData set, which disables further
                                    // load-more until loadData calls resetNoMoreData.
                                    if(pageOrders != null && pageOrders.size > 0){
                                        this@RefundCompletedFragment.view!!.findViewById<SmartRefreshLayout>(
                                            R.id.refresh_layout
                                        ).finishLoadMore(0)
                                        pageOrders?.let {
                                            OrderList.addAll(
                                                it
                                            )
                                        }
                                        // Passes the same list the adapter already holds.
                                        adapter?.updateData(OrderList)
                                    } else {
                                        this@RefundCompletedFragment.view!!.findViewById<SmartRefreshLayout>(
                                            R.id.refresh_layout
                                        )
                                            .finishLoadMore(0, true, true)
                                    }
                                } else {
                                    val error = "${it.data?.msgText}(${it.data?.code})"
                                    network_layout?.error()
                                    refresh_layout?.finishRefresh(false)
                                    // Undoes the increment made before the request, so a failed
                                    // page is requested again next time.
                                    pageNum--
                                    refresh_layout?.finishLoadMore(false)
                                    // Login-invalid tips are shown at most once every 3 seconds
                                    if ((it.data?.code == 201 || it.data?.code == 401 || it.data?.code == 402)
                                        && System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                        return@Observer
                                    }
                                    // Reaching this point stamps the app-wide time, so a later
                                    // 201/401/402 within 3000 ms stays silent. For example, shown
                                    // at t=10000 and arriving at t=12500 gives 2500 < 3000, so no
                                    // toast.
                                    if (context != null) {
                                        LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                                        CommonUtils.showToast(context, it.data?.msgText)
                                    }
                                    return@Observer
                                }
                                refresh_layout?.finishRefresh(true)
                            } // 成功

                            it.status === Status.LOADING -> if (context is Activity) {
                                val activity = context
                                if (!activity.isFinishing() && !activity.isDestroyed()) {

                                }
                            }

                            // A transport failure rolls back the page number and ends load-more as
                            // failed without marking the list exhausted.
                            it.status === Status.ERROR -> {
                                refresh_layout?.finishRefresh(false)
                                pageNum--
                                this@RefundCompletedFragment.view!!.findViewById<SmartRefreshLayout>(
                                    R.id.refresh_layout
                                )
                                    .finishLoadMore(0, false, false)
                            }
                        }
                    })
        })
    }

    override fun loadData() {
        // observe needs viewLifecycleOwner, which only exists while the view exists, so calls
        // before or after the view's lifetime are ignored.
        if (view == null) return
        // Clears any "no more data" state left by an earlier load-more, so paging works again
        // after this reload.
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout).resetNoMoreData()

        // Requests the current pageNum, which is 1 after initData or the refresh callback. The
        // result replaces the list rather than being appended.
        viewModel.requestRefundCompletedOrderList("completed",pageNum).observe(
                viewLifecycleOwner,
                Observer<Resource<RefundOrderListResult>> {
                    val context = this@RefundCompletedFragment.activity
                    val refresh_layout = this@RefundCompletedFragment.view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                    val network_layout = this@RefundCompletedFragment.view?.findViewById<NetworkStateLayout>(R.id.network_layout)
                    network_layout?.networkStatus(it.status)

                    when {
                        it.status === Status.SUCCESS -> {
                            if (it?.data?.code == 0 || it?.data?.code == 200) {
                                val result = it.data
                                // Clears the list and notifies before refilling, so the adapter
                                // never renders a mix of old and new rows.
                                OrderList.clear()
                                adapter?.notifyDataSetChanged()
                                OrderList.addAll(result?.data?.list ?: ArrayList())
                                adapter?.notifyDataSetChanged()
                                // Reports only this page's item count to the host, or 0 when the
                                // list is null.
                                listener?.setRedDot(2, result?.data?.list?.size ?: 0)
                                view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh(true)
                            } else {
                                val error = "${it.data?.msgText}(${it.data?.code})"

                                network_layout?.error()
                                refresh_layout?.finishRefresh(false)
                                // Login-invalid tips are shown at most once every 3 seconds
                                if ((it.data?.code == 201 || it.data?.code == 401 || it.data?.code == 402)
                                    && System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                    return@Observer
                                }
                                // Runs for any non-success code other than a silenced 201/401/402,
                                // and shares the same 3-second timestamp as the load-more path.
                                if (context != null) {
                                    LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                                    CommonUtils.showToast(context, it.data?.msgText)
                                }
                                return@Observer
                            }
                            refresh_layout?.finishRefresh(true)
                            // Shown after the SUCCESS status has already been applied above, so an
                            // empty result switches the layout to its empty state instead of the
                            // list.
                            if (it.data?.data?.list.isNullOrEmpty()) {
                                network_layout?.empty()
                            }
                        } // 成功

                        it.status === Status.LOADING -> if (context is Activity) {
                            val activity = context
                            if (!activity.isFinishing() && !activity.isDestroyed()) {

                            }
                        }

                        // On a refresh failure the list keeps its previous contents and pageNum is
                        // left unchanged.
                        it.status === Status.ERROR -> {
                            refresh_layout?.finishRefresh(false)
                            view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh(false)
                        }
                    }
                })
    }

    /**
     * Builds one search entry per loaded item, tagged with its adapter position. Returns an empty
     * list when there is no adapter or no items.
     */
    override fun getSearchData(): ArrayList<WaybillSearchInfo> {
        var items = adapter?.getItems()?.toMutableList() ?: ArrayList()
        if (items?.isNullOrEmpty() == true) {
            return ArrayList()
        } else {
            var searchData = ArrayList<WaybillSearchInfo>()
            for (item in items.withIndex()) {
                searchData.add(WaybillSearchInfo().setData(item.index, item.value))
            }
            return searchData
        }
    }

    /**
     * Scans the loaded items for the first one whose order number matches and scrolls it to the
     * top. For example, a match at index 4 gives scrollToPositionWithOffset(4, 0). If nothing
     * matches, the list does not move.
     */
    override fun jumpSearchOrderPosition(searchWaybillId: String) {
        if (view == null) return
        var position = 0
        for (data in (adapter?.getItems() ?: ArrayList())) {
            if (data.orderNo == searchWaybillId) {
                val recyclerView = view!!.findViewById<RecyclerView>(R.id.recycler_view)
                (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
                break
            }
            position++
        }
    }
}
