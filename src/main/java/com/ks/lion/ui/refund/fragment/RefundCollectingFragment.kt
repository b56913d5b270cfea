/*
 * Shows refund pickup orders that are still in the "waiting_package" state in a pull-to-refresh
 * list. For each order the courier can navigate to its address, open its detail, confirm taking
 * it, or start a photo capture. onViewCreated builds the adapter, wires the refresh and
 * empty-state views, then loads data; every load asks RefundViewModel for the list, pushes it into
 * the adapter and updates the host's red dot. The host Activity must implement RefundMainListener,
 * which onAttach enforces. Search support reads whatever items the adapter currently holds.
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
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.CollectionUtils
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.Status
import com.ks.common.widgets.NetworkStateLayout
import com.ks.lion.R
import com.ks.lion.repo.data.request.MapRequest
import com.ks.lion.repo.db.table.WaybillSearchInfo
import com.ks.lion.setVisible
import com.ks.lion.ui.refund.activity.RefundMainActivity
import com.ks.lion.ui.refund.activity.RefundOrderDetailActivity
import com.ks.lion.ui.refund.adapter.RefundCollectAdapter
import com.ks.lion.ui.refund.helper.MapNavHelper
import com.ks.lion.ui.refund.helper.RefundMainListener
import com.ks.lion.ui.refund.helper.RefundTakePhotoDelegate
import com.ks.lion.ui.refund.viewmodel.RefundViewModel
import com.ks.lion.utils.DialogUtil
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.re_common.base.LionApplication
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import javax.inject.Inject

/**
 * 退货提货-拿货
 */
class RefundCollectingFragment : RefundBaseFragment() {
    /**
     * Created in initView; collectSuccess, getSearchData and jumpSearchOrderPosition read its
     * current items.
     */
    private var adapter: RefundCollectAdapter? = null

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    private lateinit var viewModel: RefundViewModel
    private var listener: RefundMainListener? = null
    /**
     * Holds the row position of the latest photo capture request; -1 until one starts.
     */
    private var mPosition = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment and built before any view work, so viewModelFactory must already
        // be injected when onCreateView runs.
        viewModel = ViewModelProvider(this, viewModelFactory).get(RefundViewModel::class.java)
        return inflater.inflate(R.layout.fragment_refund_collecting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must come before loadData so the adapter exists when the first list result
        // arrives.
        initView()
        initData()
        loadData()
    }

