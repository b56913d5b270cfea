/*
 * Shows a year wheel and a month wheel, echoes the current choice in a date text view, and returns
 * it to the caller when confirm is pressed. The wheel listeners update selectedYear and
 * selectedMonth, which setDateText joins into the label. Confirm instead reads the wheels' current
 * positions back into the label lists. Both fields must be set before the first setDateText call.
 */
package com.ks.lion.ui.common

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.aigestudio.wheelpicker.WheelPicker
import com.ks.common.utils.SystemUtils
import com.ks.lion.R
import com.ks.lion.widgets.DateTextView
import com.ks.lion.widgets.XToolbar
import java.util.Calendar

class DateSelectActivity: AppCompatActivity() {
    
    companion object {
        const val RESULT_CODE = 0
        const val EXTRA_START_DATE = "EXTRA_START_DATE"
        const val EXTRA_END_DATE = "EXTRA_END_DATE"
    }
    
    private lateinit var selectedYear: String
    private lateinit var selectedMonth: String
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_date_select)
        SystemUtils.setDarkStatusBar(window)
        findViewById<XToolbar>(R.id.toolbar).init(this)
            .setTitle("选择时间")
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
        selectedYear = "${currentYear}年"
        // Calendar.MONTH counts from 0, so the + 1 gives 1 to 12. This label is not zero-padded,
        // unlike the wheel entries.
        selectedMonth = "${currentMonth + 1}月"
        setDateText()
        // Current year and the ten years before it
        val years = mutableListOf<String>()
        // The list runs newest first, so index 0 is the current year and index 10 is ten years
        // back.
        for (i in 0..10) {
            years.add("${currentYear - i}年")
        }
        var yearPicker = findViewById<WheelPicker>(R.id.year_picker)
        yearPicker.data = years
        val months = mutableListOf<String>()
        for (i in 1..12) {
            // Pads to two digits, so 3 becomes "03月".
            months.add("${if (i<10) "0$i" else i}月")
        }
        var monthPicker = findViewById<WheelPicker>(R.id.month_picker)
        monthPicker.data = months
        // The zero-based currentMonth equals the list index: March is 2, which selects "03月".
        monthPicker.selectedItemPosition = currentMonth
        findViewById<WheelPicker>(R.id.year_picker)
            .setOnItemSelectedListener { picker, data, position -> 
                selectedYear = data as String
                setDateText()
            }
        findViewById<WheelPicker>(R.id.month_picker)
            .setOnItemSelectedListener { picker, data, position -> 
                selectedMonth = data as String
                setDateText()
            }
        findViewById<XToolbar>(R.id.toolbar).confirmButton()
            .setOnClickListener {
                // These locals shadow the fields and come from the wheel positions at click time.
                // They index the same lists the wheels were given.
                var selectedYear = years[findViewById<WheelPicker>(R.id.year_picker).currentItemPosition]
                var selectedMonth =  months[findViewById<WheelPicker>(R.id.month_picker).currentItemPosition]
                Log.d("wheelPicker", "confirm: $selectedYear, $selectedMonth")
                // The intent only carries the extras back through setResult and is never started.
                val intent = Intent(this, DateSelectActivity::class.java)
                // Start and end get the same year-plus-month string, so the range covers a single
                // month.
                intent.putExtra(EXTRA_START_DATE, "$selectedYear$selectedMonth")
                intent.putExtra(EXTRA_END_DATE, "$selectedYear$selectedMonth")
                setResult(RESULT_CODE, intent)
                finish()
            }
    }

    private fun setDateText() {
        findViewById<DateTextView>(R.id.tv_date_select).setDate("$selectedYear$selectedMonth")
    }


}
