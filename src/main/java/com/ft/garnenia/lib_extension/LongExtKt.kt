/*
 * Extension functions turn a millisecond timestamp or a count into display text: relative day
 * labels, an hh:mm:ss duration, a "time ago" phrase, and counts shortened to thousands (k) or
 * ten-thousands (w). The date functions compare against the device clock and default time zone at
 * call time, so the same input can give different text on later calls. The Int helpers widen to
 * Long and reuse the Long formatters, which return an empty string for null.
 */
package com.ft.garnenia.lib_extension

import android.annotation.SuppressLint
import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Checks today first, then tomorrow, then falls back, so a non-empty pattern only affects days
 * that are neither today nor tomorrow; a timestamp at 14:05 today gives 今天 14:05.
 */
@SuppressLint("SimpleDateFormat")
fun Long.formatDateTime(pattern: String ="") : String {
    if (DateUtils.isToday(this)) {
        return "今天 ${SimpleDateFormat("HH:mm").format(this)}"
    }
    // Tomorrow is now plus one calendar day, and comparing yyyy-MM-dd strings matches any time on
    // that day, not just 24 hours ahead.
    Calendar.getInstance().apply {
        time = Date()
        add(Calendar.DATE, 1)
    }.time.run tomorrow@{
        if (SimpleDateFormat("yyyy-MM-dd").run {
                format(this@formatDateTime) == format(this@tomorrow)
            }) {
            return "明天 ${SimpleDateFormat("HH:mm").format(this@formatDateTime)}"
        }
    }
    // Without a pattern, the year is dropped for the current year: March 3 at 09:30 gives 03/03
    // 09:30, while the same moment in another year gains a four-digit year prefix.
    if(pattern.isEmpty()) {
        val calendar = Calendar.getInstance()
        calendar.time = Date(this)
        if (calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            return SimpleDateFormat("MM/dd HH:mm").format(this)
        }
        return SimpleDateFormat("yyyy/MM/dd HH:mm").format(this)
    } else {
        return SimpleDateFormat(pattern).format(this)
    }

}

/**
 * Uses the same today and tomorrow checks as formatDateTime, but the label follows the month-day
 * text, and other days append the weekday name in the default locale.
 */
@SuppressLint("SimpleDateFormat")
fun Long.formatDayLabel() : String {
    if (DateUtils.isToday(this)) {
        return "${SimpleDateFormat("MM月dd日").format(this)} 今天"
    }
    Calendar.getInstance().apply {
        time = Date()
        add(Calendar.DATE, 1)
    }.time.run tomorrow@{
        if (SimpleDateFormat("yyyy-MM-dd").run {
                format(this@formatDayLabel) == format(this@tomorrow)
            }) {
            return "${SimpleDateFormat("MM月dd日").format(this@formatDayLabel)} 明天"
        }
    }
    return SimpleDateFormat("MM月dd日 EEEE").format(this)
}

/**
 * Splits milliseconds into truncated whole hours, leftover minutes and leftover seconds: 3,725,000
 * ms gives 01:02:05. Hours are not wrapped at 24, so 90,000,000 ms gives 25:00:00.
 */
fun Long.formatDuration() : String {
    val hours = TimeUnit.MILLISECONDS.toHours(this)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this) - TimeUnit.HOURS.toMinutes(hours)
    val seconds =
        TimeUnit.MILLISECONDS.toSeconds(this) - TimeUnit.MINUTES.toSeconds(minutes) - TimeUnit.HOURS.toSeconds(
            hours
        )
    return String.format("%02d:%02d:%02d", hours, minutes, seconds)
}

/**
 * Compares calendar fields, not elapsed milliseconds: another year, or more than 7 days back in
 * this year, uses the pattern; 1 day gives 昨日, and 2 to 7 days give N天前.
 */
