/*
 * Describes one match in hot-search results, parsed by Gson, and classifies its state through
 * extension properties. Each classifier first checks whether category equals the football category
 * from MatchType; if it does, statusID is compared with FBMatchState codes, and otherwise with
 * BBMatchState codes. isEnd is derived from the other three and is true for any status that none
 * of them lists, so adding or removing a code in one set also changes isEnd.
 */
package com.ft.garnenia.module_home.bean

import com.ft.garnenia.lib_base.bean.MatchType
import com.google.gson.annotations.SerializedName

/**
 * statusID is the only input, besides category, for every extension property below; the category
 * decides which code table statusID is read against.
 */
data class SearchHotMatchBean(
    @SerializedName("away_team_id") var awayTeamId: Int?,
    @SerializedName("away_team_logo") var awayTeamLogo: String?,
    @SerializedName("away_team_name") var awayTeamName: String?,
    @SerializedName("away_team_score") var awayTeamScore: Int?,
    @SerializedName("category") var category: Int?,
    @SerializedName("competition_name") var competitionName: String?,
    @SerializedName("competition_primary_color") var competitionPrimaryColor: String?,
    @SerializedName("competition_secondary_color") var competitionSecondaryColor: String?,
    @SerializedName("home_team_id") var homeTeamId: Int?,
    @SerializedName("home_team_logo") var homeTeamLogo: String?,
    @SerializedName("home_team_name") var homeTeamName: String?,
    @SerializedName("home_team_score") var homeTeamScore: Int?,
    @SerializedName("match_id") var matchId: Long?,
    @SerializedName("id") var id: Long?,
    @SerializedName("match_time") var matchTime: Long?,
    @SerializedName("status_id") var statusID: Int,
    @SerializedName("subscribed") var subscribed: Boolean?,
    var minutes: String = "",
    @SerializedName("scheme_count") val schemeCount: Int,
    @SerializedName("remain_time") var remainTime: Int,
    @SerializedName("away_normal_score") var awayNormalScore: Int,
    @SerializedName("home_normal_score") var homeNormalScore: Int,
    @SerializedName("home_scores") var homeScores: String,
    @SerializedName("away_scores") var awayScores: String,
    @SerializedName("stage_name") var stageName: String,
    @SerializedName("round_num") var roundNum: Int,
    @SerializedName("lives") var lives: List<Lives>?,
    //世界杯比赛标识
    @SerializedName("is_world_cup") var isWorldCup: Int
)

//赛事是否进行中
val SearchHotMatchBean.isPlaying: Boolean
    get() = if (category == MatchType.football.category) {
        // Halves, half time, extra time and penalty shootout count as live for football.
        statusID == FBMatchState.firstHalf.code
                || statusID == FBMatchState.secondHalf.code
                || statusID == FBMatchState.halfTime.code
            || statusID == FBMatchState.extraTime.code
            || statusID == FBMatchState.penaltyShootout.code
    }
    else {
        // Every category other than football, null included, uses the basketball codes: quarters,
        // the breaks after them and overtime count as live.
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
        // postpone is also listed in isNotStart, and pending is also listed in
        // isPostponeOrPending, so these sets overlap rather than split the codes.
        statusID == FBMatchState.postpone.code
                || statusID == FBMatchState.interrupt.code
                || statusID == FBMatchState.waistCut.code
                || statusID == FBMatchState.pending.code
                || statusID == FBMatchState.cancel.code
                || statusID == FBMatchState.exception.code
    }
    else {
        // These are the same six states as the football set, taken from the basketball table.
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
        // Because postpone is listed both here and in isException, a postponed match is never
        // ended: a statusID equal to FBMatchState.postpone.code gives isNotStart true, isException
        // true and isEnd false.
        statusID == FBMatchState.notStart.code
                || statusID == FBMatchState.postpone.code
    }
    else {
        // The basketball branch follows the same rule, so BBMatchState.postpone.code also counts
        // as both not started and an exception.
        statusID == BBMatchState.notStart.code
                || statusID == BBMatchState.postpone.code
    }

//判断赛事是否延期或者待定
val SearchHotMatchBean.isPostponeOrPending: Boolean
    get() = if (category == MatchType.football.category) {
        // This joins postpone, which is in both isNotStart and isException, with pending, which is
        // only in isException.
        statusID == FBMatchState.postpone.code
                || statusID == FBMatchState.pending.code
    }
    else {
        statusID == BBMatchState.postpone.code
                || statusID == BBMatchState.pending.code
    }
