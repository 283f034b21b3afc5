/*
 * Classify a MatchDetailBean by statusID as not started, playing, ended or exceptional, and format
 * its scores, odds, kick-off time, quarter clock and positions. Each status check uses
 * FBMatchState codes when matchType equals the football category, and BBMatchState codes for any
 * other type. isEnd has no code list of its own; it is derived from isPlaying and isNotStart.
 */
@file:JvmName("MatchDetailBeanKt")

package com.ft.garnenia.module_match.bean

import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.bean.MatchType
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 把总比分转成分数
 */
fun getBasketballTeamScore(scoreStr: String?) = if (scoreStr.isNullOrEmpty()) {
    0
} else {
    var score = 0
    // Sums the comma-separated parts and counts non-numeric parts as 0, so "25,30,x,20" gives 75.
    scoreStr.split(",").forEach {
        score += it.toIntOrNull() ?: 0
    }
    score
}

/**
 * 去掉所有非数字字符
 */
fun removeNonDigits(input: String): String {
    return input.replace(Regex("\\D"), "")
}

/**
 * 格式化赔率：整数保留一位小数，否则最多截取两位小数
 */
fun oddFormatterWithDouble(odds: Double?, defaultOdds: String = ""): String {
    if (null == odds) return defaultOdds

    // Zero returns "0" here rather than the "0.0" the whole-number branch would give.
    if (0.0 == odds) return "0"


    // Whole numbers keep one decimal and get grouping, so 1500.0 becomes "1,500.0".
    if (odds % 1 == 0.0) {
        return DecimalFormat("#,##0.0").format(odds)
    }
    val str = odds.toString()
    val dotIdx = str.indexOf(".")

    // Cuts without rounding after two decimals: 1.857 gives "1.85", while 1.5 stays "1.5".
    return if (str.length - dotIdx > 3) {
        str.substring(0, dotIdx + 3)
    } else {
        str
    }
}

/**
 * Postponed matches count as not started, so they are never ended. Passing false also keeps every
 * isException state, such as cancelled, out of ended.
 */
fun MatchDetailBean.isEnd(includeException: Boolean = true): Boolean {
    return if (includeException){
        !isPlaying() && !isNotStart()
    }else{
        !isPlaying() && !isNotStart() && !isException()
    }

}

/**
 * With includePostpone false, only the notStart code matches.
 */
fun MatchDetailBean.isNotStart(includePostpone: Boolean = true): Boolean {
    return if (matchType == MatchType.football.category) {
        if (includePostpone) {
            statusID == FBMatchState.notStart.code || statusID == FBMatchState.postpone.code
        } else {
            statusID == FBMatchState.notStart.code
        }
    } else {
        if (includePostpone) {
            statusID == BBMatchState.notStart.code || statusID == BBMatchState.postpone.code
        } else {
            statusID == BBMatchState.notStart.code
        }
    }
}

/**
 * Basketball also counts its exception code, which the football list does not have.
 */
fun MatchDetailBean.isException(): Boolean {
    return if (matchType == MatchType.football.category) {

        statusID == FBMatchState.postpone.code || statusID == FBMatchState.interrupt.code
                || statusID == FBMatchState.waistCut.code || statusID == FBMatchState.pending.code
                || statusID == FBMatchState.cancel.code

    } else {
        statusID == BBMatchState.interrupt.code || statusID == BBMatchState.cancel.code
                || statusID == BBMatchState.postpone.code || statusID == BBMatchState.waistCut.code
                || statusID == BBMatchState.pending.code || statusID == BBMatchState.exception.code

    }
}

fun MatchDetailBean.isPostponeOrPending(): Boolean {
    return if (matchType == MatchType.football.category) {
        (statusID == FBMatchState.postpone.code
                || statusID == FBMatchState.pending.code)
    } else {
        (statusID == BBMatchState.postpone.code
                || statusID == BBMatchState.pending.code)
    }
}

