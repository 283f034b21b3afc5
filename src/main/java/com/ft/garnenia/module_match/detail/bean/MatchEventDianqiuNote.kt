/*
 * Source-only integer codes for penalty shootout events, using the same values 29 and 30 as
 * MatchEventNote.
 */
package com.ft.garnenia.module_match.detail.bean

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class MatchEventDianqiuNote {
    companion object {
        const val penalty_kick_game_goal = 29//点球大战
        const val penalty_kick_missed = 30//没中门
    }
}
