/*
 * Day-boundary and time-zone helpers that work in epoch milliseconds. getTodayStartMillis and
 * getDayStartMillis clear the time-of-day fields with a Calendar in the default zone, so they
 * follow daylight-saving rules. getUtcDayStart uses modular arithmetic on the zone's raw offset
 * instead. getTimeZoneOffsetHours reports the standard offset as whole hours, and
 * isFirstTimeExpired compares elapsed whole hours against 24.
 */
package com.ft.garnenia.lib_util

import com.blankj.utilcode.util.TimeUtils
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object DateUtil {


    /**
     * 获取今天 0 点的毫秒数
     */

    fun getTodayStartMillis(): Long {
        // Hour, minute, second and millisecond are cleared in the device's default time zone.
        val currentTime = TimeUtils.getNowMills()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentTime
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * 获取给定时间戳当天 0 点的毫秒数
     */

    fun getDayStartMillis(timestamp: Long): Long {
        // Clears the same fields as getTodayStartMillis, but for any instant: 15:30 local on a
        // given day yields 00:00 local of that day.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * 根据当前时间求出当天 0 时 0 分 0 秒的时间戳
     */

    fun getUtcDayStart(time: Long): Long {
        // rawOffset leaves out daylight saving, so during DST the result differs by an hour from
        // getDayStartMillis.
        val tzOffset = TimeZone.getDefault().rawOffset
        // Shifting by the offset before taking the remainder gives local midnight. At UTC+8
        // (28,800,000), a time 3,600,000 ms past a UTC day start leaves a remainder of 32,400,000.
        // Subtracting it lands 28,800,000 ms before that UTC day start, which is local 00:00.
        return time - (time + tzOffset) % 86400000
    }


    /**
     * 获取当前时区,单位 - 小时(h)
     */
    fun getTimeZoneOffsetHours(): Int {
        val cal: Calendar = Calendar.getInstance(Locale.getDefault())
        val offset: Int = cal.get(Calendar.ZONE_OFFSET)
        // Integer division drops fractions: a +5:30 zone (19,800,000 ms) returns 5.
        return offset / 60 / 60 / 1000
    }

    /**
     * 时间是否超过开始的24小时
     */

    fun isFirstTimeExpired(firstTime: Long): Boolean {
        val duration = System.currentTimeMillis() - firstTime
        // Truncated to whole hours, so 24 h 59 min still gives 24 and returns false; expiry needs
        // 25 full hours. A firstTime in the future gives a negative duration and also returns
        // false.
        val hours = duration / 1000 / 3600
        return hours > 24
    }
}
