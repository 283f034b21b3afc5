package com.ft.garnenia.module_home.bean

import com.ft.garnenia.lib_base.bean.MatchType

//赛事是否进行中
val SearchHotMatchBean.isPlaying: Boolean
    get() = if (category == MatchType.football.category) {
        // Half-time and a penalty shootout both count as in progress.
        statusID == FBMatchState.firstHalf.code
                || statusID == FBMatchState.secondHalf.code
                || statusID == FBMatchState.halfTime.code
            || statusID == FBMatchState.extraTime.code
            || statusID == FBMatchState.penaltyShootout.code
    }
    else {
        // Any category other than football is checked against basketball codes, and the breaks
        // between quarters count as in progress.
        statusID == BBMatchState.firstQuarter.code
                || statusID == BBMatchState.firstQuarterEnd.code
                || statusID == BBMatchState.secondQuarter.code
                || statusID == BBMatchState.secondQuarterEnd.code
                || statusID == BBMatchState.thirdQuarter.code
                || statusID == BBMatchState.thirdQuarterEnd.code
                || statusID == BBMatchState.fourthQuarter.code
                || statusID == BBMatchState.overtime.code
    }

//是否异常赛事
val SearchHotMatchBean.isException: Boolean
    get() = if (category == MatchType.football.category) {
        // An exceptional status never reads as ended, because isEnd excludes it.
        statusID == FBMatchState.postpone.code
                || statusID == FBMatchState.interrupt.code
                || statusID == FBMatchState.waistCut.code
                || statusID == FBMatchState.pending.code
                || statusID == FBMatchState.cancel.code
                || statusID == FBMatchState.exception.code
    }
    else {
        statusID == BBMatchState.interrupt.code
                || statusID == BBMatchState.cancel.code
                || statusID == BBMatchState.postpone.code
                || statusID == BBMatchState.waistCut.code
                || statusID == BBMatchState.pending.code
                ||  statusID == BBMatchState.exception.code
    }

//赛事是否结束
val SearchHotMatchBean.isEnd: Boolean
    get() = (!isPlaying && !isNotStart && !isException)

//赛事是否未开始
val SearchHotMatchBean.isNotStart: Boolean
    get() = if (category == MatchType.football.category) {
        // Postponed counts here as well as in isException. Since isEnd only excludes these three
        // checks, any status not listed in them reads as ended.
        statusID == FBMatchState.notStart.code
                || statusID == FBMatchState.postpone.code
    }
    else {
        statusID == BBMatchState.notStart.code
                || statusID == BBMatchState.postpone.code
    }

//判断赛事是否延期或者待定
val SearchHotMatchBean.isPostponeOrPending: Boolean
    get() = if (category == MatchType.football.category) {
        // Pending counts as exceptional, but it is not treated as not started.
        statusID == FBMatchState.postpone.code
                || statusID == FBMatchState.pending.code
    }
    else {
        statusID == BBMatchState.postpone.code
                || statusID == BBMatchState.pending.code
    }
