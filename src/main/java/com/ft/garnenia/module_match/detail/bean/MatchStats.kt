/*
 * Maps integer match-event codes to event types, each with a display label and, for some, a small
 * icon resource. The companion lookups turn a raw code into an entry, either with a fallback or as
 * null.
 */
package com.ft.garnenia.module_match.detail.bean

import androidx.annotation.DrawableRes
import com.ft.garnenia.module_match.R

/**
 * Codes are not contiguous: 14 and 20 have no entry, so lookups of those codes miss. Entries given
 * no icon keep smallDrawbleResId as null.
 */
enum class MatchStats(val value: Int, val desc: String? = null, @DrawableRes val smallDrawbleResId: Int?=null) {
    Goal(1, "进球", R.drawable.match_ic_event_goal),
    Corner(2, "角球", R.drawable.match_ic_corner),
    YellowCard(3, "黄牌", R.drawable.match_ic_event_yellow_card),
    RedCard(4, "红牌", R.drawable.match_ic_event_red_card),
    Offside(5, "越位"),
    FreeKick(6, "任意球"),
    GoalKick(7, "球门球"),
    PenaltyKick(8, "点球进球", R.drawable.match_ic_event_penalty),
    Substitution(9, "换人", R.drawable.match_ic_event_substitution),
    MatchStart(10, "比赛开始"),
    MatchMiddle(11, "中场"),
    MatchEnd(12, "结束"),
    HalfTimeScore(13, "半场比分"),
    DoubleYellowToRed(15, "两黄变红", R.drawable.match_ic_event_second_yellow_card),
    PenaltyKickMissInNormalTime(16, "点球未进", R.drawable.match_ic_event_penalty_no_goal),
    OwnGoal(17, "乌龙球", R.drawable.match_ic_event_own_goal),
    Assit(18, "助攻",R.drawable.match_ic_event_assists),
    InjuryTime(19, "伤停补时"),
    ShotsOnTarget(21, "射正次数"),
    ShotsOffTarget(22, "射偏次数"),
    Attack(23, "进攻"),
    DangerousAttack(24, "危险进攻", R.drawable.match_ic_dangerous_attack),
    Possession(25, "控球率"),
    OverTimeEnd(26, "加时赛结束"),
    PenaltyEnd(27, "点球大战结束"),
    VAR(28, "var", R.drawable.match_ic_event_var),
    /**
     * Shares its label and icon with PenaltyKick (8), so only value tells the two apart.
     */
    PenaltyKickGoal(29, "点球进球", R.drawable.match_ic_event_penalty),
    PenaltyKickMiss(30, "点球未进",R.drawable.match_ic_event_penalty_no_goal),

    ;

    companion object {
        /**
         * Scans every entry in order. A null or unknown code, such as 14, returns Goal rather than
         * failing.
         */
        fun queryByCode(code: Int?): MatchStats {
            return values().find { it.value == code } ?: MatchStats.Goal
        }
        /**
         * Runs the same scan, but a null or unknown code gives null.
         */
        fun queryByCodeOrNull(code: Int?): MatchStats? {
            return values().find { it.value == code }
        }
    }

}
