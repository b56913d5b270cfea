/*
 * Pins the exact text that shared helpers produce for money in cents, distances in metres,
 * timestamps, durations in seconds and the arrive-time label. It runs under Robolectric so that
 * the label test can build real TextView, ImageView and LinearLayout objects. Each test calls the
 * helpers directly and compares strings, so a change to rounding or units in a helper fails here
 * first.
 */
package com.ks.lion

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ks.common.utils.DateFormatHelper
import com.ks.common.utils.DateUtil
import com.ks.lion.ui.branch.ArriveTimeType
import com.ks.lion.utils.LionUtil
import com.ks.lion.utils.MapUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The money, distance and time texts the order, pay and profile screens show. */
@RunWith(RobolectricTestRunner::class)
class FormatHelpersTest {

    @Test
    fun centsShowAsYuanWithTwoDecimals() {
        // Cents are divided by 100 and always keep two decimals: 1234 gives 12.34, 5 gives 0.05,
        // and 300 through the plain function form gives 3.00.
        assertEquals("12.34", 1234.toYuan())
        assertEquals("0.05", 5.toYuan())
        assertEquals("3.00", toYuan(300))
        // No own fee yet: the pre-set fee is shown.
        assertEquals(500, LionUtil.calculateDriverFee(0, 500))
        // Once the rider has an own fee (300), it wins over the pre-set 500.
        assertEquals(300, LionUtil.calculateDriverFee(300, 500))
    }

    @Test
    fun metresShowAsKilometresOrMetres() {
        assertEquals("0.0", 0.toKm())
        // The value is kept to one decimal, with a half rounding up: 50 m is 0.05 km and shows
        // 0.1, and 1250 m is 1.25 km and shows 1.3.
        assertEquals("0.1", 50.toKm())
        assertEquals("1.3", 1250.toKm())
        assertEquals("1.23", 1234.toKm2())
        // Below 1000 m the text stays in metres, and from 1000 m it switches to km with one
        // decimal.
        assertEquals("999m", 999.toKmText())
        assertEquals("1.0km", 1000.toKmText())
        assertEquals("1.3公里", 1250.toKmText2())
        // Zero metres gives an empty text, not a zero in metres.
        assertEquals("", MapUtil.formatDistance(0))
        assertEquals("800米", MapUtil.formatDistance(800))
    }

    @Test
    fun timesParseAndDurationsRead() {
        // Parsing and printing with the same pattern must round-trip, while empty or unparseable
        // input yields 0 instead of throwing.
        val millis = DateFormatHelper.formatTimestamp("2020-10-10 19:48:00", DateFormatHelper.Pattern.COMPLETE_MATH_TIME)
        assertEquals("2020-10-10 19:48:00", DateUtil.toTime(millis))
        assertEquals(0L, DateFormatHelper.formatTimestamp("", DateFormatHelper.Pattern.COMPLETE_MATH_TIME))
        assertEquals(0L, DateFormatHelper.formatTimestamp("yesterday", DateFormatHelper.Pattern.COMPLETE_MATH_TIME))
        // The result is in seconds: one hour plus 20 s is 3620.
        assertEquals(3620L, getReturnTripTime("2012-07-10 13:12:18", "2012-07-10 14:12:38"))
        // The check is true for the same day and false when the first date is the later one.
        assertTrue(DateUtil.compareDate("2020-10-01", "2020-10-01"))
        assertFalse(DateUtil.compareDate("2020-10-02", "2020-10-01"))
        // Seconds round up to whole minutes; under a minute still reads one minute.
        assertEquals("2分钟", 61L.arriveTimeStr())
        assertEquals("1分钟", 0L.arriveTimeStr())
        // 3720 s is 62 minutes, which is split into 1 hour and 2 minutes.
        assertEquals("1小时2分钟", 3720L.arriveTimeStr())
        // This form keeps seconds: 3725 s is 1 h 2 min 5 s, while at 3600 s the text stops at 0
        // minutes.
        assertEquals("1时2分5秒", 3725L.restTimeStr())
        assertEquals("1时0分", 3600L.restTimeStr())
    }

    @Test
    fun arriveLabelFollowsPromisedTimeAndDelivery() {
        val context = RuntimeEnvironment.getApplication()
        val text = TextView(context)
        val layout = LinearLayout(context)
        // Runs the label type chosen from end time, promised time and seconds left through
        // setArriveTime, and reports hidden when the layout is not visible.
        fun show(endTime: String?, promised: String?, leftSeconds: Long): String {
            setArriveTime(context, getCountingArriveType(endTime, promised, leftSeconds), leftSeconds, text, ImageView(context), layout)
            return if (layout.visibility == View.VISIBLE) text.text.toString() else "hidden"
        }

        assertEquals("25分钟内送达", show(null, "2020-10-10 20:00:00", 1500))
        // Being 90 s late rounds up to 2 minutes overdue, but once an end time exists the label
        // reads delivered, even past the promise.
        assertEquals("已超时2分钟", show(null, "2020-10-10 20:00:00", -90))
        assertEquals("已送达", show("2020-10-10 19:58:00", "2020-10-10 20:00:00", -90))
        // An empty promised time hides the whole label.
        assertEquals("hidden", show(null, "", 1500))
    }
}
