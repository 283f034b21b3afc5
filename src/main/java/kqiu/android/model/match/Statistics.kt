package kqiu.android.model.match

/**
 * Every count defaults to 0, so a missing value reads the same as zero.
 */
data class Statistics(
    val gameId: String = "",//赛事ID
    val homeAway: Int = 0,
    val possession: Int = 0,//控球率
    val shotsOnTarget: Int = 0,//射正
    val dangerousAttacks: Int = 0,//危险进攻
    val redCards: Int = 0,//红卡
    val shotsOffTarget: Int = 0,//射偏
    val corners: Int = 0,//角球
    val attacks: Int = 0,//进攻
    val yellowCards: Int = 0//黄卡
)
