/*
 * Shows one waybill's details over a map, with a bottom sheet that slides up over the map and
 * fades in the toolbar as it expands. loadData fetches the order through BranchViewModel, and
 * showOrderDetail fills the views, draws the route on mapFragment and loads the photo grids. When
 * the screen opens as a new order, the waiting_package and delivering waybill lists are also
 * fetched, and every start/end pair builds up in startLineAddrs/endLineAddrs so all routes are
 * drawn together with this order highlighted. Server codes 0 and 200 mean success; toasts for
 * 201/401/402 are limited through a shared timestamp to one per 3000 ms.
 */
package com.ks.lion.ui.branch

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
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.lion.AutoLoginListener
import com.ks.lion.BaseActivity
import com.ks.lion.GlideApp
import com.ks.lion.R
import com.ks.lion.repo.TencentCloudStorage
import com.ks.lion.repo.data.OrderDetailResult
import com.ks.lion.repo.data.OrderItem
import com.ks.lion.repo.data.address.UserAddress
import com.ks.lion.ui.dialog.PhoneListDialog
import com.ks.lion.ui.map.AMapFragment
import com.ks.lion.ui.map.AddressInfo
import com.ks.lion.ui.photo.TakePhotoTaskDelegate
import com.ks.lion.utils.DialogUtil
import com.ks.lion.utils.LionUtil
import com.ks.lion.utils.PicturePreviewUtil
import com.ks.lion.widgets.DriverInfoItemView
import com.ks.lion.widgets.XToolbar
import com.ks.lion.setVisible
import com.ks.lion.toYuan
import com.ks.lion.arriveTimeDiff
import com.ks.re_common.base.LionApplication

import java.io.File

import javax.inject.Inject

import timber.log.Timber

/**
 * Implements AutoLoginListener so update() can reload data, and the map listener so the embedded
 * AMapFragment can ask for its configuration and the root height.
 */
