/*
 * Holds one match's detail as read from JSON by Gson and passed between Android components as a
 * Parcelable. Most properties map one JSON key each; those without a SerializedName use the
 * property name as the key. Score, card, corner, odds, status and live fields are var and can be
 * reassigned after parsing. Three computed properties derive values from raw fields: a trimmed
 * competition color, one match id picked from two id fields, and a match type inferred when
 * category is 0.
 */
package com.ft.garnenia.module_match.bean

import android.os.Parcelable
import com.ft.garnenia.lib_base.bean.AddressCombo
import com.ft.garnenia.lib_base.bean.MatchType
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the primary constructor only, so the private id fields are
 * written too. The computed getters below are not stored and are worked out again after
 * unparcelling.
 */
@Parcelize
data class MatchDetailBean(
    @SerializedName("category")
    var category: Int,
    @SerializedName("away_add_score")
    var awayAddScore: Int,
    @SerializedName("away_corn")
    var awayCorn: Int,
    @SerializedName("away_half_score")
    var awayHalfScore: Int,
    @SerializedName("away_normal_score")
    var awayNormalScore: Int,
    @SerializedName("away_point_score")
    var awayPointScore: Int,
    @SerializedName("away_red")
    var awayRed: Int,
    @SerializedName("away_team_id")
    val awayTeamID: Long, //客队ID
    @SerializedName("away_team_logo")
    val awayTeamLogo: String, //客队logo
    @SerializedName("away_team_name")
    val awayTeamName: String, //客队名字
    @SerializedName("away_yellow")
    var awayYellow: Int,
    @SerializedName("competition_id")
    val competitionID: Long,
    @SerializedName("competition_logo")
    val competitionLogo: String,
    @SerializedName("competition_name")
    val competitionName: String,
    @SerializedName("competition_primary_color")
    val competitionPrimaryColor: String,
    @SerializedName("competition_secondary_color")
    val competitionSecondaryColor: String,
    @SerializedName("home_add_score")
    var homeAddScore: Int,
    @SerializedName("home_corn")
    var homeCorn: Int,
    @SerializedName("home_half_score")
    var homeHalfScore: Int,
    @SerializedName("home_normal_score")
    var homeNormalScore: Int,
    @SerializedName("home_point_score")
    var homePointScore: Int,
    @SerializedName("series_home_score")
    var seriesHomeScore: String,
    @SerializedName("series_away_score")
    var seriesAwayScore: String,
    @SerializedName("home_red")
    var homeRed: Int,
    @SerializedName("home_team_id")
    val homeTeamID: Long, //主队ID
    @SerializedName("home_team_logo")
    val homeTeamLogo: String, //主队logo
    @SerializedName("home_team_name")
    val homeTeamName: String, //主队名字
    @SerializedName("home_yellow")
    var homeYellow: Int,
    var incidents: List<MatchIncident>?, // 球队事件
    @SerializedName("init_odds")
    val initOdds: OddsVo?,
    @SerializedName("pre_odds")
    val preOdds: OddsVo?,
    val lineup: Int, // 阵容
    @SerializedName("live_type")
    var liveType: Int,
    @SerializedName("match_id")
    private var FBMatchId: Long, //足球比赛ID
    @SerializedName("id")
    private var BBMatchId: Long, //比赛ID
    @SerializedName("match_time")
    var matchTime: Long, //比赛时间
    @SerializedName("remain_time")
    var remainTime: Int,   //剩余时间
    var minutes: String = "",  //比分板时间
    val mlive: Int,  //直播类型
    val live: MatchLiveBean? = null,
    @SerializedName("mlive_url")
    val mliveURL: String,
    @SerializedName("live_video")
    val liveVideo: Int,
    @SerializedName("live_url")
    val liveUrl: AddressCombo?,
    @SerializedName("has_article")
    val hasArticle: Int, // 原创图文
    @SerializedName("live_expert")
    val liveExpert: Int, //专家播报直播
    val neutral: Int, //是否中立场
    var odds: OddsVo?, //赔率
    @SerializedName("season_id")
    val seasonID: Long,  // 赛季ID
    @SerializedName("stage_id")
    val stageID: Int, // 所处阶段
    @SerializedName("status_id")
    var statusID: Int, // 比赛状态
    @SerializedName("home_scores")
    var homeScores: String,   //主队比分
    @SerializedName("home_score")
    var homeScore: Int, //主队总比分
    @SerializedName("away_score")
    var awayScore: Int, //客队总比分
    val handicap: String,
    val fraction: String,
    @SerializedName("away_scores")
    var awayScores: String, //客队比分
    @SerializedName("status_name")
    var statusName: String,
    @SerializedName("stage_name")
    val stageName: String,
    @SerializedName("group_num")
    val groupName: String,
    @SerializedName("round_num")
    val roundNum: Int,
    var subscribed: Boolean,
    @SerializedName("home_position")
    val homePosition: String,
    @SerializedName("away_position")
    val awayPosition: String,
    @SerializedName("has_ot")
    var hasOt: Boolean, // 单场是否可以加时
    @SerializedName("has_penalty")
    var hasPenalty: Boolean, // 是否有点球
    @SerializedName("scheme_count")
    val schemeCount: Int, // 分析文章数
    val win: Int, // 是否分析赢盘
    var note: String?, //分析文章
    val trend: String, //火力指数
    val corner: String, //角球指数
    val goal: String, //进攻指数
    var lives: MutableList<Lives>?, //文字直播
    val tabs: List<Tab>?, //按钮
    @SerializedName("chat_group_id")
    val chatGroupId: String?, //聊天群id
    @SerializedName("share_url")
    val shareUrl: String?, //分享url
    @SerializedName("user_note")
    var userNote: MatchUserNote?, //自己的分析
) : Parcelable {

    // Gives a color string from competition_primary_color that is at most 7 characters long
    // whenever the source has 9 or more.
    val competitionColor: String
        get() {
            // An empty source gives an empty result, so callers must handle "" rather than null.
            if (competitionPrimaryColor.isEmpty()) {
                return ""
            } else if (competitionPrimaryColor.length >= 9) {
                // A 9-character value keeps its first 7 characters, and so does a 12-character
                // one. An 8-character value fails this test and is returned whole by the line
                // below.
                return competitionPrimaryColor.substring(0, 7)
            }
            return competitionPrimaryColor
        }

    // Prefers the football id from match_id and falls back to the general id, so one property
    // serves both sports.
    val matchID: Long //比赛ID
        get() {
        // A zero here counts as "no football id". For example, FBMatchId 0 and BBMatchId 123 give
        // 123. When both are nonzero, FBMatchId wins.
        if (FBMatchId == 0L) {
            return BBMatchId
        }
        return FBMatchId
    }

    // Returns the server's category when it is nonzero, otherwise infers it from which id field is
    // filled.
    val matchType: Int
        get() {
        // A local copy shadows the field, so the inferred value is only returned and is never
        // written back to category.
        var category = this.category
        // For example, category 0 with FBMatchId 5 gives MatchType.football.category. Category 0
        // with FBMatchId 0 gives the basketball category, whatever BBMatchId holds.
        if (category == 0) {
            if (FBMatchId != 0L) {
                category = MatchType.football.category
            } else {
                category = MatchType.baseketball.category
            }
        }
        return category
    }
}
