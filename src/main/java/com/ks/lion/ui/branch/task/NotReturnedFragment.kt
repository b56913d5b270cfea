/*
 * Shows the unreturned waybills as a paged list with pull-to-refresh, retry, a photo step to
 * return an item, and a jump to a searched waybill. NotReturnedViewModel supplies three LiveData
 * streams: the PagedList goes to the adapter, network state drives the task indicator and the
 * whole-page layout, and refresh state ends the pull-to-refresh. Reloads come from
 * pull-to-refresh, onStartRefresh, updatePage, returnedSuccess and the host's Observable
 * notifications. A search result caught in onActivityResult is kept until the next non-empty list
 * or page insert, then used for one scroll.
 */
package com.ks.lion.ui.branch.task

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
import com.ks.common.di.AppViewModelFactory
import com.ks.common.vo.NetworkState
import com.ks.common.vo.Status
import com.ks.lion.BaseFragment
import com.ks.lion.R
import com.ks.lion.repo.data.OrderItem
import com.ks.lion.repo.db.table.WaybillSearchInfo
import com.ks.lion.ui.BranchActivityDelegate
import com.ks.lion.ui.branch.BranchFragment
import com.ks.lion.ui.branch.OrderDetailActivity
import com.ks.lion.ui.branch.task.adapter.UnreceiptedAdapter
import com.ks.lion.ui.photo.TakePhotoTaskDelegate
import com.ks.lion.utils.RefreshLayoutHelper
import kotlinx.android.synthetic.main.fragment_unreceipted.view.*
import java.util.Observable
import java.util.Observer
import javax.inject.Inject

/**
 * 收件未回单(派件未回单)
 */
class NotReturnedFragment : BaseFragment(), TaskFragment.OnPageSelectListener, Observer {

    private lateinit var viewModel: TaskViewModel
    private lateinit var notReturnedViewModel: NotReturnedViewModel

    /**
     * Created in onViewCreated, so it is null before then; every use goes through a safe call.
     */
    private var adapter: UnreceiptedAdapter? = null
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Set in onAttach and cleared in onDetach; calls while detached do nothing.
     */
    private var listener: OnFragmentInteractionListener? = null


    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both view models are scoped to this fragment and created here, so onViewCreated and
        // loadData can rely on them once the view exists.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TaskViewModel::class.java)
        notReturnedViewModel = ViewModelProvider(this, viewModelFactory).get(NotReturnedViewModel::class.java)

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_unreceipted, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 下拉刷新
        RefreshLayoutHelper.init(requireView().refresh_layout, requireContext()) {
            loadData()
        }

        layoutManager = LinearLayoutManager(context)
        requireView().recycler_view.layoutManager = layoutManager

        // Takes three callbacks in order: row tap opens details, retry re-runs the failed page
        // load, and the return button starts the photo task for that row's code.
        adapter = UnreceiptedAdapter(
            { waybillCode ->
                // 点击行
                OrderDetailActivity.start(requireActivity(), waybillCode)
            },
            {
                // 点击重试
                notReturnedViewModel.retry()
            },
            // 点击回单按钮
           {
               // 启动拍照业务
               TakePhotoTaskDelegate.start(activity, TakePhotoTaskDelegate.OPERATION_RETURNED, 5, 0, BranchActivityDelegate.REQUEST_CODE, 1, it?.code)
           }
        )
        requireView().recycler_view.adapter = adapter

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment lives on.
        notReturnedViewModel.itemList.observe(viewLifecycleOwner, androidx.lifecycle.Observer<PagedList<OrderItem>>{
            adapter?.submitList(it)
            // An empty list would clear the searched code before its page arrives.
            if (it.isNotEmpty()) jumpSearchWaybillItem()
            // Each new PagedList gets its own weakly held callback, so the list does not keep this
            // fragment alive.
            it.addWeakCallback(null, object : PagedList.Callback() {
                override fun onChanged(position: Int, count: Int) {
                }

                override fun onInserted(position: Int, count: Int) {
                    // The adapter is given the list when it arrives and again when pages are
                    // inserted. Changes and removals leave it as is.
                    adapter?.submitList(it)

                    // 跳转到搜索列表
                    jumpSearchWaybillItem()
                }

                override fun onRemoved(position: Int, count: Int) {
                }
            })
        })

