/*
 * Checks ConsultTimeUtils.formatConversationTime against dates built relative to the device clock.
 * A time today shows the clock as HH:mm, and yesterday ends with the clock time. A date eight days
 * back shows month/day within the current year. An earlier year shows year/month/day. daysAgo
 * builds a date a given number of days back at a fixed clock time, so each expected text can be
 * derived.
 */
package com.ft.garnenia.module_chat

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** The time shown on a consult row: today, yesterday, this week, this year, earlier. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsultTimeUtilsTest {

    /**
     * For example, daysAgo(1) is yesterday at 09:05, so its formatted text is expected to end with
     * " 09:05".
     */
    private fun daysAgo(days: Int, hour: Int = 9, minute: Int = 5): Date = Calendar.getInstance().apply {
        add(Calendar.DATE, -days)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
    }.time

    @Test
    fun recentTimesShowTheClockOlderOnesTheDate() {
        // Setting 00:01 today fixes the expected clock text, whatever time the test runs.
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 1) }.time
        assertEquals("00:01", ConsultTimeUtils.formatConversationTime(today))
        assertTrue(ConsultTimeUtils.formatConversationTime(daysAgo(1)).endsWith(" 09:05"))

        // March 4 of the previous year always lies in an earlier calendar year, so the full year
        // prefix is expected.
        val lastYear = Calendar.getInstance().apply { add(Calendar.YEAR, -1); set(Calendar.MONTH, Calendar.MARCH); set(Calendar.DATE, 4) }.time
        assertEquals(SimpleDateFormat("yyyy").format(lastYear) + "/03/04", ConsultTimeUtils.formatConversationTime(lastYear))
    }

    @Test
    fun aWeekOrMoreAgoThisYearShowsMonthAndDay() {
        val eightDaysAgo = daysAgo(8)
        // When eight days back falls in the previous year, during the first days of January, the
        // expected pattern includes the year, so the test holds on any run date.
        val thisYear = Calendar.getInstance().get(Calendar.YEAR) == Calendar.getInstance().apply { time = eightDaysAgo }.get(Calendar.YEAR)
        val expected = SimpleDateFormat(if (thisYear) "MM/dd" else "yyyy/MM/dd").format(eightDaysAgo)
        assertEquals(expected, ConsultTimeUtils.formatConversationTime(eightDaysAgo))
    }
}
