package kqiu.android.model.match

/**
 * 联赛排名数据。
 */
data class BbRank(
    val position: String = "",
    val logo: String = "",
    val shortNameZh: String = "",
    val gameBack: String = "-",
    val lost: Int = 0,
    val won: Int = 0,
    val wonRate: String = ""
)
