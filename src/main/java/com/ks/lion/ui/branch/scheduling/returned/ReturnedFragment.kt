/*
 * Shows the paged list of no_confirm orders by linking a ReturnedViewModel to a RecyclerView, a
 * pull-to-refresh layout and a full-page state layout. The ViewModel is obtained in onCreateView.
 * onViewCreated builds the adapter, subscribes to the item list, the network state and the refresh
 * state, and then calls showList. Pull-to-refresh, onStartRefresh and updatePage all go through
 * loadData, which refreshes the ViewModel once a view exists. getOrderData copies the items loaded
 * so far into WaybillSearchInfo records.
 */
package com.ks.lion.ui.branch.scheduling.returned

import android.os.Bundle
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ks.common.di.AppViewModelFactory
import com.ks.common.vo.NetworkState
import com.ks.common.vo.Status
import com.ks.common.widgets.NetworkStateLayout
import com.ks.lion.BaseFragment
import com.ks.lion.R
import com.ks.lion.repo.data.OrderItem
import com.ks.lion.repo.db.table.WaybillSearchInfo
import com.ks.lion.ui.BranchActivityDelegate
import com.ks.lion.ui.branch.BranchFragment
import com.ks.lion.ui.branch.OrderDetailActivity
import com.ks.lion.ui.branch.scheduling.returned.adapter.ReturnedAdapter
import com.ks.lion.ui.photo.TakePhotoTaskDelegate
import com.ks.lion.utils.RefreshLayoutHelper
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import javax.inject.Inject

class ReturnedFragment : BaseFragment() {

    private lateinit var notReturnedViewModel: ReturnedViewModel

    private lateinit var layoutManager: LinearLayoutManager

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    var adapter: ReturnedAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // This runs before the view exists, so viewModelFactory must already be injected; reading
        // a lateinit property before it is set throws.
        notReturnedViewModel = ViewModelProvider(this, viewModelFactory)
            .get(ReturnedViewModel::class.java)

        return inflater.inflate(R.layout.fragment_unreceipted, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        RefreshLayoutHelper.init(refreshLayout, requireContext()) {
            loadData()
        }

        layoutManager = LinearLayoutManager(requireContext())
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = this@ReturnedFragment.layoutManager
        }

        // The first lambda opens order details for the tapped item, and the second retries a
        // failed load. The third starts a photo task for the returned operation, carrying the
        // item's code.
        adapter = ReturnedAdapter({
            OrderDetailActivity.start(requireActivity(), it)
        }, {
            notReturnedViewModel.retry()
        }) {
            TakePhotoTaskDelegate.start(
                activity,
                TakePhotoTaskDelegate.OPERATION_RETURNED,
                5,
                0,
                BranchActivityDelegate.REQUEST_CODE,
                1,
                it.code
            )
        }
        recyclerView.adapter = adapter

        // Each new PagedList goes to the adapter, and a weak callback resubmits it when items are
        // inserted; changes and removals do not resubmit.
        notReturnedViewModel.itemList.observe(viewLifecycleOwner, object : Observer<PagedList<OrderItem>> {
            override fun onChanged(list: PagedList<OrderItem>) {
                adapter?.submitList(list)
                list.addWeakCallback(null, object :
                    PagedList.Callback() {
                    override fun onChanged(position: Int, count: Int) {}
                    override fun onInserted(position: Int, count: Int) {
                        adapter?.submitList(list)
                    }

                    override fun onRemoved(position: Int, count: Int) {}
                })
            }
        })

        // 观察网络状态
        notReturnedViewModel.networkState.observe(viewLifecycleOwner, Observer { state->
            adapter?.setNetworkState(state)

            // Only first-page states drive the full-page layout. States for later pages reach the
            // adapter only, so a failed page 2 leaves the loaded list on screen.
            if (notReturnedViewModel.repo.pageNum == 1) {
                if (state.status == Status.SUCCESS) {
                    // A successful first load with a total of 0 shows the empty view rather than
                    // the list.
                    if (notReturnedViewModel.repo.num > 0) {
                        requireView().findViewById<NetworkStateLayout>(R.id.network_layout)
                            .success()
                    } else {
                        requireView().findViewById<NetworkStateLayout>(R.id.network_layout)
                            .empty()
                    }
                } else if (state.status == Status.ERROR) {
                    requireView().findViewById<NetworkStateLayout>(R.id.network_layout)
                        .error()
                }

            }
        })

        // 刷新状态观察
        notReturnedViewModel.refreshState.observe(viewLifecycleOwner, Observer {
            // LOADED ends the refresh animation as a success, and LOADING leaves it running. Any
            // other state ends it as a failure.
            if (it == NetworkState.LOADED) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                    .finishRefresh(true)
            } else if (it != NetworkState.LOADING) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                    .finishRefresh(false)
            }
        })

        // Called last, once the adapter and all three observers are in place.
        notReturnedViewModel.showList()
    }

    override fun onStartRefresh() {
        loadData()
    }

    /**
     * Always false, whatever page is showing.
     */
    override fun currentPageIsMe(): Boolean {return false}

    override fun updatePage(isNeedLoadingAnimation: Boolean?) {
        loadData()
    }

    private fun loadData() {
        // A non-null view means onCreateView has returned, so notReturnedViewModel is set. Without
        // this guard, an early refresh request would hit an uninitialized lateinit property.
        if(view == null) return

        notReturnedViewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    interface OnFragmentInteractionListener {
        val branchRootPage: BranchFragment

        fun subscribeMainActivity(frag: java.util.Observer)
        /**
         * 取消订阅
         */
        fun unsubscribeMainActivity(frag: java.util.Observer)

        fun progressDialog(): AlertDialog
    }

    /**
     * Must be called after onCreateView, since notReturnedViewModel is lateinit. A null or empty
     * list gives a new empty ArrayList. Otherwise items are numbered from 0 in list order, so
     * three loaded orders become records with indexes 0, 1 and 2.
     */
    fun getOrderData(): ArrayList<WaybillSearchInfo> {
        var list = notReturnedViewModel.itemList.value?.toMutableList()
        return if (list == null || list.isEmpty()) ArrayList<WaybillSearchInfo>()
        else {
            var resultList = ArrayList<WaybillSearchInfo>()
            var i = 0
            for (it in list) {
                resultList.add(WaybillSearchInfo().setData(i++, it))
            }
            resultList
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            ReturnedFragment().apply {
            }
    }
}