        // Every load state reaches the adapter, but only first-page loads update the indicator and
        // the whole-page layout.
        notReturnedViewModel.networkState.observe(viewLifecycleOwner, androidx.lifecycle.Observer<NetworkState> {
            adapter?.setNetworkState(it)

            // 更新指标
            if (notReturnedViewModel.repo.pageNum == 1) {
                listener?.getBranchRootPage()?.taskPage?.showTaskIndicator(3, notReturnedViewModel.repo.num)
                if (it.status == Status.SUCCESS) {
                    // A successful load with a total of zero or less shows the empty layout
                    // instead of the list.
                    if (notReturnedViewModel.repo.num <= 0) {
                        requireView().network_layout.empty()
                    } else {
                        requireView().network_layout.success()
                    }
                } else if (it.status == Status.ERROR) {
                    requireView().network_layout.error()
                }
            }
        })
        // LOADED finishes the refresh as successful, LOADING is ignored, and any other state
        // finishes it as failed.
        notReturnedViewModel.refreshState.observe(viewLifecycleOwner, androidx.lifecycle.Observer<NetworkState> {
            if (it == NetworkState.LOADED) {
                requireView().refresh_layout.finishRefresh(true)
            } else if (it != NetworkState.LOADING) {
                requireView().refresh_layout.finishRefresh(false)
            }
        })
        // Do initial task.
        notReturnedViewModel.showList()
    }

    /**
     * The host must implement the listener or this throws; subscribing lets the host's Observable
     * call update() to reload this page.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
            listener?.subscribeMainActivity(this)
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    /**
     * Unsubscribes before dropping the reference so the host stops notifying a detached fragment.
     */
    override fun onDetach() {
        super.onDetach()
        listener?.unsubscribeMainActivity(this)
        listener = null
    }

    override fun onPageSelect(position: Int) {
    }

    override fun onStartRefresh() {
        loadData();
    }


    /**
     * Treats a missing listener, root page or task page as hidden.
     */
    private fun taskFragmentVisible(): Boolean {
        val isHidden = if (listener != null && listener?.getBranchRootPage() != null && listener?.getBranchRootPage()?.taskPage != null) {
            listener?.getBranchRootPage()?.taskPage!!.isHidden
        } else {
            true
        }
        return !isHidden
    }
    // 表示该page位于页面最前端
    override fun currentPageIsMe(): Boolean {
        // True only when the task page is visible and its current tab is PAGE_UNRECEIPTED.
        if (taskFragmentVisible()) {
            if (listener != null && listener?.getBranchRootPage() != null) {
                return listener?.getBranchRootPage()?.currentTaskPage == TaskFragment.PAGE_UNRECEIPTED
            }
        }
        return false
    }

    // 更新其page
    override fun updatePage(isNeedLoadingAnimation: Boolean?) {
        loadData()
    }


    private fun loadData() {
        // Returns early until the view exists; before onCreateView the lateinit view model is not
        // set yet, and touching it would throw.
        if (view == null) {
            return
        }
        // 加载数据
        notReturnedViewModel.refresh()
    }

    /**
     * 回单成功，刷新列表
     */
    fun returnedSuccess() {
        loadData()
    }

    /**
     * 获取列表数据
     */
    fun getOrderData(): ArrayList<WaybillSearchInfo> {
        // Builds one WaybillSearchInfo per loaded item, passing its list position; with no list or
        // an empty one it returns an empty list.
        val result = arrayListOf<WaybillSearchInfo>()
        val list = notReturnedViewModel.itemList.value?.toMutableList()
        if (list.isNullOrEmpty()) {
            return result
        }
        for ((index, orderItem) in list.withIndex()) {
            val waybill = WaybillSearchInfo()
            result.add(waybill.setData(index, orderItem))
        }
        return result
    }

    /**
     * Holds a waybill code from the search screen until one jump attempt uses it; after that it is
     * reset to "".
     */
    private var searchWaybillId: String? = ""

    /**
     * 接收返回的运单号
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful search result is kept; any other request code or result leaves the
        // pending code unchanged.
        if (requestCode == BranchActivityDelegate.SEARCH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            searchWaybillId = data?.getStringExtra("EXTRA_DATA_COMMON_MSG")
        }
    }

    /**
     * 跳转到列表对应的订单
     */
    private fun jumpSearchWaybillItem() {
        if (searchWaybillId.isNullOrEmpty()) {
            return
        }
        // Searches only the items loaded so far, so a code on a page that is not loaded yet gives
        // no scroll.
        val list = notReturnedViewModel.itemList.value?.toMutableList()
        if (!list.isNullOrEmpty()) {
            for ((index, orderItem) in list.withIndex()) {
                if (orderItem.code == searchWaybillId) {
                    // 找到运单号
                    layoutManager.scrollToPositionWithOffset(index, 0)
                    break
                }
            }
        }
        // Cleared even when nothing matched, so later page inserts never jump to an old search.
        searchWaybillId = ""
    }

    /**
     * Any notification from the host reloads the list; the Observable and its argument are not
     * used.
     */
    override fun update(o: Observable?, arg: Any?) {
        loadData()
    }


    /**
     * Implemented by the host: it gives access to the branch root page and registers this fragment
     * for reload notifications.
     */
    interface OnFragmentInteractionListener {
        fun getBranchRootPage(): BranchFragment?

        fun progressDialog(): AlertDialog?

        fun subscribeMainActivity(frag: Observer)
        fun unsubscribeMainActivity(frag: Observer)
    }

    companion object {
        /**
         * Creates a new instance of this fragment.
         */
        @JvmStatic
        fun newInstance(): NotReturnedFragment {
            // Takes no arguments; everything the fragment needs comes from injection and the host.
            return NotReturnedFragment()
        }
    }

}
