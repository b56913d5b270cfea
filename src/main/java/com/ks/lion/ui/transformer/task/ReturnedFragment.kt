/*
 * Shows a pull-to-refresh, paged list of order items from NotReturnedViewModel and reloads it when
 * the host notifies it, when a refresh or page update is requested, or after a return succeeds.
 * onAttach requires the host to implement OnFragmentInteractionListener and subscribes this
 * fragment as a java.util.Observer; onDetach unsubscribes it. onCreateView creates the view models
 * before onViewCreated wires the adapter and the observers for the list, network state and refresh
 * state, then starts the list. A waybill code returned by the search screen is kept until the
 * paged list next reports inserted rows, and the list then scrolls to it once.
 */
package com.ks.lion.ui.transformer.task

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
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
import com.ks.lion.ui.branch.task.NotReturnedViewModel
import com.ks.lion.ui.branch.task.TaskFragment
import com.ks.lion.ui.branch.task.TaskViewModel
import com.ks.lion.ui.branch.task.adapter.UnreceiptedAdapter
import com.ks.lion.ui.photo.TakePhotoTaskDelegate
import com.ks.lion.utils.RefreshLayoutHelper
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.util.Observable
import java.util.Observer
import javax.inject.Inject

class ReturnedFragment : BaseFragment(), TaskFragment.OnPageSelectListener, Observer {

    /**
     * Set in onAttach and cleared in onDetach, so every call through it is a no-op while the
     * fragment is not attached.
     */
    private var listener: OnFragmentInteractionListener? = null
    private lateinit var viewModel: TaskViewModel
    private lateinit var notReturnedViewModel: NotReturnedViewModel
    /**
     * Must be injected before onCreateView, which uses it to build both view models.
     */
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    /**
     * Code to scroll to once rows arrive; null or empty means no jump is pending, and
     * jumpSearchWaybillItem resets it to empty after each attempt.
     */
    private var searchWaybillId: String? = ""

    companion object {
        @JvmStatic
        fun newInstance(): ReturnedFragment {
            return ReturnedFragment()
        }
    }

    /**
     * Assigned in onViewCreated; jumpSearchWaybillItem scrolls through it.
     */
    private lateinit var layoutManager: LinearLayoutManager
    var adapter: UnreceiptedAdapter? = null

    /**
     * Callback of the list last observed. A paged list holds its callbacks only weakly, so it is
     * kept here for as long as the view lives.
     */
    private var pagedListCallback: PagedList.Callback? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both view models are scoped to this fragment, so they survive a view rebuild but not the
        // fragment.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TaskViewModel::class.java)
        notReturnedViewModel =
            ViewModelProvider(this, viewModelFactory).get(NotReturnedViewModel::class.java)

