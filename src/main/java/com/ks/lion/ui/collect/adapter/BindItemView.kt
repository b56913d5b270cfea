/*
 * Binds one collect-waybill list row from a CollectWaybillInfo: it fills the row's AddressView,
 * action buttons, print button and goods fields, and sends each tap to the caller's lambdas.
 * orderStatus picks between two layouts. "wait_took" shows the confirm button and only the sender
 * call button. Any other status hides the confirm button and shows both call buttons. The function
 * keeps no state, so it must run on every bind. Each branch sets the confirm, print and goods-name
 * visibility itself, so a recycled row is reset for its new item.
 */
package com.ks.lion.ui.collect.adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ks.common.utils.ResourceUtils
import com.ks.lion.R
import com.ks.lion.setVisible
import com.ks.lion.ui.collect.bean.CollectWaybillInfo
import com.ks.lion.utils.MapUtil
import com.ks.lion.widgets.AddressView

object BindItemView {
    /**
     * Most callbacks default to no-ops, so a caller passes only the ones its screen uses. v is the
     * inflated row and item may be null.
     */
    fun bindView(
        orderStatus: String,
        call: (String?) -> Unit,
        itemClick: (View, CollectWaybillInfo?, position: Int) -> Unit,
        confirmReceipt: (CollectWaybillInfo?) -> Unit = { _ -> },
        takePhotoCollect: (CollectWaybillInfo?) -> Unit = { _ -> },
        print: (CollectWaybillInfo?, reprint: Boolean) -> Unit = { _, _ -> },
        navigation: (CollectWaybillInfo?) -> Unit = { _ -> },
        v: View,
        item: CollectWaybillInfo?,
        position: Int,
        collectBtnText: String = "拍照揽件"
    ) {
        // The row click is wired before the null check, so a null item still reports the click
        // with its view and position.
        v.setOnClickListener {
            itemClick(it, item, position)
        }
        // With a null item nothing below runs, so the row keeps whatever text and listeners the
        // view already had.
        item?.let { data ->
            v.findViewById<AddressView>(R.id.address_view).let { addressView ->
                addressView.setAddress(
                    data.sendTitle,
                    data.senderAddress,
                    data.recvTitle,
                    data.recvAddress,
                    true
                )
                // These icons, colors and backgrounds apply to both status branches.
                addressView.senderCallButton().setImageResource(R.mipmap.ic_collect_call)
                addressView.receiverCallButton().setImageResource(R.mipmap.ic_collect_call)
                addressView.startText().setBackgroundResource(R.drawable.shape_bg_text_start_type_3)
                addressView.startText()
                    .setTextColor(ResourceUtils.getColor(v.context, R.color.color_9894A5))
                addressView.line().setBackgroundResource(R.drawable.shape_transfer_line2)
                addressView.endText().setBackgroundResource(R.drawable.shape_bg_text_start_type_3)
                addressView.endText()
                    .setTextColor(ResourceUtils.getColor(v.context, R.color.color_9894A5))
                if (TextUtils.equals(orderStatus, "wait_took")) {
                    v.findViewById<TextView>(R.id.btn_confirm_submit).visibility = View.VISIBLE
                    v.findViewById<TextView>(R.id.btn_confirm_submit).setOnClickListener {
                        // The order type is read when the button is tapped. "photo_collect" goes
                        // to takePhotoCollect and any other type goes to confirmReceipt.
                        if (TextUtils.equals("photo_collect", data.orderType)) {
                            takePhotoCollect(data)
                        } else {
                            confirmReceipt(data)
                        }
                    }
                    if (TextUtils.equals("photo_collect", data.orderType)) {
                        // Photo-collect orders use the caller's label, which defaults to the
                        // photo-collect text. Other orders get the fixed accept-order label.
                        v.findViewById<TextView>(R.id.btn_confirm_submit).text = collectBtnText
                    } else {
                        v.findViewById<TextView>(R.id.btn_confirm_submit).text =
                            "确认接单"
                    }

                    // The start indicator shows countDistance after formatting by MapUtil.
                    addressView.setAddressIndicatorType4Start(
                        MapUtil.formatDistance(data.countDistance)
                    )
                    addressView.fitType2ToType3()
                    addressView.startAddress()
                        .setTextColor(ResourceUtils.getColor(v.context, R.color.color_9894A5))
                    addressView.endAddressTitle()
                        .setTextColor(ResourceUtils.getColor(v.context, R.color.color_9894A5))
                    addressView.endAddress()
                        .setTextColor(ResourceUtils.getColor(v.context, R.color.color_9894A5))
                    addressView.displaySenderCallButton()
                    addressView.senderCallButton()?.setOnClickListener {
                        call(data.senderPhone)
                    }
                    // While an order waits to be taken, only the sender can be called from the
                    // row.
                    addressView.hideReceiverCallButton()
                } else {
                    // INVISIBLE still reserves the button's space, so the row layout does not
                    // shift between statuses.
                    v.findViewById<TextView>(R.id.btn_confirm_submit).visibility = View.INVISIBLE

                    // Past wait_took, both the receiver and the sender get a call button.
                    addressView.displayReceiverCallButton()
                    addressView.receiverCallButton()?.setOnClickListener {
                        call(data.recvPhone)
                    }
                    addressView.displaySenderCallButton()
                    addressView.senderCallButton()?.setOnClickListener {
                        call(data.senderPhone)
                    }

                    addressView.endAddress()
                        .setTextColor(ResourceUtils.getColor(v.context, R.color.color_9894A5))
                    addressView.startAddressTitle()
                        .setTextColor(ResourceUtils.getColor(v.context, R.color.color_9894A5))
                    addressView.startAddress()
                        .setTextColor(ResourceUtils.getColor(v.context, R.color.color_9894A5))
                }
            }
            v.findViewById<TextView>(R.id.btn_navigation).setOnClickListener {
                navigation(data)
            }
            // Only bus orders show the print button.
            if (data.isBusOrder) {
                v.findViewById<TextView>(R.id.btnPrint).visibility = View.VISIBLE
                //打印类型:1-补打
                if (1 == data.printType) {
                    v.findViewById<TextView>(R.id.btnPrint).text = "补打面单"
                } else {
                    v.findViewById<TextView>(R.id.btnPrint).text = "打印"
                }
                v.findViewById<TextView>(R.id.btnPrint).setOnClickListener {
                    // The reprint flag is true exactly when printType is 1, which matches the
                    // label chosen above. For example, printType 0 shows the plain print label and
                    // passes false.
                    print(data, data.printType == 1)
                }
            } else {
                // GONE removes the button from layout for non-bus orders.
                v.findViewById<TextView>(R.id.btnPrint).visibility = View.GONE
            }

            // A goodsTotal of 3 displays as "3件".
            v.findViewById<TextView>(R.id.tvGoodsNumber).text =
                "${data.goodsTotal}件"
            // TextUtils.isEmpty is true for both null and "", so either value hides the goods-name
            // row.
            if (TextUtils.isEmpty(data.goodsName)) {
                v.findViewById<LinearLayout>(R.id.llGoodsName).setVisible(false)
            } else {
                v.findViewById<LinearLayout>(R.id.llGoodsName).setVisible(true)
                v.findViewById<TextView>(R.id.tvGoodsName).text =
                    data.goodsName.toString()
            }
        }
    }
}
