/*
 * Source-only integer codes for match event types, held as constants in a companion object so they
 * compile into each use site.
 */
package com.ft.garnenia.module_match.detail.bean

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class MatchEventNote {
    companion object {
        /**
         * Some constants declare Int explicitly and others infer it; all of them are Int either
         * way.
         */
        const val goal: Int = 1 //进球
        const val corner: Int = 2 //角球
        const val yellow_card = 3 //黄牌
        const val red_card = 4 //红牌
        const val penalty_kick = 8 //点球
        const val substitution: Int = 9 //换人
        const val midfield_ht: Int = 11 //中场
        const val game_over_normal_ht: Int = 12 //半场完赛
        const val half_place_over: Int = 13 //完全的这场比赛结束
        const val yellow_turnRed = 15 //两张黄牌转一张红牌
        /**
         * This penalty_kick_missed is 16, while the constant of the same name in
         * MatchEventDianqiuNote is 30, so a bare name can point to either value.
         */
        const val penalty_kick_missed: Int = 16 //点球没中
        const val own_goal: Int = 17 //乌龙
        const val assist: Int = 18 //助攻
        const val shang_ting_bu_shi: Int = 19 //伤停补时
        const val dangerous_attack: Int = 24 //危险进攻
        /**
         * Declaration order is not numeric: 28 sits before 26 and 27, so code should not rely on
         * their position.
         */
        const val var_event: Int = 28 //VAR (视频助理裁判)
        const val game_over_overtime_aet: Int = 26 //结束时间了,加时完赛（AET）
        const val penalty_kick_game_over: Int = 27 //结束时点球大战的结束，点球大战（PEN）
        const val penalty_kick_game_goal: Int = 29//点球大战进球，点球大战中的进球事件
        const val penalty_kick_game_no_goal: Int = 30//点球大战没中门
    }
}
