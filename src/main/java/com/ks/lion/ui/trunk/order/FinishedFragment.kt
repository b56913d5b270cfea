/*
 * Shows finished batches as a paged list with pull-to-refresh, driven by FinishedBatchViewModel.
 * onCreateView builds the view model from the injected factory, so the factory must be injected
 * first. onViewCreated then wires the refresh layout, the recycler view, the adapter and three
 * LiveData observers before asking for the list. The paged-list observer feeds the adapter, the
 * network-state observer updates the adapter's state, and the refresh-state observer ends the
 * refresh animation and switches between the empty and content layouts. Tapping an item opens
 * WaybillDetailActivity with fields taken from the tapped batch.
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
import com.ks.lion.ui.trunk.pagingViewModel.FinishedBatchViewModel
import com.ks.lion.utils.RefreshLayoutHelper
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import javax.inject.Inject
import jp.wasabeef.recyclerview.animators.SlideInRightAnimator

/**
 *@description 运单管理-已完成
 */
class FinishedFragment : BaseFragment() {
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private var listener: OnFragmentInteractionListener? = null
    /**
     * Created in onCreateView, so anything that may run earlier has to check isInitialized first.
     */
    private lateinit var viewModel: FinishedBatchViewModel

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    private lateinit var waybillAdapter: WaybillPagingAdapter

    /**
     * Callback of the list last observed. A paged list holds its callbacks only weakly, so it is
     * kept here for as long as the view lives.
     */
    private var pagedListCallback: PagedList.Callback? = null
    /**
     * Returns true, unlike OrdersFragment, which returns false.
     */
    override fun currentPageIsMe(): Boolean {
        return true
    }

    override fun onAutoLoginRefreshData() {
        viewModel.refresh()
    }

    /**
     * Left empty, so a parent forwarding onStartRefresh does not reload this page.
     */
    override fun onStartRefresh() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the same view model and its list are reused when the view is
        // rebuilt.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(FinishedBatchViewModel::class.java)

        return inflater.inflate(R.layout.fragment_finished_waybill, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            // Attaching to a host that lacks the interface fails at once rather than later.
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialPaging()
        viewModel.showList()
    }


    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Can be called before onCreateView, for example by a pager adapter, so the list is
        // requested only once the view model exists.
        if (menuVisible && ::viewModel.isInitialized) {
            viewModel.showList()
        }
    }

    /**
     * 工具:SmartRefreshLayout
     */
    private fun initialPaging() {
        // Pull-to-refresh reloads through the view model, and refreshState later ends the
        // animation.
        RefreshLayoutHelper.init(requireView().findViewById(R.id.refresh_layout), requireContext()) {
            viewModel.refresh()
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = SlideInRightAnimator()
            addItemDecoration(MyItemDecoration())
        }
        //Item 点击事件-最后面的参数是当前点击ITEM所在的位置
        waybillAdapter = WaybillPagingAdapter(
            { _, batch, _ ->
                //准备跳转到运单详情
                val id = batch?.id?.toInt() ?: 0
                // A null batch still opens the detail screen, with empty strings, status -1 and no
                // order codes.
                val batchNo = batch?.batchNo ?: ""
                val intStatus = batch?.getIntStatus() ?: -1
                val lineName = batch?.lineName ?: ""
                val shiftName = batch?.shiftName ?: ""
                val orderCodes = batch?.orderCodes ?: arrayListOf()
                WaybillDetailActivity.start(
                    requireContext(),
                    orderCodes,
                    batchNo,
                    intStatus,
                    lineName,
                    shiftName
                )
            },
            {
                // The adapter's second callback asks the view model for the list again.
                viewModel.showList()
            }
        )
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = waybillAdapter

        //LiveDate 实现响应式
        viewModel.itemList.observe(viewLifecycleOwner, Observer { pagedList ->
            // At once when the adapter holds no list yet or this one arrives with rows; a reloaded
            // list still empty follows on its insertion, so the old rows stay until then.
            if (waybillAdapter.currentList == null || pagedList.isNotEmpty()) {
                waybillAdapter.submitList(pagedList)
            }
            //数据插入后提交给适配器
            val callback = object : PagedList.Callback() {
                override fun onInserted(position: Int, count: Int) {
                    waybillAdapter.submitList(pagedList)
                }

                override fun onChanged(position: Int, count: Int) {

                }

                override fun onRemoved(position: Int, count: Int) {

                }
            }
            // Each new list replaces the stored callback, so only the latest list's callback stays
            // strongly held.
            pagedListCallback = callback
            // A null snapshot means no past changes are replayed; onInserted resubmits the same
            // list once rows load, which covers a list that arrived empty.
            pagedList.addWeakCallback(null, callback)
        })

        viewModel.networkState.observe(viewLifecycleOwner, Observer { networkState ->
            waybillAdapter.networkState = networkState
        })

        viewModel.refreshState.observe(viewLifecycleOwner, Observer { refreshState ->
            if (refreshState == NetworkState.LOADED) {
                // A finished load stops the refresh animation as a success.
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                    .finishRefresh(true)
            } else if (refreshState != NetworkState.LOADING) {
                // Any state other than LOADED or LOADING, such as a failure, stops the animation
                // as failed; LOADING leaves it running.
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                    .finishRefresh(false)
            }
            // An item count of 0 or 1 shows the empty layout and 2 or more shows content; this
            // check runs on every refresh state, including LOADING.
            if (waybillAdapter.itemCount <= 1) {
                requireView().findViewById<NetworkStateLayout>(R.id.network_layout).empty()
            } else {
                requireView().findViewById<NetworkStateLayout>(R.id.network_layout).success()
            }


        })

    }

    /**
     * Must be implemented by the context passed to onAttach.
     */
    interface OnFragmentInteractionListener {
        fun getTrunkRootPage():TrunkFragment?
        fun progressDialog(): AlertDialog
    }

    companion object {
        @JvmStatic
        fun newInstance() = FinishedFragment()
    }
}
