/*
 * Shows a dropdown list of MoreMenuItem rows, each with an icon and a label, under an anchor view.
 * show builds the window and places it 12dp in from the anchor's start edge. init gives it a fixed
 * 105dp height and a transparent background, and fills it with a RecyclerView that LionAdapter
 * binds. Tapping a row runs that item's onClick, if there is one, and then dismisses the window.
 */
package com.ks.lion.widgets

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ks.common.adapter.CommonListAdapter
import com.ks.lion.R
import com.ks.lion.getDrawableKt
import com.ks.lion.setVisible
import com.ks.lion.utils.DeviceUtil

/**
 * @use : 账单-账单类型弹窗
 */

class BillingPopupWindow constructor(context: Context, items: ArrayList<MoreMenuItem>) : PopupWindow(context) {



    companion object {
        fun show(context: Context, items: ArrayList<MoreMenuItem>, anchorView: View): BillingPopupWindow {
            val window = BillingPopupWindow(context, items)
            window.showAsDropDown(anchorView, DeviceUtil.dp2px(12), 0, Gravity.START)
            return window
        }
    }

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        // The height is fixed at 105dp whatever the number of items.
        height = DeviceUtil.dp2px(105)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        isTouchable = true
        // Focusable together with outside touch lets a tap outside the window dismiss it.
        isFocusable = true
        animationStyle = R.style.base_common_popup_style
        val view = LayoutInflater.from(context)
            .inflate(R.layout.widget_lion_list_layout, null)
        val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
        recyclerView.setPadding(0, DeviceUtil.dp2px(11), DeviceUtil.dp2px(10), 0)
        recyclerView.background = context.getDrawableKt(R.drawable.bg_menu_popup)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The click lambda ignores the view and position and uses only the item.
        recyclerView.adapter = LionAdapter(items){_,_,item->
            item.onClick?.invoke()
            dismiss()
        }
        setOnDismissListener {
        }
        contentView = view
    }

    class LionAdapter(
        items: ArrayList<MoreMenuItem>,
        val itemClick: (View, position: Int, item: MoreMenuItem) -> Unit
    ) :
        CommonListAdapter<MoreMenuItem>(items) {


        override fun itemLayoutId() = R.layout.list_item_billing_method

        override fun bindView(v: View, item: MoreMenuItem, position: Int) {
            val tvSplitLine = v.findViewById<TextView>(R.id.tv_split_line)
            // Shows the divider under every row except the last; for example, with 3 items only
            // positions 0 and 1 get one.
            tvSplitLine.setVisible(items.size>position+1)
            val tvBillingType=v.findViewById<TextView>(R.id.tv_billing_type)
            tvBillingType.text=item.text
            val iv=v.findViewById<ImageView>(R.id.iv_type)
            iv.setImageResource(item.resId)
            // The position captured here is the one passed to bindView for this row.
            v.setOnClickListener {
                itemClick(v, position, item)
            }
        }
    }

    private fun setWindowAlpha(activity: Activity, alpha: Float) {
        var lp: WindowManager.LayoutParams? = activity.window?.attributes
        lp?.alpha = alpha
        activity.window?.attributes = lp
    }

}
