/*
 * Shows a paged list of collect-to-door waybills whose status comes from the fragment arguments,
 * falling back to "completed" when none are given. Pull-to-refresh runs loadData, which goes back
 * to page 1 and replaces the contents of the shared OrderList. Load-more raises pageNum and
 * appends the next page of 20 to the same list. Both paths feed one CollectCompletedAdapter built
 * over OrderList, update the NetworkStateLayout and SmartRefreshLayout, and limit how often
 * login-expiry toasts appear through a timestamp kept on LionApplication. The host uses
 * CollectOrdersInterface to start refreshes and read the current rows, and a search result
 * delivered to onActivityResult scrolls to the matching order.
 */
package com.ks.lion.ui.collect.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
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
import com.ks.common.vo.Status
import com.ks.common.widgets.NetworkStateLayout
import com.ks.lion.BaseFragment
import com.ks.lion.R
import com.ks.lion.repo.db.table.WaybillSearchInfo
import com.ks.lion.ui.BranchActivityDelegate
import com.ks.lion.ui.Printing.activity.PrinterOrderActivity
import com.ks.lion.ui.branch.task.adapter.MyItemDecoration
import com.ks.lion.ui.collect.CollectToDoorOrderDetailActivity
import com.ks.lion.ui.collect.adapter.CollectCompletedAdapter
import com.ks.lion.ui.collect.bean.CollectWaybillInfo
import com.ks.lion.ui.collect.bean.WaybillRequestBody
import com.ks.lion.ui.collect.interfaces.CollectOrdersInterface
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.re_common.base.LionApplication
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import javax.inject.Inject

class CollectToDoorCompletedFragment :  BaseFragment(), CollectOrdersInterface {

    /**
     * Created in onCreateView, so any query made before the view is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: OrdersViewModel
    /**
     * Read in onCreateView, so it has to be injected before the view is created.
     */
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    private var adapter: CollectCompletedAdapter? = null
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * The list handed to the adapter. A refresh clears and refills it, and a load-more appends the
     * new page to it.
     */
    val OrderList = ArrayList<CollectWaybillInfo>()
    /**
     * The 1-based page of the latest request. Load-more increments it before asking and decrements
     * it again if that page fails.
     */
    var pageNum = 1
    /**
     * Order number returned by search. jumpSearchWaybillItem uses it once and then resets it to
     * empty.
     */
    private var searchWaybillNo: String? = ""
    /**
     * Sent as collectStatus in every request. onCreate overwrites it from the arguments before any
     * view is built.
     */
    private var orderStatus: String = "completed"

