package kqiu.android.model.basketball

/**
 * Every field, including counts and rates such as won, lost and wonRate, is a String defaulting to
 * empty. Any arithmetic needs parsing first, and an omitted value reads the same as one passed
 * empty.
 */
data class TeamRank(
    val homeWinRate: String = "", // 主场胜率
    val awayWinRate: String = "", // 客场胜率
    val away: String = "", // 客场胜绩
    val conference: String = "", // 赛区
    val shortNameEn: String = "", // 球队简称（英文）
    val shortNameZh: String = "", // 球队简称（中文简体）
    val division: String = "", // 分区
    val seasonId: String = "", // 赛季ID
    val lost: String = "", // 输球数
    val scope: String = "",
    val won: String = "", // 赢球数
    val logo: String = "", // 球队标识
    val nameZht: String = "", // 球队名称（中文繁体）
    val pointsAvg: String = "", // 平均得分
    val streaks: String = "", // 连续
    val competitionId: String = "", // 联赛ID
    val diffAvg: String = "", // 平均差距
    val nameZh: String = "", // 球队名称（中文简体）
    val nameEn: String = "", // 球队名称（英文）
    val last10: String = "", // 最近10场胜负
    val home: String = "", // 主场胜绩
    val wonRate: String = "", // 胜率
    val shortNameZht: String = "", // 球队简称（中文繁体）
    val pointsAgainstAvg: String = "", // 平均失分
    val teamId: String = "", // 球队ID
    val name: String = "", // 球队名称
    val position: String = "", // 排名
    val gameBack: String = "" // 胜场差
)
