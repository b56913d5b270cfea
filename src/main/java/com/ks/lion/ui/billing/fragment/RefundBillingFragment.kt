/*
 * Runs the screen that creates a return waybill from an original order and submits it. onCreate
 * reads the original order code from the arguments, and initView loads the scope mode and the
 * order's details. queryDetail turns that order into `startAddress`, `endAddress` and
 * `createRefundOrderBody`, then asks for goods types for the receiver location. The input views
 * and the action objects handed this fragment change the internal fields, and
 * `updateValidInputList` must run after each change. It refreshes `validInputList`, which dims the
 * confirm button and which `submit` checks before asking for confirmation. Bus events and the
 * order-code dialog go through `checkRefundCode`, and `payOrder` leads to the result screen, which
 * finishes the host and resets all state.
 */
package com.ks.lion.ui.billing.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.ks.common.di.AppViewModelFactory
import com.ks.common.executor.LionExecutor
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.OnceClickStrategy
import com.ks.common.vo.Status
import com.ks.lion.R
import com.ks.lion.extend.LionConstants
import com.ks.lion.getColorKt
import com.ks.lion.safeToLocation
import com.ks.lion.expand.LiveDataBus
import com.ks.lion.repo.data.Location
import com.ks.lion.ui.CollectMainActivity
import com.ks.lion.ui.billing.RefundBillingViewModel
import com.ks.lion.ui.billing.activity.RefundResultActivity
import com.ks.lion.ui.billing.body.CreateRefundOrderBody
import com.ks.lion.ui.billing.body.GoodsTypeBody
import com.ks.lion.ui.billing.body.PayOrderBody
import com.ks.lion.ui.billing.data.AddressRequest
import com.ks.lion.ui.billing.data.GoodsSizeInfo
import com.ks.lion.ui.billing.data.GoodsTypeResponse
import com.ks.lion.ui.billing.data.PoiAddress
import com.ks.lion.ui.billing.data.RefundAddressInfo
import com.ks.lion.ui.dialog.OriginalBillingCodeDialog
import com.ks.lion.ui.dialog.RefundReason
import com.ks.lion.utils.DialogUtil
import com.ks.lion.widgets.CreateOrderPopup
import com.ks.re_common.base.LionApplication
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

import dagger.android.support.DaggerFragment

import kotlinx.android.synthetic.main.fragment_refund_billing.*

import java.math.BigDecimal
import javax.inject.Inject

/**
 * `DaggerFragment` injects the annotated fields when the fragment attaches, so `viewModelFactory`
 * is ready before `onCreateView` uses it.
 */
class RefundBillingFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    /**
     * Assigned in `onCreateView`, so it must not be read earlier, for example in `onCreate`. An
     * earlier read throws `UninitializedPropertyAccessException`.
     */
    lateinit var viewModel: RefundBillingViewModel

    /**
     * Filled by `queryDetail` from the original order's warehouse. It is internal, so helpers in
     * the same module, such as the action objects given this fragment, can read or replace it.
     * Either it or `warehouse` being non-null marks the start address as valid.
     */
    internal var startAddress: RefundAddressInfo? = null

    internal var endAddress: RefundAddressInfo? = null

    /**
     * The raw start address from the original waybill. Its fields are copied into `startAddress`,
     * the order's sender fields and the address view.
     */
    private var warehouse: AddressRequest? = null

    /**
     * The raw receiver address from the original waybill. `endAddress` and the order's receiver
     * fields are built from it.
     */
    private var receiptAddressInfo: AddressRequest? = null

    /**
     * Holds four size entries whose counts `submit` adds up and limits to 999. The resets change
     * the counts in place by index 0 to 3, so the list must keep exactly four entries. The same
     * list object is what `resetGoodsInfo` passes to `setNumberInfo`.
     */
    internal var selectedGoodsSizeList: ArrayList<GoodsSizeInfo> =
        arrayListOf(
            GoodsSizeInfo("小件", 0),
            GoodsSizeInfo("中件", 0),
            GoodsSizeInfo("大件", 0),
            GoodsSizeInfo("超大件", 0)
        )
    /**
     * Null means no reason has been chosen yet. A reason whose key is "other_reason" makes an
     * empty `originRemark` invalid.
     */
    internal var refundReason: RefundReason? = null
    internal var originRemark = ""

    /**
     * Stays null until `queryGoodsType` succeeds. A failed query leaves the previous value in
     * place.
     */
    internal var goodsTypes: ArrayList<GoodsTypeResponse.Item>? = null
    /**
     * An empty string marks the goods count as not chosen, and that alone decides the goods-item
     * validity flag.
     */
    internal var goodsSizeDetail = ""

    /**
     * Starts as the argument value. `checkRefundCode` replaces it when the checked order exists,
     * and `queryDetail` copies it into `originOrderNo`.
     */
    private var originalOrderCode = ""

    /**
     * Every field is written with `?.`, so a null `orderInfo`, `orderFee`, `orderDelivery` or
     * `orderAddress` silently drops those writes. `resetData` swaps in a new instance, so read it
     * through this field instead of keeping a reference.
     */
    internal var createRefundOrderBody = CreateRefundOrderBody()

    // 0：起始地址 1：收货地址 2：货物件数 3：货物名称 4：退货原因 5：退货备注
    private val validInputList = BooleanArray(6)

    /**
     * When it equals "binding", `queryDetail` copies `endLineId` from the original order;
     * otherwise `endLineId` is set to 0. The validity flags read the scope mode from prefs, not
     * from this field.
     */
    internal var scopeMatchMode = ""

    private var loadingDialog: AlertDialog? = null

    /**
     * A missing key gives an empty code, which makes `queryDetail` reset the screen instead of
     * sending a request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            originalOrderCode = getString("_key_intent_order_code", "")
        }
    }

    /**
     * The view model is created here, before inflation, because `onViewCreated` and every query
     * depend on it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this, viewModelFactory).get(RefundBillingViewModel::class.java)
        return inflater.inflate(R.layout.fragment_refund_billing, container, false)
    }

    /**
     * The data requests start inside `initView`, before `loadingDialog` is created. This is why
     * each LOADING handler checks the dialog for null before showing it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        addObserver()
        activity?.let {
            loadingDialog = DialogUtil.createLoadingDialog(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LionExecutor.execute(0, Runnable {
        })
    }

    /**
     * `startNodeCode` is set on the current body before `queryDetail` runs. The first
     * `updateValidInputList` call runs with every input empty, so the button starts at 0.5 alpha.
     */
    private fun initView() {

        initToolbar()

        createRefundOrderBody.orderInfo?.startNodeCode = viewModel.prefs().getStationCode()

        queryScopeMode()
        updateValidInputList()
        queryDetail(originalOrderCode)
        addressInputView.run {
            setOnStartClickListener(SenderAddressAction(this@RefundBillingFragment))
            setOnEndClickListener(ReceiverAddressAction(this@RefundBillingFragment))
        }
        goodsInfoInputView.run {
            // The shown payment type and the body's `paymentMethod` both start as sender payment.
            // `queryDetail` later overrides both from the original order.
            displayBusinessType(SENDER_PAYMENT)
            createRefundOrderBody.orderInfo?.paymentMethod = SENDER_PAYMENT
            setOnChooseGoodsSizeListener(GoodsSizeAction(this, this@RefundBillingFragment))
            setOnInputRemarkListener(RemarkAction(this, this@RefundBillingFragment))
            setOnChooseRefundReasonListener(RefundReasonAction(this, this@RefundBillingFragment))
            setOnGoodsNameChangedListener(GoodsNameAction(this, this@RefundBillingFragment))
            setOnPaymentClickListener {
                createRefundOrderBody.orderInfo?.paymentMethod = SENDER_PAYMENT
            }
            setOnPayOnArrivalClickListener {
                createRefundOrderBody.orderInfo?.paymentMethod = RECEIVER_PAYMENT
            }
            // Turns the entered freight into an integer two decimal places larger. For example,
            // "12.5" becomes 1250, and "12.345" becomes 1234.5, which `toInt` truncates to 1234.
            // `BigDecimal` throws `NumberFormatException` for text that is not a number.
            setOnFreightListener {
                createRefundOrderBody.orderFee?.freightFee = BigDecimal(it.toString()).movePointRight(2).toInt()
            }
        }
        // The button stays clickable even while dimmed, because `submit` runs its own checks and
        // shows the first failing hint.
        OnceClickStrategy.onceClick(btn_confirm) {
            submit()
        }
    }

    private fun initToolbar() {
        activity?.let {
            toolbar.init(it).setTitle(getString(R.string.string_refund_billing_page))
            toolbar.backButton.setColorFilter(it.getColorKt(android.R.color.white))
        }
        toolbar.moreOperationView().setImageResource(R.mipmap.ic_setting_add)
        toolbar.configMoreOperation {
            showBillingPopupWindow()
        }
        toolbar.setTitleColor(R.color.white)
        // In the branch business type, back opens the main collection screen in a new task.
        // Otherwise it only finishes the host activity.
        OnceClickStrategy.onceClick(toolbar.backButton) {
            if (viewModel.prefs().businessType == LionConstants.BUSINESS_TYPE_BRANCH) {
                CollectMainActivity.startInNewTask(context, true)
            } else {
                activity?.finish()
            }
        }
    }

    /**
     * All three subscriptions are bound to `viewLifecycleOwner`, so they stop when the view is
     * destroyed. The two code events reload the order details through `checkRefundCode`'s default
     * `updateOrderDetail = true`.
     */
    private fun addObserver() {
        LiveDataBus.with<String>("refundCodeEvent")
            .observe(viewLifecycleOwner, Observer {
                checkRefundCode(it)
            })
        LiveDataBus.with<String>("originalCodeInScanPageEvent")
            .observe(viewLifecycleOwner, Observer {
                showOriginalBillingCodeDialog()
            })
        LiveDataBus.with<String>("confirmOriginalCodeEvent")
            .observe(viewLifecycleOwner, Observer {
                checkRefundCode(it)
            })
    }

    /**
     * The popup is anchored to the toolbar's more button. It offers a scan action and the
     * original-code dialog, which is the same dialog that `originalCodeInScanPageEvent` opens.
     */
    private fun showBillingPopupWindow() {
        context?.let {
            val popup = XPopup.Builder(it)
                .atView(toolbar.moreOperationView())
                .hasShadowBg(false)
                .isDarkTheme(false)
                .offsetX(-5)
                .offsetY(-30)
                .isViewMode(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
                .asCustom(
                    CreateOrderPopup(
                        it,
                        StartScanAction(it),
                        { showOriginalBillingCodeDialog() }
                    )
                )
            popup.show()
        }
    }

    /**
     * Recomputes all six flags from the current state, then refreshes the button. In binding scope
     * mode, the goods-name and reason flags are always true. The remark flag is false only when
     * the reason key is "other_reason" and the remark is empty, so a null reason leaves it true.
     */
    internal fun updateValidInputList() {
        validInputList[INPUT_VALIDATE_INDEX_START_ADDRESS] = startAddress != null || warehouse != null
        validInputList[INPUT_VALIDATE_INDEX_END_ADDRESS] = endAddress != null || receiptAddressInfo != null
        validInputList[INPUT_VALIDATE_INDEX_GOODS_ITEM] = goodsSizeDetail.isNotEmpty()
        validInputList[INPUT_VALIDATE_INDEX_GOODS_NAME] =
            (goodsInfoInputView?.goodName?.isNotEmpty() == true) || viewModel.prefs().getScopeMatchMode() == "binding"
        // 绑定模式下无需校验
        validInputList[INPUT_VALIDATE_INDEX_REFUND_REASON] =
            (refundReason != null) || viewModel.prefs().getScopeMatchMode() == "binding"
        validInputList[INPUT_VALIDATE_INDEX_REFUND_REMARK] =
            (refundReason?.key == "other_reason" && originRemark.isEmpty()).not()
        updateSubmitButtonState()
    }

    /**
     * Combines all six flags with AND. One false flag is enough to dim the button to 0.5.
     */
    private fun updateSubmitButtonState() {
        var checkPassed = true
        validInputList.forEach {
            checkPassed = checkPassed and it
        }
        btn_confirm.alpha = if (checkPassed) 1.0f else 0.5f
    }

    /**
     * The checks run in a fixed order, with goods name before goods items even though the array
     * order differs. Only the first failing flag shows its hint. The count limit then adds up all
     * four sizes: 500 + 400 + 100 = 1000 is rejected, and 999 passes on to the confirm dialog.
     */
    private fun submit() {
        when {
            !validInputList[INPUT_VALIDATE_INDEX_START_ADDRESS] -> {
                CommonUtils.showToast(context, getString(R.string.hint_edit_start_address_info))
                return
            }
            !validInputList[INPUT_VALIDATE_INDEX_END_ADDRESS] -> {
                CommonUtils.showToast(context, getString(R.string.hint_edit_end_address_info))
                return
            }
            !validInputList[INPUT_VALIDATE_INDEX_GOODS_NAME] -> {
                CommonUtils.showToast(context, getString(R.string.hint_input_goods_name))
                return
            }
            !validInputList[INPUT_VALIDATE_INDEX_GOODS_ITEM] -> {
                CommonUtils.showToast(context, getString(R.string.hint_choose_goods_number))
                return
            }
            !validInputList[INPUT_VALIDATE_INDEX_REFUND_REASON] -> {
                CommonUtils.showToast(context, getString(R.string.hint_choose_refund_reason))
                return
            }
            !validInputList[INPUT_VALIDATE_INDEX_REFUND_REMARK] -> {
                CommonUtils.showToast(context, getString(R.string.hint_input_remark))
                return
            }
        }
        // The counts are summed here, not read from `goodsSizeDetail`, so this check depends on
        // the action objects keeping `selectedGoodsSizeList` up to date.
        var count = 0
        selectedGoodsSizeList.forEach {
            count += it.count
        }
        if (count > 999) {
            CommonUtils.showToast(context, getString(R.string.hint_goods_number_beyond_999))
            return
        }
        DialogUtil.showCommon(activity, "确认新增退货运单？", "确认开单", "取消", false, confirm = SubmitRefundAction(this))
    }

    /**
     * A null waybill id is sent as an empty string. Codes 0 and 200 count as success and open the
     * result screen. Any other code shows its message through `showDataErrorInfo`.
     */
    internal fun payOrder(waybillId: String?) {
        val payOrderBody = PayOrderBody(waybillId = waybillId ?: "")
        viewModel.payOrder(payOrderBody).observe(
            viewLifecycleOwner,
            Observer { resource ->
                val context = this@RefundBillingFragment.activity
                // The dialog is shown only while the host activity is still alive, so a late
                // emission cannot show it on a finishing activity.
                if (resource.status == Status.LOADING) {
                    if (context is Activity && !context.isFinishing && !context.isDestroyed && loadingDialog != null) {
                        loadingDialog?.show()
                    }
                } else if (resource.status == Status.SUCCESS) {
                    if (loadingDialog != null) {
                        loadingDialog?.dismiss()
                    }
                    if (resource.data?.code == 0 || resource.data?.code == 200) {
                        resource.data?.run {
                            launchRefundResultActivity()
                        }
                    } else {
                        resource.data?.let { showDataErrorInfo(it.msgText.orEmpty(), it.code) }
                        // For codes 201, 401 and 402, the extra toast is skipped if the last
                        // login-invalid tip was shown less than 3000 ms ago. For example, a tip at
                        // time t followed by this code at t+2000 returns here. At t+3500 the code
                        // goes on, stamps the new time and shows the toast.
                        if (resource.data?.code == 201 || resource.data?.code == 401 || resource.data?.code == 402) {
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                return@Observer
                            }
                        }
                        if (context != null) {
                            LionApplication.LoginInvalidTipsTime.run {
                                lastShowLoginInvalidTime = System.currentTimeMillis()
                            }
                            CommonUtils.showToast(context, resource.data?.msgText)
                        }
                    }
                } else if (resource.status == Status.ERROR) {
                    // A network-level ERROR only dismisses the dialog and shows no message to the
                    // user.
                    if (loadingDialog != null) {
                        loadingDialog?.setCanceledOnTouchOutside(true)
                    }
                    if (loadingDialog != null) {
                        loadingDialog?.dismiss()
                    }
                }
            }
        )
    }

    /**
     * Validity is recomputed after each emission, because the goods-name and reason flags depend
     * on the scope mode.
     */
    private fun queryScopeMode() {
        viewModel.queryScopeMode().observe(viewLifecycleOwner, Observer {
            QueryScopeModeObserver(this).onChanged(it)
            updateValidInputList()
        })
    }

    /**
     * Only SUCCESS emissions are handled, so LOADING and ERROR show no dialog or message. The
     * `updateOrderDetail` flag lets the order-code dialog record a confirmed code without
     * reloading the order's details.
     */
    private fun checkRefundCode(refundCode: String, updateOrderDetail: Boolean = true) {
        viewModel.checkRefundCode(
            orderCode = refundCode
        ).observe(
            viewLifecycleOwner,
            Observer { resource ->
                val context = this@RefundBillingFragment.activity
                if (resource.status == Status.SUCCESS) {
                    if (resource.data?.code == 0 || resource.data?.code == 200) {
                        resource.data?.run {
                            // `data.onClick == true` is read as "this original order may be
                            // returned". A null `data` counts as false.
                            val isRefundOrderExist = data?.onClick == true
                            // Posted as sticky for both results before the branch, so a subscriber
                            // that registers later still gets the latest outcome.
                            LiveDataBus.with("checkOriginalCodeStatusEvent")
                                .postStickyData(isRefundOrderExist)
                            if (isRefundOrderExist) {
                                // The code is stored only when the check passes. A rejected code
                                // leaves the previous `originalOrderCode` and `originOrderNo`
                                // unchanged.
                                originalOrderCode = refundCode
                                createRefundOrderBody.orderInfo?.originOrderNo =
                                    refundCode
                                if (updateOrderDetail) {
                                    queryDetail(refundCode)
                                }
                            } else {
                                CommonUtils.showToast(context, data?.checkMsg)
                            }
                        }
                    } else {
                        val errorInfo = resource.data?.msgText.orEmpty()
                        resource.data?.let { showDataErrorInfo(errorInfo, it.code) }
                        if (resource.data?.code == 201 || resource.data?.code == 401 || resource.data?.code == 402) {
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                return@Observer
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * The request carries the user's node code and the receiver location set by `queryDetail`.
     * Only successful codes 0 and 200 replace `goodsTypes`.
     */
    internal fun queryGoodsType(recLocation: Location?) {
        viewModel.queryGoodsTypeByNodeCode(
            GoodsTypeBody(
                viewModel.prefs().getUserInfo()?.userInfo?.extra?.instantNodeCode,
                recLocation
            )
        ).observe(
            viewLifecycleOwner,
            Observer { resource ->
                if (resource.status == Status.SUCCESS) {
                    if (resource.data?.code == 0 || resource.data?.code == 200) {
                        resource.data?.run {
                            goodsTypes = data
                        }
                    } else {
                        resource.data?.code
                        if (resource.data?.code == 201 || resource.data?.code == 401 || resource.data?.code == 402) {
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                return@Observer
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * An empty code clears every field and view through `resetData` and sends no request.
     */
    private fun queryDetail(code: String) {
        if (code.isEmpty()) {
            resetData()
            return
        }
        viewModel.queryWaybillInfoById(code)
            .observe(
                viewLifecycleOwner,
                Observer { resource ->
                    val context = this@RefundBillingFragment.activity
                    if (resource.status == Status.LOADING) {
                        if (context is Activity && !context.isFinishing && !context.isDestroyed && loadingDialog != null) {
                            loadingDialog?.show()
                        }
                    } else if (resource.status == Status.SUCCESS) {
                        if (loadingDialog != null) {
                            loadingDialog?.dismiss()
                        }
                        if (resource.data?.code == 0 || resource.data?.code == 200) {
                            resource.data?.run {
                                // A success with a null payload returns from `run` without
                                // changing anything. The loading dialog has already been dismissed
                                // by then.
                                val data = resource.data?.data ?: return@run
                                data.run {
                                    goodsInfoInputView.displayBusinessType(paymentMethod.orEmpty())
                                    this@RefundBillingFragment.warehouse = data.warehouse
                                    // `startAddress` takes its contact fields and a `PoiAddress`
                                    // from the warehouse. The location is the text "lng,lat", so a
                                    // null warehouse or location gives "null,null" for
                                    // `safeToLocation` to parse.
                                    startAddress = RefundAddressInfo().apply {
                                        addressTitle = warehouse?.title
                                        phoneNumber = warehouse?.phone
                                        doorCard = warehouse?.doorCard
                                        tel = warehouse?.tel
                                    }
                                    startAddress?.run {
                                        poiAddress = PoiAddress(
                                            id = warehouse?.id,
                                            binding_id = warehouse?.binding_id,
                                            name = warehouse?.name,
                                            pcode = warehouse?.pcode,
                                            pname = warehouse?.pname,
                                            adname = warehouse?.adname,
                                            adcode = warehouse?.adcode,
                                            address = warehouse?.address,
                                            location = "${warehouse?.location?.lng},${warehouse?.location?.lat}",
                                            citycode = warehouse?.citycode,
                                            cityname = warehouse?.cityname,
                                            streetcode = warehouse?.streetNameCode,
                                            streetname = warehouse?.streetName,
                                            door_card = warehouse?.doorCard
                                        )
                                    }

                                    this@RefundBillingFragment.receiptAddressInfo = data.receiptAddressInfo
                                    // The receiver side mirrors the sender side, built from
                                    // `receiptAddressInfo` in the same way.
                                    endAddress = RefundAddressInfo().apply {
                                        addressTitle = receiptAddressInfo?.title
                                        phoneNumber = receiptAddressInfo?.phone
                                        doorCard = receiptAddressInfo?.doorCard
                                        tel = receiptAddressInfo?.tel
                                    }
                                    endAddress?.run {
                                        poiAddress = PoiAddress(
                                            id = receiptAddressInfo?.id,
                                            binding_id = receiptAddressInfo?.binding_id,
                                            name = receiptAddressInfo?.name,
                                            pcode = receiptAddressInfo?.pcode,
                                            pname = receiptAddressInfo?.pname,
                                            adname = receiptAddressInfo?.adname,
                                            adcode = receiptAddressInfo?.adcode,
                                            address = receiptAddressInfo?.address,
                                            location = "${receiptAddressInfo?.location?.lng},${receiptAddressInfo?.location?.lat}",
                                            citycode = receiptAddressInfo?.citycode,
                                            cityname = receiptAddressInfo?.cityname,
                                            streetcode = receiptAddressInfo?.streetNameCode,
                                            streetname = receiptAddressInfo?.streetName,
                                            door_card = receiptAddressInfo?.doorCard
                                        )
                                    }
                                    // These fixed values mark the new order as a return order. The
                                    // payment method, merchant and warehouse codes, remark and
                                    // freight all come from the original order.
                                    createRefundOrderBody.run {
                                        orderInfo?.apply {
                                            isCollect = false
                                            logisticsProduct = "bus_return"
                                            orderGroup = "return"
                                            orderMode = "rider_assist"
                                            orderSource = "lionet"
                                            originOrderNo = originalOrderCode
                                            paymentClearMethod = "now"
                                            paymentMethod = data.paymentMethod
                                            receiverMerchantCode = data.receiveMerchantCode
                                            receiverWarehouseCode = data.receiveWarehouseCode
                                            remark = data.remark
                                            senderMerchantCode = warehouse?.merchantCode
                                            senderWarehouseCode = warehouse?.warehouseCode
                                            startNodeCode = viewModel.prefs().getStationCode()
                                        }
                                        orderFee?.run {
                                            freightFee = data.freightFee
                                        }
                                        // Depends on `scopeMatchMode` already being set when the
                                        // details arrive. If the details arrive first, `endLineId`
                                        // becomes 0.
                                        if (scopeMatchMode == "binding") {
                                            orderDelivery?.run {
                                                endLineId = data.endLineId
                                            }
                                        } else {
                                            orderDelivery?.run {
                                                endLineId = 0
                                            }
                                        }
                                        orderDelivery?.run {
                                            vehicleModel = data.vehicleMode
                                        }
                                        selectedGoodsSizeList[0].count = 0
                                        selectedGoodsSizeList[1].count = 0
                                        selectedGoodsSizeList[2].count = 0
                                        selectedGoodsSizeList[3].count = 0
                                        // The sender and receiver locations are parsed from the
                                        // `PoiAddress` objects built above, so those objects must
                                        // be built first.
                                        orderAddress?.run {
                                            senderName = warehouse?.title
                                            senderDetailAddress = getAddressDetail(request = warehouse)
                                            senderLocation =
                                                safeToLocation(startAddress?.poiAddress?.location)
                                            senderContactPhone = startAddress?.phoneNumber
                                            senderContactTel = startAddress?.tel
                                            receiverName = receiptAddressInfo?.title
                                            receiverDetailAddress =
                                                getAddressDetail(request = receiptAddressInfo)
                                            receiverLocation =
                                                safeToLocation(endAddress?.poiAddress?.location)
                                            receiverContactPhone = endAddress?.phoneNumber
                                            receiverContactTel = endAddress?.tel
                                            receiverStreetNumber = endAddress?.doorCard
                                        }
                                        // Runs after `orderAddress` is filled, so the goods-type
                                        // query gets the receiver location just set. If
                                        // `orderAddress` is null, it is sent as null.
                                        queryGoodsType(orderAddress?.receiverLocation)
                                    }
                                    // The address views show the title plus the detail string from
                                    // `getAddressDetail`, built from the raw request objects.
                                    addressInputView.setStartAddress(
                                        warehouse?.title,
                                        getAddressDetail(request = warehouse)
                                    )
                                    addressInputView.setEndAddress(
                                        receiptAddressInfo?.title,
                                        getAddressDetail(request = receiptAddressInfo)
                                    )
                                    // The reason, remark, counts and goods-info fields are cleared
                                    // so old input does not carry over to the new order.
                                    // goodsSizeDetail is cleared together with the counts.
                                    resetGoodsInfo()
                                    // Runs after the reset, so `goodsSizeDetail` is empty and the
                                    // button stays dimmed until counts are chosen again.
                                    updateValidInputList()
                                }
                            }
                        } else {
                            // The same error handling as in `payOrder`: the message is shown, and
                            // the login-invalid timing check skips the second toast within 3000
                            // ms.
                            val errorInfo = resource.data?.msgText.orEmpty()
                            resource.data?.let { showDataErrorInfo(errorInfo, it.code) }
                            if (resource.data?.code == 201 || resource.data?.code == 401 || resource.data?.code == 402) {
                                if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                    return@Observer
                                }
                            }
                            if (context != null) {
                                LionApplication.LoginInvalidTipsTime.run {
                                    lastShowLoginInvalidTime = System.currentTimeMillis()
                                }
                                CommonUtils.showToast(context, resource.data?.msgText)
                            }
                        }
                    } else if (resource.status == Status.ERROR) {
                        if (loadingDialog != null) {
                            loadingDialog?.setCanceledOnTouchOutside(true)
                        }
                        if (loadingDialog != null) {
                            loadingDialog?.dismiss()
                        }
                    }
                }
            )
    }

    /**
     * The result screen reports through an observable stream. Only a true value finishes the host
     * activity, clears the state and recomputes validity. False or no value leaves the form as it
     * was.
     */
    internal fun launchRefundResultActivity() {
        RefundResultActivity.start(activity)
            .subscribe {
                if (it) {
                    activity?.finish()
                    resetData()
                    updateValidInputList()
                }
            }
    }

    /**
     * `address` wins over `request`, and the parts are joined with no separator. For example, "A",
     * "B", "C" and "D" give "ABCD". Null parts count as empty, and when both arguments are null
     * the result is an empty string.
     */
    internal fun getAddressDetail(
        address: PoiAddress? = null,
        request: AddressRequest? = null
    ): String {
        return address?.run {
            pname.orEmpty() + cityname.orEmpty() + adname.orEmpty() + this.address.orEmpty()
        } ?: request?.run {
            pname.orEmpty() + cityname.orEmpty() + adname.orEmpty() + this.address.orEmpty()
        } ?: ""
    }

    /**
     * The dialog opens with the current code. The confirmed code is then checked without reloading
     * the details, so addresses and goods input stay as they are.
     */
    private fun showOriginalBillingCodeDialog() {
        activity?.let {
            OriginalBillingCodeDialog.show(it, originalOrderCode).subscribe { code ->
                checkRefundCode(code, updateOrderDetail = false)
            }
        }
    }

    /**
     * Shows `message` as a toast on the host activity.
     */
    internal fun showDataErrorInfo(message: String, code: Int) {
        CommonUtils.showToast(activity, message)
    }

    /**
     * Clears the addresses, codes and goods input, and builds a fresh request body with the
     * station code restored. Validity is not recomputed here; `launchRefundResultActivity` calls
     * `updateValidInputList` afterwards.
     */
    private fun resetData() {
        startAddress = null
        endAddress = null
        warehouse = null
        receiptAddressInfo = null
        goodsSizeDetail = ""
        originalOrderCode = ""
        createRefundOrderBody = CreateRefundOrderBody()
        createRefundOrderBody.orderInfo?.startNodeCode = viewModel.prefs().getStationCode()
        addressInputView.setStartAddress()
        addressInputView.setEndAddress()
        resetGoodsInfo()
    }

    /**
     * Clears only the goods-related input, changing the size counts in place and pushing the empty
     * values to the input view. Addresses and the request body are left as they are.
     */
    private fun resetGoodsInfo() {
        refundReason = null
        originRemark = ""
        goodsSizeDetail = ""
        selectedGoodsSizeList[0].count = 0
        selectedGoodsSizeList[1].count = 0
        selectedGoodsSizeList[2].count = 0
        selectedGoodsSizeList[3].count = 0
        goodsInfoInputView.run {
            setNumberInfo(selectedGoodsSizeList)
            setRemarkInfo(originRemark)
            setRefundReason("")
            setGoodsName("")
            setFreight("")
        }
    }

    /**
     * The six validation indices must match the positions of the existing `validInputList`
     * comment, and the array length of 6.
     */
    companion object {

        const val SENDER_PAYMENT = "sender_pay"

        const val RECEIVER_PAYMENT = "receiver_pay"

        private const val INPUT_VALIDATE_INDEX_START_ADDRESS = 0

        private const val INPUT_VALIDATE_INDEX_END_ADDRESS = 1

        private const val INPUT_VALIDATE_INDEX_GOODS_ITEM = 2

        private const val INPUT_VALIDATE_INDEX_GOODS_NAME = 3

        private const val INPUT_VALIDATE_INDEX_REFUND_REASON = 4

        private const val INPUT_VALIDATE_INDEX_REFUND_REMARK = 5

        /**
         * A null code is stored as an empty string, so the fragment then opens with an empty form
         * instead of loading an order.
         */
        @JvmStatic
        fun newInstance(orderCode: String? = null): RefundBillingFragment =
            RefundBillingFragment().apply {
                arguments = Bundle().apply {
                    putString("_key_intent_order_code", orderCode ?: "")
                }
            }
    }
}
