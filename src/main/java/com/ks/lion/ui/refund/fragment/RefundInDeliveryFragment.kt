/*
 * Shows the in-delivery list of refund waybills and the actions a courier can take on each row.
 * initView builds the adapter, whose four row callbacks lead to map navigation, sign-for photo
 * capture, the detail screen and the reject dialog. loadData fetches the list through
 * RefundViewModel and updates the adapter, the refresh layout, the empty or error view and the
 * host's red-dot count. A rejection first takes a single location fix and then sends the request,
 * and a successful reject or sign-for reloads the list. The host activity must implement
 * RefundMainListener, and search maps adapter rows to WaybillSearchInfo by position.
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
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.CollectionUtils
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.Status
import com.ks.lion.LocationListener
import com.ks.lion.R
import com.ks.lion.repo.data.address.UserAddress
import com.ks.lion.repo.data.request.MapRequest
import com.ks.lion.repo.db.table.WaybillSearchInfo
import com.ks.lion.ui.refund.activity.RefundMainActivity
import com.ks.lion.ui.refund.activity.RefundOrderDetailActivity
import com.ks.lion.ui.refund.adapter.RefundInDeliveryAdapter
import com.ks.lion.ui.refund.entity.RefundOrderEntity
import com.ks.lion.ui.refund.entity.request.RefundHandleOrderRequest
import com.ks.lion.ui.refund.entity.result.RefundOrderListResult
import com.ks.lion.ui.refund.helper.MapNavHelper
import com.ks.lion.ui.refund.helper.RefundMainListener
import com.ks.lion.ui.refund.helper.RefundTakePhotoDelegate
import com.ks.lion.ui.refund.viewmodel.RefundViewModel
import com.ks.lion.ui.refund.widget.RefundRejectOrderDialog
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.re_common.base.CommonResult
import com.ks.re_common.base.LionApplication
import kotlinx.android.synthetic.main.fragment_refund_in_delivery.*
import javax.inject.Inject

/**
 * 派送中
 */
class RefundInDeliveryFragment : RefundBaseFragment() {

    /**
     * Must be injected before onCreateView runs, because the view model is built from it there.
     */
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    /**
     * Scoped to this fragment, so it lasts across view re-creation but not past the fragment
     * itself.
     */
    private lateinit var viewModel: RefundViewModel
    /**
     * Null until initView runs; every later use goes through a safe call.
     */
    private var adapter: RefundInDeliveryAdapter? = null

