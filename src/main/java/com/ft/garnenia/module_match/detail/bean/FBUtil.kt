/*
 * Converts integer codes from match data into display values. Event type codes, compared against
 * MatchStats values, become drawable resource ids, and raw match status codes become
 * MatchStartState. Both functions are stateless lookups built on a when expression that checks its
 * branches in order.
 */
package com.ft.garnenia.module_match.detail.bean

import com.ft.garnenia.module_match.R

object FBUtil {

    /**
     * Any code without its own branch falls back to the own-goal icon, so a drawable id is always
     * returned.
     */
    fun getDrawableForMatchState(matchState: Int): Int {
        return when (matchState) {
            MatchStats.Corner.value -> {
                R.drawable.match_ic_corner
            }
            MatchStats.RedCard.value -> {
                R.drawable.match_ic_event_red_card
            }
            MatchStats.YellowCard.value -> {
                R.drawable.match_ic_event_yellow_card
            }
            MatchStats.Substitution.value -> {
                R.drawable.match_ic_event_substitution
            }
            MatchStats.Goal.value -> {
                R.drawable.match_ic_event_goal
            }
            MatchStats.PenaltyKick.value -> {
                R.drawable.match_ic_event_penalty
            }
            MatchStats.OwnGoal.value -> {
                R.drawable.match_ic_event_own_goal
            }
            else -> {
                R.drawable.match_ic_event_own_goal
            }
        }

    }


    /**
     * 原始状态码：1、-1未开始；2-7进行中；8比赛结束；0、9-13待定；其余为异常
     */
    fun matchState(originState: Int): MatchStartState {
        // Example: 5 gives OnGoing, 8 gives Finish, 0 gives TBD, -1 gives UnStart, and 14 or -2
        // gives Error.
        return when (originState) {
            2, 3, 4, 5, 6, 7 -> {
                MatchStartState.OnGoing
            }
            8 -> {
                MatchStartState.Finish
            }
            9, 10, 11, 12, 13, 0 -> {
                MatchStartState.TBD
            }
            1, -1 -> {
                MatchStartState.UnStart
            }
            else -> MatchStartState.Error
        }
    }
}
