/*
 * Binds order rows for a receive list, filling addresses, contacts, counts, remark and action
 * buttons, and forwards every user action to a callback passed in the constructor. Two separate
 * countdowns drive row refreshes. updateTimer builds timesList, which holds the remaining reassign
 * time in ms keyed by adapter position. A java.util.Timer then runs CountTask every second to
 * decrement it and post what=1 messages, and the main-thread handler turns each message into
 * notifyItemChanged. updateArriveTimer wires ArriveCountdownHelper through listeners and an Rx
 * interval that refreshes arriveTimeList and rows the same way. Keys are positions, so both update
 * methods must be called again after items change.
 */
package com.ks.lion.ui.branch.task.adapter

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import com.amap.api.maps.model.LatLng
import com.ks.common.adapter.CommonListAdapter
import com.ks.common.utils.OnceClickStrategy.Companion.onceClick
import com.ks.lion.R
import com.ks.lion.getCountingArriveType
import com.ks.lion.repo.data.OrderItem
import com.ks.lion.setArriveTime
import com.ks.lion.setMarginTop
import com.ks.lion.setVisible
import com.ks.lion.setVisibleOrInvisible
import com.ks.lion.toYuan
import com.ks.lion.utils.LionUtil
import com.ks.lion.widgets.AddressView
import com.ks.lion.widgets.DriverInfoItemView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Row actions reach these callbacks with the order code, and button actions also pass the row
 * position.
 */