fun MatchDetailBean.isPlaying(): Boolean {
    return if (matchType == MatchType.football.category) {
        statusID == FBMatchState.firstHalf.code || statusID == FBMatchState.secondHalf.code
                || statusID == FBMatchState.halfTime.code || statusID == FBMatchState.extraTime.code
                || statusID == FBMatchState.penaltyShootout.code
    } else {
        statusID == BBMatchState.firstQuarter.code || statusID == BBMatchState.firstQuarterEnd.code
                || statusID == BBMatchState.secondQuarter.code || statusID == BBMatchState.secondQuarterEnd.code
                || statusID == BBMatchState.thirdQuarter.code || statusID == BBMatchState.thirdQuarterEnd.code
                || statusID == BBMatchState.fourthQuarter.code || statusID == BBMatchState.overtime.code
    }
}

/**
 * Home incidents have position 1 and away incidents have position 2. Null incidents give null, not
 * an empty list.
 */
fun MatchDetailBean.getHomeIncidents(): List<MatchIncident>? {
    return incidents?.filter {
        it.position == 1
    }
}

fun MatchDetailBean.getAwayIncidents(): List<MatchIncident>? {
    return incidents?.filter {
        it.position == 2
    }
}

fun MatchDetailBean.getMatchTimeAboutToday(): String {
    // matchTime is in seconds and is scaled to milliseconds. The time is shown in the device's
    // default time zone, so 1700000000 gives 22:13 in UTC.
    val dateFormat = SimpleDateFormat("HH:mm")
    return dateFormat.format(Date(this.matchTime * 1000))
}

fun MatchDetailBean.getMatchTimeForQuarter(): String {
    // Only BBMatchState codes are checked. Running quarters add remainTime as mm:ss, breaks show
    // only the label, and overtime drops the clock when remainTime is not positive. Any other
    // status gives "".
    return if (statusID == BBMatchState.firstQuarter.code) {
        MLang.getString("First_quarter") + " " + secondToStringTime(remainTime)
    } else if (statusID == BBMatchState.firstQuarterEnd.code) {
        MLang.getString("End_of_first_quarter")
    } else if (statusID == BBMatchState.secondQuarter.code) {
        MLang.getString("Second_quarter") + " " + secondToStringTime(remainTime)
    } else if (statusID == BBMatchState.secondQuarterEnd.code) {
        MLang.getString("End_of_second_quarter")
    } else if (statusID == BBMatchState.thirdQuarter.code) {
        MLang.getString("Third_quarter") + " " + secondToStringTime(remainTime)
    } else if (statusID == BBMatchState.thirdQuarterEnd.code) {
        MLang.getString("End_of_third_quarter")
    } else if (statusID == BBMatchState.fourthQuarter.code) {
        MLang.getString("Fourth_quarter") + " " + secondToStringTime(remainTime)
    } else if (statusID == BBMatchState.overtime.code) {
        MLang.getString("Overtime") + (if (remainTime > 0) " " + secondToStringTime(remainTime) else "")
    } else {
        ""
    }
}


/**
 * 将秒转换为时间格式："mm:ss"
 */
fun secondToStringTime(time: Int): String {
    // 605 seconds gives "10:05". Minutes are not capped, so 3700 gives "61:40".
    val minutes = time / 60
    val seconds = time % 60
    return "%02d:%02d".format(minutes, seconds)
}

/**
 * 主场排名
 */
fun MatchDetailBean.getNumHomePosition(): String {
    // Keeps the trailing run of digits, so "Group 12" gives "12". A string without a trailing
    // digit gives "".
    val regex = Regex("\\d+$")
    val matchResult = regex.find(this.homePosition)
    return matchResult?.value ?: ""
}

/**
 * 客场排名
 */
fun MatchDetailBean.getNumAwayPosition(): String {
    // Same trailing-digit rule as getNumHomePosition, applied to awayPosition.
    val regex = Regex("\\d+$")
    val matchResult = regex.find(this.awayPosition)
    return matchResult?.value ?: ""
}