    /**
     * Set in onAttach from the host activity; it receives the red-dot count and tab-switch
     * requests.
     */
    private var listener: RefundMainListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this, viewModelFactory).get(RefundViewModel::class.java)
        return inflater.inflate(R.layout.fragment_refund_in_delivery, container, false)
    }

    /**
     * initView must come before loadData so the adapter and layouts exist when the first result
     * arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

        loadData()
    }

    private fun initView() {
        // The list starts empty; rows are only filled later through adapter.updateData.
        val list = arrayListOf<RefundOrderEntity>()
        // The adapter's four callbacks are passed in this order: map navigation, sign-for photo,
        // order detail, reject. The reject callback ignores the row position and uses only the
        // order code.
        adapter = RefundInDeliveryAdapter(
            list,
            { latLng, address ->
                mapNav(latLng, address)
            },
            { orderCode, position ->
                takeSignForOrderPhoto(orderCode, position)
            },
            { orderNo ->
                launchOrderDetail(orderNo)
            },
            { orderCode, position ->
                showRejectDialog(orderCode)
            }
        )

        // A pull-to-refresh calls loadData again, so each refresh registers another observer on a
        // new request. context!! throws if the fragment is detached.
        RefreshLayoutHelper.init(refresh_layout, context!!) {
            loadData()
        }

        recyclerView.adapter = adapter

        //初始化空页面布局
        network_layout.emptyView()?.let {
            val tvDesc = it.findViewById<TextView>(R.id.tv_empty_desc)
            tvDesc?.let {
                it.text = "当前没有派送中的运单"
            }
        }
    }

    /**
     * 拒收运单
     */
    private fun showRejectDialog(orderCode: String) {
        // Confirming the dialog passes the entered reason to rejectOrder. The row is not removed
        // here; the list only changes after the server answers and loadData runs again.
        RefundRejectOrderDialog()
            .setConfirmListener {
                rejectOrder(orderCode, it)
            }
            .show(activity?.supportFragmentManager)
    }

    /**
     * 拒单
     */
    private fun rejectOrder(orderCode: String, refundReason: String) {
        var userAddress: UserAddress? = null
        // activity!! throws if the fragment is detached, so the null branch below is only reached
        // if that line is changed.
        val context: Context? = activity!!
        // Sent from the location callbacks below, once userAddress holds the fix or the fallback.
        val submit: () -> Unit = {
            viewModel.rejectRefundOrder(
                RefundHandleOrderRequest(
                    orderCode,
                    ArrayList(),
                    userAddress,
                    refundReason
                )
            ).observe(viewLifecycleOwner, Observer {
                // The activity and loading dialog are read once per emission, so a detached
                // fragment sees a null activity and shows no toast.
                val activity: Context? = activity
                val loadingDialog = loadingDialog
                when (it.status) {
                    Status.SUCCESS -> {
                        loadingDialog?.dismiss()

                        // The API treats both 0 and 200 as success. Any other code, including a
                        // null body, falls to the else branch.
                        if (it.data?.code == 0 || it.data?.code == 200) {   //成功
                            it.data?.let { result: CommonResult ->
                                rejectRefundOrderSuccess()
                            }

                        } else {
                            it.data?.code
                            // For login-expired codes, the toast is suppressed if one was shown
                            // within 3 seconds. Example: a 401 arriving 1200 ms after the last
                            // toast returns with no toast. A 401 arriving 5000 ms after it, or any
                            // other code, shows msgText and resets the timestamp.
                            if (it.data?.code == 201 //登录无效，登录过期
                                || it.data?.code == 401
                                || it.data?.code == 402
                            ) {
                                val showToastTime: Long =
                                    System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime
                                if (showToastTime < 3 * 1000) {
                                    return@Observer
                                }
                            }
                            if (activity != null) {
                                LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime =
                                    System.currentTimeMillis()
                                CommonUtils.showToast(activity, it.data?.msgText)
                            }
                        }
                    }

                    Status.LOADING -> {
                        // The dialog is shown only while the activity is still alive, since
                        // showing a dialog on a finishing window fails.
                        if (activity is Activity && !activity.isFinishing && !activity.isDestroyed) {
                            loadingDialog?.show()
                        }
                    }
                    Status.ERROR -> {
                        // On a transport error the dialog is dismissed and no toast is shown.
                        loadingDialog?.setCanceledOnTouchOutside(true)
                        loadingDialog?.dismiss()

                    }
                }
            })
        }
        // The location callbacks fill userAddress, then send the rejection. On failure it falls
        // back to the address already held by the view model.
        val onLocated: (UserAddress) -> Unit = { location ->
            userAddress = location
            submit()
        }
        val onLocateFailed: () -> Unit = {
            userAddress = viewModel.userAddress
            submit()
        }
        // Whichever callback runs, submit reads userAddress at call time, so the address must be
        // assigned before submit is invoked.
        if (context == null) {
            onLocateFailed()
        } else {
            //单次定位
            val option = AMapLocationClientOption()
            // A single fix is enough. The client is handed to LocationListener together with both
            // callbacks.
            option.isOnceLocation = true
            val client = AMapLocationClient(context.applicationContext)
            client.setLocationOption(option)
            client.setLocationListener(LocationListener(onLocated, onLocateFailed, client))
            client.startLocation()
        }
    }

    /**
     * 前往订单详情
     */
    private fun launchOrderDetail(orderNo: String) {
        RefundOrderDetailActivity.start(activity, orderNo)
    }

    /**
     * 签收照片拍摄，选择照片
     */

    private var mPosition = -1
    /**
     * The row position is kept in mPosition and passed to the delegate along with the order code.
     */
    private fun takeSignForOrderPhoto(orderCode: String, position: Int) {
        mPosition = position
        RefundTakePhotoDelegate.start(
            activity,
            RefundTakePhotoDelegate.REFUND_SIGN_FOR_ORDER,
            5,
            position,
            RefundMainActivity.REFUND_SIGN_FOR_ORDER_REQUEST_CODE,
            2,
            orderCode
        )
    }

    /**
     * 地图导航
     */
    private fun mapNav(latLng: LatLng, address: String) {
        // The saved map preference, the current location and the vehicle model are passed so that
        // MapNavHelper can choose or offer a navigation app.
        val navMap = viewModel.localNavMap()
        val nowLocation = viewModel.location
        val vehicleModel = viewModel.driverVehicleModel()
        MapNavHelper.autoSelectMap(
            activity,
            navMap,
            latLng,
            address,
            vehicleModel,
            nowLocation
        ) {
            // The map the user picks is saved locally and sent to the server. The server's
            // response is observed but ignored.
            viewModel.saveLocalNavMap(it)
            viewModel.saveMap(MapRequest(it)).observe(activity!!, Observer {
            })
        }
    }


    override fun loadData() {

        // The "deliverying" status selects this tab's orders. Each call returns new data that is
        // observed until the view is destroyed.
        viewModel.requestRefundOrderList("deliverying")
            .observe(viewLifecycleOwner,
                Observer {
                    val activity: Context? = activity
                    val refresh_layout = refresh_layout
                    val network_layout = network_layout
                    // The network layout is updated from the status before the branch below, so
                    // loading, error and success states are shown even when the body's code is an
                    // error.
                    network_layout?.networkStatus(it.status)

                    when (it.status) {
                        Status.SUCCESS -> {

                            if (it.data?.code == 0 || it.data?.code == 200) {   //成功
                                it.data?.let { orderData: RefundOrderListResult ->
                                    adapter?.updateData(orderData.data?.list ?: arrayListOf())
                                    // Tab index 1 gets a red-dot count equal to the number of
                                    // returned rows, or 0 when the list is null.
                                    listener?.setRedDot(1, orderData.data?.list?.size ?: 0)
                                }

                                refresh_layout?.finishRefresh(true)
                                // An empty or null list after a successful call switches the
                                // layout to the empty view, whose text was set in initView.
                                if (CollectionUtils.isEmpty(it.data?.data?.list)) {
                                    network_layout?.empty()
                                }
                            } else {
                                it.data?.code
                                network_layout?.error()
                                refresh_layout?.finishRefresh(false)
                                // Same throttle as in rejectOrder: a login-expired code within 3
                                // seconds of the last toast returns early, after the error view is
                                // already shown and the refresh has finished.
                                if (it.data?.code == 201 //登录无效，登录过期
                                    || it.data?.code == 401
                                    || it.data?.code == 402
                                ) {
                                    val showToastTime: Long =
                                        System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime
                                    if (showToastTime < 3 * 1000) {
                                        return@Observer
                                    }
                                }
                                if (activity != null) {
                                    LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime =
                                        System.currentTimeMillis()

                                    CommonUtils.showToast(activity, it.data?.msgText)
                                }
                            }
                        }

                        Status.LOADING -> {

                        }
                        Status.ERROR -> {
                            refresh_layout?.finishRefresh(false)
                        }
                    }
                })
    }

    /**
     * 拒单成功回调
     */
    fun rejectRefundOrderSuccess() {
        CommonUtils.showShortToast("拒收成功")

        // The count is taken before the reload, so the order just handled is still in the adapter.
        // For example, 1 row means the list is about to be empty, so the host is asked to select
        // tab 2.
        if ((adapter?.items?.size ?: 0) <= 1) {   //如果只剩1个或0个item，切换标签页
            listener?.selectTab(2)
        }

        loadData()
    }

    /**
     * 签收成功回调
     */
    fun signForRefundOrderSuccess() {
        CommonUtils.showShortToast("签收成功")

        // Same rule as for rejection: 0 or 1 rows left before the reload triggers selectTab(2).
        if ((adapter?.items?.size ?: 0) <= 1) {   //如果只剩1个或0个item，切换标签页
            listener?.selectTab(2)
        }

        loadData()
    }

    //region 运单搜索

    override fun getSearchData(): ArrayList<WaybillSearchInfo> {
        // A copy of the adapter items, so building search data does not touch the adapter's list.
        var list = (adapter?.items ?: arrayListOf()).toMutableList()
        if (list.isEmpty()) {
            return arrayListOf()
        }

        val result = arrayListOf<WaybillSearchInfo>()
        var index = 0
        list.forEach {
            // The index is the row's adapter position, which jumpSearchOrderPosition relies on to
            // scroll to a match.
            result.add(WaybillSearchInfo().setData(index, it))
            ++index
        }

        return result
    }

    /**
     * Scans the rows in order and scrolls the first one whose orderNo matches to the top with no
     * offset. If none matches, nothing happens.
     */
    override fun jumpSearchOrderPosition(searchWaybillId: String) {

        var index = 0
        val list = adapter?.items ?: arrayListOf()
        list.forEach {
            if (it.orderNo == searchWaybillId) {
                // The cast throws if the RecyclerView's layout manager is not a
                // LinearLayoutManager.
                val linearLayoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                linearLayoutManager.scrollToPositionWithOffset(index, 0)
                return
            }

            ++index
        }
    }

    //endregion

    //region 接口回调监听

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement RefundMainListener makes the cast fail, and that failure
        // is rethrown as IllegalStateException so attachment stops at once.
        try {
            listener = context as RefundMainListener
        } catch (e: Exception) {
            throw IllegalStateException("Activity must implement RefundMainListener")
        }
    }

    //endregion

}