    companion object {
        /**
         * Puts the status into the arguments under KEY_ORDER_STATUS, which is where onCreate reads
         * it.
         */
        fun instance(status: String) : CollectToDoorCompletedFragment {
            val fragment =  CollectToDoorCompletedFragment()
            val bundle = Bundle()
            bundle.putString(KEY_ORDER_STATUS, status)
            fragment.arguments = bundle
            return fragment
        }

        const val KEY_ORDER_STATUS = "KEY_ORDER_STATUS"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(OrdersViewModel::class.java)
        return inflater.inflate(R.layout.fragment_collect_to_door_completed, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.layoutManager = layoutManager
        // The third callback opens the order detail with orderNo, or an empty string when orderNo
        // is null. The last callback opens the printer screen with the tapped item.
        adapter = CollectCompletedAdapter(
            OrderList,
            { s: String ->
            },
            { },
            { item: CollectWaybillInfo ->
                CollectToDoorOrderDetailActivity.start(activity, item.orderNo ?: "")
            }) { item: CollectWaybillInfo ->
            PrinterOrderActivity.start(activity, item)
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.layoutManager = requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.layoutManager
        requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.addItemDecoration(
            MyItemDecoration()
        )
        requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.adapter = adapter
        requireView().findViewById<NetworkStateLayout>(R.id.network_layout).emptyView()?.findViewById<TextView>(R.id.tv_empty_desc)?.setText("当前没有已完成的运单")
    }

    /**
     * Copies the adapter's current items and pairs each one with its position through
     * WaybillSearchInfo.setData. It returns an empty list when the adapter is null or has no
     * items.
     */
    override fun getOrderData(): ArrayList<WaybillSearchInfo> {
        val itemsData = adapter?.items?.toMutableList() ?: mutableListOf()

        if(itemsData.isEmpty()){
            return arrayListOf()
        }else{
            val data =  ArrayList<WaybillSearchInfo>()
            itemsData.forEachIndexed { index, it ->
                data.add( WaybillSearchInfo().setData(index, it))
            }
            return  data
        }
    }

    private fun initData() {
        pageNum = 1

        // The first callback handles pull-to-refresh by delegating to loadData. The second handles
        // load-more and fetches the next page inline.
        RefreshLayoutHelper.init(requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout), requireContext(), {
            loadData()
        }, {
            // Incremented before the request, so after the first page (pageNum = 1) this asks for
            // page 2.
            pageNum +=1
            viewModel.queryCompleteCollectWaybillInfo(WaybillRequestBody(collectStatus = orderStatus, pageNum = pageNum, pageSize = 20)).observe(viewLifecycleOwner,
                Observer { resource ->
                    val context = activity
                    val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                    val networkLayout = requireView().findViewById<NetworkStateLayout>(R.id.network_layout);
                    networkLayout?.networkStatus(resource.status)
                    if (resource.status === Status.SUCCESS) {
                        // The call only counts as successful when the response status is SUCCESS
                        // and its body code is 0 or 200.
                        if (resource.data != null && (resource.data?.code == 0 || resource.data?.code == 200)) {
                            if (resource.data != null) {
                                val data = resource.data
                                if (data != null && data.data?.list?.size ?: 0 > 0) {
                                    // A non-empty page is appended to OrderList and the whole list
                                    // is pushed to the adapter.
                                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore(0)
                                    data.data?.list?.let { OrderList.addAll(it) }
                                    adapter?.updateData(OrderList)
                                } else {
                                    // An empty page finishes load-more with noMoreData set. That
                                    // blocks further load-more until loadData calls
                                    // resetNoMoreData.
                                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore(0, true, true)
                                }
                            }
                            refreshLayout?.finishRefresh(true)
                        } else {
                            networkLayout?.error()
                            // Rolls back the increment so the next load-more asks for the same
                            // page again. For example, a failed page 3 leaves pageNum at 2.
                            pageNum -= 1
                            refreshLayout?.finishRefresh(false)
                            refreshLayout?.finishLoadMore(false)

                            // For codes 201, 401 or 402, no toast is shown if the last one
                            // appeared less than 3000 ms ago. This stops several lists from
                            // repeating the same login message.
                            if ((resource.data?.code == 201 || resource.data?.code == 401 || resource.data?.code == 402) &&
                                    (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000)
                            ) {
                                return@Observer
                            }

                            if (context != null) {
                                // Any other failure code, and any login code outside the 3000 ms
                                // window, records the current time and shows the server's msgText.
                                LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                                CommonUtils.showToast(context, resource.data?.msgText)
                            }
                        }
                    } else if (resource.status == Status.LOADING) {
                        if (context !is Activity || (!context.isFinishing && !context.isDestroyed)) {
                        }
                    } else if (resource.status == Status.ERROR) {
                        // A transport error also rolls back the page so the same page is requested
                        // again next time.
                        pageNum -= 1
                        refreshLayout?.finishRefresh(false)
                        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore(0)
                    }
                })
        })



    }

    /**
     * Entry point the host uses through CollectOrdersInterface to reload from the first page.
     */
    override fun onStartRefresh() {
        loadData()
    }

    private fun loadData() {
        // Returns early because the code below calls requireView and viewLifecycleOwner, and both
        // throw when there is no view.
        if(view == null){return}

        pageNum = 1
        // Clears any earlier no-more-data state so load-more works again after a refresh.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).resetNoMoreData()
        // Each call registers a new observer on the LiveData that is returned, tied to the view
        // lifecycle.
        viewModel.queryCompleteCollectWaybillInfo(WaybillRequestBody(collectStatus = orderStatus, pageNum = pageNum, pageSize = 20)).observe(viewLifecycleOwner,
            Observer { resource ->
                val context = activity
                val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                val networkLayout = requireView().findViewById<NetworkStateLayout>(R.id.network_layout);
                networkLayout?.networkStatus(resource.status)
                if (resource.status === Status.SUCCESS) {
                    if (resource.data != null && (resource.data?.code == 0 || resource.data?.code == 200)) {
                        if (resource.data != null) {
                            val data = resource.data
                            // The old rows are removed before the new page is added, so a refresh
                            // replaces the list instead of growing it.
                            OrderList.clear()
                            adapter?.notifyDataSetChanged()
                            data?.data?.list?.let { OrderList.addAll(it) }
                            adapter?.notifyDataSetChanged()
                            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh(true)
                        }
                        refreshLayout?.finishRefresh(true)
                        // Show the empty state when the first page has no orders
                        if (resource.data?.data?.list?.isEmpty() != false) {
                            networkLayout?.empty()
                        }
                    } else {
                        // Unlike load-more, a failed refresh leaves pageNum at 1, because it was
                        // never advanced.
                        networkLayout?.error()
                        refreshLayout?.finishRefresh(false)

                        if ((resource.data?.code == 201 || resource.data?.code == 401 || resource.data?.code == 402) &&
                            (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000)
                        ) {
                            return@Observer
                        }

                        if (context != null) {
                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                            CommonUtils.showToast(context, resource.data?.msgText)
                        }
                    }
                } else if (resource.status == Status.LOADING) {
                    if (context !is Activity || (!context.isFinishing && !context.isDestroyed)) {
                    }
                } else if (resource.status == Status.ERROR) {
                    refreshLayout?.finishRefresh(false)
                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh(false)
                }
            })
    }


    /**
     * Looks for the first item whose orderNo equals the searched number and scrolls it to the top
     * with offset 0. Nothing happens when there is no match or the list is empty.
     */
    private fun jumpSearchWaybillItem() {
        if (searchWaybillNo != null && searchWaybillNo?.isNotEmpty() == true) {
            val itemsData = adapter?.items?.toMutableList()
            if (itemsData != null && itemsData.isNotEmpty()) {
                for ((index, it) in itemsData.withIndex()) {
                    if (TextUtils.equals(it.orderNo, searchWaybillNo)) {
                        if(requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager is LinearLayoutManager){
                            (requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index,0)
                        }
                        break
                    }
                }
            }
            // Cleared whether or not a match was found, so one search result causes at most one
            // scroll.
            searchWaybillNo = ""
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful return from the search screen is handled, with the order number read
        // from the EXTRA_DATA_COMMON_MSG extra.
        if(requestCode == BranchActivityDelegate.SEARCH_REQUEST_CODE && resultCode == Activity.RESULT_OK){
            searchWaybillNo = data?.getStringExtra("EXTRA_DATA_COMMON_MSG")
            jumpSearchWaybillItem()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments exist but have no KEY_ORDER_STATUS, the !! below throws. With no
        // arguments at all, the default "completed" stays.
        arguments?.let {
            // 获取传递过来的数据
            orderStatus = it.getString(KEY_ORDER_STATUS)!!
        }
    }

    /**
     * Always reports false to the host through CollectOrdersInterface.
     */
    override fun currentPageIsMe(): Boolean {
        return false
    }

}
