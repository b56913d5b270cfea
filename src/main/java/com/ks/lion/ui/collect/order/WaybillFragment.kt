/*
 * Shows one tab of waybill orders filtered by a single status string, loaded as a paged list.
 * Pull-to-refresh, event-bus messages and host calls to updatePage or onStartRefresh all reload it
 * through pagingViewModel.showList with that status, and most of them also re-query the batch
 * counts shown in a batch card. onViewCreated connects the adapter to three LiveData streams:
 * itemList fills the rows, networkState sets the footer, and refreshState stops the refresh
 * spinner and switches between empty and content views. The host activity must implement
 * OnFragmentInteractiveListener, which places phone calls and exposes the collect fragment used to
 * decide whether this tab is current.
 */
package com.ks.lion.ui.collect.order

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.ks.common.utils.MapNavigationUtil
import com.ks.common.vo.NetworkState
import com.ks.common.widgets.NetworkStateLayout
import com.ks.lion.BaseFragment
import com.ks.lion.R
import com.ks.lion.event.LoadCompleteWaybillEvent
import com.ks.lion.event.LoadDeliveryWaybillEvent
import com.ks.lion.setVisible
import com.ks.lion.ui.branch.task.adapter.MyItemDecoration
import com.ks.lion.ui.collect.CollectFragment
import com.ks.lion.ui.collect.OrderActivity
import com.ks.lion.ui.collect.adapter.WaybillOrderAdapter
import com.ks.lion.ui.collect.paging.PagingViewModel
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.lion.widgets.AddressView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WaybillFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var listener: OnFragmentInteractiveListener? = null

    private lateinit var viewModel: OrdersViewModel
    private lateinit var pagingViewModel: PagingViewModel

    private lateinit var adapter: WaybillOrderAdapter
    /**
     * This status is sent to showList and the adapter, and is kept when no arguments are set. The
     * value "complete_collection" puts the adapter in completed mode and skips the count query.
     */
    private var orderStatus = "wait_collection"
    /**
     * addWeakCallback keeps only a weak reference, so this field holds the latest callback
     * strongly. Without it the callback could be garbage collected, and inserted pages would stop
     * reaching the adapter.
     */
    private var pagedListCallback: PagedList.Callback? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // When arguments exist but lack the key, the !! throws during onCreate. Fragments
            // built through instance(status) always carry the key.
            orderStatus = it.getString(KEY_ORDER_STATUS)!!
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context without the interface makes the cast fail, and this is rethrown with a clearer
        // message. The fragment can only attach to activities that implement the listener.
        listener = try {
            context as OnFragmentInteractiveListener
        } catch (e: Exception) {
            throw IllegalStateException("Activity must implement OnFragmentInteractiveListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both view models are scoped to this fragment, so they survive view recreation and are
        // not shared with sibling tabs.
        pagingViewModel = ViewModelProvider(this, viewModelFactory).get(PagingViewModel::class.java)
        viewModel = ViewModelProvider(this, viewModelFactory).get(OrdersViewModel::class.java)
        return inflater.inflate(R.layout.fragment_delivery_collector, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A pull first checks login. Each emission stores any returned user info together with the
        // saved password, then reloads this status.
        RefreshLayoutHelper.init(requireView().findViewById(R.id.refresh_layout), requireContext()){
            viewModel.isLogin().observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                it.data?.data?.let { userInfo ->
                    viewModel.prefs().setUserInfo(userInfo, viewModel.prefs().loginPassword)
                }
                pagingViewModel.showList(listOf(orderStatus))
            })
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)


            addItemDecoration(MyItemDecoration())
        }



        // The row click opens the order detail with the waybill's code, or an empty code when the
        // waybill is null. The last callback reloads the list for this status.
        adapter = WaybillOrderAdapter(
            orderStatus, orderStatus == "complete_collection",
            { phoneNum -> listener?.call(phoneNum) },
            AddressView.IndicatorType.TYPE2,
            { _, waybill, _ ->
                val code = waybill?.orderCode ?: ""
                OrderActivity.start(requireContext(), code)
            }, { }, { pagingViewModel.showList(listOf(orderStatus)) }
        )


        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        // Each new PagedList gets its own callback, and only insertions trigger a resubmit.
        pagingViewModel.itemList.observe(this.viewLifecycleOwner) { list ->
            val callback = object : PagedList.Callback() {
                override fun onChanged(position: Int, count: Int) {
                }

                // A new list is submitted when it arrives with rows, and when loaded pages insert
                // items. Changes and removals inside the list do not resubmit it.
                override fun onInserted(position: Int, count: Int) {
                    adapter.submitList(list)
                }

                override fun onRemoved(position: Int, count: Int) {
                }
            }
            pagedListCallback = callback
            // An empty initial list is not submitted. Its rows reach the adapter later through
            // onInserted, once the first page loads.
            if (list.isNotEmpty()) {
                adapter.submitList(list)
            }
            // A null snapshot means only changes made after this call are reported.
            list.addWeakCallback(null, callback)
        }
        pagingViewModel.networkState.observe(this.viewLifecycleOwner) { networkState ->
            adapter.setNetworkState(networkState)
        }

        pagingViewModel.refreshState.observe(this.viewLifecycleOwner) { refreshState ->
            when (refreshState) {
                NetworkState.LOADED -> {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                        .finishRefresh(true)
                }
                NetworkState.LOADING -> {

                }
                else -> {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                        .finishRefresh(false)
                }
            }

            // A footer row from the network state does not count as content. With an extra row,
            // itemCount 1 shows the empty view and 2 shows content; without one, the threshold is
            // 0.
            if (adapter.itemCount <= (if (adapter.hasExtraRow()) 1 else 0)) {
                requireView().findViewById<NetworkStateLayout>(R.id.network_layout).empty()
            } else {
                requireView().findViewById<NetworkStateLayout>(R.id.network_layout).success()
            }

        }

        pagingViewModel.showList(listOf(orderStatus))
        // Hides the description text inside the empty view.
        requireView().findViewById<NetworkStateLayout>(R.id.network_layout).emptyView()
            ?.findViewById<TextView>(R.id.tv_empty_desc)?.setVisible(false)
    }

    /**
     * Reloads the list and refreshes the batch counts, optionally with the loading animation.
     */
    override fun updatePage(isNeedLoadingAnimation: Boolean?) {
        setNeedLoadingAnimation(isNeedLoadingAnimation)
        pagingViewModel.showList(listOf(orderStatus))
        queryCollectStatusCount()
    }

    /***
     * 设置订单加载动画
     */
    private fun setNeedLoadingAnimation(isNeedLoadingAnimation: Boolean?) {
        requireView().findViewById<NetworkStateLayout>(R.id.network_layout)
            .setNeedLoadingAnimation(isNeedLoadingAnimation)
    }

    override fun onStartRefresh() {
        pagingViewModel.showList(listOf(orderStatus))
        queryCollectStatusCount()
    }

    /**
     * Returns true only when the host's orders fragment reports this instance as its current page.
     * It returns false when any link in the chain is null.
     */
    override fun currentPageIsMe(): Boolean {
        return listener?.collectFragment?.ordersFragment?.current == this
    }

    interface OnFragmentInteractiveListener {
        fun progressDialog(): AlertDialog?
        fun subscribeMainActivity(frag: java.util.Observer?)
        fun unsubscribeMainActivity(frag: java.util.Observer?)
        fun call(phone: String)
        val collectFragment: CollectFragment?
    }

    companion object {
        val KEY_ORDER_STATUS = "KEY_ORDER_STATUS"

        fun newInstance() = WaybillFragment()

        /**
         * Stores the status in arguments so onCreate can read it back after recreation.
         */
        fun instance(status: String): WaybillFragment {
            val frag = WaybillFragment()
            val args = Bundle()
            args.putString(KEY_ORDER_STATUS, status)
            frag.arguments = args
            return frag
        }
    }

    override fun onStart() {
        super.onStart()
        // The subscription lasts only from onStart to onStop, so events posted while the fragment
        // is stopped are not received.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoadDeliveryWaybillEvent?) {
        // A delivery event reloads both the list and the counts, while the complete event below
        // reloads only the list.
        if (event != null) {
            pagingViewModel.showList(listOf(orderStatus))
            queryCollectStatusCount()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoadCompleteWaybillEvent?) {
        if (event != null) {
            pagingViewModel.showList(listOf(orderStatus))
        }
    }

    private fun queryCollectStatusCount() {
        // The completed tab shows no batch info, so the query is skipped.
        if (orderStatus == "complete_collection") {
            return
        }
        // With no stored user, ids of 0 are sent.
        viewModel.queryCollectStatusCount(
            viewModel.prefs().userInfo?.id ?: 0,
            viewModel.prefs().userInfo?.station_id ?: 0L
        ).observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // Sets the batch code on every status other than complete, falling back to empty text.
            requireView().findViewById<TextView>(R.id.tvBatchNo).text =
                it.data?.data?.currentBatchCode ?: ""
            // The card is visible only on the "collecting" tab when the collecting count is above
            // zero. For example, a count of 3 on "collecting" shows it, while a count of 0, or any
            // count on "wait_collection", hides it.
            requireView().findViewById<CardView>(R.id.viewBatchInfo).setVisible(
                orderStatus == "collecting" && (it.data?.data?.collecting
                    ?: 0) > 0
            )
        })
    }

    /***
     * 导航到指定地址
     */
    private fun navigation(endPointLat: Double, endPointLng: Double, endAddress: String) {
        // The !! operators throw when the fragment has no activity or the host returns no progress
        // dialog.
        MapNavigationUtil.showNavigationSelect(
            activity!!,
            listener?.progressDialog()!!,
            endPointLat,
            endPointLng,
            endAddress,
            "minivan"
        )
    }
}
