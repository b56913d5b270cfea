/*
 * Compound view that shows a work status as a background drawable plus the text of its
 * tv_work_status label. The two-argument constructor inflates the layout and sets the working look
 * as the default. switchWorkStatus chooses between two looks from a boolean, while
 * changeWorkStatus chooses among three from an integer code. Both replace the background and the
 * label together, so the two stay matched.
 */
package com.ks.re_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.ks.re_common.R
import com.ks.re_common.enum_.WorkStatus

/**
 * description :工作状态指示View
 */
class WorkStatusIndicator : LinearLayout {
    constructor(context: Context) : super(context) {
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        // Passing this as the root attaches the inflated children to this LinearLayout, which lets
        // the later findViewById calls reach tv_work_status.
        inflate(context, R.layout.common_widget_work_status_indicator,this)
        setGravity(Gravity.CENTER_VERTICAL)
        // The view starts in the working look until a switch or change call sets another one.
        setBackgroundResource(R.drawable.common_shape_bg_work_status_working)
    }
    /** 切换工作状态 */
    fun switchWorkStatus(isWorking:Boolean){
        // true gives the working look and false gives the vocation look, so this method never
        // shows the rest state.
        if(isWorking){
            this.setBackgroundResource(R.drawable.common_shape_bg_work_status_working)
            findViewById<TextView>(R.id.tv_work_status).text=resources.getString(R.string.common_work_status_working)
        }else{
            this.setBackgroundResource(R.drawable.common_shape_bg_work_status_vocation)
            findViewById<TextView>(R.id.tv_work_status).text=resources.getString(R.string.common_work_status_vocation)
        }
    }
    /** 工作状态变化 */
    fun changeWorkStatus(isNonWorking: Int){
        // Compares the code with each WorkStatus entry's code. A value that matches none leaves
        // the background and text unchanged, because the when has no else branch.
        when(isNonWorking){
            // 上班
            WorkStatus.IN_WORK.code-> {
                this.setBackgroundResource(R.drawable.common_shape_bg_work_status_working)
                findViewById<TextView>(R.id.tv_work_status).text=resources.getString(R.string.common_work_status_working)
            }
            //下班
            WorkStatus.OFF_WORK.code->{
                this.setBackgroundResource(R.drawable.common_shape_bg_work_status_vocation)
                findViewById<TextView>(R.id.tv_work_status).text=resources.getString(R.string.common_work_status_vocation)
            }
            //休息中
            WorkStatus.IN_BREAKS.code->{
                this.setBackgroundResource(R.drawable.common_shape_bg_work_status_rest)
                findViewById<TextView>(R.id.tv_work_status).text=resources.getString(R.string.common_work_status_on_rest)
            }
        }
    }
}
