/*
 * Shows one waybill's details over a map: onCreate puts an AMapFragment behind a card driven by
 * BottomSheetBehavior, and every onResume or update() calls loadData. loadData queries the order
 * through ScheduleOrderDetailViewModel and passes the result to showOrderDetail. showOrderDetail
 * draws the route, fills the text, contact and time views, then calls loadImages, which merges
 * locally cached upload tasks with server image lists into photo grids built by createPhotos and
 * OrderPhotoAdapter. For new orders, loadData also fetches two waybill lists, and updateMapLine
 * adds their routes to startLineAddrs and endLineAddrs while highlighting the shown order's
 * endpoints. orderCode, sheetType and the two order endpoints are shared state, set from the
 * intent or from the latest detail result.
 */
package com.ks.lion.ui.branch.scheduling.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ks.common.adapter.CommonListAdapter
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.PhotoManager
import com.ks.common.utils.ResourceUtils
import com.ks.common.utils.SystemUtils
import com.ks.common.utils.replaceFragment
import com.ks.common.vo.Status
import com.ks.lion.AutoLoginListener
import com.ks.lion.BaseActivity
import com.ks.lion.GlideApp
import com.ks.lion.R
import com.ks.lion.arriveTimeDiff
import com.ks.lion.repo.TencentCloudStorage
import com.ks.lion.repo.data.OrderItem
import com.ks.lion.repo.data.WaybillConstants
import com.ks.lion.repo.data.address.UserAddress
import com.ks.lion.setVisible
import com.ks.lion.toYuan
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel
import com.ks.lion.ui.dialog.PhoneListDialog
import com.ks.lion.ui.map.AMapFragment
import com.ks.lion.ui.map.AddressInfo
import com.ks.lion.ui.photo.TakePhotoTaskDelegate
import com.ks.lion.utils.LionUtil
import com.ks.lion.utils.PicturePreviewUtil
import com.ks.lion.widgets.XToolbar
import com.ks.re_common.base.CommonResult
import com.ks.re_common.base.LionApplication
import java.io.File
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_schedule_order_with_map.*
import timber.log.Timber

/**
 * Serves AutoLoginListener through update(), and serves the map fragment's listener by supplying
 * the line type and the root height.
 */
