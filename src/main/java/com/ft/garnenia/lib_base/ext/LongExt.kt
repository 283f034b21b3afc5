/*
 * Extension functions that turn Long, Int, Float and Double values into display text: durations as
 * clock strings, counts shortened with a w or k suffix, cent amounts as two-decimal yuan,
 * locale-grouped numbers, and timestamps as relative labels such as today, tomorrow, yesterday or
 * minutes ago. Timestamps are read as epoch milliseconds and compared with the device clock in the
 * default time zone, and the labels are fetched by key from MLang. Several Int, Float and
 * parameter-style variants only widen the value or forward to the Long or Double version, so
 * changes to behavior belong in that target.
 */
package com.ft.garnenia.lib_base.ext

import android.annotation.SuppressLint
import android.text.format.DateUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Treats the receiver as seconds and never wraps minutes into hours, so 125 gives 02:05 and 3725
 * gives 62:05.
 */
fun Long.toMinuteSecondText() = this.run {
    val minute = this / 60
    val second = this % 60
    String.format("%02d:%02d", minute, second)
}

/**
 * 达到一万数量逻辑显示为x.xw
 */
fun Int?.toWanCountFromInt() = this?.toLong().toWanCount()


/**
 * 达到一万数量逻辑显示为x.xw
 */
fun Long?.toWanCount(): String {
    // Null yields an empty string, and anything below 10000, negatives included, is shown
    // unchanged.
    this ?: return ""
    return when {
        this < 10000 -> {
            "$this"
        }
        else -> {
            // Truncates rather than rounds to one decimal in units of ten thousand: 12345 becomes
            // 1.2345, times 10 is 12.345, toInt gives 12, and divided by 10.0 that is 1.2, so the
            // result is 1.2w; 19999 likewise gives 1.9w.
            val count = (this / 10000.0 * 10).toInt() / 10.0
            // Whole values such as 20000 take this branch and still print one decimal, giving
            // 2.0w.
            if (count % 1 == 0.0) {
                "${count.toInt()}.0"
            } else {
                // Locale.ENGLISH keeps the dot as the decimal separator whatever the device locale
                // is.
                String.format(Locale.ENGLISH, "%.1f", count)
            } + "w"
        }
    }
}

/**
 * Builds a live start label. Today and tomorrow get HH:mm filled into their own template. Any
 * other day, past days included, uses pattern when one is given, otherwise MM/dd HH:mm inside the
 * current year or yyyy/MM/dd HH:mm outside it, and each result is filled into the start_live
 * template. The pattern never affects today or tomorrow.
 */
@SuppressLint("SimpleDateFormat")
/**
 * 格式化直播开始时间显示
 */
fun Long.formatLiveStartTime(pattern: String = ""): String {
    val date = this
    // 判断是否是今天
    if (DateUtils.isToday(date)) {
        // 是：显示今天 XX:XX
        return MLang.getDynamicString("Live_Today", SimpleDateFormat("HH:mm").format(date))
    }

    // 判断是否是明天
    val calendar = Calendar.getInstance()
    calendar.time = Date()
    // Tomorrow is found by adding one calendar day to now and comparing yyyy-MM-dd strings, so any
    // time on that date matches, for example 23:59 tomorrow.
    calendar.add(Calendar.DAY_OF_MONTH, 1) // 加1天得到明天
    val tomorrow = calendar.time

    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    if (dateFormat.format(date) == dateFormat.format(tomorrow)) {
        // 是：显示明天 XX:XX
        return MLang.getDynamicString("Live_Tomorrow", SimpleDateFormat("HH:mm").format(date))
    }

    if (pattern.isEmpty()) {
        // 判断是否是今年
        val dateCalendar = Calendar.getInstance()
        dateCalendar.time = Date(date)
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // The year is compared through Calendar fields in the default time zone, so a date in
        // December of last year gets the form with the full year.
        return if (dateCalendar.get(Calendar.YEAR) == currentYear) {
            // 是：显示 MM/dd HH:mm
            MLang.getDynamicString("start_live", SimpleDateFormat("MM/dd HH:mm").format(date))
        } else {
            // 不是：显示 yyyy/MM/dd HH:mm
            MLang.getDynamicString("start_live", SimpleDateFormat("yyyy/MM/dd HH:mm").format(date))
        }
    } else {
        return MLang.getDynamicString("start_live", SimpleDateFormat(pattern).format(date))
    }

}

