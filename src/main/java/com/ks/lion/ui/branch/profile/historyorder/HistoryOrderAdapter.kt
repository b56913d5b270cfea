/*
 * Shows past waybills as paged rows, one OrderItem per row, with clicks sent back to the caller
 * through toDetail and toPayment. Each row is filled in bindItemView from the item's fields:
 * codes, status text, sender and receiver lines, return and change markers, and the payment area.
 * DIFF tells the paging list whether two items are the same order (same code) and whether the row
 * must be redrawn (items unequal). The schedule driver flag is fixed at construction and only adds
 * the pay-type tag.
 */
package com.ks.lion.ui.branch.profile.historyorder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.ks.common.paging.PagingAdapter
import com.ks.common.widgets.RoundRectTextView
import com.ks.lion.R
import com.ks.lion.repo.data.OrderItem
import com.ks.lion.repo.data.WaybillConstants
import com.ks.lion.setVisible
import com.ks.lion.utils.LionUtil

/**
 * 描述: 以往运单

 */
class HistoryOrderAdapter(
		private val isScheduleDriver: Boolean = false,//是否是同城司机
		private val toDetail: (String) -> Unit,
		private val toPayment: (OrderItem) -> Unit,
		retryCallback: () -> Unit) : PagingAdapter<OrderItem>(DIFF, retryCallback = retryCallback) {

	override fun itemLayout(): Int {
		return R.layout.page_list_item_history_order
	}

	override fun bindItemView(v: View, item: OrderItem?, position: Int) {
		// A null item leaves the row as it is and attaches no click listeners.
		item ?: return

		//同城司机会标注状态 type
		if (isScheduleDriver){
			v.findViewById<RoundRectTextView>(R.id.order_send_type_text).setVisible(true)
			// Receiver-pay orders get the "到" tag in one colour; all others get "寄" in another.
			if (item.isReceiverPay){
				v.findViewById<RoundRectTextView>(R.id.order_send_type_text).text = "到"
				v.findViewById<RoundRectTextView>(R.id.order_send_type_text).setRectBackgroundColor(R.color.color_5C508D);
			}
			else{
				v.findViewById<RoundRectTextView>(R.id.order_send_type_text).text = "寄"
				v.findViewById<RoundRectTextView>(R.id.order_send_type_text).setRectBackgroundColor(R.color.color_FF5A21);
			}
		}

		v.findViewById<TextView>(R.id.tv_order_code).text = "运单号：${item.code}"
		val statusTextView = v.findViewById<TextView>(R.id.tv_order_status)
		statusTextView.text = WaybillConstants.getOrderStatus(item.status)


		// The pay button needs all three: receiver pays, the item is unpaid, and the order status
		// is an unpaid one.
		var isPayTitleAndBtnShow:Boolean = false;
		//收付货  && 未付款状态 && 未付款运单状态  (付款的 状态 和文字显示, 其余的不显示)
		isPayTitleAndBtnShow = (item.isReceiverPay && item.isUnPay() && item.isUnPayOrderStatus)

		//待付款的视图显示
		v.findViewById<LinearLayout>(R.id.schedule_payment_layout).setVisible(item.isUnPay());
		// The divider placeholder follows the unpaid state alone, not the full payment condition.
		v.findViewById<View>(R.id.line_placeHolder).setVisible(item.isUnPay());
		//待付款按钮
		v.findViewById<TextView>(R.id.schedule_payment_btn).setVisible(isPayTitleAndBtnShow);

		v.findViewById<TextView>(R.id.order_start_address).text = "${item.sender_title} ${item.supplier_phone}"
		v.findViewById<TextView>(R.id.order_start_address_detail).text = item.sender_address

		v.findViewById<TextView>(R.id.order_end_address).text = "${item.recv_shop_title} ${item.recv_phone}"
		v.findViewById<TextView>(R.id.order_end_address_detail).text = item.recv_address

        // -1 means no return marker, so the image is hidden and no resource is set.
        val markImageId = LionUtil.returnGoodsMarker(item.refund_type)
        val ivReturnGoods = v.findViewById<ImageView>(R.id.iv_return_goods)
        ivReturnGoods.setVisible(markImageId != -1)
        if (markImageId != -1) ivReturnGoods.setImageResource(markImageId)

		// 若是更改货单，展示更改运单图标
		v.findViewById<ImageView>(R.id.ivChangeOrder).setVisible(item.is_coll_change)

		v.setOnClickListener {
			// A null code is passed on as an empty string.
			toDetail(item.code ?: "")
		}

		//待付款按钮的付款点击事件
		v.findViewById<LinearLayout>(R.id.schedule_payment_layout).setVisible(item.isUnPay() && item.isUnPayOrderStatus && item.isReceiverPay)
		v.findViewById<LinearLayout>(R.id.schedule_payment_layout).setOnClickListener {
			toPayment(item)
		}

	}

	companion object {
		val DIFF = object : DiffUtil.ItemCallback<OrderItem>() {
			// Rows are matched by waybill code; two items with the same code count as one order
			// even if other fields differ.
			override fun areItemsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean = oldItem.code == newItem.code

			// Uses equals, so any changed field makes the row rebind.
			override fun areContentsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean = oldItem == newItem
		}
	}
}