class OrderDetailActivity : BaseActivity(),
    AutoLoginListener,
    AMapFragment.OnFragmentInteractionListener {
    /**
     * Used by createPhotos and createPreviewPicture to resolve local photo file names against
     * photoManager.photoPath.
     */
    @Inject lateinit var photoManager: PhotoManager
    /**
     * Must be injected before onCreate reaches the ViewModelProvider call, because reading an
     * unset lateinit property throws.
     */
    @Inject lateinit var viewModelFactory: AppViewModelFactory
    internal lateinit var viewModel: BranchViewModel


    /**
     * Empty when the launching intent carried no code; it is passed unchanged to every query and
     * to the photo-change flow.
     */
    private var orderCode = ""

    //地图连线的起终点
    private val startLineAddrs = ArrayList<AddressInfo>()
    /**
     * Parallel to startLineAddrs: entry i of both lists forms one route. loadData clears both
     * lists and updateMapLine appends to them.
     */
    private val endLineAddrs = ArrayList<AddressInfo>()

    /**
     * Copied from the order in showOrderDetail; "end_collect" makes the photo-change flow start
     * with 4 instead of 1.
     */
    private var sheetType: String? = ""

    companion object {
        private const val EXTRA_ORDER_CODE = "EXTRA_ORDER_CODE"
        private const val EXTRA_IS_NEW_ORDER = "com.ks.lion.OrderDetailActivity.EXTRA_IS_NEW_ORDER"
        /**
         * A null orderCode is stored as "", and a null context means nothing is started because of
         * the safe call.
         */
        fun start(context: Context?, orderCode: String?, isNewOrder: Boolean = false) {
            val intent = Intent(context, OrderDetailActivity::class.java)
            intent.putExtra(EXTRA_ORDER_CODE, orderCode?:"")
            intent.putExtra(EXTRA_IS_NEW_ORDER, isNewOrder)
            context?.startActivity(intent)
        }
    }

    /**
     * Makes sure the one-time bottom sheet height adjustment in onCreate's layout listener runs
     * only once.
     */
    private var isInitView = false
    private var isNewOrder = false
    private lateinit var mapFragment: AMapFragment

    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Set by showOrderDetail and highlighted on every updateMapLine call; until then both are
     * null, so routes added earlier by the list queries are highlighted with nulls.
     */
    private var orderStartAddr: AddressInfo? = null
    private var orderEndAddr: AddressInfo? = null

    internal var isViewInitialized = false

    /**
     * Reassigned on every createPhotos call, so it holds the adapter of the last grid built, which
     * is the sign-photo grid when both grids are shown.
     */
    lateinit var orderPhotoAdapter:OrderPhotoAdapter

    /**
     * The order of these steps matters: setContentView must come before any findViewById, the view
     * model before loadData, and the fragment and listeners before the data arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        SystemUtils.statusBarTransparent(window)
        SystemUtils.setDarkStatusBar(window)

        setContentView(R.layout.activity_order_detail)

        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(BranchViewModel::class.java)

        findViewById<XToolbar>(R.id.toolbar)
            .init(this)
            .setTitle("运单详情")

        orderCode = intent.getStringExtra(EXTRA_ORDER_CODE) ?: ""
        isNewOrder = intent.getBooleanExtra(EXTRA_IS_NEW_ORDER, false)
        // Starts with no addresses; routes are added later by showOrderDetail or updateMapLine.
        mapFragment = AMapFragment.newInstance(arrayListOf(), arrayListOf())
        // The toolbar starts fully transparent so the map shows through; onSlide brings it back as
        // the sheet expands.
        findViewById<XToolbar>(R.id.toolbar).background.alpha = 0
        findViewById<XToolbar>(R.id.toolbar).findViewById<TextView>(R.id.bottom_line).apply { alpha = 0f }


        replaceFragment(this, mapFragment, com.ks.account.R.id.fragment_container)

        bottomSheetBehavior = BottomSheetBehavior.from(findViewById<CardView>(R.id.bottom_sheet_content))

        bottomSheetBehavior?.setBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback(){
            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }

            // slideOffset runs from 0 (collapsed) to 1 (expanded), and every alpha below follows
            // it directly.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                Timber.d("slideOffset=$slideOffset")

                findViewById<View>(R.id.bottom_sheet_content_background).apply { alpha = slideOffset }
                findViewById<XToolbar>(R.id.toolbar).findViewById<TextView>(R.id.bottom_line).apply { alpha = slideOffset }
                if (slideOffset > 0) {
                    // For example, an offset of 0.5 gives (0.5 * 255).toInt() = 127, a half-opaque
                    // toolbar background.
                    findViewById<XToolbar>(R.id.toolbar).background.alpha = (slideOffset * 255).toInt()
                }

                // Elevation shrinks linearly from the full _4dp value when collapsed to 0 when
                // fully expanded, so the sheet sits flat under the opaque toolbar.
                findViewById<CardView>(R.id.bottom_sheet_content).apply { cardElevation = (1 - slideOffset) * this@OrderDetailActivity.resources.getDimension(R.dimen._4dp) }
            }

        })


        // This listener is never removed, so it fires on every layout pass; isInitView limits the
        // height change to the first pass on which both views are found.
        findViewById<CoordinatorLayout>(R.id.root_container).viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (!isInitView
                    && findViewById<CoordinatorLayout>(R.id.root_container) != null
                    && findViewById<XToolbar>(R.id.toolbar) != null) {
                    isInitView = true
                    // Sheet height = root height − toolbar height, so a fully expanded sheet stops
                    // at the toolbar's bottom edge; for example, 2000 px − 150 px gives 1850 px.
                    findViewById<CardView>(R.id.bottom_sheet_content).apply {
                        (layoutParams as CoordinatorLayout.LayoutParams).height =
                            this@OrderDetailActivity.findViewById<CoordinatorLayout>(R.id.root_container).height - this@OrderDetailActivity.findViewById<XToolbar>(R.id.toolbar).height
                    }
                }
            }
        })
        loadData()
    }


    /***
     * 自动登录
     */
    override fun update() {
        // Runs after an automatic login so the detail and map lines are fetched again with the new
        // session.
        loadData()
    }
    /**
     * 获取地图组件配置参数
     */
    override fun amapConfiguration(): AMapFragment.MapConfiguration {
        // New orders are drawn as LINEAR lines and existing orders as ROUTE paths; the two boolean
        // flags are passed through as they are.
        return AMapFragment.MapConfiguration(
            false,
            true,
            if (isNewOrder) AMapFragment.LineType.LINEAR else AMapFragment.LineType.ROUTE
        )
    }

    /**
     * Reports the root container's height once, on the first layout pass after this call.
     */
    override fun rootViewLayoutCompleted(complete: (Int) -> Unit) {
        findViewById<CoordinatorLayout>(R.id.root_container)
            .viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val rootContainer = findViewById<CoordinatorLayout>(R.id.root_container)
                    // Removing itself first ensures complete is called only once, even though
                    // global layout events repeat.
                    rootContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    complete(rootContainer.height)
                }
            })
    }

    private fun call(firstPhone:String?){
        SystemUtils.call(this, firstPhone)
    }

    /**
     * When a second number exists, PhoneListDialog lets the user pick which one to dial, and a
     * null first number is shown as "". Otherwise the first number is dialled directly.
     */
    private fun multiCall(firstPhone:String?, secondPhone:String?=null){
        if (!secondPhone.isNullOrEmpty()){
            PhoneListDialog.show(this, firstPhone?:"", secondPhone)
                .subscribe {
                    SystemUtils.call(this, it)
                }
        }else{
            SystemUtils.call(this, firstPhone)
        }
    }

    /**
     * Opens an SMS to phone with the body prefilled from R.string.delivery_sms.
     */
    private fun sendSMS(phone:String?){
        val content = resources.getString(R.string.delivery_sms)
        SystemUtils.sms(this, phone, content)
    }

    /**
     * Clearing the line lists first stops a reload (from update or onActivityResult) from drawing
     * the same routes twice.
     */
    private fun loadData() {
        startLineAddrs.clear()
        endLineAddrs.clear()

        viewModel.branchQueryOrderDetail(orderCode).observe(this,
            Observer<Resource<OrderDetailResult>> { it ->
                if (it.status == Status.SUCCESS) {
                    // Both 0 and 200 count as success here. Any other code, or a missing body,
                    // reaches the branch below.
                    if (it.data?.code == 0 || it.data?.code == 200) {
                        // A success code with no order body leaves the screen as it is.
                        val data = it.data?.data
                        data?.let { showOrderDetail(it) }
                        if (data == null){

                        }
                    }else{
                        // Login-related codes are throttled: if the last tip was shown at t=10000
                        // ms and now is 12500 ms, the gap of 2500 ms is under 3000 ms and the
                        // observer returns without a toast.
                        if (it.data?.code == 201 || it.data?.code == 401 || it.data?.code == 402){
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                return@Observer
                            }
                        }
                        if (this != null) {
                            // The shared timestamp is updated before the toast, so the next
                            // login-related failure within 3000 ms is skipped.
                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                            CommonUtils.showToast(this, it.data?.msgText)
                        }
                    }

                } else if (it.status == Status.LOADING) {
                    if (this is Activity && !this.isFinishing && !this.isDestroyed) {

                    }
                } else if (it.status == Status.ERROR) {

                }
            })

        // The three requests run independently, so the order of entries in the line lists follows
        // whichever response arrives first.
        if (isNewOrder) {
            loadReceiveOrder()
            loadDeliveryOrder()
        }

    }

    private fun rejectSign(reason:String, userAddress: UserAddress?) {
        viewModel.branchOrderSignReject(orderCode, reason, userAddress).observe(this, Observer {
            val loadingDialog = loadingDialog
            if (it.status == Status.SUCCESS) {
                loadingDialog?.dismiss()
                if (it.data?.code == 0 || it.data?.code == 200) {
                    val data = it.data
                    data?.let {
                        CommonUtils.showToast(this, "已拒收")
                        onBackPressed()
                    }
                }else{
                    if (it.data?.code == 201 || it.data?.code == 401 || it.data?.code == 402){
                        if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                            return@Observer
                        }
                    }
                    if (this != null) {
                        LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                        CommonUtils.showToast(this, it.data?.msgText)
                    }
                }
            } else if (it.status == Status.LOADING) {
                if (this is Activity && !this.isFinishing && !this.isDestroyed) {
                    loadingDialog?.show()
                }
            } else if (it.status == Status.ERROR) {
                loadingDialog?.setCanceledOnTouchOutside(true)
                loadingDialog?.dismiss()
            }
        })
    }

    /**
     * Adds a map route for each waybill waiting for pickup; null items are skipped, and failure
     * codes show no toast here.
     */
    private fun loadReceiveOrder(){
        viewModel.branchWayBillList(status = "waiting_package")
            .observe(this, Observer {
                if (it.status == Status.SUCCESS) {
                    if (it.data?.code == 0 || it.data?.code == 200) {
                        val data = it.data?.data
                        data?.items?.forEach {orderItem ->
                            orderItem?.let {
                                // Start and end are built the same way as in showOrderDetail,
                                // using the waybill code as the address key.
                                val startAddressInfo = AddressInfo(it.code, LionUtil.startPointForLatLngPoint(it), LionUtil.shopTitle(it), LionUtil.routeMode(it.vehicle_mode))
                                val endAddressInfo = AddressInfo(it.code, LionUtil.endPointForLatLngPoint(it), LionUtil.repairShopTitle(it), LionUtil.routeMode(it.vehicle_mode))
                                updateMapLine(startAddressInfo, endAddressInfo)
                            }
                        }
                    }else{
                        if (it.data?.code == 201 || it.data?.code == 401 || it.data?.code == 402){
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                return@Observer
                            }
                        }
                    }

                } else if (it.status == Status.LOADING) {

                } else if (it.status == Status.ERROR) {

                }
            })
    }

    /**
     * Adds a map route for each waybill being delivered, following the same rules as
     * loadReceiveOrder.
     */
    private fun loadDeliveryOrder(){

        viewModel.branchWayBillList(status = "delivering")
            .observe(this, Observer {
                if (it.status == Status.SUCCESS) {
                    if (it.data?.code == 0 || it.data?.code == 200) {
                        val data = it.data?.data
                        data?.items?.forEach {orderItem ->
                            orderItem?.let {
                                val startAddressInfo = AddressInfo(it.code, LionUtil.startPointForLatLngPoint(it), LionUtil.shopTitle(it), LionUtil.routeMode(it.vehicle_mode))
                                val endAddressInfo = AddressInfo(it.code, LionUtil.endPointForLatLngPoint(it), LionUtil.repairShopTitle(it), LionUtil.routeMode(it.vehicle_mode))
                                updateMapLine(startAddressInfo, endAddressInfo)
                            }
                        }
                    }else{
                        if (it.data?.code == 201 || it.data?.code == 401 || it.data?.code == 402){
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                return@Observer
                            }
                        }
                    }
                } else if (it.status == Status.LOADING) {

                } else if (it.status == Status.ERROR) {

                }
            })
    }

    private fun showOrderDetail(order:OrderItem?) {
        // A null order changes nothing on screen.
        if (order == null) return

        val startAddrs = ArrayList<AddressInfo>()
        val endAddrs = ArrayList<AddressInfo>()

        val startAddr = AddressInfo(order.code,
            LionUtil.startPointForLatLngPoint(order),
            LionUtil.shopTitle(order),
            LionUtil.routeMode(order.vehicle_mode)
        )
        startAddrs.add(startAddr)
        val endAddr = AddressInfo(
            order.code,
            LionUtil.endPointForLatLngPoint(order),
            LionUtil.repairShopTitle(order),
            LionUtil.routeMode(order.vehicle_mode))
        endAddrs.add(endAddr)
        // Kept so updateMapLine can highlight this order among the other routes.
        orderStartAddr = startAddr
        orderEndAddr = endAddr

        sheetType = order.sheetType
        // For a new order the route joins the shared lists and is highlighted; otherwise the map
        // shows only this order's single route.
        if (isNewOrder) {
            updateMapLine(startAddr, endAddr)
        } else {
            mapFragment.updateRoutePaths(startAddrs, endAddrs)
        }

        // Resolves the theme's selectable background so taps on the address block show feedback.
        val typedValue = TypedValue()
        theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        findViewById<ConstraintLayout>(R.id.container_order_address).setBackgroundResource(typedValue.resourceId)

        // Tapping the address block recentres the map on this order's two ends.
        findViewById<ConstraintLayout>(R.id.container_order_address).setOnClickListener {
            mapFragment.moveToAddressCenter(startAddr, endAddr)
        }
        findViewById<TextView>(R.id.new_order_code).text = order.code.toString()


        // The colour span covers index 5 to the end, that is the space, "¥" and the amount after
        // the label and colon.
        findViewById<TextView>(R.id.tv_proxy_pay).text = SpannableString("代收货款: ¥${order.coll_fee.toYuan()}").apply {
            setSpan(getForegroundColorSpan(), 5, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val driver_fee = LionUtil.calculateDriverFee(order.driver_fee, order.driver_fee_pre)

        // In "佣金：¥…" the label and full-width colon take indices 0–2, so the span from index 3
        // colours "¥" and the amount.
        findViewById<TextView>(R.id.new_order_fee).text = SpannableString("佣金：¥${driver_fee.toYuan()}").apply {
            setSpan(getForegroundColorSpan(), 3, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Newlines are removed so the remark stays on one continuous line.
        findViewById<TextView>(R.id.new_order_remark).text = order.remark?.replace("\n", "")
        findViewById<TextView>(R.id.tvSendType).text = order.logisticsProductName

        // Bus orders hide the vehicle type. Otherwise "midvan" and "minivan" share one label, and
        // every other mode shows the other label.
        if (order.isBus) {
            findViewById<TextView>(R.id.tvCarType).setVisible(false)
        } else {
            findViewById<TextView>(R.id.tvCarType).setVisible(true)
            findViewById<TextView>(R.id.tvCarType).text =
                when (order.vehicle_mode) { "midvan", "minivan" -> "微面" else -> "电单车" }
        }

        findViewById<DriverInfoItemView>(R.id.new_order_send).title()?.text = order.supplier_name
        findViewById<DriverInfoItemView>(R.id.new_order_send).content()?.text = order.supplier_phone
        findViewById<DriverInfoItemView>(R.id.new_order_send).callButton()?.setOnClickListener {
            call(order.supplier_phone)
        }
        findViewById<DriverInfoItemView>(R.id.new_order_send).smsButton()?.setOnClickListener {
            sendSMS(order.supplier_phone)
        }

        findViewById<DriverInfoItemView>(R.id.new_order_receive).title()?.text = order.recv_real_name
        // Shows recv_phone, or recv_tel_number when recv_phone is null.
        findViewById<DriverInfoItemView>(R.id.new_order_receive).content()?.text = order.recv_phone?:order.recv_tel_number

        findViewById<DriverInfoItemView>(R.id.new_order_receive).callButton()?.setOnClickListener {
            // A "tel" type dials recv_phone directly; any other type goes through multiCall, which
            // offers both numbers when recv_tel_number is not empty.
            if (order.recv_phone_type == "tel"){
                call(order.recv_phone)
            }else{
                multiCall(order.recv_phone, order.recv_tel_number)
            }
        }
        findViewById<DriverInfoItemView>(R.id.new_order_receive).smsButton()?.setOnClickListener {
            // A "tel" number only gets a toast here, because no SMS is sent to that type.
            if (order.recv_phone_type == "tel"){
                CommonUtils.showToast(this, "座机号不支持发送短信")
            }else{
                sendSMS(order.recv_phone)
            }
        }

        // The original-driver block is shown, and wired, only when o_driver_unionid is non-null.
        findViewById<LinearLayout>(R.id.container_driver_info_origin).setVisible(order.o_driver_unionid != null)
        if (order.o_driver_unionid != null) {
            findViewById<DriverInfoItemView>(R.id.widget_driver_info_origin).title()?.text = order.o_driver_name
            findViewById<DriverInfoItemView>(R.id.widget_driver_info_origin).content()?.text = order.o_driver_phone
            findViewById<DriverInfoItemView>(R.id.widget_driver_info_origin).callButton()?.setOnClickListener {
                call(order.o_driver_phone)
            }
            findViewById<DriverInfoItemView>(R.id.widget_driver_info_origin).smsButton()?.setOnClickListener {
                sendSMS(order.o_driver_phone)
            }
        }
        findViewById<TextView>(R.id.order_start_address_1).text = order.sender_title
        findViewById<TextView>(R.id.order_end_address_1).text = order.recv_shop_title
        findViewById<TextView>(R.id.order_start_address_2).text = order.sender_address
        findViewById<TextView>(R.id.order_end_address_2).text = order.recv_address

        // -1 means no return-goods marker; any other value is used as a drawable resource.
        val returnGoodsMarker = LionUtil.returnGoodsMarker(order.refund_type)
        findViewById<View>(R.id.iv_return_goods).setVisible(returnGoodsMarker != -1)
        if (returnGoodsMarker != -1) {
            findViewById<ImageView>(R.id.iv_return_goods).setImageResource(returnGoodsMarker)
        }
        findViewById<View>(R.id.iv_change_order).setVisible(order.is_coll_change)

        findViewById<TextView>(R.id.tv_order_status).text =order.statusName
        findViewById<TextView>(R.id.tv_order_create_time).text = order.pay_time


        val arrive_timeDiff = arriveTimeDiff(order)
        //到达时间为空时不显示分割线

        val shouldShowArriveTime = !order.end_time.isNullOrEmpty()
        findViewById<TextView>(R.id.tv_order_arrive_time).setVisible(shouldShowArriveTime)
        findViewById<TextView>(R.id.split_line_arrive_time).setVisible(shouldShowArriveTime)

        // "到达时间：" is five characters long, so the span from index 5 colours only the time. The
        // text is set even when the view is hidden.
        findViewById<TextView>(R.id.tv_order_arrive_time).text = SpannableString("到达时间：${order.end_time}")
            .apply {
                setSpan(
                    ForegroundColorSpan(ResourceUtils.getColor(this@OrderDetailActivity,  R.color.color_403D46)),
                    5,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

        // The sign time is filled in only for "signed" orders; every other status hides the view.
        if (order.status == "signed") {
            findViewById<TextView>(R.id.tv_order_sign_time).apply {
                text = SpannableString("签收时间：${order.sign_time}").apply {
                    setSpan(
                        ForegroundColorSpan(ResourceUtils.getColor(this@OrderDetailActivity,  R.color.color_403D46)),
                        5,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        } else {
            findViewById<TextView>(R.id.tv_order_sign_time).visibility = View.GONE
        }

        //未签收时不显示分割线
        findViewById<TextView>(R.id.split_line_sign_time).setVisible(order.status == "signed")


        //到达时间为空时不显示分割线
        val shouldShowPredictArriveTime = !order.arrive_time.isNullOrEmpty()
        // The predicted-arrival divider and text share one visibility flag, so they always appear
        // together.
        findViewById<TextView>(R.id.split_line_pre_arrival_time).setVisible(shouldShowPredictArriveTime)


        findViewById<TextView>(R.id.tv_order_pre_arrival_time).text = "考核到达时间：${order.arrive_time}"
        findViewById<TextView>(R.id.tv_order_pre_arrival_time).setVisible(shouldShowPredictArriveTime)

        // Visible only when promisedArrivalTime is not empty; the text is set in either case.
        findViewById<TextView>(R.id.tv_order_chengruo_arrival_time).setVisible(!TextUtils.isEmpty(order.promisedArrivalTime))
        findViewById<TextView>(R.id.tv_order_chengruo_arrival_time).text = "承诺到达时间：${order.promisedArrivalTime}"

        loadImages(order)

        // Shown for the statuses listed in hasTransferOrder, unless mic_reassign is true; a null
        // mic_reassign counts as not true.
        findViewById<Button>(R.id.btn_transfer_order).setVisible(hasTransferOrder(order.status) && order.mic_reassign != true)

        findViewById<Button>(R.id.btn_transfer_order).setOnClickListener {
            // The remaining driver quota is reassignLimit − reassignNum, for example 3 − 1 = 2.
            // The position passed is always 0.
            orderCancelLimit(order.code?:"", order.order_type,
                order.leave_reassign_nu, order.reassign_nu_total, order.reassignLimit - order.reassignNum, 0, order.isSheetType)
        }

        // Maps order_type to a label and only compares it with "班车", so the block is visible just
        // for bus_direct and bus_non_direct.
        findViewById<View>(R.id.layout_package_num).setVisible(when (order.order_type) {
            "bus_direct", "bus_non_direct" -> "班车"
            "downwind" -> "拼单"
            "instant" -> "专送"
            else -> ""
        } == "班车")
        findViewById<TextView>(R.id.lineGoodsNumber).setVisible(when (order.order_type) {
                "bus_direct", "bus_non_direct" -> "班车"
                "downwind" -> "拼单"
                "instant" -> "专送"
                else -> ""
            } == "班车"
        )
        // The exception count line and its block appear only when exc_goods_num is above 0.
        findViewById<TextView>(R.id.tvErrorGoodsNumber).setVisible(order.exc_goods_num > 0)
        findViewById<LinearLayout>(R.id.layout_error_goods_num).setVisible(order.exc_goods_num > 0)

        findViewById<TextView>(R.id.tvGoodsNumber).text = "货物件数：${order.goods_total}件"
        findViewById<TextView>(R.id.tvSendNumber).text = "配送件数：${order.deliveryTotal}件"
        findViewById<TextView>(R.id.tvErrorGoodsNumber).text = "异常件数：${order.exc_goods_num}件"
        findViewById<TextView>(R.id.tvErrorReason).text = order.bus_exc_reason?:""
    }

    /**
     * Checks run in order and stop at the first failure: an instant order without isSheetType
     * shows a dialog, then the driver's remaining quota, then the per-order count. For example, a
     * quota of 2 with leaveReassignNu 0 shows the per-order limit toast with reassignNuTotal.
     */
    private fun orderCancelLimit(orderCode: String,
                                 orderType: String?,
                                 leaveReassignNu: Int,
                                 reassignNuTotal: Int,
                                 driverLeaveCancelTimes: Int,
                                 position: Int,
                                 isSheetType: Boolean){
        if (orderType == "instant"){
            if (!isSheetType){
                DialogUtil.showCommon(this, "专送单需联系营业部完成转单", "我知道了", null, false)
                return
            }
        }
        if (driverLeaveCancelTimes <= 0) {
            CommonUtils.showToast(this, "您的转单次数已达上限")
            return
        }

        if (leaveReassignNu <= 0) {
            CommonUtils.showToast(this, "每个运单只能转单${reassignNuTotal}次")
            return
        }

        rejectRefundOrder(orderCode, driverLeaveCancelTimes, position)
    }


    /**
     * The dialog collects the last four phone digits, looks up matching workers, and passes the
     * result back through its error or success callback. RejectRefundAssignHandler receives the
     * chosen assignment for this code.
     */
    private fun rejectRefundOrder(code: String, driverLeaveCancelTimes: Int, position: Int) {

        DialogUtil.showTransferOrderDialog(this, driverLeaveCancelTimes, { phoneLast4code, error, success ->
            viewModel.queryReassignWorkers(phoneLast4code, code)
                .observe(this, Observer {
                    when {
                        it.status == Status.SUCCESS -> {
                            val data = it.data?.data
                            // A null or empty worker list goes to the error callback just as a
                            // failed request does; LOADING does nothing.
                            if (data.isNullOrEmpty()) {
                                error("未查询到符合的员工")
                            } else {
                                success(data)
                            }

                        }
                        it.status == Status.LOADING -> {
                        }
                        else -> {
                            error("查询员工信息失败")
                        }
                    }
                })
            ""
        }, position, RejectRefundAssignHandler(this, code))
    }

    /**
     * Lists the statuses for which the transfer button may appear; any other status, including
     * null, hides it.
     */
    private fun hasTransferOrder(status:String?):Boolean{
        return when (status) {
            "order_received", "deliverying", "arrived", "took", "ordering" -> true
            else -> false
        }
    }

    private fun getForegroundColorSpan(): ForegroundColorSpan {
        return ForegroundColorSpan(
            ResourceUtils.getColor(
                this@OrderDetailActivity,
                R.color.color_403D46
            )
        )
    }

    /**
     * Photos are loaded only for took, deliverying and arrived; for other statuses the photo
     * containers keep their layout defaults.
     */
    private fun loadImages(order: OrderItem){

        if (order.status == "took" || order.status == "deliverying" || order.status == "arrived"){
            viewModel.getUploadCacheTasksByOrderCode(order.code?:"").observe(this@OrderDetailActivity, Observer {
                //优先使用本地缓存的图片
                var packageImgs: List<String>? = null
                //签收照片
                val signImgs = ArrayList<String>()

                var deliveringImgs: ArrayList<String>? = null
                var signImgsTask: ArrayList<String>? = null
                // Operation types 1 and 4 give package photos, 2 gives delivering photos and 3
                // gives sign photos. A later task of the same type replaces an earlier one's list.
                it.forEach { task ->
                    when (task.operation_type){
                        1, 4 -> {
                            packageImgs = task.images
                        }
                        2 -> {
                            deliveringImgs = task.images
                        }
                        3 -> {
                            signImgsTask = task.images
                        }
                    }
                }

                //此时packageImgs全为本地数据
                val isLocalPackagePic = !packageImgs.isNullOrEmpty()
                // With no cached package photos, the server's package_imgs are used, and
                // isLocalPackagePic stays false so they load as remote images.
                if (packageImgs.isNullOrEmpty()){
                    packageImgs = order.package_imgs
                }
                createPhotos(isLocalPackagePic, packageImgs, findViewById<FrameLayout>(R.id.container_receive_photos), "揽件照片")


                // Server photos are added first: end_imgs, then sign_imgs.
                order.end_imgs?.let {
                    signImgs.addAll(it)
                }
                order.sign_imgs?.let {
                    signImgs.addAll(it)
                }

                // True only when the order carries no server sign photos. The cached sign-task
                // images, then the delivering images, are then added as local files.
                val isLocalSignPic = signImgs.isNullOrEmpty()

                if (isLocalSignPic) {
                    signImgsTask?.let {
                        signImgs.addAll(it)
                    }
                    deliveringImgs?.let {
                        signImgs.addAll(it)
                    }
                }
                // If neither server nor cache has any photos, createPhotos hides the sign
                // container.
                createPhotos(isLocalSignPic, signImgs, findViewById<FrameLayout>(R.id.container_sign_photos), "签收照片")

            })
        }
    }

    /**
     * After a photo change, the returned names are shown as local pickup photos; if no grid was
     * ever built, the whole screen is reloaded instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10) {
            if(resultCode == TakePhotoTaskDelegate.RESULT_CODE_CHANGEIMG){
                if (::orderPhotoAdapter.isInitialized){
                    val changePhotos = data?.getStringArrayListExtra("EXTRA_DEFAULT_RESYLT_PHOTOS")
                    createPhotos(true, changePhotos, findViewById<FrameLayout>(R.id.container_receive_photos), "揽件照片")
                }else{
                    loadData()
                }
            }
        }
    }

    /**
     * Hides the container for a null or empty list. Otherwise it rebuilds the grid with a new
     * adapter each time it is called.
     */
    private fun createPhotos(isLocalPic:Boolean = false, imgSrcs: List<String>?, container: View, title: String) {
        if (imgSrcs.isNullOrEmpty()) {
            container.visibility = View.GONE
        } else {
            container.visibility = View.VISIBLE
            container.findViewById<TextView>(R.id.tv_order_detail_image_title).text = title
            container.findViewById<RecyclerView>(R.id.recycler_view_order_detail_image).apply {
                //根据不同照片类型添加修改图片入口
                val imgs = imgSrcs.toMutableList().apply {
                    // The pickup grid gets one extra placeholder entry, which the adapter's last
                    // position turns into the change-photo button.
                    if (title == "揽件照片")add("修改照片") }as ArrayList<String>
                // The copy without the placeholder goes to preview, so preview indices match real
                // images.
                val list = imgSrcs.toMutableList()
                orderPhotoAdapter = OrderPhotoAdapter(title, imgs, list, photoManager, isLocalPic, {view, i, imgSrcs, photo ->
                    createPreviewPicture(isLocalPic, i, imgSrcs, view.findViewById(R.id.iv_order_photo))
                }, { view, _, photos, _ ->
                    val takePhotoStart: Int
                    // Orders with sheetType "end_collect" start the change flow with 4, all others
                    // with 1; the remaining arguments are passed as they stand.
                    takePhotoStart = if (TextUtils.equals(sheetType, "end_collect")){
                        4
                    } else {
                        1
                    }
                    TakePhotoTaskDelegate.changePhotoStart(this@OrderDetailActivity, takePhotoStart, 5, 0, 10, 2, orderCode, photos)
                })
                // Four columns, which is why the decoration below tests position % 4.
                layoutManager = GridLayoutManager(this@OrderDetailActivity, 4)
                adapter = orderPhotoAdapter
                // Repeated createPhotos calls reuse the same RecyclerView, so the spacing
                // decoration is added only once.
                if (itemDecorationCount == 0) {
                    addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                            super.getItemOffsets(outRect, view, parent, state)
                            // Every item gets 6 dp of space below and on the left, except the
                            // first column (positions 0, 4, 8…), which has no left gap.
                            outRect.bottom = ResourceUtils.convertDpToPixel(6f, this@OrderDetailActivity).toInt()
                            outRect.left = ResourceUtils.convertDpToPixel(6f, this@OrderDetailActivity).toInt()
                            outRect.right = 0
                            if (parent.getChildLayoutPosition(view) %4 == 0){
                                outRect.left = 0
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Local photos become Files under photoManager.photoPath, and remote photos become URLs from
     * TencentCloudStorage.src; startPos picks the first image shown.
     */
    private fun createPreviewPicture(isLocalPic: Boolean, startPos: Int, images: List<String>?, imgView: ImageView){
        val previewImages = ArrayList<String>()
        val previewLocalPictures = ArrayList<File>()
        images?.forEach {
            if (isLocalPic){
                previewLocalPictures.add(File(photoManager.photoPath, it))
            }else{
                previewImages.add(TencentCloudStorage.src(it))
            }
        }
        if (isLocalPic){
            PicturePreviewUtil.createPreviewLocalPictures(this, imgView, startPos, previewLocalPictures) { }
        }else{
            PicturePreviewUtil.createPreviewPictures(this, imgView, startPos, previewImages) { }
        }
    }


    //地图模式

    private fun updateMapLine(start: AddressInfo, end: AddressInfo){
        // Each call appends one route and redraws every accumulated route, then recentres the map
        // over all of them and highlights this order's ends again.
        startLineAddrs.add(start)
        endLineAddrs.add(end)
        mapFragment.updateRoutePaths(startLineAddrs, endLineAddrs)
        mapFragment.adjustAllAddressToCenter(startLineAddrs, endLineAddrs)

        mapFragment.highlightAddress(orderStartAddr, orderEndAddr)
    }


    /////////////////////////////////////////////
    // AMapFragment.OnFragmentInteractionListener implements
    /////////////////////////////////////////////
    override fun onMapClick(position: LatLng?) {

    }

    override fun showDistanceAndTime(addrCode: String, distance: String, time: String) {

    }

    /**
     * photos drives the grid items, including any placeholder, while imgSrcs holds only real
     * images for preview; isLocalPic decides whether names load as files or remote URLs.
     */
    class OrderPhotoAdapter(var title: String,
                            var photos:ArrayList<String>,
                            var imgSrcs: List<String>,
                            val photoManager: PhotoManager,
                            private val isLocalPic: Boolean,
                            val itemClick: (View, Int, List<String>, String) -> Unit,
                            val linItemClick: (View, Int, ArrayList<String>, String) -> Unit): CommonListAdapter<String>(photos){
        override fun bindView(v: View, photo: String, position: Int) {

            // In the "揽件照片" grid the last position is the change-photo entry: with n photos,
            // positions 0 to n−1 show images and position n shows the button.
            if (photos.size == position + 1 && title == "揽件照片"){
                v.findViewById<LinearLayout>(R.id.lin_order_photo).visibility = View.VISIBLE
                v.findViewById<LinearLayout>(R.id.lin_order_photo).setOnClickListener {
                    linItemClick(v, position, photos, photo)
                }
            }else{
                v.findViewById<LinearLayout>(R.id.lin_order_photo).visibility = View.GONE
                // Loads either the local file under photoManager.photoPath or the remote URL,
                // matching the source of the list.
                GlideApp.with(v.context)
                    .load(if (isLocalPic) File(photoManager.photoPath, photo) else TencentCloudStorage.src(photo))
                    .into(v.findViewById<ImageView>(R.id.iv_order_photo))

                v.findViewById<ImageView>(R.id.iv_order_photo).setOnClickListener {
                    // The position can index imgSrcs directly because the placeholder is always
                    // last and never reaches this branch.
                    itemClick(v, position, imgSrcs, photo)
                }
            }

        }

        override fun itemLayoutId(): Int = R.layout.list_item_order_detail_photo
    }
}
