/*
 * Builds a dropdown popup that lists workers by name and phone; tapping a row runs that item's
 * callback and then closes the popup. The companion show builds the popup and anchors it in one
 * call. The nested adapter binds each row and reports taps back to the popup, which holds no other
 * state.
 */
package com.ks.lion.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ks.common.adapter.CommonListAdapter
import com.ks.common.utils.ResourceUtils
import com.ks.lion.R
import com.ks.lion.getDrawableKt
import com.ks.lion.setVisible
import com.ks.lion.utils.DeviceUtil
import java.util.ArrayList

class WorkerPopupWindow(context: Context, items: ArrayList<WorkerInfoItem>) :
    PopupWindow(context) {
    init {
        // 58% of the screen width, truncated: a 1080 px screen gives 626 px.
        width = (DeviceUtil.sScreenWidthPx * 0.58).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Transparent, so only the list's own white background drawable is visible.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        animationStyle = R.style.base_common_popup_style
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.widget_lion_list_layout, null)
        val listRecyclerView = contentView.findViewById<RecyclerView>(R.id.recycler_view)
        listRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            background = context.getDrawableKt(R.drawable.shape_white_bottom_bg)
            // Runs the tapped item's optional callback first, then dismisses; a null onClick just
            // closes the popup.
            adapter = LionAdapter(items) { _, _, item ->
                item.onClick?.invoke()
                dismiss()
            }
        }
        this.contentView = contentView
    }

    companion object {
        fun show(
            context: Context,
            items: ArrayList<WorkerInfoItem>,
            anchorView: View
        ): WorkerPopupWindow {
            return WorkerPopupWindow(
                context,
                items
            ).also {
                // Drops below the anchor, shifted 15 dp down and centred horizontally.
                it.showAsDropDown(
                    anchorView,
                    0,
                    ResourceUtils.convertDpToPixel(15f, context).toInt(),
                    Gravity.CENTER_HORIZONTAL
                )
            }
        }
    }

    class LionAdapter(
        items: ArrayList<WorkerInfoItem>,
        val itemClick: (View, Int, WorkerInfoItem) -> Unit
    ) :
        CommonListAdapter<WorkerInfoItem>(items) {
        /**
         * Only the text view takes clicks, so taps elsewhere on the row do nothing; the position
         * passed on is the one captured at bind time.
         */
        override fun bindView(v: View, info: WorkerInfoItem, position: Int) {
            v.findViewById<TextView>(R.id.tv_lion_info).let {
                it.text = info.lionInfo.realname + "\n(${info.lionInfo.phone})"
            }
            v.findViewById<View>(R.id.diver_driver).let {
                // The divider is hidden under the last row only: with 3 items, positions 0 and 1
                // show it and position 2 does not.
                it.setVisible(position < items.size - 1)
            }
            v.findViewById<TextView>(R.id.tv_lion_info).setOnClickListener {
                itemClick.invoke(v, position, info)
            }
        }

        override fun itemLayoutId(): Int {
            return R.layout.list_item_transfer_order_lion
        }
    }


}