class ReceiveAdapter(
    items: ArrayList<OrderItem>,
    private val toDetail: (String) -> Unit,
    private val call: (String?) -> Unit,
    private val multipCall: (String?, String?) -> Unit,
    private val sendSMS: (String) -> Unit,
    private val confirm: (String?, Int, type: String?) -> Unit,
    private val endTransfer: (String, Int) -> Unit,
    private val confirmAccept: (String, Int) -> Unit,//接单后确认接单
    private val rejection: (String, Int) -> Unit,
    private val cancel: (String, String, Int, Int, Int, Int) -> Unit,
    private val navigation: (String?, LatLng, nav: String, String?) -> Unit,
    private val toMap: (LatLng, String?, String) -> Unit,
    private val endCountDown: () -> Unit) :
    CommonListAdapter<OrderItem>(items, R.layout.list_item_receive_tail) {

    /**
     * Timer thread that runs CountTask; each updateTimer with a non-empty list creates a new one,
     * and cancelTimer drops it.
     */
    private var timer: Timer? = null

    /**
     * Position to remaining reassign time in ms. updateTimer replaces it under the adapter lock,
     * CountTask decrements it and bindView reads and prunes it.
     */
    private var timesList = SparseArray<Long>()

    /**
     * Position to arrival countdown value. It is set by initArriveTimes or by the helper's update
     * listener, and bindView reads it with a default of 0.
     */
    private var arriveTimeList = SparseArray<Long>()

    /**
     * Main-looper handler for what=1 messages whose arg1 is the position to refresh.
     */
    private var handler: Handler? = null

    private var arriveHandler: Handler? = null

    /**
     * Holds the last CountTask scheduled on timer.
     */
    private var task: CountTask? = null

    /**
     * Rx interval subscription that advances the arrival countdown; it is disposed before being
     * replaced.
     */
    private var disposableTimer: Disposable? = null

    @SuppressLint("CheckResult")
    public fun updateTimer() {
        // With an empty list no timer is started, and only the handler below is replaced.
        if (items.isNotEmpty()) {
            // Cancels first so only one Timer ticks; two Timers would subtract 2000 ms per second
            // from each entry.
            cancelTimer()
            // Locked because CountTask iterates timesList on the Timer thread.
            synchronized(this) {
                this.timesList = SparseArray()
                for (i in 0 until items.size) {
                    val item = items[i]
                    if (item.mic_reassign && item.reassign_remain_time > 0) {
                        // Seconds become ms, so a reassign_remain_time of 30 is stored as 30000;
                        // rows without the flag or with no time left get no entry.
                        timesList.put(i, item.reassign_remain_time * 1000)
                    }
                }
            }
            timer = Timer()
            val countTask = CountTask()
            task = countTask
            // A delay of 0 gives an immediate first tick, then one every 1000 ms, and each tick
            // subtracts 1000.
            timer?.schedule(countTask, 0, 1000)
        }
        // Bound to the main looper so notifyItemChanged runs on the UI thread.
        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message?) {
                msg?.let {
                    if (it.what == 1) {
                        val position = it.arg1
                        // Bounds check, because a queued position can outlive a list that has
                        // shrunk.
                        if (items.size > 0 && position >= 0 && position < items.size) {
                            notifyItemChanged(position, items[position])
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    public fun updateArriveTimer() {
        // The helper is a shared instance, so its three listeners are reassigned on each call to
        // point at this adapter.
        val arriveCountdownHelper = ArriveCountdownHelper.instance()
        arriveCountdownHelper
            .updateArriveTimeListListener = { result ->
                this@ReceiveAdapter.arriveTimeList = result ?: SparseArray()
            }
        arriveCountdownHelper
            .arriveHandlerSendMessagesListener = { msg ->
                this@ReceiveAdapter.arriveHandler?.sendMessage(msg)
            }
        arriveCountdownHelper
            .cancelArriveTimerListener = {
                cancelArriveTimer()
            }
        if (items.isNotEmpty()) {
            // Seeds the arrival values from the current items before ticking starts.
            this@ReceiveAdapter.arriveTimeList = arriveCountdownHelper
                .initArriveTimes(items)
            // Disposes the earlier subscription so only one interval drives arriveTimeTask.
            this@ReceiveAdapter.disposableTimer?.dispose()
            // The interval emits first after one second; results are observed on the main thread,
            // so the helper works on arriveTimeList there.
            this@ReceiveAdapter.disposableTimer = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    arriveCountdownHelper
                        .arriveTimeTask(this@ReceiveAdapter.arriveTimeList)
                }
        }
        this@ReceiveAdapter.arriveHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message?) {
                msg?.let { msg ->
                    if (msg.what == 1) {
                        val position = msg.arg1
                        if (items.size > 0 && position >= 0 && position < items.size) {
                            notifyItemChanged(position, items[position])
                        }
                    }
                }
            }
        }
    }

    /**
     * Rows are recycled, so each view's visibility and text are set in both branches on every
     * bind.
     */
    override fun bindView(v: View, item: OrderItem, position: Int) {
        // A null order code is passed as an empty string.
        v.setOnClickListener { toDetail(item.code ?: "") }
        val tvIsReminder = v.findViewById<TextView>(R.id.tv_isreminder)
        tvIsReminder.setVisible(item.isReminder)
        val addressView = v.findViewById<AddressView>(R.id.address_view)
        addressView.setAddress(item.sender_title,
            LionUtil.shopAddress(item),
            item.recv_shop_title,
            LionUtil.repairShopAddress(item),
            false,
            false)
        // 地图
        val loc = LionUtil.startPointForLatLng(item)
        // Bus order types navigate to self_ware_address; all others navigate to sender_address.
        val address = when (item.order_type) {
            "bus_direct", "bus_non_direct" -> item.self_ware_address
            else -> item.sender_address
        }
        addressView.setAddressIndicatorType3End(item.viewEndDistance)

        // Bus orders use the TYPE2 start indicator without a start distance, while the others show
        // viewStartDistance on TYPE3.
        if (item.order_type == "bus_direct" || item.order_type == "bus_non_direct") {
            addressView.setAddressIndicatorTypeStart(AddressView.IndicatorType.TYPE2)
            addressView.fitType2ToType3()
        } else {
            addressView.setAddressIndicatorTypeStart(AddressView.IndicatorType.TYPE3)
            addressView.setAddressIndicatorType3Start(item.viewStartDistance)
            addressView.fitType3ToType2()
        }

        addressView.displaySenderCallButton()
        addressView.senderCallButton()?.setOnClickListener { call(item.supplier_phone) }
        addressView.displayReceiverCallButton()
        addressView.receiverCallButton()?.setOnClickListener {
            // A recv_phone_type of "tel" dials a single number; any other value passes both
            // recv_phone and recv_tel_number to multipCall.
            if (item!!.recv_phone_type == "tel") {
                call(item.recv_phone!!)
            } else {
                multipCall(item!!.recv_phone!!, item.recv_tel_number!!)
            }
        }

        // 接驳原小狮哥
        val originLinearLayout = v.findViewById<LinearLayout>(R.id.container_driver_info_origin)
        // The original-driver block appears only when o_driver_unionid is non-null.
        originLinearLayout.setVisible(item.o_driver_unionid != null)
        if (item.o_driver_unionid != null) {
            val driverInfoOriginWidget = v.findViewById<DriverInfoItemView>(R.id.widget_driver_info_origin)
            driverInfoOriginWidget.title()?.text = "原小狮哥:"
            driverInfoOriginWidget.content()?.let {
                it.text = LionUtil.nameAndPhone(item.o_driver_name, item.o_driver_phone)
            }
            driverInfoOriginWidget.smsButton()?.visibility = View.GONE // 接驳原小狮哥隐藏短信按钮
            driverInfoOriginWidget.callButton()?.setOnClickListener { call(item!!.o_driver_phone!!) }
        }

        // 代收货款
        val tvProxyPay = v.findViewById<TextView>(R.id.tv_proxy_pay)
        tvProxyPay.text = "¥" + item.coll_fee.toYuan()

        v.findViewById<View>(R.id.btn_nav_container).setOnClickListener {
            // A null address is sent as an empty string.
            navigation(item.code, loc, address ?: "", item.vehicle_mode)
        }
        val btnConfirmSubmit = v.findViewById<TextView>(R.id.btn_confirm_submit)

        val llCountdownToTransferOrder = v.findViewById<LinearLayout>(R.id.ll_countdown_to_transfer_order)
        val tvCountdownToTransferOrder = v.findViewById<TextView>(R.id.tv_countdown_to_transfer_order)
        val tvArriveTime = v.findViewById<TextView>(R.id.tv_arrive_time)
        val imageArriveTime = v.findViewById<ImageView>(R.id.image_arrive_time)
        val layoutArriveTime = v.findViewById<LinearLayout>(R.id.layout_arrive_time)

        // Uses the same condition that updateTimer uses to create a timesList entry.
        llCountdownToTransferOrder.setVisible(item.mic_reassign && item.reassign_remain_time > 0)
        btnConfirmSubmit.text = getConfirmButtonText(item)

        val tvPickupCode = v.findViewById<TextView>(R.id.tvPickupCode)
        // isEmpty treats both null and "" as no pickup code.
        if(TextUtils.isEmpty(item.pickupCode)){
            tvPickupCode.visibility = View.GONE
        }else{
            tvPickupCode.visibility = View.VISIBLE
            tvPickupCode.text = item.pickupCode.toString()
        }


        // A reassign row with no entry in timesList reads as 0 s but calls no endCountDown; a
        // row that reaches 0 calls it once and is removed here, which stops further ticks for it.
        if (item.mic_reassign && timesList.size()>0) {
            // 转单超时倒计时
            val timer = synchronized(this@ReceiveAdapter) { this@ReceiveAdapter.timesList[position] ?: 0L }
            // Whole seconds by integer division, so 30000 ms shows as 30 s.
            val totalSecond = timer / 1000
            // Starting from 3000 ms, the ticks store 2000, 1000 and then 0, and the bind after the
            // 0 tick fires endCountDown.
            if (totalSecond == 0L && synchronized(this@ReceiveAdapter) { timesList.indexOfKey(position) >= 0 }) {
                endCountDown()
                synchronized(this@ReceiveAdapter) { this@ReceiveAdapter.timesList.remove(position) }
            }
            tvCountdownToTransferOrder.text = "（${totalSecond}s）"
        }
        // A position with no arrival entry counts as 0.
        val arriveTime = this@ReceiveAdapter.arriveTimeList[position] ?: 0L
        // getCountingArriveType picks the display type from the item and the current value, and
        // setArriveTime fills the three arrival views.
        setArriveTime(v.context,
            getCountingArriveType(item, arriveTime),
            arriveTime,
            tvArriveTime,
            imageArriveTime,
            layoutArriveTime)

        // The branch order is reassign first, then "ordering", then everything else. The text
        // comes from getConfirmButtonText, which also checks reassign_remain_time.
        btnConfirmSubmit.onceClick {
            if (item.mic_reassign) {
                endTransfer(item.code ?: "", position)
            } else if (item.status == "ordering"){
                confirmAccept(item.code ?: "", position)
            }else {
                confirm(item.code, position, item.sheetType)
            }
        }

        val btnRejection = v.findViewById<TextView>(R.id.btnRejection)
        // When chargeable() is false, invisible keeps the button's space in the layout.
        if (item.chargeable()) {
            btnRejection.setVisibleOrInvisible(true)
            btnRejection.onceClick {
                rejection(item.code ?: "", position!!)
            }
        } else {
            btnRejection.setVisibleOrInvisible(false)
        }


        val tvOrderRemarkTip = v.findViewById<TextView>(R.id.tv_order_remark_tip)
        val tvCancelReceiveTimesLine = v.findViewById<TextView>(R.id.textView28)
        val tvOrderRemark = v.findViewById<TextView>(R.id.tv_order_remark)
        // The remark block shows if either a remark or a level name exists.
        val hasMarker = !item.remark.isNullOrEmpty() || !item.levelName.isNullOrEmpty()
        //标记
        val labelInfo = if (item.levelName.isNullOrEmpty()) "" else "【${item.levelName}${item.levelShowCode}】"
        // Newlines are removed from the remark, and the bracketed level label is appended.
        tvOrderRemark.text = item.remark.orEmpty().replace("\n", "") + labelInfo
        tvOrderRemark.setVisible(hasMarker)
        tvOrderRemarkTip.setVisible(hasMarker)
        tvCancelReceiveTimesLine.setVisible(hasMarker)
        // 退货件标记
        val ivReturnGoods = v.findViewById<ImageView>(R.id.iv_return_goods)
        // -1 means the refund type has no marker image.
        val marker = LionUtil.returnGoodsMarker(item.refund_type)
        ivReturnGoods.setVisible(marker != -1)
        if (marker != -1) {
            ivReturnGoods.setImageResource(marker)
        }

        val tvSendType = v.findViewById<TextView>(R.id.tv_order_send_type)
        tvSendType.text = item.logisticsProductName
        tvSendType.setBackgroundResource(LionUtil.sendTypeNewOrderBackground(item.order_type))

        // Bus orders hide the vehicle label. Otherwise "minivan" and "midvan" share one label, and
        // every other mode, null included, gets the other.
        if(item.isBus){
            val tvOrderCarType = v.findViewById<TextView>(R.id.tvOrderCarType)
            tvOrderCarType.setVisible(false)
        }else{
            val tvOrderCarType = v.findViewById<TextView>(R.id.tvOrderCarType)
            tvOrderCarType.setVisible(true)
            val tvCarTypeName = v.findViewById<TextView>(R.id.tvOrderCarType)
            tvCarTypeName.text = when(item.vehicle_mode){
                "minivan","midvan"-> "微面"
                else-> "电单车"
            }
        }
        //专线标识
        val space = v.findViewById<Space>(R.id.space)
        space.setVisible(item.isBus)
        val layoutPackageNumR = v.findViewById<LinearLayout>(R.id.layout_package_num_r)
        layoutPackageNumR.setVisible(item.isBus)
        val layoutErrorGoodsNum = v.findViewById<LinearLayout>(R.id.layout_error_goods_num)
        layoutErrorGoodsNum.setVisible(item.exc_goods_num>0)
        val tvGoodsNumber = v.findViewById<TextView>(R.id.tvGoodsNumber)
        tvGoodsNumber.text = "货物件数：${item.goods_total}件"
        val tvSendNumber = v.findViewById<TextView>(R.id.tvSendNumber)
        // Delivered count is total minus exceptional; 10 goods with 2 exceptions shows 8.
        tvSendNumber.text = "配送件数：${item.goods_total - item.exc_goods_num} 件"
        val tvErrorGoodsNumber = v.findViewById<TextView>(R.id.tvErrorGoodsNumber)
        tvErrorGoodsNumber.text = "异常件数：${item.exc_goods_num}件"
        val tvErrorReason = v.findViewById<TextView>(R.id.tvErrorReason)
        tvErrorReason.text = "异常原因：${item.bus_exc_reason?: ""}"
        // The pickup location is shown only for bus orders with a non-empty self_ware_title.
        var hideSalesDepartment = true
        if(!TextUtils.isEmpty(item.self_ware_title) && item.isBus){
            hideSalesDepartment = false
        }
        val tvSalesDepartment = v.findViewById<TextView>(R.id.tvSalesDepartment)
        tvSalesDepartment.setVisible(!hideSalesDepartment)
        val tvSalesDepartmentText  = v.findViewById<TextView>(R.id.tvSalesDepartment)
        tvSalesDepartmentText.text = "揽件地点【${item.self_ware_title}】"
        val llOtherInfo = v.findViewById<LinearLayout>(R.id.llOtherInfo)
        // The top margin is 30dp when the pickup location is shown and 15dp otherwise.
        llOtherInfo.setMarginTop(v.context,if(!hideSalesDepartment) R.dimen._30dp else R.dimen._15dp)
    }

    override fun itemLayoutId() = R.layout.list_item_receive

    /**
     * Runs on the Timer thread and holds the adapter lock for the whole tick, so updateTimer
     * cannot swap timesList halfway through.
     */
    inner class CountTask : TimerTask() {
        override fun run() {
            synchronized(this@ReceiveAdapter) {
                // Stops the Timer once no entry is positive, for example after every countdown has
                // reached 0.
                if (!hasRunningCountdown()) {
                    cancelTimer()
                    return
                }
                try {
                    for (i in 0 until timesList.size()) {
                        val key = timesList.keyAt(i)
                        // Only positive entries are decremented, and zeros stay so bindView can
                        // detect the expiry.
                        if (timesList[key] != null && timesList[key]!! > 0) {
                            val timer = timesList[key]!! - 1000;
                            // A negative result is not stored; each stored value posts a refresh
                            // for its position key.
                            if (timer >= 0) {
                                timesList.put(key, timer)
                                val msg = Message.obtain()
                                msg.what = 1
                                msg.arg1 = key
                                handler?.sendMessage(msg)
                            }
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    Timber.d("数据出错")
                }
            }
        }
    }

    /**
     * True if at least one entry is still above 0, with a missing value counted as 0.
     */
    private fun hasRunningCountdown(): Boolean {
        for (i in 0 until timesList.size()) {
            if ((timesList.valueAt(i) ?: 0L) > 0) return true
        }
        return false
    }

    private fun cancelTimer() {
        // Drops queued what=1 refreshes so no stale tick updates a row after the timer stops.
        handler?.removeMessages(1)
        timer?.cancel()
        // purge removes the cancelled tasks from the Timer's queue; setting the field to null lets
        // updateTimer create a fresh Timer.
        timer?.purge()
        timer = null
    }

    private fun cancelArriveTimer() {
        // Clears pending arrival refreshes and stops the interval; the helper triggers this
        // through cancelArriveTimerListener.
        arriveHandler?.removeMessages(1)
        disposableTimer?.dispose()
        disposableTimer = null
    }

    private fun getConfirmButtonText(item: OrderItem): String {
        // An active reassign with time left takes priority over status; any other status gets
        // empty text.
        return when{
            item.mic_reassign && item.reassign_remain_time > 0-> "结束转单"
            item.status == "ordering"-> "确认接单"
            item.status == "order_received"-> "拍照揽件"
            else-> ""
        }
    }

}