/**
 * 同 Long.formatLiveStartTime，时间作为参数传入的写法
 */
@JvmName("formatLiveStartTimeOf")
fun formatLiveStartTime(time: Long, pattern: String = ""): String = time.formatLiveStartTime(pattern)

/**
 * 同 Long.formatChatTime，时间作为参数传入的写法
 */
@JvmName("formatChatTimeOf")
fun formatChatTime(time: Long, pattern: String = ""): String = time.formatChatTime(pattern)

/**
 * Makes the same today, tomorrow and same-year decision as formatLiveStartTime. Here the label is
 * joined to the time with a space instead of being filled into a template, and other dates come
 * back as bare formatted text with no start_live wrapper.
 */
@SuppressLint("SimpleDateFormat")
fun Long.formatChatTime(pattern: String = ""): String {
    val date = this
    if (DateUtils.isToday(date)) {
        // 是：显示今天 XX:XX
        return MLang.getString("today1") + " " + SimpleDateFormat("HH:mm").format(date)
    }

    // 判断是否是明天
    val calendar = Calendar.getInstance()
    calendar.time = Date()
    calendar.add(Calendar.DAY_OF_MONTH, 1)
    val tomorrow = calendar.time

    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    if (dateFormat.format(date) == dateFormat.format(tomorrow)) {
        // 是：显示明天 XX:XX
        return MLang.getString("tomorrow") + " " + SimpleDateFormat("HH:mm").format(date)
    }

    return if (pattern.isEmpty()) {
        // 判断是否是今年
        val dateCalendar = Calendar.getInstance()
        dateCalendar.time = Date(date)
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        if (dateCalendar.get(Calendar.YEAR) == currentYear) {
            // 是：显示 MM/dd HH:mm
            SimpleDateFormat("MM/dd HH:mm").format(date)
        } else {
            // 不是：显示 yyyy/MM/dd HH:mm
            SimpleDateFormat("yyyy/MM/dd HH:mm").format(date)
        }
    } else SimpleDateFormat(pattern).format(date)
}

@SuppressLint("SimpleDateFormat")
fun Long.formatMonthDayRelative(): String {
    val date = this
    if (DateUtils.isToday(date)) {
        // The month-day pattern carries literal Chinese characters, and today's label is appended
        // after the date rather than replacing it.
        return SimpleDateFormat("MM月dd日").format(date) + " " + MLang.getString("today1")
    }

    val calendar = Calendar.getInstance()
    calendar.time = Date()
    calendar.add(Calendar.DAY_OF_MONTH, 1)
    val tomorrow = calendar.time

    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    if (dateFormat.format(date) == dateFormat.format(tomorrow)) {
        return SimpleDateFormat("MM月dd日").format(date) + " " + MLang.getString("tomorrow")
    }

    // Dates other than today or tomorrow get the full weekday name from EEEE, spelled in the
    // default locale.
    return SimpleDateFormat("MM月dd日 EEEE").format(date)
}

/**
 * Long.formatElapsedClock()
 *
 * 将毫秒时长转为 mm:ss；超过 1 小时显示 hh:mm:ss
 */
