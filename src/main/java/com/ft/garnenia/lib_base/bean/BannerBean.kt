/*
 * Holds one banner entry parsed by Gson. Every property is nullable, so a JSON key that is missing
 * leaves it null. The companion turns the numeric place code into a display label.
 */
package com.ft.garnenia.lib_base.bean

import com.google.gson.annotations.SerializedName

data class BannerBean constructor(
    @SerializedName("image")
    var image: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("jump_type")
    var jumpType: Int?,
    @SerializedName("jump_url")
    var jumpUrl: String?,
    @SerializedName("id")
    var id: Long?,
    val place: Int?, //广告位
    @SerializedName("message")
    var message: String?,
    @SerializedName("param")
    var param: String?,
    @SerializedName("type")
    var type: Int?,
    @SerializedName("list_place")
    var listPlace: Int?,
){
    companion object{
        /**
         * Codes 1 through 26 each map to a fixed label. A null place, zero, or any code outside
         * that range falls to else and returns null, so callers must handle a missing label.
         */
        fun fetchPlaceDesc(place: Int?): String? {
            return when (place) {
                1 -> "首页顶部"
                2 -> "首页腰封1"
                3 -> "方案顶部"
                4 -> "方案列表"
                5 -> "个人中心"
                6 -> "比赛详情方案顶部"
                7 -> "开机图"
                8 -> "首页-弹窗"
                9 -> "彩经页-弹窗"
                10 -> "比赛列表腰三广告"
                11 -> "比赛列表腰六广告"
                12 -> "充值页面底部"
                13 -> "首页顶部和方案顶部"
                14 -> "PC 首页右侧矩形广告"
                15 -> "比赛列表热门"
                16 -> "比赛列表推荐"
                17 -> "比赛列表足球"
                18 -> "比赛列表篮球"
                19 -> "弹窗广告"
                20 -> "直播间通知"
                21 -> "比赛详情页"
                22 -> "首页腰封2"
                23 -> "首页腰封3"
                24 -> "爆料页腰封1"
                25 -> "爆料页腰封2"
                26 -> "首页底部悬浮窗"
                else -> null
            }
        }
    }
}