class ScheduleOrderWithMapActivity : BaseActivity(),
        AutoLoginListener,
        AMapFragment.OnFragmentInteractionListener {
    /**
     * Created in onCreate before any load starts; every later map call relies on it being
     * assigned.
     */
    private lateinit var mapFragment: AMapFragment
    /**
     * Guards the one-time sheet sizing in the global layout listener registered in onCreate.
     */
    private var isInitView = false

    /**
     * Set by RootLayoutListener once the sheet height has been reported.
     */
    internal var isViewInitialized = false
    /**
     * Set in showOrderDetail only for schedule drivers; onSlide reads it to decide whether to
     * toggle the payment layout.
     */
    private var isShowPaymentBtn: Boolean = false

    /**
     * Replaced on every createPhotos call that has images, so it holds the last grid built; the
     * sign grid wins when both grids have photos. onActivityResult checks isInitialized to choose
     * between rebuilding one grid and a full reload.
     */
    lateinit var orderPhotoAdapter: OrderPhotoAdapter

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    @Inject
    lateinit var photoManager: PhotoManager

    /**
     * Holds the routes of every listed waybill; loadData clears it on each reload so repeated
     * resumes do not add duplicate lines.
     */
    private val startLineAddrs = arrayListOf<AddressInfo>()
    private val endLineAddrs = arrayListOf<AddressInfo>()
    /**
     * Chooses linear lines in amapConfiguration, and causes the two extra waybill lists to be
     * loaded.
     */
    private var isNewOrder: Boolean = false
    /**
     * The shown order's endpoints, which updateMapLine highlights; they stay null until the first
     * detail result arrives.
     */
    private var orderStartAddr: AddressInfo? = null
    private var orderEndAddr: AddressInfo? = null

    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var orderCode = ""
    /**
     * Taken from the detail result; "end_collect" makes the change-photo flow receive 4 instead of
     * 1 as its first number.
     */
    private var sheetType: String = ""

    lateinit var viewModel: ScheduleOrderDetailViewModel

    companion object {
        private const val EXTRA_ORDER_CODE = "EXTRA_ORDER_CODE"
        private const val EXTRA_IS_NEW_ORDER = "com.ks.lion.OrderDetailActivity.EXTRA_IS_NEW_ORDER"

        /**
         * A null orderCode is stored as "", so the activity always finds the extra; with a null
         * context nothing is started.
         */
        fun start(context: Context?, orderCode: String?, isNewOrder: Boolean = false) {
            val intent = Intent(context, ScheduleOrderWithMapActivity::class.java)
            intent.putExtra(EXTRA_ORDER_CODE, orderCode ?: "")
            intent.putExtra(EXTRA_IS_NEW_ORDER, isNewOrder)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.statusBarTransparent(window)
        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.activity_schedule_order_with_map)

        // The view model must exist before onResume, because loadData uses it.
        viewModel = ViewModelProvider(this, viewModelFactory)[ScheduleOrderDetailViewModel::class.java]
        toolbar.init(this).setTitle("运单详情")

        // If the extra is missing, orderCode keeps its "" default.
        if (intent.getStringExtra(EXTRA_ORDER_CODE) != null) {
            orderCode = intent.getStringExtra(EXTRA_ORDER_CODE)!!
        }

        isNewOrder = intent.getBooleanExtra(EXTRA_IS_NEW_ORDER, false)

        // Starts with empty address lists; routes are supplied later through updateRoutePaths.
        mapFragment = AMapFragment.newInstance(
                arrayListOf(),
                arrayListOf())
        // The toolbar starts fully transparent, and onSlide fades it in as the sheet rises.
        toolbar.background.alpha = 0
        toolbar.findViewById<TextView>(R.id.bottom_line).alpha = 0f

        replaceFragment(mapFragment, com.ks.account.R.id.fragment_container)
        bottomSheetBehavior = BottomSheetBehavior.from<View>(bottom_sheet_content).apply {
            setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                }

                // slideOffset runs from 0 (collapsed) to 1 (expanded). The background and bottom
                // line take the offset as alpha directly, and the toolbar takes 255 times the
                // offset only when the offset is positive. For example, an offset of 0.5 gives a
                // toolbar alpha of 127.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    Timber.d("slideOffset=$slideOffset")
                    findViewById<View>(R.id.bottom_sheet_content_background).alpha = slideOffset
                    findViewById<XToolbar>(R.id.toolbar).findViewById<TextView>(R.id.bottom_line).alpha = slideOffset

                    if (slideOffset > 0) {
                        val alpha: Int = (255 * slideOffset).toInt()
                        findViewById<XToolbar>(R.id.toolbar).background.alpha = alpha
                    }

                    // Elevation falls linearly, from the full _4dp dimension at offset 0 to zero
                    // at offset 1.
                    val suspensionHeight = (1 - slideOffset) * resources.getDimension(R.dimen._4dp)
                    findViewById<CardView>(R.id.bottom_sheet_content).cardElevation = suspensionHeight

                    // The payment layout appears only at exactly 1f, when the sheet is fully
                    // expanded; any lower offset hides it again.
                    if (isShowPaymentBtn) {
                        if (slideOffset == 1f) {
                            val layoutPaymentLayout = findViewById<LinearLayout>(R.id.schedule_payment_layout)
                            if (layoutPaymentLayout.visibility == View.GONE) {
                                findViewById<LinearLayout>(R.id.schedule_payment_layout).visibility = View.VISIBLE
                            }
                        } else {
                            val layoutPaymentLayout = findViewById<LinearLayout>(R.id.schedule_payment_layout)
                            if (layoutPaymentLayout.visibility == View.VISIBLE) {
                                findViewById<LinearLayout>(R.id.schedule_payment_layout).visibility = View.GONE
                            }
                        }
                    }
                }
            })
        }

        // On the first layout pass where both views exist, the sheet height becomes the root
        // height minus the toolbar height. For example, 1920 − 168 gives 1752, so the expanded
        // sheet ends under the toolbar. The listener stays registered, but isInitView turns later
        // passes into no-ops.
        root_container.viewTreeObserver.addOnGlobalLayoutListener {
            if (!isInitView && root_container != null && findViewById<XToolbar>(R.id.toolbar) != null) {
                isInitView = true
                val layoutParams = (bottom_sheet_content.layoutParams as CoordinatorLayout.LayoutParams)
                layoutParams.height = root_container.height - findViewById<XToolbar>(R.id.toolbar).height
            }
        }
    }

    /**
     * Reloads on every resume, including returns from the payment and photo screens, so the
     * details reflect changes made there.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun update() {
        loadData()
    }

    /**
     * New orders get straight lines between points; other orders get routed paths.
     */
    override fun amapConfiguration(): AMapFragment.MapConfiguration {
        return AMapFragment.MapConfiguration(
                lineType = if (isNewOrder) AMapFragment.LineType.LINEAR else AMapFragment.LineType.ROUTE)
    }

    override fun onMapClick(position: LatLng?) {

    }

    /**
     * The listener removes itself before it reports, so complete is called once with the height
     * from the next layout pass.
     */
    override fun rootViewLayoutCompleted(complete: (Int) -> Unit) {
        root_container.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                root_container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                complete(root_container.height)
            }
        })
    }

    override fun showDistanceAndTime(addrCode: String, distance: String, time: String) {
    }

    private fun call(firstPhone: String?) {
        SystemUtils.call(this, firstPhone)
    }

    /**
     * If the second number is null or empty, the first is dialled directly. Otherwise
     * PhoneListDialog offers both numbers and dials the one chosen.
     */
    private fun multiCall(firstPhone: String?, secondPhone: String? = null) {
        if (secondPhone == null || secondPhone == "") {
            SystemUtils.call(this, firstPhone)
        } else {
            PhoneListDialog.show(this, firstPhone ?: "", secondPhone).subscribe {
                SystemUtils.call(this@ScheduleOrderWithMapActivity, it)
            }
        }
    }

    private fun sendSMS(phone: String?) {
        val msg = resources.getString(R.string.delivery_sms)
        SystemUtils.sms(this, phone, msg)
    }

    /**
     * Clears the accumulated lines, then requests the detail. Each call attaches a new observer to
     * the LiveData returned by the view model, scoped to this activity's lifecycle.
     */
    private fun loadData() {
        startLineAddrs.clear()
        endLineAddrs.clear()
        viewModel.branchQueryOrderDetail(orderCode).observe(this, Observer {
            val context: Context? = this@ScheduleOrderWithMapActivity
            if (it.status === Status.SUCCESS) {
                // Codes 0 and 200 count as success; any other code goes to the toast path below.
                if (it.data?.code == 0 || it.data?.code == 200) {
                    if (it.data != null) {
                        showOrderDetail(it.data.data)
                    }
                    if (it.data?.data != null) {
                    }
                } else {
                    val msgText = it.data?.msgText
                    val code = it.data?.code
                    if (it.data?.code == 201
                            || it.data?.code == 401
                            || it.data?.code == 402) {
                        // For codes 201, 401 and 402, no toast is shown if one was shown less than
                        // 3000 ms ago.
                        if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime
                                < 3000) {
                            return@Observer
                        }
                    }
                    if (context != null) {
                        // The timestamp is updated whenever a toast is shown here. For example,
                        // with a toast at t, a 402 at t+2000 is silent and one at t+3500 shows
                        // again.
                        LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                        CommonUtils.showToast(context, it.data?.msgText)
                    }
                }
            } else if (it.status === Status.LOADING) {
                if (context is Activity) {
                    if (context.isFinishing || context.isDestroyed) return@Observer
                }
            } else if (it.status === Status.ERROR) {

            }
        })
        // The two list requests are sent only for new orders; each item's line is appended by
        // updateMapLine as its result is delivered.
        if (isNewOrder) {
            loadReceiveOrder()
            loadDeliveryOrder()
        }
    }

    /**
     * The reject button calls this with two nulls, and a null reason is sent as "". On success it
     * shows a toast and leaves via onBackPressed. Loading shows loadingDialog, and an error
     * dismisses it.
     */
    fun rejectSign(reason: String?, userAddress: UserAddress?) {
        viewModel.branchOrderSignReject(orderCode, reason ?: "", userAddress).observe(this, Observer {
            val context: Context? = this@ScheduleOrderWithMapActivity
            val alertDialog = loadingDialog
            if (it.status === Status.SUCCESS) {
                alertDialog?.dismiss()
                if (it.data?.code == 0 || it.data?.code == 200) {
                    if (it.data != null) {
                        val result: CommonResult = it.data
                        CommonUtils.showToast(this@ScheduleOrderWithMapActivity, "已拒收")
                        onBackPressed()
                    }
                } else {
                    val msgText = it.data?.msgText
                    val code = it.data?.code
                    if (it.data?.code == 201
                            || it.data?.code == 401
                            || it.data?.code == 402) {
                        if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime
                                < 3000) {
                            return@Observer
                        }
                    }
                    if (context != null) {
                        LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                        CommonUtils.showToast(context, it.data?.msgText)
                    }
                }
            } else if (it.status === Status.LOADING) {
                if (context is Activity) {
                    if (context.isFinishing || context.isDestroyed) return@Observer
                    // The dialog is shown only while loading, and only if the activity is not
                    // finishing or destroyed.
                    alertDialog?.show()
                }
            } else if (it.status === Status.ERROR) {
                if (alertDialog != null) {
                    alertDialog.setCanceledOnTouchOutside(true)
                    alertDialog.dismiss()
                }
            }
        })
    }

    /**
     * Loads the "waiting_package" list and turns each item into start and end AddressInfo.
     * mapIndexed is used only for its side effect, and each updateMapLine call redraws all lines
     * gathered so far.
     */
    private fun loadReceiveOrder() {
        viewModel.branchWayBillList(status = "waiting_package").observe(this, Observer {
            if (it.status === Status.SUCCESS) {
                if (it.data?.code == 0 || it.data?.code == 200) {
                    if (it.data != null) {
                        it.data?.data?.items?.mapIndexed { index, item ->
                            val start = AddressInfo(item.code, LionUtil.startPointForLatLngPoint(item), LionUtil.shopTitle(item), LionUtil.routeMode(item.vehicle_mode))
                            val end = AddressInfo(item.code, LionUtil.endPointForLatLngPoint(item), LionUtil.repairShopTitle(item), LionUtil.routeMode(item.vehicle_mode))
                            updateMapLine(start, end)
                        }
                    }
                    if (it.data?.data != null) {
                    }
                } else {
                    val msgText = it.data?.msgText
                    val code = it.data?.code
                    if (it.data?.code == 201
                            || it.data?.code == 401
                            || it.data?.code == 402) {
                        if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime
                                < 3000) {
                            return@Observer
                        }
                    }
                }
            } else if (it.status === Status.LOADING) {

            } else if (it.status === Status.ERROR) {

            }
        })
    }

    /**
     * Same flow as loadReceiveOrder, for the "delivering" list.
     */
    private fun loadDeliveryOrder() {
        viewModel.branchWayBillList(status = "delivering").observe(this, Observer {
            if (it.status === Status.SUCCESS) {
                if (it.data?.code == 0 || it.data?.code == 200) {
                    if (it.data != null) {
                        it.data?.data?.items?.mapIndexed { index, item ->
                            val start = AddressInfo(item.code, LionUtil.startPointForLatLngPoint(item), LionUtil.shopTitle(item), LionUtil.routeMode(item.vehicle_mode))
                            val end = AddressInfo(item.code, LionUtil.endPointForLatLngPoint(item), LionUtil.repairShopTitle(item), LionUtil.routeMode(item.vehicle_mode))
                            updateMapLine(start, end)
                        }
                    }
                    if (it.data?.data != null) {
                    }
                } else {
                    val msgText = it.data?.msgText
                    val code = it.data?.code
                    if (it.data?.code == 201
                            || it.data?.code == 401
                            || it.data?.code == 402) {
                        if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime
                                < 3000) {
                            return@Observer
                        }
                    }
                }
            } else if (it.status === Status.LOADING) {

            } else if (it.status === Status.ERROR) {

            }
        })
    }

    /**
     * Does nothing for a null order, so the views keep their previous contents.
     */
    private fun showOrderDetail(data: OrderItem?) {
        if (data == null) {
            return
        }

        val startAddrs = arrayListOf<AddressInfo>()
        val endAddrs = arrayListOf<AddressInfo>()
        // Both endpoints use the order's vehicle_mode for the route mode; the start is titled by
        // shop and the end by repair shop.
        val start = AddressInfo(data.code, LionUtil.startPointForLatLngPoint(data), LionUtil.shopTitle(data), LionUtil.routeMode(data.vehicle_mode))
        startAddrs.add(start)
        val end = AddressInfo(data.code, LionUtil.endPointForLatLngPoint(data), LionUtil.repairShopTitle(data), LionUtil.routeMode(data.vehicle_mode))
        endAddrs.add(end)
        orderStartAddr = start
        orderEndAddr = end
        sheetType = data.sheetType ?: ""
        // A new order is merged into the shared line set; otherwise this order's single route is
        // drawn on its own.
        if (isNewOrder) {
            updateMapLine(start, end)
        } else {
            mapFragment.updateRoutePaths(startAddrs, endAddrs)
        }

        // Resolves the theme's selectableItemBackground for touch feedback; tapping the address
        // card centres the map on the two endpoints.
        val outValue = TypedValue()
        theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        container_order_address.setBackgroundResource(outValue.resourceId)
        container_order_address.setOnClickListener {
            mapFragment.moveToAddressCenter(start, end)
        }

        new_order_code.text = "${data.code}"

        // The span starts at index 5, right after the five-character label "代收货款:", so only the
        // amount part is coloured.
        val hasProxyPay = SpannableString("代收货款: ¥ ${data.coll_fee.toYuan()}")
        hasProxyPay.setSpan(getForegroundColorSpan(), 5, hasProxyPay.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_proxy_pay).text = hasProxyPay
        // The freight, payment type and payment button are set only for schedule drivers; for
        // others these views keep their layout defaults.
        if (viewModel.isScheduleDriver()) {
            findViewById<TextView>(R.id.schedule_freight_text).setVisible(true)
            findViewById<TextView>(R.id.freight_type_text).setVisible(true)
            // The label "运费:" plus two full-width spaces is also five characters, so the span at
            // index 5 again begins after the label.
            val freight = SpannableString("运费:　　 ¥ ${data.totalFee?.toYuan()}")
            freight.setSpan(getForegroundColorSpan(), 5, freight.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.schedule_freight_text).text = freight
            findViewById<TextView>(R.id.freight_type_text).text = data.paymentMethodStr
            findViewById<TextView>(R.id.freight_type_text).setBackgroundResource(LionUtil.sendTypeNewOrderBackground("bus_direct"))

            findViewById<TextView>(R.id.unpaid_text).setVisible(data.isUnPay())

            // True only when the receiver pays, the order is unpaid and its status allows unpaid
            // payment.
            isShowPaymentBtn = if (data.isReceiverPay && data.isUnPay() && data.isUnPayOrderStatus) {
                true
            } else {
                false
            }

            if (isShowPaymentBtn) {
                findViewById<View>(R.id.placeholder_payment_btn).setVisible(isShowPaymentBtn)
                findViewById<LinearLayout>(R.id.schedule_payment_layout).setOnClickListener {
                    SchedulePaymentActivity.start(this,
                            data.code ?: "",
                            data.sender_title ?: "",
                            data.supplier_phone ?: "", "")
                }
            } else {
                findViewById<View>(R.id.placeholder_payment_btn).setVisible(false)
                findViewById<LinearLayout>(R.id.schedule_payment_layout).setVisible(false)
            }
        }

        new_order_remark.text = data.remark?.replace("\n", "")
        tvSendType.text = data.logisticsProductName

        new_order_send.title()?.text = data.supplier_name
        new_order_send.content()?.text = data.supplier_phone
        new_order_send.callButton()?.setOnClickListener {
            call(data.supplier_phone)
        }
        new_order_send.smsButton()?.setOnClickListener {
            sendSMS(data.supplier_phone)
        }
        // When recv_phone is null, the receiver row shows recv_tel_number instead.
        new_order_receive.title()?.text = data.recv_real_name
        new_order_receive.content()?.text = data.recv_phone
                ?: data.recv_tel_number
        new_order_receive.callButton()?.setOnClickListener {
            // For phone type "tel", only recv_phone is dialled; otherwise multiCall may offer
            // recv_tel_number as a second choice.
            if (data.recv_phone_type == "tel") {
                call(data.recv_phone)
            } else {
                multiCall(data.recv_phone, data.recv_tel_number)
            }
        }
        new_order_receive.smsButton()?.setOnClickListener {
            // SMS is refused for phone type "tel", with a toast instead.
            if (data.recv_phone_type == "tel") {
                CommonUtils.showToast(this@ScheduleOrderWithMapActivity, "座机号不支持发送短信")
                return@setOnClickListener
            }
            sendSMS(data.recv_phone)
        }

        // The origin driver row is shown, and given its listeners, only when o_driver_unionid is
        // present.
        container_driver_info_origin.setVisible(data.o_driver_unionid != null)
        if (data.o_driver_unionid != null) {
            widget_driver_info_origin.title()?.text = data.o_driver_name
            widget_driver_info_origin.content()?.text = data.o_driver_phone
            widget_driver_info_origin.callButton()?.setOnClickListener {
                call(data.o_driver_phone)
            }
            widget_driver_info_origin.smsButton()?.setOnClickListener {
                sendSMS(data.o_driver_phone)
            }
        }
        findViewById<TextView>(R.id.order_start_address_1).text = data.sender_title
        findViewById<TextView>(R.id.order_end_address_1).text = data.recv_shop_title

        findViewById<TextView>(R.id.order_start_address_2).text = data.sender_address
        findViewById<TextView>(R.id.order_end_address_2).text = data.recv_address
        LionUtil.returnGoodsMarker(data.refund_type)

        tv_order_status.text = WaybillConstants.getOrderStatus(data.status)
        arriveTimeDiff(data)
        // The arrival row is visible only when end_time is non-empty; its text is set even when
        // the row is hidden.
        val hasRecived = !data.end_time.isNullOrEmpty()
        run {
            tv_order_arrive_time.setVisible(hasRecived)
            split_line_arrive_time.setVisible(hasRecived)
            val text = SpannableString("到达时间：${data.end_time}")
            text.setSpan(ForegroundColorSpan(ResourceUtils.getColor(this@ScheduleOrderWithMapActivity, R.color.color_403D46)), 5, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv_order_arrive_time.text = text
        }
        // The sign time and its divider are shown only for status "signed".
        if (data.status == "signed") {
            val text = SpannableString("签收时间：${data.sign_time}")
            text.setSpan(ForegroundColorSpan(ResourceUtils.getColor(this@ScheduleOrderWithMapActivity, R.color.color_403D46)), 5, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv_order_sign_time.text = text
            tv_order_sign_time.setVisibility(View.VISIBLE)
        } else {
            tv_order_sign_time.setVisibility(View.GONE)
        }
        split_line_sign_time.setVisible(data.status == "signed")

        val hasArrive = !data.arrive_time.isNullOrEmpty()
        run {
            tv_order_pre_arrival_time.text = "考核到达时间：${data.arrive_time}"
            tv_order_pre_arrival_time.setVisible(hasArrive)
            split_line_pre_arrival_time.setVisible(hasArrive)
        }

        loadImages(data)
        btn_reject_sign.setOnClickListener {
            rejectSign(null, null)
        }
        // The package count rows show only for order types that getStatusText maps to "班车", that
        // is bus_direct and bus_non_direct.
        layout_package_num.setVisible(getStatusText(data.order_type) == "班车")
        lineGoodsNumber.setVisible(getStatusText(data.order_type) == "班车")
        tvErrorGoodsNumber.setVisible(data.exc_goods_num > 0)
        layout_error_goods_num.setVisible(data.exc_goods_num > 0)

        tvGoodsNumber.text = "货物件数：${data.goods_total}件"
        // Delivered count equals the total minus the exception count; for example, 10 total with 2
        // exceptions shows 8.
        tvSendNumber.text = "配送件数：${data.goods_total - data.exc_goods_num}件"

        tvErrorGoodsNumber.text = "异常件数：${data.exc_goods_num}件"
        tvErrorReason.text = data.bus_exc_reason ?: ""
    }

    /**
     * Maps an order type to its label; a null or unknown type gives "".
     */
    private fun getStatusText(ordertype: String?): String {
        return when (ordertype) {
            "bus_direct" -> {
                "班车"
            }
            "downwind" -> {
                "拼单"
            }
            "bus_non_direct" -> {
                "班车"
            }
            "instant" -> {
                "专送"
            }
            else -> ""
        }
    }

    private fun getForegroundColorSpan(): ForegroundColorSpan {
        return ForegroundColorSpan(ResourceUtils.getColor(this@ScheduleOrderWithMapActivity,
                R.color.color_403D46))
    }

    /**
     * Photos are loaded only for statuses took, deliverying and arrived; for any other status the
     * photo containers are left untouched.
     */
    private fun loadImages(data: OrderItem) {
        if (data.status == "took"
                || data.status == "deliverying"
                || data.status == "arrived") {
            val code = data.code ?: ""
            viewModel.getUploadCacheTasksByOrderCode(code).observe(this, Observer { tasks ->
                var receiveImages: ArrayList<String>? = null
                var tackImages: ArrayList<String>? = null
                var returnImages: ArrayList<String>? = null

                // When several tasks share a type, the last one wins. Types 1 and 4 both fill
                // receiveImages.
                for (task in tasks) {
                    when (task.operation_type) {
                        1 -> {
                            receiveImages = task.images
                        }
                        2 -> {
                            tackImages = task.images
                        }
                        3 -> {
                            returnImages = task.images
                        }
                        4 -> {
                            receiveImages = task.images
                        }
                    }
                }

                // Locally cached receive images take priority over the server's package_imgs, and
                // the grid is marked local only when that local list is non-empty.
                val imgSrcs = if (receiveImages.isNullOrEmpty()) data.package_imgs else receiveImages
                createPhotos(receiveImages?.isEmpty() == false, imgSrcs, container_receive_photos, "揽件照片")

                // Server sign images are collected as end_imgs followed by sign_imgs.
                val signImgSrcs = arrayListOf<String>()
                if (data.end_imgs?.isNotEmpty() == true) {
                    signImgSrcs.addAll(data.end_imgs!!)
                }
                if (data.sign_imgs?.isNotEmpty() == true) {
                    signImgSrcs.addAll(data.sign_imgs!!)
                }
                // 服务端没有签收照片时，显示本地缓存的照片
                val isLocalSignPic = signImgSrcs.isEmpty()
                // With no server sign images, the local return images and then the tack images are
                // used. If both are missing too, createPhotos receives an empty list and hides the
                // container.
                if (isLocalSignPic) {
                    returnImages?.let { signImgSrcs.addAll(it) }
                    tackImages?.let { signImgSrcs.addAll(it) }
                }
                createPhotos(isLocalSignPic, signImgSrcs, container_sign_photos, "签收照片")

            })
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only to request 10 with RESULT_CODE_CHANGEIMG. The receive grid is rebuilt from
        // the returned list as local files, or the whole screen reloads if no grid has been built
        // yet.
        if (requestCode == 10 && resultCode == TakePhotoTaskDelegate.RESULT_CODE_CHANGEIMG) {
            if (::orderPhotoAdapter.isInitialized) {
                createPhotos(true, data?.getStringArrayListExtra("EXTRA_DEFAULT_RESYLT_PHOTOS"), container_receive_photos, "揽件照片")
            } else {
                loadData()
            }
        }
    }

    /**
     * A null or empty list hides the container and returns before orderPhotoAdapter is replaced.
     */
    private fun createPhotos(isLocalPic: Boolean = false, imgSrcs: List<String>?, container: View, title: String) {
        if (imgSrcs.isNullOrEmpty()) {
            container.setVisibility(View.GONE)
            return
        }

        container.setVisibility(View.VISIBLE)
        container.findViewById<TextView>(R.id.tv_order_detail_image_title).text = title
        val view = container.findViewById<RecyclerView>(R.id.recycler_view_order_detail_image)
        val imgs = ArrayList<String>(imgSrcs.toMutableList())
        // A trailing entry is added for the receive grid, so its last position becomes the edit
        // tile, while imgSrcs is passed on without it. For example, 3 photos give 4 items, and
        // position 3 is the tile.
        if (title == "揽件照片") {
            imgs.add("修改照片")
        }
        // itemClick opens a preview at the tapped position. linItemClick starts the change-photo
        // flow with orderCode and the adapter's photo list, including the trailing entry.
        orderPhotoAdapter = OrderPhotoAdapter(title, imgs, imgSrcs.toMutableList(), photoManager, isLocalPic, { childView, pos, imgSrcs, photo ->
            createPreviewPicture(isLocalPic, pos, imgSrcs, childView.findViewById(R.id.iv_order_photo))
        }, { childView, pos, imgSrcs, photo ->
            TakePhotoTaskDelegate.changePhotoStart(this, if (TextUtils.equals(sheetType, "end_collect")) 4 else 1, 5, 0, 10, 2, orderCode, imgSrcs)
        })
        // Four columns. The decoration adds 6dp below and to the left of each cell, but clears the
        // left gap for positions 0, 4, 8 and so on, the first column.
        view.layoutManager = GridLayoutManager(this, 4)
        view.adapter = orderPhotoAdapter
        // createPhotos can run many times on the same RecyclerView, so the decoration is added
        // only when none is present yet.
        if (view.itemDecorationCount == 0) {
            view.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.bottom = ResourceUtils.convertDpToPixel(6f, this@ScheduleOrderWithMapActivity).toInt()
                    outRect.left = ResourceUtils.convertDpToPixel(6f, this@ScheduleOrderWithMapActivity).toInt()
                    outRect.right = 0
                    if (parent.getChildLayoutPosition(view) % 4 == 0) {
                        outRect.left = 0
                    }
                }
            })
        }
    }

    /**
     * Local names are resolved as Files under photoManager's photo path, and remote names are
     * passed through TencentCloudStorage.src. The preview then opens at startPos.
     */
    private fun createPreviewPicture(isLocalPic: Boolean, startPos: Int, _images: List<String>?, imgView: ImageView) {
        val images = arrayListOf<String>()
        val files = arrayListOf<File>()
        _images?.forEach {
            if (isLocalPic) {
                val photoPath = photoManager.getPhotoPath()
                files.add(File(photoPath, it))
            } else {
                images.add(TencentCloudStorage.src(it))
            }
        }
        if (isLocalPic) {
            PicturePreviewUtil.createPreviewLocalPictures(this, imgView, startPos, files, {})
        } else {

            PicturePreviewUtil.createPreviewPictures(this, imgView, startPos, images, {})
        }
    }

    /**
     * Appends one order's endpoints, then redraws every gathered route and recentres the map on
     * all of them. The current order's endpoints are highlighted, and they may still be null if
     * the detail has not arrived.
     */
    private fun updateMapLine(start: AddressInfo, end: AddressInfo) {
        startLineAddrs.add(start)
        endLineAddrs.add(end)
        mapFragment.updateRoutePaths(startLineAddrs, endLineAddrs)
        mapFragment.adjustAllAddressToCenter(startLineAddrs, endLineAddrs)
        mapFragment.highlightAddress(orderStartAddr, orderEndAddr)
    }

    /**
     * photos is the displayed list and may end with the edit entry; imgSrcs holds only the real
     * sources, which are passed to itemClick for previews.
     */
    class OrderPhotoAdapter(var title: String,
                            var photos: ArrayList<String>,
                            var imgSrcs: List<String>,
                            val photoManager: PhotoManager,
                            private val isLocalPic: Boolean,
                            val itemClick: (itemView: View, pos: Int, imgSrc: List<String>, photo: String) -> Unit,
                            val linItemClick: (itemView: View, pos: Int, imgSrc: ArrayList<String>, photo: String) -> Unit) : CommonListAdapter<String>(photos) {
        override fun bindView(v: View, photo: String, position: Int) {
            // Under the "揽件照片" title, the last position is the edit tile and loads no image. Every
            // other cell hides the tile explicitly, so a reused view from the tile position does
            // not keep it visible.
            if (photos.size == position + 1 && title == "揽件照片") {
                v.findViewById<LinearLayout>(R.id.lin_order_photo).setVisibility(View.VISIBLE)
                v.findViewById<LinearLayout>(R.id.lin_order_photo).setOnClickListener {
                    linItemClick.invoke(v, position, photos, photo)
                }
            } else {
                v.findViewById<LinearLayout>(R.id.lin_order_photo).setVisibility(View.GONE)
                // Local grids load files under photoManager's photo path; other grids load the
                // source returned by TencentCloudStorage.src.
                GlideApp.with(v.context)
                        .load(if (isLocalPic) File(photoManager.getPhotoPath(), photo) else TencentCloudStorage.src(photo))
                        .into(v.findViewById<ImageView>(R.id.iv_order_photo))

                v.findViewById<ImageView>(R.id.iv_order_photo).setOnClickListener {
                    itemClick.invoke(v, position, imgSrcs, photo)
                }
            }
        }

        override fun itemLayoutId(): Int {
            return R.layout.list_item_order_detail_photo
        }

    }
}
