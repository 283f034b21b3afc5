package kqiu.android.model.bet

/**
 * 方案详情项模型
 * 注意: API响应中字段名为playVoList,映射到此类
 */
data class IdeaDetail(
    val detailId: Long = 0,            // 详情ID
    val dateNumber: String = "",       // 日期编号
    val gameNumber: String = "",       // 场次编号
    val isFixed: Boolean = false,
    // 胜平负
    val spfResult: String = "",       // 胜平负
    // 让球胜平负
    val rqspfResult: String = "",     // 让球胜平负
    // 比分
    val bfResult: String = "",        // 比分
    // 半全场
    val bqcResult: String = "",       // 半全场
    // 进球数
    val jqsResult: String = "",       // 进球数
    // 比赛信息
    val homeTeamName: String = "",    // 主队名称
    val homeTeamLogo: String = "",    // 主队Logo URL
    val awayTeamName: String = "",    // 客队名称
    val awayTeamLogo: String = "",    // 客队Logo URL
    val competitionId: String = "",           // 赛事ID
    val competitionNameZh: String = "",       // 赛事名称
    val matchDate: String = ""         // 比赛时间
)
