/*
 * Binds each OrderCard into a list_item_map_order row. Shop names and addresses each show on one
 * line, cut with an end ellipsis. Two click targets report back to the owner: the card passes its
 * position and the detail button passes the order code.
 */
package com.ks.lion.ui.map

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.ks.common.adapter.CommonAdapter
import com.ks.lion.R

import java.util.ArrayList

class MapOrderAdapter(private val context: Context,
                      private val items: ArrayList<OrderCard>,
                      private val toDetail: (String) -> Unit,
                      private val itemClick: (Int?) -> Unit)
    : CommonAdapter<OrderCard>(items) {

    override fun itemLayoutId(): Int = R.layout.list_item_map_order

    override fun bindView(v: View, item: OrderCard, position: Int) {
        // Passes the position captured when this row was bound.
        v.findViewById<View>(R.id.card_click_item).setOnClickListener { itemClick(position) }
        v.findViewById<TextView>(R.id.tvStartShop).also {
            it.text = item.startShopName
            it.setSingleLine(true)
            it.ellipsize = TextUtils.TruncateAt.END
        }

        v.findViewById<TextView>(R.id.tvEndShop).also {
            it.text = item.endShopName
            it.setSingleLine(true)
            it.ellipsize = TextUtils.TruncateAt.END
        }

        v.findViewById<TextView>(R.id.tvStartAddr).also {
            // A null address info leaves the text null, so the view shows nothing.
            it.text = item.startAddressInfo?.address
            it.setSingleLine(true)
            it.ellipsize = TextUtils.TruncateAt.END
        }

        v.findViewById<TextView>(R.id.tvEndAddr).also {
            it.text = item.endAddressInfo?.address
            it.setSingleLine()
            it.ellipsize = TextUtils.TruncateAt.END
        }

        v.findViewById<View>(R.id.btn_order_detail).setOnClickListener {
            // A null code still triggers the callback, with an empty string.
            toDetail(item.code ?: "")
        }
    }

}
