package com.ks.lion.ui.common

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import com.ks.common.utils.DateUtil
import java.util.Calendar
import java.util.Date

/**
 * The defaults give the no-argument constructor the framework uses to re-create the dialog after a
 * rotation or a process restore; a re-created dialog reports the picked date to no one.
 */
class DatePickerFragment(private val initialDate: Date = Date(), private val onDateSelect:(date: String) -> Unit = {}) : DialogFragment(),
    DatePickerDialog.OnDateSetListener {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        calendar.time = initialDate
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so no offset is
        // applied.
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val activityContext = activity
        // If the fragment has no activity, the lambda throws NullPointerException before
        // requireNotNull's own exception.
        requireNotNull(activityContext) { throw NullPointerException() }
        return DatePickerDialog(activityContext, this, year, month, day)
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        // The month from the dialog is also zero-based, matching Calendar.set.
        calendar.set(year, month, day)
        // A null format result reaches the callback as an empty string.
        onDateSelect(DateUtil.formatToDate(calendar.time) ?: "")
    }
}
