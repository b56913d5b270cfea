/*
 * Shows a pull-to-refresh, paged list of canceled waybill batches from CanceledBatchViewModel and
 * opens WaybillDetailActivity when a row is tapped. onCreateView obtains the view model, and
 * onViewCreated wires the list and its observers before asking for the list. The list is requested
 * again whenever the page becomes visible. Three LiveData streams drive the screen: the paged
 * items, a network state passed to the adapter, and a refresh state that ends the pull gesture and
 * picks the empty or content view. The host context must implement OnFragmentInteractionListener.
 */
package com.ks.lion.ui.trunk.order

import android.content.Context
import android.os.Bundle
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
import com.ks.common.widgets.NetworkStateLayout
import com.ks.lion.BaseFragment
import com.ks.lion.R
import com.ks.lion.ui.branch.task.adapter.MyItemDecoration
import com.ks.lion.ui.trunk.TrunkFragment
import com.ks.lion.ui.trunk.order.adapter.WaybillPagingAdapter
import com.ks.lion.ui.trunk.pagingViewModel.CanceledBatchViewModel
import com.ks.lion.utils.RefreshLayoutHelper
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import javax.inject.Inject

import jp.wasabeef.recyclerview.animators.SlideInRightAnimator

class CanceledFragment : BaseFragment() {

    private lateinit var viewModel: CanceledBatchViewModel
    private var listener: OnFragmentInteractionListener? = null

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    internal lateinit var waybillAdapter: WaybillPagingAdapter

    /**
     * Callback of the list last observed. A paged list holds its callbacks only weakly, so it is
     * kept here for as long as the view lives.
     */
    private var pagedListCallback: PagedList.Callback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is scoped to this fragment, so it lives across view recreation. It is
        // assigned only here, which is why setMenuVisibility checks that it is initialized.
        viewModel = ViewModelProvider(this, viewModelFactory)[CanceledBatchViewModel::class.java]
        return inflater.inflate(R.layout.fragment_canceled_waybill, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialPaging()
        viewModel.showList()
    }

    override fun currentPageIsMe(): Boolean {
        return false
    }

    override fun onStartRefresh() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host without the interface throws at once. onDetach clears the reference
        // so the fragment keeps no hold on a detached context.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onAutoLoginRefreshData() {
        // After an automatic login, the data is reloaded through the same path as a
        // pull-to-refresh.
        viewModel.refresh()
    }

    interface OnFragmentInteractionListener {
        fun progressDialog(): AlertDialog
        fun getTrunkRootPage(): TrunkFragment?
    }

    companion object {

        @JvmStatic
        fun newInstance() =
            CanceledFragment()
    }

    /**
     * This uses requireView, so it must run only once the view exists. onViewCreated calls it
     * before showList so the observers are registered before any list arrives.
     */
    private fun initialPaging() {

        // A pull calls viewModel.refresh. The gesture is finished later by the refreshState
        // observer, not here.
        RefreshLayoutHelper.init(
            requireView().findViewById(R.id.refresh_layout),
            context!!
        ) { viewModel.refresh() }

        requireView().findViewById<RecyclerView>(R.id.recycler_view).run {

            layoutManager = LinearLayoutManager(context)
            itemAnimator = SlideInRightAnimator()

            addItemDecoration(MyItemDecoration())

            // A tap ignores the first and third callback arguments. Missing fields fall back to an
            // empty code list, empty strings or status -1. The trailing lambda asks the view model
            // for the list again.
            waybillAdapter =
                WaybillPagingAdapter({ _, info, _ ->
                    val billNo = if (info?.id != null) {
                        info.id!!
                    } else "";
                    WaybillDetailActivity.start(
                        requireContext(),
                        info?.orderCodes ?: ArrayList(),
                        info?.batchNo ?: "",
                        info?.getIntStatus() ?: -1, info?.lineName ?: "", info?.shiftName ?: ""
                    )
                }) { viewModel.showList() }
            adapter = waybillAdapter

            viewModel.itemList.observe(
                viewLifecycleOwner,
                Observer { list ->
                    // At once when the adapter holds no list yet or this one arrives with rows; a
                    // reloaded list still empty follows on its insertion, so the old rows stay.
                    if (waybillAdapter.currentList == null || list.isNotEmpty()) {
                        waybillAdapter.submitList(list)
                    }
                    // Each observed list gets its own callback. When pages are inserted into that
                    // list, it is resubmitted so the adapter shows the new rows. Changes and
                    // removals are ignored.
                    val callback = object : PagedList.Callback() {
                        override fun onChanged(position: Int, count: Int) {
                        }

                        override fun onInserted(position: Int, count: Int) {
                            //刷新适配器
                            waybillAdapter.submitList(list)
                        }

                        override fun onRemoved(position: Int, count: Int) {
                        }
                    }
                    // Replacing the field releases the previous list's callback, so only the
                    // newest list's callback stays strongly reachable.
                    pagedListCallback = callback
                    // With a null snapshot, no earlier changes are replayed to the callback. It
                    // hears only future ones.
                    list.addWeakCallback(null, callback)
                })

            viewModel.networkState.observe(
                viewLifecycleOwner,
                Observer {
                    waybillAdapter.setNetworkState(it)
                })

            viewModel.refreshState.observe(
                viewLifecycleOwner,
                Observer {
                    // While LOADING, the refresh indicator keeps spinning. LOADED ends it as a
                    // success, and any other state ends it as a failure.
                    when (it) {
                        NetworkState.LOADED -> {
                            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh(true)
                        }
                        NetworkState.LOADING -> {
                        }
                        else -> {
                            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh(false)
                        }
                    }
                    //空视图
                    if (waybillAdapter.itemCount > 1) {
                        requireView().findViewById<NetworkStateLayout>(R.id.network_layout).success()
                    } else {
                        requireView().findViewById<NetworkStateLayout>(R.id.network_layout).empty()
                    }
                })
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // This can run before onCreateView, so the initialized check stops it from touching the
        // view model too early. Each time the page becomes visible, the list is requested again.
        if (menuVisible && ::viewModel.isInitialized) {
            viewModel.showList()
        }
    }

}
