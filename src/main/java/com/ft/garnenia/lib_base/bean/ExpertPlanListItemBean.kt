package com.ft.garnenia.lib_base.bean

/**
 * Any category other than football is read with basketball codes; postponed matches count as not
 * started.
 */
fun PlanMatche.isNotStart(): Boolean {
    return if (category == MatchType.football.category) {
        statusID == FBMatchState.notStart.code || statusID == FBMatchState.postpone.code//未开赛
    } else {
        statusID == BBMatchState.notStart.code || statusID == BBMatchState.postpone.code//未开赛
    }
}

/**
 * Postponed is also not started, so a postponed match is both exception and not started.
 */
fun PlanMatche.isException(): Boolean {
    return if (category == MatchType.football.category) {
        statusID == FBMatchState.postpone.code || statusID == FBMatchState.interrupt.code || statusID == FBMatchState.waistCut.code || statusID == FBMatchState.pending.code || statusID == FBMatchState.cancel.code//比赛异常 延赛、暂停、腰斩、待定
    } else {
        statusID == BBMatchState.interrupt.code || statusID == BBMatchState.cancel.code || statusID == BBMatchState.postpone.code || statusID == BBMatchState.waistCut.code || statusID == BBMatchState.pending.code || statusID == BBMatchState.exception.code//比赛异常 延赛、暂停、腰斩、待定
    }
}

/**
 * Breaks such as half-time and ended quarters count as playing, not ended.
 */
fun PlanMatche.isPlaying(): Boolean {
    return if (category == MatchType.football.category) {
        statusID == FBMatchState.firstHalf.code || statusID == FBMatchState.secondHalf.code//足球 半场 、下半场
                || statusID == FBMatchState.halfTime.code
                || statusID == FBMatchState.extraTime.code
                || statusID == FBMatchState.penaltyShootout.code
    } else {
        statusID == BBMatchState.firstQuarter.code//篮球 第一节
                || statusID == BBMatchState.firstQuarterEnd.code//篮球 第一节结束(不计时)
                || statusID == BBMatchState.secondQuarter.code//篮球 第二节
                || statusID == BBMatchState.secondQuarterEnd.code//篮球 第二节结束(不计时)
                || statusID == BBMatchState.thirdQuarter.code//篮球 第三节
                || statusID == BBMatchState.thirdQuarterEnd.code//篮球 第三节结束(不计时)
                || statusID == BBMatchState.fourthQuarter.code//篮球 第四节
                || statusID == BBMatchState.overtime.code//篮球 加时
    }
}

/**
 * Anything neither playing nor not started counts as ended, including cancelled, interrupted,
 * pending and unknown codes.
 */
fun PlanMatche.isEnd(): Boolean {
    return !isPlaying() && !isNotStart()
}

fun PlanMatche.isPostponeOrPending(): Boolean {
    return if (category == MatchType.football.category) {
        statusID == FBMatchState.postpone.code || statusID == FBMatchState.pending.code //足球延期、待定
    } else {
        statusID == BBMatchState.postpone.code || statusID == BBMatchState.pending.code//篮球延期、待定
    }
}
