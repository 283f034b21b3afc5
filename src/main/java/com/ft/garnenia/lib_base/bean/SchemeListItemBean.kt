package com.ft.garnenia.lib_base.bean

/**
 * Any status outside the playing and not-started lists counts as ended, so interrupted, cancelled
 * or pending matches also return true.
 */
fun Matche.isEnd(): Boolean {
    return !isPlaying() && !isNotStart()
}

fun Matche.isPlaying(): Boolean {
    // A null or non-football matchType falls back to the basketball state codes.
    return if (matchType == null || matchType != MatchType.football.category) {
        when {
            // Breaks between quarters count as playing, just as half time does for football.
            statusID == BBMatchState.firstQuarter.code -> true
            statusID == BBMatchState.firstQuarterEnd.code -> true
            statusID == BBMatchState.secondQuarter.code -> true
            statusID == BBMatchState.secondQuarterEnd.code -> true
            statusID == BBMatchState.thirdQuarter.code -> true
            statusID == BBMatchState.thirdQuarterEnd.code -> true
            statusID == BBMatchState.fourthQuarter.code -> true
            statusID == BBMatchState.overtime.code -> true
            else -> false
        }
    } else {
        when {
            statusID == FBMatchState.firstHalf.code -> true
            statusID == FBMatchState.secondHalf.code -> true
            statusID == FBMatchState.halfTime.code -> true
            statusID == FBMatchState.extraTime.code -> true
            statusID == FBMatchState.penaltyShootout.code -> true
            else -> false
        }
    }
}

fun Matche.isNotStart(): Boolean {
    return if (matchType == null || matchType != MatchType.football.category) {
        when {
            statusID == BBMatchState.notStart.code -> true
            // Postponed is also in isException, so a postponed match is both not started and
            // exceptional.
            statusID == BBMatchState.postpone.code -> true
            else -> false
        }
    } else {
        when {
            statusID == FBMatchState.notStart.code -> true
            statusID == FBMatchState.postpone.code -> true
            else -> false
        }
    }
}

/**
 * These statuses overlap the other checks: postponed reads as not started, the rest read as ended.
 */
fun Matche.isException(): Boolean {
    return if (matchType == null || matchType != MatchType.football.category) {
        when {
            statusID == BBMatchState.interrupt.code -> true
            statusID == BBMatchState.cancel.code -> true
            statusID == BBMatchState.postpone.code -> true
            statusID == BBMatchState.waistCut.code -> true
            statusID == BBMatchState.pending.code -> true
            statusID == BBMatchState.exception.code -> true
            else -> false
        }
    } else {
        // Unlike basketball, football has no separate exception code in this list.
        when {
            statusID == FBMatchState.postpone.code -> true
            statusID == FBMatchState.interrupt.code -> true
            statusID == FBMatchState.waistCut.code -> true
            statusID == FBMatchState.pending.code -> true
            statusID == FBMatchState.cancel.code -> true
            else -> false
        }
    }
}

fun Matche.isPostponeOrPending(): Boolean {
    return if (matchType == null || matchType != MatchType.football.category) {
        when {
            statusID == BBMatchState.postpone.code -> true
            statusID == BBMatchState.pending.code -> true
            else -> false
        }
    } else {
        when {
            statusID == FBMatchState.postpone.code -> true
            statusID == FBMatchState.pending.code -> true
            else -> false
        }
    }
}
