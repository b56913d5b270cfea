/*
 * Dropdown menu with a collect row and a refund row, each with a badge for its pending count. show
 * places it at the anchor's end edge, shifted 18dp. init makes it 150dp wide, and 115dp tall with
 * the collect row or 60dp without it, then fills or hides each badge. Tapping collect dismisses
 * the menu and calls CollectMainActivity.startInNewTask. Tapping refund starts RefundMainActivity
 * and then dismisses.
 */
package com.ks.lion.widgets

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import com.ks.common.utils.ResourceUtils
import com.ks.lion.R
import com.ks.lion.ui.CollectMainActivity
import com.ks.lion.ui.refund.activity.RefundMainActivity

/**
 * @use : 网点管理-点位、更多弹窗
 */

class BranchMenuPopup constructor(context: Context?, collectCount: Int, refundCount: Int, isShowCollect:Boolean) : PopupWindow(context) {
    companion object {
        fun show(context: Context?, collectCount: Int, refundCount: Int, isShowCollect: Boolean, anchorView: View): BranchMenuPopup {
            val popup = BranchMenuPopup(context, collectCount, refundCount, isShowCollect)
            popup.showAsDropDown(anchorView, ResourceUtils.convertDpToPixel(18f, context).toInt(),
                ResourceUtils.convertDpToPixel(0f, context).toInt(), Gravity.END)
            return popup
        }
    }

    init {
        width = ResourceUtils.convertDpToPixel(150f, context).toInt()
        // Without the collect row and divider only the refund row is left, so the window is
        // shorter.
        val windowHeight=if(isShowCollect)ResourceUtils.convertDpToPixel(115f, context).toInt() else  ResourceUtils.convertDpToPixel(60f, context).toInt()
        height = windowHeight
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        isTouchable = true
        isFocusable = true
        animationStyle = R.style.base_common_popup_style
        val popupView = LayoutInflater.from(context).inflate(R.layout.popup_branch_menu_layout,null)
        val rlCollect =popupView.findViewById<View>(R.id.rlCollect)
        val tvCollectCount =popupView.findViewById<TextView>(R.id.tvCollectCount)
        val vLine =popupView.findViewById<View>(R.id.vLine)
        val rlRefund =popupView.findViewById<View>(R.id.rlRefund)
        val tvRefundCount =popupView.findViewById<TextView>(R.id.tvRefundCount)
        // A count above 99 shows as "99+"; for example 120 shows "99+" and 99 shows "99".
        val min=99
        val noMinCotent="99+"

        if(isShowCollect){
            rlCollect.visibility=View.VISIBLE
            vLine.visibility=View.VISIBLE
            if(collectCount>0){
                tvCollectCount.visibility=View.VISIBLE
                val mCollectCount= if(collectCount>min) noMinCotent else collectCount.toString()
                tvCollectCount.setText(mCollectCount)
            }else{
                // INVISIBLE keeps the badge's space, so the row layout does not shift when the
                // count is zero.
                tvCollectCount.visibility=View.INVISIBLE
            }
            rlCollect.setOnClickListener {
                dismiss()
                CollectMainActivity.startInNewTask(context, true)
            }
        }else{
            // GONE takes out the collect row and its divider, which matches the 60dp height set
            // above.
            rlCollect.visibility=View.GONE
            vLine.visibility=View.GONE
        }
        rlRefund.setOnClickListener {
            // With a null context no activity starts, but the menu is still dismissed.
            context?.startActivity(Intent(context, RefundMainActivity::class.java))
            dismiss()
        }
        if(refundCount>0){
            tvRefundCount.visibility=View.VISIBLE
            val mRefundCount= if(refundCount>min) noMinCotent else refundCount.toString()
            tvRefundCount.setText(mRefundCount)
        }else{
            tvRefundCount.visibility=View.INVISIBLE
        }
        contentView = popupView
    }
}