@SuppressLint("SimpleDateFormat")
fun Long.formatTimeAgo(pattern: String):String {
    val date = Date(this)
    val currentCalendar = Calendar.getInstance()
    val currentYear = currentCalendar.get(Calendar.YEAR)
    val currentDayOfYear = currentCalendar.get(Calendar.DAY_OF_YEAR)
    val currentHour = currentCalendar.get(Calendar.HOUR_OF_DAY)
    val currentMinute = currentCalendar.get(Calendar.MINUTE)
    val currentSecond = currentCalendar.get(Calendar.SECOND)
    val pastCalendar = Calendar.getInstance()
    pastCalendar.time = date
    val pastYear = pastCalendar.get(Calendar.YEAR)
    if (currentYear != pastYear) {
        // 超过本年度
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    } else {
        // Counts calendar days, so a time at 23:59 yesterday already gives 1 (昨日) when checked at
        // 00:00 today.
        val dayOfYearDiff = currentDayOfYear - pastCalendar.get(Calendar.DAY_OF_YEAR)
        if (dayOfYearDiff > 7) {
            // 超过一周
            return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
        } else if (dayOfYearDiff > 0) {
            // 一天前到一周内
            return if (dayOfYearDiff == 1) {
                "昨日"
            } else {
                "${dayOfYearDiff}天前"
            }
        } else {
            // 一天内
            val pastHour = pastCalendar.get(Calendar.HOUR_OF_DAY)
            val pastMinute = pastCalendar.get(Calendar.MINUTE)
            val hourDiff = currentHour - pastHour
            // Within the same day, one hour is borrowed when the current minute is behind: past
            // 10:50 and now 11:20 give 60 - 50 + 20 = 30分钟前; past 9:50 and now 11:20 give 1小时前.
            return if (hourDiff > 0) {
                if(currentMinute < pastMinute) {
                    if (hourDiff == 1) {
                        "${60 - pastMinute + currentMinute}分钟前"
                    } else {
                        "${hourDiff - 1}小时前"
                    }
                } else {
                    "${hourDiff}小时前"
                }
            } else {
                // 一小时内
                val pastSecond = pastCalendar.get(Calendar.SECOND)
                // The same borrow is applied to seconds: past 10:05:40 and now 10:06:10 give
                // minuteDiff 1 with seconds behind, so the result is 刚刚.
                val minuteDiff = currentMinute - pastMinute
                if (minuteDiff > 0) {
                    if (currentSecond < pastSecond) {
                        if(minuteDiff == 1) {
                            "刚刚"
                        } else {
                            "${minuteDiff - 1}分钟前"
                        }
                    } else {
                        "${minuteDiff}分钟前"
                    }
                } else {
                    "刚刚"
                }
            }
        }
    }

}

/**
 * A null Int becomes a null Long, so it also yields an empty string.
 */
fun Int?.formatIntCountK() : String {
    return this?.toLong().formatLargeCountK()
}

/**
 * Counts below 1000, including negatives, print unchanged; larger counts are divided by 1000 and
 * truncated, not rounded, to one decimal.
 */
fun Long?.formatLargeCountK() : String {
    if(this == null) return ""
    return when {
        this < 1000 -> {
            this.toString()
        }
        else -> {
            // 1999 gives 19.99, truncated to 19 and then 1.9, so 1.9k; 2000 gives the whole value
            // 2, shown as 2.0k. The %.1f output follows the default locale's decimal sign.
            val value = ((this / 1000.0) * 10).toInt() / 10.0
            "${if(value % 1 == 0.0) {
                value.toInt().toString()+".0"
            } else {
                String.format("%.1f", value)
            }}k"
        }
    }
}

fun Int?.formatIntCountW() : String {
    return this?.toLong().formatLargeCountW()
}

/**
 * Same scheme with a 10000 divisor and a w suffix: 15,500 gives 1.5w, and 20,000 gives 2.0w.
 */
fun Long?.formatLargeCountW() : String {
    if(this == null) return ""
    return when {
        this < 10000 -> {
            this.toString()
        }
        else -> {
            val value = ((this / 10000.0) * 10).toInt() / 10.0
            "${if(value % 1 == 0.0) {
                value.toInt().toString()+".0"
            } else {
                String.format("%.1f", value)
            }}w"
        }
    }
}
