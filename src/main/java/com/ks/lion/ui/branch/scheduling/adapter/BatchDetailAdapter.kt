/*
 * Binds each order of a batch to a list row that shows the pickup code, the collected count, the
 * cash-on-delivery amount, the payment type, the freight, the remark, and the pick-up and delivery
 * addresses. The itemType given at construction picks one row mode for the whole list. With 1,
 * rows have a collect button. With any other value, rows have sign, reject, navigation, a check
 * box and a long press. Each user action goes to the matching callback with the row's order, and
 * the adapter changes no order data itself. Which check boxes look selected comes from
 * checkedOrders, which the caller keeps; the caller must refresh the list after changing it.
 */
package com.ks.lion.ui.branch.scheduling.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ks.common.adapter.CommonListAdapter
import com.ks.lion.R
import com.ks.lion.getForegroundColorSpan
import com.ks.lion.setVisible
import com.ks.lion.toYuan
import com.ks.lion.ui.branch.scheduling.data.BatchDetailListResult
import com.ks.lion.ui.refund.widget.RefundAddressView

class BatchDetailAdapter(
    items: ArrayList<BatchDetailListResult.OrderDetail>,
    private val itemClick: (item: BatchDetailListResult.OrderDetail) -> Unit,
    //确认揽件
    private val itemCollect: (order: BatchDetailListResult.OrderDetail) -> Unit,
    //导航
    private val itemNavigation: (order: BatchDetailListResult.OrderDetail) -> Unit,
    //拒绝签收
    private val itemRejectSign: (order: BatchDetailListResult.OrderDetail) -> Unit,
    //录入代收
    private val itemCollection: (order: BatchDetailListResult.OrderDetail) -> Unit,
    //确认签收
    private val itemConfirmSign: (order: BatchDetailListResult.OrderDetail) -> Unit,
    //长按事件
    private val itemLongClick: (order: BatchDetailListResult.OrderDetail) -> Unit,
    //勾选框点击事件
    private val checkBtnClick: (order: BatchDetailListResult.OrderDetail) -> Unit,
    //列表类型0派件 1揽件
    private val itemType: Int
) : CommonListAdapter<BatchDetailListResult.OrderDetail>(items) {
    /**
     * Holds orderNo values. The adapter only reads it when binding, so changes made through
     * checkBtnClick show up only after a rebind.
     */
    var checkedOrders = arrayListOf<String>()

    override fun itemLayoutId(): Int = R.layout.list_item_batch_detail

    override fun bindView(v: View, item: BatchDetailListResult.OrderDetail, position: Int) {
        v.findViewById<TextView>(R.id.tv_pickupCode).text = item.pickupCode.toString()

        //揽件数
        val collectNumText = "揽件数${item.collectedPackageNum}/${item.shouldPackageNum}"
        // The color runs from just after "/" to the end, so in "揽件数3/5" only the expected count
        // "5" is highlighted.
        val numSpannable = SpannableString(collectNumText).apply {
            setSpan(
                v.context.getForegroundColorSpan(R.color.color_e50000),
                (collectNumText.indexOf("/") + 1),
                length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        v.findViewById<TextView>(R.id.tv_collect_num).text = numSpannable

        //代收货款
        val collectMoneyText = "代收货款：${item.collFee.toYuan()}元"
        // The span runs from 5, past the prefix, to length-1, leaving out the trailing "元". Only
        // the amount text gets the color and the 18dp size, since the true flag means dip units.
        val moneySpannable = SpannableString(collectMoneyText).apply {
            setSpan(
                v.context.getForegroundColorSpan(R.color.color_403D46),
                5,//"代收货款：".length
                length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                AbsoluteSizeSpan(18, true),
                5,//"代收货款：".length
                length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        v.findViewById<TextView>(R.id.tv_proxy_pay).text = moneySpannable

        // Any value other than "sender_pay", including null, is shown as 到付.
        v.findViewById<TextView>(R.id.tv_paytype).text =
                if (item.paymentMethod == "sender_pay") "寄付" else "到付"
        v.findViewById<TextView>(R.id.tv_freight).text = "运费：${item.totalFee.toYuan()}元"
        v.findViewById<TextView>(R.id.new_order_remark).text = "备注：${item.remark}"

        v.findViewById<RefundAddressView>(R.id.startAddressView).setContent(
            "取",
            item.sendShopName.toString(),
            item.sendFullAddress.toString(),
            item.sendContactPhone.toString()
        )

        v.findViewById<RefundAddressView>(R.id.endAddressView).setContent(
            "送",
            item.recvShopName.toString(),
            item.recvFullAddress.toString(),
            item.recvContactPhone.toString()
        )

        //确认按钮
        val btnInputCollect = v.findViewById<TextView>(R.id.btn_confirm_arrived)
        //导航
        val tvNavigation = v.findViewById<TextView>(R.id.tv_navigation)
        //拒绝签收
        val tvRejectSign = v.findViewById<TextView>(R.id.tv_reject_sign)
        // itemType is fixed for the adapter, so recycled rows always go through the same branch.
        // Listeners are reassigned on every bind because rows are reused for other orders.
        if (itemType == 1) {
            //揽件
            tvNavigation.setVisible(false)
            tvRejectSign.setVisible(false)
            btnInputCollect.text = "确认揽件"
            //已全揽，禁用按钮
            if (item.collectedPackageNum == item.shouldPackageNum) {
                // The listener from an earlier bind stays attached, but a disabled view does not
                // deliver clicks.
                btnInputCollect.isEnabled = false
            } else {
                btnInputCollect.isEnabled = true
                btnInputCollect.setOnClickListener { itemCollect(item) }
            }

            v.findViewById<ImageView>(R.id.ivCheckBtn).setVisible(false)
        } else {
            //派件
            tvNavigation.setVisible(true)
            tvRejectSign.setVisible(true)

            //勾选框
            v.findViewById<ImageView>(R.id.ivCheckBtn).setVisible(true)
            // Selection is derived from orderNo on every bind, so it stays correct when the row
            // view is reused.
            v.findViewById<ImageView>(R.id.ivCheckBtn).isSelected =
                checkedOrders.contains(item.orderNo)
            // Taps go to the surrounding LinearLayout rather than the icon, which gives a larger
            // touch area.
            v.findViewById<LinearLayout>(R.id.llCheckedBtn).setOnClickListener {
                checkBtnClick(item)
            }

            btnInputCollect.text = "确认签收"
            btnInputCollect.setOnClickListener { itemConfirmSign(item) }

            tvNavigation.setOnClickListener { itemNavigation(item) }
            tvRejectSign.setOnClickListener { itemRejectSign(item) }

            //长按事件
            v.setOnLongClickListener {
                itemLongClick(item)
                // Returning true consumes the long press, so itemClick does not also fire for it.
                true
            }
        }

        // Set in both modes, so the whole row opens the order wherever no inner view handles the
        // tap.
        v.setOnClickListener {
            itemClick(item)
        }
    }
}