fun Long.formatElapsedClock(): String {
    val totalMs = this
    // 计算各单位
    val hours = TimeUnit.MILLISECONDS.toHours(totalMs)
    // Each unit subtracts the larger units already taken: 3725000 ms gives hours 1, minutes 62
    // minus 60 = 2, and seconds 3725 minus 120 minus 3600 = 5.
    val minutes = TimeUnit.MILLISECONDS.toMinutes(totalMs) - TimeUnit.HOURS.toMinutes(hours)
    val seconds = TimeUnit.MILLISECONDS.toSeconds(totalMs) - TimeUnit.MINUTES.toSeconds(minutes) - TimeUnit.HOURS.toSeconds(hours)

    // The hour field appears only from one hour up, so 3725000 ms prints 01:02:05 and 65000 ms
    // prints 01:05; hours above 99 simply widen the field.
    return if (hours > 0) {
        String.format("%02d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format("%02d:%02d", minutes, seconds)
    }
}


/**
 * 逻辑：判断是否是今天，是则显示 HH:mm 格式的时间，不是则显示 MM-dd HH:mm
 */
@SuppressLint("SimpleDateFormat")
fun Long.formatTodayOrMonthDay(pattern: String = ""): String {
    // Today is judged by DateUtils.isToday in the device time zone; every other day, including
    // tomorrow and other years, gets the month-day form without a year.
    return if (DateUtils.isToday(this)) {
        SimpleDateFormat("HH:mm").format(this)
    } else SimpleDateFormat("MM-dd HH:mm").format(this)
}

/**
 * 同 Long.formatRelativeTime，时间作为参数传入的写法
 */
@JvmName("formatRelativeTimeOf")
fun formatRelativeTime(time: Long, pattern: String): String = time.formatRelativeTime(pattern)

/**
 * Gives a relative label for a past timestamp in epoch milliseconds. A different year, or a
 * day-of-year gap above seven, falls back to pattern. A gap of one day gives yesterday, and two to
 * seven days give days_ago. Within the same day, hours and then minutes are compared with a carry
 * rule.
 */
@SuppressLint("SimpleDateFormat")
fun Long.formatRelativeTime(pattern: String): String {
    val date = Date(this)
    val to = Calendar.getInstance()
    val currentYear = to[Calendar.YEAR]
    val currentDay = to[Calendar.DAY_OF_YEAR]
    val currentHour = to[Calendar.HOUR_OF_DAY]
    val currentMin = to[Calendar.MINUTE]
    val currentSec = to[Calendar.SECOND] //当前系统时间(年、天、时、分、秒)
    // Reusing one Calendar means the current fields above have to be read before this assignment,
    // because after it every get returns the target's fields.
    to.time = date //按系统时间设置的时间,所以这里可以直接用Date来设置时间
    val relativeYear = to[Calendar.YEAR]
    val relativeDay = to[Calendar.DAY_OF_YEAR]
    val relativeHour = to[Calendar.HOUR_OF_DAY]
    val relativeMin = to[Calendar.MINUTE]
    val relativeSec = to[Calendar.SECOND]
    // Years are compared first so the day-of-year difference below only runs within one year; 31
    // December seen on 2 January therefore takes the pattern branch.
    if (currentYear != relativeYear) {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }
    // diff is reused: the when conditions reassign it to the hour difference and then to the
    // minute difference through also, so each branch body sees the value from its own condition.
    var diff = currentDay - relativeDay
    return when {
        (diff > 7) -> {
            SimpleDateFormat(pattern, Locale.getDefault()).format(date)
        }
        (diff > 0) -> {
            if (diff == 1) {
                //一天前
                MLang.getString("yesterday")
            } else {
                //超过一天 超过2天
                MLang.getDynamicString("days_ago", "${diff}")
            }
        }
        ((currentHour - relativeHour).also { diff = it } > 0) -> {
            // An hour difference counts as full only if the minutes have caught up. Target 10:50
            // and now 11:20 give diff 1 with 20 < 50, so 60 - 50 + 20 = 30 minutes. Target 9:50
            // and now 11:20 give diff 2, so diff - 1 = 1 hour.
            if (currentMin < relativeMin) {
                if (diff == 1) //小于1小时
                    MLang.getDynamicString("minutes_ago1", (60 - relativeMin + currentMin).toString()) //计算上一小时还剩多少分钟
                else //超过1小时 2,3,4小时
                    MLang.getDynamicString("hours_ago", (diff - 1).toString()) //比实际上1,2,3小时
            } else {
                //刚好1,2,3小时
                MLang.getDynamicString("hours_ago", diff.toString())
            }
        }
        ((currentMin - relativeMin).also { diff = it } > 0) -> {
            // The same carry rule applies to minutes using seconds. Target 10:05:40 and now
            // 10:07:10 give diff 2 with 10 < 40, so 1 minute. A diff of 1 with fewer seconds means
            // under a minute and shows Just_now.
            if (currentSec < relativeSec) {
                if (diff == 1) MLang.getString("Just_now") //小于1分钟？ -> 显示刚刚
                else MLang.getDynamicString("minutes_ago1", (diff - 1).toString()) //超过1分钟 X分钟前 比实际少一分钟
            } else {
                //刚好1,2,3分钟
                MLang.getDynamicString("minutes_ago1", diff.toString())
            }
        }
        else -> MLang.getString("Just_now")
    }
}

/**
 * Works like formatRelativeTime but has no seven-day limit. One day back shows yesterday plus the
 * time in subPattern, and any larger day gap or another year uses pattern. The same-day hour and
 * minute rules are identical.
 */
@SuppressLint("SimpleDateFormat")
fun Long.formatRelativeTimeWithSub(pattern: String, subPattern: String): String {
    val date = Date(this)
    val to = Calendar.getInstance()
    val currentYear = to[Calendar.YEAR]
    val currentDay = to[Calendar.DAY_OF_YEAR]
    val currentHour = to[Calendar.HOUR_OF_DAY]
    val currentMin = to[Calendar.MINUTE]
    val currentSec = to[Calendar.SECOND] //当前系统时间(年、天、时、分、秒)
    to.time = date //按系统时间设置的时间,所以这里可以直接用Date来设置时间
    val relativeYear = to[Calendar.YEAR]
    val relativeDay = to[Calendar.DAY_OF_YEAR]
    val relativeHour = to[Calendar.HOUR_OF_DAY]
    val relativeMin = to[Calendar.MINUTE]
    val relativeSec = to[Calendar.SECOND]
    if (currentYear != relativeYear) {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }
    var diff = currentDay - relativeDay
    return when {
        (diff > 0) -> {
            if (diff == 1) {
                //一天前
                return MLang.getString("yesterday") + " " + SimpleDateFormat(subPattern, Locale.getDefault()).format(date)
            } else {
                return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
            }
        }
        ((currentHour - relativeHour).also { diff = it } > 0) -> {
            if (currentMin < relativeMin) {
                if (diff == 1) //小于1小时
                    MLang.getDynamicString("minutes_ago1", (60 - relativeMin + currentMin).toString()) //计算上一小时还剩多少分钟
                else //超过1小时 2,3,4小时
                    MLang.getDynamicString("hours_ago", (diff - 1).toString()) //比实际上1,2,3小时
            } else {
                //刚好1,2,3小时
                MLang.getDynamicString("hours_ago", diff.toString())
            }
        }
        ((currentMin - relativeMin).also { diff = it } > 0) -> {
            if (currentSec < relativeSec) {
                if (diff == 1) MLang.getString("Just_now") //小于1分钟？ -> 显示刚刚
                else MLang.getDynamicString("minutes_ago1", (diff - 1).toString()) //超过1分钟 X分钟前 比实际少一分钟
            } else {
                //刚好1,2,3分钟
                MLang.getDynamicString("minutes_ago1", diff.toString())
            }
        }
        else -> MLang.getString("Just_now")
    }
}


/**
 * 获取当前对象的星期几
 * @return 星期几的字符串
 */
fun Long?.getWeekdayName(): String {
    // Null falls back to epoch 0, so it yields the weekday of that instant in the local time zone.
    val date = Date(this ?: 0)
    val calendar = Calendar.getInstance()
    calendar.time = date
    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives 0 to 6,
    // matching the array order that starts at Sunday.
    val weekdayIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1
    return arrayOf(
        MLang.getString("Sunday"),
        MLang.getString("Monday"),
        MLang.getString("Tuesday"),
        MLang.getString("Wednesday"),
        MLang.getString("Thursday"),
        MLang.getString("Friday"),
        MLang.getString("Saturday")
    )[weekdayIndex]
}

fun Double?.formatDoubleDecimals(saveDecimal: Int = 1): String {
    // 格式字符串，例如 "%.2f" 表示保留两位小数
    this ?: return ""
    // saveDecimal is spliced into the format, so 2 makes %.2f and 3.14159 gives 3.14, while 0
    // prints no decimal point at all.
    return String.format(Locale.ENGLISH, "%.${saveDecimal}f", this)
}

fun Float?.formatFloatDecimals(saveDecimal: Int = 1) =
    this?.toDouble().formatDoubleDecimals(saveDecimal)

//金额除以100
fun Int?.formatFenIntToYuan() = this?.toLong().formatFenToYuan()

//金额除以100
fun Long?.formatFenToYuan() = (BigDecimal(this?.toDouble()?.div(100) ?: 0.0)).setScale(2, RoundingMode.HALF_UP).toString()

fun Double?.formatDoubleLocalized(): String {
    this ?: return ""
    // Uses the default locale's grouping and separators, so 1234567.5 becomes 1,234,567.5 in an
    // English locale, with NumberFormat's default limit of three fraction digits.
    return NumberFormat.getNumberInstance().format(this)
}

fun Float?.formatFloatLocalized() = this?.toDouble().formatDoubleLocalized()

fun Int?.formatIntLocalized() = this?.toLong().formatLongLocalized()

fun Long?.formatLongLocalized(): String {
    this ?: return ""
    return NumberFormat.getNumberInstance().format(this)
}

/**
 * 格式化千级转k
 * 规则:
 *  1.不足1000则返回原数,除非强制显示k
 *  2.必定除以千，保留一位小数，超出部分自动四舍五入，最后拼上k
 * @param saveDecimal 保留小数位数
 * @param forceShowKilo 强制显示k,即使小于1000
 * @param Kilo 千后面加的单位，一般用k。
 */
fun Int?.formatKiloInt(saveDecimal: Int = 1, forceShowKilo: Boolean = false, Kilo: String = "k") = this?.toLong().formatKiloLong(saveDecimal, forceShowKilo, Kilo)

/**
 * 格式化千级转k
 * 规则:
 *  1.不足1000则返回原数,除非强制显示k
 *  2.必定除以千，保留一位小数，超出部分自动四舍五入，最后拼上k
 * @param saveDecimal 保留小数位数
 * @param forceShowKilo 强制显示k,即使小于1000
 * @param Kilo 千后面加的单位，一般用k。
 */
fun Long?.formatKiloLong(
    saveDecimal: Int = 1,
    forceShowKilo: Boolean = false,
    Kilo: String = "k",
): String {
    this ?: return ""

    // Below 1000 the plain number is returned unless forceShowKilo is set; negative numbers are
    // also below 1000 and pass through unchanged.
    if (this < 1000 && !forceShowKilo) return this.toString()
    // Always divides by 1000 and rounds through formatDoubleDecimals: 12345 gives 12.3k, 1500
    // gives 1.5k, and 500 with forceShowKilo gives 0.5k.
    return (this.toDouble().div(1000.0)).formatDoubleDecimals(saveDecimal) + Kilo
}

/**
 * Reads the Int as seconds, so 90 prints 01:30.
 */
fun Int.formatSecondsClock() = this.toLong().toMinuteSecondText()
