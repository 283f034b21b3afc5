/*
 * Holds one combined home-page response, with Gson mapping each JSON key named in @SerializedName
 * onto its own property, so every section arrives in a single parse.
 */
package com.ft.garnenia.module_home.bean

import com.ft.garnenia.lib_base.bean.BannerBean
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so a key the server leaves out or sends as null stays null
 * rather than an empty list, and callers must null-check each section before use.
 */
data class TogetherResult (
    @SerializedName("article") var article: List<NewsBean>?,
    @SerializedName("hot_anchor") var hotAnchor: List<AnchorBean>?,   //推荐主播
    @SerializedName("hot_live") var hotLive: List<HotLiveItemBean>?,   //热门直播
    @SerializedName("preference_scheme") var preferenceScheme: PreferenceScheme?,   //偏好推荐方案
    @SerializedName("program") var program: List<ShowCollectionItemBean>?,   //直播专场
    @SerializedName("banner") var banner: List<BannerBean>?,
    @SerializedName("banner3") var banner3: List<BannerBean>?,
    @SerializedName("banner2") var banner2: List<BannerBean>?,
    @SerializedName("hot_match") var hotMatch: List<HomeMoreHotMatchBean>?,  //热门赛事
    @SerializedName("king_kong") var kingKong: List<HomeKingKongBean>?,  //金刚区
    @SerializedName("pay_live") var payLive: List<HotLiveItemBean>?,  //付费赛事
    @SerializedName("match_live") var matchLive: List<HomeMatchLiveBean>?,  //赛事直播
    @SerializedName("recommend_video") var recommendVideo: List<HomeRecommendVideoBean>?,  //热门视频
)
