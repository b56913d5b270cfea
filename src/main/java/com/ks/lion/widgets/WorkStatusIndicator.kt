/*
 * A LinearLayout showing a work-state label on a matching background. switchWorkStatus maps a
 * boolean to the working or vacation look, while changeWorkStatus maps a WorkStatus code to
 * working, off-work or rest. Both look up tv_work_status on every call, and that view exists only
 * after the two-argument constructor inflates the layout.
 */
package com.ks.lion.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ks.lion.R
import com.ks.re_common.enum_.WorkStatus

class WorkStatusIndicator : LinearLayout {

    constructor(context: Context) : super(context)

    /**
     * Inflating with this as root attaches the layout's views as children; the working background
     * shows until a switch method runs.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.widget_work_status_indicator, this)
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.drawable.shape_bg_work_status_working)
    }


    fun switchWorkStatus(isWorking :Boolean) {

        if (isWorking) {
            setBackgroundResource(R.drawable.shape_bg_work_status_working)
            findViewById<TextView>(R.id.tv_work_status).text = resources.getString(R.string.work_status_working)
        } else {
            setBackgroundResource(R.drawable.shape_bg_work_status_vocation)
            findViewById<TextView>(R.id.tv_work_status).text = resources.getString(R.string.work_status_vocation)
        }
    }

    /**
     * A code equal to none of IN_WORK, OFF_WORK or IN_BREAKS leaves both background and text
     * unchanged.
     */
    fun changeWorkStatus(isNonWorking : Int) {

        if (isNonWorking == WorkStatus.IN_WORK.code) {
            setBackgroundResource(R.drawable.shape_bg_work_status_working)
            findViewById<TextView>(R.id.tv_work_status).text = resources.getString(R.string.work_status_working)
        } else if (isNonWorking == WorkStatus.OFF_WORK.code) {
            setBackgroundResource(R.drawable.shape_bg_work_status_vocation)
            findViewById<TextView>(R.id.tv_work_status).text = resources.getString(R.string.work_status_vocation)
        } else if (isNonWorking == WorkStatus.IN_BREAKS.code) {
            setBackgroundResource(R.drawable.shape_bg_work_status_rest)
            findViewById<TextView>(R.id.tv_work_status).text = resources.getString(R.string.work_status_on_rest)
        }
    }
}
