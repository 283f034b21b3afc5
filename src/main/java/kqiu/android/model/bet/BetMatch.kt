package kqiu.android.model.bet

import com.squareup.moshi.Json

/**
 *
 * @Description 方案详情 比赛
 *
 */
data class BetMatch(
    @Json(name = "matchtime") val matchTime: Long = 0, // 日期时间
    val boutindex: String = "", // 第几轮
    val match: String = "", // 赛事
    val homeScore: String = "", // 主队分数
    @Json(name = "guestScore") val awayScore: String = "", // 客队分数
    val home: String = "", // 主队
    val guest: String = "", // 客队
    val plan: String = "", // 盘口
    val conde: String? = "",
    val bigsmallConde: String = "", // 大小球
    val ratios: String = "", // 比例
    val dxq: String = "", // 大小球
    val result: Int? = 0,
    val indexType: Int = 1
)
