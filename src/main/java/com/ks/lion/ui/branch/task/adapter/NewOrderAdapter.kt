/*
 * Binds grab-order rows (addresses, fees, payment type, remark, a new tag on the leading rows and
 * a pickup countdown) and forwards row taps and grab-button taps to the constructor callbacks.
 * updateArriveTimer connects the shared ArriveCountdownHelper to this adapter, seeds
 * arriveTimeList from it and ticks it once per second on the main thread. The helper sends back
 * refreshed times through its update callback, and requests row refreshes through arriveHandler.
 * Each such message triggers a partial notifyItemChanged, and bindView then rereads
 * arriveTimeList. The helper can call cancelArriveTimer to stop the ticks and any pending refresh
 * messages.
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

import com.ks.common.adapter.CommonListAdapter
import com.ks.lion.R
import com.ks.lion.getCountingArriveType
import com.ks.lion.repo.data.OrderItem
import com.ks.lion.setArriveTime
import com.ks.lion.setVisibleOrInvisible
import com.ks.lion.toYuan
import com.ks.lion.utils.LionUtil
import com.ks.lion.widgets.AddressView
import com.ks.re_common.ext.setVisible

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * 待抢单适配器
 */
class NewOrderAdapter(
    items: ArrayList<OrderItem>,
    private val toDetail: (String) -> Unit,
    private val grabOrder: (orderCode: String, position: Int) -> Unit
) : CommonListAdapter<OrderItem>(items) {
    //该数字表示小于X的都需要标记成new
    private var newTagCount = 0

    //显示剩余取车时间
    //key值为  items列表里对应的position下标  方便  arriveHandler  可以对adapter进行部分更新
    private var arriveTimeList = SparseArray<Long>()

    //该数字表示小于X的都需要标记成new
    fun setNewTagCount(newTagCount: Int) {
        // Rows whose position is below this count show the new tag; for example, 3 marks positions
        // 0, 1 and 2, and 0 marks none.
        this.newTagCount = newTagCount
    }

    private var arriveHandler: Handler? = null

    //设置取件Timer
    fun updateArriveTimer() {

        // The helper is one shared instance, so assigning its callbacks here replaces any set
        // earlier. Times are seeded from items only in this method.
        val arriveCountdownHelper = ArriveCountdownHelper.instance()
        arriveCountdownHelper.apply {
            //更新列表中的取件倒计时
            updateArriveTimeListListener = {
                arriveTimeList = it ?: SparseArray()
            }
            //发送handler消息的回调
            arriveHandlerSendMessagesListener = {
                arriveHandler?.sendMessage(it)
            }

            cancelArriveTimerListener = {
                cancelArriveTimer()
            }
        }

        if (items.size > 0) {

            arriveTimeList = arriveCountdownHelper.initArriveTimes(items)
            // Disposing the previous subscription first keeps repeated calls from stacking several
            // one-second tickers on the same list.
            disposableTimer?.dispose()
            disposableTimer = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    arriveCountdownHelper.arriveTimeTask(arriveTimeList)
                }
        }

        // Only messages with what 1 are handled, and arg1 is read as the row position.
        // Out-of-range positions, such as after the list shrank, are ignored. Passing the item as
        // payload lets RecyclerView do a partial rebind.
        arriveHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message?) {
                if (null != msg && msg.what == 1) {
                    val position = msg.arg1
                    val itemCount = items.size
                    if (itemCount > 0 && position >= 0 && position < itemCount) {
                        notifyItemChanged(position, items[position])
                    }
                }
            }
        }
    }


    private var disposableTimer: Disposable? = null

    override fun bindView(v: View, item: OrderItem, position: Int) {

        // A missing order code is passed to both callbacks as an empty string.
        v.setOnClickListener { toDetail(item.code ?: "") }
        v.findViewById<View>(R.id.btn_grab_order).setOnClickListener {
            grabOrder(item.code ?: "", position)
        }

        val addressView = v.findViewById<AddressView>(R.id.addressView)
        addressView.setAddressIndicatorType4Start(item.viewStartDistance)
        addressView.setAddressIndicatorType4End(item.viewEndDistance)
        addressView.setAddress(
            LionUtil.shopTitle(item),
            LionUtil.shopAddress(item),
            LionUtil.repairShopTitle(item),
            LionUtil.repairShopAddress(item)
        )
        val tvProxyPay = v.findViewById<TextView>(R.id.tvProxyPay)
        tvProxyPay.text = item.coll_fee.toYuan()
        val tvFreight = v.findViewById<TextView>(R.id.tvFreight)
        tvFreight.text = (String.format("%s%s元", "运费：", item.driver_fee.toYuan()))
        val tvPaymentMethod = v.findViewById<TextView>(R.id.tvPaymentType)
        tvPaymentMethod.text = item.paymentMethodStr

        //****************************
        //设置备注栏
        val tvRemark = v.findViewById<TextView>(R.id.tvOrderRemark)
        // isEmpty covers both null and empty remarks, and either one hides the remark view.
        if (TextUtils.isEmpty(item.remark)) {
            tvRemark.setVisible(false)
        } else {
            tvRemark.setVisible(true)
            tvRemark.text = item.remark
        }


        //****************************
        //设置New   标志
        if (newTagCount > 0 && position < newTagCount) {
            v.findViewById<TextView>(R.id.tvNewTag).setVisibleOrInvisible(true)
        } else {
            v.findViewById<TextView>(R.id.tvNewTag).setVisibleOrInvisible(false)
        }

        //****************************
        //设置取车剩余时间
        val tvArriveTime = v.findViewById<TextView>(R.id.tvArriveTime)
        val ivArriveTime = v.findViewById<ImageView>(R.id.ivArriveTime)
        val llArriveTime = v.findViewById<LinearLayout>(R.id.llArriveTime)
        // A position with no countdown entry falls back to 0.
        val leftTime = arriveTimeList[position] ?: 0L
        val countingArriveType =
            getCountingArriveType(item.end_time, item.pre_pay_sign_time, leftTime)
        setArriveTime(v.context, countingArriveType, leftTime, tvArriveTime, ivArriveTime, llArriveTime)
    }

    /**
     * 取消 取件Timer
     */
    private fun cancelArriveTimer() {
        // Removes queued refresh messages as well as stopping the ticker, so no stale row refresh
        // runs after cancelling. The timer is nulled so a later updateArriveTimer starts fresh.
        arriveHandler?.removeMessages(1)
        disposableTimer?.dispose()
        disposableTimer = null
    }

    override fun itemLayoutId() = R.layout.list_item_grab_order
}
