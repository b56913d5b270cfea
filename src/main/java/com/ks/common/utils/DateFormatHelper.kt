/*
 * Turns date-time strings into epoch milliseconds. formatTimestamp passes the text and a Pattern
 * to formatDate, which builds a new SimpleDateFormat from the string that getPatternString maps
 * the enum to, using the default locale and time zone. A parse failure is logged and becomes null,
 * and formatTimestamp turns that, as well as null or empty input, into 0L, so callers cannot tell
 * bad input from the epoch instant. A fresh formatter per call means no instance is shared across
 * threads.
 */
package com.ks.common.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/*eg:
        2010年10月10日 19:56:36
                yyyy"年"MM"月"dd"日" HH:mm:ss


        2010-10-10
        可以使用: yyyy-MM-dd


        中午2点28分
        使用: HH:mm  //英文12小时制的显示方式是hh:mm AM

*/
object DateFormatHelper {


    /**
     * Each constant selects one private pattern string below, and its doc example shows the text
     * that pattern expects.
     */
    enum class Pattern {
        /**
         * 2012年10月10日  19:48:00
         * */
        COMPLETE_CHINESE_TIME,

        /**
         * 2010-10-10 19:48:00
         * */
        COMPLETE_MATH_TIME,

        /**
         * 2012年10月10日
         * */
        ONLY_TO_CHINESE_DAY,

        /**
         * 2010年10月
         * */
        ONLY_TO_CHINESE_MONTH,

        /**
         * 2010年
         * */
        ONLY_TO_CHINESE_YEAR,

        /**
         * 2010-10-10
         * */
        ONLY_TO_MATH_DAY,

        /**
         * 10:28:00
         * */
        ONLY_THE_DAY_TIME,

        /**
         * 19:48**/
        ONLY_TO_HOUR_MINUTE
    }


    private var PATTERN_COMPLETE_CHINESE_TIME: String =        "yyyy年MM月dd日 HH:mm:ss"//2010年10月10日 19:56:36
    private var PATTERN_COMPLETE_MATH_TIME: String =           "yyyy-MM-dd HH:mm:ss"
    private var PATTERN_ONLY_THE_DAY_TIME: String =            "HH:mm:ss"//19:56:36
    private var PATTERN_ONLY_TO_CHINESE_DAY: String  =         "yyyy年MM月dd日"
    private var PATTERN_ONLY_TO_CHINESE_MONTH: String  =       "yyyy年MM月"
    private var PATTERN_ONLY_TO_CHINESE_YEAR: String   =       "yyyy年"
    private var PATTERN_ONLY_TO_HOUR_MINUTE: String    =       "HH:mm"
    private var PATTERN_ONLY_TO_MATH_DAY: String       =       "yyyy-MM-dd"

    init {
        PATTERN_COMPLETE_CHINESE_TIME = "yyyy年MM月dd日 HH:mm:ss"//2010年10月10日 19:56:36
        PATTERN_COMPLETE_MATH_TIME = "yyyy-MM-dd HH:mm:ss"
        PATTERN_ONLY_TO_CHINESE_DAY = "yyyy年MM月dd日"
        PATTERN_ONLY_TO_CHINESE_MONTH = "yyyy年MM月"
        PATTERN_ONLY_TO_CHINESE_YEAR = "yyyy年"
        PATTERN_ONLY_TO_MATH_DAY = "yyyy-MM-dd"
        PATTERN_ONLY_THE_DAY_TIME = "HH:mm:ss"//19:56:36
        PATTERN_ONLY_TO_HOUR_MINUTE = "HH:mm"
    }


    /**
     * A null pattern falls back to "HH:mm:ss", the same string that ONLY_THE_DAY_TIME returns.
     */
    private fun getPatternString(pattern: Pattern?): String? {
        if (pattern != null) {
            when (pattern) {
                Pattern.COMPLETE_CHINESE_TIME -> return PATTERN_COMPLETE_CHINESE_TIME
                Pattern.COMPLETE_MATH_TIME -> return PATTERN_COMPLETE_MATH_TIME
                Pattern.ONLY_TO_MATH_DAY -> return PATTERN_ONLY_TO_MATH_DAY
                Pattern.ONLY_THE_DAY_TIME -> return PATTERN_ONLY_THE_DAY_TIME
                Pattern.ONLY_TO_HOUR_MINUTE -> return PATTERN_ONLY_TO_HOUR_MINUTE
                Pattern.ONLY_TO_CHINESE_YEAR -> return PATTERN_ONLY_TO_CHINESE_YEAR
                Pattern.ONLY_TO_CHINESE_MONTH -> return PATTERN_ONLY_TO_CHINESE_MONTH
                Pattern.ONLY_TO_CHINESE_DAY -> return PATTERN_ONLY_TO_CHINESE_DAY
            }
        }
        return PATTERN_ONLY_THE_DAY_TIME
    }

    private fun createDateFormat(pattern: Pattern?): SimpleDateFormat {
        return SimpleDateFormat(getPatternString(pattern), Locale.getDefault())
    }

    /**
     * SimpleDateFormat is lenient by default and does not need to consume the whole string. So
     * "2010-10-10 19:48:00" with ONLY_TO_MATH_DAY gives midnight on 2010-10-10, and "2010-13-01"
     * rolls over to 2011-01-01.
     */
    private fun formatDate(time: String?, pattern: Pattern?): Date? {
        return try {
            createDateFormat(pattern).parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }


    /**
     * Fields the pattern lacks default to the epoch day. For example, "19:48" with
     * ONLY_TO_HOUR_MINUTE gives 19:48 on 1970-01-01 local time, which is 71280000 ms only when the
     * zone is UTC.
     */
    fun formatTimestamp(time: String?, pattern: Pattern): Long {
        return if (time.isNullOrEmpty()) {
            0L
        } else formatDate(time, pattern)?.time ?: 0L
    }


}
