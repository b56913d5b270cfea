/*
 * Renders one row per WaybillItemBean with order number, a two-digit index, product, sender,
 * receiver, cargo type and package count. Each labelled line is a SpannableString whose value,
 * after the label, is tinted black_90. currentPosition, fixed at construction, decides whether the
 * count shows scanned/total with the scanned figure in orange or only the total. Taps and long
 * presses pass the bound item to the caller's two callbacks.
 */
package com.ks.lion.ui.trunk.entrucking.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ks.common.adapter.CommonListAdapter
import com.ks.lion.R
import com.ks.lion.repo.data.trunk.WaybillItemBean
import com.ks.lion.getForegroundColorSpan
import com.ks.lion.getColorKt
import com.ks.lion.setVisible

import java.util.ArrayList

class ReceiptAdapter(
    val currentPosition: Int,
    val itemList: ArrayList<WaybillItemBean>,
    private val itemClick: (item: WaybillItemBean) -> Unit,
    private val itemLongClick: (item: WaybillItemBean) -> Unit,
) : CommonListAdapter<WaybillItemBean>(itemList) {

    override fun itemLayoutId(): Int = R.layout.adapter_en_truck_list_item


    override fun bindView(v: View, item: WaybillItemBean, position: Int) {
        val tvOrderNo = v.findViewById<TextView>(R.id.tvOrderNo)
        tvOrderNo.text = item.orderNo
        // The index is shown 1-based, so position 0 displays as 01.
        v.findViewById<TextView>(R.id.tvIndex).text = getIndexText(position + 1)
        val txtProductName = "产品名称："+ item.logisticsProductName
        var productSpan = SpannableString(txtProductName)
        val senderStr = "发货客户："+ item.sender
        var senderSpan = SpannableString(senderStr)
        val receiverStr = "收货客户："+ item.recvRealName
        var receiverSpan = SpannableString(receiverStr)

        val cargoSizeText = "货物类型："+ item.getCargoSizeText()
        var cargoSizeSpan = SpannableString(cargoSizeText)

        // Offset 5 skips the label, which is five characters including the full-width colon, so
        // only the value is colored; a label of another length needs a matching offset.
        val senderColor = getForegroundColorSpan(v.context, R.color.color_black_90)
        senderSpan.setSpan(senderColor, 5, senderSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val receiverColor = getForegroundColorSpan(v.context, R.color.color_black_90)
        receiverSpan.setSpan(receiverColor, 5, receiverSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val cargoSizeColor = getForegroundColorSpan(v.context, R.color.color_black_90)
        cargoSizeSpan.setSpan(cargoSizeColor, 5, cargoSizeSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val txtProductNameColor = getForegroundColorSpan(v.context, R.color.color_black_90)
        productSpan.setSpan(txtProductNameColor, 5, productSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        v.findViewById<TextView>(R.id.tvLogisticsProduct).text = productSpan
        v.findViewById<TextView>(R.id.tvSender).text = senderSpan
        v.findViewById<TextView>(R.id.tvReceiver).text = receiverSpan
        val ivScanCouplet = v.findViewById<ImageView>(R.id.ivScanCouplet)
        ivScanCouplet.setVisible(item.isScanCouplet == 1)

        //为0时显示已收件数/总件数，否则只显示总件数
        if (currentPosition == 0){
            val content = "收货件数："+ item.scanPackageNum + "/" + item.totalPackageNum
            val mSpanStr = SpannableString(content)
            // The label has no slash, so this finds the one after scanPackageNum; for 收货件数：3/10
            // slashIndex is 6 and the span 5..6 colors just the 3.
            val slashIndex = content.indexOf("/")
            //将已收件数（到slashIndex之前）的文本修改颜色为橙色
            val colorSpan = ForegroundColorSpan(v.context.getColorKt(R.color.color_F39E63))
            mSpanStr.setSpan(colorSpan, 5, slashIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            v.findViewById<TextView>(R.id.tvCount).text = mSpanStr
        } else {
            v.findViewById<TextView>(R.id.tvCount).text = "货物件数："+ item.totalPackageNum
        }
        val tvCargoSize = v.findViewById<TextView>(R.id.tvCargoSize)
        // When getCargoSizeText is empty the view is hidden, though the label-only span is still
        // assigned to it.
        tvCargoSize.setVisible(!TextUtils.isEmpty(item.getCargoSizeText()))
        tvCargoSize.text = cargoSizeSpan
        // Listeners are set again on every bind so a reused row reports the item it now shows;
        // returning true consumes the long press so no click follows it.
        v.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                itemLongClick.invoke(item)
                return true
            }
        })
        v.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                itemClick.invoke(item)
            }
        })
    }

    /**
     * Values below 10 get a leading zero (7 gives 07); larger ones print as they are (12 gives
     * 12).
     */
    private fun getIndexText(position: Int): String {
        return if (position < 10) {
            "0${position}"
        } else {
            "$position"
        }
    }

}
