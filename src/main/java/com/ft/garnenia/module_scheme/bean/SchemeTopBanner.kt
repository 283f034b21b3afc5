package com.ft.garnenia.module_scheme.bean

import com.ft.garnenia.lib_base.bean.BannerBean
import com.ft.garnenia.lib_base.bean.MatchBannerBean
import com.google.gson.annotations.SerializedName

/**
 * 专家方案图 top banner
 */
data class SchemeTopBanner(
    @SerializedName("expert_recommend")
    var expertRecommend: List<MatchBannerBean>?,
    @SerializedName("banner")
    var banner: List<BannerBean>?,
    @SerializedName("type")
    var type: Int?
)
