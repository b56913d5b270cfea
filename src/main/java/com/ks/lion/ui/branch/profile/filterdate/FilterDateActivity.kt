/*
 * Lets the user choose a date range and hands it back to the calling activity as two string
 * extras. The range lives in the startDate and endDate fields. initView first sets both fields to
 * today's range. After that they change in two ways: through the two date pickers, which check the
 * pick against the other bound, or through the five preset views handled by setFilterDate, which
 * also highlight the chosen preset. Every change also writes the new value into its TextView.
 * Confirm returns both fields under START_DATE and END_DATE with RESULT_OK. Reset replays the
 * today preset by clicking it.
 */
package com.ks.lion.ui.branch.profile.filterdate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.DateUtil
import com.ks.common.utils.SystemUtils
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.getColorKt
import com.ks.lion.getDrawableKt
import com.ks.lion.ui.common.DatePickerFragment
import com.ks.lion.widgets.XToolbar

/**
 * Screen state is just the two date strings plus the preset highlight; nothing else is kept
 * between clicks.
 */
class FilterDateActivity : BaseActivity() {

    /**
     * Both fields hold dates as the strings DateUtil produces and parseDate reads back. Each path
     * that assigns one also sets tv_start_date or tv_end_date, so the labels always match what
     * confirm returns.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * The layout must be set before the toolbar lookup and initView, since both find views in it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.activity_filter_date)
        findViewById<XToolbar>(R.id.toolbar)
            .init(this)
            .setTitle("筛选")

        initView()
    }

    private fun initView() {
        // Same range the today preset assigns, but set directly, so the preset highlight is left
        // as the layout defines it.
        startDate = DateUtil.lastDays(0).start
        endDate = DateUtil.lastDays(0).end
        findViewById<TextView>(R.id.tv_start_date).text = startDate
        findViewById<TextView>(R.id.tv_end_date).text = endDate
        findViewById<TextView>(R.id.tv_start_date)
            .setOnClickListener {
            // The picker opens on the current start date; if parseDate returns null for the stored
            // string, the click does nothing.
            val currentDate = DateUtil.parseDate(startDate)
            if (currentDate != null) {
                DatePickerFragment(currentDate) {
                    // A picked start is kept only when compareDate(picked, endDate) is true.
                    // Otherwise startDate and its label stay unchanged, and a toast says the start
                    // time cannot be later than the end time.
                    if (DateUtil.compareDate(it, endDate)) {
                        startDate = it
                        findViewById<TextView>(R.id.tv_start_date).text = startDate
                    } else {
                        CommonUtils.showToast(this, "开始时间不能大于结束时间")
                    }
                }.show(supportFragmentManager, "datePicker")
            }
        }
        findViewById<TextView>(R.id.tv_end_date)
            .setOnClickListener {
            // The end picker mirrors the start picker and opens on the stored end date, or not at
            // all if it fails to parse.
            val currentDate = DateUtil.parseDate(endDate)
            if (currentDate != null) {
                DatePickerFragment(currentDate) {
                    // The arguments are in the same order as the start check, start first and end
                    // second, so the picked end must not come before the current start.
                    if (DateUtil.compareDate(startDate, it)) {
                        endDate = it
                        findViewById<TextView>(R.id.tv_end_date).text = endDate
                    } else {
                        // On rejection endDate keeps its old value, so the returned range never
                        // includes a pick that failed this check.
                        CommonUtils.showToast(this, "开始时间不能大于结束时间")
                    }
                }.show(supportFragmentManager, "datePicker")
            }
        }
        findViewById<TextView>(R.id.tv_filter_date_reset)
            .setOnClickListener {
               // Reset calls performClick rather than assigning the fields, so it also restores
               // the today highlight. This only takes effect if tv_date_today's click reaches
               // setFilterDate; this class sets no listener on that view itself.
               findViewById<TextView>(R.id.tv_date_today).performClick() //初始化数据
            }
        findViewById<CardView>(R.id.tv_filter_date_confirm)
            .setOnClickListener {
                // Confirm returns whatever the fields hold at that moment, including the initial
                // today range if nothing was changed. The caller reads the values with the
                // START_DATE and END_DATE keys.
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra(START_DATE, startDate)
                    putExtra(END_DATE, endDate)
                })
                finish()
            }
    }

    /**
     * Handles the five preset views. Each branch gives its own view the ff9000 drawable and color,
     * and gives the other four the dddddd drawable and black_90 color. It then replaces both dates
     * and their labels. Presets skip the compareDate check that the pickers apply. Any other view
     * id matches no branch and changes nothing.
     */
    fun setFilterDate(v: View) {
        when (v.id) {
            // The today branch assigns the same range as initView, which is why the reset button
            // can reuse it.
            R.id.tv_date_today -> {
                findViewById<TextView>(R.id.tv_date_today)
                    .background = getDrawableKt(R.drawable.shape_filter_date_tv_ff9000)
                findViewById<TextView>(R.id.tv_date_lastday)
                    .background = getDrawableKt(R.drawable.shape_filter_date_tv_dddddd)
                findViewById<TextView>(R.id.tv_date_lastweek)
                    .background = getDrawableKt(R.drawable.shape_filter_date_tv_dddddd)
                findViewById<TextView>(R.id.tv_date_thismonth)
                    .background = getDrawableKt(R.drawable.shape_filter_date_tv_dddddd)
                findViewById<TextView>(R.id.tv_date_lastmonth)
                    .background = getDrawableKt(R.drawable.shape_filter_date_tv_dddddd)
                findViewById<TextView>(R.id.tv_date_today)
                    .setTextColor(getColorKt(R.color.color_FF9000))
                findViewById<TextView>(R.id.tv_date_lastday)
                    .setTextColor(getColorKt(R.color.color_black_90))
                findViewById<TextView>(R.id.tv_date_lastweek)
                    .setTextColor(getColorKt(R.color.color_black_90))
                findViewById<TextView>(R.id.tv_date_thismonth)
                    .setTextColor(getColorKt(R.color.color_black_90))
                findViewById<TextView>(R.id.tv_date_lastmonth)
                    .setTextColor(getColorKt(R.color.color_black_90))

                // Each bound comes from its own DateUtil call, so start and end are read from two
                // separate results.
                startDate = DateUtil.lastDays(0).start
                endDate = DateUtil.lastDays(0).end
                findViewById<TextView>(R.id.tv_start_date).text = startDate
                findViewById<TextView>(R.id.tv_end_date).text = endDate
            }
            // Yesterday passes -1 to lastDays, where today passes 0.
            R.id.tv_date_lastday -> {
                findViewById<TextView>(R.id.tv_date_today)
                    .background = getDrawableKt(R.drawable.shape_filter_date_tv_dddddd)
                findViewById<TextView>(R.id.tv_date_lastday)
                    .background = getDrawableKt(R.drawable.shape_filter_date_tv_ff9000)
                findViewById<TextView>(R.id.tv_date_lastweek)
                    .background = getDrawableKt(R.drawable.shape_filter_date_tv_dddddd)
                findViewById<TextView>(R.id.tv_date_thismonth)
                    .background = getDrawableKt(R.drawable.shape_filter_date_tv_dddddd)
                findViewById<TextView>(R.id.tv_date_lastmonth)
                    .background = getDrawableKt(R.drawable.shape_filter_date_tv_dddddd)
                findViewById<TextView>(R.id.tv_date_today)
                    .setTextColor(getColorKt(R.color.color_black_90))
                findViewById<TextView>(R.id.tv_date_lastday)
                    .setTextColor(getColorKt(R.color.color_FF9000))
                findViewById<TextView>(R.id.tv_date_lastweek)
                    .setTextColor(getColorKt(R.color.color_black_90))
                findViewById<TextView>(R.id.tv_date_thismonth)
                    .setTextColor(getColorKt(R.color.color_black_90))
                findViewById<TextView>(R.id.tv_date_lastmonth)
                    .setTextColor(getColorKt(R.color.color_black_90))

                startDate = DateUtil.lastDays(-1).start
                endDate = DateUtil.lastDays(-1).start
                findViewById<TextView>(R.id.tv_start_date).text = startDate
                findViewById<TextView>(R.id.tv_end_date).text = endDate
            }
            // The week preset passes -6 to lastDays.
            R.id.tv_date_lastweek -> {
                findViewById<TextView>(R.id.tv_date_today)
                    .background = getDrawableKt(R.drawable.shape_filter_date_tv_dddddd)
                findViewById<TextView>(R.id.tv_date_lastday)
                    .background = getDrawableKt(R.drawable.shape_filter_date_tv_dddddd)
                findViewById<TextView>(R.id.tv_date_lastweek)
                    .background = getDrawableKt(R.drawable.shape_filter_date_tv_ff9000)
                findViewById<TextView>(R.id.tv_date_thismonth)
                    .background = getDrawableKt(R.drawable.shape_filter_date_tv_dddddd)
                findViewById<TextView>(R.id.tv_date_lastmonth)
                    .background = getDrawableKt(R.drawable.shape_filter_date_tv_dddddd)
                findViewById<TextView>(R.id.tv_date_today)
                    .setTextColor(getColorKt(R.color.color_black_90))
                findViewById<TextView>(R.id.tv_date_lastday)
                    .setTextColor(getColorKt(R.color.color_black_90))
                findViewById<TextView>(R.id.tv_date_lastweek)
                    .setTextColor(getColorKt(R.color.color_FF9000))
                findViewById<TextView>(R.id.tv_date_thismonth)
                    .setTextColor(getColorKt(R.color.color_black_90))
                findViewById<TextView>(R.id.tv_date_lastmonth)
                    .setTextColor(getColorKt(R.color.color_black_90))

                startDate = DateUtil.lastDays(-6).start
                endDate = DateUtil.lastDays(-6).end
                findViewById<TextView>(R.id.tv_start_date).text = startDate
                findViewById<TextView>(R.id.tv_end_date).text = endDate
            }
            // This month takes both bounds from firstDayOfMonth(0) instead of lastDays.
            R.id.tv_date_thismonth -> {
                findViewById<TextView>(R.id.tv_date_today)
                    .background = getDrawableKt(R.drawable.shape_filter_date_tv_dddddd)
                findViewById<TextView>(R.id.tv_date_lastday)
                    .background = getDrawableKt(R.drawable.shape_filter_date_tv_dddddd)
                findViewById<TextView>(R.id.tv_date_lastweek)
                    .background = getDrawableKt(R.drawable.shape_filter_date_tv_dddddd)
                findViewById<TextView>(R.id.tv_date_thismonth)
                    .background = getDrawableKt(R.drawable.shape_filter_date_tv_ff9000)
                findViewById<TextView>(R.id.tv_date_lastmonth)
                    .background = getDrawableKt(R.drawable.shape_filter_date_tv_dddddd)
                findViewById<TextView>(R.id.tv_date_today)
                    .setTextColor(getColorKt(R.color.color_black_90))
                findViewById<TextView>(R.id.tv_date_lastday)
                    .setTextColor(getColorKt(R.color.color_black_90))
                findViewById<TextView>(R.id.tv_date_lastweek)
                    .setTextColor(getColorKt(R.color.color_black_90))
                findViewById<TextView>(R.id.tv_date_thismonth)
                    .setTextColor(getColorKt(R.color.color_FF9000))
                findViewById<TextView>(R.id.tv_date_lastmonth)
                    .setTextColor(getColorKt(R.color.color_black_90))

                startDate = DateUtil.firstDayOfMonth(0).start
                endDate = DateUtil.firstDayOfMonth(0).end
                findViewById<TextView>(R.id.tv_start_date).text = startDate
                findViewById<TextView>(R.id.tv_end_date).text = endDate
            }
            // Last month takes both bounds from lastMonth(-1).
            R.id.tv_date_lastmonth -> {
                findViewById<TextView>(R.id.tv_date_today)
                    .background = getDrawableKt(R.drawable.shape_filter_date_tv_dddddd)
                findViewById<TextView>(R.id.tv_date_lastday)
                    .background = getDrawableKt(R.drawable.shape_filter_date_tv_dddddd)
                findViewById<TextView>(R.id.tv_date_lastweek)
                    .background = getDrawableKt(R.drawable.shape_filter_date_tv_dddddd)
                findViewById<TextView>(R.id.tv_date_thismonth)
                    .background = getDrawableKt(R.drawable.shape_filter_date_tv_dddddd)
                findViewById<TextView>(R.id.tv_date_lastmonth)
                    .background = getDrawableKt(R.drawable.shape_filter_date_tv_ff9000)
                findViewById<TextView>(R.id.tv_date_today)
                    .setTextColor(getColorKt(R.color.color_black_90))
                findViewById<TextView>(R.id.tv_date_lastday)
                    .setTextColor(getColorKt(R.color.color_black_90))
                findViewById<TextView>(R.id.tv_date_lastweek)
                    .setTextColor(getColorKt(R.color.color_black_90))
                findViewById<TextView>(R.id.tv_date_thismonth)
                    .setTextColor(getColorKt(R.color.color_black_90))
                findViewById<TextView>(R.id.tv_date_lastmonth)
                    .setTextColor(getColorKt(R.color.color_FF9000))

                startDate = DateUtil.lastMonth(-1).start
                endDate = DateUtil.lastMonth(-1).end
                findViewById<TextView>(R.id.tv_start_date).text = startDate
                findViewById<TextView>(R.id.tv_end_date).text = endDate
            }
        }
    }

    /**
     * These keys are the contract with the caller: the result Intent carries the range under
     * exactly these two names.
     */
    companion object {
        val START_DATE = "startDate"
        val END_DATE = "endDate"
    }
}
