package kqiu.android.model.bet

import com.squareup.moshi.Json

/**
 * 方案详情响应模型
 */
data class IdeaDetailWrap(
    val photoUrl: String = "",         // 照片URL
    val detailContent: String = "", // 方案对应的内容
    @Json(name = "playVoList") val detailList: List<IdeaDetail> = emptyList() // 详情列表(API返回字段名为playVoList)
)
