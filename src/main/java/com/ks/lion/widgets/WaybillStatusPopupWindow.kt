/*
 * Shows waybill status choices as a full-width drop-down list under an anchor view. The popup
 * inflates a list layout, fills its RecyclerView through an adapter built from the given items,
 * and uses a transparent window background so the list's own white drawable sets the look. Each
 * row shows the item's label and selected state. Tapping a row runs that item's action and closes
 * the popup. Callers normally go through show, which builds and displays it in one step.
 */
package com.ks.lion.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ks.common.adapter.CommonListAdapter
import com.ks.lion.R
import com.ks.lion.getDrawableKt
import com.ks.lion.utils.DeviceUtil

import java.util.ArrayList

class WaybillStatusPopupWindow(context: Context, items: ArrayList<WaybillStatusItem>) :
    PopupWindow(context) {
    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view: View = LayoutInflater.from(context).inflate(R.layout.widget_lion_list_layout, null)
        val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.background = context.getDrawableKt(R.drawable.shape_white_bottom_bg)
        // A row tap runs the item's action only if it has one, then always dismisses; the view and
        // position arguments are unused here.
        recyclerView.adapter = WaybillStatusAdapter(items) { v, position, item ->
            item.onClick?.invoke()
            dismiss()
        }
        contentView = view
    }

    companion object {
        fun show(context: Context, items: ArrayList<WaybillStatusItem>, anchorView: View): WaybillStatusPopupWindow {
            return WaybillStatusPopupWindow(context, items)
                .also {
                    // Places the popup below the anchor with zero offsets, centred horizontally,
                    // and returns it so the caller can dismiss it later.
                    it.showAsDropDown(anchorView, 0, DeviceUtil.dp2px(0f), Gravity.CENTER_HORIZONTAL)
                }
        }
    }

    class WaybillStatusAdapter(
        items: ArrayList<WaybillStatusItem>,
        val itemClick: (v: View, position: Int, item: WaybillStatusItem) -> Unit
    ) : CommonListAdapter<WaybillStatusItem>(items) {
        override fun itemLayoutId(): Int {
            return R.layout.list_item_waybill_status
        }

        override fun bindView(v: View, info: WaybillStatusItem, position: Int) {
            // Reads the mutable isSelected flag at bind time, so a later change shows only after
            // the row is bound again.
            v.findViewById<ImageView>(R.id.iv_selected).isSelected = info.statusInfo.isSelected
            v.findViewById<TextView>(R.id.tv_waybill_status).text = info.statusInfo.desc
            v.setOnClickListener {
                itemClick.invoke(v, position, info)
            }
        }
    }
}