        return inflater.inflate(R.layout.fragment_unreceipted, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        RefreshLayoutHelper.init(requireView().findViewById(R.id.refresh_layout), requireContext())
        { loadData() }
        layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_view)?.run {
            layoutManager = this@ReturnedFragment.layoutManager
            // A row click opens the order's detail screen; the retry callback asks the view model
            // to retry; the third callback starts the photo task for a returned operation with the
            // item's code and BranchActivityDelegate.REQUEST_CODE. activity!! throws if a click
            // lands while detached.
            this@ReturnedFragment.adapter = UnreceiptedAdapter(
                { code: String -> OrderDetailActivity.start(activity!!, code) },
                { notReturnedViewModel.retry() },
                { data: OrderItem? ->
                    TakePhotoTaskDelegate.start(
                        activity,
                        TakePhotoTaskDelegate.OPERATION_RETURNED,
                        5,
                        0,
                        BranchActivityDelegate.REQUEST_CODE,
                        1,
                        data?.code
                    )
                }
            )
            adapter = this@ReturnedFragment.adapter
            notReturnedViewModel.itemList.observe(viewLifecycleOwner) { list ->
                // At once when the adapter holds no list yet or this one arrives with rows; a
                // reloaded list still empty follows on its insertion, so the old rows stay.
                if (this@ReturnedFragment.adapter?.currentList == null || list.isNotEmpty()) {
                    this@ReturnedFragment.adapter?.submitList(list)
                }
                // A new callback is built for each emitted list, so each paged list reports to its
                // own callback.
                val callback = object : PagedList.Callback() {
                    override fun onChanged(position: Int, count: Int) {
                    }

                    override fun onInserted(position: Int, count: Int) {
                        // The adapter receives the list again when the paged list reports inserted
                        // items; the search jump runs after it so the searched code can be found
                        // among the rows just loaded.
                        this@ReturnedFragment.adapter?.submitList(list)
                        jumpSearchWaybillItem()
                    }

                    override fun onRemoved(position: Int, count: Int) {

                    }
                }
                pagedListCallback = callback
                // With a null snapshot, only changes made after this call are reported.
                // Overwriting pagedListCallback drops the strong hold on the previous list's
                // callback.
                list.addWeakCallback(null, callback)
            }
            notReturnedViewModel.networkState.observe(viewLifecycleOwner, object :
                androidx.lifecycle.Observer<NetworkState> {
                override fun onChanged(it: NetworkState) {
                    this@ReturnedFragment.adapter?.setNetworkState(it)
                    // Only first-page states drive the task indicator and the page layout; later
                    // pages only update the adapter's footer state.
                    if (notReturnedViewModel.repo.pageNum == 1) {
                        listener?.getBranchRootPage()?.taskPage?.showTaskIndicator(3,notReturnedViewModel.repo.num)
                        if (it.status == Status.SUCCESS) {
                            // For example, a successful first load with num 0 shows the empty view
                            // and num 4 shows the list; a loading state leaves the layout as it
                            // is.
                            if (notReturnedViewModel.repo.num <= 0) {
                                view.findViewById<NetworkStateLayout>(R.id.network_layout)?.empty()
                            } else {
                                view.findViewById<NetworkStateLayout>(R.id.network_layout)?.success()
                            }
                        } else if (it.status == Status.ERROR) {
                            view.findViewById<NetworkStateLayout>(R.id.network_layout)?.error()
                        }
                    }
                }
            })
            notReturnedViewModel.refreshState.observe(viewLifecycleOwner, object :
                androidx.lifecycle.Observer<NetworkState> {
                override fun onChanged(t: NetworkState?) {
                    // Ends the pull-to-refresh animation: LOADED as success, LOADING leaves it
                    // running, and any other state, null included, ends it as failed.
                    when (t) {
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
                }
            })

        }
        // Runs after every observer is registered, so the first emissions reach the adapter and
        // layout.
        notReturnedViewModel.showList()

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without the interface fails at once, before any listener call can return null
        // silently.
        if (context is OnFragmentInteractionListener) {
            listener = context
            listener?.subscribeMainActivity(this)
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener?.unsubscribeMainActivity(this)
        listener = null
    }

    override fun onStartRefresh() {
        loadData()
    }

    private fun taskFragmentVisible(): Boolean {
        // Any null along the chain, or a hidden task page, counts as not visible.
        val taskFragment = listener?.getBranchRootPage()?.taskPage
        val isHidden: Boolean? = taskFragment?.isHidden
        return !(isHidden ?: true)
    }

    override fun currentPageIsMe(): Boolean {
        // True only when the task page is visible and its current tab is PAGE_UNRECEIPTED.
        return if (!taskFragmentVisible()) false else listener?.getBranchRootPage()?.currentTaskPage == TaskFragment.PAGE_UNRECEIPTED
    }

    override fun updatePage(isNeedLoadingAnimation: Boolean?) {
        loadData()
    }

    private fun loadData() {
        // The view models are created in onCreateView, so this guard stops a host update or
        // refresh before the view exists, or after it is gone, from touching them.
        if (view == null) {
            return
        }
        // The result comes back through the itemList, networkState and refreshState observers set
        // up in onViewCreated.
        notReturnedViewModel.refresh()
    }

    fun returnedSuccess() {
        loadData()
    }

    fun getOrderData(): java.util.ArrayList<WaybillSearchInfo> {
        // A null or empty current list yields a new empty list; otherwise each item is wrapped
        // with its position in the list.
        val data = notReturnedViewModel.itemList.value?.toMutableList()
        if (data.isNullOrEmpty()) {
            return java.util.ArrayList()
        }
        val resultArray = java.util.ArrayList<WaybillSearchInfo>()
        data.forEachIndexed { index, orderItem ->
            val info = WaybillSearchInfo()
            resultArray.add(info.setData(index, orderItem))
        }

        return resultArray
    }

    fun jumpSearchWaybillItem() {
        if (searchWaybillId.isNullOrEmpty()) {
            return
        }
        // Linear scan for the first item whose code matches; for a match at index 7, row 7 is
        // scrolled to the top with no offset.
        val data = notReturnedViewModel.itemList.value?.toMutableList()
        if (!data.isNullOrEmpty()) {
            for ((index, orderItem) in data.withIndex()) {
                if (orderItem.code == searchWaybillId) {
                    layoutManager.scrollToPositionWithOffset(index, 0)
                    break
                }
            }
        }
        // Cleared even when no row matches, so each search result triggers at most one jump.
        searchWaybillId = ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful search result is kept; other request codes and cancelled searches
        // leave searchWaybillId unchanged.
        if (requestCode == BranchActivityDelegate.SEARCH_REQUEST_CODE){
            if (Activity.RESULT_OK != resultCode) {
                return
            }
            // In this file the scroll happens later, when the paged list reports inserted rows and
            // onInserted calls jumpSearchWaybillItem.
            this.searchWaybillId = data?.getStringExtra("EXTRA_DATA_COMMON_MSG")
        }
    }

    /**
     * Called by the host's Observable after subscribeMainActivity; every notification reloads,
     * whatever arg holds.
     */
    override fun update(o: Observable?, arg: Any?) {
        loadData()
    }

    override fun onPageSelect(position: Int) {
    }

    /**
     * Implemented by the host activity; it supplies the branch root page and the subscription
     * through which update reaches this fragment.
     */
    interface OnFragmentInteractionListener {
        fun getBranchRootPage(): BranchFragment?
        fun progressDialog(): AlertDialog?
        fun subscribeMainActivity(frag: Observer?)
        fun unsubscribeMainActivity(frag: Observer?)
    }

}
