/*
 * Describes one content item of an order as Gson reads it from JSON, with each snake_case key
 * mapped to a property through SerializedName.
 */
package com.ft.garnenia.module_user.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and mutable, so callers must handle values that are absent.
 */
data class OrderContent(

        @SerializedName("content_type")
        var contentType: Int?,//内容类型

        @SerializedName("id")
        var id: Long?,//内容ID

        @SerializedName("matches")
        var matches: MutableList<OrderMatch>?,//赛事列表

        @SerializedName("sales_type")
        var salesType: Int?, //商品类型

        @SerializedName("title")
        var title: String?,//内容名称

        @SerializedName("live_id")
        var liveId: Long?, //直播间ID

        @SerializedName("match_id")
        var matchId: Long?//赛事ID
)
