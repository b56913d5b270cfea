package com.ks.common.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Dates as the screens show and send them: days as "yyyy-MM-dd", moments as
 * "yyyy-MM-dd HH:mm:ss", date ranges from a start day to an end day.
 */
object DateUtil {

    private const val PATTERN_DAY = "yyyy-MM-dd"
    private const val PATTERN_TIME = "yyyy-MM-dd HH:mm:ss"

    /**
     * A range of days; screens change the ends when the user picks a day.
     */
    data class DateRange(var start: String, var end: String)

    fun today(): String = formatToDate(Date())

    fun now(): String = SimpleDateFormat(PATTERN_TIME, Locale.CHINA).format(Date())

    /**
     * A millisecond timestamp as "yyyy-MM-dd HH:mm:ss"; null gives "".
     */
    fun toTime(timestamp: Long?): String {
        if (timestamp == null) {
            return ""
        }
        return SimpleDateFormat(PATTERN_TIME, Locale.CHINA).format(Date(timestamp))
    }

    fun formatToDate(date: Date): String = SimpleDateFormat(PATTERN_DAY, Locale.CHINA).format(date)

    /**
     * A "yyyy-MM-dd" day as Date, or null if it does not parse.
     */
    fun parseDate(day: String?): Date? {
        if (day.isNullOrEmpty()) {
            return null
        }
        return try {
            SimpleDateFormat(PATTERN_DAY, Locale.CHINA).parse(day)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * Whether start is not after end, e.g. ("2020-10-01", "2020-10-01") is true.
     */
    fun compareDate(start: String, end: String): Boolean {
        val startDate = parseDate(start) ?: return false
        val endDate = parseDate(end) ?: return false
        return !startDate.after(endDate)
    }

    /**
     * From the day offset days from today (0 today, -6 six days ago) to today.
     */
    fun lastDays(offset: Int): DateRange {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, offset)
        return DateRange(formatToDate(calendar.time), today())
    }

    /**
     * From the first day of the month offset months from this one (0 this month) to today.
     */
    fun firstDayOfMonth(offset: Int): DateRange {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, offset)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        return DateRange(formatToDate(calendar.time), today())
    }

    /**
     * The whole month offset months from this one, e.g. -1 is last month from its first to its
     * last day.
     */
    fun lastMonth(offset: Int): DateRange {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, offset)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val start = formatToDate(calendar.time)
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        return DateRange(start, formatToDate(calendar.time))
    }

    /**
     * From the first day of this month to today.
     */
    fun currentMonth(): DateRange = firstDayOfMonth(0)

    /**
     * From the same day six months ago to today.
     */
    fun lastSixMonths(): DateRange {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -6)
        return DateRange(formatToDate(calendar.time), today())
    }
}
