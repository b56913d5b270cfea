/*
 * Shows delivery orders in a list and runs two per-second countdowns that refresh single rows.
 * `updateTimer` fills `timesList` with reassign-window milliseconds per position, and a
 * `java.util.Timer` running `CountTask` lowers them under the adapter lock. It then posts the
 * positions to `handler`, which rebinds them on the main thread. `updateArriveTimer` has
 * `ArriveCountdownHelper` tick `arriveTimeList` once a second through an Rx interval, and that
 * helper posts to `arriveHandler`. `bindView` reads both lists by position to draw each row and
 * wires its buttons to the constructor callbacks.
 */
package com.ks.lion.ui.branch.task.adapter

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.ks.common.adapter.CommonListAdapter
import com.ks.common.utils.OnceClickStrategy
import com.ks.lion.R
import com.ks.lion.getCountingArriveType
import com.ks.lion.repo.data.OrderItem
import com.ks.lion.setArriveTime
import com.ks.lion.setVisible
import com.ks.lion.toYuan
import com.ks.lion.utils.LionUtil
import com.ks.lion.utils.MapUtil
import com.ks.lion.widgets.AddressView
import com.ks.lion.widgets.DriverInfoItemView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import timber.log.Timber

class DeliveryAdapter(items: ArrayList<OrderItem>,
                      private val location: LatLonPoint?,
                      private val isAccidentPage: Boolean = false,
                      private val toDetail: (String) -> Unit,
                      private val proxyPay: (OrderItem) -> Unit,
                      private val call: (String?) -> Unit,
                      private val multipCall: (String?, String?) -> Unit,
                      private val sendSMS: (String) -> Unit,
                      internal val confirm: (Int, OrderItem) -> Unit,
                      private val reject: (String, String, Int) -> Unit,
                      private val confirmArrived: (String?) -> Unit,
                      private val navigation: (String, LatLng, String, String?) -> Unit,
                      private val toMap: (LatLng, String, String) -> Unit,
                      private val endTransfer: (String, Int) -> Unit,
                      private val endCountDown: () -> Unit) : CommonListAdapter<OrderItem>(items) {

    /**
     * Rx interval subscription that drives the arrival countdown; it is disposed before any new
     * one starts and again in `cancelArriveTimer`.
     */
    private var disposableTimer: Disposable? = null
    /**
     * Main-thread handler for arrival ticks; `ArriveCountdownHelper` reaches it only through the
     * send-message listener set in `updateArriveTimer`.
     */
    private var arriveHandler: Handler? = null
    /**
     * Background timer for the reassign countdown; it is null after `cancelTimer`.
     */
    private var timer: Timer? = null
    private var task: CountTask? = null
    /**
     * Main-thread handler that turns `CountTask` messages (what = 1, arg1 = position) into row
     * refreshes.
     */
    private var handler: Handler? = null
    /**
     * Remaining reassign milliseconds keyed by adapter position; it is read and written only under
     * the adapter's monitor, because `CountTask` changes it off the main thread.
     */
    private var timesList = SparseArray<Long>()
    /**
     * Arrival countdown values keyed by adapter position, as supplied by `ArriveCountdownHelper`;
     * `bindView` treats a missing key as 0.
     */
    private var arriveTimeList = SparseArray<Long>()

    /**
     * Restarts the reassign countdown from the current items, so it should be called again
     * whenever the list changes, because the keys are positions.
     */
    fun updateTimer() {

        if (items.size > 0) {
            // Stops any earlier timer so two tasks never decrement the same list.
            cancelTimer()

            timesList = SparseArray()
            items.forEachIndexed { index, item ->
                if (item.mic_reassign && item.reassign_remain_time > 0) {
                    // Seconds become milliseconds, so a remain time of 3 is stored as 3000.
                    timesList.put(index, item.reassign_remain_time * 1000)
                }
            }
            timer = Timer()
            task = CountTask()
            // The first tick runs with no delay, and later ticks run every second.
            timer?.schedule(task, 0, 1000)
        }

        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message?) {
                when (msg?.what) {
                    1 -> {
                        val index = msg?.arg1 ?: return
                        val dataSize = items.size
                        // Guards against a position that no longer exists once the list has shrunk
                        // since the message was posted.
                        if (dataSize > 0 && index in 0 until dataSize) {
                            notifyItemChanged(index, items[index])
                        }
                    }
                }
            }
        }
    }

    /**
     * Drops queued refreshes and stops the timer; it is reached from `updateTimer` and from
     * `CountTask` once every entry has run out.
     */
    private fun cancelTimer() {
        handler?.removeMessages(1)
        timer?.cancel()
        timer?.purge()
        timer = null
    }

    /**
     * Hooks this adapter into the shared `ArriveCountdownHelper`, letting it replace
     * `arriveTimeList`, post row refreshes and stop the interval, and then starts a fresh
     * one-second tick.
     */
    fun updateArriveTimer() {
        val countdownHelper = ArriveCountdownHelper.instance()
        countdownHelper.updateArriveTimeListListener = {
            arriveTimeList = it ?: SparseArray()
        }
        countdownHelper.arriveHandlerSendMessagesListener = {
            arriveHandler?.sendMessage(it)
        }
        countdownHelper.cancelArriveTimerListener = {
            cancelArriveTimer()
        }

        if (items.size > 0) {
            // Rebuilds the arrival values from the current items before the interval starts, so
            // the first tick works on fresh data.
            arriveTimeList = countdownHelper.initArriveTimes(items)
            // Disposes the previous subscription so that repeated calls do not stack several
            // intervals.
            disposableTimer?.dispose()
            disposableTimer = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { countdownHelper.arriveTimeTask(arriveTimeList) }
        }

        arriveHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message?) {
                when (msg?.what) {
                    1 -> {
                        val index = msg?.arg1 ?: return
                        val dataSize = items.size
                        if (dataSize > 0 && index in 0 until dataSize) {
                            notifyItemChanged(index, items[index])
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds one order row, and runs again for each countdown tick posted for this position.
     * Visibility is set on both branches throughout, because views are reused by other rows.
     */
    override fun bindView(v: View, item: OrderItem, position: Int) {

        v.setOnClickListener {
            toDetail(item.code ?: "")
        }

        val loc = LionUtil.endPointForLatLng(item)
        val mapAddress = item.recv_name

        v.findViewById<AddressView>(R.id.address_view)
                .apply {
                    setAddressIndicatorType3End(MapUtil.formatDistance(item.countDistance))
                    fitType2ToType3()
                    setAddress(item.sender_title, LionUtil.shopAddress(item),
                            item.recv_shop_title, LionUtil.repairShopAddress(item), true)
                    displaySenderCallButton()
                    senderCallButton()?.setOnClickListener {
                        call(item.supplier_phone)
                    }

                    displayReceiverCallButton()
                    receiverCallButton()?.setOnClickListener {
                        // A "tel" phone type dials `recv_phone` directly; any other value hands
                        // both numbers to `multipCall`.
                        when (item.recv_phone_type) {
                            "tel" -> call(item.recv_phone)
                            else -> multipCall(item.recv_phone, item.recv_tel_number)
                        }
                    }
                }

        //到站时间
        val tvArriveTime = v.findViewById<TextView>(R.id.tv_arrive_time)
        val ivArriveTime = v.findViewById<ImageView>(R.id.image_arrive_time)
        val llArriveTime = v.findViewById<LinearLayout>(R.id.layout_arrive_time)
        // Arrival countdown value for this row, 0 when the helper has no entry for it.
        val timeOffset = arriveTimeList[position] ?: 0
        setArriveTime(v.context, getCountingArriveType(item, timeOffset), timeOffset, tvArriveTime, ivArriveTime, llArriveTime)

        //原订单司机信息
        val layoutOTaskInfo = v.findViewById<LinearLayout>(R.id.container_driver_info_origin)
        // The original-driver block is shown only when an original driver id is present.
        layoutOTaskInfo.setVisible(item.o_driver_unionid != null)
        if (item.o_driver_unionid != null) {
            val oDriverInfo = v.findViewById<DriverInfoItemView>(R.id.widget_driver_info_origin)
            oDriverInfo.title()?.setText("原小狮哥:")
            oDriverInfo.content()?.setText(LionUtil.nameAndPhone(item.o_driver_name, item.o_driver_phone))
            oDriverInfo.smsButton()?.setVisibility(View.GONE)
            oDriverInfo.callButton()?.setOnClickListener {
                call(item.o_driver_phone)
            }
        }

        // 收款金额
        val tvProxyPay = v.findViewById<TextView>(R.id.tv_proxy_pay)
        tvProxyPay.text = "¥${item.coll_fee.toYuan()}"

        // 导航
        val tvNavContainer = v.findViewById<TextView>(R.id.btn_nav_container)
        tvNavContainer.setOnClickListener {
            navigation(item.code ?: "", loc, mapAddress ?: "", item.vehicle_mode)
        }

        //申请异常
        val tvReject = v.findViewById<TextView>(R.id.tvReject)
        //付过款的客户不可以申请异常
        val isPayed: Boolean = item.is_coll_paid
        // Raising an exception is offered only while the order is taken, in delivery or arrived,
        // and only when collection is not yet paid.
        tvReject.setVisible(("took" == item.status
                || "deliverying" == item.status
                || "arrived" == item.status) && !isPayed)
        v.findViewById<TextView>(R.id.tvReject)
                .setOnClickListener {
                    reject(item.code ?: "", item.order_type ?: "", position)
                }

        //取/送倒计时结束
        val btnCountDown = if (item.status != "took"
                && item.status != "deliverying") false else item.isFinishCountDown
        //是否已到站
        val arriveDelivery = item.status == "arrived"
        //到站确认
        val btnArrivedConfirm = v.findViewById<TextView>(R.id.btn_confirm_arrived)
        btnArrivedConfirm.isEnabled = btnCountDown && !arriveDelivery

        val ivTabArrivals = v.findViewById<ImageView>(R.id.ivTabArrivals)

        val btnProxyConfirmPay = v.findViewById<TextView>(R.id.btn_confirm_submit)
        val cardView = v.findViewById<CardView>(R.id.cvContainer)  //背景色
        val tvIsReminder = v.findViewById<TextView>(R.id.tv_isreminder)

        // An arrived order swaps the arrival button for the confirm button and the arrival tag. It
        // also gets the highlighted card colour, and the collection button when the item has
        // payment to collect.
        if (arriveDelivery) {
            tvIsReminder.setVisible(item.isReminder)
            btnArrivedConfirm.visibility = View.GONE //到站确认
            ivTabArrivals.visibility = View.VISIBLE
            cardView.setCardBackgroundColor(cardView.resources.getColor(R.color.color_F39E63))
            if (item.hasPay()) {
                btnProxyConfirmPay.visibility = View.VISIBLE
                OnceClickStrategy.onceClick(btnProxyConfirmPay) {
                    confirm(position, item)
                }
                v.findViewById<TextView>(R.id.tvCollection).visibility = View.VISIBLE
                OnceClickStrategy.onceClick(v.findViewById<TextView>(R.id.tvCollection)) {
                    proxyPay(item)
                }
            } else {
                btnProxyConfirmPay.visibility = View.VISIBLE
                v.findViewById<TextView>(R.id.tvCollection).visibility = View.GONE
                OnceClickStrategy.onceClick(btnProxyConfirmPay) {
                    confirm(position, item)
                }
            }
        } else {
            // Rows that have not arrived reset the arrived-only views, so a reused view from an
            // arrived row does not keep them.
            if (item.isReminder) {
                tvIsReminder.visibility = View.VISIBLE
            } else {
                tvIsReminder.visibility = View.GONE
            }

            ivTabArrivals.visibility = View.GONE
            cardView.setCardBackgroundColor(cardView.resources.getColor(R.color.white))
            btnArrivedConfirm.setVisibility(View.VISIBLE) // 到站确认
            btnProxyConfirmPay.visibility = View.GONE
            v.findViewById<TextView>(R.id.tvCollection).visibility = View.GONE
            // 到站确认
            OnceClickStrategy.onceClick(btnArrivedConfirm) {
                confirmArrived(item.code)
            }
        }

        val proxy_transfer = v.findViewById<TextView>(R.id.btn_proxy_transfer)
        val countdownToTransfer = v.findViewById<LinearLayout>(R.id.ll_countdown_to_transfer_order)
        val tvCountdownTransfer = v.findViewById<TextView>(R.id.tv_countdown_to_transfer_order)
        // The transfer countdown is visible only while the reassign window is open on the item
        // itself, whatever `timesList` holds.
        countdownToTransfer.setVisible(item.mic_reassign && item.reassign_remain_time > 0)
        // This takes the same monitor as `CountTask`, so the value read and its removal cannot
        // interleave with a background decrement.
        synchronized(this) {
            if (item.mic_reassign && timesList.size() > 0) {
                // Milliseconds become whole seconds: 2000 shows "（2s）", and a position without an
                // entry shows 0.
                val count = (timesList[position] ?: 0) / 1000

                // Once a tracked entry reaches 0, `endCountDown` fires and the entry is removed,
                // so a later rebind of this row does not fire it again.
                if (count == 0L && timesList.indexOfKey(position) >= 0) {
                    endCountDown()
                    timesList.remove(position)
                }
                tvCountdownTransfer?.text = "（${count}s）"
            }
        }
        if (item.mic_reassign && item.reassign_remain_time > 0) {
            proxy_transfer.setVisible(true)
        } else {
            proxy_transfer.setVisible(false)
        }

        // The transfer click passes the position so that the caller can address this row.
        proxy_transfer.setOnClickListener {
            endTransfer(item.code ?: "", position)
        }
        // 物流产品
        v.findViewById<TextView>(R.id.tv_order_type).apply {
            text = item.logisticsProductName
            setBackgroundResource(LionUtil.sendTypeNewOrderBackground(item.order_type))
        }

        // 是否显示巴士信息
        val bus = item.isBus

        // 巴士单据信息
        v.findViewById<ConstraintLayout>(R.id.layout_package_num).setVisible(bus)

        v.findViewById<LinearLayout>(R.id.layout_error_goods_num).setVisible(item.exc_goods_num > 0)
        // 总件数
        v.findViewById<TextView>(R.id.tvGoodsNumber).text = "货物件数：${item.goods_total}件"
        // 配送件数
        v.findViewById<TextView>(R.id.tvSendNumber).text = "配送件数：${(item.goods_total - item.exc_goods_num)} 件"
        // 异常件数
        v.findViewById<TextView>(R.id.tvErrorGoodsNumber).text = "异常件数：${item.exc_goods_num}件"
        // 异常原因
        v.findViewById<TextView>(R.id.tvErrorReason).text = "异常原因：${item.bus_exc_reason ?: ""}"


        val remark = item.remark
        val levelName = item.levelName
        val showRemarkArea = !remark.isNullOrEmpty() || !levelName.isNullOrEmpty()
        // A non-empty level name adds a bracketed tag with level name and show code after the
        // remark.
        val showRemarkRight: String = if (levelName.isNullOrEmpty()) "" else "【" + item.levelName + item.levelShowCode + "】"
        // Line breaks are removed, so the remark appears as one run of text before the level tag.
        val noLineBreakRemark = (remark ?: "").replace("\n", "")
        v.findViewById<TextView>(R.id.tv_order_remark).text = noLineBreakRemark + showRemarkRight
        v.findViewById<TextView>(R.id.tv_remark_line).setVisible(showRemarkArea)
        v.findViewById<TextView>(R.id.tv_order_remark).setVisible(showRemarkArea)
        v.findViewById<TextView>(R.id.tv_order_remark_tip).setVisible(showRemarkArea)

        // 取件码
        val tvPickupCode = v.findViewById<TextView>(R.id.tvPickupCode)
        val pickupCode = item.pickupCode
        // Hides the view when the pickup code is null or empty.
        if (TextUtils.isEmpty(pickupCode)) {
            tvPickupCode.visibility = View.GONE
        } else {
            tvPickupCode.visibility = View.VISIBLE
            tvPickupCode.text = pickupCode.toString()
        }
    }

    /**
     * Stops the arrival countdown; `ArriveCountdownHelper` reaches it through the cancel listener.
     */
    private fun cancelArriveTimer() {
        arriveHandler?.removeMessages(1)
        disposableTimer?.dispose()
        disposableTimer = null
    }

    override fun itemLayoutId(): Int = R.layout.list_item_delivery

    /**
     * One-second tick for the reassign countdown, run on the timer's background thread.
     */
    inner class CountTask : TimerTask() {

        override fun run() {
            // When no entry is above zero, the timer stops itself rather than ticking to no
            // effect.
            if (synchronized(this@DeliveryAdapter) { (0 until timesList.size()).none { (timesList.valueAt(it) ?: 0L) > 0 } }) {
                cancelTimer()
                return
            }
            try {
                synchronized(this@DeliveryAdapter) {
                    repeat(timesList.size()) {
                        // The list is walked by index and read back by key, because `keyAt` gives
                        // the position each entry belongs to.
                        val key = timesList.keyAt(it)
                        val count = timesList[key]

                        if (count != null && count > 0) {

                            val newCount = count - 1000

                            // A remainder below a full second is left as it is; values from
                            // `updateTimer` are whole seconds, so 3000 falls to 2000, 1000 and 0.
                            if (newCount < 0) return@repeat
                            timesList.put(key, newCount)

                            val msg = Message.obtain()
                            msg.what = 1
                            msg.arg1 = key
                            // Each decremented position posts one refresh, and the main-thread
                            // handler rebinds it, so `bindView` shows the new seconds.
                            handler?.sendMessage(msg)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.d("数据出错")
            }
        }
    }

}