    private fun initData() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).apply {
            // Pull-to-refresh calls loadData; the context!! throws if the fragment is not
            // attached.
            RefreshLayoutHelper.init(this,
                this@RefundCollectingFragment.context!!) { loadData() }
        }
        requireView().findViewById<NetworkStateLayout>(R.id.network_layout).run {
            // Hides the description text of the empty placeholder.
            emptyView()?.findViewById<TextView>(R.id.tv_empty_desc)?.setVisible(
                false)
        }
    }

    private fun initView() {
        // The third callback routes by type: TAKE_ORDER opens the confirm dialog, and any other
        // type starts a photo capture for that order.
        adapter = RefundCollectAdapter(ArrayList(), {
            latLng, address -> mapNav(latLng, address)
        }, {
            orderNo -> launchOrderDetail(orderNo)
        }, {
            orderNo, position, type ->
            if (type == RefundCollectAdapter.TAKE_ORDER) {
                showConfirmDialog(orderNo, position)
            } else {
                takeRefundOrderPhoto(orderNo, position)
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply { adapter = this@RefundCollectingFragment.adapter }
    }

    private fun launchOrderDetail(orderNo: String) {
        RefundOrderDetailActivity.start(activity, orderNo)
    }

    private fun mapNav(latLng: LatLng, address: String) {
        // The helper gets the saved map preference, vehicle model and current location; the map it
        // picks is passed to the block, which saves it locally and sends it to the server. The
        // empty observer is tied to the activity and ignores the result.
        MapNavHelper.autoSelectMap(activity,
            viewModel.localNavMap(),
            latLng,
            address, viewModel.driverVehicleModel(),
            viewModel.location){
            viewModel.saveLocalNavMap(it)
            viewModel.saveMap(MapRequest(it)).observe(activity!!, Observer { })
        }
    }

    private fun takeRefundOrderPhoto(orderNo: String, position: Int) {
        mPosition = position
        // The capture result goes back to the host activity under
        // REFUND_COLLECT_ORDER_REQUEST_CODE, so any follow-up is the host's to handle.
        RefundTakePhotoDelegate.start(activity, RefundTakePhotoDelegate.REFUND_TAKE_ORDER, 5, position, RefundMainActivity.REFUND_COLLECT_ORDER_REQUEST_CODE, 2, orderNo)
    }

    private fun showConfirmDialog(orderNo: String, position: Int) {
        // The order is confirmed only if the user accepts the dialog.
        DialogUtil.showCommon(activity, "确认接单？") { confirmOrder(orderNo, position) }
    }

    private fun confirmOrder(orderNo: String, position: Int) {
        // Each confirm call adds a new observer, bound to the view lifecycle.
        viewModel.confirmTakeRefundOrder(orderNo).observe(viewLifecycleOwner, Observer {
            val hostActivity: Context? = activity
            when (it.status) {
                Status.SUCCESS -> {
                    loadingDialog?.dismiss()
                    // Codes 0 and 200 count as success; the list is reloaded so it reflects the
                    // confirmed order.
                    if (it.data?.code == 0 || it.data?.code == 200) {
                        it.data?.run {
                            loadData()
                        }
                        return@Observer
                    }
                    val errMsg = it.data?.msgText
                    val errCode = it.data?.code
                    // login-invalid codes show their tip at most once every 3 seconds
                    if (it.data?.code == 201 || it.data?.code == 401  || it.data?.code == 402) {
                        // For example, if the last tip was shown at 10000 ms, a 401 at 12500 ms is
                        // silent because 2500 < 3000, while one at 13500 ms is shown. Every shown
                        // toast resets the timestamp, so any error toast also silences login codes
                        // for 3 seconds.
                        if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                            return@Observer
                        }
                    }

                    if (hostActivity != null) {
                        LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                        CommonUtils.showToast(hostActivity, it.data?.msgText)
                    }
                }

                // The loading dialog is shown only while the host activity is alive.
                Status.LOADING -> if (hostActivity is Activity && !hostActivity.isFinishing && !hostActivity.isDestroyed) {
                    loadingDialog?.show()
                }

                Status.ERROR -> {
                    // A transport error just closes the dialog, without a toast.
                    loadingDialog?.setCanceledOnTouchOutside(true)
                    loadingDialog?.dismiss()
                }
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that is not a RefundMainListener fails here with IllegalStateException
            // instead of failing later at a callback.
            listener = context as RefundMainListener
        } catch (e: Exception) {
            throw IllegalStateException("Activity must implement RefundMainListener")
        }
    }

    override fun loadData() {
        // The state string selects which orders the server returns; each call adds another
        // observer.
        viewModel.requestRefundOrderList("waiting_package")
            .observe(viewLifecycleOwner, Observer {
            val hostActivity: Context? = activity
            val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            val networkStateLayout = requireView().findViewById<NetworkStateLayout>(R.id.network_layout)
            // The state layout follows the status before any branch runs.
            networkStateLayout?.networkStatus(it.status)
            when (it.status) {
                Status.SUCCESS -> {
                    if (it.data?.code == 0 || it.data?.code == 200) {
                        it.data?.run {
                            adapter?.updateData(data?.list?: arrayListOf())
                            // Red dot 0 gets the list size, or 0 when the list is null.
                            listener?.setRedDot(0, data?.list?.size ?: 0)
                        }
                        refreshLayout?.finishRefresh(true)
                        // The empty placeholder is shown when the list is null or empty, after the
                        // adapter has been emptied.
                        if (CollectionUtils.isEmpty(it.data?.data?.list)) {
                            networkStateLayout?.empty()
                        }
                        return@Observer
                    }
                    val errMsg = it.data?.msgText
                    val errCode = it.data?.code
                    // Server-side failure marks the layout as errored and ends the refresh as
                    // failed before the toast logic runs.
                    networkStateLayout?.error()
                    refreshLayout?.finishRefresh(false)
                    // login-invalid codes show their tip at most once every 3 seconds
                    if (it.data?.code == 201 || it.data?.code == 401  || it.data?.code == 402) {
                        if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                            return@Observer
                        }
                    }

                    if (hostActivity != null) {
                        LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                        CommonUtils.showToast(hostActivity, it.data?.msgText)
                    }
                }

                Status.LOADING -> if (hostActivity is Activity && !hostActivity.isFinishing) {
                    hostActivity.isDestroyed
                }

                // Only the refresh indicator needs ending here, because networkStatus already
                // received the ERROR state.
                Status.ERROR -> {
                    refreshLayout?.finishRefresh(false)
                }
            }
        })
    }

    fun collectSuccess() {
        CommonUtils.showShortToast("揽收拍照成功")
        // If the adapter held one item or none (none when null), the collected order was the last
        // one, so the host switches to tab 1 before the reload.
        if (adapter?.items?.size?:0 <= 1) listener?.selectTab(1)
        loadData()
    }

    override fun getSearchData(): ArrayList<WaybillSearchInfo> {
        // Works on a copy; a null or empty adapter gives an empty list.
        val items = adapter?.items?.toMutableList()
        if (items.isNullOrEmpty()) return ArrayList()

        val searchInfoList = ArrayList<WaybillSearchInfo>()
        for (i in items.indices) {
            // Each entry stores its list index, so a search hit maps back to a row.
            searchInfoList.add(WaybillSearchInfo().setData(i, items[i]))
        }
        return searchInfoList
    }

    override fun jumpSearchOrderPosition(searchWaybillId: String) {
        val items = adapter?.items ?: ArrayList()
        // The run label lets return@run stop at the first order number that matches and scroll
        // that row to the top; with no match nothing scrolls. The cast assumes the list uses a
        // LinearLayoutManager.
        kotlin.run {
            items.forEachIndexed { index, refundOrderEntity ->
                if (refundOrderEntity.orderNo == searchWaybillId) {
                    val layoutManager = requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager as LinearLayoutManager
                    layoutManager.scrollToPositionWithOffset(index, 0)
                    return@run
                }
            }
        }
    }

}
