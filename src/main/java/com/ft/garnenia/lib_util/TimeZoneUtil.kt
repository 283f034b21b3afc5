/*
 * Gives the device's time zone offset from UTC in fractional hours, in three ways. One is the raw
 * standard offset; the other two include any daylight saving in force now.
 */
package com.ft.garnenia.lib_util

import java.util.GregorianCalendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * desc   : 时区偏移量相关工具
 */
object TimeZoneUtil {
    /***
     * 获取系统缺省时区偏移量，单位为 hour
     */
    fun getRawOffsetHours(): Double {
        val c = GregorianCalendar()
        val gmtOffset: Int = c.getTimeZone().getRawOffset()
        // Example: a raw offset of 19800000 ms is 5 h and 30 min, so 5.5. For -12600000 both parts
        // truncate toward zero, giving -3 and -30, so -3.5. DST is never counted here.
        val hours: Long = TimeUnit.MILLISECONDS.toHours(gmtOffset.toLong())
        val minutes: Long =
            TimeUnit.MILLISECONDS.toMinutes(gmtOffset - TimeUnit.HOURS.toMillis(hours))
        val minuteFormat: Double = minutes / 60.0
        return (hours + minuteFormat)
    }

    /**
     * 获取当前时区偏移量（含夏令时），单位为 hour
     */
    fun getCalendarOffsetHours(): Double {
        val cal: android.icu.util.Calendar = android.icu.util.Calendar.getInstance()
        val offset: Int =
            cal.get(android.icu.util.Calendar.ZONE_OFFSET) + cal.get(android.icu.util.Calendar.DST_OFFSET) // 以 ms 为单位
        return offset / (1000 * 60 * 60).toDouble()
    }

    /**
     * 获取当前时区在当前时刻的偏移量，单位为 hour
     */
    fun getTimeZoneOffsetHours(): Double {
        val tz: TimeZone =
            TimeZone.getTimeZone(android.text.format.Time.getCurrentTimezone())
        // getOffset at the current instant includes DST, so 3600000 ms gives 1.0.
        val offset: Int = tz.getOffset(System.currentTimeMillis()) // 以 ms 为单位

        val millisInMin = 60 * 1000
        val millisInHour = 60 * millisInMin
        return offset / millisInHour.toDouble()
    }

}
